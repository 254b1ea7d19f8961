package com.valrevia.talbero.model.DocumentList

import com.google.gson.annotations.SerializedName as c

/**
 * Unlike CheckReferenceIdResponse, every field is non-null, and its keys start lowercase.
 */
data class GetDocumentListResponse(
    @c("data")
    val documentList: Data,
    @c("isSuccess")
    val isSuccess: Boolean,
    @c("errorCode")
    val errorCode:String,
    @c("message")
    val message:String
)
