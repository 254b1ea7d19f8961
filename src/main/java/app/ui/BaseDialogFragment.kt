/*
 * Gives fragments shared modal dialogs: an exit confirmation that restarts at the login screen, a
 * service error popup showing a given message, and a progress dialog built once the view exists.
 * Both alert dialogs are created from the hosting activity with the same custom style and are
 * recorded in alertDialogInstance. The error popup's OK button dismisses whatever that field
 * holds. Every dialog relies on requireActivity or requireContext, so the show methods must only
 * be called while the fragment is attached.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.binding.CustomErrorDialogBinding
import app.binding.CustomServiceErrorDialogBinding
import app.dialog.BaseFragment
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.talbero.hizlihesap.R

abstract class BaseDialogFragment : BaseFragment() {
    /**
     * Holds the alert dialog most recently shown; reading it before either show method has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var alertDialogInstance: AlertDialog
    private lateinit var progressDialog: Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The dialog is built with a transparent window background but not shown; it is kept for later
     * use.
     */
    private fun createProgressDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_progress)
        progressDialog = dialog
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun navigateToLogin(fragment: BaseDialogFragment, view: View) {
        // Finishing the current activity after starting login means back navigation cannot return
        // here.
        fragment.startActivity(Intent(requireActivity(), LoginActivity::class.java))
        fragment.requireActivity().finish()

    }
    fun showExitDialog2() {
        val dialog = requireActivity().let {
            val builder = AlertDialog.Builder(it, R.style.CustomMaterialDialog)
            builder.create()
        }
        val binding = CustomErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(binding.root)
        dialog.show()

        alertDialogInstance = dialog

        with(binding) {
            btnTryAgain.text = getString(R.string.btn_exit)
            tvTitle.text = getString(R.string.tv_dialog_tittle_exit)
            tvContent.text = getText(R.string.tv_dialog_content_exit)
            this@BaseDialogFragment.let { fragment ->
                btnDismiss.setOnClickListener { dialog.dismiss() }
                // btnTryAgain is relabelled as the exit action and acts as the confirm button.
                btnTryAgain.setOnClickListener { view -> navigateToLogin(fragment, view) }
            }
        }
    }

    private fun dismissErrorDialog(fragment: BaseDialogFragment, v: View) {
        // The dialog closed is the one stored last, so if an exit dialog was opened after this
        // error popup, OK closes that dialog instead.
        fragment.alertDialogInstance.dismiss()
    }

    fun showErrorDialog(errorMessage: String) {

        val dialog = requireActivity().let {
            val builder = AlertDialog.Builder(it, R.style.CustomMaterialDialog)
            builder.create()
        }

        val binding = CustomServiceErrorDialogBinding.inflate(layoutInflater)


        dialog.setView(binding.root)
        with(binding.contentText) { text = errorMessage }
        dialog.show()

        // This overwrites any exit dialog still open; that dialog's own dismiss button still
        // closes it.
        alertDialogInstance = dialog


        with(binding) {
            this@BaseDialogFragment.let { fragment ->
                binding.okButton.setOnClickListener { view ->
                    dismissErrorDialog(fragment,
                        view)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creation waits until the view exists, so requireContext can succeed.
        createProgressDialog()
    }
}
