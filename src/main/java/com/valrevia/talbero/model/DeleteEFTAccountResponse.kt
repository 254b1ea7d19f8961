package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

data class DeleteEFTAccountResponse(
    @c("DeleteEFTAccountResult")
    val deleteEFTAccountResult: String,
    @c("strError")
    val strError: String
)
