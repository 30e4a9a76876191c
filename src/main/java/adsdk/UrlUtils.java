package adsdk;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import util.StringConcat;
import uz.l_2;

public final class UrlUtils {

    /**
     * Keeps scheme, host and part of the path. Port and query are dropped, and malformed input
     * returns null.
     */
    public static final String extractBaseUrl(String str) {
        final URL url;
        try {
            url = new URL(str);
        } catch (MalformedURLException e) {
            return null;
        }

        String baseUrl = url.getProtocol();
        baseUrl += "://" + url.getHost();
        String path = url.getPath();
        baseUrl += path.substring(0, uz.p_2.o0(path, "/", 0, 6) + 1);

        return baseUrl;
    }

    public static final String replaceMacros(String url, Map<String, String> macros) {
        if (macros.isEmpty()) {
            return url;
        } else {
            for (Map.Entry entry : macros.entrySet()) {
                // Each key is wrapped in square brackets, so the key ERRORCODE matches [ERRORCODE]
                // in the URL.
                url = l_2.Y(url, StringConcat.concat("[", (String) entry.getKey(), ']'), (String) entry.getValue(), false);
            }
            return url;
        }
    }

    /**
     * URL encodes a parameter, replacing the "+"s used for spaces with %20s.
     *
     * @param parameter The URL parameter to encode.
     * @return the encoded parameter, or the parameter itself if the encoding failed.
     */
    public static final String encodeParameter(String parameter) {
        try {
            // URLEncoder turns spaces into "+" and a literal "+" into %2B. Only the space marks
            // are then rewritten, so "a b" gives "a%20b".
            String encoded = URLEncoder.encode(parameter, "UTF-8");
            encoded = l_2.Y(encoded, "+", "%20", false);
            return encoded;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only if UTF-8 is unsupported; the raw, unencoded parameter is returned.
        return parameter;
    }
}
