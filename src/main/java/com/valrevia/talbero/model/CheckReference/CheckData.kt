/*
 * Gson model holding the integer read from the ReferenceId key inside a reference-check response's
 * Data object.
 */
package com.valrevia.talbero.model.CheckReference

import com.google.gson.annotations.SerializedName

data class CheckData(
    @SerializedName("ReferenceId") val referenceId: Int
)
