/*
 * Shows the signed-in user's profile screen: customer number, name, saved avatar and a menu list
 * loaded by the view model, plus avatar-change and logout actions. onViewCreated runs bindViews,
 * then registers the menuItems observer, then asks the view model to fetch the menu, so the
 * observer is in place before the fetch begins. Menu clicks are reported as analytics events
 * carrying encrypted identifiers. The system back button, the back arrow and logout all finish the
 * hosting activity instead of popping the navigation stack.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentProfileBinding
import app.dialog.BaseFragment
import app.profile.ProfileMenuAdapter
import app.profile.ProfileViewModel
import com.valrevia.talbero.helpers.AESHelper
import com.valrevia.talbero.helpers.FinCoRunner
import com.valrevia.talbero.helpers.FirebaseEvent
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.helpers.ProfileData
import com.valrevia.talbero.helpers.getStringOrEmpty
import com.talbero.hizlihesap.R

/**
 * Preference key whose stored value picks the avatar drawable in bindViews, for example "avatar3"
 * selects avatar_3.
 */
const val AVATAR_PREF_KEY = "avatarId"

class ProfileFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any code that touches it must run after that call.
     */
    private lateinit var binding: FragmentProfileBinding

    private val viewModel: ProfileViewModel by viewModels()


    private fun bindViews() {
        binding.ivBack.setOnClickListener { finishScreen(it) }

        // user screen binding views
        binding.accountNoTxt.text = ProfileData.customerNo

        // A null or empty name leaves whatever text the layout already shows.
        if (ProfileData.fullName.isNullOrEmpty().not()) {
            binding.userName.text = ProfileData.fullName
        }

        binding.avatarImg.setOnClickListener {
            navigateToAvatarSet(it)
        }
        binding.exitLyt.setOnClickListener {
            logout(it)
        }

        var avatarKey = readPref(AVATAR_PREF_KEY)
        if (avatarKey.isNullOrEmpty().not()) {
            // Only "avatar1" to "avatar12" match, and the when has no else branch, so any other
            // stored value leaves the layout's default image.
            when (avatarKey) {
                "avatar1" -> binding.avatarImg.setImageResource(R.drawable.avatar_1)
                "avatar2" -> binding.avatarImg.setImageResource(R.drawable.avatar_2)
                "avatar3" -> binding.avatarImg.setImageResource(R.drawable.avatar_3)
                "avatar4" -> binding.avatarImg.setImageResource(R.drawable.avatar_4)
                "avatar5" -> binding.avatarImg.setImageResource(R.drawable.avatar_5)
                "avatar6" -> binding.avatarImg.setImageResource(R.drawable.avatar_6)
                "avatar7" -> binding.avatarImg.setImageResource(R.drawable.avatar_7)
                "avatar8" -> binding.avatarImg.setImageResource(R.drawable.avatar_8)
                "avatar9" -> binding.avatarImg.setImageResource(R.drawable.avatar_9)
                "avatar10" -> binding.avatarImg.setImageResource(R.drawable.avatar_10)
                "avatar11" -> binding.avatarImg.setImageResource(R.drawable.avatar_11)
                "avatar12" -> binding.avatarImg.setImageResource(R.drawable.avatar_12)

            }

        }
    }

    /**
     * The click's view argument is not used, and navigation goes through
     * NavigationUtils.navigateSafe.
     */
    private fun navigateToAvatarSet(view: View) {
        NavigationUtils.navigateSafe(findNavController(), R.id.action_profileFragment_to_profileAvatarSetFragment)
    }

    private fun logout(view: View) {
        // Clears the saved login flag before the Flutter side is told to log out and before the
        // activity closes, while requireContext still has an attached fragment.
        FinCoRunner.setIsLoginData(
            "isLoginedBefore",
            false,
            requireContext()
        )
        // Sends the "logout" method call to Flutter with an empty argument map.
        FinCoRunner.invokeFlutterMethod("logout", mutableMapOf())
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentProfileBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        observeMenuItems()
        // Runs after observeMenuItems, so the list it produces reaches an observer that is already
        // registered.
        viewModel.fetchProfileMenu()

        // Because the callback is bound to viewLifecycleOwner, it is removed when this view is
        // destroyed. While it is active, back closes the whole activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }

    private fun finishScreen(view: View) {
        requireActivity().finish()
    }

    private fun observeMenuItems() {
        // Every emission builds a new layout manager and a new adapter instead of updating the
        // existing list.
        viewModel.menuItems.observe(viewLifecycleOwner) { menuItems ->
            binding.rvMenu.layoutManager = LinearLayoutManager(requireContext())
            // the adapter is only set while the fragment is attached
            binding.rvMenu.adapter = context?.let { ctx ->
                ProfileMenuAdapter(menuItems, {
                    trackMenuEvent(it)
                }, this)
            }
        }
    }

    @SuppressLint("HardwareIds")
    private fun trackMenuEvent(eventName: String){
        // Each menu click sends one "profil_menu_click" event, with the clicked item's name as
        // event_category.
        FirebaseEvent.getInstance().eventSend("profil_menu_click") {
            putString("event_category"  , eventName)
            putString("cd_screen_class" , "Profil")
            putString("cd_screen_name" , "Hesap Yönetimi")
            // The device id and the ID number from Helper.getTcNo are passed through
            // AESHelper.encrypt before they are logged, and that number is sent as both cd_user_id
            // and user_id.
            putString("cd_device_id" , AESHelper.encrypt(context.getStringOrEmpty("android_id")))
            putString("cd_user_id" , AESHelper.encrypt(Helper.getTcNo()))
            putString("user_id" , AESHelper.encrypt(Helper.getTcNo()))
        }
    }
}
