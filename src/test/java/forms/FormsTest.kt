package forms

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NextMenu
import com.valrevia.talbero.helpers.NextMenuObj
import com.valrevia.talbero.presentation.screen.account.donthaveaccount.DontHaveAccountActivity
import org.junit.After
import org.robolectric.Robolectric
import testsupport.AppTest

/** The forms' tests: a customer signed in on the stand-in (AppTest.signIn: login and the SMS code), then a host. */
abstract class FormsTest : AppTest() {

    /** Opens the account-opening host on the step the server's nextMenu names. */
    protected fun openAccountStep(nextMenu: String): DontHaveAccountActivity {
        NextMenuObj.nextMenu = NextMenu.None
        val intent = Intent(RuntimeEnvironment.getApplication(), DontHaveAccountActivity::class.java)
            .putExtra("nextMenu", nextMenu)
        return Robolectric.buildActivity(DontHaveAccountActivity::class.java, intent).setup().get()
    }

    protected fun FragmentActivity.nav(hostId: Int): NavController =
        (supportFragmentManager.findFragmentById(hostId) as NavHostFragment).navController

    @After
    fun signOut() {
        Helper.clearData()
        NextMenuObj.nextMenu = NextMenu.None
    }
}
