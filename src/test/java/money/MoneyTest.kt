/*
 * Runs flows through the money screens, most opened in ProfileActivity by menu name. The flows
 * list and cancel a pending transfer, withdraw to a saved account with the fee and the balance
 * limit, and show the deposit IBAN. They also cover stock loan sections, choosing a licence, and
 * the daily summary PDF being fetched, previewed and cached. The send money screen is opened
 * instead from a link in HaveAccountActivity. Tests that seed data call login before open so the
 * customer exists when the transfer or account is added. The PDF test swaps in the renderer and
 * descriptor shadows because the preview is drawn through PdfRenderer.
 */
package money

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Transfer
import backend.addEftAccount
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.presentation.screen.account.haveaccount.HaveAccountActivity
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

class MoneyTest : MoneyAppTest() {

    @Test
    fun cashMovementsListBothWaysAndAPendingTransferIsCancelled() {
        login()
        // A withdrawal an hour old falls inside the default period, and carries a fee of 2.5 and a
        // bank name.
        customer.outgoing += Transfer(9001, "OUT", 150.0, 2.5, "TR330006100519786457841326", "Ayşe Yılmaz", "",
            LocalDateTime.now().minusHours(1), bankName = "AKBANK")
        val activity = open("cashTransaction")
        val list = activity.findViewById<RecyclerView>(R.id.cash_transactions_recycler_view)
        waitFor { list.rows() == 2 }
        // The IBAN is masked to its first four and last two characters: TR33 and 26.
        assertTrue(activity.visibleTexts().containsAll(listOf("Para Çıkışı", "Para Girişi", "Beklemede", "TR33***26")))

        (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.deleteTransactionButton) }
            .single { it.visibility == View.VISIBLE }.performClick()
        // Cancelling keeps the row and changes its label, and the transfer's status on the
        // customer becomes I.
        waitFor { list.rows() == 2 && activity.visibleTexts().contains("İptal Edildi") }
        assertEquals("I", customer.outgoing.single().status)
    }

    @Test
    fun withdrawToASavedAccountWithTheFeeAndTheLimits() {
        login()
        // addEftAccount answers OK when the IBAN is saved for TL, giving the withdraw screen one
        // account to list.
        assertEquals("OK", addEftAccount(customer, "TR330006100519786457841326", "TL"))
        val activity = open("withdraw")
        val accounts = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { accounts.rows() == 1 }
        accounts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bankIbanLayout).performClick()
        // Selecting the account loads its balance, shown as 10000.0, which the typed amount is
        // checked against.
        waitFor { activity.findViewById<TextView>(R.id.balanceTxt)?.text?.toString() == "10000.0" }

        val amount = activity.findViewById<android.widget.EditText>(R.id.amountEdt)
        // 10001 is one above the balance, so the amount error shows. Typing 100 below clears it
        // and brings up the 2,50 fee.
        amount.setText("10001")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.amountError).visibility)
        amount.setText("100")
        waitFor { activity.findViewById<TextView>(R.id.feeTextView).text.toString() == "₺2,50" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.amountError).visibility)

        activity.findViewById<View>(R.id.btn_next).performClick()
        val sheet = dialog()
        sheet.click(R.id.contractCheck)
        sheet.click(R.id.btn_apply)
        waitFor { customer.outgoing.isNotEmpty() }
        // The balance drops by the amount and the fee: 10000 - 100 - 2.5 = 9897.5.
        assertEquals(9897.5, customer.balance, 0.001)
    }

    @Test
    fun depositShowsTheBankIban() {
        val activity = open("deposit")
        val iban = activity.findViewById<TextView>(R.id.depositIbanTextView)
        // Only the prefix is checked here; MoneyRulesTest checks the exact IBAN per currency.
        assertTrue(iban.text.startsWith("TR"))
    }

    @Test
    fun sendMoneyOpensFromItsLinkWithTheBanksAndTheDescription() {
        login()
        // This activity is opened by a link rather than through open, so the account number is set
        // on Helper here.
        Helper.accountNumber = customer.customerNo.toString()
        val intent = Intent(RuntimeEnvironment.getApplication(), HaveAccountActivity::class.java)
            .setData(Uri.parse("https://www.jetlink.io/sendMoney/"))
        val activity = Robolectric.buildActivity(HaveAccountActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.tie_bank).performClick()
        val banks = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_bank_account)
        // More than ten banks are listed. The first one is picked, and its name then shows on the
        // screen.
        assertTrue(banks.rows() > 10)
        banks.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(activity.visibleTexts().contains("Akbank"))
    }

    @Test
    fun stockLoanSectionsLoadAndTheHistoryOpens() {
        val activity = open("shareLoanScreen")
        val sections = activity.findViewById<RecyclerView>(R.id.loanSectionRecyclerView)
        // The history destination is checked right after the click, with no wait.
        waitFor { sections.rows() == 1 }
        activity.findViewById<View>(R.id.loanOrderHistoryButton).performClick()
        assertEquals(R.id.takeLoanHistoryFragment, activity.host().navController.currentDestination!!.id)
    }

    @Test
    fun availableLicencesAreChosenAndTotalled() {
        val activity = open("dataLicensesAvailable")
        val list = activity.findViewById<RecyclerView>(R.id.dataFeedRecyclerView)
        waitFor { list.rows() > 0 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val total = activity.findViewById<TextView>(R.id.dataFeedInfoPrice).text.toString()
        // Any total other than zero, in either decimal form, shows that the first licence was
        // added.
        assertTrue(total, total != "₺0.00" && total != "₺0,00")
    }

    /**
     * PdfRenderer and the descriptor's close are replaced by shadows so the preview can be built
     * on the JVM.
     */
    @Test
    @Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class, ShadowClosingParcelFileDescriptor::class])
    fun dailySummaryIsFetchedAndSaved() {
        val activity = open("profile")
        // The reports screen is reached from the profile host through the app's navigation helper,
        // by name.
        navigation.NavigationHelper.navigate(activity.host().navController, "reports")
        waitFor { activity.findViewById<View>(R.id.getReportBtn) != null }
        // before a report is fetched there is nothing to open (openPdf reads the fetched file)
        assertFalse(activity.findViewById<View>(R.id.openPdfButton).isShown)
        activity.findViewById<View>(R.id.getReportBtn).performClick()
        // The fetched report is saved under this name in the cache directory, which is the file
        // the last assertion reads.
        val pdf = java.io.File(activity.cacheDir, "preview_file.pdf")
        // A drawable on the preview image shows the file was rendered, and the open button is
        // expected only after that.
        waitFor { activity.findViewById<android.widget.ImageView>(R.id.pdfPreviewImage).drawable != null }
        assertTrue(activity.findViewById<View>(R.id.openPdfButton).isShown)
        // The bytes are read as ISO-8859-1, so each byte maps to one character and the PDF header
        // can be compared as text.
        assertTrue(String(pdf.readBytes(), Charsets.ISO_8859_1).startsWith("%PDF"))
    }
}
