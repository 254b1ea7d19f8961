/*
 * Shared store for investor-profile answers: option ids default to 0, permission flags and the
 * text and location fields to null, and nothing in this object resets them.
 */
package com.valrevia.talbero.helpers

object InvestorInfo {
    var wealthSourceId = 0
    var totalWealthId = 0
    var monthlyIncomeId = 0
    var occupationId = 0
    var extreChoiceId = 0
    var interestChoiceId = 0
    var qualifiedInvestor: Boolean = false
    var email: String? = null
    var smsPermission: Boolean? = null
    var emailPermission: Boolean? = null
    var phonePermission: Boolean? = null
    var ibanTL: String? = null

    var cityId: Int? = null
    var districtId: Int? = null
    var address: String? = null

}
