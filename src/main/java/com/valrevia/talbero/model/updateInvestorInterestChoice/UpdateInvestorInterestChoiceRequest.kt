/*
 * Sends a single Int that Gson writes under the capitalized InterestChoiceId key.
 */
package com.valrevia.talbero.model.updateInvestorInterestChoice

import com.google.gson.annotations.SerializedName

data class UpdateInvestorInterestChoiceRequest(
    @SerializedName("InterestChoiceId")
    val InterestChoiceId: Int
)
