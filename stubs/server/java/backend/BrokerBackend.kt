/*
 * Stand-in for the brokerage's back-end server (not served to us): a small working replacement
 * for the routes of api.BrokerApi, run in-process on 127.0.0.1 over OkHttp's MockWebServer.
 * It keeps its state in memory (customers by ID number, the one-time codes it issues, the forms
 * they save, bank accounts, balances, licences, loan requests) and computes every answer from
 * what it is sent, in the JSON shapes of the app's models (com.valrevia.talbero.model.**).
 *
 * Start: val url = BrokerBackend().start()  -> "http://127.0.0.1:<port>/v1/", and the system
 * property broker.api.url is set to it (ApiClient reads its base URL from there).
 * Auth: VerifyOTP issues an access token; later routes need "Authorization: Bearer <token>"
 * (as AuthHeaderInterceptor sends it) and answer 401 without it.
 */
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.security.SecureRandom
import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.UUID

class BrokerBackend(
    /** The server's clock (work times, transfer dates, report days). */
    val clock: Clock = Clock.system(ZoneId.of("Europe/Istanbul")),
    /** What a newly opened account holds: it arrives as an incoming transfer. */
    val openingBalance: Double = 10_000.0
) : Dispatcher() {

    private val server = MockWebServer()
    private val random = SecureRandom()
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    /** Customers by ID number (T.C. kimlik no). */
    val customers = LinkedHashMap<String, Customer>()
    internal val otps = HashMap<String, Otp>()
    internal val tokens = HashMap<String, Customer>()
    internal val routes = HashMap<String, Route>()
    internal val tickets = ArrayList<JsonObject>()
    private var nextCustomerNo = 100_001L
    private var nextReferenceId = 5_000_001
    internal var nextRecNo = 70_000_001L

    /** The base URL the app must use, ending in "/v1/". Set by start(). */
    var url: String = ""
        private set

    init {
        kycRoutes()
        customerRoutes()
        transferRoutes()
        marketRoutes()
    }

    /** Starts on 127.0.0.1, points broker.api.url at it and returns that base URL. */
    fun start(): String {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        url = "http://127.0.0.1:${server.port}/v1/"
        System.setProperty("broker.api.url", url)
        println("Broker back-end stand-in at $url")
        return url
    }

    fun stop() {
        server.shutdown()
    }

    /** The last one-time code sent to this GSM number, as the SMS gateway printed it. */
    @Synchronized
    fun lastCodeSentTo(gsm: String): String? =
        otps.values.lastOrNull { it.customer.gsm == digits(gsm) }?.code

    internal class Otp(val customer: Customer, val code: String, var tries: Int = 0)

    internal class Route(val auth: Boolean, val handler: (Req) -> Any?)

    /** One request as a handler sees it: the JSON body and the customer of the token. */
    class Req(val body: JsonObject, val customer: Customer?, val request: RecordedRequest) {
        val cust: Customer get() = customer!!
    }

    /** A reply with a status other than 200. */
    class Reply(val status: Int, val body: Any?)

    internal fun route(method: String, path: String, auth: Boolean = true, handler: (Req) -> Any?) {
        routes["$method $path"] = Route(auth, handler)
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = (request.requestUrl?.encodedPath ?: "").removePrefix("/v1/")
        val route = routes["${request.method} $path"]
            ?: return json(404, lower(false, "404", "Bulunamadı: $path"))
        val token = request.headers.values("Authorization")
            .map { it.removePrefix("Bearer ").trim() }.firstOrNull { tokens.containsKey(it) }
        val customer = token?.let { tokens[it] }
        if (route.auth && customer == null) return json(401, lower(false, "401", "Oturum geçersiz"))
        val text = request.body.readUtf8()
        val body = runCatching { JsonParser.parseString(text) }.getOrNull()
            ?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        return when (val answer = route.handler(Req(body, customer, request))) {
            is Reply -> json(answer.status, answer.body)
            else -> json(200, answer)
        }
    }

    private fun json(status: Int, body: Any?): MockResponse =
        MockResponse().setResponseCode(status)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(if (body is JsonElement) body.toString() else gson.toJson(body))

    // --- customers, codes, tokens ---

    internal fun customer(identityNo: String, gsm: String): Customer =
        customers.getOrPut(identityNo) {
            Customer(identityNo, gsm, nextCustomerNo++, nextReferenceId++).also {
                deposit(it, openingBalance, "Hesap açılış yatırımı")
            }
        }

    /** Sends (prints) a fresh one-time code for this customer and returns its id. */
    internal fun sendCode(customer: Customer): String {
        otps.values.removeIf { it.customer === customer }
        val code = String.format("%06d", random.nextInt(1_000_000))
        val otpId = UUID.randomUUID().toString()
        otps[otpId] = Otp(customer, code)
        println("SMS to ${customer.gsm}: $code")
        return otpId
    }

    internal fun issueToken(customer: Customer): String {
        val token = UUID.randomUUID().toString().replace("-", "") + java.lang.Long.toHexString(random.nextLong())
        tokens[token] = customer
        return token
    }

    internal fun now(): LocalDateTime = LocalDateTime.now(clock)

    /** Money that arrives in the customer's account (an incoming EFT). */
    @Synchronized
    fun deposit(customer: Customer, amount: Double, description: String) {
        customer.balance += amount
        customer.incoming += Transfer(nextRecNo++, "IN", amount, 0.0, "", customer.name(), description, now())
    }

    companion object {
        /** Starts the stand-in and keeps it running (for trying the app by hand). */
        @JvmStatic
        fun main(args: Array<String>) {
            BrokerBackend().start()
            Thread.currentThread().join()
        }
    }
}

