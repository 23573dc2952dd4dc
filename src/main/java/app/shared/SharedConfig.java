package app.shared;

/**
 * Settings the application installs through {@link SharedHolder#setConfig(SharedConfig)}.
 */
public interface SharedConfig {

    /**
     * Root of the HTTP API, ending in "/" (ApiService paths have no leading slash).
     */
    String getBaseUrl();

    void setBaseUrl(String baseUrl);
}
