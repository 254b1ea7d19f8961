/*
 * Acts as a completion screen. On the first view creation it logs a complete-registration
 * analytics event and, when Helper.showReview is set, shows the rating dialog. A text view opens
 * an external web page through ACTION_VIEW. The continue button starts the login activity and
 * finishes the current one. System back presses are swallowed by a no-op callback, so the continue
 * button is the in-app way forward.
 */
package com.valrevia.talbero.presentation.screen.identitywallet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.dialog.BaseFragment
import app.binding.FragmentOldIdDocCongratulationsBinding
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.MetaAnalyticsHelper
import com.valrevia.talbero.presentation.screen.login.LoginActivity

class OldIdDocCongratulationsFragment : BaseFragment() {

    private lateinit var binding: FragmentOldIdDocCongratulationsBinding

    /**
     * This plain field is not saved in the instance state. It covers the case where the fragment
     * instance survives and only its view is rebuilt, while the savedInstanceState check covers
     * restored instances.
     */
    private var registrationLogged = false

    private fun openContracts(view: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://brokerage.example/sozlesmeler"))
        startActivity(intent)
    }

    private fun openLogin(view: View) {
        startActivity(Intent(requireActivity(), LoginActivity::class.java))
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOldIdDocCongratulationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event is logged only on the first view creation, not when the view is recreated.
        if (savedInstanceState == null && !registrationLogged) {
            registrationLogged = true
            MetaAnalyticsHelper.getInstance().logCompleteRegistrationEvent(requireContext(), "6")
            if (Helper.showReview) {
                // Because it sits inside the guarded first-creation branch, this dialog call runs
                // at most once per fragment instance.
                showRatingDialog(this)
            }
        }
        binding.exampleIdentityText.setOnClickListener { openContracts(it) }
        binding.continueButton.setOnClickListener { openLogin(it) }

        // The dispatcher calls the most recently added enabled callback, so this no-op callback
        // takes precedence over callbacks registered earlier, for as long as the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            EmptyBackPressedCallback()
        )
    }

    /**
     * This is a nested class, not an inner one, so it holds no reference to the fragment. Because
     * it is created enabled, it intercepts back presses from the moment it is added.
     */
    class EmptyBackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Consumes back presses so the user cannot leave this screen
        }
    }
}
