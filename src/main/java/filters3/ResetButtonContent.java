/*
 * Row content for the reset action. It draws the Search_Button_reset string in the secondary
 * colour with the UiStyle composed modifier, and a click goes through a remembered
 * ResetClickForwarder to onReset. The row scope receiver is checked for null before anything is
 * drawn.
 */
package filters3;

import androidx.compose.foundation.layout.RowScope;

import app.text.TextComposables;

import app.theme.SmgDimens;

import b3.b_2;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import ch.quaravik.mobile.R;

import group.swissmarketplace.ui.utils.UiStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class ResetButtonContent extends Lambda implements Function3 {
    public final Function0<Unit> onReset;

    public ResetButtonContent(Function0<Unit> function0, int i) {
        super(3);
        this.onReset = function0;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        RowScope scope = (RowScope) p0;
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$CenterAligned");
        // The content is skipped only when flags & 81 equals 16 (no change) and the composer
        // allows skipping; every other case draws the text again.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            TextComposables textComposables = TextComposables.INSTANCE;
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.Search_Button_reset, composer, 0);
            // g_2.j gets contentPadding as its third value and zero for the other three.
            Modifier padded = androidx.compose.foundation.layout.g_2.j(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, SmgDimens.contentPadding(), 0.0f, 11);
            Intrinsics.checkNotNullParameter(padded, "<this>");
            Modifier modifier = ComposedModifierKt.composed(padded, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), UiStyle.Instance);
            long color = b_2.a(R.color.secondary, composer);
            // changed is true when onReset differs from the last pass, and the empty sentinel
            // means nothing is stored yet; in either case a new forwarder is stored, otherwise the
            // old one is reused.
            composer.startReplaceableGroup(1157296644);
            Function0<Unit> function0 = this.onReset;
            boolean changed = composer.changed(function0);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ResetClickForwarder(function0);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // The remembered slot is typed Object, so it is cast to Function1 for the click
            // parameter.
            textComposables.StyledText(text, modifier, 0, null, color, (Function1) remembered, 0, 0, 0, false, composer, 0, 0, 972);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
