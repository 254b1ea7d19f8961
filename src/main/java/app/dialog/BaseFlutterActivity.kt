/*
 * Base activity that shows a custom error dialog and launches Flutter screens through FinCoRunner.
 * startFlutterActivity hands FinCoRunner two callbacks. On success it starts the returned intent
 * and then runs the caller's action. On failure it shows the dialog through showAlertDialog and
 * sends an analytics event. Dismissing that dialog repeats the launch with the same arguments.
 */
package app.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.binding.CustomErrorDialogBinding
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FinCoRunner
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.RouteType
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.talbero.hizlihesap.R

abstract class BaseFlutterActivity : AppCompatActivity() {
    /**
     * Holds the dialog from the latest showAlertDialog call; the button listener and the dismiss
     * listener both read this field, not the local dialog.
     */
    private lateinit var alertDialogInstance: AlertDialog

    /**
     * The dialog is shown before its texts are set, and the dismiss button is always hidden, so
     * the try-again button is the only button.
     */
    fun showAlertDialog(title: String, message: String, buttonTitle1: String, action: () -> Unit) {
        val dialog = AlertDialog.Builder(this, R.style.CustomMaterialDialog).create()
        val alertDialogBinding = CustomErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(alertDialogBinding.root)
        dialog.show()
        alertDialogInstance = dialog
        alertDialogBinding.tvTitle.text = title
        alertDialogBinding.tvContent.text = message
        alertDialogBinding.btnDismiss.visibility = View.GONE

        // Only an exactly empty message hides the content view; a blank message such as " " stays
        // visible.
        if(message == ""){
            alertDialogBinding.tvContent.gone()
        }

        alertDialogBinding.btnTryAgain.text = buttonTitle1

        // The button only dismisses the dialog; action runs from the dismiss listener, so any
        // other dismissal, such as back or an outside tap, also runs it.
        alertDialogBinding.btnTryAgain.setOnClickListener {
            alertDialogInstance.dismiss()
        }

        alertDialogInstance.setOnDismissListener {
            action()
        }
    }

    fun startFlutterActivity(context: Context,
                      route: String?=null,
                      params: Map<String, Any?>? = null,
                      routeType: RouteType = RouteType.push,
                      action: (() -> Unit)? = {}
    ) {

        // Both callbacks capture every argument, so a retry from the failure path can repeat the
        // launch exactly.
        FinCoRunner.startFlutterActivity(context, route, params, routeType, { intent ->
            context.startActivity(intent)
            // Runs only after startActivity has been called, never on the failure path.
            action?.invoke()
        }, { message ->
            showAlertDialog(getString(R.string.unexpected_error_message), getString(R.string.process_fail_try_again), getString(R.string.try_again) ) {
                // Each failed attempt opens a new dialog whose dismissal retries, so retries go on
                // for as long as the user dismisses and the launch keeps failing.
                startFlutterActivity(context, route, params, routeType, action)
            }
            FirebaseEvent.getInstance().eventSend(
                "mobile_team_error"
            ) {
                putString("text", getString(R.string.process_fail_try_again))
                putString("cd_screen_class", "BaseActivity")
                putString("cd_screen_name", "Flutter Activitye Geçiş")
                // The device and user identifiers pass through AESHelper.encrypt before they are
                // added to the event.
                putString("cd_device_id", AESHelper.encrypt(context.getStringOrEmpty("android_id")))
                putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                putString("user_id", AESHelper.encrypt(Helper.tcNo))
               }
        })

    }
}
