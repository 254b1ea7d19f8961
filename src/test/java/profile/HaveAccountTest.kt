/*
 * Drives HaveAccountActivity through its home and its process buttons. It checks the links it
 * hands to ProfileActivity screens, the notification bell and its inbox, and the property and
 * suitability tests that end on ProfileActivity's contracts screen. open logs in a fixed customer
 * and starts the activity either plainly or from a link, resolving the link's component through
 * the package manager. Most taps go through click, which advances the clock and looks the view up
 * in the fragment now shown. loggedOut clears the shared helpers, the inbox and the two tests'
 * answers so nothing carries into the next test.
 */
package profile

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dengage.sdk.Dengage
import com.dengage.sdk.domain.inboxmessage.model.InboxMessage
import com.dengage.sdk.domain.inboxmessage.model.InboxMessageData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.DalbeRix
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.ProductListHelper
import com.valrevia.talbero.helpers.ProfileData
import com.valrevia.talbero.presentation.screen.account.haveaccount.HaveAccountActivity
import com.valrevia.talbero.presentation.screen.afterlogin.profile.ProfileActivity
import com.valrevia.talbero.presentation.screen.notification.NotificationDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest

/** HaveAccountActivity, the existing customer's host: its home, its bells, its two tests and the update links it routes. */
class HaveAccountTest : AppTest() {

    @Test
    fun aPlainStartShowsTheHomeAndAProcessOpensFromIt() {
        val host = open(null)
        val nav = (host.supportFragmentManager.findFragmentById(R.id.fragment_navigation_drawer_menu) as NavHostFragment).navController
        assertEquals(R.id.processSelectionHaveAccountFragment, nav.currentDestination?.id)
        // The home lists its three processes by title.
        assertTrue(host.visibleTexts().containsAll(listOf("Yatırım Danışmanlığı", "Uygunluk Testi", "Yerindelik Testi")))

        host.findViewById<View>(R.id.btn_investment_advisory).performClick()
        // The destination has changed right after the click, with no wait.
        assertEquals(R.id.investmentAdvisoryServiceUnitedHaveAccountFragment, nav.currentDestination?.id)
    }

