package sdk;

// Stands in for the identification SDK's back office (the swagger API at https://mapip.kyc.example):
// POST /api/Verify/Setting/Get, POST /api/Verify/Document/Add and POST /api/Verify/CallLog/Add,
// the routes that com.valrevia.evvotra's ServiceApis/VerifyApi call. Runs on 127.0.0.1 in the
// tests; the app reaches it through -Devvotra.backoffice.url=http://127.0.0.1:PORT. State is kept
// in memory: the settings asked for by call type, the documents added by category and the call
// logs posted.

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public class BackOfficeStub extends Dispatcher {

    /** call type -> how many times its settings were asked for */
    public final Map<String, Integer> settingRequests = new ConcurrentHashMap<>();
    /** category -> documents added under it */
    public final Map<String, List<Object>> documents = new ConcurrentHashMap<>();
    /** "code: description" of each call log posted */
    public final List<String> callLogs = new CopyOnWriteArrayList<>();

    public final MockWebServer server = new MockWebServer();

    /** Starts on 127.0.0.1 and points the SDK's back-office setting at it. */
    public String start() throws IOException {
        server.setDispatcher(this);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/").toString().replaceAll("/$", "");
        System.setProperty("evvotra.backoffice.url", url);
        return url;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath() == null ? "" : request.getPath();
        try {
            if (!"POST".equals(request.getMethod())) {
                return answer(405, false, "Yalnızca POST");
            }
            JSONObject body = new JSONObject(request.getBody().readUtf8());
            switch (path) {
                case "/api/Verify/Setting/Get": {
                    JSONObject payload = signedPayload(body);
                    if (payload == null) return answer(400, false, "İmza eksik");
                    String type = payload.optString("Type", "");
                    if (type.isEmpty()) return answer(200, false, "Görüşme tipi eksik");
                    int count = settingRequests.merge(type, 1, Integer::sum);
                    return json(200, new JSONObject().put("IsSuccessful", true)
                            .put("Type", type).put("RequestCount", count));
                }
                case "/api/Verify/Document/Add": {
                    JSONObject payload = signedPayload(body);
                    if (payload == null) return answer(400, false, "İmza eksik");
                    String category = payload.optString("Category", "");
                    JSONArray docs = payload.optJSONArray("Documents");
                    if (category.isEmpty() || docs == null || docs.length() == 0) {
                        return answer(200, false, "Belge yok");
                    }
                    List<Object> stored = documents.computeIfAbsent(category, k -> new ArrayList<>());
                    for (int i = 0; i < docs.length(); i++) stored.add(docs.get(i));
                    return json(200, new JSONObject().put("IsSuccessful", true).put("DocumentCount", stored.size()));
                }
                case "/api/Verify/CallLog/Add": {
                    String code = body.optString("Code", "");
                    if (code.isEmpty()) return answer(200, false, "Kod eksik");
                    callLogs.add(code + ": " + body.optString("Description", ""));
                    return json(200, new JSONObject().put("IsSuccessful", true).put("LogCount", callLogs.size()));
                }
                default:
                    return answer(404, false, "Bulunamadı");
            }
        } catch (Exception e) {
            return answer(400, false, String.valueOf(e.getMessage()));
        }
    }

    /** The JSON payload of a signed request, or null when it has no signature or no payload. */
    private static JSONObject signedPayload(JSONObject body) throws Exception {
        JSONObject signature = body.optJSONObject("Signature");
        String payload = body.optString("Payload", "");
        if (signature == null || signature.optString("Hash", "").isEmpty() || payload.isEmpty()) return null;
        return new JSONObject(payload);
    }

    private static MockResponse answer(int code, boolean ok, String message) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody("{\"IsSuccessful\":" + ok + ",\"Message\":" + JSONObject.quote(message) + "}");
    }

    private static MockResponse json(int code, JSONObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody(body.toString());
    }
}
