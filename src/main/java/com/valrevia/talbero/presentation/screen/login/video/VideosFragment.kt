/*
 * Shows a list of videos loaded through VideosViewModel, with a progress dialog while loading and
 * then either the list, an empty-state text or an error dialog. onViewCreated reads the index
 * argument, sets up the toolbar, starts the load and then observes the LiveData, whose callback
 * builds the adapter when the list is non-empty. Back presses from the system and from the toolbar
 * icon share one rule: if Helper.deeplinkAction is set, clear it and restart LoginActivity;
 * otherwise pop the navigation back stack.
 */
package com.valrevia.talbero.presentation.screen.login.video

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.getVideos.VideoItem
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.talbero.hizlihesap.R
import app.binding.VideosBinding
import app.dialog.BaseFragment
import viewmodel.VideosViewModel
import presentation.VideoAdapter

class VideosFragment : BaseFragment() {
    private lateinit var binding: VideosBinding
    private val viewModel by viewModels<VideosViewModel>()
    private lateinit var adapter: VideoAdapter
    private var videoItems: ArrayList<VideoItem> = ArrayList()
    /**
     * Stays -1 when no usable index was passed, and is handed unchanged to the adapter.
     */
    private var videoIndex = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = VideosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The index arrives as a string argument. Empty or non-numeric text, a missing argument
        // or a missing bundle falls back to -1.
        videoIndex = arguments?.getString("videoIndex")?.toIntOrNull() ?: -1
        setupToolbar()
        // Every branch of the observer hides this dialog again, so the dialog never outlives a
        // response.
        showProgressDialog()
        viewModel.loadVideos()
        // Observing after the load call still delivers the result, because LiveData hands its
        // latest value to a new active observer.
        observeVideos()
        // Bound to viewLifecycleOwner, so the callback is removed with the view; enabled from the
        // start, it replaces the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (Helper.deeplinkAction) {
                        // The flag is process-wide state, so it is cleared before leaving so that
                        // later back presses take the normal path.
                        Helper.deeplinkAction = false
                        val intent = Intent(requireActivity(), LoginActivity::class.java)
                        startActivity(intent)
                        requireActivity().finish()
                    } else {
                        // popBackStack returns false when there is nothing to pop, as on the start
                        // destination, so the activity is closed instead.
                        if (!findNavController().popBackStack()) requireActivity().finish()
                    }
                }
            },
        )
    }

    private fun setupToolbar() {
        with(binding.customAppbar) {
            ivNotification.gone()
            ivNotification.setOnClickListener {
                onNotificationClick(it)
            }
            ivTitle.gone()
            tvTitle.visible()
            tvTitle.text = getString(R.string.videos_text)
            // Repeats the system back rule so both back routes end on the same screen.
            backIcon.setOnClickListener {
                if (Helper.deeplinkAction) {
                    Helper.deeplinkAction = false
                    val intent = Intent(requireActivity(), LoginActivity::class.java)
                    startActivity(intent)
                    requireActivity().finish()
                } else {
                    if (!findNavController().popBackStack()) requireActivity().finish()
                }
            }
        }
    }

    private fun onNotificationClick(view: View) {}

    private fun observeVideos() {
        viewModel.videosLiveData().observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {
                videoItems = response.data as ArrayList<VideoItem>
                if (videoItems.isNotEmpty()) {
                    binding.videosRecyclerView.visibility = View.VISIBLE
                    binding.tvEmptyInfo.visibility = View.GONE
                    // Each successful, non-empty emission creates a fresh adapter, and its
                    // callback also hides the progress dialog.
                    adapter = VideoAdapter {
                        hideProgressDialog()
                    }
                    adapter.setVideos(requireContext(), videoItems, videoIndex)
                    binding.videosRecyclerView.layoutManager = LinearLayoutManager(context)
                    binding.videosRecyclerView.adapter = adapter
                } else {
                    // An empty list still counts as success: the list is hidden and the info text
                    // is shown instead.
                    binding.videosRecyclerView.visibility = View.GONE
                    binding.tvEmptyInfo.visibility = View.VISIBLE
                }
                hideProgressDialog()
            } else {
                // Failures show the response's message and error code through the base fragment's
                // dialog.
                showErrorDialog(response.message, response.errorCode)
                hideProgressDialog()
            }
        }
    }
}
