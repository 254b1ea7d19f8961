package com.valrevia.talbero.model.avatar

import com.google.gson.annotations.SerializedName as c

/**
 * Payload of AvatarResponse; separate from AvatarData, the request-side wrapper.
 */
data class Data(
    @c("avatarId")
    val avatarId: String
)
