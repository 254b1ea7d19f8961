/*
 * Supplies a base Fragment that screens extend to get shared dialogs, a progress overlay,
 * preference storage, navigation into a Flutter screen and analytics tracking. onViewCreated must
 * run before the dialog and storage helpers are used: it builds the progress dialog, the encrypted
 * preference wrapper and the LiveData observers on the fragment-scoped CheckReferenceViewModel.
 * Every AlertDialog helper stores the dialog it shows in one shared field, and its button
 * listeners dismiss through that field. Screen events go through trackScreenEvent, which either
 * tracks the Adjust event at once or asks the view model for a reference id and tracks the event
 * when the response observer fires; ratings of four or more open the store once the view model
 * reports success.
 */
package app.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.binding.CustomErrorDialogBinding
import app.binding.CustomRatingDialogBinding
import app.binding.CustomServiceErrorDialogBinding
import app.binding.WithdrawDialogBinding
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.AdjustUtils
import com.valrevia.talbero.helpers.EncryptedSharedPreferencesWrapper
import com.valrevia.talbero.helpers.FinCoRunner
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.RouteType
import com.valrevia.talbero.helpers.events.LoanEvent
import com.valrevia.talbero.helpers.events.MarketDataEvent
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.CheckReference.CheckReferenceIdRequest
import com.valrevia.talbero.model.CheckReference.CheckReferenceIdResponse
import com.valrevia.talbero.model.appRating.StoreRatingRequest
import com.valrevia.talbero.model.dataFeed.DataFeedAvailableItem
import com.valrevia.talbero.model.dataFeed.DataFeedItem
import com.valrevia.talbero.model.rememberMe.HaveAccountRememberModel
import com.valrevia.talbero.presentation.screen.account.haveaccount.HaveAccountActivity
import com.valrevia.talbero.presentation.screen.afterlogin.profile.ProfileActivity
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.security.ProviderException

/**
 * Abstract, so each screen subclasses it; the helpers call requireActivity() and requireContext(),
 * so they only work while the fragment is attached.
 */
