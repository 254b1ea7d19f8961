/*
 * Offers two ways out of the screen and a help option. The close button starts the login activity
 * and finishes the current one. The help button places a call to the call center number, but only
 * once the CALL_PHONE permission is held. The app bar hides its notification icon. Its back icon
 * and the system back press both pop the navigation back stack, or finish the activity when the
 * stack is empty. onCreateView must run before onViewCreated, because the latter reads the binding
 * that onCreateView assigns.
 */
package com.valrevia.talbero.presentation.screen.hasnonfc

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.NoNfcBinding
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.presentation.screen.login.LoginActivity
import com.talbero.hizlihesap.R

class HasNoNfcFragment : Fragment() {

    private lateinit var binding: NoNfcBinding

    private fun onCallClick(view: View) {
        dialCallCenter()
    }

    private fun dialCallCenter() {
        val phoneWithSpaces = getString(R.string.call_center_phone)
        // Spaces are removed so the tel URI holds only the number; for example, "0 212 555"
        // becomes "0212555".
        val phone = phoneWithSpaces.replace(" ", "")
        // ACTION_CALL places the call directly instead of opening the dialer, which is why the
        // CALL_PHONE permission check follows.
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // In this branch the code only asks for the permission, with request code 1, and does
            // not start the call.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CALL_PHONE),
                1
            )
        } else {
            // startActivity can still throw SecurityException for ACTION_CALL; it is caught and
            // printed, so the tap ends without a crash.
            try {
                startActivity(intent)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    private fun openLogin(view: View) {
        startActivity(Intent(requireActivity(), LoginActivity::class.java))
        // Finishing after starting login means a back press from login does not return to this
        // screen.
        requireActivity().finish()
    }

    private fun navigateBack(view: View) {
        val controller = findNavController()
        val popped = controller.popBackStack()
        if (!popped) {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NoNfcBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener { openLogin(it) }
        binding.helpButton.setOnClickListener { onCallClick(it) }

        val ivNotification: ImageView = binding.appbar.ivNotification
        ivNotification.gone()

        binding.appbar.ivBack.setOnClickListener { navigateBack(it) }

        val backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val controller = findNavController()
                val popped = controller.popBackStack()
                if (!popped) {
                    requireActivity().finish()
                }
            }
        }
        // The callback is bound to viewLifecycleOwner, so it is removed with the view and is not
        // registered twice across view recreation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressCallback
        )
    }
}
