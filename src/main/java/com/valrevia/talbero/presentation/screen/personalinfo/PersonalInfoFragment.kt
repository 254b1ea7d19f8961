/*
 * Drives a personal-details form where the user confirms name, surname, birth date and email
 * before moving on. The fragment asks PersonalInfoViewModel for stored details, fills the fields
 * from the answer and copies them into the shared Helper object. Date pickers write into a
 * Calendar, and the view model formats it back into the birth-date field. On continue, each field
 * is checked, the birth date is turned from dd.MM.yyyy into yyyy-MM-dd and sent to the view model,
 * whose result either navigates onward or shows an error. Analytics events carry device and user
 * identifiers encrypted by AESHelper.
 */
package com.valrevia.talbero.presentation.screen.personalinfo

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.binding.FragmentKnowYouBinding
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.eventObserve
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.personalInfo.GetPersonalInfoResponse
import com.valrevia.talbero.model.personalInfo.PersonalConfirmationRequest
import com.valrevia.talbero.presentation.screen.login.LogoutActivity
import com.valrevia.talbero.presentation.screen.web.WebActivity as WebViewActivity
import com.talbero.hizlihesap.R
import app.dialog.BaseFragment
import java.util.Calendar
import java.util.Locale
import notification.AesDecryptor
import org.joda.time.LocalDate
import app.viewmodel.PersonalInfoViewModel

/**
 * Screen that owns the form; its state lives in the binding, the calendar field and the static
 * Helper fields it reads and writes.
 */
class PersonalInfoFragment : BaseFragment() {

