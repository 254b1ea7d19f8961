/*
 * Plain holder for device, screen and locale values; only language and notiData can change after
 * construction.
 */
package com.valrevia.talbero.model

data class FlutterParameterModel(

    // Cihaz / teknik
    val clientIP: String,
    val deviceModel: String,
    val hardwareID: String,
    val pushID: String,

    val version: Int,

    val height: Double,
    val width: Double,
    val ratio: Double,

    var language: String,
    var notiData: String,
)
