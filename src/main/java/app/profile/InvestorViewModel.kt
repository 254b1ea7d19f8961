/*
 * Holds investor profile, contract, product-selection, compliance-test, qualification and
 * EFT/havale account data as LiveData, and fills it from asynchronous Retrofit requests made
 * through one ApiClient. Each public method enqueues one call. On success its Callback writes the
 * response body, or the body's data field, into one dedicated MutableLiveData. Errors go into the
 * shared errorMessage, and which outcomes reach it differs from method to method. Observers can
 * read either the internal fields or the get… accessors, which return the same objects. Calls are
 * independent and unordered, except loadQualifiedInvestor, which starts
 * loadQualifiedInvestorContract only after its own 2xx reply.
 */
package app.profile

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import api.ApiClient

import com.valrevia.talbero.helpers.Event
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.DeleteEFTAccountRequest
import com.valrevia.talbero.model.DeleteEFTAccountResponse
import com.valrevia.talbero.model.EftHavaleFeeRequest
import com.valrevia.talbero.model.EftHavaleFeeResponse
import com.valrevia.talbero.model.EftHavaleHesaplariRequest
import com.valrevia.talbero.model.EftHavaleHesaplariResponse
import com.valrevia.talbero.model.EmptyResponse
import com.valrevia.talbero.model.GetStatuModel
import com.valrevia.talbero.model.InsertEFTAccountRequest
import com.valrevia.talbero.model.InsertEFTAccountResponse
import com.valrevia.talbero.model.avatar.AvatarRequest
import com.valrevia.talbero.model.avatar.AvatarResponse
import com.valrevia.talbero.model.contractList.GetContractListResponse
import com.valrevia.talbero.model.contractList.GetContractRequest
import com.valrevia.talbero.model.contractList.GetContractResponse
import com.valrevia.talbero.model.contractList.ProfileGetContractListResponse
import com.valrevia.talbero.model.contractList.SignContractRequest
import com.valrevia.talbero.model.contractList.SignContractResponse
import com.valrevia.talbero.model.investorInfo.GetInvestorBankResponse
import com.valrevia.talbero.model.investorInfo.GetInvestorInfoResponse
import com.valrevia.talbero.model.personalInfo.AtbCheckResponse
import com.valrevia.talbero.model.personalInfo.GetAddressInfoResponse
import com.valrevia.talbero.model.personalInfo.GetPersonalInfoResponse
import com.valrevia.talbero.model.personalInfo.UpdateInvestorEmailRequest
import com.valrevia.talbero.model.qualifiedinvestor.QualifiedInvestorContract
import com.valrevia.talbero.model.qualifiedinvestor.QualifiedInvestorContractResponse
import com.valrevia.talbero.model.qualifiedinvestor.QualifiedInvestorData
import com.valrevia.talbero.model.qualifiedinvestor.QualifiedInvestorResponse
import com.valrevia.talbero.model.qualifiedinvestor.UpdateQualifiedInvestorStatuRequest
import com.valrevia.talbero.model.qualifiedinvestor.UpdateQualifiedInvestorStatuResponse
import com.valrevia.talbero.model.suitabilityTest.GetComplianceTestResponse
import com.valrevia.talbero.model.suitabilityTest.GetExistProductListAndContractVersionResponse
import com.valrevia.talbero.model.suitabilityTest.GetProductListResponse
import com.valrevia.talbero.model.suitabilityTest.ProductSelectionRequest
import com.valrevia.talbero.model.suitabilityTest.SetComplianceTestRequest
import com.valrevia.talbero.model.updateInvestorEkstrePreference.GetInvestorEkstrePreferenceResponse
import com.valrevia.talbero.model.updateInvestorEkstrePreference.UpdateInvestorEkstrePreferenceRequest
import com.valrevia.talbero.model.updateInvestorIncomeInformation.UpdateInvestorIncomeInformationRequest
import com.valrevia.talbero.model.updateInvestorInterestChoice.UpdateInvestorInterestChoiceRequest
import com.valrevia.talbero.model.withdraw.EftHavaleGonderBPIResponseModel
import com.valrevia.talbero.model.withdraw.EftHavaleWithDrawRequest
import com.valrevia.talbero.model.withdraw.MusteriBakiyeBilgileriResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.Locale

/**
 * An AndroidX ViewModel, so its LiveData outlive configuration changes for as long as the owning
 * scope keeps this instance. Every callback assigns .value, which LiveData accepts only on the
 * main thread, so the code relies on the Callback methods being delivered there, as Retrofit does
 * by default on Android.
 */
class InvestorViewModel: ViewModel() {

    /**
     * One client is created per ViewModel and used by every request. Each method gets a Call from
     * one of its endpoint functions and enqueues it rather than executing it, so no method here
     * blocks its caller and each returns before any result arrives.
     */
    private val service: ApiClient = ApiClient()

