package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.DocumentList.GetDocumentListResponse
import com.valrevia.talbero.model.IsNewIdentityResponse
import com.valrevia.talbero.model.contractList.ContractGroupList
import com.valrevia.talbero.model.contractList.GetContractListResponse
import com.valrevia.talbero.model.contractList.GetContractRequest
import com.valrevia.talbero.model.contractList.GetContractResponse
import com.valrevia.talbero.model.contractList.SignContractRequest
import com.valrevia.talbero.model.contractList.SignContractResponse
import com.valrevia.talbero.model.kycCheck.CheckKycCallResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The contracts step of account opening: the KYC contract groups, one contract's text, signing a
 * group, the required documents, the new-identity answer and, once every contract is signed, the
 * KYC call answer. Each reply body goes to its own LiveData; a 401 posts "401" to errorMessage.
 */
class IdentityContractsViewModel : ViewModel() {

    private val api = ApiClient()
    private val contractList = MutableLiveData<GetContractListResponse>()
    private val contract = MutableLiveData<GetContractResponse>()
    private val signResult = MutableLiveData<SignContractResponse>()
    private val documentList = MutableLiveData<GetDocumentListResponse>()
    private val isNewIdentity = MutableLiveData<IsNewIdentityResponse>()
    private val kycCall = MutableLiveData<CheckKycCallResponse>()
    private val errorMessage = MutableLiveData<String>()

    fun contractList(): LiveData<GetContractListResponse> = contractList
    fun contract(): LiveData<GetContractResponse> = contract
    fun signResult(): LiveData<SignContractResponse> = signResult
    fun documentList(): LiveData<GetDocumentListResponse> = documentList
    fun isNewIdentity(): LiveData<IsNewIdentityResponse> = isNewIdentity
    fun kycCall(): LiveData<CheckKycCallResponse> = kycCall
    fun errorMessage(): LiveData<String> = errorMessage

    fun fetchContractGroups() = api.getContracts().enqueue(callback("getContractList", contractList))

    fun fetchContract(request: GetContractRequest) = api.getContractDetails(request).enqueue(callback("getContract", contract))

    fun signContract(request: SignContractRequest) = api.signContract(request).enqueue(callback("signContract", signResult))

    fun fetchDocumentList() = api.getDocumentList().enqueue(callback("getDocumentList", documentList))

    fun fetchIsNewIdentity() = api.isNewIdentity().enqueue(callback("isNewIdentity", isNewIdentity))

    /** With every contract signed, asks whether the customer goes on to the KYC (video) call. */
    fun onAllContractsSigned() = api.checkKyc().enqueue(callback("checkKycCall", kycCall))

    /** True when there are contract groups and every one of them is signed. */
    fun hasContracts(groups: List<ContractGroupList>): Boolean = groups.isNotEmpty() && groups.all { it.isSigned }

    private fun <T> callback(name: String, target: MutableLiveData<T>) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                response.body()?.let { target.value = it }
            } else if (response.code() == 401) {
                errorMessage.value = response.code().toString()
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            Logger.i(name, "onFailure: $t")
        }
    }
}
