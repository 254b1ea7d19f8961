package money

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Customer
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.ProfileData
import com.valrevia.talbero.presentation.screen.afterlogin.profile.ProfileActivity
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import testsupport.AppTest

/** Money screens' tests: a logged-in customer of the stand-in, the host activities as the app starts them. */
abstract class MoneyAppTest : AppTest() {

    protected lateinit var customer: Customer

    @After
    fun loggedOut() {
        Helper.accessToken = ""
        Helper.accountNumber = null
        ProfileData.clearData()
    }

    protected fun login() {
        customer = backend.customer("10000000146", "5321234567").apply { firstName = "Ayşe"; lastName = "Yılmaz" }
        Helper.accessToken = backend.issueToken(customer)
        ProfileData.customerNo = customer.customerNo.toString()
        ProfileData.fullName = "Ayşe Yılmaz"
    }

    /** ProfileActivity started with [openMenu], as the app's menu starts it. */
    protected fun open(openMenu: String): ProfileActivity {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java).putExtra("openMenu", openMenu)
        return Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
    }

    protected fun ProfileActivity.host() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_profile) as NavHostFragment
    protected fun ProfileActivity.screen(): Fragment = host().childFragmentManager.primaryNavigationFragment!!

    protected fun RecyclerView.rows(): Int { measure(0, 0); layout(0, 0, 1080, 4000); return adapter?.itemCount ?: 0 }

    /** The dialog shown last (bottom sheets and alerts). */
    protected fun dialog(): android.app.Dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()

    protected fun android.app.Dialog.click(id: Int) { findViewById<View>(id).performClick() }
}
