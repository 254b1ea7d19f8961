package com.valrevia.talbero.model.contractList

import android.util.Base64
import com.google.gson.annotations.SerializedName as c

data class ContractData(
    @c("contractGroupId")
    val contractGroupId: Int,
    @c("name")
    val name: String,
    @c("isSigned")
    val isSigned: Boolean,
    @c("content")
    val content: String
){
    /**
     * Recomputed on every read. Two UTF-8 bytes "Hi" give "SGk=", and DEFAULT also adds line
     * breaks.
     */
    val encodedHtml: String
        get() = Base64.encodeToString(content.toByteArray(Charsets.UTF_8),Base64.DEFAULT)
}
