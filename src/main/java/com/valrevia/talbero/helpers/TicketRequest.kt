package com.valrevia.talbero.helpers

import com.google.gson.annotations.SerializedName as c

/**
 * Every field is non-null with no default. Date is a caller-formatted string.
 */
data class TicketRequest(
    @c("CustomerNo") val customerNo: Long,
    @c("Detail") val detail: String,
    @c("IsPreLogin") val isPreLogin: Boolean,
    @c("DeviceModel") val deviceModel: String,
    @c("DeviceId") val deviceId: String,
    @c("Base64File") val base64File: String,
    @c("FileName") val fileName: String,
    @c("Date") val date: String,
    )
