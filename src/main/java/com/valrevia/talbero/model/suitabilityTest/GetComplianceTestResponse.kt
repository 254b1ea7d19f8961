/*
 * Gson reads a compliance test reply into this: a success flag, error code, message and
 * ComplianceTestData payload.
 */
package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName

data class GetComplianceTestResponse(
    @SerializedName("data")
    val complianceTestData: ComplianceTestData,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("message")
    val message: String
)
