/*
 * Checks the profile rules that span several screens: which screen each openMenu value and each
 * menu code leads to, and how IBAN deletion, the address lock, the suitability test and the
 * reduced product set behave. Each test opens ProfileActivity through open(), with the customer's
 * state set in its block before the activity starts. It then drives the screens by clicks and
 * navigation and waits on the customer record or the current destination. Because the suitability
 * tests read and write SuitabilityHelper's shared fields, they clear the fields they check before
 * waiting on them.
 */
package profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BrokerBackend
import backend.addEftAccount
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.SuitabilityHelper
import navigation.NavigationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the profile jobs rest on. */
class ProfileRulesTest : ProfileAppTest() {

    @Test
    fun eachOpenMenuValueStartsItsScreen() {
        // The "anything" entry has no screen of its own, so an unlisted value is expected to fall
        // back to profileFragment as the start destination.
        val starts = mapOf(
            "shareLoanScreen" to R.id.takeLoanFragment, "shareLoanRequest" to R.id.takeLoanFragment,
            "cashFlow" to R.id.cashTransactionsFragment, "profile" to R.id.profileFragment,
            "incomeUpdate" to R.id.investorIncomeInformationFragment, "productsUpdate" to R.id.profileProductFragment,
            "extractUpdate" to R.id.investorEkstrePreferenceFragment, "ibanUpdate" to R.id.profileBankInfoFragment,
            "emailUpdate" to R.id.personalInfoFragment, "addressUpdate" to R.id.profileAddressInfoFragment,
            "contractUpdate" to R.id.profileContractFragment, "contract" to R.id.profileContractFragment,
            "interestUpdate" to R.id.interestChoiceFragment, "deposit" to R.id.depositFundsFragment,
            "withdraw" to R.id.selectBankFragment, "cashTransaction" to R.id.cashTransactionsFragment,
            "dataLicense" to R.id.dataFeedFragment, "currentDataLicenses" to R.id.dataFeedFragment,
            "dataLicensesAvailable" to R.id.dataFeedFragment, "myProducts" to R.id.profileProductFragment,
            "anything" to R.id.profileFragment
        )
        // Each value opens a new activity, so every check starts from a fresh graph and a newly
        // logged-in customer; the menu value is the assertion message, which names the failing
        // entry.
        for ((menu, screen) in starts) assertEquals(menu, screen, open(menu).nav().graph.startDestinationId)

        // The j parameter reaches the start screen as its cashFlowType argument, so "IN" here must
        // come back unchanged.
        val cashFlow = open("cashFlow", hashMapOf("j" to "IN")).nav().currentBackStackEntry!!.arguments!!
        assertEquals("IN", cashFlow.getString("cashFlowType"))
        val licences = open("currentDataLicenses").nav().currentBackStackEntry!!.arguments!!
        // The vendorType argument is the openMenu value in lower case: "currentDataLicenses"
        // becomes "currentdatalicenses".
        assertEquals("currentdatalicenses", licences.getString("vendorType"))
    }

    @Test
    fun eachMenuCodeOpensItsScreen() {
        val activity = open("profile")
        val codes = mapOf(
            "personal_info" to R.id.personalInfoFragment, "address_info" to R.id.profileAddressFragment,
            "account_info" to R.id.profileBankInfoFragment, "income_info" to R.id.investorIncomeInformationFragment,
            "contact_info" to R.id.investorEkstrePreferenceFragment, "contracts" to R.id.profileContractFragment,
            "bank_info" to R.id.interestChoiceFragment
        )
        for ((code, screen) in codes) {
            NavigationHelper.navigate(activity.nav(), code)
            // The code is the assertion message, so a failure names the menu code that went to the
            // wrong screen.
            assertEquals(code, screen, activity.destination())
            // Popping returns to profileFragment, so each code is navigated from the same screen
            // and not from the previous one's destination.
            activity.nav().popBackStack()
        }
        NavigationHelper.navigate(activity.nav(), "unknown")
        // An unknown code must leave the controller where it was, on profileFragment.
        assertEquals(R.id.profileFragment, activity.destination())
    }

