/*
 * Gson fills this class from JSON, matching fields by their SerializedName keys rather than the
 * Kotlin names.
 */
package com.valrevia.talbero.model

import com.google.gson.annotations.SerializedName

data class RefIdModel(
        @SerializedName("data")
        val `data`: RefIdModelData,
        @SerializedName("errorCode")
        val errorCode: String,
        @SerializedName("isSuccess")
        val isSuccess: Boolean,
        @SerializedName("message")
        val message: String
)
