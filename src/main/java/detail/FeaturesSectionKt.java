/*
 * Renders the features and furnishing block as a column: a section title, then one StyledSection
 * for each feature item in the model. Each item shows its title string and icon, with the
 * iconPrimary color passed in. The function has no skip check, so the column and every item are
 * emitted again whenever it runs. It registers a restart lambda that reruns it with the same
 * model.
 */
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

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class FeaturesSectionKt {
    public static final void FeaturesSection(final DetailItem.ContentItem.Features model, androidx.compose.runtime.Composer composer,
            final int changed) {
        dx.k_2.h(model, "model");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(115672526);
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.g_2.h(companion, Dimens.getDimen16(), 0.0f, 2);
        composerImpl.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = v2.r_2.b(modifier);
        if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        composerImpl.startReusableNode();
        // A new node is created only while inserting; later passes reuse it and only rewrite its
        // measure policy, locals and key hash.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        o3_2.a(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        o3_2.a(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is rewritten only on insertion or when the remembered value no longer
        // equals the current hash.
        if (composerImpl.getInserting() || !dx.k_2.c(composerImpl.rememberedValue(), compositeKeyHash)) {
            oh.g_2.c(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        i1_2.c(0, skippableUpdate, app.state.p2_2.of(composerImpl), composerImpl, 2058660585);
        // Default mask 1022 sets bits 1 through 9, so only the title text is supplied and
        // SectionTitle's defaults cover the rest.
        TextComposables.INSTANCE.SectionTitle(
                LayoutUtils.getStringFromContext(R.string.detail_featuresAndFurnishing_title, composerImpl), null, 0,
                null, 0L, null, 0, 0, 0, false, composerImpl, 0, 0, 1022);
        b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getDimen4()), composerImpl);
        composerImpl.startReplaceableGroup(138626089);
        // Items appear in list order without explicit keys, so they are matched by position. An
        // empty features list shows only the title block.
        for (FeatureItems.Item featureItem : model.features) {
            // Default mask 888 sets bits 3, 4, 5, 6, 8 and 9. The null, 0 and 0L placeholders take
            // StyledSection's defaults, while the title, icon, modifier and color at positions 0,
            // 1, 2 and 7 are used as given.
            TextComposables.INSTANCE.StyledSection(LayoutUtils.getStringFromContext(featureItem.titleRes, composerImpl),
                    featureItem.iconRes,
                    androidx.compose.foundation.layout.g_2.j(companion, 0.0f, Dimens.getDimen8(), 0.0f,
                            Dimens.getDimen8(), 5),
                    null, 0, null, 0L, b3.b_2.a(R.color.iconPrimary, composerImpl), 0, 0, composerImpl, 0, 0, 888);
        }
        com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, false, true, false);
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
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
                    // Bit 0 is ORed into the original changed value before it passes through
                    // o3_2.c, and the section is rerun with the captured model.
                    int updatedChanged = o3_2.c(changed | 1);
                    FeaturesSectionKt.FeaturesSection(model, innerComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartFeaturesSection());
        }
    }
}
