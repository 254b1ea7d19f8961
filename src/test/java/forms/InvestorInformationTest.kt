/*
 * Checks the income form and the bank-information form of account opening. Selections are set
 * straight in InvestorInfo, with label text in the fields, and then verify is pressed. The first
 * test runs from income to the suitability test. The second checks that a waiting account stays on
 * the bank form and shows a dialog.
 */
package forms

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.InvestorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The income form, then statement, interest and IBAN; the waiting lock. */
class InvestorInformationTest : FormsTest() {

    @Test
    fun incomeThenBankInfoLeadToTheSuitabilityTest() {
        val customer = signIn()
        val host = openAccountStep("InvestorInComeScreen")
        val nav = host.nav(R.id.fragmentContainer)
        waitFor { true }
        // as the selection sheets leave them: the ids, and the labels in the fields
        InvestorInfo.occupationId = 1; InvestorInfo.monthlyIncomeId = 2
        InvestorInfo.wealthSourceId = 1; InvestorInfo.totalWealthId = 3
        for (id in listOf(R.id.jobEdt, R.id.incomeEdt, R.id.incomeSourceEdt, R.id.accumulationEdt)) {
            host.findViewById<TextView>(id).text = "seçildi"
        }
        host.findViewById<View>(R.id.btn_verify).performClick()
        // Waiting for both the destination and the saved income id ensures the save has finished
        // before the bank form is filled.
        waitFor { nav.currentDestination?.id == R.id.investorInformationP4Fragment && customer.monthlyIncomeId == 2 }

        waitFor { true }
        InvestorInfo.interestChoiceId = 53; InvestorInfo.extreChoiceId = 50
        host.findViewById<EditText>(R.id.edtBankAccountInfo).setText("TR33 0006 1005 1978 6457 8413 26")
        host.findViewById<View>(R.id.btn_verify).performClick()
        waitFor { nav.currentDestination?.id == R.id.suitabilityTestStep1Fragment }
        // The IBAN was typed with spaces, and its 26 characters are stored without them.
        assertEquals("TR330006100519786457841326", customer.ibanTL)
    }

    @Test
    fun aWaitingAccountOnlyShowsTheWaitingMessage() {
        signIn().finalStatus = true
        val host = openAccountStep("InvestorBankScreen")
        val nav = host.nav(R.id.fragmentContainer)
        // Polls 25 times with a 20 ms sleep between polls, giving about half a second of real time
        // for work off the main thread.
        repeat(25) { waitFor { true }; Thread.sleep(20) }
        InvestorInfo.interestChoiceId = 53; InvestorInfo.extreChoiceId = 50
        host.findViewById<EditText>(R.id.edtBankAccountInfo).setText("TR330006100519786457841326")
        host.findViewById<View>(R.id.btn_verify).performClick()

        waitFor { true }
        // The waiting account keeps the bank form and shows a dialog instead of moving on.
        assertEquals(R.id.investorInformationP4Fragment, nav.currentDestination?.id)
        assertNotNull(ShadowDialog.getLatestDialog())
    }
}
