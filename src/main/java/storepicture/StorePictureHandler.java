/*
 * Handles a store-picture request from an ad. The constructor checks the URL and feature support,
 * then asks the user through a confirm dialog whose outcomes go to SaveConfirmClickListener,
 * SaveDenyClickListener or SaveCancelListener. Every failure ends in showError, which logs it at
 * info level; the malformed-URL and refusal paths also report to the ad web view. After the dialog
 * is shown, the controller's tracker and ad view are told that the ad left the application.
 */
package storepicture;

import sdk.util.SdkUtils;

import ad.view.VisxAdViewManager;

import ads.webview.VisxWebView;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import jvm.Intrinsics;

import logging.LogConfig;
import logging.LogLevel2;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public final class StorePictureHandler implements PictureDownloadTask.PictureDownloadCallback {
   public final VisxAdViewManager controller;
   public String dialogMessage;
   public String positiveText;
   public String negativeText;

   public StorePictureHandler(VisxAdViewManager controller, String url, String dialogMessage, String positiveText, String negativeText, HashMap<String, Boolean> supportedFeatures) {
      this.controller = controller;
      this.dialogMessage = dialogMessage;
      this.positiveText = positiveText;
      this.negativeText = negativeText;
      // A null or empty URL is rejected before the feature check is made.
      if (url == null || url.length() == 0) {
         this.showError("URL String null or empty");
      } else if (!Intrinsics.areEqual(supportedFeatures.get("storePicture"), Boolean.TRUE)) {
         this.showError("Device does not supports the MRAID storePicture method");
      } else {
         URL imageUrl;
         try {
            imageUrl = new URL(url);
         } catch (MalformedURLException e) {
            VisxWebView webView = controller.adWebView;
            if (webView != null) {
               webView.fireError("Image URL is malformed.", "storePicture");
            }

            String stackTrace = Log.getStackTraceString(e);
            Intrinsics.g(stackTrace, "getStackTraceString(exc)");
            this.showError(stackTrace);
            return;
         }

         // Only null texts are replaced by defaults; empty strings are kept as given.
         if (this.dialogMessage == null) {
            this.dialogMessage = "Do you want to save this picture to your device?";
         }

         if (this.positiveText == null) {
            this.positiveText = "yes";
         }

         if (this.negativeText == null) {
            this.negativeText = "no";
         }

         Context context;
         // With an interstitial open, the cached context is removed as it is taken, and
         // checkNotNull fails if none was cached.
         if (controller.isInterstitialOpen) {
            context = VisxAdViewManager.contextCache.remove("context.key");
            Intrinsics.checkNotNull(context);
         } else {
            context = controller.getContextNonNull();
         }

         AlertDialog dialog = (new AlertDialog.Builder(context)).create();
         dialog.setMessage((CharSequence)this.dialogMessage);
         // -1 and -2 are AlertDialog's positive and negative button slots.
         dialog.setButton(-1, (CharSequence)this.positiveText, new SaveConfirmClickListener(imageUrl, context, this));
         dialog.setButton(-2, (CharSequence)this.negativeText, new SaveDenyClickListener(this));
         dialog.setOnCancelListener(new SaveCancelListener(this));
         dialog.show();
         controller.getActionTracker().onAdLeftApplication();
         controller.adView.onAdLeftApplication();
      }
   }

   public final void showError(String message) {
      HashMap settings = LogConfig.settings;
      SdkUtils.logDetailed(4, "StorePictureHandler", "MraidStorePictureFailed " + message, LogLevel2.INFO, "storePicture", this.controller);
   }
}
