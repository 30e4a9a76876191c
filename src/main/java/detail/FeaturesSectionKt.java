package detail;

import sdk.util.b2_2;
import sdk.util.i1_2;

import androidx.fragment.app.r0_2;

import app.config2.FeatureItems;
import app.layout.LayoutUtils;
import app.text.TextComposables;
import app.theme.Dimens;

import ch.quaravik.mobile.R;

import kotlin.jvm.functions.Function2;

import listing.detail.items.DetailItem;

import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import x2.e_2$a_2$a;

public final class FeaturesSectionKt {
    /**
     * Builds a column: the features title, a spacer, then one StyledSection per feature item in
     * order. An empty features list leaves only the title and spacer.
     */
    public static final void FeaturesSection(final DetailItem.ContentItem.Features model, androidx.compose.runtime.Composer composer,
            final int changed) {
        dx.k_2.h(model, "model");
        androidx.compose.runtime.Composer composerImpl = composer.g(115672526);
        c2.h_2.a_2 companion = c2.h_2.a_2.b;
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.g_2.h(companion, Dimens.getDimen16(), 0.0f, 2);
        composerImpl.w(-483455358);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = a1.o_2.a(a1.d_2.c, c2.b_2.a_2.l, composerImpl);
        composerImpl.w(-1323940314);
        int compositeKeyHash = composerImpl.P;
        CompositionLocalMap localMap = composerImpl.P();
        x2.e_2.b1.getClass();
        androidx.compose.ui.node.d_2$a constructor = x2.e_2.a_2.b_5;
        androidx.compose.runtime.internal.ComposableLambdaImpl skippableUpdate = v2.r_2.b(modifier);
        // If composerImpl.a is not a p1.e_2, r0_2.C() runs. Should it return, throw null raises a
        // NullPointerException.
        if (!(composerImpl.a instanceof androidx.compose.runtime.Applier)) {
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
        i1_2.c(0, skippableUpdate, new p2_2<>(composerImpl), composerImpl, 2058660585);
        TextComposables.INSTANCE.SectionTitle(
                LayoutUtils.getStringFromContext(R.string.detail_featuresAndFurnishing_title, composerImpl), null, 0,
                null, 0L, null, 0, 0, 0, false, composerImpl, 0, 0, 1022);
        b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getDimen4()), composerImpl);
        composerImpl.w(138626089);
        for (FeatureItems.FeatureItem featureItem : model.features) {
            // The value 888 = 8 + 16 + 32 + 64 + 256 + 512 marks arguments 3, 4, 5, 6, 8 and 9,
            // the null, 0, null, 0L, 0 and 0 literals. The icon color at argument 7 is passed
            // explicitly.
            TextComposables.INSTANCE.StyledSection(LayoutUtils.getStringFromContext(featureItem.titleRes, composerImpl),
                    featureItem.iconRes,
                    androidx.compose.foundation.layout.g_2.j(companion, 0.0f, Dimens.getDimen8(), 0.0f,
                            Dimens.getDimen8(), 5),
                    null, 0, null, 0L, b3.b_2.a(R.color.iconPrimary, composerImpl), 0, 0, composerImpl, 0, 0, 888);
        }
        com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, false, true, false);
        composerImpl.T(false);
        ScopeUpdateScope scope = composerImpl.X();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated
            final class RestartFeaturesSection extends kotlin.jvm.internal.Lambda implements Function2 {
                public RestartFeaturesSection() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Reruns with the same model and bit 0 of changed set.
                    int updatedChanged = o3_2.c(changed | 1);
                    FeaturesSectionKt.FeaturesSection(model, innerComposer, updatedChanged);
                    return ow.a0_2.a;
                }
            }
            scope.d = new RestartFeaturesSection();
        }
    }
}
