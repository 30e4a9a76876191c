/*
 * Background job service that turns each enqueued Intent into at most one Retrofit call to the SDK
 * event backend. onHandleWork reads a call type and an optional EventPayload from the Intent, sets
 * the base URL and logging flag from manifest metadata, and builds the API client lazily. It
 * enqueues the chosen call only if NetworkChecker allows that type. Replies reach onResponse or
 * onFailure, through InitializeCallback for INITIALIZE calls.
 */
package ch.dordario.apgconnect.networking;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.CallbackSaveJobIntentService;

import ch.dordario.apgconnect.APGSDKManager;
import ch.dordario.apgconnect.logging.Logger;

import com.squareup.moshi.Moshi;

import annotation.NonNull;
import annotation.Nullable;

import connectivity.NetworkChecker;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public class NetworkService extends CallbackSaveJobIntentService implements Callback<ServerResponse> {

    public static final String NETWORK_CALL_TYPE = "networkCallType";
    public static final String NETWORK_CALL_EVENT_PAYLOAD = "networkCallEventPayload";
    /**
     * These are the type codes for the NETWORK_CALL_TYPE extra. An Intent without that extra is
     * handled as INITIALIZE (0).
     */
    public static final int INITIALIZE = 0;
    public static final int KEYWORDS = 1;
    public static final int PUBLISHER = 2;
    public static final int GPS = 3;

    private static final String META_KEY_STAGE = "apgconnect-stage";
    private static final String SERVER_STAGE = "https://event-service-staging.sdk.example/sdk/v1/";
    private static final String SERVER_PRODUCTION = "https://event-service.sdk.example/sdk/v1/";
    /**
     * initializeStaticFields must fill this before getNetworkMethods runs, because Retrofit uses
     * it as the base URL.
     */
    private static String sBaseServerURL;
    private static boolean sUseLogging;
    private ServerInformation mBaseServerInformation;
    private Context mContext;
    private INetworkMethods mNetworkMethods;

    private ServerInformation getBaseServerInformation() {
        if (mBaseServerInformation == null) {
            mBaseServerInformation = new ServerInformation(getContext());
        }
        return mBaseServerInformation;
    }

    private Context getContext() {
        if (mContext == null) {
            mContext = getApplicationContext();
        }
        return mContext;
    }

    @Nullable
    private INetworkMethods getNetworkMethods() {
        // Returns null and builds nothing while no API token is set. Once built, the API object is
        // reused for the life of this service object, but the interceptor reads the token again
        // for each request.
        if (mNetworkMethods == null && !TextUtils.isEmpty(APGSDKManager.getAPIToken())) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .c(new Interceptor() {
                        @Override
                        public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                            Request request = chain.request();

                            // Each request is rebuilt from the original with the same method and
                            // body, using the token as it stands when the request runs.
                            Request.Builder requestBuilder = request.newBuilder()
                                    .n("Authorization", "Token " + APGSDKManager.getAPIToken());
                            return chain.proceed(requestBuilder
                                    .method(request.method(), request.body()).build());
                        }
                    });
            if (sUseLogging) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.h(HttpLoggingInterceptor.Level.BODY);
                builder.c(logging);
            }
            final OkHttpClient httpClient = builder.build();

            // This will avoid crashes if the backend sends null for primitive values
            Moshi.Builder moshiBuilder = new Moshi.Builder();
            moshiBuilder.add(new NullPrimitiveAdapter());
            Moshi moshi = moshiBuilder.build();
            // withNullSerialization makes Moshi write null fields as JSON null instead of leaving
            // them out of request bodies.
            MoshiConverterFactory moshiConverterFactory = MoshiConverterFactory.create(moshi).withNullSerialization();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(sBaseServerURL)
                    .addConverterFactory(moshiConverterFactory)
                    .client(httpClient)
                    .build();

            mNetworkMethods = retrofit.create(INetworkMethods.class);
        }
        return mNetworkMethods;
    }

    private void initializeStaticFields() {
        // Runs the lookup only once per process. Production is used unless the manifest metadata
        // sets apgconnect-stage to true; a missing key reads as false. If the package lookup
        // fails, production is used and logging stays off.
        if (sBaseServerURL == null || sBaseServerURL.isEmpty()) {
            String serverURL = SERVER_PRODUCTION;
            try {
                ApplicationInfo ai = getPackageManager().getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = ai.metaData;
                if (bundle != null) {
                    Boolean isStage = bundle.getBoolean(META_KEY_STAGE);
                    sUseLogging = bundle.getBoolean("apgconnect-enableLogging");

                    if (isStage) {
                        serverURL = SERVER_STAGE;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            sBaseServerURL = serverURL;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFailure(Call<ServerResponse> call, Throwable t) {
        Logger.error(Logger.LogCategory.NETWORKING, "Server Error", t);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        if (intent == null) {
            return;
        }
        initializeStaticFields();

        int type = intent.getIntExtra(NETWORK_CALL_TYPE, INITIALIZE);
        // The payload is null when the extra is absent; only PUBLISHER and GPS pass it on.
        EventPayload eventPayload = intent.getParcelableExtra(NETWORK_CALL_EVENT_PAYLOAD);
        Call<ServerResponse> call = null;
        // This service is the callback for every type except INITIALIZE, which uses an
        // InitializeCallback built around it.
        Callback callback = this;

        Logger.info(Logger.LogCategory.NETWORKING, "type: " + type);

        INetworkMethods networkMethods = getNetworkMethods();
        // Null means no token is set in this process, so the job ends without a request.
        if (networkMethods == null) {
            Logger.warn(Logger.LogCategory.SYSTEM,"App did either crash in the meantime or the SDK was never initialized.");
            return;
        }
        ServerInformation info = getBaseServerInformation();

        // An unknown type code matches no case and leaves call null, which is logged below.
        switch (type) {
            case INITIALIZE:
                call = networkMethods.initialize(info);
                callback = new InitializeCallback(this);
                break;
            case KEYWORDS:
                call = networkMethods.updateKeywords(info);
                break;
            case PUBLISHER:
                call = networkMethods.sendPublisherEvent(new EventRequest(info, eventPayload));
                break;
            case GPS:
                call = networkMethods.sendGPSEvent(new EventRequest(info, eventPayload));
                break;
        }

        if (call != null) {
            // If NetworkChecker refuses this type, the call is dropped without a log. If it allows
            // it, the call runs asynchronously.
            if (NetworkChecker.isAllowed(type, getContext())) {
                call.enqueue(callback);
            }
        } else {
            Logger.warn(Logger.LogCategory.NETWORKING, "Call couldn't be created: " + type);
        }
    }

    @Override
    public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
        try {
            // A null success body throws when save is called. That exception, like a failed read
            // of the error body, is caught and logged as an unexpected response.
            if (response.isSuccessful()) {
                ServerResponse serverResponse = response.body();
                serverResponse.save(getContext());
            } else {
                String error = new String(response.errorBody().bytes());
                Logger.warn(Logger.LogCategory.NETWORKING, error);
            }
        } catch (Exception e) {
            Logger.error(Logger.LogCategory.NETWORKING, "Unexpected Response", e);
        }
    }
}
