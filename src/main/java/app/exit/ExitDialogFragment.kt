/*
 * Shows a screen whose back icon opens an exit bottom sheet; confirming leaves for the login
 * screen in a fresh task. onCreateView inflates the layout and builds the dialog, so the dialog
 * exists before onViewCreated wires the back icon to show it. During a video call, confirming
 * calls hangupCall and leaves through exitToLogin after 200 ms. Otherwise it calls exitSelfService
 * and starts login from the application context after 500 ms. Cancelling only closes the sheet.
 */
package app.exit

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AgentWaitingBinding
import app.dialog.BaseFragment
import com.valrevia.talbero.helpers.CustomBottomSheetDialog
import com.valrevia.talbero.presentation.screen.evvotra.EvvotraActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity

/**
 * Hosts the exit bottom sheet. The listener casts requireActivity() to EvvotraActivity, so this
 * fragment must be attached to that activity.
 */
class ExitDialogFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, any use before then throws.
     */
    lateinit var customExitDialog: CustomBottomSheetDialog

    private lateinit var binding: AgentWaitingBinding

    private fun setupExitDialog() {
        customExitDialog = CustomBottomSheetDialog(
            requireContext(),
            object : CustomBottomSheetDialog.SelectListener {
                override fun onPositiveClicked() {
                    trackScreenEvent(this@ExitDialogFragment.javaClass.simpleName, "nk8qt6")
                    if ((requireActivity() as EvvotraActivity).vSession.isVideoCall) {
                        (requireActivity() as EvvotraActivity).evvoTraApi.hangupCall()
                        Handler(Looper.getMainLooper()).postDelayed({
                            exitToLogin()
                        }, 200)
                    } else {
                        (requireActivity() as EvvotraActivity).evvoTraApi.exitSelfService()


                        val intent =
                            Intent(requireContext(), LoginActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK empties the current task, so
                        // LoginActivity becomes its only screen and Back cannot return here.
                        intent.apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        // The context is taken before posting, so the delayed start never calls
                        // requireContext() after the fragment may have been detached. Starting
                        // from a non-activity context needs the NEW_TASK flag set above.
                        val appContext = requireContext().applicationContext
                        Handler(Looper.getMainLooper()).postDelayed({ appContext.startActivity(intent) }, 500)
                    }
                    // This runs before either posted task, since both are delayed by 200 or 500
                    // ms.
                    customExitDialog.dismiss()
                }

                override fun onNegativeClicked() {
                    customExitDialog.dismiss()
                }

                // Used only by the video-call branch. It calls exitCall, starts login with the
                // same task-clearing flags, and finishes the host activity.
                private fun exitToLogin() {
                    (requireActivity() as EvvotraActivity).evvoTraApi.exitCall()
                    val intent =
                        Intent(requireActivity(), LoginActivity::class.java)
                    intent.apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(intent)
                    (requireActivity() as EvvotraActivity).finish()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AgentWaitingBinding.inflate(inflater, container, false)
        setupExitDialog()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenEvent(ExitDialogFragment::class.java.simpleName, "sd5mui")
        binding.backIcon.setOnClickListener { customExitDialog.show() }
    }
}
