/*
 * Models the Gson-read reply with the same envelope as the income response (data, errorCode,
 * isSuccess, message), but its Data carries only one Int id and one List<ListData>.
 */
package com.valrevia.talbero.model.updateInvestorInterestChoice

import com.valrevia.talbero.model.investorInfo.ListData
import com.google.gson.annotations.SerializedName

data class GetInvestorInterestChoiceResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("message")
    val message: String
) {
    data class Data(
        @SerializedName("interestChoiceId")
        val interestChoiceId: Int,
        @SerializedName("interestChoiceList")
        val interestChoiceList: List<ListData>
    )
}
