package com.valrevia.talbero.model.avatar

import com.google.gson.annotations.SerializedName as c

/**
 * Holds only the avatar id string, sent nested inside AvatarRequest.
 */
data class AvatarData(
    @c("AvatartId")
    val avatarId: String
)
