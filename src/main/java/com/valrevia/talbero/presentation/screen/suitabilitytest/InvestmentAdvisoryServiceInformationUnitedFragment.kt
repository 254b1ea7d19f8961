/*
 * Screen that asks whether the user wants investment advisory service, with two behaviours chosen
 * by the host activity. Under HaveAccountActivity it loads a waiting status, and the yes and no
 * buttons navigate directly unless the user is waiting, in which case a message dialog is shown
 * instead. In the other flow, yes or no records the choice and submits it through
 * ComplianceViewModel, then navigates only once a successful response arrives.
 * isAwaitingAdvisorResponse links each submission to its response. Both the back press and the
 * toolbar back restart HaveAccountActivity when Helper.deeplinkAction is set, and the toolbar does
 * this only outside the have-account flow.
 */
package com.valrevia.talbero.presentation.screen.suitabilitytest

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.InvestmentAdvisoryInfoBinding
import device.DevicePropertyCheckViewModel
import app.dialog.BaseFragment
import app.ui.ComplianceViewModel
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.RemoteConfigWrapper
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.investorInfo.InvestorAdvisorRequest
import com.valrevia.talbero.model.suitabilityTest.InvestorAdvisorResponse
import com.valrevia.talbero.presentation.screen.account.haveaccount.HaveAccountActivity
import com.talbero.hizlihesap.R

class InvestmentAdvisoryServiceInformationUnitedFragment : BaseFragment() {

    private lateinit var binding: InvestmentAdvisoryInfoBinding
    private lateinit var viewModel: ComplianceViewModel
    private lateinit var devicePropertyViewModel: DevicePropertyCheckViewModel

