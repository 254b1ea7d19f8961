/*
 * One header and text entry; Gson leaves either null when its key is absent.
 */
package com.valrevia.talbero.model.login

import com.google.gson.annotations.SerializedName

data class GetTextInfoData(
    @SerializedName("header")
    val header: String?,
    @SerializedName("text")
    val text: String?
)
