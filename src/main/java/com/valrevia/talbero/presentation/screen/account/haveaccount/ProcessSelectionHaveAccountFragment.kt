/*
 * Shows three buttons, each of which moves the have-account navigation graph to one process screen
 * through its own action. The binding is inflated in onCreateView and the listeners are attached
 * in onViewCreated, so the buttons exist before any listener is set. Every tap goes through open,
 * which passes the action to NavigationUtils.navigateSafe.
 */
package com.valrevia.talbero.presentation.screen.account.haveaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.ProcessSelectionHaveAccountBinding
import app.dialog.BaseFragment
import com.valrevia.talbero.helpers.NavigationUtils
import com.talbero.hizlihesap.R

/**
 * HaveAccountActivity's home: the existing customer picks a process of the have-account graph
 * (the drawer opens send money and the videos).
 */
class ProcessSelectionHaveAccountFragment : BaseFragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProcessSelectionHaveAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProcessSelectionHaveAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnInvestmentAdvisory.setOnClickListener {
            open(R.id.action_processSelectionHaveAccountFragment_to_investmentAdvisoryServiceUnitedHaveAccountFragment)
        }
        binding.btnSuitabilityTest.setOnClickListener {
            open(R.id.action_processSelectionHaveAccountFragment_to_suitabilityTestUnitedHaveAccountP1Fragment)
        }
        binding.btnPropertyTest.setOnClickListener {
            open(R.id.action_processSelectionHaveAccountFragment_to_dalbeRixHaveAccountFragment)
        }
    }

    /**
     * Takes an action id, not a destination id, because navigateSafe looks it up among the current
     * destination's actions.
     */
    private fun open(action: Int) = NavigationUtils.navigateSafe(findNavController(), action)
}
