/*
 * Holds two compiled patterns that recognize VAST and CTV tag URLs on the ad network's pub
 * subdomains.
 */
package com.tappx.ads;

import java.util.regex.Pattern;

public final class VastUrlPatterns {
    public final Pattern vastPattern;
    public final Pattern ctvPattern;

    public VastUrlPatterns() {
        // Accepts http or https, a host of vast followed by 1 to 8 letters or digits under
        // pub.adnetwork.example, and the path /vast or /vasttag with an optional slash and
        // question mark. Nine or more characters after vast do not match.
        vastPattern = Pattern.compile("https?://vast[a-zA-Z0-9]{1,8}[.]pub[.]adnetwork[.]example/vast(tag)?/?[?]?");
        ctvPattern = Pattern.compile("https?://ctv[a-zA-Z0-9]{1,8}[.]pub[.]adnetwork[.]example/ctv/?[?]?");
    }

}
