/*
 * Screen shown once the device property test is done. It wires the app bar, help, continue and
 * branch controls, and handles the back button. The view model created in onCreateView is asked on
 * continue whether NFC is enabled, and that answer picks the next destination. The app bar back
 * icon and the system back button both pop the navigation back stack, and both finish the activity
 * when there is nothing left to pop. Both branch controls open the same web page through an
 * ACTION_VIEW intent.
 */
package com.valrevia.talbero.presentation.screen.propiertytest

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.dialog.BaseFragment
import app.binding.FragmentDalbeRixDoneBinding
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.talbero.hizlihesap.R
import device.DevicePropertyCheckViewModel

class DalbeRixDoneFragment : BaseFragment() {

    private lateinit var binding: FragmentDalbeRixDoneBinding
    private lateinit var devicePropertyViewModel: DevicePropertyCheckViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDalbeRixDoneBinding.inflate(inflater, container, false)
        // Passing this fragment as the owner scopes the view model to the fragment, so it is not
        // shared with the activity.
        devicePropertyViewModel = ViewModelProvider(this).get(DevicePropertyCheckViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.ivNotification.visible()
        binding.appBar.ivNotification.setOnClickListener { openNotifications(it) }
        binding.appBar.ivTitle.gone()
        binding.appBar.backIcon.setOnClickListener { navigateBack(it) }

        // The save icon is wired to onHelpClick, which shows the exit dialog.
        binding.saveIcon.setOnClickListener { onHelpClick(it) }

        binding.continueButton.setOnClickListener {
            onContinueClick(it)
        }

        // The maps icon and the nearest-branch text both lead to the same branch page.
        binding.mapsIcon.setOnClickListener { openBranchesFromButton(it) }
        binding.nearestBranchText.setOnClickListener { openBranchesFromIcon(it) }

        // Because the callback is registered with viewLifecycleOwner, it is removed when this
        // fragment's view is destroyed and does not catch back presses on other screens.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // popBackStack returns false when no entry could be popped. In that case the
                    // activity is finished instead of staying on this screen.
                    if (findNavController().popBackStack().not()) {
                        requireActivity().finish()
                    }
                }
            }
        )
    }

    private fun openNotifications(view: View) {
        NavigationUtils.navigateSafe(findNavController(), R.id.action_dalbeRixDoneFragment_to_notificationFragment)
    }

    private fun navigateBack(view: View) {
        // This applies the same rule as the system back callback, so both back routes end in the
        // same place.
        if (findNavController().popBackStack().not()) {
            requireActivity().finish()
        }
    }

    private fun onHelpClick(view: View) {
        showExitDialog()
    }

    private fun onContinueClick(view: View) {
        // NFC decides the route: when it is enabled, the flow goes to the evvotra start screen;
        // otherwise it goes to the screen for devices without NFC.
        if (devicePropertyViewModel.isNfcEnabled(requireContext())) {
            findNavController().navigate(DalbeRixDoneDirections.toEvvotraStartFragment())
        } else {
            NavigationUtils.navigateSafe(
                findNavController(),
                R.id.action_dalbeRixDoneFragment_to_hasNoNfcFragment
            )
        }
    }

    private fun openBranchesFromButton(view: View) {
        // ACTION_VIEW hands the branch list URL to whichever installed app handles web links.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://company.example/islem-kanallarimiz/subelerimiz")
        )
        startActivity(intent)
    }

    /**
     * This builds the same intent as openBranchesFromButton, so changing the branch page means
     * editing both methods.
     */
    private fun openBranchesFromIcon(view: View) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://company.example/islem-kanallarimiz/subelerimiz")
        )
        startActivity(intent)
    }
}
