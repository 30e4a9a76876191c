/*
 * Gathers the per-placement collaborators and, for each request, builds an ActionHost from them
 * plus services taken from the SdkCore singleton. newRequest fetches SdkCore.getInstance() each
 * time it is called, so every ActionHost gets the services of whatever instance is current at that
 * moment. For custom parameters and configuration it passes method references: the receiver is
 * fixed when newRequest runs, but the value itself is read only when ActionHost calls them.
 */
package com.zalnenor.android.min;

import android.content.Context;

import com.zalnenor.android.RequestOptions;
import com.zalnenor.android.core.SdkCore;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

public class AdLoaderFactory {

  public final Context context;
  public final ValueProvider<RequestOptions> requestOptions;
  public final AdLoader adLoader;
  public final BiMapFunction<Tags$GetNativeTagResponse, ActionHost.ViewListener, AdPresenter> responseHandler;
  public final ValueCallback2<AdEvent> listener;

  /**
   * The AdPresenterFactory and AdEventListener arguments are stored in the generically typed
   * fields, so they must be assignable to those function and callback types.
   */
  public AdLoaderFactory(Context context, AdLoader adLoader, ValueProvider requestOptions, AdPresenterFactory responseHandler, AdEventListener listener) {
    this.context = context;
    this.adLoader = adLoader;
    this.requestOptions = requestOptions;
    this.responseHandler = responseHandler;
    this.listener = listener;
  }

  /**
   * Builds a new ActionHost on every call. The caller's callbacks receive either the loaded ad or
   * the failure for this request only.
   */
  public ActionHost newRequest(
          ValueCallback2<LoadedAd> onLoad,
          ValueCallback2<AdException> onError) {
    return new ActionHost(
            this.context,
            onLoad,
            onError,
            this.responseHandler,
            SdkCore.getInstance().eventTracker,
            this.listener,
            SdkCore.getInstance().sessionStore,
            this.adLoader,
            SdkCore.getInstance().parameterStore::getCustomParameters,
            this.requestOptions,
            SdkCore.getInstance().deviceInfoProvider,
            SdkCore.getInstance()::getConfiguration);
  }
}
