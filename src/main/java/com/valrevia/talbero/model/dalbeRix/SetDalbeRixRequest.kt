package com.valrevia.talbero.model.dalbeRix

import com.google.gson.annotations.SerializedName as c

/**
 * All six fields are non-null Ints, so every value must be supplied when building the request.
 */
data class SetDalbeRixRequest(
    @c("anObligationId")
    val anObligationId: Int,
    @c("customerClassId")
    val customerClassId: Int,
    @c("monthlyIncomeSourceId")
    val monthlyIncomeSourceId: Int,
    @c("proprietyMonthlyIncomeId")
    val proprietyMonthlyIncomeId: Int,
    @c("savingsAmountRangeId")
    val savingsAmountRangeId: Int,
    @c("obligationAmount")
    val obligationAmount: Int
)
