/*
 * Gson request body made of six non-null Int fields, each mapped to a JSON key of the same name,
 * so a caller has to supply a value for every one of them.
 */
package com.valrevia.talbero.model.dalbeRix

import com.google.gson.annotations.SerializedName

data class SetDalbeRixRequest(
    @SerializedName("anObligationId")
    val anObligationId: Int,
    @SerializedName("customerClassId")
    val customerClassId: Int,
    @SerializedName("monthlyIncomeSourceId")
    val monthlyIncomeSourceId: Int,
    @SerializedName("proprietyMonthlyIncomeId")
    val proprietyMonthlyIncomeId: Int,
    @SerializedName("savingsAmountRangeId")
    val savingsAmountRangeId: Int,
    @SerializedName("obligationAmount")
    val obligationAmount: Int
)
