package com.valrevia.talbero.model

import x9.c

/**
 * Payload of RefIdModel. It carries only sessionId, which is non-null.
 */
data class RefIdModelData(
        @c("sessionId")
        val sessionId: String
)
