package com.valrevia.talbero.helpers

import com.valrevia.talbero.model.suitabilityTest.GetComplianceTestResponse

object SuitabilityOldUserHelper {

    /**
     * Null until assigned, and not cleared here.
     */
    var suitabilityOldUser: GetComplianceTestResponse? = null
}
