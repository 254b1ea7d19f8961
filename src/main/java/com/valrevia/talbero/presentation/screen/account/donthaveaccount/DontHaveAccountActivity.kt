/*
 * Hosts the account-opening navigation graph and decides which screen it opens on. onCreate
 * inflates the layout, registers the activity with Dengage, sends a page-view event and then calls
 * setupNavGraph. That call comes after setContentView because it looks up the NavHostFragment
 * inside this layout. The start screen is taken from the shared NextMenuObj.nextMenu value. When
 * that value is NextMenu.None, it comes from the launching intent's "nextMenu" string extra
 * instead, and defaults to the personal information fragment.
 */
package com.valrevia.talbero.presentation.screen.account.donthaveaccount

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dengage.sdk.Dengage
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.helpers.NextMenu
import com.valrevia.talbero.helpers.NextMenuObj
import com.talbero.hizlihesap.R
import app.binding.ActivityDontHaveAccountBinding
import app.login.DontHaveAccountLoginViewModel

class DontHaveAccountActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDontHaveAccountBinding
    private lateinit var viewModel: DontHaveAccountLoginViewModel
    private var isResumed: Boolean = true
    /**
     * Receives the chosen start destination. If nextMenu holds a value that none of the cases
     * below handle, it keeps its initial 0 when passed to setStartDestination.
     */
    private var startDestinationId: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDontHaveAccountBinding.inflate(layoutInflater)
        Dengage.setNavigation(this)
        setContentView(binding.root)
        // ViewModelProvider(this) scopes the view model to this activity, so the same instance
        // survives configuration changes.
        viewModel = ViewModelProvider(this).get(DontHaveAccountLoginViewModel::class.java)


        // The event payload has a single entry. The tracked page is reported under the
        // "page_title" key.
        val values = HashMap<String, Any>()
        values["page_title"] = "ShowScreenView"
        Dengage.sendDeviceEvent("page_view_events", values)
        // The safe call means a missing subscription prints "null" for the contact key instead of
        // throwing.
        Logger.i(
            "dengageEvent", "Contact Key : " + Dengage.getSubscription()?.contactKey + " Data : " + values.values
        )
        // Runs last so that the fragment container from binding.root is already attached when it
        // is looked up.
        setupNavGraph()
    }
    override fun onResume() {
        super.onResume()
        isResumed = true
    }
    /**
     * Inflates the graph by hand rather than letting the host load it, so the start destination
     * can be changed before the graph is installed.
     */
    private fun setupNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.dont_have_account_navigation)
        val navController = navHostFragment.navController


        // A shared nextMenu value takes priority; the intent extra is only read when it is
        // NextMenu.None.
        if (NextMenuObj.nextMenu != NextMenu.None) {
            when (NextMenuObj.nextMenu) {
                NextMenu.PersonalInformation -> {
                    startDestinationId = R.id.personelInfoFragment
                }
                NextMenu.IdDocVerify -> {
                    startDestinationId = R.id.evvotraFragment
                }
                NextMenu.InvestmentAdvisory -> {
                    startDestinationId = R.id.investmentAdvisoryServiceUnitedFragment
                }
                NextMenu.OldIdDocCong -> {
                    startDestinationId = R.id.oldIdDocCongratulationsFragment
                }
                NextMenu.ContractScreen -> {
                    startDestinationId = R.id.identityContractsFragment
                }
                NextMenu.ComplianceScreen -> startDestinationId = R.id.suitabilityTestStep1Fragment
                // ContractVerification and ContractScreen both start at identityContractsFragment.
                NextMenu.ContractVerification -> startDestinationId = R.id.identityContractsFragment
                NextMenu.AddressScreen -> startDestinationId = R.id.addressInfoFragment
                NextMenu.FinishScreen -> startDestinationId = R.id.newIdDocCongratulationsFragment2
                else -> {

                }
            }
        } else {
            // The tag is only logged here; the when below reads the extra again on its own.
            val menuTag = intent.getStringExtra("nextMenu")
            menuTag?.let {
                Logger.i("menuTag:", it)
            }
            startDestinationId =
                if (intent.getStringExtra("nextMenu") != null) {
                    // Several tags share a screen, for example "InvestorInfoScreen" and
                    // "InvestorContactScreen" both map to investorInformationP2Fragment. An
                    // unknown tag such as "Foo" ends at personelInfoFragment, the same as having
                    // no extra.
                    when (intent.getStringExtra("nextMenu")) {
                        "PersonelScreen" -> R.id.personelInfoFragment
                        "ProprietyProductScreen" -> R.id.dalbeRixResultPageFragment
                        "InvestorInfoScreen" -> R.id.investorInformationP2Fragment
                        "FinishScreen" -> R.id.newIdDocCongratulationsFragment2
                        "ComplianceScreen" -> R.id.suitabilityTestStep1Fragment
                        "dalbeRixDoneFragment" -> R.id.dalbeRixDoneFragment
                        "InvestorContactScreen" -> R.id.investorInformationP2Fragment
                        "InvestorBankScreen" -> R.id.investorInformationP4Fragment
                        "OldIDCardDocumentScreen" -> R.id.addressConfirmedFragment2
                        "ContractScreen" -> R.id.identityContractsFragment
                        "AddressScreen" -> R.id.addressInfoFragment
                        "InvestmentAdvisorScreen" -> R.id.investmentAdvisoryServiceUnitedFragment
                        "DocumentListScreen" -> R.id.oldIdDocDocumentListFragment
                        "ProprietyScreen" -> R.id.dalbeRixFragment
                        "InvestorInComeScreen" -> R.id.investorInformationPersonalAmountInfoFragment
                        "OldIDCardContractListScreen" -> R.id.identityContractsFragment
                        "OldIdDocCong" -> R.id.newIdDocCongratulationsFragment
                        "OldIdDocDocumentListFragment" -> R.id.oldIdDocDocumentListFragment
                        "KycWaiting" -> R.id.evvotraStartFragment
                        else -> R.id.personelInfoFragment
                    }
                }
                else{
                   R.id.personelInfoFragment
                }
        }
        // The start destination has to be set before the assignment, because assigning
        // navController.graph immediately navigates to the graph's start destination.
        graph.setStartDestination(startDestinationId)
        navController.graph = graph
    }
}
