/*
 * Composable body that draws the ic_heart_fill drawable as an icon with an empty description. It
 * skips when its flags masked with 0xB equal 2 and the composer allows skipping.
 */
package app.contact3;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import material.TextHelper;

import resources.PainterProvider;

import androidx.compose.runtime.Composer;

public final class HeartIconContent extends Lambda implements Function2 {
    public static final HeartIconContent instance = new HeartIconContent();

    public HeartIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Example: flags 2 give 2, so it skips; flags 4 give 0, so the icon is drawn.
        if ((((Number) o2).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextHelper.painterIcon(PainterProvider.painterResource(ch.quaravik.mobile.R.drawable.ic_heart_fill, composer), "", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
