/*
 * Builds the last-searches screen with Jetpack Compose. SearchScreen gets a Hilt-created
 * SearchNavigationHandler, stores the given SearchAlertListener in it, and collects its state. It
 * then passes a top bar, an empty-content slot and the list content to n1.y5_2.b. The list is
 * drawn by SearchResultsList, and only when the state's content is non-empty. A remembered boolean
 * state, set by the top bar's delete-all text, decides whether showConfirmDialog is composed:
 * confirming dispatches DeleteAllSearchAction, and both buttons reset the flag to false.
 */
package app.search.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.appbar.TopAppBar;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import lastsearch.LastSearchAction;
import lastsearch.LastSearchState;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.SnapshotStateKt;

import app.theme.SmgDimens;

import androidx.compose.ui.Modifier;

import androidx.hilt.navigation.compose.HiltViewModelKt;

import widgets.ButtonComposables;
import androidx.compose.material3.ButtonKt;

public final class SearchScreenKt {
    /**
     * A composable alert dialog whose confirm and cancel text buttons call the given callbacks
     * directly. The caller owns what dismissal and confirmation do, including hiding the dialog.
     * Bits 0x0e of i carry onDismiss's change state and bits 0x70 carry onConfirm's.
     */
    public static final void showConfirmDialog(Function0<Unit> onDismiss, Function0<Unit> onConfirm, Composer composer, int i) {
        int i2 = i;
        Composer computerImpl = composer.startRestartGroup(-1953071359);
        // If the caller gave no information for onDismiss, its instance is compared by identity
        // with the last composition: 4 means changed, 2 means unchanged.
        if ((i & 0xe) == 0) {
            i2 = (computerImpl.changedInstance(onDismiss) ? 4 : 2) | i;
        }
        // onConfirm goes through the same check in the next slot, with 32 for changed and 16 for
        // unchanged. The button lambdas below capture dirty and forward each callback's bits to
        // TextButton.
        int dirty = (i & 0x70) == 0 ? i2 | (computerImpl.changedInstance(onConfirm) ? 32 : 16) : i2;
        // Under mask 0x5b, a value of 18 means onDismiss reported 2 and onConfirm reported 16, so
        // both are unchanged. If the composer may also skip, the dialog keeps its previous output.
        if ((dirty & 0x5b) == 18 && computerImpl.getSkipping()) {
            computerImpl.skipToGroupEnd();
        } else {
            // The dismiss wrapper is remembered and keyed on onDismiss. A new wrapper is built
            // only when onDismiss changes or the slot is empty. Otherwise the same object is
            // handed to alertDialog on every recomposition.
            computerImpl.startReplaceableGroup(1157296644);
            boolean invalid = computerImpl.changed(onDismiss);
            Object remembered = computerImpl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Forwards to the onDismiss captured when this wrapper was created. The remember
                // key above rebuilds the wrapper whenever onDismiss changes, so it never calls an
                // outdated callback.
                final class DismissRequestAction extends Lambda implements Function0 {
                    public DismissRequestAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        onDismiss.invoke();
                        return Unit.INSTANCE;
                    }
                }
                remembered = new DismissRequestAction();
                computerImpl.updateRememberedValue(remembered);
            }
            computerImpl.endReplaceableGroup();
            final class ConfirmButtonContent extends Lambda implements Function2 {
                public ConfirmButtonContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object computer, Object revision) {
                    Composer composer2 = (Composer) computer;
                    // A button lambda skips its body when its flags read 2 under mask 0xb and the
                    // composer allows skipping.
                    if ((((Number) revision).intValue() & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Shifting dirty right by 3 and masking with 0xe moves onConfirm's bits
                        // from slot 0x70 into TextButton's first-parameter slot. For example,
                        // dirty 0x24 becomes 0x4, which marks onConfirm as changed.
                        ButtonKt.TextButton(onConfirm, null, false, null, null, null, null, null, null,
                                (Function3) SearchComposables.searchAlertConfirmButton, composer2,
                                dirty >> 3 & 0xe | 0x30000000, 510);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class CancelButtonContent extends Lambda implements Function2 {
                public CancelButtonContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object computer, Object revision) {
                    Composer composer2 = (Composer) computer;
                    if ((((Number) revision).intValue() & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // onDismiss's bits already sit in slot 0x0e, so a plain mask passes them
                        // to TextButton's first parameter.
                        ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null,
                                (Function3) SearchComposables.searchAlertCancelButton, composer2, dirty & 0xe | 0x30000000,
                                510);
                    }
                    return Unit.INSTANCE;
                }
            }
            // alertDialog receives the remembered dismiss wrapper and the confirm and cancel
            // buttons as tracked composable lambdas with fixed keys. Title and text come from
            // SearchComposables.lastSearchDeleteAllTitle and lastSearchDeleteAllText.
            ButtonComposables.INSTANCE.alertDialog((Function0) remembered,
                    (Function2) ComposableLambdaKt.composableLambda(computerImpl, -114793143, true, new ConfirmButtonContent()), null,
                    (Function2) ComposableLambdaKt.composableLambda(computerImpl, -45145269, true, new CancelButtonContent()), null,
                    (Function2) SearchComposables.lastSearchDeleteAllTitle, (Function2) SearchComposables.lastSearchDeleteAllText, null, 0L, 0L, 0L,
                    0L, 0.0F, null, computerImpl, 1772592, 0, 16276);
        }
        // When endRestartGroup returns a scope, the dialog registers a lambda so Compose can
        // recompose it by itself with the same two callbacks.
        ScopeUpdateScope scopeUpdater = computerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            final class ConfirmDialogRestart extends Lambda implements Function2 {
                public ConfirmDialogRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object computer, Object revision) {
                    Composer composer2 = (Composer) computer;
                    ((Number) revision).intValue();
                    // The restart replays the original flags i with the low bit set, passed
                    // through updateChangedFlags.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
                    SearchScreenKt.showConfirmDialog(onDismiss, onConfirm, composer2, flags);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new ConfirmDialogRestart());
        }
    }

    /**
     * The screen's entry composable. navigator must be non-null, otherwise checkNotNullParameter
     * throws before anything is composed.
     */
    public static final void SearchScreen(SearchAlertListener navigator, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Composer computerImpl = composer.startRestartGroup(-975387698);
        // navigator's change state is recorded as 4 for changed and 2 for unchanged. Under mask
        // 0xb, a value of 2 with skipping allowed lets the whole screen keep its last output.
        if (((($changed & 0xe) == 0 ? (computerImpl.changed(navigator) ? 4 : 2) | $changed : $changed) & 0xb) == 2
                && computerImpl.getSkipping()) {
            computerImpl.skipToGroupEnd();
        } else {
            computerImpl.startReplaceableGroup(1890788296);
            // The view model is scoped to the current LocalViewModelStoreOwner. With no owner
            // there is nowhere to store the view model, so this throws IllegalStateException.
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(computerImpl, 6);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            // The Hilt factory builds the handler and its LastSearchStore dependency for this
            // owner.
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, computerImpl, 8);
            computerImpl.startReplaceableGroup(1729797275);
            // Owners that provide default creation extras pass them to the factory. Any other
            // owner gets the empty extras.
            CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // viewModel returns the instance already stored in the owner for this class when there
            // is one. Recompositions under the same owner therefore share one handler and its
            // state.
            SearchNavigationHandler searchLastSearchViewModel = (SearchNavigationHandler) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(SearchNavigationHandler.class, viewModelStoreOwner, null, factory, creationExtras, computerImpl, 0, 0);
            // The view model's two groups (1729797275 and 1890788296) close here.
            computerImpl.endReplaceableGroup();
            computerImpl.endReplaceableGroup();
            // Assigned on every composition that is not skipped, so navigation events go to the
            // listener from the latest composed call. It is set before any event is handled,
            // because handleNavigation throws while navigator is still null.
            searchLastSearchViewModel.navigator = navigator;
            // collectState exposes the store's state as a Compose State. ScreenContent reads its
            // value, so that lambda recomposes when the state changes.
            State lastSearchesState$delegate = searchLastSearchViewModel.collectState(computerImpl, 0);
            // The list's scroll position starts at the first item with zero offset and is
            // remembered across recompositions.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, computerImpl, 0, 3);
            // The dialog flag is created once as false and kept across recompositions. It has no
            // remember key, so it is built only when the slot is empty.
            computerImpl.startReplaceableGroup(-492369756);
            Object object = computerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (object == empty) {
                object = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                computerImpl.updateRememberedValue(object);
            }
            computerImpl.endReplaceableGroup();
            MutableState showPromptAlert$delegate = (MutableState) object;
            // The top bar's content. It passes the page title, a ClearSearchAction that calls
            // navigator.onConfirm, and the delete-all text that sets the dialog flag to true.
            final class TopBarContent extends Lambda implements Function2 {
                public TopBarContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object computer, Object revision) {
                    Composer composer2 = (Composer) computer;
                    if ((((Number) revision).intValue() & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        TopAppBar.INSTANCE.appBar(null, (Function2) SearchComposables.lastSearchPageTitle,
                                new ClearSearchAction(navigator), null,
                                (Function3) ComposableLambdaKt.composableLambda(composer2, 1616131978, true,
                                        new DeleteAllButtonContent(showPromptAlert$delegate)),
                                null, null, null, composer2, 24624, 233);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The top bar is wrapped as a tracked composable lambda with a fixed key, so Compose
            // can recompose it by itself.
            ComposableLambda lastSearchBackBarButton = ComposableLambdaKt.composableLambda(computerImpl, -1485169518, true,
                    new TopBarContent());
            // SearchComposables.lastSearchEmptyContent fills the fourth slot of the call below.
            ComposableLambda lastSearchEmptyContent = SearchComposables.lastSearchEmptyContent;
            final class ScreenContent extends Lambda implements Function3 {
                public ScreenContent() {
                    super(3);
                }

                @Override
                public final Object invoke(Object padding, Object computer, Object revision) {
                    PaddingValues paddingValues = (PaddingValues) padding;
                    Composer composer2 = (Composer) computer;
                    int i4 = ((Number) revision).intValue();
                    Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                    // paddingValues gets change bits 4 or 2 in slot 0x0e. A value of 18 under mask
                    // 0x5b, with skipping allowed, leaves the content as it was.
                    if ((((i4 & 0xe) == 0 ? i4 | (composer2.changed(paddingValues) ? 4 : 2) : i4) & 0x5b) == 18
                            && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        // Only the top of paddingValues is read. The other modifier values are
                        // SmgDimens.getDimen16() or zero.
                        float top = androidx.compose.foundation.layout.PaddingTops.top(paddingValues);
                        Modifier modifier = androidx.compose.foundation.layout.g_2.j(companion,
                                SmgDimens.getDimen16(), top, SmgDimens.getDimen16(), 0.0F, 8);
                        State<LastSearchState> lastSearchState = (State<LastSearchState>) lastSearchesState$delegate;
                        // When the state holds no saved searches, nothing is composed here.
                        // SearchResultsList is only reached with a non-empty list.
                        if (!((Collection) lastSearchState.getValue().content).isEmpty()) {
                            SearchNavigationHandler viewModel;
                            // Both handlers dispatch to the same view model: clicks send
                            // LastSearchItemClicked and removals send DeleteSearchAction, each
                            // carrying the card id. A defaults mask of 0 uses all five parameters
                            // as given rather than the no-op defaults.
                            SearchScreenKt.SearchResultsList(modifier, listState, lastSearchState.getValue().content,
                                    new ItemSelectHandler(viewModel = searchLastSearchViewModel),
                                    new ItemDeleteHandler(viewModel), composer2, 512, 0);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            ComposableLambda screenContent = ComposableLambdaKt.composableLambda(computerImpl, -1230375331, true,
                    new ScreenContent());
            MutableState promptState = showPromptAlert$delegate;
            SearchNavigationHandler viewModelRef = searchLastSearchViewModel;
            // The top bar, empty content and screen content built above are passed as slot
            // lambdas.
            n1.y5_2.b(null, (Function2) lastSearchBackBarButton, null, (Function2) lastSearchEmptyContent, null, 0, 0L, 0L, null,
                    (Function3) screenContent, computerImpl, 805309488, 501);
            // The dialog is composed only while the flag is true. It disappears on the next
            // composition after either button sets the flag back to false.
            if ((Boolean) promptState.getValue()) {
                // The dismiss action is remembered and keyed on the state object. It is rebuilt
                // only if that MutableState instance changes or the slot is empty.
                computerImpl.startReplaceableGroup(1157296644);
                MutableState promptStateRef = promptState;
                boolean invalid = computerImpl.changed(promptStateRef);
                Object dismissAction = computerImpl.rememberedValue();
                if (invalid || dismissAction == empty) {
                    final class DismissPromptAction extends Lambda implements Function0 {
                        public DismissPromptAction() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            // Dismissing only hides the prompt; it dispatches nothing.
                            Boolean hidden = Boolean.FALSE;
                            promptStateRef.setValue(hidden);
                            return Unit.INSTANCE;
                        }
                    }
                    dismissAction = new DismissPromptAction();
                    computerImpl.updateRememberedValue(dismissAction);
                }
                computerImpl.endReplaceableGroup();
                // Confirming dispatches DeleteAllSearchAction first and then hides the prompt.
                // This action is built fresh on every composition, so showConfirmDialog's identity
                // check sees onConfirm as changed each time.
                final class ConfirmPromptAction extends Lambda implements Function0 {
                    public ConfirmPromptAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        viewModelRef.dispatch(LastSearchAction.DeleteAllSearchAction.INSTANCE);
                        Boolean hidden = Boolean.FALSE;
                        promptStateRef.setValue(hidden);
                        return Unit.INSTANCE;
                    }
                }
                // Flags 0 leave the change checks for both callbacks to showConfirmDialog itself.
                showConfirmDialog((Function0) dismissAction, new ConfirmPromptAction(), computerImpl, 0);
            }
        }
        // When endRestartGroup returns a scope, a restart lambda is registered that calls
        // SearchScreen again with the same navigator.
        ScopeUpdateScope scopeUpdater = computerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            final class SearchScreenRestart extends Lambda implements Function2 {
                public SearchScreenRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object computer, Object revision) {
                    Composer composer2 = (Composer) computer;
                    ((Number) revision).intValue();
                    // The original $changed is reused with its low bit set, passed through
                    // updateChangedFlags.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    SearchScreenKt.SearchScreen(navigator, composer2, flags);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new SearchScreenRestart());
        }
    }

    /**
     * Lays out items in a LazyColumn driven by stateHolder. Bits of i name the parameters to
     * replace with defaults: 1 for modifier, 8 for onSelect and 0x10 for onRemove. For example, i
     * = 0x18 keeps the given modifier but uses the no-op callbacks. An empty list yields a column
     * with no rows.
     */
    public static final void SearchResultsList(Modifier modifier, LazyListState stateHolder, List items,
            Function1 onSelect, Function1 onRemove, Composer composer, int $changed, int i) {
        Composer computerImpl = composer.startRestartGroup(-1397393829);
        Modifier modifier2;
        if ((i & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        Function1 function13;
        if ((i & 8) != 0) {
            function13 = NoOpItemAction.Instance;
        } else {
            function13 = onSelect;
        }
        Function1 function12;
        if ((i & 0x10) != 0) {
            function12 = NoOpItemCallback.Instance;
        } else {
            function12 = onRemove;
        }
        // Only the stateHolder's change bits, in slot 0x70, are forwarded. They land in the same
        // slot because the state is LazyColumn's second argument as well.
        LazyDslKt.LazyColumn(androidx.compose.foundation.layout.i_2.d(modifier2), stateHolder, null,
                false, null, null, null, false, new SearchItemsLazyList(items, function13, function12), computerImpl,
                $changed & 0x70, 252);
        ScopeUpdateScope scopeUpdater = computerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // The restart lambda stores the resolved modifier and callbacks along with the
            // original mask, so a restart ends up with the same values.
            scopeUpdater.updateScope(new SearchItemsListContent(modifier2, stateHolder, items, function13, function12,
                    $changed, i));
        }
    }
}
