/*
 * Describes the JSON that Gson reads into Kotlin objects: an outer envelope of data, errorCode,
 * isSuccess and message wraps a nested Data payload, and each @SerializedName fixes the exact JSON
 * key matched.
 */
package com.valrevia.talbero.model.updateInvestorIncomeInformation

import com.valrevia.talbero.model.investorInfo.ListData
import com.google.gson.annotations.SerializedName

data class GetInvestorIncomeInformationResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("message")
    val message: String
) {
    /**
     * Each of four categories arrives as an Int id beside a List<ListData>; Gson fills fields
     * reflectively, so a key missing from the JSON leaves null in these non-null types.
     */
    data class Data(
        @SerializedName("monthlyIncomeId")
        val monthlyIncomeId: Int,
        @SerializedName("monthlyIncomeList")
        val monthlyIncomeList: List<ListData>,
        @SerializedName("occupationId")
        val occupationId: Int,
        @SerializedName("occupationList")
        val occupationList: List<ListData>,
        @SerializedName("totalWealthId")
        val totalWealthId: Int,
        @SerializedName("totalWealthList")
        val totalWealthList: List<ListData>,
        @SerializedName("wealthSourceId")
        val wealthSourceId: Int,
        @SerializedName("wealthSourceList")
        val wealthSourceList: List<ListData>
    )
}
