package com.valrevia.talbero.model.DocumentList

import com.google.gson.annotations.SerializedName as c

/**
 * content is a String, so file bytes must become text before building this.
 */
data class UploadDocumentRequest(
    @c("DocTypeId") val docTypeId: Int,
    @c("Extension") val extension: String,
    @c("Content")val content: String
)
