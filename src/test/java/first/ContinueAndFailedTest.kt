/*
 * Covers the continue-steps screen and the failed-KYC screen. Continue opens KycResultActivity
 * with the saved screen name as nextMenu, while start over reopens DontHaveAccountActivity at
 * PersonelScreen and sets Helper.startOver. The failed screen leads to KycWaiting when the back
 * end's clock is at 11, and to the document path when it is at 23, where back does not close it.
 */
package first

import android.view.View
import androidx.core.os.bundleOf
import backend.BrokerBackend
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.presentation.screen.account.donthaveaccount.DontHaveAccountActivity
import com.valrevia.talbero.presentation.screen.kyc.KycResultActivity
import com.valrevia.talbero.presentation.screen.kyc.KycResultFailedActivity
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ContinueAndFailedTest : FirstStepsSupport() {

    private fun atContinueSteps(screenName: String) {
        startLogin(openMenu = "createAccount")
        nav.navigate(R.id.continueStepsFragment, bundleOf("screenName" to screenName))
        waitFor { nav.currentDestination?.id == R.id.continueStepsFragment }
    }

    @Test
    fun continueOpensTheSavedStepAndRestartBeginsAgain() {
        atContinueSteps("NewIDCardDocumentScreen")
        click(R.id.btn_continue)
        // nextStartedActivity pops the start from the queue, so the second half reads only the
        // restart's intent.
        val next = shadowOf(login).nextStartedActivity
        assertEquals(KycResultActivity::class.java.name, next.component?.className)
        assertEquals("NewIDCardDocumentScreen", next.getStringExtra("nextMenu"))

        atContinueSteps("AddressScreen")
        click(R.id.btn_start)
        val again = shadowOf(login).nextStartedActivity
        assertEquals(DontHaveAccountActivity::class.java.name, again.component?.className)
        assertEquals("PersonelScreen", again.getStringExtra("nextMenu"))
        assertTrue(Helper.startOver)
    }

    /** KycResultFailedActivity with the stand-in's clock at [hour] o'clock, Istanbul time. */
    private fun failedAt(hour: Int): KycResultFailedActivity {
        // Stops the current back end before a fixed-clock one replaces it; failedAt runs twice in
        // one test, so each call swaps it again.
        backend.stop()
        val zone = ZoneId.of("Europe/Istanbul")
        // Midnight UTC is moved into Istanbul's zone and then set to hour, so 11 yields 11:00
        // local time on the back end's clock.
        backend = BrokerBackend(clock = Clock.fixed(Instant.parse("2026-12-16T00:00:00Z").atZone(zone).withHour(hour).toInstant(), zone))
        backend.start()
        Helper.accessToken = backend.issueToken(backend.customer("12345678901", "5321234567"))
        val activity = Robolectric.buildActivity(KycResultFailedActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.btn_okey).isShown }
        return activity
    }

    @Test
    fun afterAFailedCallOkayChoosesTheVideoCallOrTheDocumentPath() {
        val open = failedAt(11)
        open.findViewById<View>(R.id.btn_okey).performClick()
        assertEquals("KycWaiting", shadowOf(open).nextStartedActivity.getStringExtra("nextMenu"))

        val closed = failedAt(23)
        assertEquals(closed.getString(R.string.kyc_failed_many_times), closed.findViewById<android.widget.TextView>(R.id.tv_header).text.toString())
        // Back is consumed here: the activity stays open, which leaves okay as the way on.
        closed.onBackPressedDispatcher.onBackPressed()
        assertFalse(closed.isFinishing)
        closed.findViewById<View>(R.id.btn_okey).performClick()
        assertEquals("OldIdDocDocumentListFragment", shadowOf(closed).nextStartedActivity.getStringExtra("nextMenu"))
    }
}
