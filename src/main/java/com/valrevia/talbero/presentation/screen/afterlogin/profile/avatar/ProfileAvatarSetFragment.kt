/*
 * Lets the user pick one of twelve preset avatars and keeps the large preview, a local preference
 * and the view model's stored avatar in step. When the view is created it shows a progress dialog,
 * asks the view model to load the current avatar, starts observing the results and fills the
 * preview from any saved preference. Tapping a tile marks that tile with its overlay, previews the
 * image, saves the id and sends an update request. Back navigation pops the nav stack or closes
 * the activity, and the next button replaces this activity with ProfileActivity.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.profile.avatar

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.ProfileAvatarSetBinding
import app.dialog.BaseFragment
import app.profile.InvestorViewModel
import com.valrevia.talbero.model.avatar.AvatarData
import com.valrevia.talbero.model.avatar.AvatarRequest
import com.valrevia.talbero.presentation.screen.afterlogin.profile.ProfileActivity
import com.talbero.hizlihesap.R

class ProfileAvatarSetFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProfileAvatarSetBinding

    /**
     * The one overlay currently visible, so showSelectedOverlay can hide it when another tile is
     * tapped; null until the first tap.
     */
    private var selectedOverlay: ImageView? = null

    private val viewModel: InvestorViewModel by viewModels()

    /**
     * Wraps the id in AvatarData inside AvatarRequest, the form that updateAvatar takes.
     */
    private fun createAvatarRequest(avatarId: String): AvatarRequest {

        return AvatarRequest(AvatarData(avatarId))
    }

    private fun observeViewModel(){

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and no stale
        // binding is touched. On success a non-empty id is saved and shown. An id outside avatar1
        // to avatar12 matches no branch, so it is still saved but the preview stays as it was.
        viewModel.avatar.observe(viewLifecycleOwner) {
            if (it.isSuccess) {

                hideProgressDialog()

                val avatarId = it.data.avatarId

                // An empty id leaves both the preference and the preview untouched.
                if (avatarId.isNotEmpty()) {

                    savePref("avatarId", avatarId)

                    when (avatarId){

                        "avatar1" -> binding.avatar.setImageResource(R.drawable.avatar_1)
                        "avatar2" -> binding.avatar.setImageResource(R.drawable.avatar_2)
                        "avatar3" -> binding.avatar.setImageResource(R.drawable.avatar_3)
                        "avatar4" -> binding.avatar.setImageResource(R.drawable.avatar_4)
                        "avatar5" -> binding.avatar.setImageResource(R.drawable.avatar_5)
                        "avatar6" -> binding.avatar.setImageResource(R.drawable.avatar_6)
                        "avatar7" -> binding.avatar.setImageResource(R.drawable.avatar_7)
                        "avatar8" -> binding.avatar.setImageResource(R.drawable.avatar_8)
                        "avatar9" -> binding.avatar.setImageResource(R.drawable.avatar_9)
                        "avatar10" -> binding.avatar.setImageResource(R.drawable.avatar_10)
                        "avatar11" -> binding.avatar.setImageResource(R.drawable.avatar_11)
                        "avatar12" -> binding.avatar.setImageResource(R.drawable.avatar_12)

                    }

                }

            } else {
                // The progress dialog shown in onViewCreated is hidden in both branches, so a
                // failed load never leaves it spinning.
                showErrorDialog(it.message, it.errorCode)
                hideProgressDialog()
            }
        }

        // The preview and preference were already set when the tile was tapped, so this observer
        // only clears the progress dialog or reports the error.
        viewModel.avatarUpdate.observe(viewLifecycleOwner) {
            if (it.isSuccess) {

                hideProgressDialog()

            } else {
                showErrorDialog(it.message, it.errorCode)
                hideProgressDialog()
            }
        }
    }

    /**
     * Hiding the previous overlay first means at most one overlay is visible; tapping the same
     * tile twice hides it and then shows it again.
     */
    private fun showSelectedOverlay(avatar: ImageView, overlay: ImageView) {
        // Remove overlay from previously selected avatar
        selectedOverlay?.visibility = View.GONE

        // Show overlay on the currently selected avatar
        overlay.visibility = View.VISIBLE
        selectedOverlay = overlay
    }

    private fun selectAvatar(avatarId: String){

        // Saved before the request is sent, so the preference holds the choice whatever the update
        // result is.
        savePref("avatarId", avatarId)

        viewModel.updateAvatar(createAvatarRequest(avatarId))

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ProfileAvatarSetBinding.inflate(layoutInflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showProgressDialog()

        // Called before observing; LiveData hands its latest value to a new observer, so an early
        // result is not lost.
        viewModel.loadAvatar()

        observeViewModel()

        // Registered against viewLifecycleOwner, so the callback is removed with the view; it uses
        // the same pop-or-finish rule as ivBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navController = findNavController()
                // popBackStack returns false when there is nothing left to pop, and then the whole
                // activity is closed.
                if (!navController.popBackStack()) {
                    requireActivity().finish() // Close the activity if no more screens to pop
                }
            }
        })

        binding.ivBack.setOnClickListener {
            val navController = findNavController()
            if (!navController.popBackStack()) {
                requireActivity().finish() // Close the activity if no more screens to pop
            }
        }

        binding.btnNext.setOnClickListener {

            startActivity(Intent(requireActivity(), ProfileActivity::class.java))
            // Finishing after the start keeps this activity out of the back stack, so Back from
            // ProfileActivity does not return here.
            requireActivity().finish()

        }

        // The twelve tile listeners follow one pattern. For example, tapping avatar3 shows
        // avatarOverlay3, puts avatar_3 in the preview, saves "avatar3" and sends it to the view
        // model.
        binding.avatar1.setOnClickListener {

            showSelectedOverlay(binding.avatar1, binding.avatarOverlay1)
            binding.avatar.setImageResource(R.drawable.avatar_1)

            selectAvatar("avatar1")

        }

        binding.avatar2.setOnClickListener {

            showSelectedOverlay(binding.avatar2, binding.avatarOverlay2)
            binding.avatar.setImageResource(R.drawable.avatar_2)

            selectAvatar("avatar2")

        }

        binding.avatar3.setOnClickListener {

            showSelectedOverlay(binding.avatar3, binding.avatarOverlay3)
            binding.avatar.setImageResource(R.drawable.avatar_3)

            selectAvatar("avatar3")

        }

        binding.avatar4.setOnClickListener {

            showSelectedOverlay(binding.avatar4, binding.avatarOverlay4)
            binding.avatar.setImageResource(R.drawable.avatar_4)

            selectAvatar("avatar4")

        }

        binding.avatar5.setOnClickListener {

            showSelectedOverlay(binding.avatar5, binding.avatarOverlay5)
            binding.avatar.setImageResource(R.drawable.avatar_5)

            selectAvatar("avatar5")

        }

        binding.avatar6.setOnClickListener {

            showSelectedOverlay(binding.avatar6, binding.avatarOverlay6)
            binding.avatar.setImageResource(R.drawable.avatar_6)

            selectAvatar("avatar6")

        }

        binding.avatar7.setOnClickListener {

            showSelectedOverlay(binding.avatar7, binding.avatarOverlay7)
            binding.avatar.setImageResource(R.drawable.avatar_7)

            selectAvatar("avatar7")

        }

        binding.avatar8.setOnClickListener {

            showSelectedOverlay(binding.avatar8, binding.avatarOverlay8)
            binding.avatar.setImageResource(R.drawable.avatar_8)

            selectAvatar("avatar8")

        }

        binding.avatar9.setOnClickListener {

            showSelectedOverlay(binding.avatar9, binding.avatarOverlay9)
            binding.avatar.setImageResource(R.drawable.avatar_9)

            selectAvatar("avatar9")

        }

        binding.avatar10.setOnClickListener {

            showSelectedOverlay(binding.avatar10, binding.avatarOverlay10)
            binding.avatar.setImageResource(R.drawable.avatar_10)

            selectAvatar("avatar10")

        }

        binding.avatar11.setOnClickListener {

            showSelectedOverlay(binding.avatar11, binding.avatarOverlay11)
            binding.avatar.setImageResource(R.drawable.avatar_11)

            selectAvatar("avatar11")

        }

        binding.avatar12.setOnClickListener {

            showSelectedOverlay(binding.avatar12, binding.avatarOverlay12)
            binding.avatar.setImageResource(R.drawable.avatar_12)

            selectAvatar("avatar12")

        }

        // The cached id fills the preview at once, and the load observer may overwrite it later.
        // No overlay is restored here, so no tile is marked until one is tapped.
        val avatarId = readPref("avatarId")

        // The value is null when nothing was ever saved. Ids that match no branch leave the
        // layout's default image in place.
        if (avatarId != null) {
            when (avatarId){

                "avatar1" -> binding.avatar.setImageResource(R.drawable.avatar_1)
                "avatar2" -> binding.avatar.setImageResource(R.drawable.avatar_2)
                "avatar3" -> binding.avatar.setImageResource(R.drawable.avatar_3)
                "avatar4" -> binding.avatar.setImageResource(R.drawable.avatar_4)
                "avatar5" -> binding.avatar.setImageResource(R.drawable.avatar_5)
                "avatar6" -> binding.avatar.setImageResource(R.drawable.avatar_6)
                "avatar7" -> binding.avatar.setImageResource(R.drawable.avatar_7)
                "avatar8" -> binding.avatar.setImageResource(R.drawable.avatar_8)
                "avatar9" -> binding.avatar.setImageResource(R.drawable.avatar_9)
                "avatar10" -> binding.avatar.setImageResource(R.drawable.avatar_10)
                "avatar11" -> binding.avatar.setImageResource(R.drawable.avatar_11)
                "avatar12" -> binding.avatar.setImageResource(R.drawable.avatar_12)

            }
        }

    }
}
