/*
 * Opens DontHaveAccountActivity at the video identification entry and checks where its button
 * leads. Outside working hours it shows a dialog naming WORK_HOURS and starts no EvvotraActivity;
 * inside them it starts exactly one EvvotraActivity while the host finishes. On a phone without
 * NFC it leads to the old document list. Each test restarts the back end with a fixed clock, so
 * the outcome does not depend on when the test runs.
 */
package evv

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.BrokerBackend
import backend.WORK_HOURS
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NextMenu
import com.valrevia.talbero.helpers.NextMenuObj
import com.valrevia.talbero.presentation.screen.account.donthaveaccount.DontHaveAccountActivity
import com.valrevia.talbero.presentation.screen.evvotra.EvvotraActivity
import com.valrevia.talbero.presentation.screen.evvotra.EvvotraFragment
import com.valrevia.talbero.presentation.screen.evvotra.enverifystart.EvvotraStartFragment
import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest

/** The entry screens of the account-opening graph that open the video identification. */
class EvvotraEntryTest : AppTest() {

    /**
     * Set by open(); screen, tap and started all read it, so open must run first.
     */
    private lateinit var host: DontHaveAccountActivity

    /** The back-end's clock at [at] (Istanbul time), with a signed-in customer. */
    private fun serverTime(at: String) {
        // Stops the current back end before a fixed-clock one replaces it, so the old one is not
        // left running.
        backend.stop()
        val zone = ZoneId.of("Europe/Istanbul")
        // The local time is read in Istanbul's zone, so the hour written in the argument is the
        // hour the back end's clock shows.
        backend = BrokerBackend(clock = Clock.fixed(LocalDateTime.parse(at).atZone(zone).toInstant(), zone))
        backend.start()
        val c = backend.customer("12345678901", "5321234567")
        Helper.accessToken = backend.issueToken(c)
        Helper.tcNo = c.identityNo
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN
        )
    }

    @After
    fun noMenu() {
        // NextMenuObj is global; resetting it keeps one test's entry menu from steering the next
        // test.
        NextMenuObj.nextMenu = NextMenu.None
    }

    private fun open(intent: Intent.() -> Unit = {}) {
        val i = Intent(RuntimeEnvironment.getApplication(), DontHaveAccountActivity::class.java).apply(intent)
        host = Robolectric.buildActivity(DontHaveAccountActivity::class.java, i).setup().get()
    }

    /**
     * Resolved on each read, so it names the screen the nav host shows at that moment.
     */
    private val screen: Fragment
        get() = (host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun tap(id: Int) {
        screen.requireView().findViewById<View>(id).performClick()
        advance(100)
    }

    private fun started(): List<String> =
        generateSequence { shadowOf(host).nextStartedActivity }.map { it.component!!.className }.toList()

    @Test
    fun outsideWorkingHoursTheCallIsNotOpened() {
        serverTime("2026-12-19T11:00") // a Saturday
        NextMenuObj.nextMenu = NextMenu.IdDocVerify
        open()
        waitFor { screen is EvvotraFragment }

        tap(R.id.btn_continue)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.tv_content).text.contains(WORK_HOURS))
        // started() drains the whole queue, so this checks every start made so far, not just the
        // latest.
        assertTrue(started().none { it == EvvotraActivity::class.java.name })
    }

    @Test
    fun inWorkingHoursTheSessionOpensOnce() {
        serverTime("2026-12-16T10:00") // a Wednesday
        NextMenuObj.nextMenu = NextMenu.IdDocVerify
        open()
        waitFor { screen is EvvotraFragment }

        tap(R.id.btn_continue)
        waitFor { host.isFinishing }
        // Filtering for EvvotraActivity and comparing with a one-element list checks that it was
        // started exactly once.
        assertEquals(listOf(EvvotraActivity::class.java.name), started().filter { it == EvvotraActivity::class.java.name })
    }

    @Test
    fun aDeviceWithoutNfcTakesTheDocumentPath() {
        serverTime("2026-12-16T10:00")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        // The camera is present but NFC is absent, so only the missing chip reader decides the
        // route.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, false)
        open { putExtra("nextMenu", "KycWaiting") }
        waitFor { screen is EvvotraStartFragment }

        tap(R.id.btn_verify)
        val nav = (host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController
        waitFor { nav.currentDestination?.id == R.id.oldIdDocDocumentListFragment }
        // The document path stays inside the graph, so no activity is started.
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