// --- envelopes as the models declare them ---

/** isSuccess/errorCode/message/data, the shape of EmptyResponse and most KYC models. */
internal fun lower(success: Boolean, code: String = "", message: String = "", data: Any? = null) =
    linkedMapOf("data" to data, "isSuccess" to success, "errorCode" to code, "message" to message)

internal fun ok(data: Any? = null) = lower(true, data = data)
internal fun fail(code: String, message: String, data: Any? = null) = lower(false, code, message, data)

/** IsSuccess/ErrorCode/Message/Data, the shape of the data-vendor, credit, report and menu models. */
internal fun upper(success: Boolean, code: String = "", message: String = "", data: Any? = null) =
    linkedMapOf("Data" to data, "IsSuccess" to success, "ErrorCode" to code, "Message" to message)

// --- reading request bodies (names as the models' @SerializedName; case is not trusted) ---

internal fun JsonObject.field(key: String): JsonElement? =
    (get(key) ?: entrySet().firstOrNull { it.key.equals(key, ignoreCase = true) }?.value)
        ?.takeIf { !it.isJsonNull }

internal fun JsonObject.str(key: String): String? =
    field(key)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

internal fun JsonObject.int(key: String): Int? =
    str(key)?.trim()?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() }

internal fun JsonObject.bool(key: String): Boolean? = str(key)?.trim()?.lowercase()?.toBooleanStrictOrNull()

internal fun JsonObject.ints(key: String): List<Int> =
    field(key)?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { runCatching { it.asInt }.getOrNull() }
        ?: emptyList()

internal fun JsonObject.objects(key: String): List<JsonObject> =
    field(key)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject }
        ?: emptyList()

internal fun JsonObject.obj(key: String): JsonObject? = field(key)?.takeIf { it.isJsonObject }?.asJsonObject

internal fun digits(s: String?): String = s.orEmpty().filter { it.isDigit() }

/** "1.234,56", "1234,56" or "1234.56" as a number; null when it is none. */
internal fun amount(s: String?): Double? {
    val t = s.orEmpty().replace("₺", "").replace(" ", "").trim()
    if (t.isEmpty()) return null
    val dec = t.lastIndexOf(',').takeIf { it >= 0 && t.length - it <= 3 }
        ?: t.lastIndexOf('.').takeIf { it >= 0 && t.length - it <= 3 && t.count { c -> c == '.' } == 1 && !t.contains(',') }
    return if (dec == null) t.filter { it.isDigit() }.toDoubleOrNull()
    else (t.substring(0, dec).filter { it.isDigit() } + "." + t.substring(dec + 1).filter { it.isDigit() }).toDoubleOrNull()
}
