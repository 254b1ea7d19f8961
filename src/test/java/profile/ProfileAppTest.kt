package profile

import android.app.Dialog
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Customer
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.ProfileData
import com.valrevia.talbero.presentation.screen.afterlogin.profile.ProfileActivity
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest

/** The profile tests' start: a customer of the stand-in logged in as the Dart side does, and ProfileActivity with its openMenu value. */
abstract class ProfileAppTest : AppTest() {

    protected lateinit var customer: Customer

    @After
    fun loggedOut() {
        Helper.accessToken = ""
        ProfileData.clearData()
    }

    /** Logs [customer] in as the Dart side does, sets its state ([before]), then opens ProfileActivity with [openMenu]. */
    protected fun open(openMenu: String, params: HashMap<String, String>? = null, before: Customer.() -> Unit = {}): ProfileActivity {
        customer = backend.customer("10000000146", "5321234567").apply {
            firstName = "Ayşe"; lastName = "Yılmaz"; email = "ayse@ornek.com"
            freeTextAddress = "Atatürk Cad. No: 1"
        }
        logIn(customer)
        customer.before()
        return Robolectric.buildActivity(ProfileActivity::class.java, profileIntent(openMenu, params)).setup().get()
    }

    protected fun ProfileActivity.nav(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_profile) as NavHostFragment).navController

    protected fun ProfileActivity.destination(): Int = nav().currentDestination!!.id

    /** Lays the list out so that its rows exist; the number of rows. */
    protected fun RecyclerView.rows(): Int { measure(0, 0); layout(0, 0, 1080, 4000); return adapter?.itemCount ?: 0 }

    protected fun RecyclerView.row(i: Int): View { rows(); return findViewHolderForAdapterPosition(i)!!.itemView }

    protected fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The last dialog shown that holds the view [id] (a progress dialog may be shown after it). */
    protected fun dialogWith(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(id) != null }

    protected fun click(view: View?) { view!!.performClick(); advance(100) }

    /** In a picker sheet (bottom_sheet_item): row [i], then the apply button. */
    protected fun pick(i: Int) {
        val sheet = dialog()
        click(sheet.findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view).row(i))
        click(sheet.findViewById(R.id.btn_apply))
    }
}
