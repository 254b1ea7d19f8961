package sdk;

// Stands in for the identification SDK's back office (the swagger API at https://mapip.kyc.example):
// POST /api/Verify/Setting/Get, POST /api/Verify/Document/Add and POST /api/Verify/CallLog/Add,
// and the session routes ServiceCall posts (CallSession/Add, the steps' IdDoc/Chip/Face/...Add,
// CallSession/Close, CallResult/Get), the routes that com.valrevia.evvotra's ServiceApis/VerifyApi call. Runs on 127.0.0.1 in the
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

    /** session uid -> what the session stored: "CallType", "IdDoc", "Chip", "Face", "Integration", "Closed" */
    public final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();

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
                case "/api/Verify/CallSession/Add": {
                    String uid = java.util.UUID.randomUUID().toString();
                    Map<String, Object> session = new ConcurrentHashMap<>();
                    session.put("CallType", body.optString("CallType", ""));
                    sessions.put(uid, session);
                    return json(200, new JSONObject().put("IsSuccessful", true).put("SessionUid", uid)
                            .put("RoomId", "room-" + uid.substring(0, 8)));
                }
                case "/api/Verify/CallResult/Get": {
                    Map<String, Object> session = sessions.get(body.optString("SessionUid", ""));
                    if (session == null) return answer(200, false, "Oturum yok");
                    return json(200, new JSONObject().put("IsSuccessful", true)
                            .put("Result", new JSONObject().put("Result", verdict(session))));
                }
                case "/api/Verify/SessionInfo/Add":
                case "/api/Verify/CallSession/Update":
                case "/api/Verify/CallSession/Close":
                case "/api/Verify/Integration/Add":
                case "/api/Verify/RoomId/Add":
                case "/api/Verify/IdDoc/Add":
                case "/api/Verify/Chip/Add":
                case "/api/Verify/Face/Add":
                case "/api/Verify/Video/Add": {
                    Map<String, Object> session = sessions.get(body.optString("SessionUid", ""));
                    if (session == null) return answer(200, false, "Oturum yok");
                    String step = path.substring("/api/Verify/".length()).replace("/Add", "").replace("/", "");
                    if (step.equals("CallSessionClose")) step = "Closed";
                    session.put(step, body.toString());
                    return json(200, new JSONObject().put("IsSuccessful", true));
                }
                default:
                    return answer(404, false, "Bulunamadı");
            }
        } catch (Exception e) {
            return answer(400, false, String.valueOf(e.getMessage()));
        }
    }

    /**
     * The agent's verdict on what the session stored: the ID document and the chip of the same
     * document number, and a face that matched the chip photo (distance below 0.55) or, without a
     * chip photo match, the ID photo.
     */
    static String verdict(Map<String, Object> session) throws Exception {
        if (!session.containsKey("IdDoc") || !session.containsKey("Chip") || !session.containsKey("Face")) {
            return "IslemBasarisiz";
        }
        JSONObject idDoc = new JSONObject((String) session.get("IdDoc"));
        JSONObject chip = new JSONObject((String) session.get("Chip"));
        JSONObject face = new JSONObject((String) session.get("Face"));
        boolean sameDoc = idDoc.optString("DocumentNo", "").equals(chip.optString("DocumentNo", "-"));
        double chipDistance = face.optDouble("ChipDistance", 1.0);
        boolean faceMatch = chipDistance < 1.0 ? chipDistance < 0.55 : face.optDouble("IdDistance", 1.0) < 0.55;
        return sameDoc && faceMatch ? "IslemBasarili" : "IslemBasarisiz";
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
