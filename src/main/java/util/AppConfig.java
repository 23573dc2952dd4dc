package util;

import app.shared.SharedConfig;

/**
 * The application's settings. The API root can be changed at run time, either with
 * {@link #setBaseUrl(String)} or with the system property {@value #BASE_URL_PROPERTY}
 * (e.g. -Dapp.api.baseUrl=http://127.0.0.1:8080/api/v1_0_0/); a value set here wins over the
 * property. RetrofitClient reads it on every call, so a change takes effect on the next request.
 */
public class AppConfig implements SharedConfig {

    public static final String BASE_URL_PROPERTY = "app.api.baseUrl";

    public static final String DEFAULT_BASE_URL = "https://gateway.api.example/api/v1_0_0/";

    private String baseUrl;

    @Override
    public String getBaseUrl() {
        if (baseUrl != null) {
            return baseUrl;
        }
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    @Override
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
