/*
 * Declares the Retrofit service contract for the broker backend: EFT and havale transfers, the
 * KYCV3 onboarding flow, CustomerAccount profile updates, data-feed packages, a daily report,
 * credit requests, and the menu and video lists. Retrofit builds an implementation of the
 * interface at runtime. Each method maps to one relative path and returns an unexecuted Call, so
 * nothing goes over the network until the caller runs execute() or enqueue(). Parameters marked
 * @Body are serialized, and replies deserialized, by the converter the Retrofit instance was built
 * with. Many endpoints share request and response model classes, so changing one model affects
 * every method that names it.
 */
package api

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
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * None of the paths has a leading slash, so Retrofit resolves each one against the base URL and
 * keeps any path segments that URL ends with; adding a leading slash would drop those segments.
 * Each returned Call can be executed only once, so a retry needs call.clone(). execute() blocks
 * the calling thread, while enqueue() runs the request asynchronously and reports through a
 * callback.
 */
interface BrokerApi {

    // -------------------------------------------------------------------------
    // EFT / HAVALE
    // -------------------------------------------------------------------------
    @POST("gnx/eft/GetEftGelenParaBilgileri")
    fun getIncomingEftTransfers(@Body body: EftHavaleHesaplariRequest): Call<CashTransactionsResponse>

    /**
     * insertEftAccount and deleteEftAccount sit under the gnx/eft prefix rather than broker/, so
     * they resolve to a different subtree of the same base URL than most calls here.
     */
    @POST("gnx/eft/InsertEFTAccount")
    fun insertEftAccount(@Body body: InsertEFTAccountRequest): Call<InsertEFTAccountResponse>

    @POST("gnx/eft/DeleteEFTAccount")
    fun deleteEftAccount(@Body body: DeleteEFTAccountRequest): Call<DeleteEFTAccountResponse>

    /**
     * This path has neither the gnx/eft nor the broker/kyc prefix, so it resolves to
     * CustomerAccount/SaveTicket directly under the base URL. The reply is decoded into
     * EmptyResponse, the type shared by many of the setters below.
     */
    @POST("CustomerAccount/SaveTicket")
    fun saveTicket(@Body ticketRequest: TicketRequest): Call<EmptyResponse>

    /**
     * Takes the same EftHavaleHesaplariRequest as getIncomingEftTransfers, getEftRequestList and
     * getCustomerBalance. One request object can serve all four, because each Call serializes its
     * body only when it is executed.
     */
    @POST("gnx/eft/EftHavaleHesaplari")
    fun getEftHavaleAccounts(@Body body: EftHavaleHesaplariRequest): Call<EftHavaleHesaplariResponse>

    /**
     * Nothing in this interface links this call to getEftFeeInfo or getCustomerBalance. If a fee
     * or balance check must come first, the caller has to order and await those calls itself.
     */
    @POST("gnx/eft/EftHavaleGonderBPI")
    fun sendEftHavale(@Body body: EftHavaleWithDrawRequest): Call<EftHavaleGonderBPIResponseModel>

    /**
     * The reply is CashTransactionDeleteResponse, a different type from the
     * CashTransactionsResponse that the list endpoints return, although both come from the same
     * model package.
     */
    @POST("gnx/eft/EftHavaleIptalBPI")
    fun cancelEftHavale(@Body body: EftHavaleHesaplariDeleteRequest): Call<CashTransactionDeleteResponse>

    /**
     * Uses the same request and response types as getIncomingEftTransfers but a different path.
     * The two lists can therefore be told apart only by which method produced them, not by their
     * decoded type.
     */
    @POST("gnx/eft/EftHavaleTalepListesiBPI")
    fun getEftRequestList(@Body body: EftHavaleHesaplariRequest): Call<CashTransactionsResponse>

    @POST("gnx/eft/MasrafBilgisi")
    fun getEftFeeInfo(@Body body: EftHavaleFeeRequest): Call<EftHavaleFeeResponse>

    @POST("gnx/eft/MusteriBakiyeBilgileri")
    fun getCustomerBalance(@Body body: EftHavaleHesaplariRequest): Call<MusteriBakiyeBilgileriResponse>

    // -------------------------------------------------------------------------
    // KYC
    // -------------------------------------------------------------------------

