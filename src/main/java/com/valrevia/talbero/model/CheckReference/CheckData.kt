package com.valrevia.talbero.model.CheckReference

import com.google.gson.annotations.SerializedName as c

/**
 * Holds only the reference id, as a non-null Int.
 */
data class CheckData(
    @c("ReferenceId") val referenceId: Int
)
