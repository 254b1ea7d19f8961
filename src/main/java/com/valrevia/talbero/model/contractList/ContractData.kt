/*
 * Gson-mapped contract record that also offers its content as Base64 text.
 */
package com.valrevia.talbero.model.contractList

import android.util.Base64
import com.google.gson.annotations.SerializedName

data class ContractData(
    @SerializedName("contractGroupId")
    val contractGroupId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("isSigned")
    val isSigned: Boolean,
    @SerializedName("content")
    val content: String
){
    /**
     * Recomputed on each read from content's UTF-8 bytes; the DEFAULT flag wraps long output into
     * lines.
     */
    val encodedHtml: String
        get() = Base64.encodeToString(content.toByteArray(Charsets.UTF_8),Base64.DEFAULT)
}