    @POST("broker/kyc/KYCV3/SetPermission")
    fun setPermission(@Body body: SetPermissionModel): Call<EmptyResponse>

    /**
     * Declares no parameters, so whatever identifies the session to the server is not part of this
     * signature.
     */
    @GET("broker/kyc/KYCV3/GetKycSessionId")
    fun getKycSessionId(): Call<RefIdModel>

    @POST("broker/kyc/KYCV3/CheckReferenceId")
    fun checkReferenceId(@Body body: CheckReferenceIdRequest): Call<CheckReferenceIdResponse>

    @POST("broker/kyc/KYCV3/VerifyOTP")
    fun verifyOtp(@Body body: VerifyOtpRequest): Call<VerifyOtpResponse>

    @POST("broker/kyc/KYCV3/SetInvestorInfo")
    fun setInvestorInfo(@Body body: SetInvestorInfoRequest): Call<EmptyResponse>

    /**
     * Read counterpart of setInvestorInfo. Its reply type, GetInvestorInfoResponse, is also what
     * getInvestorIncomeInformation decodes.
     */
    @GET("broker/kyc/KYCV3/GetInvestorInfo")
    fun getInvestorInfo(): Call<GetInvestorInfoResponse>

    @POST("broker/kyc/KYCV3/ProductSelection")
    fun selectProduct(@Body body: ProductSelectionRequest): Call<EmptyResponse>

    /**
     * Pairs with selectProprietyProduct. The operation-prefixed versions further down use the same
     * request and response types under KYCV3 paths.
     */
    @GET("broker/kyc/KYCV3/GetProprietyProductList")
    fun getProprietyProductList(): Call<GetProprietyProductListResponse>

    @POST("broker/kyc/KYCV3/ProprietyProductSelection")
    fun selectProprietyProduct(@Body body: ProprietyProductSelectionRequest): Call<EmptyResponse>

    /**
     * getCustomerPersonalInfo decodes into the same GetPersonalInfoResponse from the
     * CustomerAccount controller, so both paths must stay compatible with one model.
     */
    @GET("broker/kyc/KYCV3/GetPersonalInfo")
    fun getPersonalInfo(): Call<GetPersonalInfoResponse>

    /**
     * Unlike confirmAddressInfo, which returns EmptyResponse, this confirmation decodes a
     * SetPersonalInfoResponse.
     */
    @POST("broker/kyc/KYCV3/PersonalConfirmation")
    fun confirmPersonalInfo(@Body body: PersonalConfirmationRequest): Call<SetPersonalInfoResponse>

    @POST("broker/kyc/KYCV3/AddressConfirmation")
    fun confirmAddressInfo(@Body body: AddressConfirmationRequest): Call<EmptyResponse>

    @GET("broker/kyc/KYCV3/GetAddressInfo")
    fun getAddressInfo(): Call<GetAddressInfoResponse>

    @GET("broker/kyc/KYCV3/GetTextInfo")
    fun getTextInfo(): Call<GetTextInfoResponse>

    @GET("broker/kyc/KYCV3/GetInvestorBankInfo")
    fun getInvestorBankInfo(): Call<GetInvestorBankResponse>

    /**
     * operationGetProductList returns the same GetProductListResponse from a CustomerAccount path.
     */
    @GET("broker/kyc/KYCV3/GetProductList")
    fun getProductList(): Call<GetProductListResponse>

    @GET("broker/kyc/KYCV3/GetComplianceTest")
    fun getComplianceTest(): Call<GetComplianceTestResponse>

    /**
     * Write counterpart of getComplianceTest. operationSetComplianceTest sends the same
     * SetComplianceTestRequest to a CustomerAccount path.
     */
    @POST("broker/kyc/KYCV3/SetComplianceTest")
    fun setComplianceTest(@Body body: SetComplianceTestRequest): Call<EmptyResponse>

    @GET("broker/kyc/KYCV3/IsNewIdentity")
    fun isNewIdentity(): Call<IsNewIdentityResponse>

    /**
     * signKycContract, signContract and operationSignContract share SignContractRequest and
     * SignContractResponse and differ only in path. Choosing the wrong one still compiles and
     * serializes the same body.
     */
    @POST("broker/kyc/KYCV3/SignContract")
    fun signKycContract(@Body body: SignContractRequest): Call<SignContractResponse>

