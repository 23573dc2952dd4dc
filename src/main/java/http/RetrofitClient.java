package http;

import app.shared.SharedConfig;
import app.shared.SharedHolder;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import util.AppConfig;

/**
 * Holds the Retrofit instance for the API root named by the installed config
 * (SharedHolder.getInstance().getConfig().getBaseUrl()). When that root changes, the next
 * {@link #create(Class)} builds a new Retrofit for it.
 */
public class RetrofitClient {

    public static RetrofitClient getInstance() {
        return Holder.INSTANCE;
    }

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new HeaderInterceptor())
            .build();

    private Retrofit retrofit;

    private String baseUrl;

    public <S> S create(Class<S> service) {
        return getRetrofit().create(service);
    }

    private synchronized Retrofit getRetrofit() {
        SharedConfig config = SharedHolder.getInstance().getConfig();
        // Before the application has installed its config, the defaults of AppConfig apply.
        String url = (config != null ? config : new AppConfig()).getBaseUrl();
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private static final class Holder {
        private static final RetrofitClient INSTANCE = new RetrofitClient();
    }
}