    /**
     * The success targets below each receive response.body() unchanged, so a 2xx reply with no
     * body stores null, and observers must accept null. LiveData notifies on every assignment even
     * when the new value equals the old one, so reloading identical data still re-triggers
     * observers.
     */
    internal val personalInfo = MutableLiveData<GetPersonalInfoResponse>()
    internal val investorBank = MutableLiveData<GetInvestorBankResponse>()
    /**
     * The update results typed EmptyResponse carry no data of their own. Each only signals that
     * its matching update call returned a 2xx status.
     */
    internal val emailUpdate = MutableLiveData<EmptyResponse>()
    internal val interestChoiceUpdate = MutableLiveData<EmptyResponse>()
    internal val investorInfo = MutableLiveData<GetInvestorInfoResponse>()
    internal val incomeInformationUpdate = MutableLiveData<EmptyResponse>()
    internal val addressInfo = MutableLiveData<GetAddressInfoResponse>()
    internal val atbCheck = MutableLiveData<AtbCheckResponse>()
    internal val ekstrePreference = MutableLiveData<GetInvestorEkstrePreferenceResponse>()
    internal val ekstrePreferenceUpdate = MutableLiveData<EmptyResponse>()
    /**
     * Declared var, unlike most neighbours. The getters read the field at call time, but an
     * observer attached before a reassignment would stay on the old instance and miss later
     * results.
     */
    internal var profileContractList = MutableLiveData<ProfileGetContractListResponse>()
    /**
     * loadContract fills this from the getContract endpoint, while contractDetail is filled by
     * loadContractDetail from getSignedContract. Both hold GetContractResponse but are separate
     * objects, so one load never replaces what observers of the other are showing.
     */
    internal var contract = MutableLiveData<GetContractResponse>()
    /**
     * signProfileContract fills this from signContractDocument, while signedContract is filled by
     * signContract from signContractAgreement. Each signing flow therefore only notifies its own
     * observers.
     */
    internal var profileSignContract = MutableLiveData<SignContractResponse>()
    internal var contractList = MutableLiveData<GetContractListResponse>()
    internal var contractDetail = MutableLiveData<GetContractResponse>()
    internal var signedContract = MutableLiveData<SignContractResponse>()
    internal val productList = MutableLiveData<GetProductListResponse>()
    internal val existProductListAndVersion = MutableLiveData<GetExistProductListAndContractVersionResponse>()
    /**
     * selectProduct wraps its reply in Event before assigning it, unlike the plain EmptyResponse
     * targets. complianceSetResult below is wrapped the same way by setComplianceTest.
     */
    internal val productSelection = MutableLiveData<Event<EmptyResponse>>()
    internal val complianceTest = MutableLiveData<GetComplianceTestResponse>()
    internal val complianceSetResult = MutableLiveData<Event<EmptyResponse>>()
    internal val avatar = MutableLiveData<AvatarResponse>()
    internal val avatarUpdate = MutableLiveData<EmptyResponse>()
    /**
     * loadEftHavaleAccounts fills this. Neither insertEftAccount nor deleteEftAccount writes it,
     * so after either one it keeps the old account list until loadEftHavaleAccounts runs again.
     */
    internal val eftHavaleHesaplari = MutableLiveData<EftHavaleHesaplariResponse>()
    /**
     * Private, unlike the other targets. Outside code reaches it through getInsertEftAccount or
     * the insertEftAccountResponse and insertEftAccountResult properties, and all three return
     * this same object. A reply is stored here only when its result text starts with ok.
     */
    private val insertEftAccount = MutableLiveData<InsertEFTAccountResponse>()
    /**
     * Private like insertEftAccount. It is exposed through getDeleteEftAccount and the
     * deleteEftAccountResponse and deleteEftAccountResult properties, all returning this one
     * object.
     */
    private val deleteEftAccount = MutableLiveData<DeleteEFTAccountResponse>()
    internal val statu = MutableLiveData<GetStatuModel>()
    /**
     * loadCustomerBalance fills this. That method takes the same EftHavaleHesaplariRequest type as
     * loadEftHavaleAccounts but calls a different endpoint and has its own target.
     */
    internal val customerBalance = MutableLiveData<MusteriBakiyeBilgileriResponse>()
    internal val eftHavaleGonder = MutableLiveData<EftHavaleGonderBPIResponseModel>()
    internal val eftHavaleFee = MutableLiveData<EftHavaleFeeResponse>()
    /**
     * loadQualifiedInvestor sets this to body.data rather than the whole response, so a 2xx reply
     * with no body stores null. qualifiedInvestorContract below is set the same way by
     * loadQualifiedInvestorContract.
     */
    internal val qualifiedInvestorData = MutableLiveData<QualifiedInvestorData>()
    internal val qualifiedInvestorContract = MutableLiveData<QualifiedInvestorContract>()
    internal val qualifiedInvestorMessage = MutableLiveData<String>()
    internal val contractMessage = MutableLiveData<String>()
    /**
     * updateQualifiedInvestorStatu stores the whole body here. A non-2xx reply leaves both this
     * and errorMessage untouched.
     */
    internal val qualifiedStatuUpdate = MutableLiveData<UpdateQualifiedInvestorStatuResponse>()
    internal val amount = MutableLiveData<Double>()
    /**
     * Shared by every request, so the latest writer wins: with two failing calls in flight,
     * observers end on whichever callback ran last. It carries three kinds of text: the literal
     * "401" for unauthorised replies, one of the fixed Turkish user messages, or, from
     * insertEftAccount only, the server's own result text lowercased.
     */
    internal val errorMessage = MutableLiveData<String>()

    /**
     * Fetches the contract and stores only body.data. Any non-2xx reply, 401 included, is ignored.
     * A transport failure sets the generic retry-later message. loadQualifiedInvestor calls this
     * after its own success, so this request normally runs second.
     */
    fun loadQualifiedInvestorContract() {
        return service.getQualifiedInvestorContract().enqueue(object : Callback<QualifiedInvestorContractResponse> {
            override fun onResponse(call: Call<QualifiedInvestorContractResponse>, response: Response<QualifiedInvestorContractResponse>) {
                if (response.isSuccessful) {
                    getQualifiedInvestorContract().value = response.body()?.data
                }
            }

            override fun onFailure(call: Call<QualifiedInvestorContractResponse>, t: Throwable) {
                getErrorMessage().value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i("loadQualifiedInvestorContract", "onFailure: $t")
            }

        })
    }