    /**
     * Choice made in the non-have-account flow; it is read when the advisor response arrives to
     * pick the next destination.
     */
    private var isAdvised = false
    /**
     * Set just before a submission and cleared on the first successful response, so a success
     * delivered while no request from this screen is pending does not navigate.
     */
    private var isAwaitingAdvisorResponse = false
    /**
     * True when hosted by HaveAccountActivity; it is fixed in onViewCreated and decides which
     * listeners setupButtons installs.
     */
    private var isHaveAccountFlow = false
    /**
     * Both fields are filled from the waiting-status result and stay at false and empty until it
     * arrives, so a tap before then navigates rather than showing the message.
     */
    private var isWaiting = false
    private var waitingMessage = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InvestmentAdvisoryInfoBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[ComplianceViewModel::class.java]
        devicePropertyViewModel = ViewModelProvider(this)[DevicePropertyCheckViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RemoteConfigWrapper.instance.getVideoParameter()
        isHaveAccountFlow = requireActivity() is HaveAccountActivity
        // Only the have-account flow loads the waiting status and replaces the save icon with the
        // home icon, sized from the dimen43dp dimension.
        if (isHaveAccountFlow) {
            viewModel.loadWaitingStatus()
            binding.ivSaveIcon.setImageResource(R.drawable.home_icon)
            binding.ivSaveIcon.layoutParams.height =
                resources.getDimension(R.dimen.dimen43dp).toInt()
            binding.ivSaveIcon.layoutParams.width = resources.getDimension(R.dimen.dimen43dp).toInt()
        }
        // isHaveAccountFlow must already be set here, because setupButtons branches on it.
        setupToolbar()
        setupButtons()
        observeViewModel()

        // The callback is bound to viewLifecycleOwner so it is removed with the view. With a
        // pending deeplink it clears the flag, starts HaveAccountActivity and finishes this
        // activity. Otherwise it pops the nav stack and finishes the activity if nothing was
        // popped.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (Helper.deeplinkAction) {
                        Helper.deeplinkAction = false
                        val intent = Intent(requireActivity(), HaveAccountActivity::class.java)
                        startActivity(intent)
                        requireActivity().finish()
                    } else {
                        if (!findNavController().popBackStack()) requireActivity().finish()
                    }
                }
            }
        )

    }

    private fun observeViewModel() {
        viewModel.investorAdvisorResult.observe(viewLifecycleOwner) { response ->
            handleAdvisorResponse(response)
        }
        // A success with a null or empty message falls back to the string resource. A failure
        // shows the error and hides progress, leaving isWaiting as it was.
        viewModel.waitingStatus.observe(viewLifecycleOwner) { r ->
            if (r.isSuccess) {
                if (r.message.isNullOrEmpty()) {
                    waitingMessage = getString(R.string.waiting_status_message)
                } else {
                    waitingMessage = r.message
                }
                isWaiting = r.data.isWaiting
            } else {
                showErrorDialog(r.message, r.errorCode)
                hideProgressDialog()
            }
        }
        // Empty errors are ignored, and the literal "401" shows the unauthorized dialog instead of
        // the generic error dialog.
        viewModel.errorMessage.observe(viewLifecycleOwner) { err ->
            if (err.isNotEmpty()) {
                hideProgressDialog()
                if (err == "401") {
                    showUnauthorizedDialog()
                } else {
                    showErrorDialog(err, "")
                }
            }
        }
    }

    /**
     * Only successful responses are acted on here. For example, isAdvised false on a device
     * without NFC leads to the hasNoNfc destination, while isAdvised true always goes to
     * dalbeRixFragment.
     */
    private fun handleAdvisorResponse(response: InvestorAdvisorResponse) {
        if (response.isSuccess) {
            hideProgressDialog()
            // Only navigate for a request sent from this screen
            if (isAwaitingAdvisorResponse) {
                isAwaitingAdvisorResponse = false
                if (isAdvised) {
                    findNavController().navigate(
                        R.id.action_investmentAdvisoryServiceUnitedFragment_to_dalbeRixFragment
                    )
                } else {
                    if (devicePropertyViewModel.isNfcSupported(requireContext())) {
                        findNavController().navigate(
                            R.id.action_investmentAdvisoryServiceUnitedFragment_to_dalbeRixDoneFragment
                        )
                    } else {
                        findNavController().navigate(
                            R.id.action_investmentAdvisoryServiceUnitedFragment_to_hasNoNfcFragment
                        )
                    }
                }
            }
        }
    }

    /**
     * The flag is raised before submitting so that the response, however soon it arrives, is
     * recognised as belonging to this screen.
     */
    private fun requestAdvisor() {
        isAwaitingAdvisorResponse = true
        viewModel.submitInvestorAdvisor(InvestorAdvisorRequest(isAdvised))
    }

    /**
     * In the have-account flow, yes opens the property test and no opens the application
     * selection, both gated on isWaiting. Otherwise both buttons submit the advisor choice.
     */
    private fun setupButtons() {
        if (isHaveAccountFlow) {
            binding.btnYes.setOnClickListener { openPropertyTest() }
            binding.btnNo.setOnClickListener { openApplicationSelection() }
        } else {
            binding.btnYes.setOnClickListener { onYesAdvisorClick() }
            binding.btnNo.setOnClickListener { onNoAdvisorClick() }
        }
        binding.ivSaveIcon.setOnClickListener { navigateToHome() }
    }

    /**
     * While waiting, the stored message is shown and the user stays on this screen.
     */
    private fun openPropertyTest() {
        if (isWaiting) {
            showHomeMessageDialog(waitingMessage)
        } else {
            findNavController().navigate(
                R.id.action_investmentAdvisoryServiceUnitedHaveAccountFragment_to_dalbeRixHaveAccountFragment
            )
        }
    }

    /**
     * Same waiting gate as openPropertyTest, leading to the process selection destination.
     */
    private fun openApplicationSelection() {
        if (isWaiting) {
            showHomeMessageDialog(waitingMessage)
        } else {
            findNavController().navigate(
                R.id.action_investmentAdvisoryServiceUnitedHaveAccountFragment_to_processSelectionHaveAccountFragment
            )
        }
    }

    /**
     * Progress is shown before the request and hidden by a successful response or by the error
     * observers.
     */
    private fun onYesAdvisorClick() {
        showProgressDialog()
        isAdvised = true
        requestAdvisor()
    }

    private fun onNoAdvisorClick() {
        showProgressDialog()
        isAdvised = false
        requestAdvisor()
    }

    /**
     * The home icon asks for confirmation: a home dialog in the have-account flow, an exit dialog
     * otherwise.
     */
    private fun navigateToHome() {
        if (requireActivity() is HaveAccountActivity) {
            showHomeDialog()
        } else {
            showExitDialog()
        }
    }

    /**
     * The play icon's visibility follows Helper.isVideoShowVisible, but openVideo only navigates
     * under HaveAccountActivity.
     */
    private fun setupToolbar() {
        val header = binding.appbar
        header.titleText.text = getString(R.string.suitable_test_title)
        header.titleText.visible()
        header.titleIcon.gone()
        header.backIcon.visible()
        header.notificationIcon.visible()
        header.notificationIcon.setOnClickListener { openNotification() }
        header.backIcon.setOnClickListener { handleTopBackNavigation() }
        if (Helper.isVideoShowVisible()) header.playIcon.visible() else header.playIcon.gone()
        header.playIcon.setOnClickListener { openVideo() }
    }

    /**
     * Each host activity uses the action id from its own navigation graph.
     */
    private fun openNotification() {
        if (requireActivity() is HaveAccountActivity) {
            NavigationUtils.navigateSafe(
                findNavController(),
                R.id.action_investmentAdvisoryServiceUnitedHaveAccountFragment_to_notificationFragment
            )
        } else {
            NavigationUtils.navigateSafe(
                findNavController(),
                R.id.action_investmentAdvisoryServiceUnitedFragment_to_notificationFragment
            )
        }
    }

    /**
     * Unlike the system back callback, the deeplink check here applies only outside the
     * have-account flow.
     */
    private fun handleTopBackNavigation() {
        if (requireActivity() is HaveAccountActivity) {
            if (!findNavController().popBackStack()) requireActivity().finish()
        } else {
            if (Helper.deeplinkAction) {
                Helper.deeplinkAction = false
                val intent = Intent(requireActivity(), HaveAccountActivity::class.java)
                startActivity(intent)
                requireActivity().finish()
            } else {
                if (!findNavController().popBackStack()) requireActivity().finish()
            }
        }
    }

    /**
     * videoIndex is passed as the string "2". Outside HaveAccountActivity a tap does nothing.
     */
    private fun openVideo() {
        val bundle = Bundle().apply { putString("videoIndex", "2") }
        if (requireActivity() is HaveAccountActivity) {
            findNavController().navigate(
                R.id.action_investmentAdvisoryServiceUnitedHaveAccountFragment_to_nav_how_do_trade,
                bundle
            )
        }
    }
}
