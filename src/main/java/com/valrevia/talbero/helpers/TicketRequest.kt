/*
 * JSON request body built with Gson; each SerializedName key fixes the wire name, so renaming a
 * Kotlin property does not change the JSON sent.
 */
package com.valrevia.talbero.helpers

import com.google.gson.annotations.SerializedName

data class TicketRequest(
    @SerializedName("CustomerNo") val customerNo: Long,
    @SerializedName("Detail") val detail: String,
    @SerializedName("IsPreLogin") val isPreLogin: Boolean,
    @SerializedName("DeviceModel") val deviceModel: String,
    @SerializedName("DeviceId") val deviceId: String,
    @SerializedName("Base64File") val base64File: String,
    @SerializedName("FileName") val fileName: String,
    @SerializedName("Date") val date: String,
    )
