/*
 * Keeps the picture URL, context and callback. Its constructor starts a TaskDispatcher with code
 * 23 on a new single-thread executor; calling shutdown lets that one task run to completion and
 * then lets the thread end.
 */
package storepicture;

import android.content.Context;

import app.runnables.TaskDispatcher;

import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PictureDownloadTask {
   public int state;
   public final URL url;
   public final Context context;
   public final PictureDownloadCallback handler;

   public PictureDownloadTask(URL url, Context context, StorePictureHandler handler) {
      this.url = url;
      this.context = context;
      this.handler = handler;
      ExecutorService executor = Executors.newSingleThreadExecutor();
      executor.execute(new TaskDispatcher(this, 23));
      executor.shutdown();
   }

   public interface PictureDownloadCallback {
   }
}
