package profile

import android.app.Dialog
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import backend.Customer
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.ProfileData
import com.valrevia.talbero.presentation.screen.afterlogin.profile.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest

class ProfileTest : AppTest() {

    private lateinit var customer: Customer

    @After
    fun loggedOut() {
        Helper.accessToken = ""
        ProfileData.clearData()
    }

    /** A logged-in customer (the stand-in's token) and ProfileActivity started with [openMenu]. */
    private fun open(openMenu: String): ProfileActivity {
        customer = backend.customer("10000000146", "5321234567").apply {
            firstName = "Ayşe"; lastName = "Yılmaz"; email = "ayse@ornek.com"
            freeTextAddress = "Atatürk Cad. No: 1"
        }
        Helper.accessToken = backend.issueToken(customer)
        ProfileData.customerNo = customer.customerNo.toString()
        ProfileData.fullName = "Ayşe Yılmaz"
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java)
            .putExtra("openMenu", openMenu)
        return Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
    }

    private fun ProfileActivity.destination(): Int {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_profile) as NavHostFragment
        return host.navController.currentDestination!!.id
    }

    @Test
    fun eachOpenMenuValueStartsItsScreen() {
        val starts = mapOf(
            "profile" to R.id.profileFragment, "emailUpdate" to R.id.personalInfoFragment,
            "addressUpdate" to R.id.profileAddressInfoFragment, "ibanUpdate" to R.id.profileBankInfoFragment,
            "incomeUpdate" to R.id.investorIncomeInformationFragment, "extractUpdate" to R.id.investorEkstrePreferenceFragment,
            "interestUpdate" to R.id.interestChoiceFragment, "contract" to R.id.profileContractFragment,
            "withdraw" to R.id.selectBankFragment, "anything" to R.id.profileFragment
        )
        for ((menu, screen) in starts) assertEquals(menu, screen, open(menu).destination())
    }

    @Test
    fun profileHomeShowsTheCustomerAndItsMenuRowOpensTheScreen() {
        val activity = open("profile")
        val menu = activity.findViewById<RecyclerView>(R.id.rvMenu)
        waitFor { (menu.adapter?.itemCount ?: 0) > 0 }
        activity.findViewById<RecyclerView>(R.id.rvMenu).measure(0, 0)
        menu.layout(0, 0, 1080, 2000)
        assertTrue(activity.visibleTexts().containsAll(listOf(customer.customerNo.toString(), "Ayşe Yılmaz", "Kişisel Bilgiler")))

        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(R.id.profileAddressFragment, activity.destination())
    }

    @Test
    fun avatarPresetIsSaved() {
        val activity = open("profile")
        activity.findViewById<android.view.View>(R.id.avatarImg).performClick()
        assertEquals(R.id.profileAvatarSetFragment, activity.destination())
        activity.findViewById<android.view.View>(R.id.avatar3).performClick()
        waitFor { customer.avatarId == "avatar3" }
    }

    @Test
    fun emailChangeIsSaved() {
        val activity = open("emailUpdate")
        waitFor { activity.findViewById<TextView>(R.id.nameTxt).text.toString() == "Ayşe" }
        activity.findViewById<EditText>(R.id.emailEdt).setText("ayse.yilmaz@ornek.com")
        activity.findViewById<android.view.View>(R.id.btn_next).performClick()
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
        activity.findViewById<android.view.View>(R.id.insertLyt).performClick()
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        sheet.findViewById<android.view.View>(R.id.usdLyt).performClick()
        sheet.findViewById<EditText>(R.id.edtBankAccountInfo).setText("TR33 0006 1005 1978 6457 8413 26")
        sheet.findViewById<android.view.View>(R.id.btn_apply).performClick()
        waitFor { customer.eftAccounts.size == 1 }
        assertEquals("TR330006100519786457841326", customer.eftAccounts[0].iban)
        assertEquals("USD", customer.eftAccounts[0].type)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 1 }
    }
}
