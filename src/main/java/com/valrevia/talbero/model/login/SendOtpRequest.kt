/*
 * Request body whose only field Gson writes under the capitalised key "ReqGuid".
 */
package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName

data class SendOtpRequest(
    @field:SerializedName("ReqGuid")
    val reqGuid : String
)
