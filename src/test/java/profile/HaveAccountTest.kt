package profile

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.ProfileData
import com.valrevia.talbero.presentation.screen.account.haveaccount.HaveAccountActivity
import com.valrevia.talbero.presentation.screen.afterlogin.profile.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/** HaveAccountActivity, the existing customer's host: its home and the update links it routes. */
class HaveAccountTest : AppTest() {

    @Test
    fun aPlainStartShowsTheHomeAndAProcessOpensFromIt() {
        val host = open(null)
        val nav = (host.supportFragmentManager.findFragmentById(R.id.fragment_navigation_drawer_menu) as NavHostFragment).navController
        assertEquals(R.id.processSelectionHaveAccountFragment, nav.currentDestination?.id)
        assertTrue(host.visibleTexts().containsAll(listOf("Yatırım Danışmanlığı", "Uygunluk Testi", "Yerindelik Testi")))

        host.findViewById<View>(R.id.btn_investment_advisory).performClick()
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
            val started = shadowOf(open("https://www.jetlink.io/$link/")).nextStartedActivity
            val profile = Robolectric.buildActivity(ProfileActivity::class.java, started).setup().get()
            val nav: NavController = (profile.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_profile) as NavHostFragment).navController
            assertEquals(link, screen, nav.currentDestination?.id)
            if (screen == R.id.personalInfoFragment) waitFor { profile.findViewById<TextView>(R.id.nameTxt).text.toString() == "Ayşe" }
        }
    }

    /** Logs a customer of the stand-in in as the Dart side does and starts HaveAccountActivity, with [link] as its data if given. */
    private fun open(link: String?): HaveAccountActivity {
        val customer = backend.customer("10000000146", "5321234567").apply { firstName = "Ayşe"; lastName = "Yılmaz" }
        logIn(customer)
        val intent = Intent(RuntimeEnvironment.getApplication(), HaveAccountActivity::class.java)
        link?.let { intent.data = Uri.parse(it) }
        return Robolectric.buildActivity(HaveAccountActivity::class.java, intent).setup().get()
    }

    @After
    fun loggedOut() {
        Helper.clearData()
        ProfileData.clearData()
    }
}
