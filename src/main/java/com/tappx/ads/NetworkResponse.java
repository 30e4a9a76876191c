/*
 * Holds one HTTP response (status code, headers, body bytes and network time) and decodes the body
 * to text using the charset named in its Content-Type header.
 */
package com.tappx.ads;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class NetworkResponse {

    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final long networkTime;


    public NetworkResponse(int statusCode, Map<String, String> headers, byte[] data, long networkTime) {
        this.data = data;
        this.statusCode = statusCode;
        this.headers = headers;
        this.networkTime = networkTime;
    }

    /**
     * For example, "text/html; charset=UTF-8" splits into "text/html" and " charset=UTF-8". The
     * second part is trimmed and split into "charset" and "UTF-8", so "UTF-8" is returned. The
     * first part is skipped as the media type, the header name and "charset" are matched
     * case-sensitively, and the value is returned exactly as written.
     */
    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";");

            for(int i = 1; i < params.length; ++i) {
                String[] pair = params[i].trim().split("=");
                if (pair.length == 2 && pair[0].equals("charset")) {
                    return pair[1];
                }
            }
        }

        return defaultCharset;
    }

   public static String parseCharsetDefault(Map<String, String> headers) {
        // ISO-8859-1 is the HTTP/1.1 default charset for text.
        return parseCharset(headers, "ISO-8859-1");
    }

    public String getDataAsString() {
            if (this.data != null) {
                    String result;
                    try {
                        result = new String(this.data, parseCharsetDefault(headers));
                    } catch (UnsupportedEncodingException e) {
                        // An unknown charset name falls back to the platform default charset.
                        result = new String(this.data);
                    }
                    return result;
            } else {
                return null;
            }
        }
}
