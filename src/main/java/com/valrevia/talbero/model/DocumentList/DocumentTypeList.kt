/*
 * Gson model for one document type; isUploaded is a var, so its upload state can change after
 * parsing while id, name and isRequired stay fixed.
 */
package com.valrevia.talbero.model.DocumentList

import com.google.gson.annotations.SerializedName

data class DocumentTypeList(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("isRequired")
    val isRequired: Boolean,
    @SerializedName("isUploaded")
    var isUploaded: Boolean
) {
    /**
     * Returns only the name, so string conversion shows that text rather than the data class's
     * generated field listing.
     */
    override fun toString(): String {
        return name
    }
}
