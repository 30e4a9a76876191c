/*
 * Renders a sort header and its option dialog with Jetpack Compose. SortCard lays out a row
 * holding the header card and a sort button; pressing the button sets a remembered expanded flag,
 * and while that flag is true SortCard reports the opening and composes SortDialog. SortDialog
 * shows a card inside a platform dialog whose dismiss request clears the flag, so the dialog
 * leaves the composition on the next pass. A chosen option reaches onSortSelected only when it
 * differs from currentSortOption. Both functions register restart lambdas so Compose can recompose
 * each of them alone with the same arguments.
 */
package app.survey;

import androidx.compose.foundation.layout.Arrangement;
import sdk.util.MaterializeHelper;
import androidx.compose.foundation.layout.RowKt;

import com.mbridge.msdk.dycreator.baseview.a_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.fragment.app.ApplierChecks;

import app.listing.card.HeaderCardItemKt;
import app.listing.card.HeaderCardListItem;

import app.theme.Dimens;

import strings.StringResources;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import oh.g_2;

import kotlin.jvm.functions.Function1;

import search.SortOption;

import app.ui.button.ButtonStyles;

import kotlin.jvm.internal.Intrinsics;

import app.searchalert.ui.CardAssetSection;

import app.cards.SortItem;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.state.StateFactory;


import kotlin.Unit;

import androidx.compose.runtime.Applier;
import app.state.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;

