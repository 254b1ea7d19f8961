/*
 * Gson request body that sends a screen string and an Adid string under the capitalized Screen and
 * Adid keys.
 */
package com.valrevia.talbero.model.CheckReference

import com.google.gson.annotations.SerializedName

data class CheckReferenceIdRequest(
    @SerializedName("Screen") val screen: String,
    @SerializedName("Adid") val adid:String
)