    @POST("broker/kyc/KYCV3/GetContract")
    fun getKycContract(@Body body: GetContractRequest): Call<GetContractResponse>

    /**
     * Returns GetContractListResponse, as operationGetContractList does. getCustomerContractList
     * uses ProfileGetContractListResponse instead.
     */
    @GET("broker/kyc/KYCV3/GetContractList")
    fun getKycContractList(): Call<GetContractListResponse>

    /**
     * getCustomerIsWaitingStatu decodes the same GetStatuModel from the CustomerAccount
     * controller.
     */
    @GET("broker/kyc/KYCV3/GetIsWaitingStatu")
    fun getIsWaitingStatu(): Call<GetStatuModel>

    @GET("broker/kyc/CustomerAccount/GetIsWaitingStatu")
    fun getCustomerIsWaitingStatu(): Call<GetStatuModel>

    /**
     * Sent as a GET, so Retrofit attaches no body. The reply is decoded into
     * SetOnlineInfoResponse.
     */
    @GET("broker/kyc/KYCV3/SetOnlineInfo")
    fun getOnlineInfo(): Call<SetOnlineInfoResponse>

    @POST("broker/kyc/KYCV3/CheckKycCall")
    fun checkKycCall(): Call<CheckKycCallResponse>

    @POST("broker/kyc/KYCV3/Login")
    fun login(@Body body: LoginRequest): Call<LoginResponse>

    /**
     * Reads from the GetProprietyTest path. It pairs with setDalbeRix, which posts a
     * SetDalbeRixRequest to SetProprietyTest.
     */
    @GET("broker/kyc/KYCV3/GetProprietyTest")
    fun getDalbeRix(): Call<GetDalbeRixResponse>

    /**
     * The reply decodes into the same GetDocumentListResponse as getDocumentList, so any change to
     * that model affects both calls.
     */
    @POST("broker/kyc/KYCV3/UploadDocument")
    fun uploadDocument(@Body body: UploadDocumentRequest): Call<GetDocumentListResponse>

    @GET("broker/kyc/KYCV3/GetDocumentList")
    fun getDocumentList(): Call<GetDocumentListResponse>

    /**
     * The request model comes from the investorInfo package and the response model from
     * suitabilityTest. Moving either class changes only its import here.
     */
    @POST("broker/kyc/KYCV3/InvestorAdvisor")
    fun submitInvestorAdvisor(@Body body: InvestorAdvisorRequest): Call<InvestorAdvisorResponse>

    @POST("broker/kyc/KYCV3/SetFinalStatu")
    fun setFinalStatus(): Call<EmptyResponse>

    // ------------------------------------------------------------------------------
    // ---------------------------CustomerAccount------------------------------------
    // ------------------------------------------------------------------------------

    @GET("broker/kyc/CustomerAccount/GetPersonalInfo")
    fun getCustomerPersonalInfo(): Call<GetPersonalInfoResponse>

    @GET("broker/kyc/CustomerAccount/GetAddressInfo")
    fun getCustomerAddressInfo(): Call<GetAddressInfoResponse>

    /**
     * Returns GetExistProductListAndContractVersionResponse, which no other method in this
     * interface uses.
     */
    @GET("broker/kyc/CustomerAccount/GetExistProductListAndContractVersion")
    fun getCustomerExistProductListAndContractVersion(): Call<GetExistProductListAndContractVersionResponse>

    /**
     * Decoded into GetInvestorBankResponse, the same type getInvestorBankInfo uses. Its write
     * counterpart is updateInvestorInterestChoice.
     */
    @GET("broker/kyc/CustomerAccount/GetInvestorInterestChoice")
    fun getCustomerInvestorInterestChoice(): Call<GetInvestorBankResponse>

    @POST("broker/kyc/CustomerAccount/UpdateInvestorInterestChoice")
    fun updateInvestorInterestChoice(@Body body: UpdateInvestorInterestChoiceRequest): Call<EmptyResponse>

    @POST("broker/kyc/CustomerAccount/GetContract")
    fun getCustomerContract(@Body body: GetContractRequest): Call<GetContractResponse>

    /**
     * Decoded into GetInvestorInfoResponse, the type getInvestorInfo also uses. Its write
     * counterpart is updateInvestorIncomeInformation.
     */
    @GET("broker/kyc/CustomerAccount/GetInvestorIncomeInformation")
    fun getInvestorIncomeInformation(): Call<GetInvestorInfoResponse>

