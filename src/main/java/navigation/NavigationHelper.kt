package navigation

import androidx.navigation.NavController
import com.talbero.hizlihesap.R

/**
 * The codes of the profile menu (broker/menu/MenuViewer/GetList) and the profile screens they open.
 */
object NavigationHelper {

    private val destinations = mapOf(
        "reports" to R.id.reportsFragment,
        "personal_info" to R.id.personalInfoFragment,
        "address_info" to R.id.profileAddressFragment,
        "account_info" to R.id.profileBankInfoFragment,
        "income_info" to R.id.investorIncomeInformationFragment,
        "contact_info" to R.id.investorEkstrePreferenceFragment,
        "contracts" to R.id.profileContractFragment,
        "bank_info" to R.id.interestChoiceFragment
    )

    /**
     * Opens the screen of [code] in the profile graph; a code with no screen opens nothing.
     */
    fun navigate(navController: NavController, code: String) {
        destinations[code]?.let { navController.navigate(it) }
    }
}
