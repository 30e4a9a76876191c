package placeholder;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ch.quaravik.mobile.R;

import res.ColorResources;

import sdk.util.AdVisibilityHelper;

/** The loading skeleton's header: a block in the skeleton colour where the gallery will stand. */
public final class HeaderPlaceholder {
    private HeaderPlaceholder() {}

    public static void show(Modifier modifier, Composer composer, int changed) {
        AdVisibilityHelper.place(androidx.compose.foundation.c_2.c(modifier, ColorResources.colorOf(R.color.skeleton_color, composer)), composer);
    }
}
