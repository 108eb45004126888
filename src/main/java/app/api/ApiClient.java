/*
 * Builds HTTP requests to a backend and parses the replies as JSON. The base address comes from
 * the system property app.api.baseUrl and falls back to a built-in default. registerDevice posts a
 * device id with no signature. buildJsonRequest and buildMultipartRequest sign each request from
 * the shared static deviceId and appSecret through sha256Hex, and the resulting Request is then
 * passed to fetchJson, which runs it on the single shared OkHttpClient. Both static values are
 * read when a request is built, so they must be assigned before any signed request is made.
 */
package app.api;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiClient {
    public static final MediaType jsonMediaType = MediaType.get("application/json");

    /**
     * Shared mutable state, sent as X-Device-Id and hashed into every signature; no method in this
     * class assigns it.
     */
    public static String deviceId  = "";
    public static String appSecret = "";

    public static final OkHttpClient httpClient =
            new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();

    /**
     * Runs the call synchronously on the calling thread and returns the parsed body, closing the
     * response on both the success and the failure path. The HTTP status is never checked, so an
     * error reply with a JSON body parses like a success. I/O errors, and a JSONException from a
     * body that is not a JSON object, reach the caller unchecked through sneakyThrow.
     */
    public static JSONObject fetchJson(Request request) {
        try {
            Response response = httpClient.newCall(request).execute();

            JSONObject result;
            try {
                ResponseBody responseBody = response.body();
                // A missing body is treated as an empty JSON object
                String body = responseBody != null ? responseBody.string() : "{}";

                result = new JSONObject(body);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // Passing the pending throwable keeps it as the primary exception if closing
                    // also fails.
                    CloseableKt.closeFinally(response, e);
                }
            }
            CloseableKt.closeFinally(response, null);

            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Posts {"device_id": deviceId} to /register without X-Ts or X-Sig headers; the parameter is
     * not stored in the static deviceId field.
     */
    public static JSONObject registerDevice(String deviceId) throws JSONException {
        Request.Builder request = new Request.Builder();
        request.url(System.getProperty("app.api.baseUrl", "https://backend.example/api/mobile") + "/register");
        request.header("Content-Type", "application/json");
        request.header("Accept", "application/json");
        String json = new JSONObject().put("device_id", deviceId).toString();
        RequestBody body = RequestBody.create(json, jsonMediaType);
        request.method("POST", body);
        return fetchJson(request.build());
    }

    /**
     * Returns the lowercase hex form of the SHA-256 digest of input's UTF-8 bytes, 64 characters
     * for any input.
     */
    public static String sha256Hex(String input) {
        try {
            MessageDigest digest =
                    MessageDigest.getInstance("SHA-256");
            byte[] bytes = input.getBytes(Charsets.UTF_8);

            byte[] hash = digest.digest(bytes);
            StringBuilder hex = new StringBuilder(hash.length * 2);

            for (byte b : hash) {
                // The mask turns a signed byte into the range 0..255, so byte -1 becomes 255 and
                // prints as "ff".
                int value = b & 255;
                // toHexString gives one digit below 16, so a zero is prepended: 10 becomes "0a",
                // keeping exactly two characters per byte.
                if (value < 16) {
                    hex.append('0');
                }

                hex.append(Integer.toHexString(value));
            }

            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }
    }

    public static Request buildMultipartRequest(
            String path,
            Map<String, String> fields, byte[] imageBytes, String imageFilename) {

        // Request signature: SHA-256 of "deviceId.timestamp.secret"
        String ts  = String.valueOf(System.currentTimeMillis() / 1000L);
        // The timestamp is whole seconds, so 12345678 ms gives "12345"; that same string is both
        // hashed and sent as X-Ts.
        String sig = sha256Hex(deviceId + "." + ts + "." + appSecret);

        Request.Builder builder = new Request.Builder();
        // path is appended with no separator, so it must carry its own leading slash.
        builder.url(System.getProperty("app.api.baseUrl", "https://backend.example/api/mobile").concat(path));
        builder.header("Accept", "application/json");
        builder.header("X-Device-Id", deviceId);
        builder.header("X-Ts", ts);
        builder.header("X-Sig", sig);

        // A fresh random UUID serves as the part boundary for each request.
        MultipartBody.Builder mb = new MultipartBody.Builder(UUID.randomUUID().toString());
        mb.setType(MultipartBody.FORM);

        for (Map.Entry<String, String> entry : fields.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            RequestBody body = RequestBody.create(value, (MediaType) null);
            mb.addFormDataPart(name, null, body);
        }

        if (imageBytes != null) {
            MediaType imageMediaType =
                    MediaType.get("image/*");
            String filename =
                    imageFilename;

            RequestBody imageBody =
                    RequestBody.create(imageBytes, imageMediaType);

            mb.addFormDataPart(
                    "proof_image", filename, imageBody);
        }

        // Throws IllegalStateException when no part was added
        RequestBody body = mb.build();
        builder.method("POST", body);

        return builder.build();
    }

    /**
     * Signs like buildMultipartRequest and adds an X-App-Version header. The method check is
     * case-sensitive: only exactly "GET" goes without a body. Every other method sends body as
     * JSON, or an empty string when body is null.
     */
    public static Request buildJsonRequest(String method, String path, JSONObject body) {
        String ts = String.valueOf(System.currentTimeMillis() / 1000L);
        String sig = sha256Hex(deviceId + "." + ts + "." + appSecret);
        Request.Builder builder = new Request.Builder();
        builder.url(System.getProperty("app.api.baseUrl", "https://backend.example/api/mobile") + path);
        builder.header("Content-Type", "application/json");
        builder.header("Accept", "application/json");
        builder.header("X-Device-Id", deviceId);
        builder.header("X-Ts", ts);
        builder.header("X-Sig", sig);
        builder.header("X-App-Version", "1.1.1");
        if (method.equals("GET")) {
            builder.method("GET", null);
        } else {
            String json;
            if (body == null || (json = body.toString()) == null) {
                json = "";
            }

            builder.method(method, RequestBody.create(json, jsonMediaType));
        }

        return builder.build();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
