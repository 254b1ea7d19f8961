/*
 * Request body that Gson serializes as a single ReqGuid JSON field.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class GeneralReqGuidRequest(
    @SerializedName("ReqGuid")
    val reqGuid: String,
    )
