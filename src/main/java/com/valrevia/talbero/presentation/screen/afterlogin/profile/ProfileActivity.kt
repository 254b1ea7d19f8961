/*
 * Opens the profile section at a screen chosen by the launching intent. onCreate inflates and
 * shows the layout before the navigation graph is built, because the graph setup looks up the
 * NavHostFragment in that layout. The "openMenu" extra picks the graph's start destination, and
 * some values also put arguments in a bundle. That bundle is passed as the start destination's
 * arguments. A missing or unmatched value opens the profile screen.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.profile

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.talbero.hizlihesap.R
import app.binding.ActivityProfileBinding

class ProfileActivity : AppCompatActivity() {
    lateinit var binding: ActivityProfileBinding
    private fun setupNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_profile) as NavHostFragment
        val navController = navHostFragment.navController
        val bundle = Bundle()
        // When the extra is absent this is null, which falls to the else branch and opens
        // profileFragment.
        val openMenu = intent.getStringExtra("openMenu")
        // API 33 and later use the typed overload, and older versions the untyped one. Either way,
        // as? yields null when "params" is missing or is not a HashMap.
        val params: HashMap<String, String>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("params", HashMap::class.java) as? HashMap<String, String>
        } else {
            intent.getSerializableExtra("params") as? HashMap<String, String>
        }
        // Start destination of the profile graph for the requested menu
        val destination = when (openMenu) {
            "shareLoanScreen" -> R.id.takeLoanFragment
            "shareLoanRequest" -> {
                // Same destination as "shareLoanScreen", told apart only by this argument.
                bundle.putBoolean("isDemandDeeplinkReceived", true)
                R.id.takeLoanFragment
            }
            "cashFlow" -> {
                // Stores a null string when params is null or has no "j" key.
                bundle.putString("cashFlowType", params?.get("j"))
                R.id.cashTransactionsFragment
            }

            //Diğer
            "profile" -> { R.id.profileFragment }

            //Yatırımcı Verileri
            "incomeUpdate" -> { R.id.investorIncomeInformationFragment } //Gelir duzenleme
            "productsUpdate" -> { R.id.profileProductFragment } //Yatirim yapilan urunler guncelleme
            "extractUpdate" -> { R.id.investorEkstrePreferenceFragment } // Ekstre ayarı duzenleme

            //Bankalar
            "ibanUpdate" -> { R.id.profileBankInfoFragment } //IBAN guncelleme

            //Kişisel Bilgiler
            "emailUpdate" -> { R.id.personalInfoFragment } //E-posta guncelleme
            "addressUpdate" -> { R.id.profileAddressInfoFragment }//Adres guncelleme
            "contractUpdate" -> { R.id.profileContractFragment }//Sözleşme güncelleme
            "contract" -> { R.id.profileContractFragment } //Sözleşme
            "interestUpdate" -> { R.id.interestChoiceFragment }//ilgilendiğim ürünlerin güncelleme

            //Para
            "deposit" -> { R.id.depositFundsFragment } //para yatirma
            "withdraw" -> { R.id.selectBankFragment } //para cekme

            "cashTransaction" -> { R.id.cashTransactionsFragment }

            // Veri Lisansları ve Diğer
            "dataLicense" -> { R.id.dataFeedFragment } //Tüm veri lisanslarım
            "currentDataLicenses" -> {//Aktif veri lisanslarım
                // This case and "dataLicensesAvailable" open the same fragment and differ only in
                // "vendorType". "dataLicense" sets no vendorType at all.
                bundle.putString("vendorType","currentdatalicenses")
                R.id.dataFeedFragment
            }
            "dataLicensesAvailable" -> {//Veri lisansı verebileceklerim
                bundle.putString("vendorType","datalicensesavailable")
                R.id.dataFeedFragment
            }

            "myProducts" -> { R.id.profileProductFragment } //Ürünlerim

            else -> R.id.profileFragment
        }
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.profile_navigation)
        // The start destination must be set before setGraph, because setGraph navigates to it at
        // once and hands it the bundle.
        graph.setStartDestination(destination)
        navController.setGraph(graph, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView, since the NavHostFragment is only found once the layout is
        // inflated.
        setupNavGraph()
    }
}
