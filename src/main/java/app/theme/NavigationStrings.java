/*
 * Reads app-wide values out of the current composition: two accessors cast composition locals to
 * theme types, and contentDescription turns a small index into a localized string from the Android
 * resources.
 */
package app.theme;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.filter.chips.SmgChipAsset;
import app.filter.chips.WelcomeState;

import app.ui.TextInputAssetColors;
import app.ui.TextInputAssetHolder;

import ch.quaravik.mobile.R;

import marker.Marker;

import androidx.compose.runtime.Composer;

public final class NavigationStrings implements Marker {
    /**
     * Returns whatever is provided for WelcomeState.welcomeState, cast to SmgChipAsset, so a value
     * of another type throws ClassCastException here.
     */
    public static SmgChipAsset currentTheme(Composer composer) {
        return (SmgChipAsset) composer.consume(WelcomeState.welcomeState);
    }

    public static TextInputAssetColors currentShapes(Composer composer) {
        return (TextInputAssetColors) composer.consume(TextInputAssetHolder.DEFAULT_TEXT_INPUT_ASSET);
    }

    public final static String contentDescription(int i, Composer composer) {
        // Must stay paired with endReplaceableGroup before the return, or the composer's group
        // structure goes out of balance.
        composer.startReplaceableGroup(-726638443);
        // The configuration is consumed only to register a read, so a configuration change such as
        // a locale switch recomposes the caller and fetches the string again.
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        // Indices 0 through 6 pick fixed resources, for example 2 gives close_sheet; any other
        // index, negatives included, yields an empty string.
        String string = (i == 0) ? resources.getString(R.string.navigation_menu)
                : (i == 1) ? resources.getString(R.string.close_drawer)
                : (i == 2) ? resources.getString(R.string.close_sheet)
                : (i == 3) ? resources.getString(R.string.default_error_message)
                : (i == 4) ? resources.getString(R.string.dropdown_menu)
                : (i == 5) ? resources.getString(R.string.range_start)
                : (i == 6) ? resources.getString(R.string.range_end) : "";
        composer.endReplaceableGroup();
        return string;
    }
}
