/*
 * Composable content that draws the ic_share drawable tinted with the iconPrimary colour, with a
 * content description read from a string resource. If the composer reports skipping and the flag
 * check matches, it skips the group and keeps the previous output. GalleryShareComposables wraps
 * the single INSTANCE as shareIcon.
 */
package detail.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.layout.LayoutUtils;
import androidx.compose.runtime.Composer;

import material.TextHelper;

import resources.ColorResources;
import resources.PainterProvider;

public final class GalleryShareIcon extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final GalleryShareIcon INSTANCE = new GalleryShareIcon();

    public GalleryShareIcon() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        if ((num.intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            TextHelper.providedIcon(PainterProvider.provide(ch.quaravik.mobile.R.drawable.ic_share, composer2), LayoutUtils.getStringFromContext(ch.quaravik.mobile.R.string.button_back, composer2), null, ColorResources.colorResource(ch.quaravik.mobile.R.color.iconPrimary, composer2), composer2, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