    @Test
    fun aSwipedAwayIbanIsDeletedAndTheListReloads() {
        // Two accounts are added in the given order, so row 0 is the TL account and the EUR
        // account is the one expected to remain.
        val activity = open("ibanUpdate") {
            addEftAccount(this, "TR330006100519786457841326", "TL")
            addEftAccount(this, "TR320010009999901234567890", "EUR")
        }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.rows() == 2 }
        // Deleting row 0 must remove only the TL account from the customer, leaving the single EUR
        // entry checked next.
        click(list.row(0).findViewById(R.id.deleteButton))
        waitFor { customer.eftAccounts.size == 1 }
        assertEquals("TR320010009999901234567890", customer.eftAccounts[0].iban)
        // The list must reload from the customer's accounts and show one row, not only drop the
        // row locally.
        waitFor { list.rows() == 1 }
    }

    @Test
    fun whileTheAccountWaitsTheAddressIsLocked() {
        // finalStatus = true puts the account in its waiting state, which is what locks the
        // address.
        var activity = open("profile") { finalStatus = true }
        activity.nav().navigate(R.id.profileAddressFragment)
        val screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_profile)!!.childFragmentManager
        // the waiting status has arrived
        waitFor { screen.primaryNavigationFragment?.let { f -> f.javaClass.getDeclaredField("waiting").apply { isAccessible = true }.getBoolean(f) } == true }
        // Clicking only after the screen's waiting flag turns true makes sure the click meets the
        // locked state.
        click(activity.findViewById(R.id.btn_next))
        assertEquals(R.id.profileAddressFragment, activity.destination())
        // While the account waits, the click shows a dialog and the destination stays on the
        // address screen.
        assertTrue(dialog().isShowing)

        customer.finalStatus = false
        // A new activity after finalStatus is cleared shows the unlocked case, where the same
        // click reaches profileAddressInfoFragment.
        activity = open("profile")
        activity.nav().navigate(R.id.profileAddressFragment)
        waitFor { true }
        click(activity.findViewById(R.id.btn_next))
        waitFor { activity.destination() == R.id.profileAddressInfoFragment }
    }

    @Test
    fun suitabilityAnswersAreRestoredAndSentAgain() {
        // The map holds three ids plus three answers for each of five risk levels, 18 entries in
        // all, which is the full set expected to be sent again.
        val answers = linkedMapOf("educationId" to 2, "investmentDurationId" to 5, "riskLevelId" to 9)
        listOf("veryLow", "low", "mid", "high", "veryHigh").forEachIndexed { i, k ->
            answers[k + "RiskProductKnowledge"] = 13 + i % 3
            answers[k + "RiskProductFrequency"] = 16 + (i + 1) % 3
            answers[k + "RiskProductVolume"] = 19 + (i + 2) % 3
        }
        // These fields are cleared so that the values the pages wait for can only come from the
        // customer's saved compliance.
        with(SuitabilityHelper) {
            educationId = null; investmentDurationId = null; riskLevelId = null
            veryHighRiskProductKnowledge = null; veryHighRiskProductFrequency = null; veryHighRiskProductVolume = null
        }
        // Only product 1 is requested, and the customer already has the answers, which the test
        // pages restore.
        val activity = open("productsUpdate") { compliance = answers.toMap(); requestedProducts = listOf(1) }
        waitFor { true }
        click(activity.findViewById(R.id.btn_verify))
        click(dialog().findViewById(R.id.btn_apply))  // the risk not accepted: to the test
        // each page shows the answer given before (the last one it restores), and goes on with it
        val pages = listOf(
            R.id.profileProductTest1Fragment to { SuitabilityHelper.educationId == 2 },
            R.id.profileProductTest2Fragment to { SuitabilityHelper.investmentDurationId == 5 },
            R.id.profileProductTest3Fragment to { SuitabilityHelper.riskLevelId == 9 },
            R.id.profileProductTest4Fragment to { SuitabilityHelper.veryHighRiskProductKnowledge == 14 },
            R.id.profileProductTest5Fragment to { SuitabilityHelper.veryHighRiskProductFrequency == 18 },
            R.id.profileProductTest6Fragment to { SuitabilityHelper.veryHighRiskProductVolume == 19 }
        )
        for ((page, restored) in pages) {
            // Each page must be current and have restored its answer before verify is clicked, or
            // the click could send an empty answer.
            waitFor { activity.destination() == page && restored() }
            // Compliance is cleared before the last verify, so the wait that follows ends only
            // when the answers are sent again.
            if (page == R.id.profileProductTest6Fragment) customer.compliance = null
            click(activity.findViewById(R.id.btn_verify))
        }
        waitFor { customer.compliance != null }
        // The sent map must equal all 18 answers; map equality ignores the order of the entries.
        assertEquals(answers, customer.compliance)
        waitFor { activity.destination() == R.id.profileProductTestDoneFragment }
    }

    @Test
    fun aServerErrorOnTheTestsLastPageIsShown() {
        // Clearing the field makes the wait below prove that page 6 restored 19 from the
        // customer's compliance.
        SuitabilityHelper.veryHighRiskProductVolume = null
        val answers = mutableMapOf("educationId" to 2, "investmentDurationId" to 5, "riskLevelId" to 9)
        listOf("veryLow", "low", "mid", "high", "veryHigh").forEach {
            answers[it + "RiskProductKnowledge"] = 13; answers[it + "RiskProductFrequency"] = 16; answers[it + "RiskProductVolume"] = 19
        }
        val activity = open("profile") { compliance = answers }
        // The compliance-test POST answers 500, so the last page's send fails.
        backend.route("POST", "broker/kyc/CustomerAccount/OperationProductSelectionSetComplianceTest") { BrokerBackend.Reply(500, null) }
        activity.nav().navigate(R.id.profileProductTest6Fragment)
        waitFor { SuitabilityHelper.veryHighRiskProductVolume == 19 }
        click(activity.findViewById(R.id.btn_verify))
        // dialogWith is used because a progress dialog may be the latest one shown after the error
        // dialog.
        waitFor { dialogWith(R.id.btn_okey)?.isShowing == true }
        // After the failure the test stays on its last page and does not move on to the done
        // screen.
        assertEquals(R.id.profileProductTest6Fragment, activity.destination())
    }

    @Test
    fun aReducedProductSetAsksTwiceThenSendsTheSuitableProducts() {
        // With an empty compliance, products 1 and 4 are requested, and the done screen sorts them
        // into available and unavailable lists.
        val activity = open("profile") { compliance = emptyMap(); requestedProducts = listOf(1, 4) }
        activity.nav().navigate(R.id.profileProductTestDoneFragment)
        waitFor { activity.findViewById<RecyclerView>(R.id.unavailable_rv)?.rows() == 5 }
        // The available list is laid out too, so its rows exist before verify reads them.
        activity.findViewById<RecyclerView>(R.id.available_rv).rows()

        // the first dialog's update button goes back to the test
        click(activity.findViewById(R.id.btn_verify))
        // In the first dialog, try again leads back to the test's first page.
        click(dialog().findViewById(R.id.btn_try_again))
        assertEquals(R.id.profileProductTest1Fragment, activity.destination())
        activity.nav().popBackStack()
        // After popping back, the lists are rebuilt, so the wait and layout must run again before
        // verify is clicked.
        waitFor { activity.findViewById<RecyclerView>(R.id.unavailable_rv).rows() == 5 }
        activity.findViewById<RecyclerView>(R.id.available_rv).rows()

        // continuing through both dialogs sends the products the test allows
        click(activity.findViewById(R.id.btn_verify))
        // Two dismiss clicks pass both dialogs; after them only product 1, the one the test
        // allows, is sent and the contract screen opens.
        click(dialog().findViewById(R.id.btn_dismiss))
        click(dialog().findViewById(R.id.btn_dismiss))
        waitFor { activity.destination() == R.id.profileProductContractFragment }
        assertEquals(listOf(1), customer.requestedProducts)
    }
}
