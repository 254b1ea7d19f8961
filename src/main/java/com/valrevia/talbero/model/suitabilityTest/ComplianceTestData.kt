/*
 * Holds a Gson-mapped record for a suitability test. It has three Int ids, and fifteen Int values
 * that cover knowledge, frequency and volume for each of five risk tiers from very low to very
 * high. It also has eight lists of itemValue, itemProduct and itemCode entries. Each
 * @SerializedName repeats its property name, so renaming a property in Kotlin does not change the
 * JSON key.
 */
package com.valrevia.talbero.model.suitabilityTest

import com.google.gson.annotations.SerializedName

/**
 * There is no no-argument constructor, so Gson fills the fields by reflection rather than through
 * this constructor. If a key is missing from the JSON, an Int field stays 0 and a List field stays
 * null, even though the List type is non-null.
 */
data class ComplianceTestData(
    @SerializedName("educationId")
    val educationId : Int,
    @SerializedName("investmentDurationId")
    val investmentDurationId : Int,
    @SerializedName("riskLevelId")
    val riskLevelId : Int,
    @SerializedName("veryLowRiskProductKnowledge")
    val veryLowRiskProductKnowledge : Int,
    @SerializedName("lowRiskProductKnowledge")
    val lowRiskProductKnowledge : Int,
    @SerializedName("midRiskProductKnowledge")
    val midRiskProductKnowledge : Int,
    @SerializedName("highRiskProductKnowledge")
    val highRiskProductKnowledge : Int,
    @SerializedName("veryHighRiskProductKnowledge")
    val veryHighRiskProductKnowledge : Int,
    @SerializedName("veryLowRiskProductFrequency")
    val veryLowRiskProductFrequency : Int,
    @SerializedName("lowRiskProductFrequency")
    val lowRiskProductFrequency : Int,
    @SerializedName("midRiskProductFrequency")
    val midRiskProductFrequency : Int,
    @SerializedName("highRiskProductFrequency")
    val highRiskProductFrequency : Int,
    @SerializedName("veryHighRiskProductFrequency")
    val veryHighRiskProductFrequency : Int,
    @SerializedName("veryLowRiskProductVolume")
    val veryLowRiskProductVolume : Int,
    @SerializedName("lowRiskProductVolume")
    val lowRiskProductVolume : Int,
    @SerializedName("midRiskProductVolume")
    val midRiskProductVolume : Int,
    @SerializedName("highRiskProductVolume")
    val highRiskProductVolume : Int,
    @SerializedName("veryHighRiskProductVolume")
    val veryHighRiskProductVolume : Int,
    @SerializedName("educationList")
    val educationList : List<itemValue>,
    @SerializedName("investmentDurationList")
    val investmentDurationList : List<itemValue>,
    @SerializedName("riskLevelList")
    val riskLevelList : List<itemValue>,
    @SerializedName("productList")
    val productList : List<itemProduct>,
    @SerializedName("questionList")
    val questionList : List<itemCode>,
    @SerializedName("productKnowledgeAnswerList")
    val productKnowledgeAnswerList : List<itemValue>,
    @SerializedName("productFrequencyAnswerList")
    val productFrequencyAnswerList : List<itemValue>,
    @SerializedName("productVolumeAnswerList")
    val productVolumeAnswerList : List<itemValue>
)
