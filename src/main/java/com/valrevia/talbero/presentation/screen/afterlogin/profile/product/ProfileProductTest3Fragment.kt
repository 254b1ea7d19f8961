/*
 * Runs one screen of a risk-level questionnaire with five options, mapped to risk level ids 8 to
 * 12, and stores the chosen id in the shared SuitabilityHelper.riskLevelId for later screens.
 * onViewCreated wires the click listeners first and then replays any earlier answer by calling
 * performClick on the matching radio. That earlier answer comes from SuitabilityHelper, or else
 * from SuitabilityOldUserHelper. Each selectRiskLevel handler keeps exactly one option
 * highlighted, writes its id and refreshes the verify button, which leads forward only once an id
 * is stored.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.profile.product

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.binding.ProfileProductTestBinding3
import app.dialog.BaseFragment
import com.valrevia.talbero.helpers.SuitabilityHelper
import com.valrevia.talbero.helpers.SuitabilityOldUserHelper
import com.talbero.hizlihesap.R

/**
 * Holds no state of its own beyond the view binding; the selected answer lives in
 * SuitabilityHelper, so it survives leaving and re-entering this screen.
 */
class ProfileProductTest3Fragment : BaseFragment() {
    /**
     * Assigned in onCreateView; every handler reads it, so none of them may run before the view is
     * inflated.
     */
    private lateinit var binding: ProfileProductTestBinding3


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ProfileProductTestBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sayfa açıldığında kontrol et ve işlemi yap
        updateNextButtonState()
        // Listeners must be registered before the restore blocks below, because performClick only
        // reaches the selectRiskLevel handlers through these listeners; otherwise a restored radio
        // would be checked without its highlight, stored id or button state.
        with(binding) {
            ivBack.setOnClickListener {
                navigateBack(this@ProfileProductTest3Fragment, it)
            }

            verifyButton.setOnClickListener {

                navigateToNextScreen(this@ProfileProductTest3Fragment, it)
            }

            // Each radio routes to its own handler, and those handlers uncheck the other four
            // radios themselves to keep a single selection.
            select1Radio.setOnClickListener {
                selectRiskLevel8(binding, this@ProfileProductTest3Fragment, it)
            }



            select2Radio.setOnClickListener {
                selectRiskLevel9(binding, this@ProfileProductTest3Fragment, it)
            }


            select3Radio.setOnClickListener {
                selectRiskLevel10(binding, this@ProfileProductTest3Fragment, it)
            }


            select4Radio.setOnClickListener {
                selectRiskLevel11(binding, this@ProfileProductTest3Fragment, it)
            }


            select5Radio.setOnClickListener {
                selectRiskLevel12(binding, this@ProfileProductTest3Fragment, it)
            }
        }

        // yeni sistemden seçilmiş olan varsa
        when (SuitabilityHelper.riskLevelId) {
            // Maps id 8 to the first radio through id 12 to the fifth; any other value, null
            // included, matches no branch and leaves all options unselected.
            8 -> binding.select1Radio.performClick()
            9 -> binding.select2Radio.performClick()
            10 -> binding.select3Radio.performClick()
            11 -> binding.select4Radio.performClick()
            12 -> binding.select5Radio.performClick()
        }

        // yeni sistemden seçilmiş olmayan varsa eski sistemden seçili olan varsa
        if (SuitabilityHelper.riskLevelId !in 8..12) {
            // Reached when the new-system id is null or outside 8..12, since null is not in the
            // range. For example, with riskLevelId null and an old-user riskLevelId of 10,
            // select3Radio is clicked, and selectRiskLevel10 then copies 10 into
            // SuitabilityHelper.riskLevelId.
            SuitabilityOldUserHelper.suitabilityOldUser?.let {
                when (it.complianceTestData.riskLevelId) {

                    8 -> binding.select1Radio.performClick()

                    9 -> binding.select2Radio.performClick()

                    10 -> binding.select3Radio.performClick()

                    11 -> binding.select4Radio.performClick()

                    12 -> binding.select5Radio.performClick()
                }


            }
        }


        // Tied to viewLifecycleOwner, so the callback is removed with the view; it behaves like
        // the back icon, popping the back stack or finishing the activity when nothing can be
        // popped.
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


    /**
     * Derives the button look only from the five radios' checked state: all unchecked gives muted
     * colors and isClickable false, and any checked one gives the active blue with white text. It
     * must run after a handler has finished changing checked states to reflect the final
     * selection.
     */
    private fun updateNextButtonState() {

        if (
            !binding.select1Radio.isChecked && !binding.select2Radio.isChecked && !binding.select3Radio.isChecked && !binding.select4Radio.isChecked && !binding.select5Radio.isChecked
        ) {
            binding.verifyButton.apply {
                isClickable = false
                setBackgroundColor(Color.parseColor("#EDF0F6"))
                setTextColor(Color.parseColor("#C6D1E0"))
            }
        } else {
            binding.verifyButton.apply {
                isClickable = true
                setBackgroundColor(Color.parseColor("#0C45CA"))
                setTextColor(Color.WHITE)
            }
        }


    }