public final class SortComponentsKt {
    /**
     * $changed carries Compose's per-parameter change flags and $default has bit i set when
     * parameter i was omitted by the caller.
     */
    public static final void SortCard(final HeaderCardListItem card, final List<SortItem> sortItems, Modifier modifier, final SortOption currentSortOption, final Function0<Unit> onSortDialogOpened, Function1<? super SortOption, Unit> onSortSelected, Composer composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(sortItems, "sortItems");
        Intrinsics.checkNotNullParameter(currentSortOption, "currentSortOption");
        Intrinsics.checkNotNullParameter(onSortDialogOpened, "onSortDialogOpened");
        // The restart group opened here is closed by endRestartGroup at the end; every group
        // opened in between must be closed first, or the composer's slot table goes out of step.
        Composer composerI = composer.startRestartGroup(-1823154150);
        Modifier defaultModifier = Modifier.Companion;
        Modifier modifier4;
        // Bit 2 of $default (value 4) is set when modifier, parameter index 2, was omitted;
        // Modifier.Companion, the empty modifier, is then used.
        if (($default & 4) != 0) {
            modifier4 = defaultModifier;
        } else {
            modifier4 = modifier;
        }
        // Bit 5 (value 32) marks onSortSelected, parameter index 5, as omitted, so the shared
        // no-op instance is used and later code always has a callback to invoke.
        final Function1 onSortSelected4 = ($default & 32) != 0 ? EmptySortSelectedAction.instance : onSortSelected;
        composerI.startReplaceableGroup(-492369756);
        // The expanded flag is created only on the first composition at this position, when the
        // slot still holds the empty sentinel; later recompositions read back the same
        // MutableState, so a button press survives recomposition.
        Object rememberedValue = composerI.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedValue == empty) {
            rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composerI.updateRememberedValue(rememberedValue);
        }
        composerI.endReplaceableGroup();
        final MutableState expanded = (MutableState) rememberedValue;
        // Outer row: children start-aligned and centred vertically. Its node gets
        // Modifier.Companion, so the caller's modifier is applied to the two children instead of
        // the row.
        composerI.startReplaceableGroup(693286680);
        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composerI, 0);
        composerI.startReplaceableGroup(-1323940314);
        // The compound key hash, measure policy and composition locals are written onto the node
        // below; the hash is rewritten only when inserting or when it differs from the remembered
        // one.
        int cachedPxBounds = composerI.getCompoundKeyHash();
        CompositionLocalMap composeScope = composerI.getCurrentCompositionLocalMap();
        Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialize = LayoutKt.modifierMaterializerOf(defaultModifier);
        Applier applier = composerI.getApplier();
        if (!(applier instanceof Applier)) {
            ApplierChecks.invalidApplier();
            throw null;
        }
        // On the first composition a new layout node is built from the ComposeUiNode constructor;
        // on later passes the existing node at this position is reused.
        composerI.startReusableNode();
        if (composerI.getInserting()) {
            composerI.createNode(factory$iv);
        } else {
            composerI.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeHelpers.set(composerI, measurePolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeHelpers.set(composerI, composeScope, setLocalMap);
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerI.getInserting() || !Intrinsics.areEqual(composerI.rememberedValue(), cachedPxBounds)) {
            g_2.c(cachedPxBounds, composerI, cachedPxBounds, setCompositeKeyHash);
        }
        materialize.invoke(app.state.p2_2.of(composerI), composerI, 0);
        composerI.startReplaceableGroup(2058660585);
        // The header card gets the caller's modifier, vertical centring and a weight of 0.7 with
        // fill. Being the only weighted child in the row, it takes all the width the unweighted
        // button row leaves, for any positive weight.
        Modifier cardModifier = modifier4.then(new VerticalAlignElement(centerVertically));
        float weight = 0.7F;
        if ((0.7F > 0.0 ? 1 : 0) == 0) {
            String message = "invalid weight " + 0.7F + "; must be greater than zero";
            throw new IllegalArgumentException(message.toString());
        }
        // $changed & 0xe forwards the change bits of card, parameter 0, into HeaderCardItem's
        // first slot so it can skip when the card is unchanged.
        HeaderCardItemKt.HeaderCardItem(card, cardModifier.then(new LayoutWeightElement(0.7F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true)), composerI, $changed & 0xe | 0, 0);
        // The button row reuses the caller's modifier with the same vertical centring but no
        // weight, so the row measures it at its own width before the card.
        Modifier buttonRowModifier = modifier4.then(new VerticalAlignElement(centerVertically));
        composerI.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(start, centerVertically, composerI, 0);
        composerI.startReplaceableGroup(-1323940314);
        int cachedPxBounds2 = composerI.getCompoundKeyHash();
        CompositionLocalMap composeScope2 = composerI.getCurrentCompositionLocalMap();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialize2 = LayoutKt.modifierMaterializerOf(buttonRowModifier);
        if (!(applier instanceof Applier)) {
            ApplierChecks.invalidApplier();
            throw null;
        }
        composerI.startReusableNode();
        if (composerI.getInserting()) {
            composerI.createNode(factory$iv);
        } else {
            composerI.useNode();
        }
        ComposeHelpers.set(composerI, measurePolicy2, setMeasurePolicy);
        ComposeHelpers.set(composerI, composeScope2, setLocalMap);
        if (composerI.getInserting() || !Intrinsics.areEqual(composerI.rememberedValue(), cachedPxBounds2)) {
            g_2.c(cachedPxBounds2, composerI, cachedPxBounds2, setCompositeKeyHash);
        }
        MaterializeHelper.materialize(0, materialize2, app.state.p2_2.of(composerI), composerI, 2058660585);
        ButtonStyles labelButton = ButtonStyles.instance;
        String sortLabel = StringResources.getStringFromContext(ch.quaravik.mobile.R.string.button_sort, composerI);
        Function2 sortButtonIcon = SortButtonKt.sortButtonLambda;
        // The open callback is remembered and rebuilt only when the expanded state object changes,
        // so LabelButton receives the same lambda across recompositions instead of a fresh
        // instance each pass.
        composerI.startReplaceableGroup(1157296644);
        boolean changedInstance = composerI.changed(expanded);
        Object rememberedValue2 = composerI.rememberedValue();
        if (changedInstance || rememberedValue2 == empty) {
            rememberedValue2 = new Function0() {
                @Override
                public final Object invoke() {
                    expanded.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            };
            composerI.updateRememberedValue(rememberedValue2);
        }
        composerI.endReplaceableGroup();
        labelButton.LabelButton(sortLabel, null, false, false, 0, sortButtonIcon, null, 0L, 0L, 0L, 0L, (Function0) rememberedValue2, composerI, 196608, ButtonStyles.$stable << 6, 2014);
        composerI.startReplaceableGroup(1525160497);
        // Reading the flag here subscribes this scope to it: setting it true from the button
        // recomposes SortCard and enters this branch. onSortDialogOpened runs during composition
        // on every pass through this branch while the flag stays true, not only on the pass where
        // it turned true.
        if ((Boolean) expanded.getValue()) {
            onSortDialogOpened.invoke();
            // The dismiss lambda sets the flag back to false; the next recomposition skips this
            // branch and the dialog leaves the composition.
            composerI.startReplaceableGroup(1157296644);
            boolean changedInstance2 = composerI.changed(expanded);
            Object rememberedValue3 = composerI.rememberedValue();
            if (changedInstance2 || rememberedValue3 == empty) {
                rememberedValue3 = new Function0() {
                    @Override
                    public final Object invoke() {
                        expanded.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                };
                composerI.updateRememberedValue(rememberedValue3);
            }
            composerI.endReplaceableGroup();
            Function0 onDismiss = (Function0) rememberedValue3;
            // The selection filter captures both currentSortOption and onSortSelected, so it is
            // rebuilt when either changes; otherwise it would compare against an old option or
            // call an old callback.
            composerI.startReplaceableGroup(511388516);
            boolean changed = composerI.changed(currentSortOption) | composerI.changed(onSortSelected4);
            Object rememberedValue4 = composerI.rememberedValue();
            if (changed || rememberedValue4 == empty) {
                rememberedValue4 = new Function1() {
                    @Override
                    public final Object invoke(Object value) {
                        SortOption it = (SortOption) value;
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Picking the option already in use is dropped: with current option X,
                        // choosing X calls nothing, while choosing Y calls onSortSelected(Y).
                        // Closing the dialog is left to onDismiss.
                        if (it != currentSortOption) {
                            onSortSelected4.invoke(it);
                        }
                        return Unit.INSTANCE;
                    }
                };
                composerI.updateRememberedValue(rememberedValue4);
            }
            composerI.endReplaceableGroup();
            // $changed >> 6 & 0x70 moves the change bits of currentSortOption from SortCard's slot
            // 3 (bits 10–12) into SortDialog's slot 1 (bits 4–6).
            SortComponentsKt.SortDialog(sortItems, currentSortOption, onDismiss, (Function1) rememberedValue4, composerI, $changed >> 6 & 0x70 | 8);
        }
        // Groups close in reverse of opening: the sheet's group (the first end below), the button
        // row, then the outer row.
        a_2.c(composerI, false, false, true, false);
        a_2.c(composerI, false, false, true, false);
        composerI.endReplaceableGroup();
        // endRestartGroup returns null when nothing read in this scope can invalidate it; only
        // otherwise is a restart lambda registered.
        ScopeUpdateScope endRestartGroup = composerI.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved defaults are captured, so a restarted SortCard gets the same modifier
            // and callback; $default is passed on unchanged.
            final Modifier modifier6 = modifier4;
            final Function1 function1 = onSortSelected4;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    Composer restartComposer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    // OR-ing 1 into $changed sets the force bit so the restarted call recomposes
                    // instead of skipping.
                    SortComponentsKt.SortCard(card, sortItems, modifier6, currentSortOption, onSortDialogOpened, function1, restartComposer, ComposeHelpers.updateChangedFlags($changed | 1), $default);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * onDismiss is used as the platform dialog's dismiss request and is also handed to the sheet
     * content together with the options and current option.
     */
    public static final void SortDialog(final List<SortItem> options, final SortOption currentSortOption, final Function0<Unit> onDismiss, final Function1<? super SortOption, Unit> onSortSelected, Composer composer, final int $changed) {
        Composer composerI = composer.startRestartGroup(708247012);
        // The dismiss wrapper is remembered and rebuilt only when onDismiss changes, keyed on that
        // one argument.
        composerI.startReplaceableGroup(1157296644);
        boolean changed = composerI.changed(onDismiss);
        Object rememberedValue = composerI.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new Function0() {
                @Override
                public final Object invoke() {
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                }
            };
            composerI.updateRememberedValue(rememberedValue);
        }
        composerI.endReplaceableGroup();
        // Dialog content: when the change bits under mask 0xb equal 2 and the composer allows
        // skipping, the whole card is skipped; otherwise the card is composed again.
        Function2 content$iv = new Function2() {
            @Override
            public final Object invoke(Object arg1, Object arg2) {
                Composer contentComposer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    CardAssetSection cardAssets = CardAssetSection.INSTANCE;
                    Modifier padding = androidx.compose.foundation.layout.g_2.h(Modifier.Companion, Dimens.dialogPadding(), 0.0F, 2);
                    // The card's body is a composable lambda built from SearchSortSheetContent,
                    // which receives this function's $changed along with the current option, the
                    // list and both callbacks.
                    cardAssets.Card(padding, null, null, (Function2) ComposableLambdaKt.composableLambda(contentComposer, -1339721483, true, new SearchSortSheetContent($changed, currentSortOption, options, onDismiss, onSortSelected)), contentComposer, CardAssetSection.$stable << 12 | 0xc00, 6);
                }
                return Unit.INSTANCE;
            }
        };
        // These DialogProperties let a back press and an outside tap dismiss the dialog through
        // the remembered wrapper, inherit the window's secure flag policy, turn off the platform
        // default width and keep decorFitsSystemWindows on.
        AndroidDialog_androidKt.Dialog((Function0) rememberedValue, new DialogProperties(true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, false, true), (Function2) ComposableLambdaKt.composableLambda(composerI, 300975739, true, content$iv), composerI, 432, 0);
        ScopeUpdateScope endRestartGroup = composerI.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    Composer restartComposer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    // The restart lambda reruns SortDialog with the same captured arguments and
                    // the force bit set.
                    SortComponentsKt.SortDialog(options, currentSortOption, onDismiss, onSortSelected, restartComposer, ComposeHelpers.updateChangedFlags($changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