    /**
     * Loads qualification data and then, only on a 2xx reply, chains
     * loadQualifiedInvestorContract, so the contract request never starts when this one fails or
     * is rejected. The two results arrive as separate LiveData notifications. As with the contract
     * request, non-2xx statuses are not reported.
     */
    fun loadQualifiedInvestor() {
        return service.getQualifiedInvestor().enqueue(object : Callback<QualifiedInvestorResponse> {
            override fun onResponse(call: Call<QualifiedInvestorResponse>, response: Response<QualifiedInvestorResponse>) {
                if (response.isSuccessful) {
                    // The data is assigned before the contract request is enqueued, so observers
                    // of qualifiedInvestorData are always notified before
                    // qualifiedInvestorContract can change from this chain.
                    getQualifiedInvestorData().value = response.body()?.data
                    loadQualifiedInvestorContract()
                }
            }

            override fun onFailure(call: Call<QualifiedInvestorResponse>, t: Throwable) {
                getErrorMessage().value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i("loadQualifiedInvestor", "onFailure: $t")
            }

        })
    }

    /**
     * Fee lookup whose only effect is storing the body on a 2xx reply. A non-2xx status or a
     * transport failure leaves eftHavaleFee at its previous value and writes no error, so an
     * observer waiting for a fee receives no signal in those cases.
     */
    fun loadEftHavaleFee(eftHavaleFeeRequest: EftHavaleFeeRequest) {
        return service.getEftHavaleFee(eftHavaleFeeRequest).enqueue(object : Callback<EftHavaleFeeResponse> {
            override fun onResponse(call: Call<EftHavaleFeeResponse>, response: Response<EftHavaleFeeResponse>) {
                if (response.isSuccessful) {
                    getEftHavaleFee().value = response.body()
                }
            }

            override fun onFailure(call: Call<EftHavaleFeeResponse>, t: Throwable) {

            }

        })
    }

    /**
     * Adds an EFT account and maps the server's free-text result to one of five outcomes. The
     * result is lowercased with Locale.ROOT, and so is each constant it is compared against, so
     * matching ignores case without depending on the device locale. A result starting with ok
     * stores the body. Two known phrases map to fixed Turkish messages. The exact text 1 maps to a
     * fixed code. Anything else is shown as the lowercased server text.
     */
    fun insertEftAccount(insertEFTAccountRequest: InsertEFTAccountRequest) {
        return service.insertEftAccount(insertEFTAccountRequest).enqueue(object : Callback<InsertEFTAccountResponse> {
            override fun onResponse(call: Call<InsertEFTAccountResponse>, response: Response<InsertEFTAccountResponse>) {
                if (response.isSuccessful) {

                    // Returns here with no LiveData change when the body or insertEFTAccountResult
                    // is null. A 2xx reply without a result therefore produces neither a success
                    // nor an error notification.
                    val result = response.body()?.let { it.insertEFTAccountResult?.lowercase(Locale.ROOT) } ?: return

                    // Only the first two characters are compared. "OK 123" lowercases to "ok 123",
                    // take(2) gives "ok", and it matches. A one-character result such as "1" gives
                    // take(2) = "1", so it falls through to the later branches.
                    if (result.take(2) == "OK".lowercase(Locale.ROOT))
                        getInsertEftAccount().value = response.body()
                    else if (result.contains("IBAN Formata Uymuyor".lowercase(Locale.ROOT)))
                        // Reached when the lowercased result contains the IBAN format phrase
                        // anywhere, not only as the whole text. The duplicate-account phrase below
                        // is matched the same way, by contains.
                        getErrorMessage().value = "IBAN’ınızı eksik ya da yanlış girdiniz, lütfen kontrol edin."
                    else if (result.contains("Hesap Zaten Tanımlı".lowercase(Locale.ROOT)))
                        getErrorMessage().value = "IBAN tanımlıdır lütfen farklı bir IBAN ekleyiniz."
                    else if (result == "1".lowercase(Locale.ROOT))
                        // Exact equality only: "1" matches, but "10" or " 1" fall to the final
                        // branch and are shown as their raw lowercased text.
                        getErrorMessage().value = "GNX-TKN-ERR"
                    else
                        getErrorMessage().value = result
                } else if (response.code() == 401) {
                    // A 401 puts the status code itself, "401", into errorMessage rather than a
                    // sentence, so an observer can tell an unauthorised reply apart from a
                    // readable message. Most methods below repeat this branch.
                    getErrorMessage().value = response.code().toString()
                } else {
                    // Any other non-2xx status gets the short generic message. The error body is
                    // not read in this branch.
                    getErrorMessage().value = "İşlem sırasında bir hata oluştu."
                    Logger.i("updateInvestorEmail", "onFailure: isSuccess = false ")
                }
            }

            // onFailure covers cases where Retrofit gets no usable HTTP response, such as no
            // connection, a timeout or a conversion error. The throwable only goes to the log, and
            // the user sees the generic retry-later message.
            override fun onFailure(call: Call<InsertEFTAccountResponse>, t: Throwable) {
                getErrorMessage().value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i("insertIban", "onFailure: $t")
            }
        })
    }

