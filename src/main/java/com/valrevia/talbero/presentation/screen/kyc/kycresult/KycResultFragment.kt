/*
 * A pass-through result screen: when its view is created it hides the app bar's notification and
 * back icons and then navigates straight on to the congratulations screen. The notification
 * handler stays wired to the notification screen even though the icon is hidden.
 */
package com.valrevia.talbero.presentation.screen.kyc.kycresult

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FragmentKycResultBinding
import app.kyc.KycResultFragmentArgs
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.gone
import com.talbero.hizlihesap.R

class KycResultFragment : Fragment() {

    private lateinit var binding: FragmentKycResultBinding
    private val navArgs: KycResultFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKycResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Lint marks this override as needing API 23 or higher.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with(appBar) {
                // The listener is still attached after hiding, so showing the icon again would
                // enable navigation without further changes.
                gone(notificationIcon)
                notificationIcon.setOnClickListener { onNotificationClicked(it) }
                gone(backIcon)
            }
        }
        // Runs on every view creation, so returning to this destination through the back stack
        // forwards the user again at once.
        NavigationUtils.navigateSafe(
            findNavController(),
            R.id.action_kycResultFragment_to_newIdDocCongratulationsFragment2
        )
    }

    private fun onNotificationClicked(view: View) {
        NavigationUtils.navigateSafe(
            findNavController(),
            R.id.action_kycResultFragment_to_notificationFragment
        )
    }


}