    /**
     * Holds the date last chosen in either picker; it starts at the current date and is read only
     * by updateBirthDateText.
     */
    private var calendar = Calendar.getInstance()
    private lateinit var viewModel: PersonalInfoViewModel
    private lateinit var binding: FragmentKnowYouBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentKnowYouBinding.inflate(layoutInflater, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so fetched data survives
        // configuration changes while the fragment exists.
        viewModel = ViewModelProvider(this)[PersonalInfoViewModel::class.java]

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.logoutIcon.setOnClickListener { onLogoutClicked(it) }

        binding.chatbotIcon.setOnClickListener { openMobileSdkWebView(it) }

        // The fetch starts before the observers are attached; its answer reaches
        // populatePersonalInfo through the observer registered in observeViewModel.
        viewModel.fetchPersonalInfo()



        // Validates and submits the form; the outcome arrives later through getSetResult, not as a
        // return value.
        binding.verifyButton.setOnClickListener {  onContinueClicked(binding,it) }

        binding.datePickerIcon.setOnClickListener { showAgeDatePicker(it) }

        // Tapping the birth-date field itself also opens a picker, so both it and datePickerIcon
        // feed the same calendar.
        binding.birdEdit.setOnClickListener { showBirthDatePicker(it) }

        observeViewModel()

        // Only the birth-date, name and surname fields are watched; edits to the email field do
        // not run checkInfosAreCorrect.
        binding.birdEdit.addTextChangedListener(textWatcher)
        binding.nameEdit.addTextChangedListener(textWatcher)
        binding.surnameEdit.addTextChangedListener(textWatcher)
        // The callback is tied to viewLifecycleOwner, so it is removed with the view; while it is
        // registered, back opens the exit dialog instead of leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExitDialog()
            }
        })

    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // Every personal-info answer, whether success or failure, goes to populatePersonalInfo.
        viewModel.getPersonalInfo().observe(viewLifecycleOwner) { response ->
          populatePersonalInfo(response)
        }
        // Handles the result of savePersonalInfo; both branches hide the progress dialog that
        // onContinueClicked opened.
        eventObserve(viewModel.getSetResult()) { result ->
            if(result.isSuccess) {
                hideProgressDialog()

                // Helper.startOver is set before tracking and navigation, so it is already true
                // when the next screen opens after an accepted save.
                Helper.startOver = true
                trackScreenEvent(javaClass.simpleName,"6mpvcn")
                FirebaseEvent.getInstance().eventSend("personal_info") {
                    param("button_name","Devam Et")
                    param("steps","Step 1")
                    param("cd_screen_class", "Kişisel Bilgiler")
                    param("cd_screen_name", "Kişisel Bilgiler Ad Soyad")
                    // Device and user identifiers are encrypted with AESHelper before they go into
                    // the event; each error_view event below repeats the same pattern.
                    param("cd_device_id", AESHelper.encrypt(getStringOrEmpty((context), "android_id")))
                    param("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                    param("user_id", AESHelper.encrypt(Helper.tcNo))
                }

                // The server answer picks the next screen: showATBScreen true leads to the address
                // step, and false leads to the investor-information step.
                if (result.personalInfoData.showATBScreen) {
                    val action = PersonalInfoDirections.toAddressInfoFragment()
                    NavHostFragment.findNavController(this).navigate(action)
                }
                    else {
                        val action = PersonalInfoDirections.toInvestorInformationFragment()
                        NavHostFragment.findNavController(this).navigate(action)
                }



            }
            else{
                hideProgressDialog()
                showErrorDialog(result.message,result.errorCode)
            }
        }


        // Handles errors reported apart from the save result. An empty message is ignored, "401"
        // opens the unauthorized dialog, and any other text is shown as is with an empty error
        // code.
        viewModel.getErrorCode().observe(viewLifecycleOwner) { erroeMessage ->
            if (erroeMessage.toString().isNotEmpty()){
                hideProgressDialog()
                if (erroeMessage=="401") {
                    showUnauthorizedDialog()
                }else{
                    showErrorDialog(erroeMessage, "")
                }


            }
        } }

    /**
     * Called from both date pickers after the calendar is set. The text comes from
     * viewModel.formatDate, and onContinueClicked reads it back by position as dd.MM.yyyy.
     */
    private fun updateBirthDateText() {
        val birdEdit = viewModel.formatDate(calendar)
        binding.birdEdit.setText(birdEdit)
    }

    /**
     * Fills the form from a fetch answer and copies the values into Helper; on failure, the age
     * error gets its own dialog and any other error goes to the general error dialog.
     */
    private fun populatePersonalInfo(response: GetPersonalInfoResponse) {
        if (response.isSuccess) {
            with(binding) {
                // Name, surname and email are filled only when both name and surname are present.
                // Otherwise Helper's name fields are cleared and the two fields are enabled so the
                // user can type them.
                if (!response.personalInfoData.name.isNullOrEmpty() && !response.personalInfoData.surname.isNullOrEmpty()) {
                    nameEdit.setText(response.personalInfoData.name)
                    surnameEdit.setText(response.personalInfoData.surname)
                    emailEdit.setText(response.personalInfoData.email)
                    // Locale.ROOT keeps uppercasing independent of the Turkish default set by the
                    // pickers, so "i" becomes "I" rather than a dotted capital.
                    Helper.name = response.personalInfoData.name.uppercase(Locale.ROOT)
                    Helper.surname = response.personalInfoData.surname?.uppercase(Locale.ROOT)
                } else {
                    Helper.name = ""
                    Helper.surname = ""
                    nameEdit.isEnabled = true
                    surnameEdit.isEnabled = true
                }

                if (!response.personalInfoData.birthdate.isNullOrEmpty()) {
                    // Keeps only the first ten characters, so "1990-05-17T00:00:00" becomes
                    // "1990-05-17" and the field shows "17.05.1990". The birthdate must have at
                    // least ten characters or substring throws.
                    val birdDate = response.personalInfoData.birthdate?.substring(0, 10)
                    val displayString = birdDate.toString()
                    // yyyy-MM-dd is shown as dd.MM.yyyy
                    binding.birdEdit.setText(
                        displayString.substring(8, displayString.length) + "." +
                                displayString.substring(5, 7) + "." +
                                displayString.substring(0, 4)
                    )
                    // Helper.birthDate keeps the yyyy-MM-dd form, which both pickers parse by
                    // character position to choose their start date.
                    Helper.birthDate = displayString
                } else {
                    Helper.birthDate = ""
                }
            }
        } else {
            // "REQ-AGE-ERR" is the only error code handled separately here.
            if (response.errorCode == "REQ-AGE-ERR") {
                showAgeWarningDialog()
            } else {
                showErrorDialog(errorMessage = response.message, errorCode = response.errorCode)
            }
        }
    }

    /**
     * Starts LogoutActivity on top of the current activity; this fragment stays open.
     */
    private fun onLogoutClicked(view: View) {
        startActivity(Intent(activity, LogoutActivity::class.java))
    }

    /**
     * Opens the chat help page in WebActivity, passing the device model and OS release as query
     * parameters.
     */
    private fun openMobileSdkWebView(view: View) {
        val model = Build.MODEL
        val OSVersion = Build.VERSION.RELEASE
        // appId and appKey are decrypted with the bundled master_list resource
        val appId = AesDecryptor.getInstance().decrypt("TXMEkRM+MKS8lkGdqblpsRvAAj7WMYoKTUo2Tb8YgsPuaEoc6fcMmtWKxmF3VuMK",
            resources.openRawResource(R.raw.master_list)
        )
        val appKey = AesDecryptor.getInstance().decrypt("fVLgfYoGnXiqngLjX/ybiCG1HvXSZAG3tqzk5dJr6quSacrgQpqCmo0e31H8fw9I",
            resources.openRawResource(R.raw.master_list)
        )
        // The two decrypted values and the Build values are inserted into the query string exactly
        // as they are.
        val urlWebView = "https://public.jetlink.io/Home/MobilSDK?appId=$appId&appKey=$appKey&mobileSDKType=android&mobileDeviceName=$model&mobileDeviceOS=$OSVersion"

        // The extras carry the address under "url", an empty title and pdfUrl set to false.
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", urlWebView)
        intent.putExtra("title", "")
        intent.putExtra("pdfUrl", false)
        startActivity(intent)
    }

    /**
     * Validates the four fields and submits them. The progress dialog shown first is hidden here
     * only when validation fails; otherwise the save-result observer hides it.
     */
    private fun onContinueClicked(binding: FragmentKnowYouBinding, it: View) {
        showProgressDialog()
        val name = binding.nameEdit.text
        val surname = binding.surnameEdit.text
        val bird = binding.birdEdit.text
        val email = binding.emailEdit.text

        // Each of the four fields only has to be non-empty; nothing else is checked here, so any
        // non-empty email passes.
        if (!name.isNullOrEmpty() && !surname.isNullOrEmpty() && !bird.isNullOrEmpty() && !email.isNullOrEmpty()) {
            binding.mailLayout.setBackgroundResource(R.drawable.text_back)
            binding.emailError.gone()
            binding.birdLayout.setBackgroundResource(R.drawable.text_back)
            binding.birtError.gone()
            binding.surnameLayout.setBackgroundResource(R.drawable.text_back)
            binding.surnameError.gone()
            binding.nameLayout.setBackgroundResource(R.drawable.text_back)
            binding.nameError.gone()
            val bod = binding.birdEdit.text.toString()
            // dd.MM.yyyy is sent as yyyy-MM-dd
            var birdTemp = ""
            // Worked example: "17.05.1990" splits into "1990", "05" and "17" and is sent as
            // "1990-05-17". Text shorter than ten characters leaves birdTemp empty, and the
            // request still goes out with an empty birth date.
            if (bod.length >= 10) {
                val bodList = bod.substring(6, bod.length)
                val bodList2 = bod.substring(3, 5)
                val bodList3 = bod.substring(0, 2)
                birdTemp = "$bodList-$bodList2-$bodList3"
            }

            viewModel.savePersonalInfo(
                PersonalConfirmationRequest(
                    binding.nameEdit.text.toString(),
                    binding.surnameEdit.text.toString(),
                    birdTemp,
                    binding.emailEdit.text.toString()
                ),
            )
            // Helper's names are updated as soon as the request is sent, before its result is
            // known. nameAndSurname joins the two parts with no separator, so "AB" and "CD" give
            // "ABCD".
            Helper.name = binding.nameEdit.text.toString().uppercase(Locale.ROOT)
            Helper.surname = binding.surnameEdit.text.toString().uppercase(Locale.ROOT)
            Helper.nameAndSurname = binding.nameEdit.text.toString().uppercase(Locale.ROOT) + binding.surnameEdit.text.toString().uppercase(Locale.ROOT)
        } else {
            // Each field is checked on its own, so every empty field is marked in a single pass
            // and sends its own error_view event with a field-specific user_error_code. Filled
            // fields get their normal background back.
            if (email.isNullOrEmpty()) {
                binding.mailLayout.setBackgroundResource(R.drawable.error_edt_bg)
                binding.emailError.visible()
                binding.emailEdit.setHintTextColor(Color.parseColor("#AF0000"))
                FirebaseEvent.getInstance().eventSend("error_view") {
                    param("cd_screen_class","Kişisel Bilgiler")
                    param("cd_screen_name","Kişisel Bilgiler Ad Soyad")
                    param("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
                    param("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                    param("user_id", AESHelper.encrypt(Helper.tcNo))
                    param("user_function","Kişisel Bilgiler")
                    param("user_screen","Ad Soyad")
                    param("user_error_code","Ad Soyad_MAIL")



                }
            } else {
                binding.mailLayout.setBackgroundResource(R.drawable.text_back)
                binding.emailError.gone()
            }

            // An empty birth date gets the same treatment: error background, red hint, visible
            // error text and its own event.
            if (bird.isNullOrEmpty()) {
                binding.birdLayout.setBackgroundResource(R.drawable.error_edt_bg)
                binding.birdEdit.setHintTextColor(Color.parseColor("#AF0000"))
                binding.birtError.visible()
                FirebaseEvent.getInstance().eventSend("error_view") {
                    param("cd_screen_class","Kişisel Bilgiler")
                    param("cd_screen_name","Kişisel Bilgiler Ad Soyad")
                    param("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
                    param("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                    param("user_id", AESHelper.encrypt(Helper.tcNo))
                    param("user_function","Kişisel Bilgiler")
                    param("user_screen","Ad Soyad")
                    param("user_error_code","Ad Soyad_DATE_OF_BIRTH")




                }
            } else {
                binding.birdLayout.setBackgroundResource(R.drawable.text_back)
                binding.birtError.gone()
            }

            if (name.isNullOrEmpty()) {
                binding.nameLayout.setBackgroundResource(R.drawable.error_edt_bg)
                binding.nameEdit.setHintTextColor(Color.parseColor("#AF0000"))
                binding.nameError.visible()
                FirebaseEvent.getInstance().eventSend("error_view") {
                    param("cd_screen_class","Kişisel Bilgiler")
                    param("cd_screen_name","Kişisel Bilgiler Ad Soyad")
                    param("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
                    param("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                    param("user_id", AESHelper.encrypt(Helper.tcNo))
                    param("user_function","Kişisel Bilgiler")
                    param("user_screen","Ad Soyad")
                    param("user_error_code","Ad Soyad_NAME")


                }
            } else {
                binding.nameLayout.setBackgroundResource(R.drawable.text_back)
                binding.nameError.gone()
            }

            if (surname.isNullOrEmpty()) {
                binding.surnameLayout.setBackgroundResource(R.drawable.error_edt_bg)
                binding.surnameEdit.setHintTextColor(Color.parseColor("#AF0000"))
                binding.surnameError.visible()
                FirebaseEvent.getInstance().eventSend("error_view") {
                    param("cd_screen_class","Kişisel Bilgiler")
                    param("cd_screen_name","Kişisel Bilgiler Ad Soyad")
                    param("cd_device_id", AESHelper.encrypt(getStringOrEmpty(context, "android_id")))
                    param("cd_user_id", AESHelper.encrypt(Helper.tcNo))
                    param("user_id", AESHelper.encrypt(Helper.tcNo))
                    param("user_function","Kişisel Bilgiler")
                    param("user_screen","Ad Soyad")
                    param("user_error_code","Ad Soyad_SURNAME")

                }
            } else {
                binding.surnameLayout.setBackgroundResource(R.drawable.text_back)
                binding.surnameError.gone()
            }
            // Only this failure branch hides the progress dialog here; no request has been sent.
            hideProgressDialog()
        }
    }




    /**
     * Opens a spinner-style picker on the stored birth date. When none is stored, it opens on
     * today's day and month, userAverageAge years back. The chosen date goes into calendar and
     * then into the field text.
     */
    private fun showAgeDatePicker(view: View) {
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateBirthDateText()
        }
        // Locale.setDefault changes the default locale for the whole process, not only for this
        // dialog, and it stays in effect after the dialog closes.
        Locale.setDefault(Locale.forLanguageTag("tr-TR"))
        DatePickerDialog(
            requireContext(),
            R.style.spinnerDatePickerStyle,
            dateSetListener,
            if (!Helper.birthDate.isNullOrEmpty()) {
                // The initial year is the first four characters of Helper.birthDate, or LocalDate.now().year
                // minus Helper.userAverageAge when it is empty. DatePickerDialog months are
                // 0-based, so a stored "05" opens on index 4. The listener's month is already
                // 0-based and goes straight into Calendar.MONTH.
                Helper.birthDate?.substring(0, 4)?.toInt() ?: (LocalDate.now().year - Helper.userAverageAge.toInt())
            } else { LocalDate.now().year - Helper.userAverageAge.toInt() },
            (if (!Helper.birthDate.isNullOrEmpty()) Helper.birthDate?.substring(5, 7)
                ?.toInt() ?: LocalDate.now().monthOfYear else LocalDate.now().monthOfYear) - 1,
            if (!Helper.birthDate.isNullOrEmpty()) Helper.birthDate?.substring(8)
                ?.toInt() ?: LocalDate.now().dayOfMonth else LocalDate.now().dayOfMonth
        ).show()
    }
    /**
     * Works like showAgeDatePicker but is reached by tapping the field; both pickers write into
     * the one shared calendar.
     */
    private fun showBirthDatePicker(view: View) {
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateBirthDateText()
        }
        Locale.setDefault(Locale.forLanguageTag("tr-TR"))
        DatePickerDialog(
            requireContext(),
            R.style.spinnerDatePickerStyle,
            dateSetListener,
            if (!Helper.birthDate.isNullOrEmpty()) {
                // With Helper.birthDate "1990-05-17" the picker opens at year 1990, month index 4
                // and day 17, since substring(8) takes everything after the second dash.
                Helper.birthDate?.substring(0, 4)?.toInt() ?: (LocalDate.now().year - Helper.userAverageAge.toInt())
            } else { LocalDate.now().year - Helper.userAverageAge.toInt() },
            (if (!Helper.birthDate.isNullOrEmpty()) Helper.birthDate?.substring(5, 7)
                ?.toInt() ?: LocalDate.now().monthOfYear else LocalDate.now().monthOfYear) - 1,
            if (!Helper.birthDate.isNullOrEmpty()) Helper.birthDate?.substring(8)
                ?.toInt() ?: LocalDate.now().dayOfMonth else LocalDate.now().dayOfMonth
        ).show()
    }



    /**
     * One watcher instance is shared by the three watched fields, so a change in any of them runs
     * the same check.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
        ) {  }

        // Runs the check on each text change in a watched field; the other two callbacks do
        // nothing.
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            checkInfosAreCorrect()
        }

        override fun afterTextChanged(p0: Editable?) {  }
    }

    /**
     * Does nothing while any of the four fields is empty; the email field is read here, although
     * its edits never trigger this check.
     */
    private fun checkInfosAreCorrect() {
        val bad = binding.birdEdit.text?.isEmpty()
        val nd = binding.nameEdit.text?.isEmpty()
        val sd = binding.surnameEdit.text?.isEmpty()
        val emaild = binding.emailEdit.text?.isEmpty()
        if (bad == true || nd == true || sd == true || emaild == true) {
        } else {
            // Once all fields are filled, name or surname text containing "story" is copied into
            // Helper as typed, without the uppercasing used elsewhere.
            binding.nameEdit.text?.let { if (it.contains("story")) Helper.name = it.toString() }
            binding.surnameEdit.text?.let { if (it.contains("story")) Helper.surname = it.toString() }
        }
    }


}
