package com.valrevia.talbero.model.avatar

import x9.c

/**
 * Payload of AvatarResponse; separate from AvatarData, the request-side wrapper.
 */
data class Data(
    @c("avatarId")
    val avatarId: String
)
