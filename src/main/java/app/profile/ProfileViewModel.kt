/*
 * Loads the profile menu asynchronously and publishes it through the menuItems LiveData for
 * observers. fetchProfileMenu enqueues the request. On a successful response it publishes the
 * server's active menu list, or a fixed list of seven entries when that list is null or empty. An
 * unsuccessful HTTP status leaves menuItems unchanged, and a network failure is only logged.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.menu.MenuItem
import com.valrevia.talbero.model.menu.ProfileMenuResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileViewModel : ViewModel() {
    private val api = ApiClient()
    val menuItems = MutableLiveData<List<MenuItem>>()

    fun fetchProfileMenu() {
        api.getProfileMenu().enqueue(object : Callback<ProfileMenuResponse> {
            override fun onResponse(
                call: Call<ProfileMenuResponse>,
                response: Response<ProfileMenuResponse>
            ) {
                if (response.isSuccessful) {
                    val data = response.body()?.data?.activeMenuList
                    if (data.isNullOrEmpty()) {
                        // Assigning value requires the main thread, and Retrofit on Android
                        // delivers enqueue callbacks there by default.
                        menuItems.value = listOf(
                            MenuItem("Kişisel Bilgiler", "personal_info"),
                            MenuItem("Adres Bilgisi", "address_info"),
                            MenuItem("Hesap Bilgisi", "account_info"),
                            MenuItem("Gelir Bilgisi", "income_info"),
                            MenuItem("Ekstre ve İletişim Tercihi", "contact_info"),
                            MenuItem("Sözleşmeler", "contracts"),
                            MenuItem("Nema Tercihi", "bank_info")
                        )
                    } else {
                        // The body is read again here, and in this branch the list is known to be
                        // non-empty.
                        response.body()?.data?.activeMenuList?.let { menuItems.value = it }
                    }
                }
            }

            // Observers receive no update on failure, so menuItems keeps its previous value or
            // stays unset.
            override fun onFailure(call: Call<ProfileMenuResponse>, t: Throwable) {
                Logger.i("getProfileMenuListService", "onFailure: $t")
            }
        })
    }
}
