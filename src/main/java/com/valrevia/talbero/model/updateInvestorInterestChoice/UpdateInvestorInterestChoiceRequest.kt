package com.valrevia.talbero.model.updateInvestorInterestChoice

import com.google.gson.annotations.SerializedName as c

/**
 * Holds only the id, not the list from the response.
 */
data class UpdateInvestorInterestChoiceRequest(
    @c("InterestChoiceId")
    val InterestChoiceId: Int
)
