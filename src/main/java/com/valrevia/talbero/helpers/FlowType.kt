package com.valrevia.talbero.helpers

/**
 * Records which entry route started the flow; see the note on each value.
 */
enum class FlowType {
    DEFAULT, //Buton üzerinden digidn açılır
    SELF_SERVICE, //Self-Service QR üzerinden gelir
    CALL_AFTER_NFC //Self-Service NFC üzerinden gelir
}
