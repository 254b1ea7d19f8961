package com.valrevia.talbero.model

import x9.c

data class GeneralReqGuidRequest(
    @c("ReqGuid")
    val reqGuid: String,
    )
