/*
 * Checks what the Flutter engine's channel in FinCoRunner does with calls from the Dart side: a
 * link handed over as a deeplink call, native screens started for named calls, and inbox reads and
 * deletes. Most tests send a call with dart() and then read the activity started next from the
 * application shadow, building it with Robolectric to check its screen. Tests that need a session
 * log a backend customer in first. The @After step clears the shared login, profile data and inbox
 * so no state carries over into the next test.
 */
package start

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Transfer
import com.dengage.sdk.Dengage
import com.dengage.sdk.domain.inboxmessage.model.InboxMessage
import com.dengage.sdk.domain.inboxmessage.model.InboxMessageData
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.FinCoRunner
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.ProfileData
import com.valrevia.talbero.presentation.screen.account.haveaccount.HaveAccountActivity
import com.valrevia.talbero.presentation.screen.afterlogin.profile.ProfileActivity
import com.valrevia.talbero.presentation.screen.banner.BannerActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.login.LoginChooseFragment
import com.valrevia.talbero.presentation.screen.web.WebActivity
import io.flutter.embedding.engine.FlutterEngineCache
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/** The Dart side's calls that FinCoRunner's channel answers with a native screen or an inbox change. */
class DartCallsTest : AppTest() {

    @Test
    fun aLinkToANativeScreenComesBackFromTheDartSideToIt() {
        val customer = backend.customer("10000000146", "5321234567")
        // One outgoing transfer, so the cash-flow list opened later with j=withdraw has exactly
        // one row.
        customer.outgoing += Transfer(9001, "OUT", 150.0, 2.5, "TR330006100519786457841326", "Ayşe Yılmaz", "", LocalDateTime.now().minusHours(1))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The banner is started only once the runner is initialized, so the link reaches the
        // cached engine.
        waitFor { FinCoRunner.isInitialized() }
        Robolectric.buildActivity(BannerActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://links.broker.example/cashFlow?j=withdraw"))).setup()
        val handedOver = FlutterEngineCache.getInstance().get("my_engine_id")!!.dartExecutor.receivedCalls
        // The link must reach the engine as a deeplink call that names the cashFlow screen and
        // sets redirect=true; the calls received are the failure message.
        assertTrue(handedOver.toString(), handedOver.any { it.startsWith("deeplink") && "screen=cashFlow" in it && "redirect=true" in it })

        logIn(customer)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, profileIntent("cashFlow", hashMapOf("j" to "withdraw"))).setup().get()
        val list = profile.findViewById<RecyclerView>(R.id.cash_transactions_recycler_view)
        // Layout runs inside the wait because the rows only exist after the transfers load.
        waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 4000); profile.visibleTexts().contains("Para Çıkışı") }
        assertEquals(1, list.adapter!!.itemCount)
        // Only the outgoing kind is shown, so the incoming label must be absent.
        assertFalse(profile.visibleTexts().contains("Para Girişi"))
    }

    @Test
    fun dobOpensTheLoginChoiceAndItStays() {
        // With isLoginedBefore set, dob starts LoginActivity, which is built here from the intent
        // it sent.
        dart("isLoginedBefore", true)
        dart("dob")
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val host = login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_login) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LoginChooseFragment)
        advance(1_000)
        // A second later no other activity has been started, so the login choice stays.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun theNotificationsRouteReadsDeletesAndListsTheInbox() {
        Dengage.inbox += listOf("m1" to "Yeni kampanya", "m2" to "Hesap özeti").map { (id, title) -> InboxMessage(id, false, InboxMessageData(title = title)) }
        // The reply's data list holds the messages in inbox order, so entry 0 is m1 and entry 1 is
        // m2.
        val sent = (dart("notification") as Map<*, *>)["data"] as List<*>
        dart("notificationRead", sent[0])
        dart("notificationDeleted", sent[1])

        val left = (dart("notification") as Map<*, *>)["data"] as List<*>
        // Deleting m2 removes it from the inbox, and reading m1 keeps it but marks it read.
        assertEquals(listOf("m1"), Dengage.inbox.map { it.id })
        assertEquals(listOf(true), left.map { (it as Map<*, *>)["isRead"] })
    }

    @Test
    fun liveSupportAndAdvisoryOpenTheirScreens() {
        dart("gedix")
        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, chat.component?.className)
        // The chat opens in WebActivity, with the URL passed in its url extra.
        assertTrue(chat.getStringExtra("url")!!.startsWith("https://public.jetlink.io/Home/MobilSDK?"))

        // Advisory needs a logged-in customer.
        logIn(backend.customer("10000000146", "5321234567"))
        dart("investmentConsultancy")
        // Started in a new task, the host restarts itself there with the link's back stack (Navigation's deep-link handling).
        val restarted = shadowOf(Robolectric.buildActivity(HaveAccountActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()).nextStartedActivity
        val host = Robolectric.buildActivity(HaveAccountActivity::class.java, restarted).setup().get()
        val nav = (host.supportFragmentManager.findFragmentById(R.id.fragment_navigation_drawer_menu) as NavHostFragment).navController
        // The restarted host must land on the advisory screen named by the link.
        assertEquals(R.id.investmentAdvisoryServiceUnitedHaveAccountFragment, nav.currentDestination?.id)
    }

    @After
    fun loggedOut() {
        // Clearing the shared helpers and the inbox keeps one test's login and messages out of the
        // next.
        Helper.clearData()
        ProfileData.clearData()
        Dengage.inbox.clear()
    }
}
