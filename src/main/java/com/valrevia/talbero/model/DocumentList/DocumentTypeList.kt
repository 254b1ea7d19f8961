package com.valrevia.talbero.model.DocumentList

import com.google.gson.annotations.SerializedName as c

/**
 * Because isUploaded is a var constructor property, changing it alters equals and hashCode.
 */
data class DocumentTypeList(
    @c("id")
    val id: Int,
    @c("name")
    val name: String,
    @c("isRequired")
    val isRequired: Boolean,
    @c("isUploaded")
    var isUploaded: Boolean
) {
    /**
     * Returns only name, so text rendering and logs omit id and flags.
     */
    override fun toString(): String {
        return name
    }
}
