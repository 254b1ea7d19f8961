package com.valrevia.talbero.model.updateInvestorInterestChoice

import x9.c

/**
 * Holds only the id, not the list from the response.
 */
data class UpdateInvestorInterestChoiceRequest(
    @c("InterestChoiceId")
    val InterestChoiceId: Int
)
