package com.mbridge.msdk.dycreator.baseview;

import androidx.compose.runtime.Composer;

/** The four-group close of {@link a_2#c} under the name the detail sections use. */
public final class ComposerGroups {
    private ComposerGroups() {}

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        a_2.c(composer, first, second, third, fourth);
    }
}