    /**
     * A read-only load with three outcomes: success stores the body, 401 reports "401", and any
     * other status does nothing. A transport failure is only logged, so the user sees no message
     * for the last two cases. loadProfileContractList, loadAtbCheck, loadComplianceTest,
     * loadContract, loadExistProductList, loadAddressInfo, loadContractList, loadContractDetail,
     * loadProductList, loadInvestorInfo, loadInvestorBank, loadPersonalInfo and loadAvatar follow
     * this same pattern.
     */
    fun loadInvestorEkstrePreference() {
        return service.getInvestorEkstrePreference().enqueue(object : Callback<GetInvestorEkstrePreferenceResponse> {
            override fun onResponse(
                call: Call<GetInvestorEkstrePreferenceResponse>,
                response: Response<GetInvestorEkstrePreferenceResponse>
            ) {
                if (response.isSuccessful) {
                    getEkstrePreference().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                }
            }

            override fun onFailure(call: Call<GetInvestorEkstrePreferenceResponse>, t: Throwable) {
                Logger.i("getPersonalInfo", "onFailure: $t")
            }

        })
    }

    /**
     * Balance lookup. Unlike the read-only loads, every outcome is visible here: 401 gives "401",
     * other non-2xx statuses give the short generic message, and transport failures give the
     * retry-later message.
     */
    fun loadCustomerBalance(eftHavaleHesaplariRequest: EftHavaleHesaplariRequest) {
        return service.getCustomerBalance(eftHavaleHesaplariRequest).enqueue(object : Callback<MusteriBakiyeBilgileriResponse> {
            override fun onResponse(
                call: Call<MusteriBakiyeBilgileriResponse>,
                response: Response<MusteriBakiyeBilgileriResponse>
            ) {
                if (response.isSuccessful) {
                    getCustomerBalance().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                } else {
                    getErrorMessage().value = "İşlem sırasında bir hata oluştu."
                    Logger.i("updateInvestorEmail", "onFailure: isSuccess = false ")
                }
            }

            override fun onFailure(call: Call<MusteriBakiyeBilgileriResponse>, t: Throwable) {
                getErrorMessage().value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i("insertIban", "onFailure: $t")
            }

        })
    }

    /**
     * Fills profileContractList. This is separate from contractList, which loadContractList fills
     * from another endpoint with another response type, so the two lists never overwrite each
     * other.
     */
    fun loadProfileContractList() {
        return service.getProfileContractList().enqueue(object : Callback<ProfileGetContractListResponse> {
            override fun onResponse(call: Call<ProfileGetContractListResponse>, response: Response<ProfileGetContractListResponse>) {
                if (response.isSuccessful) {
                    getProfileContractList().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                }
            }

            override fun onFailure(call: Call<ProfileGetContractListResponse>, t: Throwable) {
                Logger.i("getContractList", "onFailure: $t")
            }

        })
    }

    /**
     * Stores the checkAtb result in atbCheck. Statuses other than 2xx and 401, and transport
     * failures, leave atbCheck unchanged with no user message.
     */
    fun loadAtbCheck() {
        return service.checkAtb().enqueue(object : Callback<AtbCheckResponse> {
            override fun onResponse(call: Call<AtbCheckResponse>, response: Response<AtbCheckResponse>) {
                if (response.isSuccessful) {
                    getAtbCheck().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                }
            }

            override fun onFailure(call: Call<AtbCheckResponse>, t: Throwable) {
                Logger.i("getPersonalInfo", "onFailure: $t")
            }

        })
    }

    /**
     * setComplianceTest never writes complianceTest. After a save, this LiveData keeps the
     * previously loaded test until this method runs again.
     */
    fun loadComplianceTest() {
        return service.getComplianceTest().enqueue(object : Callback<GetComplianceTestResponse> {
            override fun onResponse(call: Call<GetComplianceTestResponse>, response: Response<GetComplianceTestResponse>) {
                if (response.isSuccessful) {
                    getComplianceTest().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                }
            }

            override fun onFailure(call: Call<GetComplianceTestResponse>, t: Throwable) {
                Logger.i("getComplianceTest", "onFailure: $t")
            }

        })
    }

    /**
     * Unlike insertEftAccount, the body is stored without inspecting its contents, so interpreting
     * the delete result is left to observers of deleteEftAccount. Error reporting matches
     * loadCustomerBalance.
     */
    fun deleteEftAccount(deleteEFTAccountRequest: DeleteEFTAccountRequest) {
        return service.deleteEftAccount(deleteEFTAccountRequest).enqueue(object : Callback<DeleteEFTAccountResponse> {
            override fun onResponse(call: Call<DeleteEFTAccountResponse>, response: Response<DeleteEFTAccountResponse>) {
                if (response.isSuccessful) {
                    getDeleteEftAccount().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                } else {
                    getErrorMessage().value = ("İşlem sırasında bir hata oluştu.")
                    Logger.i("updateInvestorEmail", "onFailure: isSuccess = false ")
                }
            }

            override fun onFailure(call: Call<DeleteEFTAccountResponse>, t: Throwable) {
                getErrorMessage().value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i("insertIban", "onFailure: $t")
            }
        })
    }

    /**
     * Calls getContract, while loadContractDetail calls getSignedContract with the same request
     * type. The results go to contract and contractDetail respectively.
     */
    fun loadContract(getContractRequest: GetContractRequest) {
        return service.getContract(getContractRequest).enqueue(object : Callback<GetContractResponse> {
            override fun onResponse(call: Call<GetContractResponse>, response: Response<GetContractResponse>) {
                if (response.isSuccessful) {
                    getContract().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                }
            }

            override fun onFailure(call: Call<GetContractResponse>, t: Throwable) {
                Logger.i("getContractList", "onFailure: $t")
            }

        })
    }

