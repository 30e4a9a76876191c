package c0;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

/** Shrinker-renamed ComponentActivity.setContent(content) of activity-compose (no parent composition). */
public final class g_2 {
    private g_2() {
    }

    public static void a(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
