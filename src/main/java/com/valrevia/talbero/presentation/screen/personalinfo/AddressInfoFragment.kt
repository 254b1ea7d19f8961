package com.valrevia.talbero.presentation.screen.personalinfo

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import investor.ui.CityListAdapter
import investor.ui.DistrictListAdapter
import app.dialog.BaseFragment
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.InvestorInfo
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.eventObserve
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.investorInfo.DistrictListData
import com.valrevia.talbero.model.investorInfo.GetDistrictListRequest
import com.valrevia.talbero.model.investorInfo.GetDistrictListResponse
import com.valrevia.talbero.model.personalInfo.AddressConfirmationRequest
import com.valrevia.talbero.model.personalInfo.CityList
import com.valrevia.talbero.model.personalInfo.GetAddressInfoResponse
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import app.binding.CityRecyclerDialogBinding
import app.binding.FragmentAddressInfoBinding
import device.DevicePropertyCheckViewModel
import java.text.Collator
import java.util.Locale
import app.viewmodel.AddressViewModel

/**
 * Fragment responsible for displaying and editing the user's address
 * information. It loads cities and districts, displays the current address and
 * allows users to update their address by selecting city/district and entering
 * text or uploading a document.
 */
class AddressInfoFragment : BaseFragment() {
    private lateinit var binding: FragmentAddressInfoBinding
    private lateinit var viewModel: AddressViewModel
    private lateinit var devicePropertyCheckViewModel: DevicePropertyCheckViewModel
    private lateinit var dialog: Dialog
    private lateinit var adapter: CityListAdapter
    private var districtAdapter: DistrictListAdapter? = null
    private var addressNumber: Long? = null
    private var documentBase64: String? = null
    private lateinit var uri: Uri
    private var documentName: String? = null
    private var cityList: ArrayList<CityList> = ArrayList()
    private var districtList: ArrayList<DistrictListData> = ArrayList()

    /**
     * Bind ViewModel observers. Updates the UI as appropriate when address
     * info, district list, confirmation results or error codes arrive.
     */
    private fun bindViewModel() {
        viewModel.getAddressInfo().observe(viewLifecycleOwner) { ai ->
            handleAddressInfo(ai)
        }
        viewModel.getDistrictList().observe(viewLifecycleOwner) { dl ->
            handleDistrictList(dl)
        }
        eventObserve(viewModel.getConfirmationResult()) { resp ->
            if (resp.isSuccess) {
                findNavController().navigate(
                    R.id.action_addressInfoFragment_to_investorInformationPersonalAmountInfoFragment
                )
            } else {
                showErrorDialog(resp.message, resp.errorCode)
            }
        }
        // An empty code means there is no error. Code "401" leads to the unauthorized flow; every
        // other code is shown as an error.
        viewModel.getErrorCode().observe(viewLifecycleOwner) { code ->
            if (code.isNotEmpty()) {
                // Hides any progress dialog still showing before an error dialog appears.
                hideProgressDialog()
                if (code == "401") {
                    showUnauthorizedDialog()
                } else {
                    showErrorDialog(code, "")
                }
            }
        }
    }

