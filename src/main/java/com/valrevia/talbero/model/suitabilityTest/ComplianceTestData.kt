package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName as c

/**
 * Holds five risk tiers, from very low to very high, each with knowledge, frequency and volume
 * answers. Declaration order sets componentN and copy parameter positions, so moving a field
 * silently breaks positional destructuring or copy calls. All fields are non-null, so a missing
 * value needs a default rather than null.
 */
data class ComplianceTestData(
    @c("educationId")
    val educationId : Int,
    @c("investmentDurationId")
    val investmentDurationId : Int,
    @c("riskLevelId")
    val riskLevelId : Int,
    @c("veryLowRiskProductKnowledge")
    val veryLowRiskProductKnowledge : Int,
    @c("lowRiskProductKnowledge")
    val lowRiskProductKnowledge : Int,
    @c("midRiskProductKnowledge")
    val midRiskProductKnowledge : Int,
    @c("highRiskProductKnowledge")
    val highRiskProductKnowledge : Int,
    @c("veryHighRiskProductKnowledge")
    val veryHighRiskProductKnowledge : Int,
    @c("veryLowRiskProductFrequency")
    val veryLowRiskProductFrequency : Int,
    @c("lowRiskProductFrequency")
    val lowRiskProductFrequency : Int,
    @c("midRiskProductFrequency")
    val midRiskProductFrequency : Int,
    @c("highRiskProductFrequency")
    val highRiskProductFrequency : Int,
    @c("veryHighRiskProductFrequency")
    val veryHighRiskProductFrequency : Int,
    @c("veryLowRiskProductVolume")
    val veryLowRiskProductVolume : Int,
    @c("lowRiskProductVolume")
    val lowRiskProductVolume : Int,
    @c("midRiskProductVolume")
    val midRiskProductVolume : Int,
    @c("highRiskProductVolume")
    val highRiskProductVolume : Int,
    @c("veryHighRiskProductVolume")
    val veryHighRiskProductVolume : Int,
    @c("educationList")
    val educationList : List<itemValue>,
    @c("investmentDurationList")
    val investmentDurationList : List<itemValue>,
    @c("riskLevelList")
    val riskLevelList : List<itemValue>,
    @c("productList")
    val productList : List<itemProduct>,
    @c("questionList")
    val questionList : List<itemCode>,
    @c("productKnowledgeAnswerList")
    val productKnowledgeAnswerList : List<itemValue>,
    @c("productFrequencyAnswerList")
    val productFrequencyAnswerList : List<itemValue>,
    @c("productVolumeAnswerList")
    val productVolumeAnswerList : List<itemValue>
)
