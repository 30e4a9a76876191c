/*
 * Supplies a timestamp string, preferring one fetched from a server and falling back to device
 * time in seconds. If a server value is cached, getTimestamp returns it at once. Otherwise it
 * decrypts the endpoint and, only if that contains the expected domain, fetches the endpoint plus
 * "ts", peels the body through two rounds of skipping six characters and Base64-decoding, and
 * reads the "ts" field. Only a server value is cached, so after a fallback every call tries the
 * network again. The HTTP request blocks and runs on the calling thread.
 */
package com.tappx.ads;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;

public class ServerTimeProvider {
    /**
     * An empty string means no server value has been fetched yet.
     */
    private String cachedTimestamp = "";

    @NonNull
    public String getTimestamp() {
        String timestamp = cachedTimestamp;
        if (!"".equals(timestamp)) {
            return timestamp;
        }

        try {
            final String endpoint = getEndpoint();
            if (!endpoint.isEmpty() && endpoint.contains("adnetwork.example")) {
                timestamp = fetchJson(endpoint.concat("ts"), 2, 6).getString("ts");
                cachedTimestamp = timestamp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if ("".equals(timestamp)) {
            timestamp = deviceTimestamp();
        }

        return timestamp;
    }

    public String deviceTimestamp() {
        Logger2.warn("Using device timestamp!");
        // Whole seconds since the epoch; for example, 12345678 ms gives "12345".
        return "" + (System.currentTimeMillis() / 1000L);
    }

    private String getEndpoint() {
        return AesStringCipher.decryptWithDefault("L6AMiu9M3Gzzgb1DcC9zrNWKirwrdRZWS7ho5031f9E0pLEIRwh4cyjVdbI6wKX/");
    }

    private JSONObject fetchJson(@NonNull String url, int times, int fromIndex) throws IOException, JSONException {
        String data = decodeRepeatedly(url, times, fromIndex);
        return new JSONObject(data);
    }

    private static String decodeBase64(@NonNull String data) {
        byte[] decodedData = Base64.decode(data, Base64.DEFAULT);
        String result = "";
        try {
            result = new String(decodedData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return result;
    }

    private String decodeRepeatedly(@NonNull String url, int times, int fromIndex) throws IOException {
        String data = fetchUrl(url);
        // Each round drops the first fromIndex characters and Base64-decodes the rest. With times
        // 2 and fromIndex 6, the body is trimmed and decoded, then trimmed and decoded again. A
        // string shorter than fromIndex throws StringIndexOutOfBoundsException, which getTimestamp
        // catches.
        for (int i = 0; i < times; i++) {
            data = decodeBase64(data.substring(fromIndex));
        }
        return data;
    }

    public String fetchUrl(@NonNull String url) throws IOException {
        String fetchedData = "";

        URL urlObj = new URL(url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) urlObj.openConnection();
        httpURLConnection.setDoInput(true);
        httpURLConnection.setDoOutput(false);
        httpURLConnection.setAllowUserInteraction(false);
        httpURLConnection.setUseCaches(true);
        httpURLConnection.connect();

        try {
            InputStreamReader inputStreamReader = new InputStreamReader(
                (InputStream) httpURLConnection.getContent());
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            try {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // Lines are combined with the shared joiner; readLine has already removed
                    // their line breaks.
                    fetchedData = StringHelper.LineJoiner.join(fetchedData, line);
                }
            } finally {
                try {
                    bufferedReader.close();
                    inputStreamReader.close();
                } catch (Exception ignored) {
                }
            }
        } finally {
            // Disconnect runs even if reading fails, and its own errors are ignored.
            try {
                httpURLConnection.disconnect();
            } catch (Exception ignored) {
            }
        }

        return fetchedData;
    }
}
