/*
 * Status codes compared with statusCode to colour current package rows.
 */
package app.datafeed

enum class PackageStatus(val value: String) {
    WAIT("WAIT"),
    ACTIVE("AKTIF"),
}
