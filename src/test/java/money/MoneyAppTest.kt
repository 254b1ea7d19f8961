package money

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

    /** A customer of the stand-in, logged in as the Dart side does. */
    protected fun login() {
        customer = backend.customer("10000000146", "5321234567").apply { firstName = "Ayşe"; lastName = "Yılmaz" }
        logIn(customer)
    }

    /** ProfileActivity with [openMenu], as the Dart side's menu or the app's links open it. */
    protected fun open(openMenu: String): ProfileActivity {
        login()
        return Robolectric.buildActivity(ProfileActivity::class.java, profileIntent(openMenu)).setup().get()
    }

    protected fun ProfileActivity.host() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_profile) as NavHostFragment
    protected fun ProfileActivity.screen(): Fragment = host().childFragmentManager.primaryNavigationFragment!!

    protected fun RecyclerView.rows(): Int { measure(0, 0); layout(0, 0, 1080, 4000); return adapter?.itemCount ?: 0 }

    /** The dialog shown last (bottom sheets and alerts). */
    protected fun dialog(): android.app.Dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()

    protected fun android.app.Dialog.click(id: Int) { findViewById<View>(id).performClick() }
}
