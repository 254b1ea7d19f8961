package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * Payload of RefIdModel. It carries only sessionId, which is non-null.
 */
data class RefIdModelData(
        @c("sessionId")
        val sessionId: String
)
