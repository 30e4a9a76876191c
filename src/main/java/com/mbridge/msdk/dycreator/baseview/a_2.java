package com.mbridge.msdk.dycreator.baseview;

import androidx.compose.runtime.Composer;

/** Shrinker outline closing four Compose groups in a row: true ends a node, false a replaceable group. */
public final class a_2 {
    private a_2() {}

    public static void c(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