    /**
     * Error reporting matches loadCustomerBalance, so every failure reaches errorMessage in some
     * form.
     */
    fun loadEftHavaleAccounts(eftHavaleHesaplariRequest: EftHavaleHesaplariRequest) {
        return service.getEftHavaleAccounts(eftHavaleHesaplariRequest).enqueue(object : Callback<EftHavaleHesaplariResponse> {
            override fun onResponse(call: Call<EftHavaleHesaplariResponse>, response: Response<EftHavaleHesaplariResponse>) {
                if (response.isSuccessful) {
                    getEftHavaleHesaplari().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                } else {
                    getErrorMessage().value = ("İşlem sırasında bir hata oluştu.")
                    Logger.i("updateInvestorEmail", "onFailure: isSuccess = false ")
                }
            }

            override fun onFailure(call: Call<EftHavaleHesaplariResponse>, t: Throwable) {
                getErrorMessage().value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i("insertIban", "onFailure: $t")
            }

        })
    }

    /**
     * One endpoint returns both the existing product list and the contract version. The whole body
     * goes into existProductListAndVersion, which is separate from productList filled by
     * loadProductList.
     */
    fun loadExistProductList() {
        return service.getExistProductListAndContractVersion().enqueue(object : Callback<GetExistProductListAndContractVersionResponse> {
            override fun onResponse(call: Call<GetExistProductListAndContractVersionResponse>, response: Response<GetExistProductListAndContractVersionResponse>) {
                if (response.isSuccessful) {
                    getExistProductListAndVersion().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                }
            }

            // Silences Android lint's LongLogTag check, which concerns log tags over 23
            // characters, such as the tag passed below.
            @SuppressLint("LongLogTag")
            override fun onFailure(call: Call<GetExistProductListAndContractVersionResponse>, t: Throwable) {
                Logger.i("getComplianceTest service", "onFailure: $t")
            }
        })
    }

    /**
     * Stores the address response in addressInfo. Failures other than 401 stay invisible to the
     * user.
     */
    fun loadAddressInfo() {
        return service.getAddressInfo().enqueue(object : Callback<GetAddressInfoResponse> {
            override fun onResponse(call: Call<GetAddressInfoResponse>, response: Response<GetAddressInfoResponse>) {
                if (response.isSuccessful) {
                    getAddressInfo().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                }
            }

            override fun onFailure(call: Call<GetAddressInfoResponse>, t: Throwable) {
                Logger.i("getPersonalInfo", "onFailure: $t")
            }

        })
    }

