/*
 * Holds investor screen state and fetches or saves it through an API client, publishing each
 * result into LiveData for the UI to observe. Each load or save method enqueues one asynchronous
 * Retrofit call. On a 2xx response the body goes to that call's own LiveData, while every failure
 * goes to the one shared errorMessage. errorMessage receives the text "401" for an unauthorized
 * response, one generic text for other error codes, or another when no response arrived. The calls
 * are independent, so the caller decides their order, and a later failure overwrites an earlier
 * message.
 */
package investor.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient as TalberoApiClient
import com.valrevia.talbero.helpers.Event
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.EmptyResponse
import com.valrevia.talbero.model.GetStatuModel
import com.valrevia.talbero.model.bankInfo.GetIbanListResponse
import com.valrevia.talbero.model.investorInfo.GetInvestorBankResponse
import com.valrevia.talbero.model.investorInfo.GetInvestorInfoResponse
import com.valrevia.talbero.model.investorInfo.SetInvestorBankInfoRequest
import com.valrevia.talbero.model.investorInfo.SetInvestorInfoRequest
import com.valrevia.talbero.model.updateInvestorEkstrePreference.GetInvestorEkstrePreferenceResponse
import com.valrevia.talbero.model.updateInvestorIncomeInformation.GetInvestorIncomeInformationResponse
import com.valrevia.talbero.model.updateInvestorInterestChoice.GetInvestorInterestChoiceResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InvestorInfoViewModel : ViewModel() {

    /**
     * A single client instance is reused by every request this ViewModel makes.
     */
    private val repository = TalberoApiClient()

    /**
     * Set from the load callback with the raw body, which Retrofit leaves null when a successful
     * response has no body.
     */
    val investorInfo: MutableLiveData<GetInvestorInfoResponse> = MutableLiveData()
    val saveEvent: MutableLiveData<Event<EmptyResponse>> = MutableLiveData<Event<EmptyResponse>>()
    private val investorUpdate: MutableLiveData<EmptyResponse> = MutableLiveData()
    private val ekstrePreference: MutableLiveData<GetInvestorEkstrePreferenceResponse> = MutableLiveData()
    private val ekstrePreferenceUpdate: MutableLiveData<EmptyResponse> = MutableLiveData()
    private val interestChoice: MutableLiveData<GetInvestorInterestChoiceResponse> = MutableLiveData()
    val interestChoiceUpdate: MutableLiveData<EmptyResponse> = MutableLiveData()
    private val incomeInformation: MutableLiveData<GetInvestorIncomeInformationResponse> = MutableLiveData()
    private val incomeInformationUpdate: MutableLiveData<EmptyResponse> = MutableLiveData()
    /**
     * Filled by loadInvestorBankInfo; bankInfoUpdate below is filled by saveInvestorBankInfo.
     */
    val bankInfo: MutableLiveData<GetInvestorBankResponse> = MutableLiveData()
    val bankInfoUpdate: MutableLiveData<EmptyResponse> = MutableLiveData()
    private val investorBankUpdate: MutableLiveData<EmptyResponse> = MutableLiveData()
    /**
     * Filled by loadWaitingStatu with the status returned by the server.
     */
    val waitingStatu: MutableLiveData<GetStatuModel>  = MutableLiveData()
    private val ibanList: MutableLiveData<GetIbanListResponse> = MutableLiveData()
    private val ibanListUpdate: MutableLiveData<EmptyResponse> = MutableLiveData()
    private val bankUpdate: MutableLiveData<EmptyResponse> = MutableLiveData()
    /**
     * Shared by every request. It holds the last failure's text, or "401", which keeps an
     * unauthorized response distinguishable from other errors.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    fun loadInvestorInfo() {
        // enqueue returns at once and the result arrives later in one of the two callbacks.
        // Setting value directly there relies on those callbacks running on the main thread.
        repository.getInvestorInfoDetails().enqueue(object : Callback<GetInvestorInfoResponse> {
            // Reached when no HTTP response was obtained, for example a network or conversion
            // error, so the longer of the two generic texts is used.
            override fun onFailure(call: Call<GetInvestorInfoResponse>, t: Throwable) {
                Logger.i("getInvestorInfo", "onFailure: $t")
                errorMessage.value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
            }
            override fun onResponse(call: Call<GetInvestorInfoResponse>, response: Response<GetInvestorInfoResponse>) {
                // isSuccessful covers codes 200 to 299; any other code, including 401, arrives
                // here rather than in onFailure.
                if (response.isSuccessful){
                    investorInfo.value = response.body()
                }else{
                    // The status code itself is posted as text, e.g. "401", instead of a message.
                    if (response.code() == 401){
                        errorMessage.value = response.code().toString()
                    }else{
                        errorMessage.value = "İşlem sırasında bir hata oluştu."
                        Logger.i("getInvestorInfo", "onFailure: isSuccess = false ")
                    }

                }

            }
        })
    }

    fun loadInvestorBankInfo() {
        // Follows the same flow as loadInvestorInfo, publishing the account data into bankInfo.
        repository.getInvestorBankAccounts().enqueue(object : Callback<GetInvestorBankResponse> {
            override fun onFailure(call: Call<GetInvestorBankResponse>, t: Throwable) {
                    errorMessage.value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i("getInvestorBankInfo", "onFailure: $t")
            }
            override fun onResponse(call: Call<GetInvestorBankResponse>, response: Response<GetInvestorBankResponse>) {
                if (response.isSuccessful){
                    bankInfo.value = response.body()
                }else{
                    if (response.code() == 401){
                        errorMessage.value = response.code().toString()
                    }else{
                        errorMessage.value = "İşlem sırasında bir hata oluştu."
                        Logger.i("getInvestorBankInfo", "onFailure: isSuccess = false ")
                    }

                }
            }
        })
    }


    fun loadWaitingStatu() {
        // Follows the same flow, publishing the server's status into waitingStatu.
        repository.getStatus().enqueue(object : Callback<GetStatuModel> {
            override fun onFailure(call: Call<GetStatuModel>, t: Throwable) {
                errorMessage.value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
                Logger.i("getIsWaitingStatu", "onFailure: $t")
            }
            override fun onResponse(call: Call<GetStatuModel>, response: Response<GetStatuModel>) {
                if (response.isSuccessful){
                    waitingStatu.value = response.body()
                }else{
                    if (response.code() == 401){
                        errorMessage.value = response.code().toString()
                    }else{
                        errorMessage.value = "İşlem sırasında bir hata oluştu."
                        Logger.i("getIsWaitingStatu", "onFailure: isSuccess = false ")
                    }

                }
            }
        })
    }

    // Splits a 26-character IBAN into space-separated groups of four
    fun formatIban(ibanTL: String): String {
        // Each insertion shifts later characters right by one, so the offsets grow by five. For
        // example, "AAAABBBBCCCCDDDDEEEEFFFFGG" becomes "AAAA BBBB CCCC DDDD EEEE FFFF GG", 32
        // characters with a two-character last group.
        return if (ibanTL.length == 26) {
            ibanTL
                .replaceRange(4, 4, " ")
                .replaceRange(9, 9, " ")
                .replaceRange(14, 14, " ")
                .replaceRange(19, 19, " ")
                .replaceRange(24, 24, " ")
                .replaceRange(29, 29, " ")
        } else {
            // Any other length, including an already spaced or empty string, is returned
            // unchanged.
            ibanTL
        }
    }

    fun saveInvestorBankInfo(setInvestorBankInfoRequest: SetInvestorBankInfoRequest) {
        // A successful save lands in bankInfoUpdate, and the body may be null.
        repository.setInvestorBankInfo(setInvestorBankInfoRequest).enqueue(object : Callback<EmptyResponse> {
            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                Logger.i("setInvestorInfo", "onFailure: $t")
                errorMessage.value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
            }
            override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                if (response.isSuccessful){
                    bankInfoUpdate.value = response.body()
                }else{
                    if (response.code() == 401){
                        errorMessage.value = response.code().toString()
                    }else{
                        errorMessage.value = "İşlem sırasında bir hata oluştu."
                        Logger.i("setInvestorInfo", "onFailure: isSuccess = false ")
                    }

                }
            }
        })
    }

    /**
     * Unlike the other calls, a successful body is wrapped in Event before being posted to
     * saveEvent; the error handling matches the other calls.
     */
    fun saveInvestorInfo(setInvestorInfoRequest: SetInvestorInfoRequest) {
        repository.setInvestorInfo(setInvestorInfoRequest).enqueue(object : Callback<EmptyResponse> {
            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                Logger.i("setInvestorInfo", "onFailure: $t")
                errorMessage.value = "İşlem sırasında bir hata oluştu daha sonra tekrar deneyiniz."
            }
            override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                if (response.isSuccessful){
                    saveEvent.value = Event((response.body()!!))
                }else{
                    if (response.code() == 401){
                        errorMessage.value = response.code().toString()
                    }else{
                        errorMessage.value = "İşlem sırasında bir hata oluştu."
                        Logger.i("setInvestorInfo", "onFailure: isSuccess = false ")
                    }

                }
            }
        })
    }
}
