/*
 * Composable that places a title in a row with the background colour, nested inside a box that
 * carries the caller's modifier. showTitle uses the changed flags to decide whether it can skip.
 * Otherwise it emits the box node, then the row node inside it, then the switchable text. Finally
 * it hands a TitleRecomposer holding the same arguments to the scope returned at the end.
 */
package geo.ui;

import sdk.util.i1_2;
import sdk.util.v1_2;

import androidx.compose.foundation.layout.i_2;
import androidx.fragment.app.r0_2;

import c2.h_2;

import app.theme.SmgDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import fenrovio.g_2;

import app.state.k_2;
import app.state.l_2;
import app.state.o3_2;
import app.state.p2_2;
import app.state.r1_2;
import app.state.y1_2;

import app.text.TextComposables;

import v2.c0_2;
import v2.r_2;

public final class GeoTitleKt {
    /**
     * Shows the given title in a full-width row on the background colour.
     */
    public static final void showTitle(h_2 modifier, String title, k_2 composer, int changed, int defaults) {
        // Slots in changed: bits 0xe for modifier and 0x70 for title. The values 2 or 16 mean
        // unchanged, 4 or 32 changed, 6 or 0x30 defaulted.
        int flags = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        l_2 composerImpl = composer.g(1879664777);
        int modifierDefaulted = defaults & 1;
        h_2 actualModifier;
        if (modifierDefaulted != 0) {
            flags = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            flags = (composerImpl.J(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= composerImpl.J(title) ? 32 : 16;
        }
        // Same skip rule as LocationIcon: the body may be skipped only when the masked flags equal
        // 18, meaning both slots were reported unchanged.
        if ((flags & 0x5b) == 18 && composerImpl.h()) {
            composerImpl.E();
        } else {
            h_2 companion = h_2.a_2.b;
            if (modifierDefaulted != 0) {
                actualModifier = companion;
            }
            int modifierFlags = flags & 0xe;
            composerImpl.w(733328855);
            c0_2 boxPolicy = a1.h_2.c(c2.b_2.a_2.a, false, composerImpl);
            composerImpl.w(-1323940314);
            int boxKeyHash = composerImpl.P;
            r1_2 boxLocals = composerImpl.P();
            x2.e_2.b1.getClass();
            androidx.compose.ui.node.d_2.a nodeFactory = x2.e_2.a_2.b_5;
            x1.a_2 boxContent = r_2.b(actualModifier);
            // The shifted modifier bits always land outside 0x1c00, so this value is 6 for any
            // flags. For example, flags & 0xe = 4 gives 4 << 3 = 32, then << 9 = 16384, which
            // masks to 0, so the content lambda below receives 0.
            int boxContentFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            p1.e_2 applier = composerImpl.a;
            if (!(applier instanceof p1.e_2)) {
                r0_2.C();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.O) {
                composerImpl.D(nodeFactory);
            } else {
                composerImpl.p();
            }
            // The three property setters fetched here, and the node factory above, are reused for
            // the row node.
            x2.e_2.a_2.b measurePolicySetter = x2.e_2.a_2.e;
            o3_2.a(composerImpl, boxPolicy, measurePolicySetter);
            x2.e_2.a_2.d localsSetter = x2.e_2.a_2.d_4;
            o3_2.a(composerImpl, boxLocals, localsSetter);
            x2.e_2.a_2.a keyHashSetter = x2.e_2.a_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.x(), boxKeyHash)) {
                g_2.c(boxKeyHash, composerImpl, boxKeyHash, keyHashSetter);
            }
            boxContent.k(new p2_2<>(composerImpl), composerImpl, boxContentFlags >> 3 & 0x70);
            composerImpl.w(2058660585);
            h_2 rowModifier = androidx.compose.foundation.c_2.c(i_2.f(companion),
                    b3.b_2.a(ch.quaravik.mobile.R.color.background, composerImpl));
            composerImpl.w(693286680);
            c0_2 rowPolicy = v1_2.a(a1.d_2.a, c2.b_2.a_2.i, composerImpl);
            composerImpl.w(-1323940314);
            int rowKeyHash = composerImpl.P;
            r1_2 rowLocals = composerImpl.P();
            x1.a_2 rowContent = r_2.b(rowModifier);
            // applier was read once before the box node, so both nodes are checked against the
            // same value.
            if (!(applier instanceof p1.e_2)) {
                r0_2.C();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.O) {
                composerImpl.D(nodeFactory);
            } else {
                composerImpl.p();
            }
            o3_2.a(composerImpl, rowPolicy, measurePolicySetter);
            o3_2.a(composerImpl, rowLocals, localsSetter);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.x(), rowKeyHash)) {
                g_2.c(rowKeyHash, composerImpl, rowKeyHash, keyHashSetter);
            }
            i1_2.c(0, rowContent, new p2_2<>(composerImpl), composerImpl, 2058660585);
            // flags >> 3 & 0xe moves the title's slot down to the text's first-parameter slot, so
            // 32 (changed) becomes 4.
            TextComposables.INSTANCE.SwitchableText(title, androidx.compose.foundation.layout.g_2.j(companion, 0.0F,
                    SmgDimens.getDimen4(), 0.0F, SmgDimens.getDimen4(), 5), 0, null, 0L, null, 0, 0, 0, false, false,
                    composerImpl, flags >> 3 & 0xe, 0, 2044);
            com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, true, false, false);
            com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, true, false, false);
        }
        y1_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart captures the modifier as resolved so far, and defaults still carries bit
            // 1, so a restart substitutes the companion again.
            h_2 recomposeModifier = actualModifier;
            final class TitleRecomposer extends Lambda implements Function2 {
                public TitleRecomposer() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    k_2 restartComposer = (k_2) o1;
                    ((Number) o2).intValue();
                    int updatedChanged = o3_2.c(changed | 1);
                    GeoTitleKt.showTitle(recomposeModifier, title, restartComposer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new TitleRecomposer();
        }
    }
}
