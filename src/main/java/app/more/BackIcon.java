/*
 * Composable body for the legal-details back button icon. Unless the call can be skipped, it loads
 * the ic_back drawable as a painter through the composer and hands it to x2_2.b.
 * LegalDetailsComposables wraps this singleton once as backIcon.
 */
package app.more;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import n1.x2_2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class BackIcon extends Lambda implements Function2 {
    public static final BackIcon instance = new BackIcon();

    public BackIcon() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            x2_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(ch.quaravik.mobile.R.drawable.ic_back, composer, 0), "", null, 0L, composer, 48, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