    /**
     * popBackStack returns false when this is the start destination, and in that case the whole
     * activity is closed instead.
     */
    private fun navigateBack(
        fragment: ProfileProductTest3Fragment,
        view: View
    ) {

        if (!fragment.findNavController().popBackStack()) {
            fragment.requireActivity().finish()
        }
    }

    /**
     * Navigates only when a positive id is stored, so a tap with riskLevelId null or 0 does
     * nothing; the check reads the shared helper rather than the radios.
     */
    private fun navigateToNextScreen(
        fragment: ProfileProductTest3Fragment,
        view: View
    ) {

        if (SuitabilityHelper.riskLevelId != null && SuitabilityHelper.riskLevelId!! > 0)
            fragment.findNavController()
                .navigate(R.id.action_profileProductTest3Fragment_to_profileProductTest4Fragment)

    }


    /**
     * Handles the first option (id 8). It highlights its own layout, resets the other four radios
     * and layouts, stores the id, then refreshes the button. It does not set its own radio
     * checked, because the click that triggers it has already done so.
     */
    private fun selectRiskLevel8(
        binding: ProfileProductTestBinding3,
        fragment: ProfileProductTest3Fragment,
        view: View
    ) {

        binding.select1Layout.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)

        binding.select2Radio.isChecked = false
        binding.select2Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        binding.select3Radio.isChecked = false
        binding.select3Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        binding.select4Radio.isChecked = false
        binding.select4Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)


        binding.select5Radio.isChecked = false
        binding.select5Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        // ekrandan seçilen deger helper var olan risk seviyesi degeri ile degisir
        SuitabilityHelper.riskLevelId = 8

        // Called last so the button state is computed after the other radios have been unchecked;
        // for example, after tapping the first option only select1Radio is checked, giving the
        // enabled button.
        fragment.updateNextButtonState()
    }

    /**
     * Same pattern for the second option, storing id 9 and resetting radios 1, 3, 4 and 5.
     */
    private fun selectRiskLevel9(
        binding: ProfileProductTestBinding3,
        fragment: ProfileProductTest3Fragment,
        view: View
    ) {
        binding.select2Layout.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)

        binding.select1Radio.isChecked = false
        binding.select1Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        binding.select3Radio.isChecked = false
        binding.select3Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        binding.select4Radio.isChecked = false
        binding.select4Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)


        binding.select5Radio.isChecked = false
        binding.select5Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        // ekrandan seçilen deger helper var olan risk seviyesi degeri ile degisir
        SuitabilityHelper.riskLevelId = 9

        fragment.updateNextButtonState()
    }

    /**
     * Same pattern for the third option, storing id 10 and resetting radios 1, 2, 4 and 5.
     */
    private fun selectRiskLevel10(
        binding: ProfileProductTestBinding3,
        fragment: ProfileProductTest3Fragment,
        view: View
    ) {
        binding.select3Layout.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)

        binding.select2Radio.isChecked = false
        binding.select2Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        binding.select1Radio.isChecked = false
        binding.select1Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        binding.select4Radio.isChecked = false
        binding.select4Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)


        binding.select5Radio.isChecked = false
        binding.select5Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        // ekrandan seçilen deger helper var olan risk seviyesi degeri ile degisir
        SuitabilityHelper.riskLevelId = 10

        fragment.updateNextButtonState()
    }

    /**
     * Same pattern for the fourth option, storing id 11 and resetting radios 1, 2, 3 and 5.
     */
    private fun selectRiskLevel11(
        binding: ProfileProductTestBinding3,
        fragment: ProfileProductTest3Fragment,
        view: View
    ) {
        binding.select4Layout.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)

        binding.select2Radio.isChecked = false
        binding.select2Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        binding.select3Radio.isChecked = false
        binding.select3Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        binding.select1Radio.isChecked = false
        binding.select1Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)


        binding.select5Radio.isChecked = false
        binding.select5Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        // ekrandan seçilen deger helper var olan risk seviyesi degeri ile degisir
        SuitabilityHelper.riskLevelId = 11

        fragment.updateNextButtonState()
    }

    /**
     * Same pattern for the fifth option, storing id 12 and resetting radios 1 to 4; it is the
     * highest id the restore blocks recognise.
     */
    private fun selectRiskLevel12(
        binding: ProfileProductTestBinding3,
        fragment: ProfileProductTest3Fragment,
        view: View
    ) {
        binding.select5Layout.setBackgroundResource(R.drawable.rounded_rcyc_selected_bg)

        binding.select2Radio.isChecked = false
        binding.select2Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        binding.select3Radio.isChecked = false
        binding.select3Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        binding.select4Radio.isChecked = false
        binding.select4Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)


        binding.select1Radio.isChecked = false
        binding.select1Layout.setBackgroundResource(R.drawable.rounded_rcyc_default)

        // ekrandan seçilen deger helper var olan risk seviyesi degeri ile degisir
        SuitabilityHelper.riskLevelId = 12

        fragment.updateNextButtonState()
    }


}
