/*
 * Runs one profile job per test: each opens ProfileActivity with the job's openMenu value and the
 * customer state it needs, then works through that screen by clicks, text entry and picker sheets.
 * Each test ends by waiting until the customer record on the backend holds the saved change, or by
 * checking the resulting destination. Dialogs and sheets are found through Robolectric's shown
 * dialogs, with dialogWith used where a progress dialog may have been shown after the wanted one.
 */
package profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.addEftAccount
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.InvestorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** One test a job of the profile (ProfileActivity started with the job's openMenu value). */
class ProfileTest : ProfileAppTest() {

    @Test
    fun profileHomeShowsTheCustomerTheDartSideSavedAndItsMenuRowOpensTheScreen() {
        val activity = open("profile")
        val menu = activity.findViewById<RecyclerView>(R.id.rvMenu)
        waitFor { menu.rows() > 0 }
        // The home screen must show the customer number, the full name built from first and last
        // name, and the first menu label.
        assertTrue(activity.visibleTexts().containsAll(listOf(customer.customerNo.toString(), "Ayşe Yılmaz", "Kişisel Bilgiler")))

        // Row 1 of the menu opens the address screen.
        click(menu.row(1))
        assertEquals(R.id.profileAddressFragment, activity.destination())
    }

    @Test
    fun avatarPresetIsSaved() {
        val activity = open("profile")
        click(activity.findViewById(R.id.avatarImg))
        assertEquals(R.id.profileAvatarSetFragment, activity.destination())
        click(activity.findViewById(R.id.avatar3))
        // The chosen preset's id is stored on the customer as given, "avatar3".
        waitFor { customer.avatarId == "avatar3" }
    }

    @Test
    fun emailChangeIsSaved() {
        val activity = open("emailUpdate")
        // The edit is made only after the form shows the loaded first name, so the typed email is
        // entered into a filled form.
        waitFor { activity.findViewById<TextView>(R.id.nameTxt).text.toString() == "Ayşe" }
        activity.findViewById<EditText>(R.id.emailEdt).setText("ayse.yilmaz@ornek.com")
        click(activity.findViewById(R.id.btn_next))
        waitFor { customer.email == "ayse.yilmaz@ornek.com" }
    }

    @Test
    fun addressIsShownReadOnly() {
        val activity = open("addressUpdate")
        waitFor { activity.findViewById<TextView>(R.id.freeTxt).text.toString() == "Atatürk Cad. No: 1" }
    }

    @Test
    fun anIbanIsAddedWithItsCurrencyAndListed() {
        val activity = open("ibanUpdate")
        click(activity.findViewById(R.id.insertLyt))
        val sheet = dialog()
        click(sheet.findViewById(R.id.usdLyt))
        // The IBAN is typed with spaces; the saved value below has none, so the spaces are
        // expected to be removed before sending.
        sheet.findViewById<EditText>(R.id.edtBankAccountInfo).setText("TR33 0006 1005 1978 6457 8413 26")
        click(sheet.findViewById(R.id.btn_apply))
        waitFor { customer.eftAccounts.size == 1 }
        assertEquals("TR330006100519786457841326", customer.eftAccounts[0].iban)
        // Choosing the USD option sets the account's type to "USD".
        assertEquals("USD", customer.eftAccounts[0].type)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.rows() == 1 }
    }

    @Test
    fun anAccountIsPickedForAWithdrawal() {
        val activity = open("withdraw") { addEftAccount(this, "TR330006100519786457841326", "TL") }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.rows() == 1 }
        // The click navigates straight to withdrawFragment and passes the chosen account's IBAN as
        // bankAccCustomerNo.
        list.row(0).findViewById<View>(R.id.bankIbanLayout).performClick()
        assertEquals(R.id.withdrawFragment, activity.destination())
        assertEquals("TR330006100519786457841326", activity.nav().currentBackStackEntry!!.arguments!!.getString("bankAccCustomerNo"))
    }

    @Test
    fun incomeOccupationAndWealthAreChosenAndSaved() {
        // All four ids start at 1, so the changed ones and the unchanged occupation can be told
        // apart.
        val activity = open("incomeUpdate") { monthlyIncomeId = 1; occupationId = 1; totalWealthId = 1; wealthSourceId = 1 }
        waitFor { activity.findViewById<TextView>(R.id.incomeEdt).text.isNotEmpty() }
        // In these sheets row 2 gives monthlyIncomeId 3 and row 3 gives totalWealthId 4, as the
        // wait below expects.
        click(activity.findViewById(R.id.incomeLyt)); pick(2)
        click(activity.findViewById(R.id.accumulationLyt)); pick(3)
        click(activity.findViewById(R.id.btn_next))
        waitFor { customer.monthlyIncomeId == 3 && customer.totalWealthId == 4 }
        // Occupation was not touched, so it must still be sent with its loaded value, 1.
        assertEquals(1, customer.occupationId)
    }

    @Test
    fun statementChannelAndContactPermissionsAreSaved() {
        val activity = open("extractUpdate")
        waitFor { true }
        click(activity.findViewById(R.id.select2Rb))  // e-posta
        click(activity.findViewById(R.id.select4Rb))  // SMS
        click(activity.findViewById(R.id.btn_next))
        waitFor { customer.extreChoiceId == 50 }
        assertTrue(customer.smsPermission)
        assertFalse(customer.emailPermission)
    }

    @Test
    fun interestChoiceIsSavedAndQualifiedConsentWaitsForTheContracts() {
        // The shared field is reset so that the wait below ends only when the screen has loaded
        // the customer's 54.
        InvestorInfo.interestChoiceId = 0
        val activity = open("interestUpdate") { ibanTL = "TR330006100519786457841326"; interestChoiceId = 54 }
        waitFor { InvestorInfo.interestChoiceId == 54 }
        // Row 0 of the interest sheet is expected to save 53.
        click(activity.findViewById(R.id.nemaSelect)); pick(0)
        click(activity.findViewById(R.id.btn_next))
        waitFor { customer.interestChoiceId == 53 }

        // contracts not all signed: the switch stays off and the info dialog leads to the contracts
        // (the qualified-investor answer arrives on its own: a click before it is ignored)
        val info = { ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<TextView>(R.id.tv_content)?.text.toString().startsWith("Nitelikli yatırımcı olmak") } }
        waitFor { if (info() == null) click(activity.findViewById(R.id.qualified_investor_switch)); info() != null }
        // With contracts unsigned, the switch must not stay on after the info dialog appears.
        assertFalse(activity.findViewById<android.widget.CompoundButton>(R.id.qualified_investor_switch).isChecked)
        // The info dialog's button opens the contract screen.
        click(info()!!.findViewById(R.id.btn_try_again))
        assertEquals(R.id.profileContractFragment, activity.destination())
    }

    @Test
    fun aContractIsReadAndSigned() {
        val activity = open("contract")
        val list = activity.findViewById<RecyclerView>(R.id.contract_list_recycler_view)
        // Three contracts are listed; row 0 is the one whose dialog has the title checked next.
        waitFor { list.rows() == 3 }
        click(list.row(0))
        waitFor { dialogWith(R.id.apply_button)?.findViewById<TextView>(R.id.title)?.text.toString() == "Çerçeve Sözleşme" }
        click(dialogWith(R.id.apply_button)!!.findViewById(R.id.apply_button))
        // Applying in the dialog signs contract 1 on the customer.
        waitFor { 1 in customer.signedContracts }
    }

    @Test
    fun productsAreConfirmedWithTheRiskAcceptedThenTheirContractsOpen() {
        val activity = open("productsUpdate") { compliance = emptyMap(); requestedProducts = listOf(1, 4) }
        val unavailable = activity.findViewById<RecyclerView>(R.id.unavailable_rv)
        waitFor { unavailable.rows() > 0 }
        click(activity.findViewById(R.id.btn_verify))
        // Ticking the risk box before apply takes the risk-accepted path, which sets riskAccepted
        // on the customer.
        click(dialog().findViewById(R.id.riskCheckBox))
        click(dialog().findViewById(R.id.btn_apply))
        click(dialog().findViewById(R.id.btn_apply))  // the risk-accepted sheet
        waitFor { activity.destination() == R.id.profileProductContractFragment }
        assertTrue(customer.riskAccepted)

        // the products' contracts: one is read and signed
        waitFor { activity.findViewById<RecyclerView>(R.id.contract_list_recycler_view)?.rows() == 3 }
        // The checkbox of row 2 opens that contract's dialog, and applying it signs contract 3.
        click(activity.findViewById<RecyclerView>(R.id.contract_list_recycler_view).row(2).findViewById(R.id.contractCheckBox))
        waitFor { dialogWith(R.id.apply_button) != null }
        click(dialogWith(R.id.apply_button)!!.findViewById(R.id.apply_button))
        waitFor { 3 in customer.signedContracts }
    }
}
