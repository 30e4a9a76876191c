/*
 * Reads the whole body behind a URL into a String through a 4096-byte buffer and can report the
 * connection's URL to the caller. An IOException ends reading without being rethrown. The caller
 * then gets null when no stream was opened, and otherwise the text read so far. Any other
 * Throwable closes the streams and propagates.
 */
package adsdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class UrlDownloader {
    // Returns what was read before an I/O error; resolvedUrl[0] receives the connection's final URL.
    @Nullable
    public static String download(@NonNull URL url, @Nullable String[] resolvedUrl) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        BufferedInputStream bufferedInputStream = null;
        String str = null;
        try {
            URLConnection connection = url.openConnection();
            InputStream inputStream = connection.getInputStream();
            // Filled only after getInputStream succeeds; a null or empty array is skipped.
            if (resolvedUrl != null && resolvedUrl.length > 0) {
                resolvedUrl[0] = connection.getURL().toString();
            }
            bufferedInputStream = new BufferedInputStream(inputStream, 4096);
            byteArrayOutputStream = new ByteArrayOutputStream(4096);
            byte[] buffer = new byte[4096];
            // read starts at 0, so the first pass writes nothing; the loop stops when read returns
            // -1 at end of stream.
            for (int read = 0; read != -1; read = bufferedInputStream.read(buffer)) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } catch (IOException unused) {
        } catch (Throwable th) {
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.toString();
                    byteArrayOutputStream.close();
                }
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
            } catch (IOException unused) {
            }
            throw th;
        }
        if (byteArrayOutputStream != null) {
            try {
                // Decoded with the platform default charset, as ByteArrayOutputStream.toString()
                // does.
                str = byteArrayOutputStream.toString();
                byteArrayOutputStream.close();
            } catch (IOException unused) {
                return str;
            }
        }
        // Also reached after an IOException, so a stream opened before the failure is still
        // closed.
        if (bufferedInputStream != null) {
            try {
                bufferedInputStream.close();
            } catch (IOException unused) {
            }
        }
        return str;
    }
}
