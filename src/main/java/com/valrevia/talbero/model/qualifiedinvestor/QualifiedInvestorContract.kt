/*
 * Gson model of a contract that also exposes its text content in Base64 form through a computed
 * property.
 */
package com.valrevia.talbero.model.qualifiedinvestor

import android.util.Base64


import com.google.gson.annotations.SerializedName

data class QualifiedInvestorContract(
    @SerializedName("contractGroupId")
    val contractGroupId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("isSigned")
    val isSigned: Boolean,
    @SerializedName("content")
    val content: String
) {
    /**
     * Recomputed on every access by turning content into UTF-8 bytes and encoding them with
     * Base64.DEFAULT, which wraps the output into lines and ends it with a newline; it has no
     * backing field, so Gson neither reads nor writes it.
     */
    val encodedHtml: String
        get() {
            val bytes: ByteArray = content.toByteArray(Charsets.UTF_8)
            val encoded = Base64.encodeToString(bytes, Base64.DEFAULT)
            return encoded
        }
}
