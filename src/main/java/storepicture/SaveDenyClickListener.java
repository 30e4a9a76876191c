/*
 * Runs on the dialog's negative button and treats it like a cancel. If an ad web view is present,
 * it is told that the user refused to store the picture, and the handler logs the failure.
 */
package storepicture;

import android.content.DialogInterface;

import ads.webview.VisxWebView;

import jvm.Intrinsics;

public final class SaveDenyClickListener implements DialogInterface.OnClickListener {
   public final StorePictureHandler handler;

   public SaveDenyClickListener(StorePictureHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      StorePictureHandler handler = this.handler;
      Intrinsics.h(handler, "this$0");
      VisxWebView webView = handler.controller.adWebView;
      if (webView != null) {
         webView.fireError("User does not permit storing this picture.", "storePicture");
      }

      handler.showError("User does not permit storing this picture.");
   }
}
