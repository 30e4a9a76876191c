/*
 * Draws the trailing icon of the search field from the shared search text state. Because the state
 * is read during composition, the icon switches as soon as the text goes from empty to non-empty
 * or back.
 */
package app.location.presentation;

import kotlin.Unit;

import ch.quaravik.mobile.R;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import material.IconsKt;

import resources.ColorResources;
import resources.PainterProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.layout.LayoutUtils;

public final class SearchIconComposable extends Lambda implements Function2 {
    public final MutableState<String> $searchText$delegate;

    public SearchIconComposable(MutableState<String> mutableState) {
        super(2);
        this.$searchText$delegate = mutableState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    // Shows a search icon while the text is empty, otherwise a clear icon.
    public final void invoke(Composer composer, int i) {
        // Skips drawing when inputs are unchanged and the composer is skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        LatLonLocationCallback locationUpdateCallback = LocationInputScreenKt.locationCallback;
        if (this.$searchText$delegate.getValue().length() == 0) {
            // Each branch has its own replaceable group key, so switching icons replaces the group
            // rather than reusing the other branch's slots.
            composer.startReplaceableGroup(-1214408858);
            // The empty content description marks the search icon as decorative for accessibility
            // services, and it uses the secondary icon color.
            IconsKt.Icon(PainterProvider.painterResource(R.drawable.ic_search, composer), "", null,
                    ColorResources.colorResource(R.color.iconSecondary, composer), composer, 48, 4);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1214408548);
            // The clear icon carries a spoken description from the contact-form clear string and
            // uses the primary icon color.
            IconsKt.Icon(PainterProvider.painterResource(R.drawable.ic_clear_circle, composer),
                    LayoutUtils.getStringFromContext(R.string.ContactForm_InputField_clear, composer), null,
                    ColorResources.colorResource(R.color.iconPrimary, composer), composer, 0, 4);
            composer.endReplaceableGroup();
        }
    }
}
