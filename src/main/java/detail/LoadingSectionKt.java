/*
 * Draws the placeholder for a section that is still loading. It is a column, centered vertically
 * and tagged section_loading so UI tests can find it, holding two SkeletonBox shapes separated by
 * gaps sized from Dimens. Having no parameters, it runs only when changed is nonzero or the
 * composer is not skipping. It registers a restart lambda that reruns it.
 */
package detail;

import sdk.util.b2_2;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.fragment.app.r0_2;

import skeleton.SkeletonKt;
import app.theme.Dimens;

import kotlin.jvm.functions.Function2;

import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;


public final class LoadingSectionKt {
    public static final void LoadingSection(androidx.compose.runtime.Composer composer, final int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(123651283);
        // With no parameters to compare, any set bit in changed (for example bit 0, the force
        // flag) makes the body run. Otherwise a skipping composer jumps to the group end and keeps
        // what was emitted before.
        if (changed != 0 || !composerImpl.getSkipping()) {
            Arrangement.HorizontalOrVertical vertical = Arrangement.INSTANCE.getCenter();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier = TestTagKt.testTag(companion, "section_loading");
            composerImpl.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 skippableUpdate = v2.r_2.b(modifier);
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            o3_2.a(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            o3_2.a(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !dx.k_2.c(composerImpl.rememberedValue(), compositeKeyHash)) {
                oh.g_2.c(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(app.state.p2_2.of(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getDimen24()), composerImpl);
            // Both skeletons are built the same way and clipped with g1.f_2.a(4.0f). They differ
            // only in the 0.5f fraction call and in the Dimens value: dimen28 here, dimen64 below.
            SkeletonKt.SkeletonBox(ClipKt.clip(androidx.compose.foundation.layout.i_2.g(
                    androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.e(companion, 0.5f),
                            Dimens.getDimen16(), 0.0f, 2),
                    Dimens.getDimen28()), g1.f_2.a(4.0f)), composerImpl, 0);
            b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getDimen16()), composerImpl);
            SkeletonKt.SkeletonBox(ClipKt.clip(androidx.compose.foundation.layout.i_2.g(
                    androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.f(companion),
                            Dimens.getDimen16(), 0.0f, 2),
                    Dimens.getDimen64()), g1.f_2.a(4.0f)), composerImpl, 0);
            b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getDimen16()), composerImpl);
            // These end calls close what was opened, in reverse order: group 2058660585, then the
            // node, then groups -1323940314 and -483455358. Dropping or reordering one leaves the
            // composer's groups unbalanced.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated
            final class RestartLoadingSection extends kotlin.jvm.internal.Lambda implements Function2 {
                public RestartLoadingSection() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Bit 0 is ORed into the original changed value, which then passes through
                    // o3_2.c before the rerun.
                    LoadingSectionKt.LoadingSection(innerComposer, o3_2.c(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLoadingSection());
        }
    }
}
