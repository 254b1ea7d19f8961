/*
 * Holds a client's answers to a suitability questionnaire as a request body for Gson, which reads
 * and writes each field under the key given by its SerializedName annotation instead of the Kotlin
 * property name.
 */
package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so any answer can be left unset; each of the five risk tiers, very
 * low through very high, carries the same three integer answers for knowledge, frequency and
 * volume, which gives fifteen tier fields besides the request id, education, investment duration
 * and risk level.
 */
data class SetComplianceTestRequest(
    @SerializedName("ReqGuid") val reqGuid : String?,
    @SerializedName("EducationId") val educationId: Int?,
    @SerializedName("InvestmentDurationId") val investmentDurationId: Int?,
    @SerializedName("RiskLevelId") val riskLevelId: Int?,
    @SerializedName("VeryLowRiskProductKnowledge") val veryLowRiskProductKnowledge: Int?,
    @SerializedName("VeryLowRiskProductFrequency") val veryLowRiskProductFrequency: Int?,
    @SerializedName("VeryLowRiskProductVolume") val veryLowRiskProductVolume: Int?,
    @SerializedName("LowRiskProductKnowledge") val lowRiskProductKnowledge: Int?,
    @SerializedName("LowRiskProductFrequency") val lowRiskProductFrequency: Int?,
    @SerializedName("LowRiskProductVolume") val lowRiskProductVolume: Int?,
    @SerializedName("MidRiskProductKnowledge") val midRiskProductKnowledge: Int?,
    @SerializedName("MidRiskProductFrequency") val midRiskProductFrequency: Int?,
    @SerializedName("MidRiskProductVolume") val midRiskProductVolume: Int?,
    @SerializedName("HighRiskProductKnowledge") val highRiskProductKnowledge: Int?,
    @SerializedName("HighRiskProductFrequency") val highRiskProductFrequency: Int?,
    @SerializedName("HighRiskProductVolume") val highRiskProductVolume: Int?,
    @SerializedName("VeryHighRiskProductKnowledge") val veryHighRiskProductKnowledge: Int?,
    @SerializedName("VeryHighRiskProductFrequency") val veryHighRiskProductFrequency: Int?,
    @SerializedName("VeryHighRiskProductVolume") val veryHighRiskProductVolume: Int?,
)
