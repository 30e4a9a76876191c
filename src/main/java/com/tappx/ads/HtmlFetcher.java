/*
 * Fetches a url over HttpURLConnection and returns the body, an error message and the status code
 * in a Bundle under "HTML", "ERROR" and "HTTP_CODE". A caught exception becomes the ERROR text and
 * leaves HTML and HTTP_CODE empty. A status other than 200 leaves HTML empty and sets ERROR to
 * "HttpCode=" followed by the code.
 */
package com.tappx.ads;

import android.os.Bundle;

import com.tappx.ads.text.LineJoiner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HtmlFetcher {

    public static Bundle fetchHtml(String url) {
        String html = "";
        String errorMessage = "";
        String httpCode = "";

        try {
            HttpResult result = fetchResponse(url);
            int code = result.code;
            httpCode = String.valueOf(code);
            if(code == HttpURLConnection.HTTP_OK){
                html = result.html;
            }else {
                errorMessage = "HttpCode=" + result.code;
            }
        } catch (Exception e) {
            errorMessage = e.getMessage() + "\n";
        }

        Bundle resultBundle = new Bundle();
        resultBundle.putString("HTML", html != null ? html : "");
        resultBundle.putString("ERROR", errorMessage);
        resultBundle.putString("HTTP_CODE", httpCode);

        return resultBundle;
    }

    /**
     * Reads the whole body line by line through LineJoiner and closes the reader and connection at
     * end of stream. A read failure closes the reader and disconnects before rethrowing. Errors
     * during the final cleanup are printed, not thrown.
     */
    private static HttpResult fetchResponse(String url) throws IOException{
        HttpURLConnection httpConnection = (HttpURLConnection) new URL(url).openConnection();
        httpConnection.setDoInput(true);
        httpConnection.setDoOutput(false);
        httpConnection.setAllowUserInteraction(false);
        httpConnection.setUseCaches(true);
        httpConnection.connect();
        InputStreamReader in = new InputStreamReader((InputStream) httpConnection.getContent());
        BufferedReader buff = new BufferedReader(in);
        int statusCode = httpConnection.getResponseCode();
        String html = "";
        while (true) {
            String line;
            try {
                line = buff.readLine();
            } catch (IOException e) {
                try {
                    buff.close();
                } catch (IOException ignored) {
                }
                httpConnection.disconnect();
                throw e;
            }
            if (line == null) {
                try {
                    buff.close();
                    in.close();
                    httpConnection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return new HttpResult(html, statusCode);
            }
            html = LineJoiner.join(html, line);
        }
    }

    /**
     * Pairs the body with its status code; fetchHtml reads the private fields directly, which Java
     * allows within the enclosing class.
     */
    public static final class HttpResult {
        private final String html;
        private final int code;

        public HttpResult(String html, int code) {
            this.html = html;
            this.code = code;
        }
    }
}
