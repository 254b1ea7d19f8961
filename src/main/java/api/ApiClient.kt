/*
 * Builds one Retrofit service on a pinned OkHttp client with time limits, then exposes it through
 * methods that each return a Call for one ApiService endpoint without running it. The constructor
 * does all of the network setup: the base URL from a system property, the client with pinning,
 * timeouts and two application interceptors, and Gson conversion. Every public method except
 * setAccessToken passes its argument unchanged to one service method and returns that Call, so
 * nothing goes over the network until the caller executes or enqueues it. Several methods share
 * request or response types but reach different service methods, so pick a method by the service
 * call it makes, not by its types.
 */
package api

import retrofit2.converter.gson.GsonConverterFactory as ApiFactory
import app.talbero.api.CertificatePinnerProvider
import app.talbero.api.AuthHeaderInterceptor
import api.BrokerApi as ApiService
import com.valrevia.talbero.helpers.Helper
import com.valrevia.talbero.helpers.TicketRequest
import com.valrevia.talbero.model.CheckReference.CheckReferenceIdRequest
import com.valrevia.talbero.model.CheckReference.CheckReferenceIdResponse
import com.valrevia.talbero.model.DeleteEFTAccountRequest
import com.valrevia.talbero.model.DeleteEFTAccountResponse
import com.valrevia.talbero.model.DocumentList.GetDocumentListResponse
import com.valrevia.talbero.model.DocumentList.UploadDocumentRequest
import com.valrevia.talbero.model.EftHavaleFeeRequest
import com.valrevia.talbero.model.EftHavaleFeeResponse
import com.valrevia.talbero.model.EftHavaleHesaplariDeleteRequest
import com.valrevia.talbero.model.EftHavaleHesaplariRequest
import com.valrevia.talbero.model.EftHavaleHesaplariResponse
import com.valrevia.talbero.model.EmptyResponse
import com.valrevia.talbero.model.GetStatuModel
import com.valrevia.talbero.model.InsertEFTAccountRequest
import com.valrevia.talbero.model.InsertEFTAccountResponse
import com.valrevia.talbero.model.IsNewIdentityResponse
import com.valrevia.talbero.model.RefIdModel
import com.valrevia.talbero.model.SetPermissionModel
import com.valrevia.talbero.model.appRating.StoreRatingRequest
import com.valrevia.talbero.model.avatar.AvatarRequest
import com.valrevia.talbero.model.avatar.AvatarResponse
import com.valrevia.talbero.model.cashTransactions.CashTransactionDeleteResponse
import com.valrevia.talbero.model.cashTransactions.CashTransactionsResponse
import com.valrevia.talbero.model.contractList.GetContractListResponse
import com.valrevia.talbero.model.contractList.GetContractRequest
import com.valrevia.talbero.model.contractList.GetContractResponse
import com.valrevia.talbero.model.contractList.ProfileGetContractListResponse
import com.valrevia.talbero.model.contractList.SignContractRequest
import com.valrevia.talbero.model.contractList.SignContractResponse
import com.valrevia.talbero.model.dataFeed.DataFeedAvailableResponse
import com.valrevia.talbero.model.dataFeed.DataFeedDeleteRequest
import com.valrevia.talbero.model.dataFeed.DataFeedDeleteResponse
import com.valrevia.talbero.model.dataFeed.DataFeedPurchaseRequest
import com.valrevia.talbero.model.dataFeed.DataFeedPurchaseResponse
import com.valrevia.talbero.model.dataFeed.DataFeedRequest
import com.valrevia.talbero.model.dataFeed.DataFeedResponse
import com.valrevia.talbero.model.getVideos.GetVideosResponse
import com.valrevia.talbero.model.getWorkTimes.GetWorkTimesRequest
import com.valrevia.talbero.model.getWorkTimes.GetWorkTimesResponse
import com.valrevia.talbero.model.investorInfo.GetDistrictListRequest
import com.valrevia.talbero.model.investorInfo.GetDistrictListResponse
import com.valrevia.talbero.model.investorInfo.GetInvestorBankResponse
import com.valrevia.talbero.model.investorInfo.GetInvestorInfoResponse
import com.valrevia.talbero.model.investorInfo.InvestorAdvisorRequest
import com.valrevia.talbero.model.investorInfo.SetInvestorBankInfoRequest
import com.valrevia.talbero.model.investorInfo.SetInvestorInfoRequest
import com.valrevia.talbero.model.kycCheck.CheckKycCallResponse
import com.valrevia.talbero.model.login.GetTextInfoResponse
import com.valrevia.talbero.model.login.LoginRequest
import com.valrevia.talbero.model.login.LoginResponse
import com.valrevia.talbero.model.login.VerifyOtpRequest
import com.valrevia.talbero.model.login.VerifyOtpResponse
import com.valrevia.talbero.model.menu.ProfileMenuResponse
import com.valrevia.talbero.model.personalInfo.AddressConfirmationRequest
import com.valrevia.talbero.model.personalInfo.AtbCheckResponse
import com.valrevia.talbero.model.personalInfo.GetAddressInfoResponse
import com.valrevia.talbero.model.personalInfo.GetPersonalInfoResponse
import com.valrevia.talbero.model.personalInfo.PersonalConfirmationRequest
import com.valrevia.talbero.model.personalInfo.SetPersonalInfoResponse
import com.valrevia.talbero.model.personalInfo.UpdateInvestorEmailRequest
import com.valrevia.talbero.model.dalbeRix.GetProprietyProductListResponse
import com.valrevia.talbero.model.dalbeRix.GetDalbeRixResponse
import com.valrevia.talbero.model.dalbeRix.ProprietyProductSelectionRequest
import com.valrevia.talbero.model.dalbeRix.SetDalbeRixRequest
import com.valrevia.talbero.model.qualifiedinvestor.QualifiedInvestorContractResponse
import com.valrevia.talbero.model.qualifiedinvestor.QualifiedInvestorResponse
import com.valrevia.talbero.model.qualifiedinvestor.UpdateQualifiedInvestorStatuRequest
import com.valrevia.talbero.model.qualifiedinvestor.UpdateQualifiedInvestorStatuResponse
import com.valrevia.talbero.model.report.ReportRequest
import com.valrevia.talbero.model.report.ReportResponse
import com.valrevia.talbero.model.setOnlineInfo.SetOnlineInfoResponse
import com.valrevia.talbero.model.dravoTor.LoanOrderHistoryResponse
import com.valrevia.talbero.model.dravoTor.LoanOrderRequest
import com.valrevia.talbero.model.dravoTor.LoanOrderResponse
import com.valrevia.talbero.model.dravoTor.LoanSectionDataResponse
import com.valrevia.talbero.model.suitabilityTest.GetComplianceTestResponse
import com.valrevia.talbero.model.suitabilityTest.GetExistProductListAndContractVersionResponse
import com.valrevia.talbero.model.suitabilityTest.GetProductListResponse
import com.valrevia.talbero.model.suitabilityTest.InvestorAdvisorResponse
import com.valrevia.talbero.model.suitabilityTest.ProductSelectionRequest
import com.valrevia.talbero.model.suitabilityTest.SetComplianceTestRequest
import com.valrevia.talbero.model.updateInvestorEkstrePreference.GetInvestorEkstrePreferenceResponse
import com.valrevia.talbero.model.updateInvestorEkstrePreference.UpdateInvestorEkstrePreferenceRequest
import com.valrevia.talbero.model.updateInvestorIncomeInformation.UpdateInvestorIncomeInformationRequest
import com.valrevia.talbero.model.updateInvestorInterestChoice.UpdateInvestorInterestChoiceRequest
import com.valrevia.talbero.model.withdraw.EftHavaleGonderBPIResponseModel
import com.valrevia.talbero.model.withdraw.EftHavaleWithDrawRequest
import com.valrevia.talbero.model.withdraw.MusteriBakiyeBilgileriResponse
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit

