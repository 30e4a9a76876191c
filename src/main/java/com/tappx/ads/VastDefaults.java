/*
 * Holds the default video format, MP4, and the default VPAID support level, ANY, as shared
 * constants.
 */
package com.tappx.ads;

import com.tappx.sdk.android.vastgenerator.TappxVPAIDVersionSupport;
import com.tappx.sdk.android.vastgenerator.TappxVideoFormat;

public final class VastDefaults {
    public static final TappxVideoFormat DEFAULT_VIDEO_FORMAT = TappxVideoFormat.MP4;
    public static final TappxVPAIDVersionSupport DEFAULT_VPAID_SUPPORT = TappxVPAIDVersionSupport.ANY;
}
