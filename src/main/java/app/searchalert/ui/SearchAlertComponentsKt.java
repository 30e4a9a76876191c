/*
 * Draws a saved search alert as a Compose card. SearchAlertCard hands a content lambda to
 * CardAssetSection.card; that lambda stacks an optional new-matches badge, the title, an ItemList
 * of LabelValueRow rows built from the summary pairs, a divider, and then either a centered
 * progress indicator or the DeleteButton row. LabelValueRow, DeleteButton and ItemList each open a
 * restart group, fold the caller's changed and defaults bits into dirty flags, skip to the group
 * end when the masked flags show nothing new, and otherwise emit a layout node. SearchAlertCard
 * leaves skipping to its content lambda. On exit, each registers a lambda that re-runs it with the
 * same arguments whenever the composer returns a restart scope.
 */
package app.searchalert.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.fragment.app.r0_2;

import kotlin.collections.EmptyList;
import res.ColorResources;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Pair;
import kotlin.Unit;
import sdk.util.AdVisibilityHelper;
import androidx.compose.foundation.layout.Arrangement;
import sdk.util.BoxHelper;
import androidx.compose.foundation.layout.ColumnKt;
import sdk.util.ColumnLayoutHelper;
import sdk.util.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.layout.LayoutUtils;
import androidx.compose.material3.DividerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import app.text.TextComposables;
import app.theme.Dimens;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.button.ButtonStyles;

