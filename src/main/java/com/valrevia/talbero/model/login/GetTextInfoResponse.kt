package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName as c

/**
 * data holds a list of entries, which may be empty.
 */
data class GetTextInfoResponse(
    @c("data")
    val data: List<GetTextInfoData>,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode:String,
    @c("message")
    val message: String
)
