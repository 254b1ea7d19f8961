/*
 * Request body that nests an AvatarData object under the JSON "data" field.
 */
package com.valrevia.talbero.model.avatar

import com.google.gson.annotations.SerializedName

data class AvatarRequest(
    @SerializedName("data")
    val data: AvatarData
)
