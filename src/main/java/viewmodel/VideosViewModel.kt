package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.getVideos.GetVideosResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the "how to trade" videos (GetAllVideosWithDescription). A reply with a body is posted as
 * it is; a failed call posts nothing.
 */
class VideosViewModel : ViewModel() {

    private val api = ApiClient()
    private val videos = MutableLiveData<GetVideosResponse>()

    fun videosLiveData(): LiveData<GetVideosResponse> = videos

    fun loadVideos() {
        api.getVideos().enqueue(object : Callback<GetVideosResponse?> {
            override fun onResponse(call: Call<GetVideosResponse?>, response: Response<GetVideosResponse?>) {
                response.body()?.let { videos.value = it }
            }

            override fun onFailure(call: Call<GetVideosResponse?>, t: Throwable) {
                Logger.i("getVideos service", "onFailure: $t")
            }
        })
    }
}
