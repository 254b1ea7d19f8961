package com.valrevia.talbero.helpers

/**
 * Process-wide answers, all null at start. Nothing here resets them, so values persist until
 * overwritten.
 */
object SuitabilityHelper {

    var educationId: Int? = null
    var investmentDurationId: Int? = null
    var riskLevelId: Int? = null
    var lowRiskProductKnowledge: Int? = null
    var lowRiskProductVolume: Int? = null
    var lowRiskProductFrequency: Int? = null
    var midRiskProductKnowledge: Int? = null
    var midRiskProductVolume: Int? = null
    var midRiskProductFrequency: Int? = null
    var highRiskProductKnowledge: Int? = null
    var highRiskProductVolume: Int? = null
    var highRiskProductFrequency: Int? = null
    var veryHighRiskProductKnowledge: Int? = null
    var veryHighRiskProductVolume: Int? = null
    var veryHighRiskProductFrequency: Int? = null
    var veryLowRiskProductKnowledge: Int? = null
    var veryLowRiskProductVolume: Int? = null
    var veryLowRiskProductFrequency: Int? = null
    var reqGuid: String? = null
}
