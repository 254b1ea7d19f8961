package com.valrevia.talbero.model.CheckReference

import x9.c

/**
 * Holds only the reference id, as a non-null Int.
 */
data class CheckData(
    @c("ReferenceId") val referenceId: Int
)
