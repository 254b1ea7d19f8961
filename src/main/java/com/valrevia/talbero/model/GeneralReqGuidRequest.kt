package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

data class GeneralReqGuidRequest(
    @c("ReqGuid")
    val reqGuid: String,
    )
