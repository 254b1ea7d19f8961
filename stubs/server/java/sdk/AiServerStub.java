package sdk;

// Stands in for the identification SDK's AI server (the engine's backend domain, reached with
// Volley): POST authenticate, POST vsessions/, PATCH vsessions/{id}/ and POST faces/. Runs on
// 127.0.0.1 in the tests; the app reaches it through -Didverify.ai.url=http://127.0.0.1:PORT/.
// State is kept in memory: issued tokens by user, sessions with their face, doc and chip ids,
// and the face records made from the images uploaded.

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;

public class AiServerStub extends Dispatcher {

    /** access token -> user name */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** session id -> its fields (owner, face_id, doc_id, chip_id) */
    public final Map<String, Map<String, String>> sessions = new ConcurrentHashMap<>();
    /** face id -> the answer sent for it */
    public final Map<Integer, String> faces = new ConcurrentHashMap<>();
    private final AtomicInteger faceIds = new AtomicInteger();

    public final MockWebServer server = new MockWebServer();

    /** Starts on 127.0.0.1 and points the SDK's AI server setting at it. */
    public String start() throws IOException {
        server.setDispatcher(this);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/").toString();
        System.setProperty("idverify.ai.url", url);
        return url;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath() == null ? "" : request.getPath();
        String method = request.getMethod();
        try {
            if (path.equals("/authenticate") && "POST".equals(method)) {
                return authenticate(request.getBody().readUtf8());
            }
            String user = userOf(request);
            if (user == null) {
                return error(401, "Yetkisiz istek");
            }
            if (path.equals("/vsessions/") && "POST".equals(method)) {
                String id = UUID.randomUUID().toString();
                Map<String, String> session = new HashMap<>();
                session.put("owner", user);
                sessions.put(id, session);
                return json(201, new JSONObject().put("id", id));
            }
            if (path.startsWith("/vsessions/") && "PATCH".equals(method)) {
                String id = path.substring("/vsessions/".length()).replace("/", "");
                Map<String, String> session = sessions.get(id);
                if (session == null || !user.equals(session.get("owner"))) {
                    return error(404, "Oturum bulunamadı");
                }
                JSONObject body = new JSONObject(request.getBody().readUtf8());
                for (String key : new String[] {"face_id", "doc_id", "chip_id"}) {
                    if (body.has(key)) session.put(key, body.getString(key));
                }
                JSONObject answer = new JSONObject().put("id", id);
                for (Map.Entry<String, String> e : session.entrySet()) {
                    if (!e.getKey().equals("owner")) answer.put(e.getKey(), e.getValue());
                }
                return json(200, answer);
            }
            if (path.equals("/faces/") && "POST".equals(method)) {
                return face(request);
            }
            return error(404, "Bulunamadı");
        } catch (Exception e) {
            return error(400, String.valueOf(e.getMessage()));
        }
    }

    private MockResponse authenticate(String form) throws Exception {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String user = params.get("username");
        String password = params.get("password");
        if (user == null || user.isEmpty() || password == null || password.isEmpty()) {
            return error(401, "Kullanıcı adı ve şifre gerekli");
        }
        String access = UUID.randomUUID().toString();
        tokens.put(access, user);
        return json(200, new JSONObject().put("access", access).put("refresh", UUID.randomUUID().toString()));
    }

    private String userOf(RecordedRequest request) {
        String auth = request.getHeader("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        return tokens.get(auth.substring("Bearer ".length()));
    }

    /**
     * Compares the selfie with the document, chip and eye images it was sent: the distance is the
     * L1 distance of their byte histograms (0 = same, 1 = nothing alike) and the confidence is
     * (1 - distance) * 100. A missing image gives distance 1 and confidence 0. The selfie and the
     * eye image being byte for byte the same counts as a replay (antispoofing 0). The hash is made
     * the way the SDK checks it.
     */
    private MockResponse face(RecordedRequest request) throws Exception {
        Map<String, byte[]> parts = multipart(request);
        byte[] selfie = parts.get("selfie_face");
        if (selfie == null) {
            return error(400, "selfie_face eksik");
        }
        int id = faceIds.incrementAndGet();
        double distance = distance(selfie, parts.get("id_face"));
        double chipDistance = distance(selfie, parts.get("chip_face"));
        double eyeDistance = distance(selfie, parts.get("eye_face"));
        int confidence = (int) Math.round((1 - distance) * 100);
        int chipConfidence = (int) Math.round((1 - chipDistance) * 100);
        int eyeConfidence = (int) Math.round((1 - eyeDistance) * 100);
        double antispoofing = parts.containsKey("eye_face") && java.util.Arrays.equals(selfie, parts.get("eye_face")) ? 0 : 1;
        String body = String.valueOf(id) + String.format(Locale.ENGLISH, "%.4f", distance) + confidence
                + String.format(Locale.ENGLISH, "%.4f", chipDistance) + chipConfidence
                + String.format(Locale.ENGLISH, "%.4f", eyeDistance) + eyeConfidence
                + String.format(Locale.ENGLISH, "%.4f", antispoofing);
        JSONObject answer = new JSONObject()
                .put("id", id)
                .put("distance", distance)
                .put("confidence", confidence)
                .put("chip_distance", chipDistance)
                .put("chip_confidence", chipConfidence)
                .put("eye_distance", eyeDistance)
                .put("eye_confidence", eyeConfidence)
                .put("selfie_antispoofing", antispoofing)
                .put("hash", sha256("selfie_antispoofing_sv" + body));
        faces.put(id, answer.toString());
        return json(201, answer);
    }

    static double distance(byte[] a, byte[] b) {
        if (b == null) return 1;
        double[] ha = histogram(a), hb = histogram(b);
        double sum = 0;
        for (int i = 0; i < 256; i++) sum += Math.abs(ha[i] - hb[i]);
        return Math.round(sum / 2 * 10000) / 10000.0;
    }

    private static double[] histogram(byte[] data) {
        double[] h = new double[256];
        for (byte x : data) h[x & 0xff]++;
        for (int i = 0; i < 256; i++) h[i] /= Math.max(1, data.length);
        return h;
    }

    /** Splits a multipart/form-data body into its parts by field name. */
    static Map<String, byte[]> multipart(RecordedRequest request) throws IOException {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String type = request.getHeader("Content-Type");
        if (type == null || !type.contains("boundary=")) return parts;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).trim();
        byte[] body = request.getBody().readByteArray();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int at = text.indexOf(boundary);
        while (at >= 0) {
            int start = at + boundary.length();
            if (text.startsWith("--", start)) break;
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf(boundary, headersEnd);
            if (headersEnd < 0 || next < 0) break;
            String headers = text.substring(start, headersEnd);
            int n = headers.indexOf("name=\"");
            if (n >= 0) {
                String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
                int dataEnd = next - 2; // the CRLF before the boundary
                byte[] data = new byte[dataEnd - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, data, 0, data.length);
                parts.put(name, data);
            }
            at = next;
        }
        return parts;
    }

    static String sha256(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : d) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static MockResponse error(int code, String detail) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody("{\"detail\":" + JSONObject.quote(detail) + "}");
    }

    private static MockResponse json(int code, JSONObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(body.toString());
    }
}
