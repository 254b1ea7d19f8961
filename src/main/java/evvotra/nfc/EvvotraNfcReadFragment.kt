/*
 * Shows a step progress bar while an NFC read runs, and offers a way back out to the login screen.
 * Read callbacks from the base class each hop onto the UI thread and set a fixed percentage, in
 * order 16, 33, 50, 67, 84 and 100. The back icon pops the navigation stack, or opens an exit
 * sheet if nothing was popped. onCreateView must run before any callback, because it assigns the
 * binding and the progress view these callbacks use.
 */
package evvotra.nfc

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.valrevia.evvotra.EvvotraNFCBaseFragment
import com.valrevia.talbero.helpers.CustomBottomSheetDialog
import com.valrevia.talbero.presentation.screen.evvotra.EvvotraActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import app.binding.NfcReadFragmentBinding
import params.com.stepprogressview.StepProgressView
import analytics.AnalyticsAction

class EvvotraNfcReadFragment : EvvotraNFCBaseFragment() {

    /**
     * Assigned only in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NfcReadFragmentBinding
    private lateinit var stepProgressView: StepProgressView
    /**
     * Assigned by showExitDialog during onCreateView, so onBackClicked can show it later.
     */
    lateinit var customExitDialog: CustomBottomSheetDialog

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NfcReadFragmentBinding.inflate(layoutInflater, container, false)
        stepProgressView = binding.horizontalProgressBar
        // This only builds the dialog and its listener; onBackClicked displays it.
        showExitDialog()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Overwrites the host activity's intent, so later reads of requireActivity().intent see
        // ACTION_MAIN instead of whatever action launched it.
        requireActivity().intent.action = Intent.ACTION_MAIN

        Adjust.trackEvent(AdjustEvent("d0kw4h"))
        binding.ivLogout.setOnClickListener {
            onBackClicked(binding, it)
        }
    }

    private fun onBackClicked(binding: NfcReadFragmentBinding, it: View) {
        Adjust.trackEvent(AdjustEvent(AnalyticsAction.ACTION_BACK_NFC_READ_SCREEN_TO_LOGIN_SCREEN_EVENT_TOKEN.key))

        // popBackStack() returns false when the back stack has nothing to pop, and a missing
        // NavController also counts as not handled, so in both cases the exit sheet is shown.
        val isHandled = findNavControllerOrNull()?.popBackStack() ?: false

        if(!isHandled) {
            customExitDialog.show()
        }
    }

    override fun onPause() {
        super.onPause()

    }

    // Returns null instead of throwing when no NavController is attached
    fun Fragment.findNavControllerOrNull(): NavController? =
        runCatching { this.findNavController() }.getOrNull()

    /**
     * Confirming calls exitSelfService right away, then opens LoginActivity 500 ms later.
     * Cancelling only dismisses the sheet.
     */
    private fun showExitDialog() {
        customExitDialog = CustomBottomSheetDialog(requireContext(), object : CustomBottomSheetDialog.SelectListener {
            override fun onPositiveClicked() {
                Adjust.trackEvent(AdjustEvent(AnalyticsAction.ACTION_BACK_NFC_READ_SCREEN_TO_LOGIN_SCREEN_EVENT_TOKEN.key))
                // This cast throws ClassCastException if the fragment is hosted by any activity
                // other than EvvotraActivity.
                val evvotraActivity = requireActivity() as EvvotraActivity
                evvotraActivity.evvoTraApi.exitSelfService()
                val intent = Intent(requireContext(), LoginActivity::class.java)
                // CLEAR_TASK together with NEW_TASK clears the current task, so LoginActivity
                // becomes its root and Back cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The delayed start uses the activity captured above rather than
                // requireActivity(). It therefore still runs if the fragment has detached in those
                // 500 ms.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    evvotraActivity.startActivity(intent)
                }, 500)

            }
            override fun onNegativeClicked() {
                customExitDialog.dismiss()
            }
        })

    }

    private fun onNfcReadErrorUi() {
    }

    /**
     * The six stages split 100 into steps of 16 or 17. For example, the third stage sets 50, which
     * is 3 × 100 / 6.
     */
    private fun showTagDetectedProgress(f:EvvotraNfcReadFragment) = f.stepProgressView.setCurrentProgress(16)
    private fun showReadStartedProgress(f:EvvotraNfcReadFragment) = f.stepProgressView.setCurrentProgress(33)

    private fun showFirstLevelProgress(f:EvvotraNfcReadFragment) = f.stepProgressView.setCurrentProgress(50)
    private fun showSecondLevelProgress(f:EvvotraNfcReadFragment) = f.stepProgressView.setCurrentProgress(67)
    private fun showThirdLevelProgress(f:EvvotraNfcReadFragment) = f.stepProgressView.setCurrentProgress(84)
    private fun showCompleteProgress(f:EvvotraNfcReadFragment) = f.stepProgressView.setCurrentProgress(100)

    /**
     * Returns the view inflated in onCreateView rather than inflating a new one, so it relies on
     * onCreateView having run first.
     */
    override fun nfcFragmentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
    /**
     * The size argument is not used by this or any other callback. runOnUiThread is used because
     * the progress view must be changed on the main thread. requireActivity throws
     * IllegalStateException if the fragment is no longer attached.
     */
    override fun nfcTagDetected(size: Int){
        requireActivity().runOnUiThread {
            showTagDetectedProgress(this@EvvotraNfcReadFragment)
        }
    }
    override fun nfcReadStarted(size: Int) {
        requireActivity().runOnUiThread {
            showReadStartedProgress(this@EvvotraNfcReadFragment)
        }
    }
    override fun nfcFirstLevel(size: Int){
        requireActivity().runOnUiThread {
            showFirstLevelProgress(this@EvvotraNfcReadFragment)
        }
    }
    override fun nfcSecondLevel(size: Int){
        requireActivity().runOnUiThread {
            showSecondLevelProgress(this@EvvotraNfcReadFragment)
        }
    }
    override fun nfcThirdLevel(size: Int){
        requireActivity().runOnUiThread {
            showThirdLevelProgress(this@EvvotraNfcReadFragment)
        }
    }
    /**
     * The fourth level is the last stage and fills the bar to 100.
     */
    override fun nfcFourthLevel(size: Int){
        requireActivity().runOnUiThread {
            showCompleteProgress(this@EvvotraNfcReadFragment)
        }
    }
    override fun nfcReadError(size: Int, reason:String?) {
        requireActivity().runOnUiThread {
            onNfcReadErrorUi()
        }
    }
}
