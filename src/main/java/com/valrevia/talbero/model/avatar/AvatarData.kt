/*
 * Holds one avatar identifier, which Gson writes under the JSON key "AvatartId" exactly as
 * spelled.
 */
package com.valrevia.talbero.model.avatar

import com.google.gson.annotations.SerializedName

data class AvatarData(
    @SerializedName("AvatartId")
    val avatarId: String
)
