package nfcstart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.NfcIntroFragmentBinding
import com.valrevia.talbero.presentation.screen.evvotra.EvvotraActivity

/**
 * NFC intro of the identification session: tells the user to hold the ID card to the phone; the
 * button starts the chip read on the hosting EvvotraActivity, back leaves the session screen.
 */
class NfcStartFragment : Fragment() {

    private lateinit var binding: NfcIntroFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NfcIntroFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnVerify.setOnClickListener {
            (requireActivity() as EvvotraActivity).startNfcScan()
        }
        binding.ivBack.setOnClickListener { requireActivity().finish() }
    }
}
