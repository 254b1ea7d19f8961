/*
 * Rebuilds each request passing through the interceptor with fixed JSON, platform and key headers
 * and the IP from Helper. It adds customerNo and a bearer token only when the shared ProfileData
 * and Helper values are present, then forwards the request down the chain.
 */
package app.talbero.api

import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.ProfileData
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val requestBuilder: Request.Builder = original.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("OS", "Android")
            .addHeader("Accept", "application/json")
            .addHeader("Application-Key", "YOUR_APPLICATION_KEY")
            .addHeader("x-Gateway-APIKey", "YOUR_GATEWAY_API_KEY")
            .addHeader("IpAddress", Helper.ipAddress)

        // A known customer number is sent alongside the bearer token
        if (ProfileData.formattedCustomerNo.isNotEmpty()) {
            requestBuilder.addHeader("customerNo", ProfileData.formattedCustomerNo)
        }
        // Skipped when the token is null or empty, so such requests go out without an
        // Authorization header.
        if (!Helper.accessToken.isNullOrEmpty()) {
            requestBuilder.addHeader("Authorization", "Bearer " + Helper.accessToken)
        }

        return chain.proceed(requestBuilder.build())
    }
}
