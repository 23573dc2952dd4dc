package http;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.IOException;

import app.util.UserManager;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every API request carries, the same ones BodyFatScaleActivity.buildRequest
 * sets: device type, app version and the login token (empty when logged out).
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = UserManager.getToken();
        if (StringUtils.isEmpty(token)) {
            token = "";
        }
        Request request = chain.request().newBuilder()
                .addHeader("Accept-Charset", "UTF-8")
                .addHeader("Device-type", "Android")
                .addHeader("app_version", AppUtils.getAppVersionName())
                .addHeader("token", token)
                .build();
        return chain.proceed(request);
    }
}
