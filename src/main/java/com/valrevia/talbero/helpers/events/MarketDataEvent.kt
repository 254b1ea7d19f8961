/*
 * Defines data-license events with the same three strings as the loan events; all four share one
 * screen class and one screen name.
 */
package com.valrevia.talbero.helpers.events

enum class MarketDataEvent( val eventName: String, val screenClass: String, val screenName: String) {
    AVAILABLE_LICENSE("available_licences", "Mevcut Paket Al", "Veri Lisansı"),
    NO_LICENSE("no_license", "Mevcut Paket Al", "Veri Lisansı"),
    CANCELED_LICENSE("canceled_license", "Mevcut Paket Al", "Veri Lisansı"),
    GET_LICENSES("get_licences", "Mevcut Paket Al", "Veri Lisansı")
}
