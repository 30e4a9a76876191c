/*
 * Runs on the dialog's positive button and starts a PictureDownloadTask with the URL, context and
 * handler captured when the dialog was built. The task starts its work from its own constructor,
 * so the new object does not need to be kept.
 */
package storepicture;

import android.content.Context;
import android.content.DialogInterface;

import jvm.Intrinsics;

import java.net.URL;

public final class SaveConfirmClickListener implements DialogInterface.OnClickListener {
   public final URL url;
   public final Context context;
   public final StorePictureHandler handler;

   public SaveConfirmClickListener(URL url, Context context, StorePictureHandler handler) {
      this.url = url;
      this.context = context;
      this.handler = handler;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      URL url = this.url;
      Intrinsics.h(url, "$url");
      Context context = this.context;
      Intrinsics.h(context, "$context");
      StorePictureHandler handler = this.handler;
      Intrinsics.h(handler, "this$0");
      new PictureDownloadTask(url, context, handler);
   }
}
