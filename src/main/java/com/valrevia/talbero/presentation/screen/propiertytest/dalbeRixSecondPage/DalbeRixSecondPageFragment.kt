/*
 * Shows one page of a multi-step test where the user picks one of three customer classes, each
 * mapped to a fixed id, and stores the choice in the shared DalbeRix object for the later pages.
 * onViewCreated sets up the title bar and the info balloon first, then restores any saved choice,
 * and only then attaches the radio listeners. Tapping a radio writes its id to
 * DalbeRix.customerClassId right away, and the continue button writes it again from the checked
 * state before moving to the third page. Back, whether from the system or the title bar icon, pops
 * the back stack, or finishes the activity when nothing is left to pop.
 */
package com.valrevia.talbero.presentation.screen.propiertytest.dalbeRixSecondPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.binding.FragmentDalbeRixSecondPageBinding
import app.dialog.BaseFragment
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.DalbeRix
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.talbero.hizlihesap.R
import com.skydoves.balloon.ArrowPositionRules as ArrowPositionRule
import com.skydoves.balloon.Balloon as Tooltip
import com.skydoves.balloon.BalloonAnimation as TooltipAnimation
import com.skydoves.balloon.showAlignBottom

class DalbeRixSecondPageFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any use before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentDalbeRixSecondPageBinding
    /**
     * Built in initInfoBalloon and tied to viewLifecycleOwner, so the balloon goes away with the
     * fragment's view rather than with the fragment itself.
     */
    private lateinit var balloon: Tooltip

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDalbeRixSecondPageBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTitleBar()
        // Must run inside onViewCreated, because the balloon builder reads viewLifecycleOwner,
        // which only exists once the view has been created.
        initInfoBalloon()
        // gecerli veri varsa, secimi UI'da da iz birak
        selectSavedCustomerClass()
        setupClickListeners()

        // The callback is registered with viewLifecycleOwner, so it is removed when the view is
        // destroyed and cannot stack up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        })
    }

    private fun setupTitleBar() = with(binding.appbar) {
        titleText.text = getString(R.string.propriety_test_title)

        titleIcon.gone()
        backIcon.visible()
        notificationIcon.visible()
        titleText.visible()
        // progressLayout is not part of the app bar, so it is reached through binding even inside
        // the with(binding.appbar) block.
        binding.progressLayout.visible()

        notificationIcon.setOnClickListener(::onNotificationClicked)
        backIcon.setOnClickListener(::onBackClicked)
    }

    private fun onNotificationClicked(v: View) {
        NavigationUtils.navigateSafe(findNavController(), R.id.action_dalbeRixSecondFragment_to_notificationFragment)
    }

    private fun onBackClicked(v: View) {
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    private fun setupClickListeners() = with(binding) {
        radioA.setOnClickListener(::onFirstClassClicked)
        radioB.setOnClickListener(::onSecondClassClicked)
        radioC.setOnClickListener(::onThirdClassClicked)

        continueButton.setOnClickListener(::onSelectionConfirmed)
        saveIcon.setOnClickListener(::onCloseClicked)
    }

    private fun initInfoBalloon() {
        balloon = Tooltip.Builder(requireContext())
            .setWidthRatio(0.7f)
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setText(getString(R.string.yerindelik_testi_balon))
            .setTextColorResource(R.color.black_700)
            .setTextSize(15f)
            .setArrowPositionRules(ArrowPositionRule.ALIGN_ANCHOR)
            .setArrowSize(10)
            .setArrowPosition(0.5f)
            .setPadding(12)
            .setIsVisibleArrow(true)
            .setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.tooltip_background)
            )
            .setBalloonAnimation(TooltipAnimation.ELASTIC)
            .setLifecycleOwner(viewLifecycleOwner)
            .build()

        // The click listener is set only after balloon has been assigned, so onInfoClicked never
        // reads an uninitialized balloon.
        binding.infoIcon.setOnClickListener(::onInfoClicked)
    }

    /** Bilgi balonunu gosterir */
    private fun onInfoClicked(v: View) {
        binding.infoIcon.showAlignBottom(balloon)
    }

    /** Radybutonlari daha once kaydedilmis secime gore secili hale getir */
    private fun selectSavedCustomerClass() {
        // Once DalbeRix.customerClassId degerine bak
        val savedId = if (DalbeRix.customerClassId > 0) {
            DalbeRix.customerClassId
        } else {
            DalbeRix.dalbeRixData?.data?.customerClassId
        }

        // performClick runs before setupClickListeners attaches the radio listeners, so this only
        // checks the button and does not write the id back to DalbeRix.
        when (savedId) {
            3153 -> binding.radioA.performClick()
            3154 -> binding.radioB.performClick()
            3155 -> binding.radioC.performClick()
            else -> { /* Kayit yoksa secim yapma */ }
        }
    }

    /** Sinif secimlerini yakala */
    private fun onFirstClassClicked(v: View) {
        // Each radio handler writes its id immediately, so the choice stays in DalbeRix even if
        // the user leaves without pressing continue.
        DalbeRix.customerClassId = 3153
    }

    private fun onSecondClassClicked(v: View) {
        DalbeRix.customerClassId = 3154
    }

    private fun onThirdClassClicked(v: View) {
        DalbeRix.customerClassId = 3155
    }

    /** Sec ve 3. sayfaya gec */
    private fun onSelectionConfirmed(v: View) {
        with(binding) {
            // If no radio is checked, the tap does nothing and the page stays open. Otherwise the
            // id is taken from the first checked radio in A, B, C order. The else branch can only
            // mean radioC, because one of the three must be checked to reach it.
            if (radioA.isChecked || radioB.isChecked || radioC.isChecked) {
                DalbeRix.customerClassId = when {
                    radioA.isChecked -> 3153
                    radioB.isChecked -> 3154
                    else -> 3155
                }

                NavigationUtils.navigateSafe(findNavController(), R.id.action_dalbeRixSecondPageFragment_to_dalbeRixThirdPageFragment)
            }
        }
    }

    /**
     * The save icon only opens the exit dialog from BaseFragment and writes nothing to DalbeRix.
     */
    private fun onCloseClicked(v: View) = showExitDialog()
}
