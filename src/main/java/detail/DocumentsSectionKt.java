/*
 * Renders a listing's documents block with Jetpack Compose. DocumentsSection lays out a column
 * that holds a section title and then one DocumentRow for each document in the model, in list
 * order. Each DocumentRow draws a text button with a leading icon, and a tap hands the row's url
 * to the shared callback. Both functions read the Compose changed bitmask, pair every start call
 * on the composer with a matching end, and register a restart lambda with the scope that
 * endRestartGroup returns.
 */
package detail;

import sdk.util.b2_2;
import sdk.util.i1_2;

import androidx.fragment.app.r0_2;

import app.layout.LayoutUtils;
import app.text.TextComposables;
import app.theme.Dimens;
import app.ui.button.ButtonStyles;

import ch.quaravik.mobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import listing.detail.items.DetailItem;

import n1.x2_2;

import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class DocumentsSectionKt {
    public static final void DocumentRow(final int icon, final String label, final String url,
            final Function1<? super String, kotlin.Unit> onClick, androidx.compose.runtime.Composer composer, final int changed) {
        // Each parameter has three bits, starting at bit 1: icon uses mask 14, label 112, url 896
        // and onClick 7168. In a slot, 0b010 means unchanged and 0b100 means changed; an empty
        // slot means the caller did not know, so the composer is asked.
        int dirty;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1803267067);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(label) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(url) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // The body is skipped only when every slot reads unchanged and bit 0 is clear. With all
        // four parameters unchanged, dirty is 2|16|128|1024 = 1170, mask 5851 keeps just the bits
        // that must match, the test fails, and a skipping composer jumps to the group end.
        if ((dirty & 5851) != 1170 || !composerImpl.getSkipping()) {
            ButtonStyles buttonStyles = ButtonStyles.INSTANCE;
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.ui.Modifier.Companion, 0.0f, Dimens.getDimen8(), 0.0f,
                    0.0f, 13);
            // Leading icon of the button
            final class Content extends kotlin.jvm.internal.Lambda implements Function2 {
                public Content() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                    // Mask 11 keeps bits 0, 1 and 3 of the lambda's changed value. Only the exact
                    // value 2 lets a skipping composer keep the icon; any other value redraws it
                    // through painterResource with the icon id captured from DocumentRow.
                    if ((((Number) changedArg).intValue() & 11) != 2 || !innerComposer.getSkipping()) {
                        x2_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon, innerComposer, 0), "", null, 0L, innerComposer, 48, 12);
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            Function2 content = x1.b_2.b(composerImpl, -1521846983, new Content());
            // Shifting right by three moves label's bits from positions 4-6 to 1-3, the slot of
            // TextButton's first parameter. For example, an unchanged label (16) becomes 2 after
            // the shift and the & 14 mask.
            int shiftedDirty = dirty >> 3;
            composerImpl.startReplaceableGroup(511388516);
            // The click action is remembered and rebuilt only when onClick or url changes, or when
            // nothing is stored yet (the empty marker). TextButton therefore receives the same
            // instance on recompositions that keep both inputs.
            boolean invalid = composerImpl.changed(onClick) | composerImpl.changed(url);
            Object onClickAction = composerImpl.rememberedValue();
            if (invalid || onClickAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class OnClick extends kotlin.jvm.internal.Lambda implements Function0 {
                    public OnClick() {
                        super(0);
                    }

                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        onClick.invoke(url);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                onClickAction = new OnClick();
                composerImpl.updateRememberedValue(onClickAction);
            }
            composerImpl.endReplaceableGroup();
            // The last argument, 92, sets default bits 2, 3, 4 and 6. The two false values, the 0
            // and the null take TextButton's own defaults, while label, modifier, content and the
            // click action are used as given.
            buttonStyles.TextButton(label, modifier, false, false, 0, content, null, (Function0) onClickAction,
                    composerImpl, shiftedDirty & 14 | 0x30000 | ButtonStyles.stable << 24, 92);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated
            final class RestartDocumentRow extends kotlin.jvm.internal.Lambda implements Function2 {
                public RestartDocumentRow() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Reruns DocumentRow with the captured arguments, ORing bit 0 into the
                    // original changed value before it passes through o3_2.c.
                    DocumentsSectionKt.DocumentRow(icon, label, url, onClick, innerComposer, o3_2.c(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartDocumentRow());
        }
    }

    public static final void DocumentsSection(final DetailItem.ContentItem.Documents model,
            final Function1<? super String, kotlin.Unit> onDocumentClicked, androidx.compose.runtime.Composer composer, final int changed) {
        dx.k_2.h(model, "model");
        dx.k_2.h(onDocumentClicked, "onDocumentClicked");
        // The body has no skip check, so the column and every row are emitted again whenever this
        // function runs.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1158795368);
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
        // A layout node is created only while inserting. On recomposition the existing node is
        // reused, and only its measure policy, locals and key hash are written below.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        o3_2.a(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        o3_2.a(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when the remembered value differs from the
        // current hash.
        if (composerImpl.getInserting() || !dx.k_2.c(composerImpl.rememberedValue(), compositeKeyHash)) {
            oh.g_2.c(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        i1_2.c(0, skippableUpdate, app.state.p2_2.of(composerImpl), composerImpl, 2058660585);
        // Default mask 1022 sets bits 1 through 9, so every argument after the detail_documents
        // text falls back to SectionTitle's defaults.
        TextComposables.INSTANCE.SectionTitle(LayoutUtils.getStringFromContext(R.string.detail_documents, composerImpl),
                null, 0, null, 0L, null, 0, 0, 0, false, composerImpl, 0, 0, 1022);
        b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getDimen4()), composerImpl);
        composerImpl.startReplaceableGroup(-824985859);
        // Rows are emitted in list order without explicit keys, so they are matched to earlier
        // compositions by position. An empty documents list renders only the title block.
        for (DetailItem.ContentItem.Documents.Item document : model.documents) {
            // changed << 6 & 0x1c00 moves onDocumentClicked's bits from 4-6 to 10-12, which is
            // DocumentRow's onClick slot, and clears the other slots. For example, an unchanged
            // callback (16) becomes 1024, while icon, label and url are compared inside
            // DocumentRow.
            DocumentRow(document.icon, document.label, document.url, onDocumentClicked, composerImpl,
                    changed << 6 & 0x1c00);
        }
        com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, false, true, false);
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated
            final class RestartDocumentsSection extends kotlin.jvm.internal.Lambda implements Function2 {
                public RestartDocumentsSection() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = o3_2.c(changed | 1);
                    DocumentsSectionKt.DocumentsSection(model, onDocumentClicked, innerComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartDocumentsSection());
        }
    }
}
