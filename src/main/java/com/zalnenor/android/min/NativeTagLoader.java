/*
 * Builds loaders for native tags. It keeps the context, loader configuration, view factory,
 * response mapper and option providers, and createActionHost combines them with the shared
 * FeedAdCore singleton state into a new NativeActionHost. The same context, configuration,
 * request-options provider and view factory are also handed to AdLoaderFactory's constructor, so
 * the superclass and this class hold the same objects.
 */
package com.zalnenor.android.min;

import android.content.Context;

import com.zalnenor.android.FeedAdSdkOptions;
import com.zalnenor.android.RequestOptions;
import com.zalnenor.android.core.FeedAdCore;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import app.dispatch.TagResponseFunction;

import java.util.Objects;

public final class NativeTagLoader extends AdLoaderFactory {

    public final Context context;
    public final LoaderConfig loaderConfig;
    public final PairFunction<Tags$GetNativeTagResponse, ActionHost.ViewListener, AdViewPresenter> viewFactory;
    public final ValueProvider<RequestOptions> requestOptionsProvider;
    public final Mapper<Tags$GetNativeTagResponse, Tags$GetNativeTagResponse> responseMapper;
    public final ValueProvider<FeedAdSdkOptions> sdkOptionsProvider;

    public NativeTagLoader(Context context, LoaderConfig loaderConfig, AdViewPresenterFactory viewFactory, Mapper<Tags$GetNativeTagResponse, Tags$GetNativeTagResponse> responseMapper, ValueProvider<RequestOptions> requestOptionsProvider, RequestQueue requestQueue, ValueProvider<FeedAdSdkOptions> sdkOptionsProvider) {
        super(context, loaderConfig, requestOptionsProvider, viewFactory, requestQueue);
        this.context = context;
        this.loaderConfig = loaderConfig;
        this.viewFactory = viewFactory;
        this.responseMapper = responseMapper;
        this.requestOptionsProvider = requestOptionsProvider;
        this.sdkOptionsProvider = sdkOptionsProvider;
    }

    @Override
    public final ActionHost createActionHost(Consumer<AdData> adHandler, Consumer<FeedAdException> errorHandler) {
        Context context = this.context;
        PairFunction viewFactory = this.viewFactory;
        FeedAdCore.AppConfig appConfig = FeedAdCore.getInstance().appConfig;
        UserConfig userConfig = FeedAdCore.getInstance().userConfig;
        LoaderConfig loaderConfig = this.loaderConfig;
        CustomParametersStore customParameters = FeedAdCore.getInstance().customParameters;
        Objects.requireNonNull(customParameters);
        return new NativeActionHost(
                context,
                adHandler,
                errorHandler,
                viewFactory,
                appConfig,
                userConfig,
                loaderConfig,
                new TagResponseFunction(customParameters, 1),
                FeedAdCore.getInstance().environment,
                requestOptionsProvider,
                eventConsumer,
                sdkOptionsProvider,
                responseMapper);
    }
}