    @Test
    fun eachUpdateLinkLandsOnItsProfileScreen() {
        val links = mapOf(
            "emailAndAdresInfo" to R.id.personalInfoFragment,
            "extractAndContactInfo" to R.id.investorEkstrePreferenceFragment,
            "updateInfo" to R.id.profileFragment,
            "investorAmountInfo" to R.id.investorIncomeInformationFragment,
            "investorBankInfo" to R.id.profileBankInfoFragment,
            "investment_products" to R.id.profileProductFragment,
        )
        for ((link, screen) in links) {
            // A link start leads on to ProfileActivity. Its intent is taken from the shadow and
            // built next, so each link is checked on the screen it really opens.
            val started = shadowOf(open("https://www.jetlink.io/$link/")).nextStartedActivity
            val profile = Robolectric.buildActivity(ProfileActivity::class.java, started).setup().get()
            val nav: NavController = (profile.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_profile) as NavHostFragment).navController
            // The link is the assertion's message, so a failure names the link that landed wrong.
            assertEquals(link, screen, nav.currentDestination?.id)
            // Only the personal info screen is also checked for loaded data, the customer's first
            // name.
            if (screen == R.id.personalInfoFragment) waitFor { profile.findViewById<TextView>(R.id.nameTxt).text.toString() == "Ayşe" }
        }
    }

    @Test
    fun aBellOpensTheInboxAndAMessageItsDetail() {
        // Two messages are put in the inbox before the activity starts, so the first bell tap can
        // list them.
        Dengage.inbox += listOf(message("m1", "Yeni kampanya"), message("m2", "Hesap özeti"))
        val host = open(null)
        val nav = host.nav()
        // The bell is tapped from the property test screen, which is opened first from the home.
        host.click(R.id.btn_property_test)
        host.click(R.id.iv_notification)
        assertEquals(R.id.notificationFragment, nav.currentDestination?.id)
        waitFor { host.visibleTexts().containsAll(listOf("Yeni kampanya", "Hesap özeti")) }

        // Tapping the second row starts NotificationDetailActivity. Its intent is read off the
        // shadow and built, to check that it shows that message's title.
        host.findViewById<RecyclerView>(R.id.rv_notifications).getChildAt(1).performClick()
        val detail = Robolectric.buildActivity(NotificationDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(detail.visibleTexts().contains("Hesap özeti"))

        // With the inbox emptied, going back and tapping the bell again must show the empty text.
        Dengage.inbox.clear()
        host.click(R.id.iv_back)
        host.click(R.id.iv_notification)
        waitFor { host.visibleTexts().contains(host.getString(R.string.notifications_empty)) }
    }

    @Test
    fun thePropertyTestEndsOnTheContractsScreen() {
        val host = open(null)
        // The products are set after open has created the customer. The result page waits for
        // DalbeRix to hold this same list.
        backend.customers["10000000146"]!!.proprietyProducts = listOf(12)  // the products chosen earlier
        val nav = host.nav()
        host.click(R.id.btn_property_test)
        host.click(R.id.rb_b)
        host.click(R.id.btn_continue)
        waitFor { nav.currentDestination?.id == R.id.dalbeRixSecondPageFragment }
        host.click(R.id.radio_b)
        host.click(R.id.continue_button)
        waitFor { nav.currentDestination?.id == R.id.dalbeRixThirdPageFragment }
        host.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextViewMonthlyIncome).setText(host.getString(R.string.monthly_income1))
        host.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextViewTypeOfMonthlyIncome).setText(host.getString(R.string.fee))
        // No obligation is chosen, so the income and its type are all page three needs before
        // continuing.
        host.click(R.id.rb_none)
        host.click(R.id.btn_continue)
        // Both conditions are polled together: the result page is shown and it has taken the
        // customer's earlier products.
        waitFor { nav.currentDestination?.id == R.id.dalbeRixResultPageHaveAccountFragment && DalbeRix.requestedProductIdList == listOf(12) }
        host.click(R.id.btn_continue)
        assertEndsOnTheContracts(host)
    }

    @Test
    fun theSuitabilityTestEndsOnTheContractsScreen() {
        val host = open(null)
        backend.customers["10000000146"]!!.compliance = mapOf("investmentDurationId" to 5)  // the earlier test's answer, not asked again
        val nav = host.nav()
        // Emptied so the ticked fund is the only requested product.
        ProductListHelper.requestedProductIdList = arrayListOf()
        host.click(R.id.btn_suitability_test)
        // The pages go from P1 straight to P3: this flow has no page for the duration.
        val steps = listOf(
            R.id.suitabilityTestUnitedHaveAccountP1Fragment to listOf(R.id.select2Rb),
            R.id.suitabilityTestUnitedHaveAccountP3Fragment to listOf(R.id.select3Rb),
            R.id.suitabilityTestUnitedHaveAccountP4Fragment to listOf(R.id.rd1, R.id.rd11, R.id.rd15, R.id.rd3, R.id.rd6),
            R.id.suitabilityTestUnitedHaveAccountP5Fragment to listOf(R.id.rd1, R.id.rd5, R.id.rd9, R.id.rd10, R.id.rd14),
            R.id.suitabilityTestUnitedHaveAccountP6Fragment to
                listOf(R.id.radio_button1, R.id.radio_button5, R.id.radio_button9, R.id.radio_button10, R.id.radio_button14)
        )
        for ((step, answers) in steps) {
            waitFor { nav.currentDestination?.id == step }
            settle()
            answers.forEach { host.click(it) }
            // Unlike the account opening flow, every step here confirms with btn_verify.
            host.click(R.id.btn_verify)
        }
        // Waiting for the fund title too means the product list has loaded before its box is
        // ticked.
        waitFor { nav.currentDestination?.id == R.id.suitabilityTestDoneUnitedHaveAccountFragment && host.visibleTexts().contains("Yatırım Fonları") }
        host.checkBox("Yatırım Fonları").performClick()
        host.click(R.id.riskCheckBox)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_apply).performClick()
        assertEndsOnTheContracts(host)
        // Only the fund, id 1, reaches the customer's requested products.
        assertEquals(listOf(1), backend.customers["10000000146"]!!.requestedProducts)
    }

    /** The contracts of the chosen products are signed on ProfileActivity's contracts screen. */
    private fun assertEndsOnTheContracts(host: HaveAccountActivity) {
        // Declared outside the lambda so the intent the wait finds can be used after it.
        var started: Intent? = null
        // Each poll takes the next started activity, and the wait stops on the first one that is
        // not null.
        waitFor { started = shadowOf(host).nextStartedActivity; started != null }
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, started).setup().get()
        val nav = (profile.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_profile) as NavHostFragment).navController
        assertEquals(R.id.profileContractFragment, nav.currentDestination?.id)
    }

    private fun HaveAccountActivity.nav() =
        (supportFragmentManager.findFragmentById(R.id.fragment_navigation_drawer_menu) as NavHostFragment).navController

    /** Taps [id] on the screen shown now. */
    private fun HaveAccountActivity.click(id: Int) = advance(0).let {
        (supportFragmentManager.findFragmentById(R.id.fragment_navigation_drawer_menu) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(id).performClick()
    }

    /**
     * Each message is unread and carries only a title and a receive date string.
     */
    private fun message(id: String, title: String) = InboxMessage(id, false, InboxMessageData(title = title, receiveDate = "16.12.2026"))

    /** Logs a customer of the stand-in in as the Dart side does and starts HaveAccountActivity, with [link] as its data if given. */
    private fun open(link: String?): HaveAccountActivity {
        // Every test uses this customer number, and the tests look the customer up by it in
        // backend.customers.
        val customer = backend.customer("10000000146", "5321234567").apply { firstName = "Ayşe"; lastName = "Yılmaz" }
        logIn(customer)
        val app = RuntimeEnvironment.getApplication()
        // A plain start targets the activity directly. A link start becomes a VIEW intent whose
        // component is resolved from the manifest's filters, and the !! fails if none match.
        val intent = if (link == null) Intent(app, HaveAccountActivity::class.java) else Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
            component = app.packageManager.resolveActivity(this, 0)!!.activityInfo.run { ComponentName(packageName, name) }
        }
        return Robolectric.buildActivity(HaveAccountActivity::class.java, intent).setup().get()
    }

    @After
    fun loggedOut() {
        // Helper and ProfileData hold the login and profile in static state, cleared so the next
        // test starts logged out.
        Helper.clearData()
        ProfileData.clearData()
        Dengage.inbox.clear()
        // The two tests' answers stay in their helpers for the app's life: the forms' tests start without them.
        with(DalbeRix) { proprietyMonthlyIncomeId = 0; monthlyIncomeSourceId = 0; anObligationId = -1; savingsAmountRangeId = 0; customerClassId = 0; dalbeRixData = null }
        // Risk acceptance is reset along with the answers above.
        ProductListHelper.riskAccepted = false
    }
}
