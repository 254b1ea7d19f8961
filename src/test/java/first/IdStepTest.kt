/*
 * Covers the ID number and consents step that follows the phone step. Each test reaches that step
 * through the real phone screen, then types an ID number, sets both consent switches and presses
 * verify. The tests then check the dialog shown or the destination reached.
 */
package first

import android.widget.Switch
import com.talbero.hizlihesap.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class IdStepTest : FirstStepsSupport() {

    /**
     * This runs before every test, so each test starts with a camera feature and an
     * internet-capable network.
     */
    @Before
    fun aPhoneWithACamera() {
        camera(true)
        internet()
    }

    /** Phone step done, on the ID number and consents step. */
    private fun atIdStep(phone: String = "5321234567") {
        startLogin(openMenu = "createAccount")
        type(R.id.phone_number, phone)
        click(R.id.btn_next)
        // Fails at once if the phone number did not pass, so later failures point to the ID step
        // itself.
        assertEquals(R.id.dontHaveAccountLoginFragment, nav.currentDestination?.id)
    }

    private fun fill(id: String, contact: Boolean, contract: Boolean) {
        type(R.id.identityNumber, id)
        // The switches are set directly rather than clicked.
        view<Switch>(R.id.contactUsCheck).isChecked = contact
        view<Switch>(R.id.contractCheck).isChecked = contract
        click(R.id.btn_verify)
    }

    @Test
    fun aShortIdNumberIsRefused() {
        atIdStep()
        // The ID has 10 digits, one short of the 11 used by the passing tests, so the step stays
        // put and shows the minimum-length alert.
        fill("1234567890", contact = true, contract = true)
        assertTrue(dialogTexts().contains(login.getString(R.string.alert_min_tc)))
        assertEquals(R.id.dontHaveAccountLoginFragment, nav.currentDestination?.id)
    }

    @Test
    fun theContractSwitchMustBeOn() {
        atIdStep()
        fill("12345678901", contact = true, contract = false)
        assertTrue(dialogTexts().contains(login.getString(R.string.alert_contract)))
    }

    @Test
    fun theContactSwitchOffAsksFirst() {
        atIdStep()
        fill("12345678901", contact = false, contract = true)
        assertTrue(dialogTexts().contains(login.getString(R.string.tv_dialog_tittle_home)))
        // With contact off, only a question is shown and no customer is stored yet.
        assertTrue(backend.customers.isEmpty())
    }

    @Test
    fun anExistingCustomerGoesToAlreadyHaveAccount() {
        // A stored customer with finalStatus true is what sends this ID to the
        // already-have-account screen.
        backend.customers["12345678901"] = backend.customer("12345678901", "5329998877").apply { finalStatus = true }
        atIdStep()
        fill("12345678901", contact = true, contract = true)
        waitFor { nav.currentDestination?.id == R.id.alreadyAccountFragment }
    }
}
