/*
 * Supplies, through the single instance, a CertificatePinner with one SHA-256 pin for hosts
 * exactly one label below the wildcard domain, not the bare domain itself.
 */
package app.talbero.api

import okhttp3.CertificatePinner

class CertificatePinnerProvider private constructor() {
    fun createCertificatePinner(): CertificatePinner {
        return CertificatePinner.Builder()
            .add("*.brokerage.example", "sha256/" + "bdJvdqLSjVztRZmkg+zn066/1ry6Hi7qhEe+OD8h4F0=")
            .build()
    }

    companion object {
        val instance: CertificatePinnerProvider = CertificatePinnerProvider()
    }

}
