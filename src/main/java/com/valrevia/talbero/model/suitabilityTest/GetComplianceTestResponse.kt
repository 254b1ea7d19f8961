package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName as c

/**
 * Same envelope as the other responses, with a ComplianceTestData payload under data.
 */
data class GetComplianceTestResponse(
    @c("data")
    val complianceTestData: ComplianceTestData,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String
)
