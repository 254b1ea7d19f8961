/*
 * Checks rules the money screens in ProfileActivity compute, each screen opened by its menu name.
 * The tests cover the cash movement list filtered by period and direction, the loan limit field's
 * rounding and cap, and where an income error leads. They also cover how data licence packages
 * pull in or disable their dependencies while totalling the price, and how the deposit screen's
 * IBAN and bank list follow the currency. Each test drives views directly, with rows() forcing a
 * layout so adapter positions have view holders to click.
 */
package money

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Transfer
import com.talbero.hizlihesap.R
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the money screens compute: periods and filters, loan limits, licence packages, deposit IBANs. */
class MoneyRulesTest : MoneyAppTest() {

    @Test
    fun cashMovementsFollowThePeriodAndTheFlowFilter() {
        login()
        // The deposit is dated two months back: the default one-month period leaves it out, while
        // the three-month period takes it in.
        customer.incoming += Transfer(9002, "IN", 500.0, 0.0, "", "Ayşe Yılmaz", "", LocalDateTime.now().minusMonths(2))
        customer.outgoing += Transfer(9001, "OUT", 150.0, 2.5, "TR330006100519786457841326", "Ayşe Yılmaz", "",
            LocalDateTime.now().minusHours(1), bankName = "AKBANK")
        val activity = open("cashTransaction")
        val list = activity.findViewById<RecyclerView>(R.id.cash_transactions_recycler_view)
        waitFor { list.rows() == 2 } // "Son 1 Ay": the deposit two months back is left out

        activity.findViewById<View>(R.id.cash_transactions_selector_withdraw).performClick()
        // The withdraw selector keeps only outgoing rows. The all selector is tapped again before
        // the period changes, so the count below covers both directions.
        assertEquals(1, list.rows())
        activity.findViewById<View>(R.id.cash_transactions_selector_all).performClick()

        activity.findViewById<View>(R.id.cash_transactions_select_time_period).performClick()
        val periods = dialog().findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view)
        // Lays the sheet's list out first so that position 3 has a view holder to click.
        periods.rows()
        periods.findViewHolderForAdapterPosition(3)!!.itemView.performClick() // "Son 3 Ay"
        dialog().findViewById<View>(R.id.btn_apply).performClick()
        // Three rows once the period widens: the two-month-old deposit now joins the two rows seen
        // before.
        assertEquals(3, list.rows())
        assertEquals("Son 3 Ay", activity.findViewById<TextView>(R.id.cash_transactions_time_period_text_view).text.toString())
    }

    @Test
    fun loanLimitIsRoundedDownCappedAndAnIncomeErrorLeadsToIncome() {
        val activity = open("shareLoanRequest")
        waitFor { activity.host().navController.currentDestination!!.id == R.id.takeLoanOrderFragment }
        advance(100)
        val limit = activity.findViewById<EditText>(R.id.loan_order_requested_limit_amount)
        // Leaving the field is simulated by calling its focus listener directly, since that is
        // where the typed amount is rounded and capped.
        fun typed(text: String): String {
            limit.setText(text)
            limit.onFocusChangeListener.onFocusChange(limit, false)
            return limit.text.toString()
        }
        // the amount watcher keeps digits and dots only
        assertEquals("1.000.000", typed("1234567"))
        // 12345 is rounded down to the thousand, giving 12.000. 1234567 above is not rounded to
        // 1.234.000 but held to the cap of 1.000.000.
        assertEquals("12.000", typed("12345"))

        activity.findViewById<View>(R.id.loan_agreement_field).performClick()
        dialog().findViewById<View>(R.id.btn_apply).performClick()
        activity.findViewById<View>(R.id.order_button).performClick()
        // The order is refused with an income message, and that dialog's try again button is what
        // leads to the income screen.
        waitFor { dialog().findViewById<TextView>(R.id.tv_content)?.text?.toString() == "Kredi için gelir bilginizi güncelleyin." }
        dialog().findViewById<View>(R.id.btn_try_again).performClick()
        advance(100)
        assertEquals(R.id.investorIncomeInformationFragment, activity.host().navController.currentDestination!!.id)
    }

    @Test
    fun aPackageBringsWhatItRequiresAndDisablesWhatItExcludes() {
        val activity = open("dataLicensesAvailable")
        val list = activity.findViewById<RecyclerView>(R.id.dataFeedRecyclerView)
        waitFor { list.rows() == 2 } // "Hisse": BIST_L1 (95 TL) and BIST_L2 (240 TL, requires BIST_L1)
        // Selecting BIST_L2 also selects BIST_L1, which it requires, so the total is 240 + 95 =
        // 335.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val total = activity.findViewById<TextView>(R.id.dataFeedInfoPrice)
        // The total is matched with a dot or a comma, so the check holds under either decimal
        // format.
        assertTrue(total.text.toString(), total.text.toString() in listOf("₺335.00", "₺335,00"))

        list.rows()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // BIST_L2 off takes BIST_L1 with it
        list.rows()
        assertTrue(total.text.toString(), total.text.toString() in listOf("₺0.00", "₺0,00"))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // BIST_L1 alone greys BIST_L2 out
        list.rows()
        assertTrue(total.text.toString(), total.text.toString() in listOf("₺95.00", "₺95,00"))
        // BIST_L2's row is disabled while BIST_L1 is selected alone.
        assertEquals(false, list.findViewHolderForAdapterPosition(1)!!.itemView.isEnabled)
    }

    @Test
    fun depositIbanAndBanksFollowTheCurrency() {
        val activity = open("deposit")
        val iban = activity.findViewById<TextView>(R.id.depositIbanTextView)
        activity.findViewById<View>(R.id.depositGbpSelection).performClick()
        // Selecting GBP shows that currency's IBAN, printed in groups of four.
        assertEquals("TR95 0004 6008 7600 3000 0155 66", iban.text.toString())

        activity.findViewById<View>(R.id.depositBankSelection).performClick()
        val banks = dialog().findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view)
        assertEquals(3, banks.rows()) // the banks with a GBP account
        banks.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog().findViewById<View>(R.id.btn_apply).performClick()
        // Picking the second bank replaces the IBAN with that bank's GBP account. The CHF option
        // stays hidden on this screen.
        assertEquals("TR05 0006 2001 6690 0009 0917 59", iban.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.depositChfSelection).visibility)
    }
}
