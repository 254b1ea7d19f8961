package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName as c

/**
 * Carries the selected interest choice id, typed as a String rather than a number.
 */
data class UpdateInvestorInterestChoiceRequest(
    @field:c("interestChoiceId")
    val interestChoiceId : String
)
