/*
 * Avatar payload read from the "avatarId" key, which is spelled differently from the request's
 * key.
 */
package com.valrevia.talbero.model.avatar

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("avatarId")
    val avatarId: String
)
