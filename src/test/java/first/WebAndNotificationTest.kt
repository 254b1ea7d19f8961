/*
 * Tests screens that are opened with extras rather than navigation. These are the web viewer for a
 * page, a PDF or inline text, its error handling, the notification detail that leads on to the
 * viewer, and the logout screen. Robolectric shadows give the last URL or data a WebView loaded
 * and the next activity started.
 */
package first

import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LogoutActivity
import com.valrevia.talbero.presentation.screen.notification.NotificationDetailActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class WebAndNotificationTest : FirstStepsSupport() {

    private fun web(vararg extras: Pair<String, Any>): WebActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
        // Booleans are put as boolean extras and anything else as its toString, so a number would
        // arrive as a String extra.
        extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    private val WebActivity.webView: WebView get() = findViewById(R.id.webview)

    @Test
    fun theViewerShowsAPageAPdfOrText() {
        // With pdfUrl false, the URL is loaded unchanged.
        assertEquals("https://broker.example/kvkk", shadowOf(web("url" to "https://broker.example/kvkk", "title" to "", "pdfUrl" to false).webView).lastLoadedUrl)
        // With pdfUrl true, the PDF address is appended to an embedded document-viewer URL.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://broker.example/a.pdf",
            shadowOf(web("url" to "https://broker.example/a.pdf", "pdfUrl" to true).webView).lastLoadedUrl)
        // A text extra is loaded as data with a base URL, and the HTML arrives unchanged.
        val text = shadowOf(web("text" to "<p>Aydınlatma</p>", "header" to "Aydınlatma Metni").webView).lastLoadDataWithBaseURL
        assertEquals("<p>Aydınlatma</p>", text.data)
    }

    @Test
    fun aMissingPageShowsTheErrorDialog() {
        val activity = web("url" to "https://broker.example/yok")
        // The WebViewClient is called directly with a 404 for the main frame, without any request
        // being made.
        val client = shadowOf(activity.webView).webViewClient
        // The request is for the main frame, as an error for the page itself.
        val request = object : WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("https://broker.example/yok")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        client.onReceivedHttpError(activity.webView, request, WebResourceResponse("text/html", "UTF-8", 404, "Not Found", emptyMap(), null))
        // The failed page is hidden (GONE), and the error dialog takes its place.
        assertEquals(View.GONE, activity.webView.visibility)
        assertTrue(dialogTexts().contains(activity.getString(R.string.something_went_wrong)))
    }

    @Test
    fun aNotificationShowsItsMessageAndOpensItsPage() {
        // The notification comes as a JSON string in the notificationItem extra. Its title and
        // message are shown, and its targetUrl is passed on as the url extra.
        val json = """{"id":"m1","isClicked":false,"data":{"title":"Yeni kampanya","message":"Komisyonsuz işlem fırsatı","targetUrl":"https://broker.example/kampanya"}}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationDetailActivity::class.java).putExtra("notificationItem", json)
        val activity = Robolectric.buildActivity(NotificationDetailActivity::class.java, intent).setup().get()

        assertTrue(activity.window.decorView.allTexts().containsAll(listOf("Yeni kampanya", "Komisyonsuz işlem fırsatı")))
        activity.findViewById<View>(R.id.btn_continue).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component?.className)
        assertEquals("https://broker.example/kampanya", next.getStringExtra("url"))
    }

    @Test
    fun logOutClearsTheSessionAndReturnsToLogin() {
        // tcNo is set beforehand so that its clearing on logout can be seen.
        Helper.tcNo = "12345678901"
        val activity = Robolectric.buildActivity(LogoutActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_logout).performClick()
        assertNull(Helper.tcNo)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // A second activity covers the choice to stay, which only finishes the screen.
        val stay = Robolectric.buildActivity(LogoutActivity::class.java).setup().get()
        stay.findViewById<View>(R.id.btn_continue).performClick()
        assertTrue(stay.isFinishing)
    }
}
