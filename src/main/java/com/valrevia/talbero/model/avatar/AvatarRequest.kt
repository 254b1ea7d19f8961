package com.valrevia.talbero.model.avatar

import com.google.gson.annotations.SerializedName as c

/**
 * The avatar id travels one level down, inside a data object.
 */
data class AvatarRequest(
    @c("data")
    val data: AvatarData
)
