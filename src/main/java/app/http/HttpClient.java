package app.http;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.health.LogUtil;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form POSTs to the watch SDK's vendor server, used for the licence upload
 * (System/AddSDKUserInfo). The server root is the system property {@value #BASE_URL_PROPERTY},
 * by default this machine, where no licence server answers: the upload is refused and the
 * callback gets a status outside 200..300. The callback gets the HTTP status and body, or -1 and
 * the error when no answer came.
 */
public class HttpClient {

    public static final String BASE_URL_PROPERTY = "app.sdk.baseUrl";

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:9/";

    public interface ResponseCallback {
        void onResponse(int status, String body);
    }

    /** Whether post runs on its own thread; false runs it on the calling thread. */
    public final boolean async;

    public HttpClient(boolean async) {
        this.async = async;
    }

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    public void post(final String path, final Map<String, String> params, final ResponseCallback callback) {
        Runnable request = new Runnable() {
            @Override
            public void run() {
                execute(path, params, callback);
            }
        };
        if (async) {
            new Thread(request).start();
        } else {
            request.run();
        }
    }

    public final void execute(String path, Map<String, String> params, ResponseCallback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(getBaseUrl() + path).post(body.build()).build();
        int status;
        String answer;
        try (Response response = client.newCall(request).execute()) {
            status = response.code();
            answer = response.body() != null ? response.body().string() : "";
        } catch (IOException | IllegalArgumentException e) {
            status = -1;
            answer = String.valueOf(e.getMessage());
        }
        LogUtil.d("HttpClient " + path + " -> " + status);
        callback.onResponse(status, answer);
    }
}
