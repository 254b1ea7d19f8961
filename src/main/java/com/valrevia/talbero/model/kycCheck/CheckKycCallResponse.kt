/*
 * Gson maps the KYC check reply onto these classes using the key named in each SerializedName
 * annotation.
 */
package com.valrevia.talbero.model.kycCheck

import com.google.gson.annotations.SerializedName

data class CheckKycCallResponse(
    @SerializedName("data")
    val data: CheckKycCallData,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("isSuccess")
    val isSuccess: Boolean
) {
    /**
     * Nested payload under the data key, holding both KYC flags and a message.
     */
    data class CheckKycCallData(
        @SerializedName("kycCall")
        val kycCall: Boolean,
        @SerializedName("message")
        val message: String,
        @SerializedName("kycEnabled")
        val kycEnabled:Boolean
    )
}