    /**
     * Handle the address information response by updating form fields and
     * adapters based on the confirmation type. If the response is not successful,
     * an error dialog is displayed.
     *
     * @param response the API response containing address info
     */
    private fun handleAddressInfo(response: GetAddressInfoResponse) {
        if (response.isSuccess) {
            val data = response.addressInfoData
            if (!data.email.isNullOrEmpty()) {
                InvestorInfo.email = data.email
            }
            // This cast only succeeds when the response list is an ArrayList.
            cityList = data.cityList as ArrayList<CityList>
            if (data.addressNumber != null) {
                addressNumber = data.addressNumber
            }
            // Any other confirmation type leaves the fields untouched and never builds the city
            // adapter. The city dialog then opens with an empty list because of the isInitialized
            // check.
            when (data.confirmationType) {
                "" -> {
                    binding.cityInput.setText("")
                    binding.districtInput.setText("")
                    binding.addressInput.setText("")
                    // The Turkish collator sorts letters such as Ç, Ğ, İ, Ö, Ş and Ü in Turkish
                    // alphabet order. For example, "Çorum" comes right after the C cities instead
                    // of after "Zonguldak".
                    val turkishLocale = Locale("tr", "TR")
                    val collator = Collator.getInstance(turkishLocale)
                    val sorted = data.cityList.sortedWith { c1, c2 -> collator.compare(c1.value, c2.value) }
                    adapter = CityListAdapter(sorted) { city -> onCitySelected(city) }
                }
                "AddressNumber" -> {
                    binding.cityInput.setText(data.city)
                    binding.districtInput.setText(data.district)
                    binding.addressInput.setText(data.freeTextAddress)
                    InvestorInfo.email = data.email
                    InvestorInfo.cityId = data.cityId
                    InvestorInfo.districtId = data.districtId
                    val turkishLocale = Locale("tr", "TR")
                    val collator = Collator.getInstance(turkishLocale)
                    val sorted = data.cityList.sortedWith { c1, c2 -> collator.compare(c1.value, c2.value) }
                    adapter = CityListAdapter(sorted) { city -> onCitySelected(city) }
                }
                "AddressDocument" -> {
                    binding.cityInput.setText(data.city)
                    binding.districtInput.setText(data.district)
                    binding.addressInput.setText(data.freeTextAddress)
                    // A document is already on file for this type, so the button offers an update
                    // instead of a first upload.
                    binding.buttonText.text = getString(R.string.title_update)
                    InvestorInfo.email = data.email
                    InvestorInfo.cityId = data.cityId
                    InvestorInfo.districtId = data.districtId
                    val turkishLocale = Locale("tr", "TR")
                    val collator = Collator.getInstance(turkishLocale)
                    val sorted = data.cityList.sortedWith { c1, c2 -> collator.compare(c1.value, c2.value) }
                    adapter = CityListAdapter(sorted) { city -> onCitySelected(city) }
                }
            }
        } else {
            showErrorDialog(response.message, "")
        }
    }

    /**
     * Handle the response for the district list and update the district
     * dropdown. If the response is not successful, an error dialog is shown.
     *
     * @param response the API response containing districts
     */
    private fun handleDistrictList(response: GetDistrictListResponse) {
        if (response.isSuccess) {
            districtList = ArrayList(response.districtList)
            binding.districtLayout.isEnabled = true
            districtAdapter = DistrictListAdapter(districtList) { district -> onDistrictSelected(district) }
        } else {
            showErrorDialog(response.message, response.errorCode)
        }
    }

    /**
     * Attach click listeners for the various controls on this screen.
     */
    private fun setupClickListeners() {
        binding.chooseDocLayout.setOnClickListener { onChooseDocLayoutClick(it) }
        binding.cityInput.setOnClickListener { onCityInputClick(it) }
        binding.districtInput.setOnClickListener { onDistrictInputClick(it) }
        binding.continueButton.setOnClickListener { onContinueButtonClick(it) }
        binding.saveIcon.setOnClickListener { onSaveIconClick(it) }
    }

    /**
     * Handles click on the document chooser area. Opens a file picker for PDF
     * files and triggers onActivityResult when a file is selected.
     *
     * @param v the clicked view
     */
    private fun onChooseDocLayoutClick(v: View) {
        val mimeTypes = arrayOf("application/pdf")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        val chooser = Intent.createChooser(intent, getString(R.string.select))
        // The same request code is checked in onActivityResult, so both places must keep using
        // this value.
        startActivityForResult(chooser, devicePropertyCheckViewModel.requestCode)
    }

    /**
     * Handles click on the city input. Opens a dialog to select a city.
     *
     * @param v the clicked view
     */
    private fun onCityInputClick(v: View) {
        showSelectionDialog(isCity = true)
    }

    /**
     * Handles click on the district input. Opens a dialog to select a district
     * if the adapter is initialized.
     *
     * @param v the clicked view
     */
    private fun onDistrictInputClick(v: View) {
        // The district dialog opens only after a district list has loaded for a chosen city.
        if (districtAdapter != null) {
            showSelectionDialog(isCity = false)
        }
    }

