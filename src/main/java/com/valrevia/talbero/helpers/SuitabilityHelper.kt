/*
 * Process-wide mutable store for suitability test answers, shared by whichever screens read and
 * write it. Every field is nullable, and null means not set. Answers for five risk tiers are each
 * split into knowledge, volume and frequency.
 */
package com.valrevia.talbero.helpers

object SuitabilityHelper {

    /**
     * State persists until overwritten, so values from an earlier pass stay visible to later
     * readers.
     */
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

    // Java-style accessors for callers that use getX()/setX(); the JVM names differ from the
    // properties'.
    @JvmName("getEducationIdFun") fun getEducationId() = educationId
    @JvmName("setEducationIdFun") fun setEducationId(value: Int?) { educationId = value }
    /**
     * Only the education, investment duration and frequency values have explicit functions; every
     * other field is reachable only through its property accessors.
     */
    @JvmName("setInvestmentDurationIdFun") fun setInvestmentDurationId(value: Int?) { investmentDurationId = value }
    @JvmName("getHighRiskProductFrequencyFun") fun getHighRiskProductFrequency() = highRiskProductFrequency
    @JvmName("setHighRiskProductFrequencyFun") fun setHighRiskProductFrequency(value: Int?) { highRiskProductFrequency = value }
    @JvmName("getLowRiskProductFrequencyFun") fun getLowRiskProductFrequency() = lowRiskProductFrequency
    @JvmName("setLowRiskProductFrequencyFun") fun setLowRiskProductFrequency(value: Int?) { lowRiskProductFrequency = value }
    @JvmName("getMidRiskProductFrequencyFun") fun getMidRiskProductFrequency() = midRiskProductFrequency
    @JvmName("setMidRiskProductFrequencyFun") fun setMidRiskProductFrequency(value: Int?) { midRiskProductFrequency = value }
    @JvmName("getVeryHighRiskProductFrequencyFun") fun getVeryHighRiskProductFrequency() = veryHighRiskProductFrequency
    @JvmName("setVeryHighRiskProductFrequencyFun") fun setVeryHighRiskProductFrequency(value: Int?) { veryHighRiskProductFrequency = value }
    @JvmName("getVeryLowRiskProductFrequencyFun") fun getVeryLowRiskProductFrequency() = veryLowRiskProductFrequency
    @JvmName("setVeryLowRiskProductFrequencyFun") fun setVeryLowRiskProductFrequency(value: Int?) { veryLowRiskProductFrequency = value }
}
