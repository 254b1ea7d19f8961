/*
 * Holds the address screen's server data as LiveData and fills it from asynchronous Retrofit calls
 * made through ApiClient. confirmAddress, loadAddressInfo and loadDistrictList each enqueue one
 * request. On success the body goes to that request's own LiveData, and a 401 writes "401" to the
 * shared errorCode. Other HTTP codes change nothing, and network failures are only logged.
 * readBytes and getFileExtension are standalone helpers for copying a stream and naming a Uri's
 * file type.
 */
package app.viewmodel

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import com.valrevia.talbero.helpers.Event
import com.valrevia.talbero.helpers.Logger
import com.valrevia.talbero.model.EmptyResponse
import com.valrevia.talbero.model.investorInfo.GetDistrictListRequest
import com.valrevia.talbero.model.investorInfo.GetDistrictListResponse
import com.valrevia.talbero.model.personalInfo.AddressConfirmationRequest
import com.valrevia.talbero.model.personalInfo.GetAddressInfoResponse
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddressViewModel: ViewModel() {

    /**
     * Each view model builds its own ApiClient.
     */
    private val api = ApiClient()
    private val addressInfo = MutableLiveData<GetAddressInfoResponse>()
    private val confirmationResult =  MutableLiveData<Event<EmptyResponse>>()
    private val confirmationEvent = MutableLiveData<Event<EmptyResponse>>()
    private val districtList= MutableLiveData<GetDistrictListResponse>()
    /**
     * Shared by all three requests, so observers cannot tell which call got the 401.
     */
    private val errorCode = MutableLiveData<String>()

    fun getConfirmationResult() : MutableLiveData<Event<EmptyResponse>>{
        return confirmationResult
    }

    fun getDistrictList(): MutableLiveData<GetDistrictListResponse>{
        return districtList
    }


    fun getErrorCode(): MutableLiveData<String>{
        return errorCode
    }

    fun confirmAddress(addressConfirmationRequest: AddressConfirmationRequest){
        val call = api.confirmAddress(addressConfirmationRequest)
        // Retrofit on Android delivers these callbacks on the main thread, which is why value is
        // set directly.
        call.enqueue(object : Callback<EmptyResponse?> {
            override fun onResponse(
                call: Call<EmptyResponse?>,
                response: Response<EmptyResponse?>
            ) {
                if (response.isSuccessful){
                    // The !! requires every successful confirmation response to carry a body.
                    confirmationResult.value = Event(response.body()!!)
                }
                else if(response.code() == 401){
                    // Only 401 is surfaced; any other error code leaves every LiveData unchanged.
                    errorCode.value =response.code().toString()
                }
            }

            override fun onFailure(call: Call<EmptyResponse?>, t: Throwable) {
                // Transport failures change no LiveData, so observers receive nothing.
                Logger.i("getAddressInfo","onFailure: $t")
            }
        })
    }


    fun getAddressInfo(): MutableLiveData<GetAddressInfoResponse>{
        return addressInfo
    }

    fun loadAddressInfo(){
        val call = api.getAddressInfoDetails()
        call.enqueue(object : Callback<GetAddressInfoResponse?> {
            override fun onResponse(
                call: Call<GetAddressInfoResponse?>,
                response: Response<GetAddressInfoResponse?>
            ) {
                if (response.isSuccessful){
                   // A null body is posted as is.
                   addressInfo.value = response.body()
                }
                else if(response.code() == 401){
                    errorCode.value =response.code().toString()
                }
            }

            override fun onFailure(call: Call<GetAddressInfoResponse?>, t: Throwable) {
                Logger.i("getAddressInfo","onFailure: $t")
            }
        })
    }

    /**
     * Copies the stream to its end in 1024-byte chunks and does not close it, so the caller still
     * owns the stream. For a 2500-byte stream, reads might return 1024, 1024 and 452 bytes, then
     * -1.
     */
    fun readBytes(inputStream: InputStream): ByteArray {
        // this dynamically extends to take the bytes you read
        val byteBuffer = ByteArrayOutputStream()

        // this is storage overwritten on each iteration with bytes
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)

        // we need to know how may bytes were read to write them to the byteBuffer
        var len = 0
        // also stores the count before the comparison, so the write uses only the bytes actually
        // read.
        while (inputStream.read(buffer).also { len = it } != -1) {
            byteBuffer.write(buffer, 0, len)
        }

        // and then we can return your byte array.
        return byteBuffer.toByteArray()
    }

    fun loadDistrictList(getDistrictListRequest: GetDistrictListRequest){
        val call = api.getDistrictList(getDistrictListRequest)
        call.enqueue(object : Callback<GetDistrictListResponse?> {
            override fun onResponse(
                call: Call<GetDistrictListResponse?>,
                response: Response<GetDistrictListResponse?>
            ) {
                if (response.isSuccessful){
                    // Observers of getDistrictList receive this response, which may be null.
                    districtList.value = response.body()
                }
                else if(response.code() == 401){
                    errorCode.value =response.code().toString()
                }
            }

            override fun onFailure(call: Call<GetDistrictListResponse?>, t: Throwable) {
                Logger.i("login service","onFailure: $t")
            }
        })
    }

    fun getFileExtension(context: Context, uri: Uri): String? {
        val extension: String?

        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //If scheme is a content
            val mime: MimeTypeMap = MimeTypeMap.getSingleton()
            // Yields null when the resolver reports no type or the type maps to no extension.
            extension = mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            //If scheme is a File
            //This will replace white spaces with %20 and also other special characters.
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(uri.path?.let { File(it) }).toString())

        }
        return extension
    }
}
