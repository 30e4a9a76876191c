/*
 * Composable content for the gallery's back button, drawing the ic_back drawable as an icon with
 * an empty content description. If the composer reports skipping and the flag check matches, it
 * skips the group and draws nothing new. GalleryComposables wraps the single INSTANCE as backIcon.
 */
package detail.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import material.TextHelper;

import resources.PainterProvider;

public final class GalleryBackIcon extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final GalleryBackIcon INSTANCE = new GalleryBackIcon();

    public GalleryBackIcon() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        if ((num.intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            TextHelper.painterIcon(PainterProvider.painterResource(ch.quaravik.mobile.R.drawable.ic_back, composer2), "", null, 0L, composer2, 56, 12);
        }
        return Unit.INSTANCE;
    }
}
