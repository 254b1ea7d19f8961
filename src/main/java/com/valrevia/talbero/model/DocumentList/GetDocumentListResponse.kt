/*
 * Gson envelope for the document list; the payload is read from the data key but exposed as
 * documentList, next to the success flag, error code and message.
 */
package com.valrevia.talbero.model.DocumentList

import com.google.gson.annotations.SerializedName

data class GetDocumentListResponse(
    @SerializedName("data")
    val documentList: Data,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("errorCode")
    val errorCode:String,
    @SerializedName("message")
    val message:String
)
