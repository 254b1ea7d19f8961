/*
 * Shows one saved transfer account as a tappable list row. A tap navigates to the withdraw screen
 * with that account's details in a Bundle. The constructor looks up every child view once. bind
 * then rewrites the IBAN text, the institution name, the click listener and the bank icon, so a
 * recycled holder keeps nothing from its previous item. The icon comes from an exact,
 * case-sensitive match on institutionName, and any unmatched name falls to info_icon. formatIban
 * groups a 26-character IBAN for display and leaves other lengths as given.
 */
package app.banking.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.valrevia.talbero.helpers.NavigationUtils
import com.valrevia.talbero.model.HavaleEFTAccount
import com.talbero.hizlihesap.R

/**
 * navController is used only for the row-tap navigation. deleteButton is public, unlike the other
 * views, so code outside the holder can reach it.
 */
class BankAccountViewHolder(view: View,private val navController: NavController) : RecyclerView.ViewHolder(view) {
    private val ibanText: TextView = view.findViewById(R.id.bankIbanText)
    private val nameText: TextView = view.findViewById(R.id.bankNameText)
    private val bankImage: ImageView = view.findViewById(R.id.bankImg)
    private val selectButton: ImageView = view.findViewById(R.id.select_iban)
    private val layout: ConstraintLayout = view.findViewById(R.id.bankIbanLayout)
    val deleteButton: ImageView = view.findViewById(R.id.deleteIbanButton)


    /**
     * Refreshes the row's texts, click target and icon. The tap sends as posId the row's current
     * adapter position, read at tap time.
     */
    fun bind(item: HavaleEFTAccount) {
        // Display IBAN
        ibanText.text = formatIban(item.bankAccCustomerNo)
        nameText.text = item.institutionName
        // The listener is replaced on every bind, so the closure captures the item currently shown
        // in this row, not one from an earlier binding.
        layout.setOnClickListener {
            val currentPosition = adapterPosition
            // A row that has been removed or is waiting for layout reports NO_POSITION (-1), and
            // the tap is then ignored instead of sending -1 as posId.
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // Every value goes in as a String except posId, which is an Int; brunchNo is converted
            // with toString before it is stored.
            var bundle = Bundle().apply {
                putString("bankAccCustomerNo",item.bankAccCustomerNo)
                putString("brunchNo",item.brunchNo.toString())
                putString("nameSurname",item.nameSurname)
                putString("institutionName",item.institutionName)
                putString("bankNo",item.bankNo)
                putInt("posId",currentPosition)
            }
            // These Bundle keys are read by the withdraw destination, so a key renamed here must
            // also be renamed where it is read.
            NavigationUtils.navigateSafe(navController, R.id.action_selectBankFragment_to_withdrawFragment, bundle)
        }
        // Set bank image based on institution name
        when (item.institutionName) {
            "DENİZBANK A.Ş." -> bankImage.setImageResource(R.drawable.deniz_bank)
            "IMKB TAKAS VE SAKLAMA BANKASI" -> bankImage.setImageResource(R.drawable.takas_bank)
            "HSBC BANK A.Ş." -> bankImage.setImageResource(R.drawable.info_icon)
            "ALBARAKA TÜRK FINANS" -> bankImage.setImageResource(R.drawable.info_icon)
            "T.EKONOMİ BANKASI A.Ş." -> bankImage.setImageResource(R.drawable.info_icon)
            "T.C.ZİRAAT BANKASI A.Ş." -> bankImage.setImageResource(R.drawable.ziraat_bankasi)
            "MİLLENNİUMBANK" -> bankImage.setImageResource(R.drawable.info_icon)
            "FAMILY FINANS" -> bankImage.setImageResource(R.drawable.info_icon)
            "CITIBANK" -> bankImage.setImageResource(R.drawable.info_icon)
            "ŞEKERBANK A.Ş." -> bankImage.setImageResource(R.drawable.info_icon)
            "T.İŞ BANKASI A.Ş." -> bankImage.setImageResource(R.drawable.is_bankasi)
            "ALTERNATIFBANK A.Ş." -> bankImage.setImageResource(R.drawable.alternatif_bank)
            "AKBANK T.A.Ş." -> bankImage.setImageResource(R.drawable.akbank)
            "VAKIFLAR BANKASI A.Ş." -> bankImage.setImageResource(R.drawable.vakif_bank)
            "FORTISBANK A.Ş." -> bankImage.setImageResource(R.drawable.info_icon)
            "TURKLAND BANK A.Ş." -> bankImage.setImageResource(R.drawable.info_icon)
            "TEKFENBANK A.Ş." -> bankImage.setImageResource(R.drawable.info_icon)
            "NUROL YATIRIM BANKASI A.Ş." -> bankImage.setImageResource(R.drawable.info_icon)
            "T.GARANTİ BANKASI A.Ş." -> bankImage.setImageResource(R.drawable.garanti_bankasi)
            "TEKSTIL BANK A.Ş." -> bankImage.setImageResource(R.drawable.info_icon)
            "ANADOLUBANK A.Ş." -> bankImage.setImageResource(R.drawable.info_icon)
            "HALK BANKASI A.Ş." -> bankImage.setImageResource(R.drawable.halk_bank)
            "T.FİNANS KATILIM BANKASI A.Ş." -> bankImage.setImageResource(R.drawable.info_icon)
            "ASYA KATILIM BANKASI A.Ş." -> bankImage.setImageResource(R.drawable.info_icon)
            "FINANSBANK A.Ş." -> bankImage.setImageResource(R.drawable.qnb_finans_bank)
            "KUVEYT TÜRK BANKASI A.Ş." -> bankImage.setImageResource(R.drawable.info_icon)
            "ING BANK A.Ş." -> bankImage.setImageResource(R.drawable.info_icon)
            "YAPI KREDİ BANKASI A.Ş." -> bankImage.setImageResource(R.drawable.yapi_kredi_bankasi)
            "TURKISH BANK A.S." -> bankImage.setImageResource(R.drawable.info_icon)
            else -> bankImage.setImageResource(R.drawable.info_icon) // Default icon
        }
    }

    // IBAN formatting to add separators (for TL IBAN 26 digits)
    fun formatIban(ibanTL: String): String {
        // A 26-character input gains six spaces at 4 + 5k, because each earlier insert shifts the
        // later indices by one: ABCDEFGHIJKLMNOPQRSTUVWXYZ becomes ABCD EFGH IJKL MNOP QRST UVWX
        // YZ, which is 32 characters.
        return if (ibanTL.length == 26) {
            // Insert spaces to format IBAN in 4-digit chunks
            ibanTL.replaceRange(4, 4, " ")
                .replaceRange(9, 9, " ")
                .replaceRange(14, 14, " ")
                .replaceRange(19, 19, " ")
                .replaceRange(24, 24, " ")
                .replaceRange(29, 29, " ")
        } else {
            // Any other length, including an empty or already spaced value, is displayed exactly
            // as given.
            ibanTL
        }
    }
}
