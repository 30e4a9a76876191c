package detail;

import sdk.util.b2_2;
import a1.d_2$b;

import androidx.compose.ui.platform.o4_2;
import androidx.fragment.app.r0_2;

import app.divider.DividerComponent;
import app.theme.Dimens;

import kotlin.jvm.functions.Function2;

import app.state.o3_2;
import app.state.p2_2;
import app.state.r1_2;
import app.state.y1_2;

import x2.e_2$a_2$a;

public final class LoadingSectionKt {
    /**
     * Builds a placeholder column tagged "section_loading". From top to bottom: a Dimen24 spacer,
     * a bar with fraction 0.5f and height Dimen28, a Dimen16 spacer, a bar of height Dimen64, and
     * a Dimen16 spacer. Both bars get 4.0f corners and Dimen16 side padding.
     */
    public static final void LoadingSection(p1.k_2 composer, final int changed) {
        p1.l_2 composerImpl = composer.g(123651283);
        // With no parameters, changed alone decides. Any nonzero value forces drawing; when it is
        // zero, h() decides.
        if (changed != 0 || !composerImpl.h()) {
            d_2$b vertical = a1.d_2.e;
            c2.h_2.a_2 companion = c2.h_2.a_2.b;
            c2.h_2 modifier = o4_2.a(companion, "section_loading");
            composerImpl.w(-483455358);
            v2.c0_2 measurePolicy = a1.o_2.a(vertical, c2.b_2.a_2.l, composerImpl);
            composerImpl.w(-1323940314);
            int compositeKeyHash = composerImpl.P;
            r1_2 localMap = composerImpl.P();
            x2.e_2.b1.getClass();
            androidx.compose.ui.node.d_2$a constructor = x2.e_2.a_2.b_5;
            x1.a_2 skippableUpdate = v2.r_2.b(modifier);
            // If composerImpl.a is not a p1.e_2, r0_2.C() runs. Should it return, throw null
            // raises a NullPointerException.
            if (!(composerImpl.a instanceof p1.e_2)) {
                r0_2.C();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.O) {
                composerImpl.D(constructor);
            } else {
                composerImpl.p();
            }
            o3_2.a(composerImpl, measurePolicy, x2.e_2.a_2.e);
            o3_2.a(composerImpl, localMap, x2.e_2.a_2.d_4);
            e_2$a_2$a setCompositeKeyHash = x2.e_2.a_2.f;
            if (composerImpl.O || !dx.k_2.c(composerImpl.x(), compositeKeyHash)) {
                oh.g_2.c(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.k(new p2_2<>(composerImpl), composerImpl, 0);
            composerImpl.w(2058660585);
            b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getDimen24()), composerImpl);
            DividerComponent.render(r9.c_2.v(androidx.compose.foundation.layout.i_2.g(
                    androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.e(companion, 0.5f),
                            Dimens.getDimen16(), 0.0f, 2),
                    Dimens.getDimen28()), g1.f_2.a(4.0f)), composerImpl, 0);
            b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getDimen16()), composerImpl);
            DividerComponent.render(r9.c_2.v(androidx.compose.foundation.layout.i_2.g(
                    androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.f(companion),
                            Dimens.getDimen16(), 0.0f, 2),
                    Dimens.getDimen64()), g1.f_2.a(4.0f)), composerImpl, 0);
            b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getDimen16()), composerImpl);
            composerImpl.T(false);
            composerImpl.T(true);
            composerImpl.T(false);
            composerImpl.T(false);
        } else {
            composerImpl.E();
        }
        y1_2 scope = composerImpl.X();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated
            final class RestartLoadingSection extends dx.m_2 implements Function2 {
                public RestartLoadingSection() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    p1.k_2 innerComposer = (p1.k_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Reruns with bit 0 of changed set, so the next pass goes through the drawing
                    // branch.
                    LoadingSectionKt.LoadingSection(innerComposer, o3_2.c(changed | 1));
                    return ow.a0_2.a;
                }
            }
            scope.d = new RestartLoadingSection();
        }
    }
}
