package cylalix;

import java.net.MalformedURLException;
import java.net.URL;

import adsdk.UrlDownloader;

/**
 * Stores the download result in CylaLixProvider.script under the same class lock that getScript
 * holds.
 */
public final class ScriptLoader implements Runnable {
    @Override
    public final void run() {
        try {
            URL url = new URL("https://apps.sascdn.com/sdk/cylalix/1.4.2/cylalix-v1.min.js");
            synchronized (CylaLixProvider.class) {
                CylaLixProvider.script = UrlDownloader.download(url, null);
            }
        } catch (MalformedURLException unused) {
        }
    }
}
