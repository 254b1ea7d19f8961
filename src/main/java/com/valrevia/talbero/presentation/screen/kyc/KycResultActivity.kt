/*
 * Shows a KYC result flow by hosting a navigation graph in the layout's fragment container,
 * choosing the first screen from the launching intent's nextMenu extra. The graph is inflated,
 * given its start destination and only then attached to the controller.
 */
package com.valrevia.talbero.presentation.screen.kyc

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.talbero.hizlihesap.R
import app.binding.KycResultBinding

class KycResultActivity : AppCompatActivity() {

    private lateinit var binding: KycResultBinding

    private var startDestinationId = R.id.kycResultFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = KycResultBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val graph = fragment.navController.navInflater.inflate(
            R.navigation.kyc_result_navigation
        )
        val navController = fragment.navController

        // Any other value, or no extra at all, keeps the result fragment as the start screen.
        when (intent.getStringExtra("nextMenu")) {
            "NewIDCardContractListScreen" -> {
                startDestinationId = R.id.identityContractsFragment
            }

        }

        graph.setStartDestination(startDestinationId)
        navController.setGraph(graph, null)
    }
}