/**
 * Each instance builds its own OkHttpClient in init, and with it its own connection pool and
 * dispatcher, so separate ApiClient objects do not share connections or the dispatcher's limits on
 * concurrent requests.
 */
class ApiClient {

    private val baseUrl = System.getProperty("broker.api.url", "https://api.brokerage.example/v1/")
    /**
     * Assigned exactly once in init and never replaced, so every method below goes through the
     * same Retrofit proxy and the same client configuration.
     */
    private val service: ApiService

    /**
     * Kotlin runs property initializers and init blocks in the order they appear, so this block
     * runs after baseUrl is read and before accessToken is set.
     */
    init {
        // Left partly configured at this point: only the base URL is set, and the client and
        // converter are added once the OkHttpClient is built.
        val retrofit = Retrofit.Builder().baseUrl(baseUrl)
        // connectTimeout limits connection and TLS setup to 20 s. Read and write timeouts limit
        // each 30 s gap between bytes, not the whole transfer. callTimeout limits the entire call
        // to 2 minutes. For example, a body that arrives with 25 s pauses never trips the read
        // timeout but is cut off at 2 minutes. A TLS chain that fails the pins fails the call with
        // SSLPeerUnverifiedException. Application interceptors run in the order they were added,
        // so the logger sees each request after AuthHeaderInterceptor hands it on, and sees each
        // response before that interceptor does.
        val client = OkHttpClient.Builder()
            .certificatePinner(CertificatePinnerProvider.instance.createCertificatePinner())
            .callTimeout(2, TimeUnit.MINUTES)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(AuthHeaderInterceptor())
            .addInterceptor(HttpLoggingInterceptor().apply {
                // Request and response lines only; headers and bodies carry credentials.
                level = HttpLoggingInterceptor.Level.BASIC
            }).build()

        // client() replaces Retrofit's default client with the configured one, and the Gson
        // factory serializes request bodies and parses response bodies. Retrofit checks each
        // interface method's annotations lazily, so an error in a service method's declaration
        // shows up only when that method is first called.
        service = retrofit.client(client)
            .addConverterFactory(ApiFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Set after the service already exists, by copying Helper.accessToken once; a null value
     * becomes an empty string. Later changes to Helper.accessToken do not reach this field; only
     * setAccessToken replaces it.
     */
    private var accessToken: String = Helper.accessToken.orEmpty()

    /**
     * getStatusInfo further down returns the same GetStatuModel type but calls
     * getCustomerIsWaitingStatu. Callers see identical types from two different endpoints, so the
     * two methods cannot stand in for each other.
     */
    fun getStatus(): Call<GetStatuModel> {
        return service.getIsWaitingStatu()
    }

    /**
     * Like every Call returned here, this one can be used only once: executing or enqueuing it a
     * second time throws IllegalStateException, so a retry needs clone().
     */
    fun setDalbeRix(request: SetDalbeRixRequest): Call<EmptyResponse> {
        return service.setDalbeRix(request)
    }

    fun getRefId(): Call<RefIdModel> {
        return service.getKycSessionId()
    }

    fun storeRating(request: StoreRatingRequest): Call<EmptyResponse> {
        return service.setStoreRating(request)
    }

    fun getLoanOrderHistory(): Call<LoanOrderHistoryResponse> {
        return service.getCreditHistory()
    }

    /**
     * signContract, signContractAgreement and signContractDocument all take SignContractRequest
     * and return SignContractResponse, but they go to signKycContract, operationSignContract and
     * signContract respectively. The compiler cannot catch a call to the wrong one.
     */
    fun signContract(request: SignContractRequest): Call<SignContractResponse> {
        return service.signKycContract(request)
    }

    fun getProfileMenu(): Call<ProfileMenuResponse> {
        return service.getMenuList()
    }

    fun updateInvestorEmail(request: UpdateInvestorEmailRequest): Call<EmptyResponse> {
        return service.updateInvestorEmail(request)
    }

    /**
     * getOutgoingCashTransactions, getCustomerBalance, getEftHavaleAccounts and
     * getIncomingCashTransactions all accept EftHavaleHesaplariRequest. The same request object
     * fits any of them, and the chosen endpoint decides both the result and its response type.
     */
    fun getOutgoingCashTransactions(request: EftHavaleHesaplariRequest): Call<CashTransactionsResponse> {
        return service.getEftRequestList(request)
    }

    fun updateQualifiedInvestorStatus(request: UpdateQualifiedInvestorStatuRequest): Call<UpdateQualifiedInvestorStatuResponse> {
        return service.updateQualifiedInvestorStatus(request)
    }

    fun getPersonalInfo(): Call<GetPersonalInfoResponse> {
        return service.getPersonalInfo()
    }

    fun uploadDocument(request: UploadDocumentRequest): Call<GetDocumentListResponse> {
        return service.uploadDocument(request)
    }

    /**
     * Returns the same GetPersonalInfoResponse type as getPersonalInfo above, but from
     * getCustomerPersonalInfo. A screen that switches between the two gets the same type filled by
     * a different endpoint.
     */
    fun getPersonalInfoSummary(): Call<GetPersonalInfoResponse> {
        return service.getCustomerPersonalInfo()
    }

    fun verifyOtp(request: VerifyOtpRequest): Call<VerifyOtpResponse> {
        return service.verifyOtp(request)
    }

    /**
     * getAvailableProducts further down also returns GetProductListResponse, but calls
     * operationGetProductList.
     */
    fun getProductList(): Call<GetProductListResponse> {
        return service.getProductList()
    }

    /**
     * Building this Call sends nothing; the request goes out only when it is executed. If the call
     * hits the 2-minute call timeout, it fails on the client even though the server may already
     * have handled it, so sending it again needs care.
     */
    fun withdrawEft(request: EftHavaleWithDrawRequest): Call<EftHavaleGonderBPIResponseModel> {
        return service.sendEftHavale(request)
    }

    fun getAvatar(): Call<AvatarResponse> {
        return service.getProfileAvatar()
    }

    /**
     * getAvailableProprietyProducts returns the same response type through
     * operationGetProprietyProductList.
     */
    fun getProprietyProductList(): Call<GetProprietyProductListResponse> {
        return service.getProprietyProductList()
    }

    fun getDalbeRix(): Call<GetDalbeRixResponse> {
        return service.getDalbeRix()
    }

    fun getQualifiedInvestorContract(): Call<QualifiedInvestorContractResponse> {
        return service.getQualifiedInvestorContract()
    }

    fun getQualifiedInvestor(): Call<QualifiedInvestorResponse> {
        return service.getQualifiedInvestorInfo()
    }

    fun getReport(request: ReportRequest): Call<ReportResponse> {
        return service.getDailyAccountSummaryDocument(request)
    }

    fun getTextInfo(): Call<GetTextInfoResponse> {
        return service.getTextInfo()
    }

    fun getEftHavaleFee(request: EftHavaleFeeRequest): Call<EftHavaleFeeResponse> {
        return service.getEftFeeInfo(request)
    }

    fun getVideos(): Call<GetVideosResponse> {
        return service.getVideos()
    }

    fun getWorkTimes(request: GetWorkTimesRequest): Call<GetWorkTimesResponse> {
        return service.getWorkTimes(request)
    }

    fun insertEftAccount(request: InsertEFTAccountRequest): Call<InsertEFTAccountResponse> {
        return service.insertEftAccount(request)
    }

    fun getInvestorAdvisor(request: InvestorAdvisorRequest): Call<InvestorAdvisorResponse> {
        return service.submitInvestorAdvisor(request)
    }

    fun getInvestorEkstrePreference(): Call<GetInvestorEkstrePreferenceResponse> {
        return service.getCustomerEkstrePreference()
    }

    fun isNewIdentity(): Call<IsNewIdentityResponse> {
        return service.isNewIdentity()
    }

    fun login(request: LoginRequest): Call<LoginResponse> {
        return service.login(request)
    }

    fun getAvailableProprietyProducts(): Call<GetProprietyProductListResponse> {
        return service.operationGetProprietyProductList()
    }

    fun selectProprietyProduct(request: ProprietyProductSelectionRequest): Call<EmptyResponse> {
        return service.operationProprietyProductSelection(request)
    }

    /**
     * setProprietyProductSelection further down takes the same ProductSelectionRequest type but
     * calls operationProductSelection instead of selectProduct.
     */
    fun selectProduct(request: ProductSelectionRequest): Call<EmptyResponse> {
        return service.selectProduct(request)
    }

    fun confirmAddress(request: AddressConfirmationRequest): Call<EmptyResponse> {
        return service.confirmAddressInfo(request)
    }

    fun getProfileContractList(): Call<ProfileGetContractListResponse> {
        return service.getCustomerContractList()
    }

    fun getCustomerBalance(request: EftHavaleHesaplariRequest): Call<MusteriBakiyeBilgileriResponse> {
        return service.getCustomerBalance(request)
    }

    /**
     * getComplianceTestResult returns the same GetComplianceTestResponse through
     * getComplianceTest, so the two methods differ only in the endpoint they reach.
     */
    fun getComplianceTest(): Call<GetComplianceTestResponse> {
        return service.getCustomerComplianceTest()
    }

    fun checkKyc(): Call<CheckKycCallResponse> {
        return service.checkKycCall()
    }

    /**
     * GetContractRequest is also accepted by getSignedContract (operationGetContract) and
     * getContractDetails (getKycContract). All three return GetContractResponse, so check the
     * endpoint before swapping one for another.
     */
    fun getContract(request: GetContractRequest): Call<GetContractResponse> {
        return service.getCustomerContract(request)
    }

    fun checkReferenceId(request: CheckReferenceIdRequest): Call<CheckReferenceIdResponse> {
        return service.checkReferenceId(request)
    }

    fun getExistProductListAndContractVersion(): Call<GetExistProductListAndContractVersionResponse> {
        return service.getCustomerExistProductListAndContractVersion()
    }

    fun placeLoanOrder(request: LoanOrderRequest): Call<LoanOrderResponse> {
        return service.startLoanProcess(request)
    }

    fun getStatusInfo(): Call<GetStatuModel> {
        return service.getCustomerIsWaitingStatu()
    }

    fun checkAtb(): Call<AtbCheckResponse> {
        return service.checkAtb()
    }

    fun setProprietyProductSelection(request: ProductSelectionRequest): Call<EmptyResponse> {
        return service.operationProductSelection(request)
    }

    /**
     * getAddressInfoDetails returns the same GetAddressInfoResponse type from the service's
     * getAddressInfo. This method uses getCustomerAddressInfo instead.
     */
    fun getAddressInfo(): Call<GetAddressInfoResponse> {
        return service.getCustomerAddressInfo()
    }

    /**
     * getContracts also yields GetContractListResponse, through getKycContractList.
     * getProfileContractList uses a separate ProfileGetContractListResponse type.
     */
    fun getContractList(): Call<GetContractListResponse> {
        return service.operationGetContractList()
    }

    /**
     * getInvestorInfoDetails returns the same type through the service's getInvestorInfo, while
     * this method reaches getInvestorIncomeInformation.
     */
    fun getInvestorInfo(): Call<GetInvestorInfoResponse> {
        return service.getInvestorIncomeInformation()
    }

    fun getSignedContract(request: GetContractRequest): Call<GetContractResponse> {
        return service.operationGetContract(request)
    }

    /**
     * getInvestorBankAccounts returns the same GetInvestorBankResponse through
     * getInvestorBankInfo. This one reaches getCustomerInvestorInterestChoice.
     */
    fun getInvestorBank(): Call<GetInvestorBankResponse> {
        return service.getCustomerInvestorInterestChoice()
    }

    fun getAvailableProducts(): Call<GetProductListResponse> {
        return service.operationGetProductList()
    }

    fun updateInvestorInterestChoice(request: UpdateInvestorInterestChoiceRequest): Call<EmptyResponse> {
        return service.updateInvestorInterestChoice(request)
    }

    /**
     * submitComplianceTest sends the same SetComplianceTestRequest type to setComplianceTest
     * instead of operationSetComplianceTest. Both return EmptyResponse, so success carries no data
     * and only the HTTP outcome tells the two calls apart.
     */
    fun setComplianceTest(request: SetComplianceTestRequest): Call<EmptyResponse> {
        return service.operationSetComplianceTest(request)
    }

    fun deleteEftHavaleAccount(request: EftHavaleHesaplariDeleteRequest): Call<CashTransactionDeleteResponse> {
        return service.cancelEftHavale(request)
    }

    fun signContractAgreement(request: SignContractRequest): Call<SignContractResponse> {
        return service.operationSignContract(request)
    }

    /**
     * The data feed methods each take their own request type, except getDataFeed and
     * getDataFeedAvailable, which share DataFeedRequest but return different responses.
     */
    fun deleteDataFeed(request: DataFeedDeleteRequest): Call<DataFeedDeleteResponse> {
        return service.cancelPackageByMobil(request)
    }

    fun signContractDocument(request: SignContractRequest): Call<SignContractResponse> {
        return service.signContract(request)
    }

    fun deleteEftAccount(request: DeleteEFTAccountRequest): Call<DeleteEFTAccountResponse> {
        return service.deleteEftAccount(request)
    }

    fun deleteProprietyProductSelection(request: ProprietyProductSelectionRequest): Call<EmptyResponse> {
        return service.selectProprietyProduct(request)
    }

    fun getEftHavaleAccounts(request: EftHavaleHesaplariRequest): Call<EftHavaleHesaplariResponse> {
        return service.getEftHavaleAccounts(request)
    }

    fun purchaseDataFeed(request: DataFeedPurchaseRequest): Call<DataFeedPurchaseResponse> {
        return service.getPurchasedPackageByMobil(request)
    }

    fun getAddressInfoDetails(): Call<GetAddressInfoResponse> {
        return service.getAddressInfo()
    }

    fun createTicket(request: TicketRequest): Call<EmptyResponse> {
        return service.saveTicket(request)
    }

    fun getDataFeedAvailable(request: DataFeedRequest): Call<DataFeedAvailableResponse> {
        return service.checkPackageAvailability(request)
    }

    /**
     * Overwrites the value copied from Helper at construction. The client, interceptors and
     * service built in init stay as they are.
     */
    fun setAccessToken(accsessToken: String) {
        accessToken = accsessToken
    }

    fun getComplianceTestResult(): Call<GetComplianceTestResponse> {
        return service.getComplianceTest()
    }

    fun submitComplianceTest(request: SetComplianceTestRequest): Call<EmptyResponse> {
        return service.setComplianceTest(request)
    }

    fun getContractDetails(request: GetContractRequest): Call<GetContractResponse> {
        return service.getKycContract(request)
    }

    fun cancelOperation(): Call<EmptyResponse> {
        return service.setFinalStatus()
    }

    fun getContracts(): Call<GetContractListResponse> {
        return service.getKycContractList()
    }

    fun setInvestorBankInfo(request: SetInvestorBankInfoRequest): Call<EmptyResponse> {
        return service.setInvestorBankInfo(request)
    }

    fun getLoanSectionData(): Call<LoanSectionDataResponse> {
        return service.getCreditData()
    }

    fun updateInvestorEkstrePreference(request: UpdateInvestorEkstrePreferenceRequest): Call<EmptyResponse> {
        return service.updateInvestorEkstrePreference(request)
    }

    /**
     * Accepts the same DataFeedRequest as getDataFeedAvailable, so one request object can be used
     * for both calls. The response type shows which endpoint answered.
     */
    fun getDataFeed(request: DataFeedRequest): Call<DataFeedResponse> {
        return service.getCurrentPackageByMobil(request)
    }

    fun updateInvestorIncomeInformation(request: UpdateInvestorIncomeInformationRequest): Call<EmptyResponse> {
        return service.updateInvestorIncomeInformation(request)
    }

    fun getDistrictList(request: GetDistrictListRequest): Call<GetDistrictListResponse> {
        return service.getDistrictList(request)
    }

    fun setInvestorInfo(request: SetInvestorInfoRequest): Call<EmptyResponse> {
        return service.setInvestorInfo(request)
    }

    /**
     * uploadDocument above returns the same GetDocumentListResponse type, so the result of an
     * upload and the result of this plain listing can be handled by the same code.
     */
    fun getDocumentList(): Call<GetDocumentListResponse> {
        return service.getDocumentList()
    }

    fun setOnlineInfo(): Call<SetOnlineInfoResponse> {
        return service.getOnlineInfo()
    }

    fun getIncomingCashTransactions(request: EftHavaleHesaplariRequest): Call<CashTransactionsResponse> {
        return service.getIncomingEftTransfers(request)
    }

    fun setPermissions(setPermissionModel: SetPermissionModel): Call<EmptyResponse> {
        return service.setPermission(setPermissionModel)
    }

    fun getInvestorBankAccounts(): Call<GetInvestorBankResponse> {
        return service.getInvestorBankInfo()
    }

    fun confirmPersonalInfo(request: PersonalConfirmationRequest): Call<SetPersonalInfoResponse> {
        return service.confirmPersonalInfo(request)
    }

    fun getInvestorInfoDetails(): Call<GetInvestorInfoResponse> {
        return service.getInvestorInfo()
    }

    /**
     * The upload returns EmptyResponse, so callers learn nothing about the stored avatar from it.
     * Reading the avatar back takes a separate getAvatar call.
     */
    fun uploadAvatar(request: AvatarRequest): Call<EmptyResponse> {
        return service.setProfileAvatar(request)
    }
}