    /**
     * Handles click on the continue button. Submits the address confirmation
     * request with the entered information. Logs a Firebase analytics event.
     *
     * @param v the clicked view
     */
    private fun onContinueButtonClick(v: View) {
        // When no document was picked, uri is still Uri.EMPTY here.
        documentName = viewModel.getFileExtension(requireContext(), uri)
        val mail = InvestorInfo.email ?: ""
        // If no city was stored, toString() on the null id produces the text "null" rather than an
        // empty string.
        val cityId = InvestorInfo.cityId.toString()
        val districtId = InvestorInfo.districtId.toString()
        val freeText = binding.addressInput.text.toString()
        // With no document chosen, both document fields are sent as empty strings.
        val doc64 = documentBase64 ?: ""
        val docName = documentName ?: ""
        viewModel.confirmAddress(
            AddressConfirmationRequest(
                email = mail,
                addressNumber = null,
                cityId = cityId,
                districtId = districtId,
                freeTextAddress = freeText,
                confirmationDocumentContent = doc64,
                confirmationDocumentExtension = docName
            )
        )
        FirebaseEvent.getInstance().eventSend("personal_info_address") {
            param("button_name", "Devam Et")
            param("steps", "Step 1_2")
            // A null or empty documentBase64 is reported as "No".
            param("confirmation_doc", if (!documentBase64.isNullOrEmpty()) "Yes" else "No")
            param("cd_screen_class", "Kişisel Bilgiler")
            param("cd_screen_name", "Kişisel Bilgiler Ad Soyad")
            // The device and user identifiers are encrypted before they are sent to analytics.
            param("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
            param("cd_user_id", AESHelper.encrypt(Helper.tcNo))
            param("user_id", AESHelper.encrypt(Helper.tcNo))
        }
    }

    /**
     * Handles click on the save icon.
     *
     * @param v the clicked view
     */
    private fun onSaveIconClick(v: View) {
        showExitDialog()
    }

    /**
     * Initializes the custom toolbar. Configures the title and icons and hides
     * the notification icon.
     */
    private fun setupToolbar() {
        val appBarBinding = binding.appBar
        // The notification icon is hidden, so its listener only matters if the icon is shown
        // again.
        appBarBinding.ivNotification.gone()
        appBarBinding.ivNotification.setOnClickListener { onNotificationIconClick(it) }
        appBarBinding.tvTitle.visible()
        appBarBinding.ivTitle.gone()
        appBarBinding.tvTitle.text = getString(R.string.tv_my_personal_info)
        appBarBinding.backIcon.setOnClickListener { onBackIconClick(it) }
    }

    /**
     * Handles back navigation from the custom toolbar. Attempts to pop the back
     * stack and finishes the activity if none.
     *
     * @param v the clicked view
     */
    private fun onBackIconClick(v: View) {
        // popBackStack returns false when there is nothing left to pop. The host activity is then
        // closed.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    /**
     * Handles notification icon click from the toolbar. Navigates to the
     * notifications screen.
     *
     * @param v the clicked view
     */
    private fun onNotificationIconClick(v: View) {
        NavigationUtils.navigateSafe(
            findNavController(),
            R.id.action_addressInfoFragment_to_notificationFragment
        )
    }

    /**
     * Show a searchable bottom sheet list for cities or districts. The dialog
     * will filter items as the user types and return the selection to
     * [onCitySelected] or [onDistrictSelected].
     *
     * @param isCity true to show the city list, false to show districts
     */
    private fun showSelectionDialog(isCity: Boolean) {
        // A new Dialog is built on every open and the field holds the latest one. The selection
        // callbacks dismiss that one.
        dialog = Dialog(requireContext())
        val dialogBinding = CityRecyclerDialogBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.show()
        val window = dialog.window
        if (window != null) {
            val linearLayoutMinHeightPx =
                resources.getDimension(com.intuit.sdp.R.dimen._350sdp).toInt()
            dialogBinding.dialogContainer.minHeight = linearLayoutMinHeightPx
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // A transparent window background means only the inflated layout's own background is
            // drawn.
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            window.attributes.windowAnimations = R.style.bottom_sheet_dialog_animation
            window.setGravity(Gravity.BOTTOM)
        }
        dialogBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isCity) {
                    // Convert the input text to uppercase using the Turkish locale
                    // to correctly handle special Turkish characters
                    val query = s.toString().uppercase(Locale("tr", "TR"))
                    adapter.filter(query)
                } else {
                    // Uses the same Turkish uppercasing as the city search, so "i" matches "İ".
                    val query = s.toString().uppercase(Locale("tr", "TR"))
                    districtAdapter?.filter(query)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        if (isCity) {
            dialogBinding.searchInput.hint = getText(R.string.txt_choose_city)
            if (::adapter.isInitialized) {
                dialogBinding.recyclerView.adapter = adapter
            }
        } else {
            dialogBinding.searchInput.hint = getText(R.string.txt_choose_district)
            districtAdapter?.let { adapter -> dialogBinding.recyclerView.adapter = adapter }
        }
    }

    /**
     * Callback invoked when a city is selected in the bottom sheet. Updates
     * internal identifiers, sets the city input field and loads districts for
     * the selected city.
     *
     * @param city the chosen city item
     */
    private fun onCitySelected(city: CityList) {
        InvestorInfo.cityId = city.id
        InvestorInfo.districtId = null
        dialog.dismiss()
        binding.cityInput.setText(city.value)
        binding.districtLayout.isEnabled = true
        // InvestorInfo.cityId is a mutable property of another object, so it is not smart-cast
        // after the check and still needs !!.
        if (InvestorInfo.cityId != null) {
            viewModel.loadDistrictList(GetDistrictListRequest(InvestorInfo.cityId!!))
        } else {
            Toast.makeText(requireContext(), getString(R.string.alert_select_city), Toast.LENGTH_LONG).show()
        }
        // Clears the old district text, since it belonged to the previously chosen city.
        binding.districtInput.setText(null)
    }

    /**
     * Callback invoked when a district is selected in the bottom sheet.
     * Updates internal identifiers and sets the district input field.
     *
     * @param district the chosen district item
     */
    private fun onDistrictSelected(district: DistrictListData) {
        InvestorInfo.districtId = district.id
        dialog.dismiss()
        binding.districtInput.setText(district.value)
    }

    /**
     * Configure the clickable link which directs users to the NVI address
     * document page. Styles the text with bold, underline and colour, and
     * handles link clicks.
     */
    private fun setupAddressLink() {
        val full = binding.tvAddressLink.text.toString()
        val spannable = SpannableString(full)
        val boldSpan = StyleSpan(Typeface.BOLD)
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", "https://www.turkiye.gov.tr/nvi-yerlesim-yeri-ve-diger-adres-belgesi-sorgulama")
                intent.putExtra("title", "")
                intent.putExtra("pdfUrl", false)
                startActivity(intent)
            }
        }
        // The four spans all cover characters 22 to 100, so the link text must be at least 100
        // characters long, or setSpan throws IndexOutOfBoundsException. Changing the string
        // resource means updating these offsets too.
        spannable.setSpan(clickable, 22, 100, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(boldSpan, 22, 100, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(UnderlineSpan(), 22, 100, 0)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#2d6ff8")),
            22,
            100,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvAddressLink.text = spannable
        binding.tvAddressLink.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Reads the selected document from the provided content URI and encodes it
     * into a Base64 string. Updates the button text to confirm selection.
     *
     * @param uri the URI of the selected file
     */
    private fun readDocument(uri: Uri) {
        val input = requireActivity().contentResolver.openInputStream(uri)
        if (input != null) {
            val bytes = viewModel.readBytes(input)
            // Base64.DEFAULT inserts line breaks into the encoded text.
            documentBase64 = Base64.encodeToString(bytes, Base64.DEFAULT)
            // The button text shows whether reading produced any bytes.
            if (bytes != null) {
                binding.buttonText.text = getString(R.string.choose_document_complate)
            } else {
                binding.buttonText.text = getString(R.string.choose_document)
            }
        }
    }

    /**
     * Handle the result of the document picker. If a file is returned, read
     * its bytes and Base64 encode them.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Cancelled picks and results for other request codes leave the current document
        // unchanged.
        if (requestCode == devicePropertyCheckViewModel.requestCode &&
            resultCode == Activity.RESULT_OK &&
            data != null &&
            uri != null
        ) {
            // The picked uri is kept so that continue can derive the document extension from it.
            readDocument(uri)
            this.uri = uri
        }
    }

    /**
     * Inflate the layout, initialise view models and return the root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddressInfoBinding.inflate(inflater, container, false)
        // Both view models are scoped to this fragment.
        viewModel = ViewModelProvider(this)[AddressViewModel::class.java]
        devicePropertyCheckViewModel = ViewModelProvider(this)[DevicePropertyCheckViewModel::class.java]
        return binding.root
    }

    /**
     * Called when the view has been created. Loads address information,
     * configures the toolbar and address link, binds view model observers,
     * sets up click listeners and prepares the document URI and back press
     * callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadAddressInfo()
        setupToolbar()
        setupAddressLink()
        bindViewModel()
        setupClickListeners()
        // The district field stays disabled until a district list arrives or a city is chosen.
        binding.districtLayout.isEnabled = false
        // Gives the lateinit uri a value before any click can happen. Without it, pressing
        // continue before picking a document would throw UninitializedPropertyAccessException in
        // onContinueButtonClick.
        uri = Uri.EMPTY
        // Configure exit handling using onBackPressedDispatcher
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!findNavController().popBackStack()) {
                        requireActivity().finish()
                    }
                }
            }
        )
    }
}