    /**
     * Sends a product selection. On a 2xx reply the body is wrapped in Event before assignment.
     * Statuses other than 2xx and 401, and transport failures, give the user no message.
     */
    fun selectProduct(productSelectionRequest: ProductSelectionRequest) {
        return service.setProprietyProductSelection(productSelectionRequest).enqueue(object : Callback<EmptyResponse> {
            override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                if (response.isSuccessful) {
                    // The !! requires a non-null body on every 2xx reply. A body-less success
                    // throws a NullPointerException inside this callback instead of updating
                    // productSelection.
                    getProductSelection().value = Event(response.body()!!)
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                }
            }

            @SuppressLint("LongLogTag")
            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                Logger.i("productSelectionRequest service", "onFailure: $t")
            }
        })
    }

    /**
     * Feeds contractList only. Single contracts are fetched separately by loadContract or
     * loadContractDetail, each into its own LiveData.
     */
    fun loadContractList() {
        return service.getContractList().enqueue(object : Callback<GetContractListResponse> {
            override fun onResponse(call: Call<GetContractListResponse>, response: Response<GetContractListResponse>) {
                if (response.isSuccessful) {
                    getContractList().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                }
            }

            override fun onFailure(call: Call<GetContractListResponse>, t: Throwable) {
                Logger.i("getContractList", "onFailure: $t")
            }

        })
    }

    /**
     * Reads from the getSignedContract endpoint even though its target is named contractDetail.
     * Failures other than 401 are only logged.
     */
    fun loadContractDetail(getContractRequest: GetContractRequest) {
        return service.getSignedContract(getContractRequest).enqueue(object : Callback<GetContractResponse> {
            override fun onResponse(call: Call<GetContractResponse>, response: Response<GetContractResponse>) {
                if (response.isSuccessful) {
                    getContractDetail().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                }
            }

            override fun onFailure(call: Call<GetContractResponse>, t: Throwable) {
                Logger.i("getContractList", "onFailure: $t")
            }

        })
    }

    /**
     * Calls getAvailableProducts and stores the body in productList. Failures other than 401 are
     * only logged under the same tag as loadExistProductList, so log lines from the two cannot be
     * told apart by tag.
     */
    fun loadProductList() {
        return service.getAvailableProducts().enqueue(object : Callback<GetProductListResponse> {
            override fun onResponse(call: Call<GetProductListResponse>, response: Response<GetProductListResponse>) {
                if (response.isSuccessful) {
                    getProductList().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                }
            }

            @SuppressLint("LongLogTag")
            override fun onFailure(call: Call<GetProductListResponse>, t: Throwable) {
                Logger.i("getComplianceTest service", "onFailure: $t")
            }
        })
    }

    /**
     * Sends the request exactly as given, with no validation here before it goes out. As in
     * selectProduct, the !! below requires a 2xx reply to carry a body.
     */
    fun setComplianceTest(setComplianceTestRequest: SetComplianceTestRequest) {
        return service.setComplianceTest(setComplianceTestRequest).enqueue(object : Callback<EmptyResponse> {
            override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                if (response.isSuccessful) {
                    // Same Event wrapping as selectProduct. A non-2xx other than 401 gets the
                    // generic message; a transport failure is only logged.
                    getComplianceSetResult().value = Event(response.body()!!)
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                } else {
                    getErrorMessage().value = "İşlem sırasında bir hata oluştu."
                    Logger.i("setComplianceTest service", "onResponse: isSuccess = false ")
                }
            }

            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                Logger.i("setComplianceTest service", "onFailure: $t")
            }
        })
    }

    /**
     * Signs through signContractAgreement and stores the body in signedContract.
     * signProfileContract uses signContractDocument and profileSignContract instead, so observers
     * of one flow never see the other's result.
     */
    fun signContract(signContractRequest: SignContractRequest) {
        return service.signContractAgreement(signContractRequest).enqueue(object : Callback<SignContractResponse> {
            override fun onResponse(call: Call<SignContractResponse>, response: Response<SignContractResponse>) {
                if (response.isSuccessful) {
                    getSignedContract().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                }
            }

            override fun onFailure(call: Call<SignContractResponse>, t: Throwable) {
                Logger.i("getContractList", "onFailure: $t")
            }

        })
    }

    /**
     * Non-2xx statuses other than 401 and transport failures leave profileSignContract unchanged
     * and only log or do nothing.
     */
    fun signProfileContract(signContractRequest: SignContractRequest) {
        return service.signContractDocument(signContractRequest).enqueue(object : Callback<SignContractResponse> {
            override fun onResponse(call: Call<SignContractResponse>, response: Response<SignContractResponse>) {
                if (response.isSuccessful) {
                    getProfileSignContract().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                }
            }

            override fun onFailure(call: Call<SignContractResponse>, t: Throwable) {
                Logger.i("getContractList", "onFailure: $t")
            }

        })
    }

    /**
     * Saves the statement preference. Success only sets ekstrePreferenceUpdate, so
     * ekstrePreference keeps the value from the last loadInvestorEkstrePreference until that runs
     * again. Every failure reaches errorMessage.
     */
    fun updateEkstrePreference(updateInvestorEkstrePreferenceRequest: UpdateInvestorEkstrePreferenceRequest) {
        return service.updateInvestorEkstrePreference(updateInvestorEkstrePreferenceRequest).enqueue(object : Callback<EmptyResponse> {
            // The tag passed to Logger in both overrides is longer than 23 characters, which is
            // why each override carries the lint suppression.
            @SuppressLint("LongLogTag")
            override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                if (response.isSuccessful) {
                    getEkstrePreferenceUpdate().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                } else {
                    getErrorMessage().value = "İşlem sırasında bir hata oluştu."
                    Logger.i("updateInvestorEkstrePreference", "onFailure: isSuccess = false ")
                }
            }

            @SuppressLint("LongLogTag")
            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                Logger.i("updateInvestorEkstrePreference", "onFailure: $t")
                getErrorMessage().value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."

            }

        })
    }

    /**
     * Handling matches updateEmail, updateInterestChoice, sendEftHavale and loadStatu: the body
     * goes to the success LiveData, 401 gives "401", other statuses give the short generic
     * message, and a transport failure gives the retry-later message.
     */
    fun updateIncomeInformation(updateInvestorIncomeInformationRequest: UpdateInvestorIncomeInformationRequest) {
        return service.updateInvestorIncomeInformation(updateInvestorIncomeInformationRequest).enqueue(object : Callback<EmptyResponse> {
            override fun onResponse(
                call: Call<EmptyResponse>,
                response: Response<EmptyResponse>
            ) {
                // A braceless if: only the single assignment below belongs to the success branch.
                // A second statement added without braces would detach the else chain and fail to
                // compile. The same holds in updateEmail, updateInterestChoice, sendEftHavale and
                // loadStatu.
                if (response.isSuccessful)
                    getIncomeInformationUpdate().value = response.body()
                else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                } else {
                    getErrorMessage().value = ("İşlem sırasında bir hata oluştu.")
                    Logger.i("updateInvestorEmail", "onFailure: isSuccess = false ")
                }

            }

            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                getErrorMessage().value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i("insertIban", "onFailure: $t")
            }

        })
    }

    /**
     * Uploads through uploadAvatar. Success sets avatarUpdate but does not touch avatar, which
     * keeps the old response until loadAvatar runs again. Statuses other than 2xx and 401 are not
     * reported, and transport failures are only logged.
     */
    fun updateAvatar(avatarRequest: AvatarRequest) {
        return service.uploadAvatar(avatarRequest).enqueue(object : Callback<EmptyResponse> {
            override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                if (response.isSuccessful) {
                    getAvatarUpdate().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                }
            }

            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                Logger.i("setComplianceTest service", "onFailure: $t")
            }
        })
    }

    /**
     * Only emailUpdate changes on success. No other LiveData here is refreshed by this call.
     */
    fun updateEmail(updateInvestorEmailRequest: UpdateInvestorEmailRequest) {
        return service.updateInvestorEmail(updateInvestorEmailRequest).enqueue(object : Callback<EmptyResponse> {
            override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                if (response.isSuccessful)
                    getEmailUpdate().value = response.body()
                else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                } else {
                    getErrorMessage().value = ("İşlem sırasında bir hata oluştu.")
                    Logger.i("updateInvestorEmail", "onFailure: isSuccess = false ")
                }
            }

            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                getErrorMessage().value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i("insertIban", "onFailure: $t")
            }

        })
    }

    /**
     * Only interestChoiceUpdate changes on success. Error reporting matches
     * updateIncomeInformation.
     */
    fun updateInterestChoice(updateInvestorInterestChoiceRequest: UpdateInvestorInterestChoiceRequest) {
        return service.updateInvestorInterestChoice(updateInvestorInterestChoiceRequest).enqueue(object : Callback<EmptyResponse> {
            override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                if (response.isSuccessful)
                    getInterestChoiceUpdate().value = response.body()
                else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                } else {
                    getErrorMessage().value = ("İşlem sırasında bir hata oluştu.")
                    Logger.i("updateInvestorEmail", "onFailure: isSuccess = false ")
                }
            }

            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                getErrorMessage().value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i("insertIban", "onFailure: $t")
            }

        })
    }

    /**
     * Reports transport failures with the retry-later message but ignores every non-2xx status,
     * 401 included, so a rejected update produces no notification. qualifiedInvestorData is not
     * reloaded after a successful update.
     */
    fun updateQualifiedInvestorStatu(request: UpdateQualifiedInvestorStatuRequest) {
        return service.updateQualifiedInvestorStatus(request).enqueue(object : Callback<UpdateQualifiedInvestorStatuResponse> {
            override fun onResponse(call: Call<UpdateQualifiedInvestorStatuResponse>, response: Response<UpdateQualifiedInvestorStatuResponse>) {
                if (response.isSuccessful) {
                    getQualifiedStatuUpdate().value = response.body()
                }
            }

            override fun onFailure(call: Call<UpdateQualifiedInvestorStatuResponse>, t: Throwable) {
                getErrorMessage().value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i("updateQualifiedInvestorStatu", "onFailure: $t")
            }

        })
    }

    /**
     * Submits the withdrawal through withdrawEft and stores the whole body in eftHavaleGonder
     * without inspecting it, so any outcome carried inside a 2xx reply is for observers to read.
     * Nothing deduplicates calls: two calls enqueue two separate requests.
     */
    fun sendEftHavale(eftHavaleWithDrawRequest: EftHavaleWithDrawRequest) {
        return service.withdrawEft(eftHavaleWithDrawRequest).enqueue(object : Callback<EftHavaleGonderBPIResponseModel> {
            override fun onResponse(
                call: Call<EftHavaleGonderBPIResponseModel>,
                response: Response<EftHavaleGonderBPIResponseModel>
            ) {
                if (response.isSuccessful)
                    getEftHavaleGonder().value = response.body()
                else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                } else {
                    getErrorMessage().value = "İşlem sırasında bir hata oluştu."
                    Logger.i("updateInvestorEmail", "onFailure: isSuccess = false ")
                }
            }

            override fun onFailure(call: Call<EftHavaleGonderBPIResponseModel>, t: Throwable) {
                getErrorMessage().value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i("insertIban", "onFailure: $t")
            }


        })
    }

    /**
     * Stores the investor info response in investorInfo. Statuses other than 2xx and 401, and
     * transport failures, leave it unchanged.
     */
    fun loadInvestorInfo() {
        return service.getInvestorInfo().enqueue(object : Callback<GetInvestorInfoResponse> {
            override fun onResponse(call: Call<GetInvestorInfoResponse>, response: Response<GetInvestorInfoResponse>) {
                if (response.isSuccessful) {
                    getInvestorInfo().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                }
            }

            override fun onFailure(call: Call<GetInvestorInfoResponse>, t: Throwable) {
                Logger.i("getPersonalInfo", "onFailure: $t")
            }

        })
    }

    /**
     * Calls getInvestorBankAccounts into investorBank, which is a different endpoint and LiveData
     * from the EFT/havale list in eftHavaleHesaplari.
     */
    fun loadInvestorBank() {
        return service.getInvestorBankAccounts().enqueue(object : Callback<GetInvestorBankResponse> {
            override fun onResponse(call: Call<GetInvestorBankResponse>, response: Response<GetInvestorBankResponse>) {
                if (response.isSuccessful) {
                    getInvestorBank().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                }
            }

            override fun onFailure(call: Call<GetInvestorBankResponse>, t: Throwable) {
                Logger.i("getPersonalInfo", "onFailure: $t")
            }

        })
    }

    /**
     * Status lookup with full error reporting: 401 gives "401", other non-2xx statuses give the
     * short generic message, and transport failures give the retry-later message.
     */
    fun loadStatu() {
        return service.getStatusInfo().enqueue(object : Callback<GetStatuModel> {
            override fun onResponse(call: Call<GetStatuModel>, response: Response<GetStatuModel>) {
                if (response.isSuccessful)
                    getStatu().value = response.body()
                else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                } else {
                    getErrorMessage().value = "İşlem sırasında bir hata oluştu."
                    Logger.i("getIsWaitingStatu", "onFailure: isSuccess = false ")
                }
            }

            override fun onFailure(call: Call<GetStatuModel>, t: Throwable) {
                getErrorMessage().value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i("getIsWaitingStatu", "onFailure: $t")
            }
        })
    }

    /**
     * Stores the personal info response in personalInfo. updateEmail does not write here, so this
     * keeps the last loaded value until this method runs again.
     */
    fun loadPersonalInfo() {
        return service.getPersonalInfo().enqueue(object : Callback<GetPersonalInfoResponse> {
            override fun onResponse(
                call: Call<GetPersonalInfoResponse>,
                response: Response<GetPersonalInfoResponse>
            ) {
                if (response.isSuccessful) {
                    getPersonalInfo().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                }
            }

            override fun onFailure(call: Call<GetPersonalInfoResponse>, t: Throwable) {
                Logger.i("getPersonalInfo", "onFailure: $t")
            }

        })
    }

    /**
     * Stores the avatar response in avatar. Failures other than 401 are only logged, under the tag
     * used by loadComplianceTest.
     */
    fun loadAvatar() {
        return service.getAvatar().enqueue(object : Callback<AvatarResponse> {
            override fun onResponse(call: Call<AvatarResponse>, response: Response<AvatarResponse>) {
                if (response.isSuccessful) {
                    getAvatar().value = response.body()
                } else if (response.code() == 401) {
                    getErrorMessage().value = response.code().toString()
                }
            }

            override fun onFailure(call: Call<AvatarResponse>, t: Throwable) {
                Logger.i("getComplianceTest", "onFailure: $t")
            }

        })
    }

    //getter
    fun getContract(): MutableLiveData<GetContractResponse> = contract
    /**
     * Each accessor returns the same object as its matching field, so assigning .value through
     * either path updates one LiveData. The callbacks above write through these accessors rather
     * than through the fields directly.
     */
    fun getExistProductListAndVersion(): MutableLiveData<GetExistProductListAndContractVersionResponse> = existProductListAndVersion
    fun getProductSelection(): MutableLiveData<Event<EmptyResponse>> = productSelection
    fun getContractList(): MutableLiveData<GetContractListResponse> = contractList
    fun getContractDetail(): MutableLiveData<GetContractResponse> = contractDetail
    fun getProductList(): MutableLiveData<GetProductListResponse> = productList
    /**
     * Returns the Event-wrapped target that setComplianceTest fills. getProductSelection above is
     * its counterpart for selectProduct.
     */
    fun getComplianceSetResult(): MutableLiveData<Event<EmptyResponse>> = complianceSetResult
    fun getSignedContract(): MutableLiveData<SignContractResponse> = signedContract
    fun getProfileSignContract(): MutableLiveData<SignContractResponse> = profileSignContract
    fun getContractMessage(): MutableLiveData<String> = contractMessage
    fun getQualifiedInvestorContract(): MutableLiveData<QualifiedInvestorContract> = qualifiedInvestorContract
    fun getQualifiedInvestorMessage(): MutableLiveData<String> = qualifiedInvestorMessage
    fun getQualifiedInvestorData(): MutableLiveData<QualifiedInvestorData> = qualifiedInvestorData
    fun getEkstrePreferenceUpdate(): MutableLiveData<EmptyResponse> = ekstrePreferenceUpdate
    fun getIncomeInformationUpdate(): MutableLiveData<EmptyResponse> = incomeInformationUpdate
    fun getAvatarUpdate(): MutableLiveData<EmptyResponse> = avatarUpdate
    fun getEftHavaleFee(): MutableLiveData<EftHavaleFeeResponse> = eftHavaleFee
    fun getEmailUpdate(): MutableLiveData<EmptyResponse> = emailUpdate
    fun getInterestChoiceUpdate(): MutableLiveData<EmptyResponse> = interestChoiceUpdate
    fun getQualifiedStatuUpdate(): MutableLiveData<UpdateQualifiedInvestorStatuResponse> = qualifiedStatuUpdate
    fun getEftHavaleGonder(): MutableLiveData<EftHavaleGonderBPIResponseModel> = eftHavaleGonder
    fun getCustomerBalance(): MutableLiveData<MusteriBakiyeBilgileriResponse> = customerBalance
    fun getAmount(): MutableLiveData<Double> = amount
    fun getAtbCheck(): MutableLiveData<AtbCheckResponse> = atbCheck
    fun getDeleteEftAccount(): MutableLiveData<DeleteEFTAccountResponse> = deleteEftAccount
    fun getEftHavaleHesaplari(): MutableLiveData<EftHavaleHesaplariResponse> = eftHavaleHesaplari
    /**
     * Every request that reports errors writes through this accessor, so all of them share the
     * single errorMessage object.
     */
    fun getErrorMessage(): MutableLiveData<String> = errorMessage
    fun getAddressInfo(): MutableLiveData<GetAddressInfoResponse> = addressInfo
    fun getInvestorInfo(): MutableLiveData<GetInvestorInfoResponse> = investorInfo
    fun getInvestorBank(): MutableLiveData<GetInvestorBankResponse> = investorBank
    fun getStatu(): MutableLiveData<GetStatuModel> = statu
    fun getPersonalInfo(): MutableLiveData<GetPersonalInfoResponse> = personalInfo
    fun getAvatar(): MutableLiveData<AvatarResponse> = avatar
    /**
     * The only function accessor for the private insertEftAccount field. It exists alongside the
     * two property aliases at the end of the class.
     */
    fun getInsertEftAccount(): MutableLiveData<InsertEFTAccountResponse> = insertEftAccount
    fun getEkstrePreference(): MutableLiveData<GetInvestorEkstrePreferenceResponse> = ekstrePreference
    fun getProfileContractList(): MutableLiveData<ProfileGetContractListResponse> = profileContractList
    fun getComplianceTest(): MutableLiveData<GetComplianceTestResponse> = complianceTest
    /**
     * Two property names for the same private LiveData: insertEftAccountResponse,
     * insertEftAccountResult and getInsertEftAccount() all return one object, so observing any of
     * them sees the same updates.
     */
    internal val insertEftAccountResponse get() = insertEftAccount
    internal val insertEftAccountResult get() = insertEftAccount
    /**
     * The delete aliases work the same way: deleteEftAccountResponse, deleteEftAccountResult and
     * getDeleteEftAccount() return the one private deleteEftAccount object.
     */
    internal val deleteEftAccountResponse get() = deleteEftAccount
    internal val deleteEftAccountResult get() = deleteEftAccount
}
