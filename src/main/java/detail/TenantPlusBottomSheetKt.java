/*
 * Shows a bottom sheet for the first Overview item in a DetailState, or nothing when there is
 * none. TenantPlusBottomSheet finds that item and keeps a sheet state and a remembered dismiss
 * action. It passes these, with SheetLambdas.lambda and a SheetContent lambda, to t3_2.a.
 * SheetContent builds a column: a row with a close icon wired to CloseClickHandler and a
 * translated title, then counter text built from the overview's remainingDate, then a label button
 * whose SecondaryCtaAction sends a string to onLearnMoreClicked. Both the dismiss action and the
 * close icon call onCloseClicked.
 */
package detail;

import sdk.util.b2_2;
import androidx.compose.foundation.layout.RowKt;

import android.content.Context;

import androidx.appcompat.widget.o1_2;
import androidx.compose.ui.platform.v0_2;
import androidx.fragment.app.r0_2;

import app.ui.button.ButtonStyles;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import listing.detail.items.DetailItem;
import listing.detail.items.DetailState;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import n1.t3_2;

import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.layout.LayoutUtils;

import app.text.TextComposables;

import app.theme.Dimens;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TenantPlusBottomSheetKt {
    /**
     * state may be null. The two callbacks are captured by the dismiss lambda, the close handler,
     * SecondaryCtaAction and Recompose.
     */
    public static final void TenantPlusBottomSheet(DetailState state, Function0<kotlin.Unit> onCloseClicked,
            Function1<? super String, kotlin.Unit> onLearnMoreClicked, androidx.compose.runtime.Composer composer, int changed) {
        dx.k_2.h(onCloseClicked, "onCloseClicked");
        dx.k_2.h(onLearnMoreClicked, "onLearnMoreClicked");
        androidx.compose.runtime.Composer restartGroup = composer.startRestartGroup(1011542906);
        // The Context is read once per call and handed to SecondaryCtaAction, which uses it later,
        // on click, to look up its string.
        Context context = (Context) restartGroup.consume(v0_2.b_5);
        List<DetailItem> sections;
        DetailItem.ContentItem.Overview overview;
        // A null state or a null sections list gives no overview. In that case only the restart
        // group is opened and closed, so nothing is drawn.
        if (state != null && (sections = state.sections) != null) {
            // All Overview items are collected and the first one is kept, so with several the
            // earliest in sections wins; an empty result yields null.
            Iterable<DetailItem> iterable = (Iterable) sections;
            ArrayList list = new ArrayList<>();
            for (Object item : iterable) {
                if (item instanceof DetailItem.ContentItem.Overview) {
                    list.add(item);
                }
            }
            overview = (DetailItem.ContentItem.Overview) kotlin.collections.CollectionsKt.firstOrNull(list);
        } else {
            overview = null;
        }
        if (overview != null) {
            // The sheet state is remembered, so it survives recompositions while the overview
            // stays present.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(false, null, restartGroup, 0, 3);
            restartGroup.startReplaceableGroup(1157296644);
            // The dismiss lambda is rebuilt only when onCloseClicked changed or nothing is
            // remembered yet (Composer.Empty). Otherwise the same instance is reused, which keeps
            // this argument to t3_2.a stable across recompositions.
            boolean closeChanged = restartGroup.changed(onCloseClicked);
            Object onDismiss = restartGroup.rememberedValue();
            if (closeChanged || onDismiss == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class CloseRequest extends kotlin.jvm.internal.Lambda implements Function0 {
                    public CloseRequest() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        onCloseClicked.invoke();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                onDismiss = new CloseRequest();
                restartGroup.updateRememberedValue(onDismiss);
            }
            restartGroup.endReplaceableGroup();
            // SheetContent is invoked with a ColumnScope receiver and reads onCloseClicked,
            // onLearnMoreClicked, context and overview captured from the outer call.
            final class SheetContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                public SheetContent() {
                    super(3);
                }

                @Override
                public final Object invoke(Object scope, Object composerArg, Object changedArg) {
                    androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                    androidx.compose.runtime.Composer sheetComposer = (androidx.compose.runtime.Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    dx.k_2.h(columnScope, "$this$ModalBottomSheet");
                    // The body runs unless the flags masked with 0x51 equal 16 and the composer
                    // may skip. For example, flags 0x10 allow skipping, while flags 0x11 give 17
                    // and force the body to run.
                    if ((changedFlags & 0x51) != 16 || !sheetComposer.getSkipping()) {
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        // The column modifier chains the R.color.background1 colour with further
                        // modifier calls, one of which takes Dimens.spacing().
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.i_2.f(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.g(androidx.compose.foundation.c_2.c(modifierCompanion,
                                b3.b_2.a(ch.quaravik.mobile.R.color.background1, sheetComposer)), 256), Dimens.spacing()));
                        sheetComposer.startReplaceableGroup(-483455358);
                        // The column stacks its children from the top and aligns them to the start
                        // edge.
                        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), sheetComposer, 0);
                        sheetComposer.startReplaceableGroup(-1323940314);
                        int columnHash = sheetComposer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = sheetComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = v2.r_2.b(columnModifier);
                        if (!(sheetComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        sheetComposer.startReusableNode();
                        // As in ContactButtons, the column node is created only on first insertion
                        // and reused on later passes.
                        if (sheetComposer.getInserting()) {
                            sheetComposer.createNode(nodeFactory);
                        } else {
                            sheetComposer.useNode();
                        }
                        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        o3_2.a(sheetComposer, columnMeasurePolicy, setMeasurePolicy);
                        Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        o3_2.a(sheetComposer, columnLocals, setLocals);
                        Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (sheetComposer.getInserting() || !dx.k_2.c(sheetComposer.rememberedValue(), columnHash)) {
                            android.support.v4.media.session.a_2.d(columnHash, sheetComposer, columnHash, setHash);
                        }
                        g0.g_2.c(0, columnContent, app.state.p2_2.of(sheetComposer), sheetComposer, 2058660585);
                        // This row places the close icon and the title side by side, aligned to
                        // the top.
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getTop();
                        sheetComposer.startReplaceableGroup(693286680);
                        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, sheetComposer, 0);
                        sheetComposer.startReplaceableGroup(-1323940314);
                        int rowHash = sheetComposer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = sheetComposer.getCurrentCompositionLocalMap();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = v2.r_2.b(modifierCompanion);
                        if (!(sheetComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        sheetComposer.startReusableNode();
                        if (sheetComposer.getInserting()) {
                            sheetComposer.createNode(nodeFactory);
                        } else {
                            sheetComposer.useNode();
                        }
                        // The rowHash step runs when k1.r0_2.b returns true or when the remembered
                        // value differs from rowHash. k1.r0_2.b receives the row's measure policy
                        // and locals together with their setters.
                        if (k1.r0_2.b(sheetComposer, rowMeasurePolicy, setMeasurePolicy, sheetComposer, rowLocals, setLocals) || !dx.k_2.c(sheetComposer.rememberedValue(), rowHash)) {
                            android.support.v4.media.session.a_2.d(rowHash, sheetComposer, rowHash, setHash);
                        }
                        g0.g_2.c(0, rowContent, app.state.p2_2.of(sheetComposer), sheetComposer, 2058660585);
                        androidx.compose.ui.graphics.vector.ImageVector closeIcon = androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, ch.quaravik.mobile.R.drawable.ic_close, sheetComposer, 0);
                        androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.i_2.n(modifierCompanion, Dimens.iconSize());
                        // Like onDismiss, the CloseClickHandler is remembered and replaced only
                        // when onCloseClicked changes, so the icon's modifier receives the same
                        // instance across recompositions.
                        sheetComposer.startReplaceableGroup(1157296644);
                        Function0<kotlin.Unit> onClose = onCloseClicked;
                        boolean onCloseChanged = sheetComposer.changed(onClose);
                        Object onIconClick = sheetComposer.rememberedValue();
                        if (onCloseChanged || onIconClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onIconClick = new CloseClickHandler(onClose);
                            sheetComposer.updateRememberedValue(onIconClick);
                        }
                        sheetComposer.endReplaceableGroup();
                        // The icon has no content description (null), takes its size from
                        // Dimens.iconSize(), and passes onIconClick into its modifier.
                        ImageKt.Image(closeIcon, null, androidx.compose.foundation.e_2.c(iconModifier, null, (Function0) onIconClick, 7), null, null,
                                0.0F, null, sheetComposer, 56, 120);
                        b2_2.a(androidx.compose.foundation.layout.i_2.r(modifierCompanion, Dimens.spacing()), sheetComposer);
                        TextComposables textComposables = TextComposables.INSTANCE;
                        // The title is a translated string shown with the SecondaryStyledBody
                        // style, with every other parameter left to its default.
                        textComposables.SecondaryStyledBody(LayoutUtils.translatedString(ch.quaravik.mobile.R.string.Pdp_TenantPlus_BottomSheet_title, sheetComposer), null, 0, null,
                                0L, null, 0, 0, 0, false, sheetComposer, 0, 0, 1022);
                        // These end calls close the row's group, node and outer groups in reverse
                        // order of opening; dropping or reordering one unbalances the composer.
                        sheetComposer.endReplaceableGroup();
                        sheetComposer.endNode();
                        sheetComposer.endReplaceableGroup();
                        sheetComposer.endReplaceableGroup();
                        // The b2_2.a call with Dimens.spacing() follows the row and comes before
                        // the counter text.
                        b2_2.a(androidx.compose.foundation.layout.i_2.g(modifierCompanion, Dimens.spacing()), sheetComposer);
                        // A missing remainingDate counts as 0 days, so the counter still renders,
                        // using quantity 0.
                        Integer remainingDate = overview.remainingDate;
                        int days;
                        if (remainingDate != null) {
                            days = remainingDate;
                        } else {
                            days = 0;
                        }
                        sheetComposer.startReplaceableGroup(613613795);
                        // A separate Context read is made inside the sheet content for the plural
                        // lookup.
                        Context localContext = (Context) sheetComposer.consume(v0_2.b_5);
                        String template = LayoutUtils.translatedString(ch.quaravik.mobile.R.string.Pdp_TenantPlusCounter_BottomSheet_text, sheetComposer);
                        // days is both the plural selector and the format argument; for example, 3
                        // picks the resource's form for 3 and inserts 3.
                        String quantityString = localContext.getResources()
                                .getQuantityString(ch.quaravik.mobile.R.plurals.Pdp_TenantPlusCounter_daysRemaining,
                                days, Integer.valueOf(days));
                        dx.k_2.g(quantityString, "context.resources.getQua\u2026aysRemaining, days, days)");
                        androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder(16);
                        int index = 0;
                        // Replaces each {...} placeholder with the styled day count.
                        while (index < template.length()) {
                            // Trace for the template "{n} days left": open is 0 and close is 2,
                            // nothing is appended before the brace, and index becomes 3. The
                            // styled quantity string is appended next. The following pass finds no
                            // '{' and appends " days left".
                            int open = template.indexOf('{', index);
                            if (open == -1) {
                                String rest = template.substring(index);
                                dx.k_2.g(rest, "substring(...)");
                                builder.append(rest);
                                break;
                            }
                            int close = template.indexOf('}', open);
                            // A '{' with no later '}' ends parsing and copies the rest from index
                            // literally, brace included. An empty template skips the loop and
                            // yields empty text.
                            if (close == -1) {
                                String rest = template.substring(index);
                                dx.k_2.g(rest, "substring(...)");
                                builder.append(rest);
                                break;
                            }
                            String before = template.substring(index, open);
                            dx.k_2.g(before, "substring(...)");
                            builder.append(before);
                            // Text between the braces is discarded, and several placeholders each
                            // receive the same quantity string.
                            index = close + 1;
                            int styleIndex = builder.pushStyle(CounterStyle.bold);
                            // pop sits in finally, so the pushed style is always removed and later
                            // appends stay unstyled even if append throws.
                            try {
                                builder.append(quantityString);
                                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            } finally {
                                builder.pop(styleIndex);
                            }
                        }
                        androidx.compose.ui.text.AnnotatedString counterText = builder.toAnnotatedString();
                        // Closes the group opened before the Context and template were read.
                        sheetComposer.endReplaceableGroup();
                        TextComposables captionComposables = TextComposables.INSTANCE;
                        // The counter is drawn with AnnotatedCaption so that the style spans
                        // pushed above take effect.
                        textComposables.AnnotatedCaption(counterText, null, 0, null, 0L, 0, 0, 0, false, sheetComposer, 0, 510);
                        b2_2.a(androidx.compose.foundation.layout.i_2.g(modifierCompanion, Dimens.largeSpacing()), sheetComposer);
                        // A new SecondaryCtaAction is created on each run of this body, and it
                        // reads its string only when the button is clicked.
                        ButtonStyles.instance.LabelButton(LayoutUtils.translatedString(ch.quaravik.mobile.R.string.Pdp_TenantPlus_BottomSheet_SecondaryCta_text,
                                sheetComposer), null, false, false, 0, null, null, 0L, 0L, 0L, 0L, new SecondaryCtaAction(context, onLearnMoreClicked), sheetComposer, 0,
                                ButtonStyles.gap << 6, 2046);
                        o1_2.g(sheetComposer);
                    } else {
                        sheetComposer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            // onDismiss, sheetState, SheetLambdas.lambda and the SheetContent wrapped by x1.b_2.b
            // under its own key are all handed to t3_2.a.
            t3_2.a((Function0) onDismiss, null, sheetState, 0.0F, null, 0L, 0L, 0.0F, 0L, SheetLambdas.lambda, null, null,
                    x1.b_2.b(restartGroup, 718167154, new SheetContent()), restartGroup, 805306368, 384, 3578);
        }
        // This is reached whether or not the sheet was shown. The returned scope runs
        // TenantPlusBottomSheet again with the captured state and callbacks, setting bit 0 of
        // changed before o3_2.c processes it.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final class Recompose extends kotlin.jvm.internal.Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = o3_2.c(changed | 1);
                    Function0<kotlin.Unit> onClose = onCloseClicked;
                    Function1<? super String, kotlin.Unit> onLearnMore = onLearnMoreClicked;
                    TenantPlusBottomSheetKt.TenantPlusBottomSheet(state, onClose, onLearnMore, nextComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new Recompose());
        }
    }
}
