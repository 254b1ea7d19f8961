/*
 * Shows the consent text by rendering a string resource through htmlToString into the explanation
 * text view. The app bar's back icon and the system back press share one rule: pop the navigation
 * back stack, or finish the activity when nothing is left to pop. The notification icon moves to
 * the notification screen through a navigation action.
 */
package com.valrevia.talbero.presentation.screen.explicitconsesttest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.ExplicitConsentTextFragmentBinding
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.htmlToString
import com.talbero.hizlihesap.R

class ExplicitConsentTextFragment : Fragment() {

    private lateinit var binding: ExplicitConsentTextFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned here before anything reads it, because reading a lateinit
        // field before this runs throws.
        binding = ExplicitConsentTextFragmentBinding.inflate(layoutInflater, container, false)

        val explicitConsentText = getString(R.string.explicit_consent_text)
        // The resource string goes through the htmlToString extension on the text view instead of
        // being set as plain text.
        binding.explanationText.htmlToString(explicitConsentText)

        binding.appBar.backIcon.setOnClickListener { navigateBack(it) }
        binding.appBar.notificationIcon.setOnClickListener { navigateToNotification(it) }

        val backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val controller = findNavController()
                val popped = controller.popBackStack()
                if (!popped) {
                    requireActivity().finish()
                }
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // recreating the view does not pile up duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressCallback
        )

        return binding.root
    }

    private fun navigateToNotification(view: View) {
        val controller = findNavController()
        // The action goes through NavigationUtils.navigateSafe instead of a direct navigate call
        // on the controller.
        NavigationUtils.navigateSafe(controller, R.id.action_explicitConsentTextFragment_to_notificationFragment)
    }

    private fun navigateBack(view: View) {
        val controller = findNavController()
        val popped = controller.popBackStack()
        if (!popped) {
            requireActivity().finish()
        }
    }

}
