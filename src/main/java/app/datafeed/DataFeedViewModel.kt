/*
 * Holds the state of a data-feed screen and talks to the backend through ApiClient. Each load,
 * purchase or delete method builds a request and enqueues it with Retrofit. In the callback it
 * posts the body to its own LiveData on success, or a Turkish error text to message on an HTTP
 * error or network failure. Selection, disabled packages and loading are local state that the UI
 * sets and reads. No network method changes them, so callers toggle loading themselves. Results
 * arrive asynchronously, so every outcome reaches the UI through observed LiveData, never through
 * return values.
 */
package app.datafeed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.dataFeed.DataFeedAvailableItem
import com.valrevia.talbero.model.dataFeed.DataFeedAvailableResponse
import com.valrevia.talbero.model.dataFeed.DataFeedDeleteRequest
import com.valrevia.talbero.model.dataFeed.DataFeedDeleteResponse
import com.valrevia.talbero.model.dataFeed.DataFeedPurchaseRequest
import com.valrevia.talbero.model.dataFeed.DataFeedPurchaseRequestItem
import com.valrevia.talbero.model.dataFeed.DataFeedPurchaseResponse
import com.valrevia.talbero.model.dataFeed.DataFeedRequest
import com.valrevia.talbero.model.dataFeed.DataFeedResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DataFeedViewModel : ViewModel() {
    /**
     * One client per ViewModel instance, and every request method below goes through it.
     */
    private val repository = ApiClient()

    private val mutableDataFeed = MutableLiveData<DataFeedResponse>()
    /**
     * Each pair exposes a read-only LiveData over a private mutable one, so only this class can
     * post values.
     */
    val dataFeed: LiveData<DataFeedResponse> get() = mutableDataFeed

    private val mutableAvailable = MutableLiveData<DataFeedAvailableResponse>()
    val available: LiveData<DataFeedAvailableResponse> get() = mutableAvailable

    private val mutablePurchase = MutableLiveData<DataFeedPurchaseResponse>()
    val purchase: LiveData<DataFeedPurchaseResponse> get() = mutablePurchase

    private val mutableDelete = MutableLiveData<DataFeedDeleteResponse>()
    val delete: LiveData<DataFeedDeleteResponse> get() = mutableDelete

    private val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> get() = mutableMessage

    /**
     * Starts as true before any request is made, and only setLoading changes it afterwards.
     */
    private val mutableLoading = MutableLiveData<Boolean>(true)
    val loading: LiveData<Boolean> get() = mutableLoading

    private val mutableSelected = MutableLiveData<Set<DataFeedAvailableItem>>(mutableSetOf())
    val selected: LiveData<Set<DataFeedAvailableItem>> get() = mutableSelected

    /**
     * Synchronous snapshot for code that needs the current selection without observing it; it
     * falls back to an empty set if the value is null.
     */
    val selectedPackages: Set<DataFeedAvailableItem>
        get() = mutableSelected.value ?: emptySet()

    //Paketlerin 3 farklı kullanıcı tipinde "idle" veya "disabled" olup olmadığını tutar.
    //Her kullanıcı tipi için ayrı bir set tutulur (örneğin: "Hisse", "VİOP", "Karma").
    //Örnek yapı:
    //{
    //  "Hisse": setOf("paket1", "paket2"),
    //  "VİOP": setOf("paket2"),
    //  "Karma": setOf()
    //}
    private val mutableDisabledPackages = MutableLiveData<Map<String, Set<String>>>()

    init {
        // Seeds the three groups with empty sets, so the map holds these keys before any call to
        // setDisabledPackages.
        mutableDisabledPackages.value = mapOf(
            "Hisse" to mutableSetOf(),
            "VİOP" to mutableSetOf(),
            "Karma" to mutableSetOf()
        )
    }

    fun setLoading(isLoading: Boolean) {
        mutableLoading.value = isLoading
    }

    fun setSelectedPackages(selectedPackages: Set<DataFeedAvailableItem>) {
        // Stores a copy, so later changes to the caller's set do not alter the selection without a
        // new post.
        mutableSelected.value = selectedPackages.toSet()
    }

    //Dışarıdan güncellenmesini istediğimiz "disabled" paketleri setlemek için kullanırız.
    fun setDisabledPackages(group: String, disabledPackages: Set<String>) {
        // Copies the map, replaces only the given group and posts the new map; a group outside the
        // seeded keys is added. For example, setDisabledPackages("VİOP", setOf("p2")) leaves Hisse
        // and Karma as they were and makes VİOP {p2}.
        val current = mutableDisabledPackages.value?.toMutableMap() ?: mutableMapOf()
        current[group] = disabledPackages.toSet()
        mutableDisabledPackages.value = current
    }

    //ViewModel içindeki mevcut veriyi dışarıya vermek için getter ölçüsünde kullanılır.
    //Dışarıdan sadece okuyabiliriz, yazmak için `setDisabledPackages()` kullanılmalıdır.
    fun getDisabledPackages(group: String): Set<String> {
        // An unknown group or a missing map yields an empty set, never null.
        return mutableDisabledPackages.value?.get(group) ?: emptySet()
    }

    fun deleteDataFeed(dataFeedDeleteRequest: DataFeedDeleteRequest) {
        // On Android, Retrofit runs this callback on the main thread, which LiveData's value
        // setter requires.
        repository.deleteDataFeed(dataFeedDeleteRequest).enqueue(object : Callback<DataFeedDeleteResponse> {
            override fun onResponse(call: Call<DataFeedDeleteResponse>, response: Response<DataFeedDeleteResponse>) {
                if (response.isSuccessful) {
                    // A successful response without a body posts null to delete.
                    mutableDelete.value = response.body()
                } else {
                    // On an HTTP error status only the user message is posted, and delete keeps
                    // its previous value.
                    mutableMessage.value = "İşlem sırasında bir hata oluştu."
                    Logger.i("deleteDataFeed", "onFailure: isSuccess = false ")
                }
            }
            override fun onFailure(call: Call<DataFeedDeleteResponse>, t: Throwable) {
                // Network or conversion failure; the Throwable is neither logged nor shown.
                mutableMessage.value = "İşlem sırasında bir hata oluştu"
                Logger.i("deleteDataFeed", "onFailure: isSuccess = false ")
            }
        })
    }

    fun loadAvailablePackages() {
        // Requests a single publisher code with an empty current-publisher list.
        val dataFeedRequest =
            DataFeedRequest(
                Publishers = listOf("MATRIKS_MOBIL"),
                CurrentPublisher = emptyList()
            )
        repository.getDataFeedAvailable(dataFeedRequest).enqueue(object : Callback<DataFeedAvailableResponse> {
            override fun onResponse(call: Call<DataFeedAvailableResponse>, response: Response<DataFeedAvailableResponse>) {
                if (response.isSuccessful) {
                    mutableAvailable.value = response.body()
                } else {
                    mutableMessage.value = "İşlem sırasında bir hata oluştu."
                    Logger.i("getAvailableDataFeedPackages", "onFailure: isSuccess = false ")
                }
            }
            override fun onFailure(call: Call<DataFeedAvailableResponse>, t: Throwable) {
                mutableMessage.value = "İşlem sırasında bir hata oluştu"
                Logger.i("getCurrentDataFeedPackages", "onFailure: isSuccess = false ")
            }
        })
    }

    fun loadDataFeed() {
        // Requests two publisher codes and also sends the first one as the current publisher.
        val dataFeedRequest =
            DataFeedRequest(
                Publishers = listOf("MATRIKS_MOBIL", "GTRADER"),
                CurrentPublisher = listOf("MATRIKS_MOBIL")
            )
        repository.getDataFeed(dataFeedRequest).enqueue(object : Callback<DataFeedResponse> {
            override fun onResponse(call: Call<DataFeedResponse>, response: Response<DataFeedResponse>) {
                if (response.isSuccessful) {
                    mutableDataFeed.value = response.body()
                } else {
                    mutableMessage.value = "İşlem sırasında bir hata oluştu."
                    Logger.i("getCurrentDataFeedPackages", "onFailure: isSuccess = false ")
                }
            }
            override fun onFailure(call: Call<DataFeedResponse>, t: Throwable) {
                mutableMessage.value = "İşlem sırasında bir hata oluştu"
                Logger.i("getCurrentDataFeedPackages", "onFailure: isSuccess = false ")
            }
        })
    }

    fun purchaseDataFeedPackages(dataFeedPackages: Set<DataFeedAvailableItem>, isInvestor: Boolean) {
        // Builds one request item per package, copying its vendor type, publisher and platform
        // codes.
        val purchaseItems = mutableListOf<DataFeedPurchaseRequestItem>()
        for (item in dataFeedPackages) {
            // The payment method depends only on isInvestor, so every item in one request gets the
            // same value.
            purchaseItems.add(
                DataFeedPurchaseRequestItem(
                    vendorTypeCode = item.vendorTypeCode,
                    publisherCode = item.publisherCode,
                    platformCode = item.platformCode,
                    paymentMethod = if (isInvestor) "YATIRIMCI" else "MUAFIYET"
                )
            )
        }
        // An empty package set still sends a request, with an empty package list.
        val purchaseRequest = DataFeedPurchaseRequest(
            dataFeedPackages = purchaseItems
        )
        repository.purchaseDataFeed(purchaseRequest).enqueue(object : Callback<DataFeedPurchaseResponse> {
            override fun onResponse(call: Call<DataFeedPurchaseResponse>, response: Response<DataFeedPurchaseResponse>) {
                if (response.isSuccessful) {
                    mutablePurchase.value = response.body()
                } else {
                    mutableMessage.value = "İşlem sırasında bir hata oluştu."
                    Logger.i("purchaseDataFeedPackages", "onFailure: isSuccess = false ")
                }
            }
            override fun onFailure(call: Call<DataFeedPurchaseResponse>, t: Throwable) {
                mutableMessage.value = "İşlem sırasında bir hata oluştu"
                Logger.i("purchaseDataFeedPackages", "onFailure: isSuccess = false ")
            }
        })
    }
}
