/*
 * Two customer categories mapped to the string codes they carry.
 */
package app.datafeed

enum class CustomerType(val value: String) {
    EXEMPTION("MUAFIYET"),
    INVESTOR("YATIRIMCI"),
}
