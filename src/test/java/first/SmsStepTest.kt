/*
 * Tests the SMS code step without going through the phone and ID screens. atSmsStep has a code
 * sent for a fixed customer, fills the Helper session fields, and navigates straight to
 * smsOtpFragment with its arguments. enter then spreads a code over the six boxes and presses
 * verify. The tests cover the right code, an incomplete code, a wrong code, and a customer whose
 * forms are all saved.
 */
package first

import android.widget.TextView
import androidx.core.os.bundleOf
import backend.contractsFor
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.presentation.screen.account.donthaveaccount.DontHaveAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SmsStepTest : FirstStepsSupport() {

    /**
     * The 11-digit ID and 10-digit phone used for every customer in these tests.
     */
    private val id = "12345678901"
    private val gsm = "5321234567"

    @Before
    fun onlineWithACamera() {
        camera(true)
        internet()
    }

    /** The ID step's login is done: the code is "sent" and the SMS step opens with its arguments. */
    private fun atSmsStep(contact: Boolean = true) {
        // The otpId returned here is passed both through Helper and in the navigation arguments.
        val otpId = backend.sendCode(backend.customer(id, gsm))
        startLogin(openMenu = "createAccount")
        // Helper is filled after the activity starts and before the navigation, so the code screen
        // opens with this session.
        Helper.tcNo = id; Helper.telNo = gsm; Helper.otpId = otpId; Helper.contactCheck = contact
        nav.navigate(R.id.smsOtpFragment, bundleOf("phoneNumber" to gsm, "otpId" to otpId, "isHaveAccount" to false, "rememberMe" to false))
        waitFor { nav.currentDestination?.id == R.id.smsOtpFragment }
    }

    private fun enter(code: String) {
        val boxes = listOf(R.id.edit_text1, R.id.edit_text2, R.id.edit_text3, R.id.edit_text4, R.id.edit_text5, R.id.edit_text6)
        // Box i takes character i of the code, or an empty string past its end. "12345" leaves the
        // sixth box empty.
        boxes.forEachIndexed { i, box -> view<TextView>(box).text = code.getOrNull(i)?.toString() ?: "" }
        click(R.id.btn_verify)
    }

    @Test
    fun theRightCodeSavesTheContactChoiceAndOpensTheFirstForm() {
        atSmsStep(contact = true)
        enter(backend.lastCodeSentTo(gsm)!!)

        // peekNextStartedActivity leaves the intent queued for the nextStartedActivity read below.
        // Waiting for contactPermission too makes sure the choice was saved before it is checked.
        waitFor { shadowOf(login).peekNextStartedActivity() != null && backend.customers[id]!!.contactPermission != null }
        val next = shadowOf(login).nextStartedActivity
        assertEquals(DontHaveAccountActivity::class.java.name, next.component?.className)
        assertEquals("PersonelScreen", next.getStringExtra("nextMenu"))
        assertEquals(true, backend.customers[id]!!.contactPermission)
    }

    @Test
    fun anEmptyBoxIsRefused() {
        atSmsStep()
        enter("12345")
        // The toast text is compared exactly, including its trailing space.
        assertEquals("Şifre alanı boş bırakılamaz ", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        atSmsStep()
        val right = backend.lastCodeSentTo(gsm)!!
        // Picks a six-digit code that differs from the right one: "111111" if the right code is
        // "000000", and "000000" otherwise.
        enter(if (right == "000000") "111111" else "000000")
        waitFor { dialogTexts().contains("Doğrulama kodu hatalı.") }
        assertEquals(R.id.smsOtpFragment, nav.currentDestination?.id)
    }

    @Test
    fun aFinishedApplicationWaitsForTheVideoCallInContinueSteps() {
        // With every form field and contract saved, a correct code leads to continueStepsFragment
        // and not to the first form.
        backend.customer(id, gsm).apply {
            firstName = "Ayşe"; cityId = 34; monthlyIncomeId = 1; ibanTL = "TR000000000000000000000001"
            compliance = mapOf("1" to 1); requestedProducts = listOf(1); investmentAdvisor = false
            signedContracts += contractsFor(this)
        }
        atSmsStep()
        enter(backend.lastCodeSentTo(gsm)!!)
        waitFor { nav.currentDestination?.id == R.id.continueStepsFragment }
        assertEquals("KycWaiting", Helper.nextScreen)
        assertTrue(screen.requireView().findViewById<TextView>(R.id.btn_continue).isShown)
    }
}
