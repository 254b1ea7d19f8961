/*
 * Gson envelope that wraps the flag payload with a success flag, error code and message.
 */
package com.valrevia.talbero.model.personalInfo

import com.google.gson.annotations.SerializedName

/**
 * Keys here are lowercase, unlike the capitalized keys in ProfileMenuResponse.
 */
data class AtbCheckResponse (
    @SerializedName("data")
    val atbChecData : AtbCheckData,
    @SerializedName("errorCode")
    val errorCode : String ,
    @SerializedName("isSuccess")
    val isSuccess : Boolean,
    @SerializedName("message")
    val message : String,
)