    @POST("broker/kyc/CustomerAccount/UpdateInvestorIncomeInformation")
    fun updateInvestorIncomeInformation(@Body body: UpdateInvestorIncomeInformationRequest): Call<EmptyResponse>

    @GET("broker/kyc/CustomerAccount/GetComplianceTest")
    fun getCustomerComplianceTest(): Call<GetComplianceTestResponse>

    @GET("broker/kyc/CustomerAccount/ATBCheck")
    fun checkAtb(): Call<AtbCheckResponse>

    /**
     * Sends the same ProductSelectionRequest as selectProduct, but to the CustomerAccount
     * controller.
     */
    @POST("broker/kyc/CustomerAccount/OperationProductSelection")
    fun operationProductSelection(@Body body: ProductSelectionRequest): Call<EmptyResponse>

    /**
     * Read half of the avatar pair. setProfileAvatar posts an AvatarRequest and gets EmptyResponse
     * back.
     */
    @GET("broker/kyc/CustomerAccount/GetProfileAvatar")
    fun getProfileAvatar(): Call<AvatarResponse>

    @POST("broker/kyc/CustomerAccount/SetProfileAvatar")
    fun setProfileAvatar(@Body body: AvatarRequest): Call<EmptyResponse>

    /**
     * operationGetContractList and operationGetContract reuse the contract list and contract types
     * of the KYCV3 calls, under CustomerAccount paths.
     */
    @GET("broker/kyc/CustomerAccount/OperationProductSelectionContractList")
    fun operationGetContractList(): Call<GetContractListResponse>

    @POST("broker/kyc/CustomerAccount/OperationProductSelectionGetContract")
    fun operationGetContract(@Body body: GetContractRequest): Call<GetContractResponse>

    @POST("broker/kyc/CustomerAccount/UpdateInvestorEmail")
    fun updateInvestorEmail(@Body body: UpdateInvestorEmailRequest): Call<EmptyResponse>

    /**
     * Read half of the ekstre preference pair. updateInvestorEkstrePreference sends the new value
     * and receives EmptyResponse.
     */
    @GET("broker/kyc/CustomerAccount/GetInvestorEkstrePreference")
    fun getCustomerEkstrePreference(): Call<GetInvestorEkstrePreferenceResponse>

    @POST("broker/kyc/CustomerAccount/UpdateInvestorEkstrePreference")
    fun updateInvestorEkstrePreference(@Body body: UpdateInvestorEkstrePreferenceRequest): Call<EmptyResponse>

    @POST("broker/kyc/CustomerAccount/SignContract")
    fun signContract(@Body body: SignContractRequest): Call<SignContractResponse>

    /**
     * Decodes ProfileGetContractListResponse, not the GetContractListResponse that the KYCV3 and
     * operation contract lists return.
     */
    @GET("broker/kyc/CustomerAccount/GetContractList")
    fun getCustomerContractList(): Call<ProfileGetContractListResponse>

    /**
     * One of three qualified-investor calls. This is the only one that posts a body, and it
     * decodes its own UpdateQualifiedInvestorStatuResponse.
     */
    @POST("broker/kyc/CustomerAccount/UpdateQualifiedInvestorContractStatu")
    fun updateQualifiedInvestorStatus(@Body body: UpdateQualifiedInvestorStatuRequest): Call<UpdateQualifiedInvestorStatuResponse>

    @GET("broker/kyc/CustomerAccount/GetQualifiedInvestorInfo")
    fun getQualifiedInvestorInfo(): Call<QualifiedInvestorResponse>

    @GET("broker/kyc/CustomerAccount/GetQualifiedInvestorContract")
    fun getQualifiedInvestorContract(): Call<QualifiedInvestorContractResponse>

    @GET("broker/kyc/CustomerAccount/OperationProductSelectionGetProductList")
    fun operationGetProductList(): Call<GetProductListResponse>

    @POST("broker/kyc/CustomerAccount/OperationProductSelectionSignContract")
    fun operationSignContract(@Body body: SignContractRequest): Call<SignContractResponse>

    @POST("broker/kyc/CustomerAccount/OperationProductSelectionSetComplianceTest")
    fun operationSetComplianceTest(@Body body: SetComplianceTestRequest): Call<EmptyResponse>

