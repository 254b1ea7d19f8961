/*
 * Checks the phone step of account opening as started through the createAccount menu extra. A
 * 10-digit number moves on to the ID step and is kept in Helper.telNo. A 9-digit number shows the
 * minimum-length alert and stays on the phone step.
 */
package first

import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.presentation.screen.account.donthaveaccount.DontHaveAccountLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneStepTest : FirstStepsSupport() {

    @Test
    fun openAccountTakesTheNumberToTheIdStep() {
        startLogin(openMenu = "createAccount")
        assertEquals(R.id.dontHaveAccountPhoneFragment, nav.currentDestination?.id)

        type(R.id.phone_number, "5321234567")
        click(R.id.btn_next)

        assertEquals(R.id.dontHaveAccountLoginFragment, nav.currentDestination?.id)
        assertTrue(screen is DontHaveAccountLoginFragment)
        // The number is kept exactly as it was typed, with no prefix added.
        assertEquals("5321234567", Helper.telNo)
    }

    @Test
    fun aShortNumberIsRefused() {
        startLogin(openMenu = "createAccount")
        assertEquals(R.id.dontHaveAccountPhoneFragment, nav.currentDestination?.id)

        // The number has nine digits, one fewer than the accepted one.
        type(R.id.phone_number, "532123456")
        click(R.id.btn_next)

        assertTrue(dialogTexts().contains(login.getString(R.string.alert_min_tel)))
        assertEquals(R.id.dontHaveAccountPhoneFragment, nav.currentDestination?.id)
    }
}
