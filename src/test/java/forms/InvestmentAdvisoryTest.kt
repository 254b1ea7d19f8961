/*
 * Tests the investment advisory screen in two hosts. For a new customer, the account-opening host
 * records the choice and moves on to the next test screen. For an existing customer,
 * HaveAccountActivity is opened with a deep link: a waiting account stays put with a dialog, and
 * the drawer menu opens the videos screen.
 */
package forms

import android.content.Intent
import android.net.Uri
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.google.android.material.navigation.NavigationView
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.presentation.screen.account.haveaccount.HaveAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** Investment advisory, for new and existing customers, and the existing customer's host. */
class InvestmentAdvisoryTest : FormsTest() {

    @Test
    fun aNewCustomerWhoWantsAdviceGoesOnToThePropertyTest() {
        val customer = signIn()
        val host = openAccountStep("InvestmentAdvisorScreen")
        val nav = host.nav(R.id.fragmentContainer)
        assertEquals(R.id.investmentAdvisoryServiceUnitedFragment, nav.currentDestination?.id)

        // Answering yes stores investmentAdvisor as true and moves on.
        host.findViewById<View>(R.id.btn_yes).performClick()
        waitFor { nav.currentDestination?.id == R.id.dalbeRixFragment }
        assertEquals(true, customer.investmentAdvisor)
    }

    @Test
    fun anExistingCustomerWhoseAccountIsWaitingStaysOnTheScreen() {
        // finalStatus true marks the existing customer's account as waiting.
        signIn().finalStatus = true
        val host = openHaveAccount("https://www.jetlink.io/investmentAdvisoryService/")
        val nav = host.nav(R.id.fragment_navigation_drawer_menu)
        settle(25)

        host.findViewById<View>(R.id.btn_yes).performClick()
        // The destination does not change, and a dialog is shown instead.
        assertEquals(R.id.investmentAdvisoryServiceUnitedHaveAccountFragment, nav.currentDestination?.id)
        assertNotNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun theDrawerOpensTheHowToTradeVideos() {
        signIn()
        // The drawer's video entry is used with isVideoShowVisible set to true.
        Helper.isVideoShowVisible = true
        val host = openHaveAccount("https://www.jetlink.io/investmentAdvisoryService/")
        val nav = host.nav(R.id.fragment_navigation_drawer_menu)

        // performIdentifierAction triggers the menu item without opening the drawer.
        host.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_how_do_trade, 0)
        assertEquals(R.id.nav_how_do_trade, nav.currentDestination?.id)
        waitFor { host.visibleTexts().contains("Hesap açılışı") }
        assertTrue(host.visibleTexts().contains("Görüntülü görüşmeye nasıl hazırlanırsınız"))
    }

    /**
     * accountNumber is set before the activity starts, and the deep link is passed as the intent's
     * data.
     */
    private fun openHaveAccount(deepLink: String): HaveAccountActivity {
        Helper.accountNumber = "1000001"
        val intent = Intent(RuntimeEnvironment.getApplication(), HaveAccountActivity::class.java)
            .setData(Uri.parse(deepLink))
        return Robolectric.buildActivity(HaveAccountActivity::class.java, intent).setup().get()
    }
}
