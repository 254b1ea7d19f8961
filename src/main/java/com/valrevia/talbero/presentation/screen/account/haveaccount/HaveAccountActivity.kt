/*
 * Hosts the drawer menu and navigation graph for a user who is signed in with an account. onCreate
 * inflates the layout, wires the drawer items, hides one item based on a flag, and then calls
 * setupNavGraph. That method needs `Helper.accountNumber`: when it is set, an exact-match deep
 * link URL in the launching intent picks the start destination; when it is not, the user data is
 * cleared and the activity sends the user to login. Drawer items either open live support in a web
 * screen, ask to confirm logout, or navigate. The screens toggle the drawer through
 * navigationState.
 */
package com.valrevia.talbero.presentation.screen.account.haveaccount

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.binding.CustomErrorDialogBinding
import app.binding.HaveAccountBinding
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationStateListener
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import notification.AesDecryptor

class HaveAccountActivity : AppCompatActivity(), NavigationStateListener {

    private lateinit var drawer: DrawerLayout
    private lateinit var binding: HaveAccountBinding
    /**
     * Stays 0 unless setupNavGraph runs its account branch.
     */
    private var selectedDestinationId: Int = 0
    /**
     * Assigned only in showLogoutDialog, so reading it before the first logout dialog throws.
     */
    lateinit var alertDialogInstance: AlertDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HaveAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        drawer = binding.drawerLayout
        // NavController and NavigationView setup
        val navController = Navigation.findNavController(this, R.id.fragment_navigation_drawer_menu)
        binding.navView.setNavigationItemSelectedListener { menuItem ->
            handleDrawerItemSelected(navController, menuItem) }
        // A null tint list keeps each menu icon in its own colors instead of the drawer's tint.
        binding.navView.itemIconTintList = null
        // The menu item is shown or hidden from a flag read once here, so changes to the flag
        // later are not reflected until the activity is recreated.
        binding.navView.menu.findItem(R.id.nav_how_do_trade).isVisible = Helper.isVideoShowVisible
        setupNavGraph()
    }


    private fun handleDrawerItemSelected(
        navController: NavController,
        menuItem: MenuItem
    ): Boolean {
        // Live support opens a web page whose URL carries the device and user details, built fresh
        // on each tap.
        if (menuItem.getItemId() == R.id.nav_live_support) {
            val model = Build.MODEL
            val version = Build.VERSION.RELEASE
            val encryptedAppId = "TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK"
            val encryptedAppKey = "fVLgfYoGnXiqngLjX/ybiCG1HvXSZAG3tqzk5dJr6quSacrgQpqCmo0e31H8fw9I"

            // Each value is decrypted on every tap, and each call opens its own stream on the raw
            // resource.
            val appId = AesDecryptor.getInstance()
                .decrypt(encryptedAppId, this.resources.openRawResource(R.raw.master_list))
            val appKey = AesDecryptor.getInstance()
                .decrypt(encryptedAppKey, this.resources.openRawResource(R.raw.master_list))

            // Model, OS version, name, surname and email are URI-encoded, for example "Pixel 7"
            // becomes "Pixel%207". The account number and phone number are appended as they are.
            val generatedUrl = "https://public.jetlink.io/Home/MobilSDK?" + "appId=" + appId + "&appKey=" + appKey + "&mobileSDKType=android" + "&mobileDeviceName=" + Uri.encode(model) + "&mobileDeviceOS=" + Uri.encode(version) +
                    "&username=" + Uri.encode(Helper.name) + "&userSurname=" + Uri.encode(Helper.surname) + "&userEmail=" + Uri.encode(Helper.email) + "&userSourceUserId=" + Helper.accountNumber + "&userPhone=" + Helper.telNo
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", generatedUrl)
            intent.putExtra("title", "")
            // Tells the web screen this is a page, not a PDF.
            intent.putExtra("pdfUrl", false)
            startActivity(intent)
        }
        if(menuItem.itemId == R.id.nav_logout) {
            showLogoutDialog()
        }

        // Runs for every item, including live support and logout, and its result is ignored. The
        // method always returns true, so the drawer treats every tap as handled.
        NavigationUI.onNavDestinationSelected(menuItem, navController)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
    // Logout Dialog
    private fun showLogoutDialog(){
        val builder = AlertDialog.Builder(this, R.style.CustomDialog)
        val binding: CustomErrorDialogBinding =
            CustomErrorDialogBinding.inflate(layoutInflater)
        // The dialog's view is built from its own binding, which is separate from the activity's
        // binding field.
        alertDialogInstance = builder.create()
        alertDialogInstance.setView(binding.getRoot())
        alertDialogInstance.show()
        binding.btnTryAgain.text = getString(R.string.btn_dialog_yes)
        binding.tvTitle.text = getString(R.string.tv_dialog_tittle_home)
        binding.tvContent.text = getText(R.string.tv_dialog_content_logout)
        binding.btnDismiss.setOnClickListener { alertDialogInstance.dismiss() }
        binding.btnTryAgain.setOnClickListener { // Clear user data from the application
            alertDialogInstance.dismiss()
            // User data is cleared before login starts. finish() then removes this activity so
            // Back cannot return to it.
            Helper.clearData()
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    private fun setupNavGraph() {
        // The cast throws if the container does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.
            findFragmentById(R.id.fragment_navigation_drawer_menu) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.have_account_navigation)

        val navController = navHostFragment.navController

        if (Helper.accountNumber != null) {
            // Check for deep link and set the appropriate destination
            Helper.deeplinkAction = true
            val deepLinkData = intent.data
            // Default start destination for when there is no link or the link does not match.
            selectedDestinationId = R.id.processSelectionHaveAccountFragment

            if (deepLinkData != null) {
                when (deepLinkData.toString()) {
                    "https://www.jetlink.io/emailAndAdresInfo/" -> selectedDestinationId = R.id.emailAndAddressUpdateFragment
                    "https://www.jetlink.io/extractAndContactInfo/" -> selectedDestinationId = R.id.investorInformationContactUpdateFragment
                    "https://www.jetlink.io/updateInfo/" -> selectedDestinationId = R.id.updateInfoHaveAccountFragment
                    "https://www.jetlink.io/investorAmountInfo/" -> selectedDestinationId = R.id.investorInformationAmountUpdateFragment
                    "https://www.jetlink.io/investorBankInfo/" -> selectedDestinationId = R.id.investorInformationBankInfoUpdateFragment
                    "https://www.jetlink.io/investment_products/" -> selectedDestinationId = R.id.productUpdateFragment
                    "https://www.jetlink.io/investmentAdvisoryService/" -> selectedDestinationId = R.id.investmentAdvisoryServiceUnitedHaveAccountFragment
                        "https://www.jetlink.io/sendMoney/" -> selectedDestinationId = R.id.nav_how_send_money
                    }

                }
            else Helper.deeplinkAction = false


            // Avoid resetting graph if the current destination is the same as selectedDestinationId
            if (navController.currentDestination?.id != selectedDestinationId) {
                // Set start destination and set graph only when necessary
                graph.setStartDestination(selectedDestinationId)
                // Assigning the graph rebuilds the back stack from the new start destination. That
                // is why it is skipped when the current destination is already the target.
                navController.graph = graph
            }
        } else {
            // If no account number, clear data and redirect to LoginActivity
            Helper.clearData()
            val intent: Intent = Intent(this, LoginActivity::class.java)
            // Passes a destination id to LoginActivity under "DEEPLINKBACK", alongside the flag
            // set just below.
            intent.putExtra("DEEPLINKBACK", R.id.haveAccountLoginFragment)
            Helper.deeplinkAction = true
            startActivity(intent)
           finish()
        }
    }

    /**
     * Called through NavigationStateListener. It closes the left drawer if it is open and opens it
     * otherwise.
     */
    override fun navigationState() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)){
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        else {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }
}
