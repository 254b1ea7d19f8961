/*
 * Stand-in for the brokerage's back-end server: what it holds in memory for one customer.
 */
package backend

import java.time.LocalDate
import java.time.LocalDateTime

class Customer(val identityNo: String, var gsm: String, val customerNo: Long, val referenceId: Int) {
    var contactPermission: Boolean? = null
    var kycSessionId: String? = null
    var online: LocalDateTime? = null

    // personal and address forms
    var firstName: String? = null
    var lastName: String? = null
    var birthDate: String? = null
    var email: String? = null
    var addressNumber: Long? = null
    var cityId: Int = 0
    var districtId: Int = 0
    var freeTextAddress: String? = null
    var addressDocument: String? = null

    // investor, bank and statement forms
    var extreChoiceId: Int = 0
    var monthlyIncomeId: Int = 0
    var totalWealthId: Int = 0
    var occupationId: Int = 0
    var wealthSourceId: Int = 0
    var ibanTL: String? = null
    var interestChoiceId: Int = 0
    var qualifiedInvestor: Boolean = false
    var qualifiedContractSigned: Boolean = false
    var emailPermission: Boolean = false
    var smsPermission: Boolean = false
    var phonePermission: Boolean = false
    var avatarId: String = ""
    var investmentAdvisor: Boolean? = null
    var storeRating: Int? = null

    // compliance (suitability) and propriety tests, products
    var compliance: Map<String, Int>? = null
    var propriety: Map<String, Int>? = null
    var requestedProducts: List<Int> = emptyList()
    var riskAccepted: Boolean = false
    var proprietyProducts: List<Int> = emptyList()
    val signedContracts = HashSet<Int>()
    val documents = LinkedHashMap<Int, String>()
    var finalStatus: Boolean = false

    // money
    var balance: Double = 0.0
    val eftAccounts = ArrayList<EftAccount>()
    val incoming = ArrayList<Transfer>()
    val outgoing = ArrayList<Transfer>()
    val licences = ArrayList<Licence>()
    var creditLimit: Double = 0.0
    val loanOrders = ArrayList<LoanOrder>()

    fun name(): String = listOfNotNull(firstName, lastName).joinToString(" ")
}

class EftAccount(val id: Int, val iban: String, val type: String, val bankCode: String, val bankName: String)

class Transfer(
    val recNo: Long, val direction: String, val amount: Double, val fee: Double,
    val iban: String, val receiver: String, val description: String, val requested: LocalDateTime,
    val valueDate: LocalDate = requested.toLocalDate(), val bankName: String = "", var status: String = "B"
)

class Licence(
    val vendorTypeCode: String, val publisherCode: String, val platformCode: String,
    val paymentMethod: String, val start: LocalDateTime, var end: LocalDateTime? = null
)

class LoanOrder(val id: Long, val currentLimit: Double, val newLimit: Double, val date: LocalDateTime, var status: String)
