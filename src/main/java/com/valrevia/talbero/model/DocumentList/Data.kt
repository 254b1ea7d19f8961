package com.valrevia.talbero.model.DocumentList

import com.google.gson.annotations.SerializedName as c

/**
 * documentTypeList is a MutableList so entries can change in place; extension is read-only.
 */
data class Data(
    @c("documentTypeList") val documentTypeList: MutableList<DocumentTypeList>,
    @c("extension") val extension: List<String>,
    @c("reqGuid") val reqGuid: String
)
