package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName as c

/**
 * Same fields as GetStatuModel, except data is StatuData rather than Data.
 */
data class GetATBStatuResponse(
    @c("data")
    val data: StatuData,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode: String,
    @c("message")
    val message: String
)
