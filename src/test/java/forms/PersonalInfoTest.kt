/*
 * Drives the personal info step of account opening. One test fills all four fields and confirms,
 * then expects the address step and a customer record holding the first name and the birth date.
 * The other leaves surname and birth date empty and checks that only their error views show. Both
 * tests start with signIn and openAccountStep, then read results through the host's views and nav
 * controller.
 */
package forms

import android.view.View
import android.widget.EditText
import com.talbero.hizlihesap.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** The personal info step and its form check. */
class PersonalInfoTest : FormsTest() {

    @Test
    fun confirmedPersonalInfoLeadsToTheAddressStep() {
        val customer = signIn()
        val host = openAccountStep("PersonelScreen")
        val nav = host.nav(R.id.fragmentContainer)
        waitFor { true }

        host.findViewById<EditText>(R.id.name_edit).setText("Ali")
        host.findViewById<EditText>(R.id.surname_edit).setText("Veli")
        host.findViewById<EditText>(R.id.bird_edit).setText("17.05.1990")
        host.findViewById<EditText>(R.id.email_edit).setText("ali@example.com")
        host.findViewById<View>(R.id.verify_button).performClick()

        // The customer asserts come only after navigation has reached the address step, so they
        // see what the step sent on confirm.
        waitFor { nav.currentDestination?.id == R.id.addressInfoFragment }
        assertEquals("Ali", customer.firstName)
        // The date typed in day.month.year form reaches the customer in year-month-day order.
        assertEquals("1990-05-17", customer.birthDate)
    }

    @Test
    fun eachEmptyPersonalFieldShowsItsError() {
        signIn()
        val host = openAccountStep("PersonelScreen")
        waitFor { true }
        host.findViewById<EditText>(R.id.name_edit).setText("Ali")
        host.findViewById<EditText>(R.id.email_edit).setText("ali@example.com")
        host.findViewById<View>(R.id.verify_button).performClick()

        // These checks follow the click with no wait. Filled fields keep their errors hidden, and
        // each empty field shows its own.
        assertEquals(View.GONE, host.findViewById<View>(R.id.name_error).visibility)
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.surname_error).visibility)
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.birt_error).visibility)
        assertEquals(View.GONE, host.findViewById<View>(R.id.email_error).visibility)
    }
}
