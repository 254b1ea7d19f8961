/*
 * Payload of the document-list response, holding the document types, the allowed file extensions
 * and a reqGuid string.
 */
package com.valrevia.talbero.model.DocumentList

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("documentTypeList") val documentTypeList: MutableList<DocumentTypeList>,
    @SerializedName("extension") val extension: List<String>,
    @SerializedName("reqGuid") val reqGuid: String
)
