/*
 * Drives LoginActivity under Robolectric so that first-step tests can open it, reach the fragment
 * shown by its navigation host, and work that fragment's views. startLogin must run first, because
 * login backs every other accessor and an unset lateinit throws when read. nav, screen and view
 * look the host up again on each call, so after a navigation they return the new destination.
 * Dialog texts are read from the dialog's own window, and camera and internet change the device
 * state that the screen sees.
 */
package first

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.talbero.hizlihesap.R
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest

/** LoginActivity with the mobile_navigation_login graph, as the first steps run in it. */
abstract class FirstStepsSupport : AppTest() {

    protected lateinit var login: LoginActivity

    /**
     * The openMenu extra is put only when it is non-null. setup() takes the activity through
     * create, start and resume before it is stored in login.
     */
    protected fun startLogin(openMenu: String? = null): LoginActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
        openMenu?.let { intent.putExtra("openMenu", it) }
        login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        return login
    }

    private val host: NavHostFragment
        get() = login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_login) as NavHostFragment

    protected val nav: NavController get() = host.navController

    /**
     * The navigation host makes its current destination fragment the primary navigation fragment.
     * The !! throws while no destination fragment exists yet.
     */
    protected val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    protected fun <T : View> view(id: Int): T = screen.requireView().findViewById(id)

    /**
     * The always-true waitFor is called only for whatever it runs before it checks its condition.
     */
    protected fun click(id: Int) {
        view<View>(id).performClick()
        waitFor { true }
    }

    protected fun type(id: Int, text: String) = view<TextView>(id).setText(text)

    /** The texts of the dialog shown last (dialogs are windows of their own). */
    protected fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.allTexts() ?: emptyList()

    /**
     * The declared return type is non-null, so this throws if no dialog has been shown. Unlike
     * dialogTexts, it also returns a dialog that is no longer showing.
     */
    protected fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Walks the tree depth first, in child order. A view that is not VISIBLE drops its whole
     * subtree. A TextView, and so a Button or EditText, gives its own text and is not searched
     * further. Blank texts are dropped: a visible group holding "A", a GONE "B" and " " gives
     * ["A"].
     */
    protected fun View.allTexts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else -> emptyList()
    }

    protected fun camera(present: Boolean) = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        .setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, present)

    /**
     * The capabilities are tied to the active network, so a check on cm.activeNetwork reports that
     * internet is available.
     */
    protected fun internet() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

}
