/*
 * Walks the three-page property test. The first test answers pages one and two by radio button and
 * checks that each choice is stored in DalbeRix as an id before the next page opens. The second
 * test jumps straight to page three and checks two toasts in order: one for a missing income, then
 * one for an obligation marked present with no amount. It ends by checking that a dotted thousands
 * figure in the amount field is parsed into DalbeRix.amount.
 */
package forms

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.DalbeRix
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The property test's pages, and page 3's checks (income, obligation amount). */
class PropertyTestTest : FormsTest() {

    @Test
    fun theFirstTwoPagesLeadToTheThirdWithTheirAnswersKept() {
        signIn()
        val host = openAccountStep("ProprietyScreen")
        val nav = host.nav(R.id.fragmentContainer)
        // No wait here: the first page is expected to be the current destination as soon as the
        // activity is set up.
        assertEquals(R.id.dalbeRixFragment, nav.currentDestination?.id)

        host.findViewById<View>(R.id.rb_b).performClick()
        host.findViewById<View>(R.id.btn_continue).performClick()
        waitFor { nav.currentDestination?.id == R.id.dalbeRixSecondPageFragment }
        // The choice is stored as an id, not as the button's position. The ids are asserted as
        // they stand.
        assertEquals(3157, DalbeRix.savingsAmountRangeId)

        host.findViewById<View>(R.id.radio_b).performClick()
        host.findViewById<View>(R.id.continue_button).performClick()
        waitFor { nav.currentDestination?.id == R.id.dalbeRixThirdPageFragment }
        assertEquals(3154, DalbeRix.customerClassId)
    }

    @Test
    fun pageThreeAsksForTheIncomeAndForTheAmountOfAnObligation() {
        signIn()
        val host = openAccountStep("ProprietyScreen")
        val nav = host.nav(R.id.fragmentContainer)
        // Navigating directly skips pages one and two, so none of their answers are given in this
        // test.
        nav.navigate(R.id.dalbeRixThirdPageFragment)
        waitFor { nav.currentDestination?.id == R.id.dalbeRixThirdPageFragment }

        host.findViewById<View>(R.id.rb_none).performClick()
        // With no obligation chosen, the missing monthly income is the first complaint.
        host.findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(host.getString(R.string.alert_income_info), ShadowToast.getTextOfLatestToast())

        host.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextViewMonthlyIncome).setText(host.getString(R.string.monthly_income1))
        host.findViewById<View>(R.id.rb_there_is).performClick()
        host.findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(host.getString(R.string.alert_amount_info), ShadowToast.getTextOfLatestToast())

        // The dot is a thousands separator, so 1.500 becomes 1500. The value is read back with no
        // click, so the field updates DalbeRix.amount as its text changes.
        host.findViewById<EditText>(R.id.et_amount).setText("1.500")
        assertEquals(1500, DalbeRix.amount)
    }
}
