/*
 * Single-field request that Gson writes as JSON with a string interestChoiceId.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

data class UpdateInvestorInterestChoiceRequest(
    @field:SerializedName("interestChoiceId")
    val interestChoiceId : String
)
