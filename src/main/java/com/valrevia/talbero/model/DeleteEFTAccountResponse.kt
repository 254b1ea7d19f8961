package com.valrevia.talbero.model

import x9.c

data class DeleteEFTAccountResponse(
    @c("DeleteEFTAccountResult")
    val deleteEFTAccountResult: String,
    @c("strError")
    val strError: String
)