import ch.quaravik.mobile.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class SearchAlertComponentsKt {
    /**
     * Lays out label and value side by side: the label takes weight 1 and the value weight 2 of
     * the width left over, so 300 px free gives 100 px and 200 px. Defaults bit 1 marks modifier
     * omitted, 2 label, 4 value and 8 emphasizeValue; an omitted emphasizeValue becomes true.
     */
    public static final void LabelValueRow(Modifier modifier, String label, String value, boolean emphasizeValue,
            Composer composer, int changed, int defaults) {
        // Each parameter owns a three-bit slot of the flags: 0xe for modifier, 0x70 for label,
        // 0x380 for value, 0x1c00 for emphasizeValue.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1562600733);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // An omitted modifier fills slot 0 with 6. When the caller left slot 0 empty, the composer
        // compares the modifier with the last run and records 4 if it differs or 2 if it is the
        // same; otherwise the caller's bits stand.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // The same scheme is shifted three bits per parameter: label records 16 or 32, value 128
        // or 256, emphasizeValue 1024 or 2048, and omitted ones record 6 << 3, 6 << 6 and 6 << 9.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(label) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(value) ? 256 : 128;
        }
        int emphasizeDefault = defaults & 8;
        if (emphasizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(emphasizeValue) ? 2048 : 1024;
        }
        // Skips only when every slot shows no change and bit 0 is clear. From ItemList (changed 0,
        // defaults 8) with all inputs equal, dirty is 2|16|128|0xc00 = 3218 and masks to 1170, so
        // the row skips. A changed label records 32 instead of 16; the mask drops 32, the result
        // is 1154, and the row re-runs.
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier emptyModifier = Modifier.Companion;
            // Defaults are substituted only inside the executed branch, after the skip test.
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            if (emphasizeDefault != 0) {
                emphasizeValue = true;
            }
            Modifier rowModifier = androidx.compose.foundation.layout.i_2.f(currentModifier);
            restartComposer.startReplaceableGroup(693286680);
            // Children start at the left and align to the top; the weights below decide their
            // widths.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(),
                    restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = ModifierNodeHelper.materializerOf(rowModifier);
            // If the applier is not an Applier, r0_2.C() runs and then throw null raises a
            // NullPointerException, so no node is emitted.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            restartComposer.startNode();
            // On the first composition at this position a new node is built from the constructor;
            // on later runs the existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            app.state.o3_2.a(restartComposer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.state.o3_2.a(restartComposer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only for a new node or when the remembered value
            // differs from it, so an unchanged position does not rewrite it.
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.d(compositeKeyHash, restartComposer, compositeKeyHash, keyHashSetter);
            }
            sdk.util.i1_2.c(0, materializer, app.state.p2_2.of(restartComposer), restartComposer,
                    2058660585);
            androidx.compose.foundation.layout.RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            TextComposables textComposables = TextComposables.INSTANCE;
            // The label is StyledBody's first parameter, so its slot (0x70) shifts down by 3 into
            // slot 0; an unchanged label gives 16 >> 3 = 2.
            textComposables.StyledBody(label, rowScope.weight(emptyModifier, 1.0F, true), 0, null,
                    ColorResources.colorResource(R.color.textSecondary, restartComposer), null, 0, 1, 0, false,
                    restartComposer, dirty >> 3 & 0xe | 0xc00000, 6, 876);
            sdk.util.b2_2.a(androidx.compose.foundation.layout.i_2.r(emptyModifier, Dimens.rowSpacing()),
                    restartComposer);
            // The value slot (0x380) shifts by 6 into slot 0. emphasizeValue picks
            // Integer.MAX_VALUE or 1 for the argument where the label always passes 1.
            textComposables.StyledBody(value, rowScope.weight(emptyModifier, 2.0F, true), 0, null,
                    ColorResources.colorResource(R.color.textPrimary, restartComposer), null, 0,
                    emphasizeValue ? Integer.MAX_VALUE : 1, 0, false, restartComposer, dirty >> 6 & 0xe, 6, 876);
            com.mbridge.msdk.dycreator.baseview.a_2.c(restartComposer, false, true, false, false);
        }
        // endRestartGroup returns null when the composer keeps no restart scope for this group;
        // then no re-run lambda is registered.
        ScopeUpdateScope scopeUpdater = restartComposer.endRestartGroup();
        if (scopeUpdater != null) {
            // The captured modifier is the default one only if the body ran. Because defaults is
            // passed again, omitted parameters are re-resolved on the re-run either way.
            Modifier restartModifier = currentModifier;
            boolean restartEmphasize = emphasizeValue;
            // Re-runs this row with the same arguments on recomposition.
            final class LabelValueRowRestart extends Lambda implements Function2 {
                public LabelValueRowRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Bit 0 is one of the bits the skip mask tests, so setting it keeps the masked
                    // flags from equalling 1170.
                    SearchAlertComponentsKt.LabelValueRow(restartModifier, label, value, restartEmphasize,
                            innerComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new LabelValueRowRestart());
        }
    }

    /**
     * Builds the alert card. Defaults bit 1 marks modifier omitted, 2 showNewMatches and 0x100
     * expandTitle (parameter index 8, so 1 << 8); both omitted booleans become false. No other
     * parameter has a default.
     */
    public static final void SearchAlertCard(Modifier modifier, boolean showNewMatches, String title,
            List<Pair<String, String>> summary, boolean hideDeleteButton, Function0<Unit> onEditClick,
            Function0<Unit> onDeleteClick, Function0<Unit> onCardClick, boolean expandTitle, Composer composer,
            int changed, int defaults) {
        // The null checks run before startRestartGroup, so a null argument fails without leaving a
        // group open.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        Intrinsics.checkNotNullParameter(onCardClick, "onCardClick");
        Composer restartComposer = composer.startRestartGroup(1816534987);
        Modifier cardModifier;
        // No dirty flags are computed and there is no skip test at this level. Every run rebuilds
        // the content lambda and calls card.card, and only the content lambda can skip.
        if ((defaults & 1) != 0) {
            cardModifier = Modifier.Companion;
        } else {
            cardModifier = modifier;
        }
        boolean newMatches = (defaults & 2) != 0 ? false : showNewMatches;
        boolean expanded = (defaults & 0x100) != 0 ? false : expandTitle;
        CardAssetSection card = CardAssetSection.INSTANCE;
        // The border color comes from the current SmgSummaryCardAsset provided under
        // DEFAULT_SMG_SUMMARY_CARD_ASSET; reading it makes this group follow changes to that
        // composition local.
        long borderColor = ((SmgSummaryCardAsset) restartComposer.consume(
                SmgSummaryCardAssetHolder.DEFAULT_SMG_SUMMARY_CARD_ASSET)).outlinedBorderColor;
        // Resolved copies are captured by CardContent and the restart lambda, so both see the
        // defaulted values.
        boolean showLabel = newMatches;
        boolean expandedTitle = expanded;
        // Card body: optional new-matches label, title, summary rows, divider and actions.
        final class CardContent extends Lambda implements Function2 {
            public CardContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer innerComposer = (Composer) composerArg;
                // The content skips when the flags card.card passes in, masked with 0xb, equal 2
                // and the composer allows skipping.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    Modifier columnModifier = androidx.compose.foundation.layout.g_2.f(emptyModifier,
                            Dimens.cardPadding());
                    String titleText = title;
                    innerComposer.startReplaceableGroup(-483455358);
                    // A top-aligned, start-aligned column holds every content child in order.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), innerComposer, 0);
                    innerComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = innerComposer.getCompoundKeyHash();
                    CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = ModifierNodeHelper.materializerOf(columnModifier);
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        r0_2.C();
                        throw null;
                    }
                    innerComposer.startNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(constructor);
                    } else {
                        innerComposer.useNode();
                    }
                    app.state.o3_2.a(innerComposer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.state.o3_2.a(innerComposer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (innerComposer.getInserting()
                            || !Intrinsics.areEqual(innerComposer.rememberedValue(), compositeKeyHash)) {
                        android.support.v4.media.session.a_2.d(compositeKeyHash, innerComposer, compositeKeyHash,
                                keyHashSetter);
                    }
                    materializer.invoke(app.state.p2_2.of(innerComposer), innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    // The badge sits in its own group so the slot layout after it stays the same
                    // whether or not showLabel adds the badge.
                    innerComposer.startReplaceableGroup(-902126862);
                    if (showLabel) {
                        CardBridge.badge(androidx.compose.ui.res.StringResources_androidKt.stringResource(
                                R.string.SearchAlert_NewMatches_Label_text, innerComposer, 0), innerComposer, 0);
                        sdk.util.b2_2.a(
                                androidx.compose.foundation.layout.i_2.g(emptyModifier, Dimens.itemSpacing()),
                                innerComposer);
                    }
                    innerComposer.endReplaceableGroup();
                    boolean useExpandedTitle = expandedTitle;
                    int cardChanged = changed;
                    // Each title style uses its own group key, so flipping expandTitle swaps
                    // groups instead of reusing slots built for the other style.
                    if (useExpandedTitle) {
                        innerComposer.startReplaceableGroup(-902126614);
                        // title is the card's third parameter; its caller bits at 0x380 shift down
                        // by 6 into slot 0 of the text call.
                        TextComposables.INSTANCE.StyledText(titleText, null, 0, null, 0L, null, 0, 0, 0, false,
                                innerComposer, cardChanged >> 6 & 0xe, 6, 1022);
                        innerComposer.endReplaceableGroup();
                    } else {
                        innerComposer.startReplaceableGroup(-902126545);
                        TextComposables.INSTANCE.StyledLabel(titleText, null, 0, null, 0L, null, 0, 2, 0, false,
                                innerComposer, cardChanged >> 6 & 0xe | 0xc00000, 6, 894);
                        innerComposer.endReplaceableGroup();
                    }
                    // ItemList is passed defaults 0, so its items-omitted test fails and the
                    // summary list is redrawn on every content run.
                    SearchAlertComponentsKt.ItemList(androidx.compose.foundation.layout.g_2.j(emptyModifier, 0.0F,
                            Dimens.itemSpacing(), 0.0F, 0.0F, 13), summary, innerComposer, 64, 0);
                    CardBridge.divider(androidx.compose.foundation.layout.g_2.j(emptyModifier, 0.0F,
                            Dimens.dividerSpacing(), 0.0F, Dimens.cardPadding(), 5),
                            ColorResources.colorResource(R.color.divider, innerComposer), innerComposer, 0);
                    // When hideDeleteButton is true, a horizontally centered
                    // CardBridge.progressIndicator replaces the edit/delete row.
                    if (hideDeleteButton) {
                        innerComposer.startReplaceableGroup(-902126086);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        CardBridge.progressIndicator(new HorizontalAlignElement(centerHorizontally), innerComposer, 0);
                        innerComposer.endReplaceableGroup();
                    } else {
                        innerComposer.startReplaceableGroup(-902125931);
                        // The wrapper is rebuilt only when onEditClick differs from the last run
                        // or the slot still holds the empty marker from the first composition;
                        // otherwise the stored wrapper is reused.
                        innerComposer.startReplaceableGroup(1157296644);
                        Function0<Unit> editClick = onEditClick;
                        boolean editChanged = innerComposer.changed(editClick);
                        Object editHandler = innerComposer.rememberedValue();
                        Object emptyMarker = Composer.Companion.getEmpty();
                        if (editChanged || editHandler == emptyMarker) {
                            editHandler = new EditClickLambda(editClick);
                            innerComposer.updateRememberedValue(editHandler);
                        }
                        innerComposer.endReplaceableGroup();
                        Function0 rememberedEditClick = (Function0) editHandler;
                        // This second group has the same key but its own slot, so the delete
                        // wrapper is remembered separately from the edit wrapper.
                        innerComposer.startReplaceableGroup(1157296644);
                        Function0<Unit> deleteClick = onDeleteClick;
                        boolean deleteChanged = innerComposer.changed(deleteClick);
                        Object deleteHandler = innerComposer.rememberedValue();
                        if (deleteChanged || deleteHandler == emptyMarker) {
                            deleteHandler = new DeleteClickLambda(deleteClick);
                            innerComposer.updateRememberedValue(deleteHandler);
                        }
                        innerComposer.endReplaceableGroup();
                        // Defaults 1 marks the modifier as omitted. The remembered delete wrapper
                        // keeps the same instance while onDeleteClick is unchanged, which lets
                        // DeleteButton skip.
                        SearchAlertComponentsKt.DeleteButton(null, rememberedEditClick, (Function0) deleteHandler,
                                innerComposer, 0, 1);
                        innerComposer.endReplaceableGroup();
                    }
                    androidx.appcompat.widget.o1_2.g(innerComposer);
                }
                return Unit.INSTANCE;
            }
        }
        // onCardClick is the eighth parameter, so its bits sit at 0x1c00000. Shifting right by 18
        // lands them at 0x70, the slot of card.card's second argument; the modifier slot 0xe
        // passes through unchanged.
        card.card(cardModifier, onCardClick, null, borderColor,
                x1.b_2.b(restartComposer, -815176258, new CardContent()),
                restartComposer, changed & 0xe | 0x46000 | changed >> 18 & 0x70, 4);
        ScopeUpdateScope scopeUpdater = restartComposer.endRestartGroup();
        if (scopeUpdater != null) {
            // The re-run passes the resolved booleans with the original defaults, so omitted ones
            // resolve to false again.
            Modifier restartModifier = cardModifier;
            // Re-runs this card with the same arguments on recomposition.
            final class SearchAlertCardRestart extends Lambda implements Function2 {
                public SearchAlertCardRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    SearchAlertComponentsKt.SearchAlertCard(restartModifier, showLabel, title, summary,
                            hideDeleteButton, onEditClick, onDeleteClick, onCardClick, expandedTitle, innerComposer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new SearchAlertCardRestart());
        }
    }

    // Row with the delete button; onEditClick is only handed on to the restart lambda.
    public static final void DeleteButton(Modifier modifier, Function0 onEditClick, Function0 onDeleteClick,
            Composer composer, int changed, int defaults) {
        // Defaults bit 1 marks modifier omitted and 4 marks onDeleteClick omitted. Bit 2 is never
        // read, and onEditClick's slot 0x70 is neither filled nor tested, so onEditClick alone
        // does not cause a re-run of the body.
        Composer restartComposer = composer.startRestartGroup(-421977515);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // Slot 0 uses the same scheme as LabelValueRow: 6 when omitted, 4 or 2 from comparing with
        // the last run, or the caller's bits.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // onDeleteClick records 256 if the composer sees a different instance from the last
            // run, 128 if it is the same.
            dirty |= restartComposer.changedInstance(onDeleteClick) ? 256 : 128;
        }
        // From the card (changed 0, defaults 1) with the same delete wrapper, dirty is 6|128 = 134
        // and masks with 0x28b to 130, so the row skips. A new wrapper gives 6|256 = 262, which
        // masks to 2, so the row re-runs.
        if ((dirty & 0x28b) == 130 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            Modifier rowModifier = androidx.compose.foundation.layout.i_2.f(currentModifier);
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(),
                    restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = ModifierNodeHelper.materializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            app.state.o3_2.a(restartComposer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.state.o3_2.a(restartComposer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.d(compositeKeyHash, restartComposer, compositeKeyHash, keyHashSetter);
            }
            sdk.util.i1_2.c(0, materializer, app.state.p2_2.of(restartComposer), restartComposer,
                    2058660585);
            ButtonStyles buttonStyles = ButtonStyles.instance;
            String deleteLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.SearchAlert_Delete_button, restartComposer, 0);
            Function2 buttonIcon = DeleteIconCache.DELETE_ICON_CONTENT;
            // onDeleteClick is wrapped once more in a remembered DeleteClickLambda, replaced only
            // when the callback changes or on the first composition.
            restartComposer.startReplaceableGroup(1157296644);
            boolean deleteChanged = restartComposer.changed(onDeleteClick);
            Object deleteHandler = restartComposer.rememberedValue();
            if (deleteChanged || deleteHandler == Composer.Companion.getEmpty()) {
                deleteHandler = new DeleteClickLambda(onDeleteClick);
                restartComposer.updateRememberedValue(deleteHandler);
            }
            restartComposer.endReplaceableGroup();
            buttonStyles.LabelButton(deleteLabel, null, false, false, 0, buttonIcon, null, 0L, 0L, 0L, 0L,
                    (Function0) deleteHandler, restartComposer, 196608, 512, 2014);
            // The check rejects weights not above zero, and the clamp caps at Float.MAX_VALUE.
            // With the constant 1.0 neither fires, so the element gets weight 1.0 with fill true.
            float weight = 1.0F;
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                String message = "invalid weight " + 1.0F
                        + "; must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            sdk.util.b2_2.a(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                    restartComposer);
            // These calls close, innermost first, the node and the groups opened before the
            // button; dropping or reordering one leaves the composer's group stack unbalanced.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        ScopeUpdateScope scopeUpdater = restartComposer.endRestartGroup();
        if (scopeUpdater != null) {
            // The re-run gets the possibly defaulted modifier, both callbacks, and the original
            // flags and defaults.
            scopeUpdater.updateScope(new CardSectionRecomposer(currentModifier, onEditClick, onDeleteClick, changed,
                    defaults));
        }
    }

    // Column with one label/value row per summary pair.
    public static final void ItemList(Modifier modifier, List items, Composer composer, int changed, int defaults) {
        // Defaults bit 1 marks modifier omitted, and bit 2 marks items omitted, which becomes an
        // empty list.
        Composer restartComposer = composer.startRestartGroup(-334492846);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int itemsDefault = defaults & 2;
        if (itemsDefault != 0) {
            dirty |= 0x10;
        }
        // Skipping needs items to be omitted, because a supplied list is never compared and so
        // never marks its slot unchanged. ItemList(m, l, c, 0, 3) with changed 0 gives dirty
        // 6|0x10 = 22, which masks with 0x5b to 18 and can skip; any call with a list, like the
        // card's, always runs.
        if (itemsDefault == 2 && (dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = emptyModifier;
            }
            if (itemsDefault != 0) {
                items = EmptyList.INSTANCE;
            }
            int modifierDirty = dirty & 0xe;
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = ModifierNodeHelper.materializerOf(modifier);
            // modifierDirty is at most 0xe. Shifting left by 3 gives at most 0x70, and by 9 more
            // at most 0xe000, which shares no bits with 0x1c00. So this is always 6, and the value
            // handed to materialize, 6 >> 3 & 0x70, is always 0.
            int materializerChanged = (modifierDirty << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            app.state.o3_2.a(restartComposer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.state.o3_2.a(restartComposer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.d(compositeKeyHash, restartComposer, compositeKeyHash, keyHashSetter);
            }
            ColumnLayoutHelper.materialize(materializerChanged >> 3 & 0x70, materializer,
                    app.state.p2_2.of(restartComposer), restartComposer, 2058660585, 1180025805);
            // Each pair becomes one row, first as label and second as value, in list order; an
            // empty list leaves the column with no rows. A null element or a non-String component
            // fails at the cast or getFirst call.
            for (Pair item : (List<Pair>) items) {
                // Defaults 8 marks emphasizeValue as omitted, so the false passed here is replaced
                // by true, and every summary value gets Integer.MAX_VALUE in its StyledBody
                // argument.
                LabelValueRow(androidx.compose.foundation.layout.g_2.j(emptyModifier, 0.0F, 0.0F, 0.0F,
                        Dimens.rowBottomSpacing(), 7), (String) item.getFirst(), (String) item.getSecond(), false,
                        restartComposer, 0, 8);
            }
            com.mbridge.msdk.dycreator.baseview.a_2.c(restartComposer, false, false, true, false);
            restartComposer.endReplaceableGroup();
        }
        ScopeUpdateScope scopeUpdater = restartComposer.endRestartGroup();
        if (scopeUpdater != null) {
            // The captured modifier and list are the resolved ones, so a defaulted call re-runs
            // with the empty modifier and EmptyList.
            scopeUpdater.updateScope(new ItemListLambda(modifier, items, changed, defaults));
        }
    }
}
