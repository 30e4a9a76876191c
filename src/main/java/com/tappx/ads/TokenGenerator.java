/*
 * Turns a string into an opaque token. It appends ":" and the current Unix time in seconds, then
 * twice base64-encodes the text and puts three random alphanumeric characters in front. For "abc"
 * at time 1000 the input is "abc:1000": round one yields three random characters plus its base64,
 * and round two encodes that whole string again.
 */
package com.tappx.ads;

import android.util.Base64;

import text.StringUtil;

import java.io.UnsupportedEncodingException;

public class TokenGenerator {

    public String generate(String base_string) {
        int repetitions = 2;
        return encodeRepeated(StringUtil.builderOf(base_string, ":").append(System.currentTimeMillis() / 1000).toString(), repetitions);
    }

    // Each round base64-encodes the text and prefixes three random characters
    private String encodeRepeated(String base, int count) {
        String result = "";
        // Empty input stays empty and gets no random prefix, but the recursion still runs to the
        // requested count.
        if (!"".equals(base)) {
            result = encodeBase64(base);
            if (!"".equals(result)) {
                result = randomToken(3) + result;
            }
        }
        if (count > 1)
            result = encodeRepeated(result, count - 1);
        return result;
    }

    public static String encodeBase64(String input) {
        String encoded = "";
        try {
            byte[] data = input.getBytes("UTF-8");
            // DEFAULT inserts line breaks, including a trailing newline, and these are encoded
            // along with the text in the next round.
            encoded = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encoded;
    }

    public static String randomToken(int length) {
        String alpha = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        StringBuilder rand = new StringBuilder();

        for (int i = 0; i < length; i++) {
            // The index lies in 0..61 because Math.random() is always below 1.
            int position = (int) (Math.random() * alpha.length());
            rand.append(alpha.charAt(position));
        }

        return rand.toString();
    }
}
