package filters3;

import sdk.util.w1_2;

import app.text.TextComposables;

import app.theme.SmgDimens;

import b3.b_2;

import c2.h_2;

import ch.quaravik.mobile.R;

import group.swissmarketplace.ui.utils.ModifierFactories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state.k_2;

public final class ResetButtonContent extends Lambda implements Function3 {
    public final Function0<Unit> onReset;

    /**
     * The int argument is not kept.
     */
    public ResetButtonContent(Function0<Unit> function0, int i) {
        super(3);
        this.onReset = function0;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        w1_2 scope = (w1_2) p0;
        k_2 composer = (k_2) p1;
        int intValue = ((Number) p2).intValue();
        // Must run inside a CenterAligned scope; a null receiver throws.
        Intrinsics.checkNotNullParameter(scope, "$this$CenterAligned");
        // Drawing is skipped only when flags & 81 is 16 and composer.h() holds. Flags 16 skip,
        // while 17 or 80 draw.
        if ((intValue & 81) != 16 || !composer.h()) {
            TextComposables textComposables = TextComposables.INSTANCE;
            String text = az.a_2.w(R.string.Search_Button_reset, composer);
            h_2 padded = androidx.compose.foundation.layout.g_2.j(h_2.a_2.b, 0.0f, 0.0f, SmgDimens.contentPadding(), 0.0f, 11);
            Intrinsics.checkNotNullParameter(padded, "<this>");
            h_2 modifier = c2.g_2.b(padded, ModifierFactories.linkModifierFactory);
            long color = b_2.a(R.color.secondary, composer);
            // The reset forwarder is reused across passes. It is rebuilt only when
            // composer.J(onReset) is true or the stored value is k_2.a_2.a.
            composer.w(1157296644);
            Function0<Unit> function0 = this.onReset;
            boolean changed = composer.J(function0);
            Object remembered = composer.x();
            if (changed || remembered == k_2.a_2.a) {
                remembered = new ResetClickForwarder(function0);
                composer.q(remembered);
            }
            composer.I();
            textComposables.StyledText(text, modifier, 0, null, color, (Function1) remembered, 0, 0, 0, false, composer, 0, 0, 972);
        } else {
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
