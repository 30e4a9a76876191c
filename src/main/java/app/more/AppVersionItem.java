/*
 * Renders a lazy-list item that shows the app version. It reads a localized label, looks up the
 * package's versionName, puts the version into the label and draws the result as a styled label.
 * When the flags and the composer allow skipping, the group is skipped instead and nothing is
 * rebuilt.
 */
package app.more;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.compose.ui.platform.v0_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import app.layout.LayoutUtils;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.text.TextComposables;

import app.theme.Dimens;

public final class AppVersionItem extends Lambda implements Function3 {
    public static final AppVersionItem instance = new AppVersionItem();

    public AppVersionItem() {
        super(3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        Composer composer = (Composer) p2;
        int flags = ((Number) p3).intValue();
        dx.k_2.h(item, "$this$item");
        // Runs the body unless the flag test shows nothing changed and the composer is skipping.
        if ((flags & 81) != 16 || !composer.getSkipping()) {
            TextComposables textComposables = TextComposables.INSTANCE;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            float top = Dimens.getDimen28();
            androidx.compose.ui.Modifier topPadding = androidx.compose.foundation.layout.g_2.j(companion, Dimens.getDimen16(), top, Dimens.getDimen16(), 0.0F, 8);
            String label = LayoutUtils.stringResource(ch.quaravik.mobile.R.string.More_AppVersion_label, composer);
            String appVersion;
            // The Context is read from a composition local through the composer, so it follows the
            // hosting view.
            Context context = (Context) composer.consume(v0_2.b_5);
            try {
                PackageManager pm = context.getPackageManager();
                dx.k_2.g(pm, "context.packageManager");
                // On API 33 and later the PackageInfoFlags overload is used; earlier releases only
                // have the int-flags form, hence the split.
                PackageInfo packageInfo = Build.VERSION.SDK_INT >= 33 ?
                        pm.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L))
                        : pm.getPackageInfo(context.getPackageName(), 0);
                appVersion = packageInfo.versionName;
                dx.k_2.g(appVersion, "{\n        val packageMan\u2026ageInfo.versionName\n    }");
            } catch (Exception ignored) {
                // Show an empty version when the package info cannot be read.
                appVersion = "";
            }
            // Swaps the literal {APP_VERSION} token for the version, matching case exactly. A
            // label without the token is shown unchanged, and a failed lookup leaves an empty
            // string where the token was.
            String result = kotlin.text.StringsKt.replace(label, "{APP_VERSION}", appVersion, false);
            textComposables.StyledLabel(result, topPadding, 0, null, 0L, null, 0, 0, 0, false, composer, 805306368, 0, 508);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
