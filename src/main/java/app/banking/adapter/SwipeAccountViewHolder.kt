/*
 * Displays a saved transfer account in a row that can be swiped. bind fills in the IBAN,
 * institution name and bank icon. The holder exposes its foreground and two background layouts
 * through SwipeTouchCallback.SwipeViewHolder. All views are looked up once in the constructor, so
 * each getter returns the same instance for the holder's lifetime. End-side swipe is always on,
 * while start-side swipe follows the interface's inherited value.
 */
package app.banking.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrevia.talbero.model.HavaleEFTAccount
import com.talbero.hizlihesap.R

/**
 * The SwipeViewHolder overrides at the end of the class supply the sliding content, both action
 * layouts and the two swipe flags.
 */
class SwipeAccountViewHolder(view: View) : RecyclerView.ViewHolder(view), SwipeTouchCallback.SwipeViewHolder {
    /**
     * This layout is returned as content; the left and right background layouts below are returned
     * as startActions and endActions.
     */
    private val foregroundLayout: ViewGroup = view.findViewById(R.id.foregroundKnobLayout)
    private val backgroundLeftLayout: ViewGroup = view.findViewById(R.id.backgroundLeftButtonLayout)
    private val backgroundRightLayout: ViewGroup = view.findViewById(R.id.backgroundRightButtonLayout)
    /**
     * This button is public so code outside the holder can reach it; nothing in this class
     * attaches a listener to it.
     */
    val deleteButton: ImageButton = view.findViewById(R.id.deleteButton)


    private val ibanText: TextView = view.findViewById(R.id.bankIbanText)
    private val nameText: TextView = view.findViewById(R.id.bankNameText)
    private val accountText: TextView = view.findViewById(R.id.accountText)
    private val bankImage: ImageView = view.findViewById(R.id.bankImg)

    /**
     * Unlike BankAccountViewHolder.bind, this bind sets no click listener and starts no
     * navigation. It only refreshes the IBAN, the name and the icon. The icon is set as the
     * ImageView's background, using an exact, case-sensitive match on institutionName, with
     * info_icon for any unmatched name.
     */
    fun bind(item: HavaleEFTAccount,position:Int) {
        // Display IBAN
        ibanText.text = formatIban(item.bankAccCustomerNo)
        nameText.text = item.institutionName

        // Set bank image based on institution name
        when (item.institutionName) {
            "DENİZBANK A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.deniz_bank)
            "IMKB TAKAS VE SAKLAMA BANKASI" ->
                bankImage.setBackgroundResource(R.drawable.takas_bank)
            "HSBC BANK A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.info_icon)
            "ALBARAKA TÜRK FINANS" ->
                bankImage.setBackgroundResource(R.drawable.info_icon)
            "T.EKONOMİ BANKASI A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.info_icon)
            "T.C.ZİRAAT BANKASI A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.ziraat_bankasi)
            "MİLLENNİUMBANK" ->
                bankImage.setBackgroundResource(R.drawable.info_icon)
            "FAMILY FINANS" ->
                bankImage.setBackgroundResource(R.drawable.info_icon)
            "CITIBANK" ->
                bankImage.setBackgroundResource(R.drawable.info_icon)
            "ŞEKERBANK A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.info_icon)
            "T.İŞ BANKASI A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.is_bankasi)
            "ALTERNATIFBANK A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.alternatif_bank)
            "AKBANK T.A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.akbank)
            "VAKIFLAR BANKASI A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.vakif_bank)
            "FORTISBANK A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.info_icon)
            "TURKLAND BANK A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.info_icon)
            "TEKFENBANK A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.info_icon)
            "NUROL YATIRIM BANKASI A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.info_icon)
            "T.GARANTİ BANKASI A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.garanti_bankasi)
            "TEKSTIL BANK A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.info_icon)
            "ANADOLUBANK A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.info_icon)
            "HALK BANKASI A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.halk_bank)
            "T.FİNANS KATILIM BANKASI A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.info_icon)
            "ASYA KATILIM BANKASI A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.info_icon)
            "FINANSBANK A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.qnb_finans_bank)
            "KUVEYT TÜRK BANKASI A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.info_icon)
            "ING BANK A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.info_icon)
            "YAPI KREDİ BANKASI A.Ş." ->
                bankImage.setBackgroundResource(R.drawable.yapi_kredi_bankasi)
            "TURKISH BANK A.S." ->
                bankImage.setBackgroundResource(R.drawable.info_icon)
            else -> bankImage.setBackgroundResource(R.drawable.info_icon) // Default icon
        }
    }

    // IBAN formatting to add separators (for TL IBAN 26 digits)
    fun formatIban(ibanTL: String): String {
        // This is the same grouping as BankAccountViewHolder.formatIban: a 26-character value
        // gains spaces at indices 4, 9, 14, 19, 24 and 29 and ends up 32 characters long. Change
        // both copies together to keep the two lists formatted alike.
        return if (ibanTL.length == 26) {
            // Insert spaces to format IBAN in 4-digit chunks
            ibanTL.replaceRange(4, 4, " ")
                .replaceRange(9, 9, " ")
                .replaceRange(14, 14, " ")
                .replaceRange(19, 19, " ")
                .replaceRange(24, 24, " ")
                .replaceRange(29, 29, " ")
        } else {
            // Other lengths pass through unchanged.
            ibanTL
        }
    }

    /**
     * Always returns the layout found by backgroundLeftButtonLayout, whatever the layout direction
     * is.
     */
    override val startActions: ViewGroup get() {
        return backgroundLeftLayout
    }

    /**
     * Defers to the value inherited from SwipeViewHolder, so start-side swipes follow that
     * interface's default rather than a setting in this class.
     */
    override val isStartSwipeEnabled: Boolean get() {
        return super.isStartSwipeEnabled
    }

    /**
     * Returns the same foregroundKnobLayout instance on every call, since it is looked up once in
     * the constructor.
     */
    override val content: ViewGroup get() {
        return foregroundLayout
    }

    /**
     * Returns backgroundRightButtonLayout, found once at construction.
     */
    override val endActions: ViewGroup get() {
        return backgroundRightLayout
    }

    /**
     * Hard-coded, so end-side swipes are enabled for every row whatever item is bound.
     */
    override val isEndSwipeEnabled: Boolean get() {
        return true
    }
}
