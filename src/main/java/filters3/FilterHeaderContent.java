/*
 * Header for the filters screen, chosen by the stored flag. When showLastSearches is true, it
 * shows the last-searches text in the secondary colour, and a click calls the stored callback.
 * Otherwise it shows the logo image. Each branch runs in its own replaceable group with its own
 * key, so a change of the flag replaces the content instead of reusing the other branch's slots.
 */
package filters3;

import app.text.TextComposables;

import app.theme.SmgDimens;

import b3.b_2;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import ch.quaravik.mobile.R;

import group.swissmarketplace.ui.utils.UiStyle;

import i2.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n1.x2_2;

import androidx.compose.runtime.Composer;

public final class FilterHeaderContent extends Lambda implements Function2 {
    public final boolean showLastSearches;
    public final Function0<Unit> onLastSearchesClick;

    public FilterHeaderContent(boolean z, Function0<Unit> function0, int i) {
        super(2);
        this.showLastSearches = z;
        this.onLastSearchesClick = function0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Mask 11 giving 2 means the inputs are unchanged; together with a skipping composer, the
        // previous header is kept.
        if ((((Number) p1).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.showLastSearches) {
            composer.startReplaceableGroup(1057635);
            TextComposables textComposables = TextComposables.INSTANCE;
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.Filter_LastSearches_text, composer, 0);
            // g_2.j gets contentPadding as its first value and zero for the next three; the logo
            // branch builds the same base modifier.
            Modifier padded = androidx.compose.foundation.layout.g_2.j(androidx.compose.ui.Modifier.Companion, SmgDimens.contentPadding(), 0.0f, 0.0f, 0.0f, 14);
            Intrinsics.checkNotNullParameter(padded, "<this>");
            // The padded modifier is passed to composed with UiStyle.Instance as the factory and
            // no inspector info.
            Modifier modifier = ComposedModifierKt.composed(padded, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), UiStyle.Instance);
            long color = b_2.a(R.color.secondary, composer);
            // Remembers one ClickForwarder per callback. A new one is made only when the callback
            // changed or no value is stored yet, so a recomposition with the same callback gives
            // StyledText the same instance.
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(this.onLastSearchesClick);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ClickForwarder(this.onLastSearchesClick);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            textComposables.StyledText(text, modifier, 0, null, color, (Function1) remembered, 0, 0, 0, false, composer, 0, 0, 972);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1058190);
            // The painter for ic_logo goes to x2_2.b with an empty string as the second argument.
            x2_2.b(PainterResources_androidKt.painterResource(R.drawable.ic_logo, composer, 0), "", androidx.compose.foundation.layout.g_2.j(androidx.compose.ui.Modifier.Companion, SmgDimens.contentPadding(), 0.0f, 0.0f, 0.0f, 14), u_2.g, composer, 3120, 0);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
