/*
 * Gson envelope for a profile menu call: a success flag, an optional error code and message, and
 * the menu payload.
 */
package com.valrevia.talbero.model.menu

import com.google.gson.annotations.SerializedName

/**
 * Only data has a default, so Kotlin callers can build an instance without a payload.
 */
data class ProfileMenuResponse(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean,

    @SerializedName("ErrorCode")
    val errorCode: String?,

    @SerializedName("Message")
    val message: String?,

    @SerializedName("Data")
    val data: MenuList? = null
)