    /**
     * Listed among the CustomerAccount calls, but this path and the next three are under KYCV3.
     */
    @GET("broker/kyc/KYCV3/OperationGetProprietyProductList")
    fun operationGetProprietyProductList(): Call<GetProprietyProductListResponse>

    @POST("broker/kyc/KYCV3/OperationProprietyProductSelection")
    fun operationProprietyProductSelection(@Body body: ProprietyProductSelectionRequest): Call<EmptyResponse>

    @POST("broker/kyc/KYCV3/SetProprietyTest")
    fun setDalbeRix(@Body body: SetDalbeRixRequest): Call<EmptyResponse>

    @POST("broker/kyc/KYCV3/SetInvestorBankInfo")
    fun setInvestorBankInfo(@Body body: SetInvestorBankInfoRequest): Call<EmptyResponse>

    // -------------------------------------------------------------------------
    // DATAVENDOR
    // -------------------------------------------------------------------------
    @POST("broker/datavendor/CurrentPackageByMobil")
    fun getCurrentPackageByMobil(@Body body: DataFeedRequest): Call<DataFeedResponse>

    @POST("broker/datavendor/CancelPackageByMobil")
    fun cancelPackageByMobil(@Body body: DataFeedDeleteRequest): Call<DataFeedDeleteResponse>

    @POST("broker/datavendor/PurchasedPackageByMobil")
    fun getPurchasedPackageByMobil(@Body body: DataFeedPurchaseRequest): Call<DataFeedPurchaseResponse>

    /**
     * Takes the same DataFeedRequest as getCurrentPackageByMobil, so one built request can query
     * both the current package and the purchasable ones.
     */
    @POST("broker/datavendor/CanBePurchasedPackageByMobil")
    fun checkPackageAvailability(@Body body: DataFeedRequest): Call<DataFeedAvailableResponse>

    // -------------------------------------------------------------------------
    // REPORT
    // -------------------------------------------------------------------------
    @POST("broker/report/GunlukHesapOzeti/GetDocument")
    fun getDailyAccountSummaryDocument(@Body body: ReportRequest): Call<ReportResponse>

    // -------------------------------------------------------------------------
    // REFERENCES / SUPPORT LISTS
    // -------------------------------------------------------------------------

    @POST("broker/kyc/KYCV3/GetWorkTimes")
    fun getWorkTimes(@Body body: GetWorkTimesRequest): Call<GetWorkTimesResponse>

    /**
     * Like getWorkTimes, this lookup is a POST with a typed body under KYCV3, even though it only
     * returns a list.
     */
    @POST("broker/kyc/KYCV3/GetDistrictList")
    fun getDistrictList(@Body body: GetDistrictListRequest): Call<GetDistrictListResponse>

    /**
     * Posts a StoreRatingRequest and decodes EmptyResponse. It sits with the lookup lists but is
     * the only write in that group.
     */
    @POST("broker/kyc/KYCV3/SetStoreRating")
    fun setStoreRating(@Body body: StoreRatingRequest): Call<EmptyResponse>

    // ------------------------------------------------------------------------------
    // -----------------------------DravoTor----------------------------------------
    // ------------------------------------------------------------------------------

    @POST("broker/credit/GetCreditDataByMobil")
    fun getCreditData(): Call<LoanSectionDataResponse>

    /**
     * startLoanProcess is the only credit call with a request body. The data and history calls
     * send empty POST bodies.
     */
    @POST("broker/credit/StartProcessByMobil")
    fun startLoanProcess(@Body body: LoanOrderRequest): Call<LoanOrderResponse>

    @POST("broker/credit/GetCreditHistoryByMobil")
    fun getCreditHistory(): Call<LoanOrderHistoryResponse>

    // ------------------------------------------------------------------------------
    // -----------------------------Menu---------------------------------------------
    // ------------------------------------------------------------------------------

    @GET("broker/menu/MenuViewer/GetList")
    fun getMenuList(): Call<ProfileMenuResponse>

    /**
     * Grouped under the menu heading, but its path is under the KYCV3 controller, not broker/menu.
     */
    @GET("broker/kyc/KYCV3/GetAllVideosWithDescription")
    fun getVideos() : Call<GetVideosResponse>
}
