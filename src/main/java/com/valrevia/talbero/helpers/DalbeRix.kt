/*
 * Holds process-wide mutable values in a singleton; every field is a public var with a default, so
 * any caller can overwrite it and the value persists until reassigned.
 */
package com.valrevia.talbero.helpers

import com.valrevia.talbero.model.dalbeRix.GetDalbeRixResponse

object DalbeRix {
    var proprietyMonthlyIncomeId =  0
    var monthlyIncomeSourceId = 0
    var anObligationId = -1
    var amount = 0
    var savingsAmountRangeId = 0
    var riskAccepted = false
    var customerClassId = 0
    var dalbeRixData: GetDalbeRixResponse? = null
    var requestedProductIdList = ArrayList<Int>()

}
