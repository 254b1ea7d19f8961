/*
 * Holds investor profile data mapped to JSON by Gson, with each property bound to its key by
 * SerializedName, imported here as JsonFieldName. Five Int id fields sit beside five ListData
 * lists whose names share the same stems, such as monthlyIncomeId and monthlyIncomeList, so one
 * object carries both the current ids and the option lists.
 */
package com.valrevia.talbero.model.investorInfo

import com.google.gson.annotations.SerializedName as JsonFieldName

data class InvestorInfoData(
    @JsonFieldName(value = "email")
    val email: String,
    @JsonFieldName(value = "extreChoiceId")
    val extreChoiceId: Int,
    @JsonFieldName(value = "monthlyIncomeId")
    val monthlyIncomeId: Int,
    @JsonFieldName(value = "totalWealthId")
    val totalWealthId: Int,
    @JsonFieldName(value = "occupationId")
    val occupationId: Int,
    @JsonFieldName(value = "wealthSourceId")
    val wealthSourceId: Int,
    @JsonFieldName(value = "extreChoiceList")
    val extreChoiceList: List<ListData>,
    @JsonFieldName(value = "occupationList")
    val occupationList: List<ListData>,
    @JsonFieldName(value = "monthlyIncomeList")
    val monthlyIncomeList: List<ListData>,
    @JsonFieldName(value = "wealthSourceList")
    val wealthSourceList: List<ListData>,
    @JsonFieldName(value = "totalWealthList")
    val totalWealthList: List<ListData>
)