abstract class BaseFragment : Fragment() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Adjust event name remembered by trackScreenEvent so that trackReferenceResponse can send it
     * after the reference id request completes; each trackScreenEvent call overwrites it, so a
     * response that arrives later sends whichever name was stored last.
     */
    private var eventName = ""
    /**
     * viewModels() scopes this to the fragment, so each subclass instance gets its own
     * CheckReferenceViewModel, whose LiveData is observed in observeViewModel.
     */
    private val viewModel: CheckReferenceViewModel by viewModels()
    /**
     * Holds the most recently shown AlertDialog; listeners read it at click time, so they act on
     * whichever dialog was shown last rather than on the dialog whose button was pressed.
     */
    private lateinit var alertDialogInstance: AlertDialog
    /**
     * Built once in onViewCreated; showProgressDialog and hideProgressDialog throw
     * UninitializedPropertyAccessException if called earlier.
     */
    private lateinit var progressDialog: Dialog

    /**
     * Null until onViewCreated, so the safe call in saveRememberMe writes nothing before then.
     */
    private var encryptedPrefs: EncryptedSharedPreferencesWrapper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Delegates to Fragment, which creates no view for the no-argument constructor, so
        // subclasses override this to inflate their layout.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // javaClass is the runtime class, so the log shows the concrete subclass name, not
        // BaseFragment.
        Log.d("FragmentTracker", "Current Fragment: ${this.javaClass.simpleName}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These setup steps need an attached context, and observeViewModel needs
        // viewLifecycleOwner, which only exists once the view has been created.
        createProgressDialog()
        encryptedPrefs = EncryptedSharedPreferencesWrapper(requireContext(), "talbero_pref")
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        observeViewModel()
    }

    /**
     * Reuses the generic error layout as a permission prompt: the retry button is relabelled and
     * opens this app's system settings page, while the other button only dismisses. The dialog
     * stays cancelable, so back or an outside tap also closes it.
     */
    fun showPermissionDialog() {
        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomMaterialDialog)
        val dialog = builder.create()

        val dialogBinding = CustomErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        dialog.show()
        alertDialogInstance = dialog

        dialogBinding.tvTitle.setText(getString(R.string.permissionTitle))
        dialogBinding.btnTryAgain.setText("Ayarlar")
        dialogBinding.tvContent.setText(getString(R.string.permissionMessage))

        dialogBinding.btnDismiss.setOnClickListener {
            alertDialogInstance.dismiss()
        }
        dialogBinding.btnTryAgain.setOnClickListener {
            openAppSettings()
        }
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package scheme with this app's package name tells Settings which app's details page
        // to open.
        val uri = android.net.Uri.fromParts("package", requireContext().packageName, null)
        intent.setData(uri)
        startActivity(intent)
    }

    /**
     * The OK button starts the login screen and finishes the host activity without dismissing
     * through alertDialogInstance; the dialog stays cancelable.
     */
    fun showUnauthorizedDialog() {
        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomMaterialDialog)
        val dialog = builder.create()
        val dialogBinding = CustomServiceErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        dialogBinding.contentText.text = getString(R.string.unauthorized_info)
        dialog.show()
        alertDialogInstance = dialog
        dialogBinding.okButton.setOnClickListener {
            val intent = Intent(requireActivity(), LoginActivity::class.java)
            startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again on the next onViewCreated.
     */
    private fun observeViewModel() {
        viewModel.ratingResult
            .observe(viewLifecycleOwner) { success ->
                if (success == true) {
                    // The star count is read from the view model, not from the dialog's local
                    // variable, so the threshold applies to the rating that was last sent; for
                    // example, 5 opens the store and 3 does nothing here.
                    if (viewModel.getStar() >= 4) {
                        openPlayStore()
                    }
                }
            }

        viewModel.referenceIdResponse.observe(
            viewLifecycleOwner, Observer { response ->
                trackReferenceResponse(response)
            }
        )
        // Any view-model error is shown with an empty code, so showErrorDialog takes its
        // plain-dismiss branch.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showErrorDialog(message, "")
        }
    }

    /**
     * Only successful responses lead to tracking; after a failed one, the event stored in
     * eventName is not sent.
     */
    private fun trackReferenceResponse(response: CheckReferenceIdResponse) {
        if (response.isSuccess) {
            // Global partner and callback parameters attach the id to this Adjust event and to
            // later ones. If data is null, the safe call yields null and toString() turns it into
            // the text "null".
            Adjust.addGlobalPartnerParameter("referenceId", response.data?.referenceId.toString())
            Adjust.addGlobalCallbackParameter("referenceId", response.data?.referenceId.toString())
            Adjust.trackEvent(AdjustEvent(eventName))
        }
    }

    /**
     * Asks FinCoRunner to build the Flutter intent. On success it starts that intent from the
     * given context and then runs action. On failure it shows a retry dialog and sends a
     * mobile_team_error event. The retry runs however that dialog is dismissed, because
     * showCustomInfoAlertDialog runs its action from the dismiss listener. The retry calls this
     * method again with the same route, params and routeType but with the default action.
     */
    fun startFlutterActivity(context: Context, route: String? = null, params: Map<String, Any>? = null, routeType: RouteType = RouteType.push, action: (() -> Unit)? = {}) {
        FinCoRunner.startFlutterActivity(
            context,
            route,
            params,
            routeType,
            { flutterIntent ->
                context.startActivity(flutterIntent)
                // action is nullable, so passing null skips the follow-up; the default is an empty
                // lambda.
                action?.invoke()
            },
            {
                showCustomInfoAlertDialog(
                    title = getString(R.string.unexpected_error_message),
                    message = getString(R.string.process_fail_try_again),
                    buttonTitle1 = getString(R.string.try_again),
                    action = {
                        startFlutterActivity(context = context, route = route, params = params, routeType = routeType)
                    }
                )
                // The device id and Helper.tcNo are passed through AESHelper.encrypt before they
                // go into the event bundle.
                FirebaseEvent.getInstance()
                    .eventSend("mobile_team_error") {
                        putString("text", resources.getString(R.string.process_fail_try_again))
                        putString("cd_screen_class", "BaseFragment")
                        putString("cd_screen_name", "Flutter Activitye Geçiş")
                        putString("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
                        putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                        putString("user_id", AESHelper.encrypt(Helper.tcNo))
                    }
            }
        )
    }

    /**
     * Launched only from the ratingResult observer, for ratings of four or more.
     */
    private fun openPlayStore() {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data =
                    Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID")
                setPackage("com.android.vending") // Google Play Store paketini hedefle
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Google Play Store yoksa genel bir tarayıcıyı açar
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID")
                )
            )
        }
    }

    /**
     * Serialises the remember-me fields with Gson into one JSON string and stores it under
     * getParam in the encrypted preferences, so a reader must parse the same
     * HaveAccountRememberModel shape back. A ProviderException from the encrypted store is logged
     * and the write is dropped.
     */
    fun saveRememberMe(getParam: String, isRemember: Boolean, tckn: String, telNo: String, accountNumber: String) {
        try {
            val model = HaveAccountRememberModel(isRemember, tckn, telNo, accountNumber)
            val gson = Gson().toJson(model)
            encryptedPrefs?.putString(getParam, gson.toString())
        } catch (e: ProviderException) {
            Logger.i("MasterKeyError", "Error creating MasterKey or EncryptedSharedPreferences")
        }
    }

    /**
     * Writes to plain SharedPreferences opened with the same name string passed to the encrypted
     * wrapper, not through encryptedPrefs; any exception is caught and logged.
     */
    fun savePref(getParam: String, avatarId: String) {
        try {
            val sharedPreferences = requireContext().getSharedPreferences("talbero_pref", Context.MODE_PRIVATE)
            sharedPreferences.edit {
                putString(getParam, avatarId)
            }
        } catch (e: Exception) {
            Logger.i("MasterKeyError", "Error creating MasterKey or EncryptedSharedPreferences")
        }
    }

    /**
     * Returns an empty string both when the key is absent and when a ProviderException is caught,
     * so callers get the same value for a missing key and a failed read. Other exceptions
     * propagate, including IllegalStateException from requireContext() when the fragment is
     * detached.
     */
    fun readPref(getParam: String): String? {
        try {
            val sharedPreferences = requireContext().getSharedPreferences("talbero_pref", Context.MODE_PRIVATE)
            return sharedPreferences.getString(getParam, "")
        } catch (e: ProviderException) {
            Logger.i("MasterKeyError", "Error creating MasterKey or EncryptedSharedPreferences")
            return ""
        }
    }

    /**
     * Cancelable is restored before dismissing, so the shared progress dialog returns to its
     * default state for the next show.
     */
    fun hideProgressDialog() {
        progressDialog.setCancelable(true)
        progressDialog.dismiss()
    }

    /**
     * Shows a non-cancelable withdrawal summary; its only button dismisses the dialog and
     * navigates to desId through NavigationUtils.navigateSafe.
     */
    fun showLoanDetailDialog(
        date: String,
        bankName: String,
        iban: String,
        dsc: String,
        amount: String,
        fee: String,
        desId: Int,
    ) {

        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomMaterialDialog)
        val dialog = builder.create()
        val dialogBinding = WithdrawDialogBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialogBinding.dateTxt.text = date
        dialogBinding.bankTxt.text = bankName
        dialogBinding.ibanTxt.text = iban
        dialogBinding.dscTxt.text = dsc
        dialogBinding.amountTxt.text = amount
        // amount must parse as a float, or toFloat() throws NumberFormatException. With a
        // dot-decimal default locale, "1234.5" formats to 1234.50, and the replace turns it into
        // ₺1234,50.
        dialogBinding.amountTxt.text = String.format("₺%.2f", amount.toFloat()).replace(".", ",")
        dialogBinding.feeTxt.text = fee

        dialog.show()
        alertDialogInstance = dialog

        dialogBinding.btnOkey.setOnClickListener {
            alertDialogInstance.dismiss()
            NavigationUtils.navigateSafe(findNavController(), desId)
        }
    }

    /**
     * Non-cancelable, so the OK button is the only way out, and what it does depends on errorCode.
     */
    fun showErrorDialog(errorMessage: String, errorCode: String) {

        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomMaterialDialog)
        val dialog = builder.create()
        val dialogBinding = CustomServiceErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialogBinding.contentText.text = errorMessage
        dialog.show()
        alertDialogInstance = dialog


        dialogBinding.okButton.setOnClickListener {

            when {
                // Token error: asks the Flutter side to run its logout method with an empty
                // argument map, then finishes the host activity.
                errorCode == "GNX-TKN-ERR" -> {
                    val arguments = mutableMapOf<String, Any>()
                    FinCoRunner.invokeFlutterMethod("logout", arguments)
                    requireActivity().finish()
                    alertDialogInstance.dismiss()

                }
                errorCode == "ERR-INVLD-ACC" -> {
                    // popBackStack returns false when there is nothing to pop, for example at the
                    // graph's start destination, and in that case the activity is finished
                    // instead.
                    val success = findNavController().popBackStack()
                    if (!success) {
                        requireActivity().finish()
                    }
                    alertDialogInstance.dismiss()
                }
                else -> alertDialogInstance.dismiss()
            }
        }
    }

    private fun createProgressDialog() {
        // A transparent window background lets dialog_progress supply all of the visuals without
        // the default dialog frame.
        progressDialog = Dialog(requireContext()).apply {
            setContentView(R.layout.dialog_progress)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    fun showProgressDialog() {
        // Non-cancelable while shown, so back cannot hide it; only hideProgressDialog does.
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    /**
     * Both buttons only dismiss; their fixed labels are set here rather than from resources.
     */
    fun showInfoDialog(message: String) {
        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomMaterialDialog)
        val dialog = builder.create()
        val dialogBinding = CustomErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        dialog.show()
        alertDialogInstance = dialog
        dialogBinding.tvTitle.setText("Bilgilendirme")
        dialogBinding.tvContent.setText(message)
        dialogBinding.btnTryAgain.setText("Vazgeç")
        dialogBinding.btnDismiss.setText("Tamam")

        dialogBinding.btnDismiss.setOnClickListener {
            alertDialogInstance.dismiss()
        }
        dialogBinding.btnTryAgain.setOnClickListener {
            alertDialogInstance.dismiss()
        }
    }

    /**
     * Non-cancelable confirmation whose button opens ProfileActivity and finishes the current
     * activity.
     */
    fun showSuccessDialog() {

        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomMaterialDialog)
        val dialog = builder.create()
        val dialogBinding = CustomServiceErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        dialogBinding.contentText.text = "Tebrikler. Bilgilerinizi güncellediniz."
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        alertDialogInstance = dialog

        dialogBinding.okButton.setOnClickListener {
            alertDialogInstance.dismiss()
            val intent = Intent(this.requireActivity(), ProfileActivity::class.java)
            startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * Unlike showCustomInfoAlertDialog, action runs only from the confirm button, while the cancel
     * button, back or an outside tap close the dialog without running it.
     */
    fun showCustomInfoAlertCancellableDialog(
        title: String,
        message: String,
        buttonTitle1: String,
        buttonTitle2: String? = null,
        action: () -> Unit = {},
    ) {
        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomMaterialDialog)
        val dialog = builder.create()
        val dialogBinding = CustomErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        dialog.show()
        alertDialogInstance = dialog
        dialogBinding.tvTitle.text = title
        dialogBinding.tvContent.text = message
        dialogBinding.btnDismiss.text = getString(R.string.cancel_button_text)
        dialogBinding.btnDismiss.visibility = View.VISIBLE

        // An empty message hides the body view instead of showing it with no text.
        if (message == "")
            dialogBinding.tvContent.gone()

        dialogBinding.btnTryAgain.text = buttonTitle1
        dialogBinding.btnTryAgain.setOnClickListener {
            // action runs before dismiss, so it executes while the dialog is still on screen.
            action()
            alertDialogInstance.dismiss()
        }

        dialogBinding.btnDismiss.setOnClickListener {
            alertDialogInstance.dismiss()
        }
    }

    /**
     * Single-button variant: the dismiss button is hidden, but the dialog stays cancelable, so
     * back or an outside tap also triggers action through the dismiss listener.
     */
    fun showCustomInfoAlertDialog(
        title: String,
        message: String,
        buttonTitle1: String,
        action: () -> Unit = {},
    ) {
        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomMaterialDialog)
        val dialog = builder.create()
        val dialogBinding = CustomErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        dialog.show()
        alertDialogInstance = dialog
        dialogBinding.tvTitle.text = title
        dialogBinding.tvContent.text = message
        dialogBinding.btnDismiss.visibility = View.GONE

        if (message == "")
            dialogBinding.tvContent.gone()

        dialogBinding.btnTryAgain.text = buttonTitle1
        dialogBinding.btnTryAgain.setOnClickListener {
            alertDialogInstance.dismiss()
        }

        // The action runs whenever the dialog goes away
        alertDialogInstance.setOnDismissListener {
            action()
        }
    }

    /**
     * Exit confirmation: confirming clears shared state through Helper.clearData() before opening
     * the login screen and finishing this activity; the dialog is not dismissed first.
     */
    fun showExitDialog() {

        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomMaterialDialog)
        val dialog = builder.create()
        val dialogBinding = CustomErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        dialog.show()
        alertDialogInstance = dialog
        dialogBinding.btnTryAgain.text = getString(R.string.btn_exit)
        dialogBinding.tvTitle.text = getString(R.string.tv_dialog_tittle_exit)
        dialogBinding.tvContent.text = getText(R.string.tv_dialog_content_exit)

        dialogBinding.btnDismiss.setOnClickListener {
            alertDialogInstance.dismiss()
        }
        dialogBinding.btnTryAgain.setOnClickListener {
            val intent = Intent(this.requireActivity(), LoginActivity::class.java)
            Helper.clearData()
            startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * Shows a non-cancelable star rating dialog whose selected count lives in the local stars
     * variable, which every listener captures.
     */
    fun showRatingDialog(fragment: Fragment) {
        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomMaterialDialog)
        val dialog = builder.create()
        val alertDialog = CustomRatingDialogBinding.inflate(layoutInflater)
        // Starts at 0, so pressing send without picking a star sends 0 and takes the below-4
        // branch.
        var stars = 0
        dialog.setView(alertDialog.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // FLAG_BLUR_BEHIND asks the window to blur the content behind the dialog.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        dialog.show()
        alertDialogInstance = dialog
        // The comment box stays hidden until a rating below four is picked.
        alertDialog.icInputContainer.gone()

        // Ratings below 4 ask for written feedback, 4 and 5 lead to the store
        alertDialog.star1.setOnClickListener {
            // Each star listener marks the stars up to its own index as selected and the rest as
            // unselected, so the row always reflects the last tap, whatever was picked before.
            stars = 1
            alertDialog.star1.setImageResource(R.drawable.ic_star_selected)
            arrayOf(
                alertDialog.star2,
                alertDialog.star3,
                alertDialog.star4,
                alertDialog.star5
            ).forEach { it.setImageResource(R.drawable.ic_star_unselected) }
            alertDialog.title.text = getString(R.string.rating_text)
            alertDialog.icInputContainer.visible()
        }

        alertDialog.star2.setOnClickListener {
            stars = 2
            arrayOf(alertDialog.star1, alertDialog.star2).forEach {
                it.setImageResource(R.drawable.ic_star_selected)
            }
            arrayOf(
                alertDialog.star3,
                alertDialog.star4,
                alertDialog.star5
            ).forEach { it.setImageResource(R.drawable.ic_star_unselected) }
            alertDialog.title.text = getString(R.string.rating_text)
            alertDialog.icInputContainer.visible()
        }

        alertDialog.star3.setOnClickListener {
            stars = 3
            arrayOf(
                alertDialog.star1,
                alertDialog.star2,
                alertDialog.star3
            ).forEach { it.setImageResource(R.drawable.ic_star_selected) }
            arrayOf(alertDialog.star4, alertDialog.star5).forEach {
                it.setImageResource(R.drawable.ic_star_unselected)
            }
            alertDialog.title.text = getString(R.string.rating_text)
            alertDialog.icInputContainer.visible()
        }

        alertDialog.star4.setOnClickListener {
            stars = 4
            arrayOf(
                alertDialog.star1,
                alertDialog.star2,
                alertDialog.star3,
                alertDialog.star4
            ).forEach { it.setImageResource(R.drawable.ic_star_selected) }
            alertDialog.star5.setImageResource(R.drawable.ic_star_unselected)
            alertDialog.title.text = getString(R.string.rating_title)
            // For 4 and 5 the comment box is hidden, but any text typed earlier stays in
            // commentInput and is still sent.
            alertDialog.icInputContainer.gone()
        }

        alertDialog.star5.setOnClickListener {
            stars = 5
            arrayOf(
                alertDialog.star1,
                alertDialog.star2,
                alertDialog.star3,
                alertDialog.star4,
                alertDialog.star5
            ).forEach { it.setImageResource(R.drawable.ic_star_selected) }
            alertDialog.title.text = getString(R.string.rating_title)
            alertDialog.icInputContainer.gone()
        }

        alertDialog.dismissButton.setOnClickListener {
            alertDialogInstance.dismiss()
        }

        alertDialog.sendButton.setOnClickListener {
            // The rating goes to the view model first; the store is opened later by the
            // ratingResult observer, not here.
            viewModel.sendStoreRating(
                StoreRatingRequest(
                    alertDialog.commentInput.text.toString(),
                    stars
                )
            )

            // Both branches dismiss; only a rating below 4 is followed by a thank-you dialog,
            // which then takes over alertDialogInstance.
            if (stars >= 4) {
                alertDialogInstance.dismiss()
            } else {
                alertDialogInstance.dismiss()
                showCustomInfoAlertDialog(
                    "Geri bildirimlerinizi bizimle paylaştığınız için teşekkür ederiz.",
                    "", "Tamam"
                )
            }
        }
    }

    /**
     * Confirming closes the dialog, opens HaveAccountActivity and finishes the current activity;
     * the dialog stays cancelable.
     */
    fun showHomeDialog() {
        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomMaterialDialog)
        val dialog = builder.create()
        val dialogBinding = CustomErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        dialog.show()
        alertDialogInstance = dialog
        dialogBinding.btnTryAgain.text = getString(R.string.btn_exit_yes)
        dialogBinding.tvTitle.text = getString(R.string.tv_dialog_tittle_home)
        dialogBinding.tvContent.text = getText(R.string.tv_dialog_content_home)

        dialogBinding.btnDismiss.setOnClickListener {
            alertDialogInstance.dismiss()
        }

        dialogBinding.btnTryAgain.setOnClickListener {
            alertDialogInstance.dismiss()
            val intent = Intent(this.requireActivity(), HaveAccountActivity::class.java)
            startActivity(intent)
            requireActivity().finish()

        }
    }

    /**
     * The body ends up showing message because it is assigned after the resource string. The
     * single button opens HaveAccountActivity and finishes the current activity.
     */
    fun showHomeMessageDialog(message: String) {

        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomMaterialDialog)
        val dialog = builder.create()
        val dialogBinding = CustomServiceErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        dialog.show()
        alertDialogInstance = dialog
        dialogBinding.okButton.text = getString(R.string.btn_exit_yes)
        dialogBinding.contentText.text = getString(R.string.tv_dialog_tittle_home)
        dialogBinding.contentText.text = message

        dialogBinding.okButton.setOnClickListener {
            alertDialogInstance.dismiss()
            alertDialogInstance.dismiss()
            val intent = Intent(this.requireActivity(), HaveAccountActivity::class.java)
            startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * The confirm button only dismisses; the second button opens a web page through ACTION_VIEW
     * and leaves the dialog open.
     */
    fun showAgeWarningDialog() {
        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomMaterialDialog)
        val dialog = builder.create()
        val dialogBinding = CustomErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        dialog.show()
        alertDialogInstance = dialog
        dialogBinding.tvTitle.gone()
        dialogBinding.tvContent.text = getString(R.string.age_warning)
        dialogBinding.btnTryAgain.text = getString(R.string.okey_text)
        dialogBinding.btnDismiss.text = getString(R.string.our_branches)

        dialogBinding.btnTryAgain.setOnClickListener {
            alertDialogInstance.dismiss()
        }
        dialogBinding.btnDismiss.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse("https://broker.example/islem-kanallarimiz/subelerimiz")
            )
            startActivity(intent)
        }

    }

    /**
     * Single-button message: pressing the button dismisses the dialog, sends a fixed info event
     * with encrypted identifiers, then opens the login screen and finishes the activity.
     */
    fun showMessageDialog(message: String) {

        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomMaterialDialog)
        val dialog = builder.create()
        val dialogBinding = CustomErrorDialogBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        dialog.show()
        alertDialogInstance = dialog
        dialogBinding.tvTitle.gone()
        dialogBinding.tvContent.text = message
        dialogBinding.btnTryAgain.text = "Tamam"
        dialogBinding.btnDismiss.gone()
        dialogBinding.btnTryAgain.setOnClickListener {
            alertDialogInstance.dismiss()
            FirebaseEvent.getInstance().eventSend("info") {
                putString("button_name", "Tamam")
                putString("text", "Şu an mesai saatleri dışındayız.")
                putString("cd_screen_class", "Kimlik Doğrulama")
                putString("cd_screen_name", "Kimlik Doğrulama Başlangıç")
                putString("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
                putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                putString("user_id", AESHelper.encrypt(Helper.tcNo))
            }
            val intent = Intent(this.requireActivity(), LoginActivity::class.java)
            startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * Builds one analytics event from the market-data lists: GET_LICENSES reads availableList,
     * every other event reads purchaseList, and a null list adds nothing.
     */
    fun sendMarketDataEvent(
        marketDataEvent: MarketDataEvent,
        purchaseList: List<DataFeedItem>? = null,
        availableList: List<DataFeedAvailableItem>? = null,
        selectedLicense: Boolean? = null
    ) {
        val groupName = ArrayList<String>()
        val vendorName = ArrayList<String>()

        if (marketDataEvent == MarketDataEvent.GET_LICENSES) {
            availableList?.forEach {
                groupName += it.groupName
                vendorName.add(it.vendorName)
            }
        } else {
            purchaseList?.forEach {
                groupName += it.groupName
                vendorName.add(it.vendorName)
            }
        }

        FirebaseEvent.getInstance()
            .eventSend(marketDataEvent.eventName) {
                // Names are joined with "/", so groups A and B give A/B; an empty list leaves the
                // key out instead of sending an empty string.
                if (groupName.isNotEmpty())
                    putString("cd_type", groupName.joinToString("/"))
                if (vendorName.isNotEmpty())
                    putString("cd_brand", vendorName.joinToString("/"))
                // cd_option is set only for GET_LICENSES with a non-null selectedLicense, and true
                // and false choose between the two fixed option values.
                if (marketDataEvent == MarketDataEvent.GET_LICENSES) {
                    if (selectedLicense != null) {
                        if (selectedLicense == true) {
                            putString("cd_option", "yatirimci_hesabindan")
                        } else {
                            putString("cd_option", "komisyon_kosulu")
                        }
                    }
                }
                putString("cd_screen_class", marketDataEvent.screenClass)
                putString("cd_screen_name", marketDataEvent.screenName)
                putString("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
                putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                putString("user_id", AESHelper.encrypt(Helper.tcNo))
            }
    }

    /**
     * Sends the loan event with its screen class and screen name, plus the same encrypted device
     * and user identifiers that the other tracking helpers send.
     */
    fun trackLoanEvent(loanEvent: LoanEvent) {
        FirebaseEvent.getInstance().eventSend(loanEvent.eventName) {
            putString("cd_screen_class", loanEvent.screenClass)
            putString("cd_screen_name", loanEvent.screenName)
            putString("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
            putString("cd_user_id", AESHelper.encrypt(Helper.tcNo))
            putString("user_id", AESHelper.encrypt(Helper.tcNo))
        }
    }

    fun trackScreenEvent(screen: String, eventName: String) {
        // Stored before the branch so that the asynchronous path can send it from
        // trackReferenceResponse.
        this.eventName = eventName
        // Without a known reference id, fetch it first; the event is tracked once it arrives
        if (Helper.referenceId == null) {
            viewModel.checkReferenceId(
                CheckReferenceIdRequest(
                    screen,
                    AdjustUtils.getInstance().adjustId()
                )
            )
        } else {
            // With a known id, the global parameters are set again and the event is tracked at
            // once. This class never writes Helper.referenceId, so the fetch path repeats until
            // other code sets it.
            Adjust.addGlobalPartnerParameter("referenceId", Helper.referenceId.toString())
            Adjust.addGlobalCallbackParameter("referenceId", Helper.referenceId.toString())
            Adjust.trackEvent(AdjustEvent(eventName))
        }
    }
}
