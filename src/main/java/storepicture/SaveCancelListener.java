/*
 * Handles the store-picture dialog being dismissed without a choice. If an ad web view is
 * attached, the refusal is reported to it as a storePicture error, and the handler always logs it.
 */
package storepicture;

import android.content.DialogInterface;

import ads.webview.VisxWebView;

import jvm.Intrinsics;

public final class SaveCancelListener implements DialogInterface.OnCancelListener {
   public final StorePictureHandler handler;

   public SaveCancelListener(StorePictureHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      StorePictureHandler handler = this.handler;
      Intrinsics.h(handler, "this$0");
      VisxWebView webView = handler.controller.adWebView;
      if (webView != null) {
         webView.fireError("User does not permit storing this picture.", "storePicture");
      }

      handler.showError("User does not permit storing this picture.");
   }
}
