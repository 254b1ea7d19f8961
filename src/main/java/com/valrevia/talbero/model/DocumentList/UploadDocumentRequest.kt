/*
 * Request body for uploading one document, sending its type id, file extension and content as a
 * string.
 */
package com.valrevia.talbero.model.DocumentList

import com.google.gson.annotations.SerializedName

data class UploadDocumentRequest(
    @SerializedName("DocTypeId") val docTypeId: Int,
    @SerializedName("Extension") val extension: String,
    @SerializedName("Content")val content: String
)
