package com.valrevia.talbero.helpers

import com.valrevia.talbero.model.suitabilityTest.GetComplianceTestResponse

object SuitabilityOldUserHelper {

    /**
     * Null until assigned, and not cleared here.
     */
    var suitabilityOldUser: GetComplianceTestResponse? = null

    // Java-style accessors for callers that use getX()/setX(); the JVM names differ from the
    // property's.
    @JvmName("getSuitabilityOldUserFun") fun getSuitabilityOldUser() = suitabilityOldUser
    @JvmName("setSuitabilityOldUserFun") fun setSuitabilityOldUser(value: GetComplianceTestResponse?) { suitabilityOldUser = value }
}
