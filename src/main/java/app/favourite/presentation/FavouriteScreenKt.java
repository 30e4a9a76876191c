/*
 * Composes the favourites screen and its list. FavouriteScreen resolves the Hilt
 * FavouriteViewModel from the current ViewModelStoreOwner, collects its public state, and
 * remembers a SnackbarHostState and a LazyListState across recompositions. Two launched effects
 * write back into the view model: one applies the detail screen's return bundle to the matching
 * card, and the other shows the removal snackbar while the state's flag is set. The body hands the
 * current items, plus callbacks bound to the view model and navigator, to FavouriteList, which
 * fills in no-op defaults and builds the LazyColumn.
 */
package app.favourite.presentation;

import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.appbar.TopAppBar;
import kotlin.ResultKt;
import kotlin.Unit;
import app.listing.card.CardItem;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import group.swissmarketplace.core.model.geo.LatLon;
import group.swissmarketplace.core.model.navigation.DetailReturnBundle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SnackbarHostKt;
import favourite.ui.FavouriteCardItem;
import favourite.ui.FavouriteUiState;
import app.detail.ListingNavigator;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.DisposableEffectScope;
import app.state.Effects;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import app.state.StateFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.theme.Dimens;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

public final class FavouriteScreenKt {
    /**
     * Entry composable of the screen. Bits 1–3 of i carry the changed state of the navigator, and
     * the same navigator and flags are replayed by the Restart lambda registered at the end.
     */
    public static final void FavouriteScreen(ListingNavigator listingNavigator, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(listingNavigator, "navigator");
        Composer composerImpl = composer.startRestartGroup(-1389537043);
        // If bits 1–3 are clear, the navigator is compared through composer.changed and marked 4
        // or 2. The whole body is skipped only when the result masked with 11 equals 2 and the
        // composer allows skipping.
        if ((((i & 14) == 0 ? (composerImpl.changed(listingNavigator) ? 4 : 2) | i : i) & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            // Without an owner no view model can be obtained, so composition stops here with
            // IllegalStateException rather than building a screen with no state.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 8);
            composerImpl.startReplaceableGroup(1729797275);
            // Owners that provide default creation extras pass them on to the view model call; any
            // other owner gets CreationExtras.Empty.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // The view model is looked up in the owner's store, so recompositions under the same
            // owner get the stored instance rather than a new one.
            FavouriteViewModel viewModel = (FavouriteViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(FavouriteViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // ScreenContent and the snackbar effect read this state object when they run, so they
            // see the latest collected value rather than one captured at this point.
            MutableState state = StateFactory.collectAsState(viewModel.publicStateFlow, composerImpl);
            Context context = (Context) composerImpl.consume(androidx.compose.ui.platform.v0_2.b_5);
            composerImpl.startReplaceableGroup(-492369756);
            // The host state is created only when the remembered slot is still
            // Composer.Companion.getEmpty(), which is on first composition, and reused afterwards,
            // so recomposition does not replace the host the snackbar effect shows into.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SnackbarHostState();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.endReplaceableGroup();
            SnackbarHostState snackbarHostState = (SnackbarHostState) rememberedValue;
            // Starts at the first item with offset 0; the trailing 3 marks both position arguments
            // as defaulted.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            // Unit is used as the key of the two effects below that should never restart because
            // of a key change.
            Unit unit = Unit.INSTANCE;
            // Applies the bundle returned from the detail screen to the matching favourite card.
            @DebugMetadata(c = "group.swissmarketplace.favourite.presentation.FavouriteScreenKt$FavouriteScreen$1", f = "FavouriteScreen.kt", l = {}, m = "invokeSuspend")
            final class ApplyReturnBundle extends SuspendLambda implements Function2<Object, Object, Object> {
                public ApplyReturnBundle(Continuation<? super ApplyReturnBundle> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new ApplyReturnBundle((Continuation) continuation);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ((ApplyReturnBundle) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the coroutine was resumed with a failure, before any state is
                    // touched.
                    ResultKt.throwOnFailure(result);
                    FavouriteViewModel favouriteViewModel = viewModel;
                    ListingNavigator favouritesHandler = listingNavigator;
                    Intrinsics.checkNotNullParameter(favouritesHandler, "favouritesHandler");
                    DetailReturnBundle bundle = favouritesHandler.getDetailReturnBundle();
                    MutableStateFlow stateFlow = favouriteViewModel.stateFlow;
                    FavouriteUiState value = (FavouriteUiState) stateFlow.getValue();
                    // Nothing happens when the navigator holds no bundle or the current state
                    // equals FavouriteUiState.EMPTY; the list is left as it is.
                    if (bundle != null && !Intrinsics.areEqual(value, FavouriteUiState.EMPTY)) {
                        Intrinsics.checkNotNullParameter(value, "<this>");
                        String listingId = bundle.getListingId();
                        Intrinsics.checkNotNullParameter(listingId, "listingId");
                        Iterable<CardItem> items = (Iterable) value.items;
                        // collectionSizeOrDefault takes the size of items when it is a Collection
                        // and 10 otherwise, as the capacity of the new list.
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (CardItem cardItem : items) {
                            // Only favourite cards whose id equals the bundle's listingId are
                            // replaced. Headers, the empty marker and other cards are added to the
                            // new list unchanged and in the same order.
                            if (cardItem instanceof FavouriteCardItem && Intrinsics.areEqual(cardItem.getId(), listingId)) {
                                FavouriteCardItem favouriteCardItem = (FavouriteCardItem) cardItem;
                                int returnCode = bundle.getSelectedImageIndex();
                                // The bundle's selected image index goes into two fields of the
                                // copy, and the mask keeps every other field of the card.
                                cardItem = FavouriteCardItem.copy$default(favouriteCardItem, returnCode, returnCode, 511999);
                            }
                            list.add(cardItem);
                        }
                        // The new value replaces items with the rebuilt list, while mask 2 keeps
                        // the second field as it was; it is written to the view model's stateFlow.
                        stateFlow.setValue(FavouriteUiState.copy$default(value, list, false, 2));
                    }
                    return Unit.INSTANCE;
                }
            }
            Effects.LaunchedEffect(unit, new ApplyReturnBundle(null), composerImpl);
            final FavouriteViewModel capturedViewModel = viewModel;
            // Shows the removal snackbar whenever the state asks for it.
            @DebugMetadata(c = "group.swissmarketplace.favourite.presentation.FavouriteScreenKt$FavouriteScreen$2", f = "FavouriteScreen.kt", l = {}, m = "invokeSuspend")
            final class ShowRemovalSnackbar extends SuspendLambda implements Function2<Object, Object, Object> {
                // CoroutineScope the effect runs in, stored by create so that invokeSuspend can
                // launch the snackbar coroutine in it.
                public Object scope;

                public ShowRemovalSnackbar(Continuation<? super ShowRemovalSnackbar> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    ShowRemovalSnackbar effect = new ShowRemovalSnackbar((Continuation) continuation);
                    effect.scope = value;
                    return (Continuation<Unit>) (Continuation) effect;
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ((ShowRemovalSnackbar) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    // Reads the latest collected state and acts only when the removal flag is
                    // true; a run with the flag false does nothing.
                    if (((FavouriteUiState) ((State) state).getValue()).isShowFavouriteRemovalSnackbar) {
                        Context snackbarContext = context;
                        SnackbarHostState hostState = snackbarHostState;
                        FavouriteViewModel favouriteViewModel;
                        // The dismiss callback writes false to the state's second field and clears
                        // the view model's state field. The action callback starts
                        // UndoFavouriteRemovalJob.
                        HideRemovalSnackbar onDismiss = new HideRemovalSnackbar(favouriteViewModel = capturedViewModel);
                        RemovalSnackbarAction onAction = new RemovalSnackbarAction(favouriteViewModel);
                        // The snackbar continuation is started through launch$default in the
                        // effect's scope; this body does not await it.
                        app.ui2.CoroutineBuilders.launch$default(coroutineScope, null, null, (scope, continuation) -> FavouriteRemovalSnackbarContinuationKt.favouriteRemovalSnackbarContinuation(snackbarContext, hostState, onDismiss, onAction, (Continuation) continuation), 3);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The removal flag is the effect key, so a new effect instance is supplied for each
            // value the flag takes, and the body decides from the current state whether to show
            // anything.
            Effects.LaunchedEffect(((FavouriteUiState) state.getValue()).isShowFavouriteRemovalSnackbar, new ShowRemovalSnackbar(null), composerImpl);
            final class TopBar extends Lambda implements Function2 {
                public TopBar() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    // Skips when the incoming flags masked with 11 read 2 and the composer may
                    // skip.
                    if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The title slot gets a FavouriteTabTitle built with this screen's
                        // Context, so the text comes from that context's resources.
                        TopAppBar.INSTANCE.appBar(null, (Function2) ComposableLambdaKt.composableLambda(composer2, -1634385274, true, new FavouriteTabTitle(context)), null, (Function2) FavouriteComposables.appBarContent, null, null, null,
                                null, composer2, 3120, 245);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class SnackbarHostContent extends Lambda implements Function2 {
                public SnackbarHostContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Uses the same remembered host state that the removal effect shows into,
                        // so its snackbars appear in this host.
                        SnackbarHostKt.SnackbarHost(snackbarHostState, null, (Function3) FavouriteComposables.snackbar, composer2, 390, 2);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class ScreenContent extends Lambda implements Function3 {
                public ScreenContent() {
                    super(3);
                }

                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    PaddingValues paddingValues = (PaddingValues) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                    // Same skip scheme for paddingValues: bits 1–3 are filled by composer.changed
                    // when clear, and the result is masked with 91 and compared with 18.
                    if ((((intValue & 14) == 0 ? intValue | (composer2.changed(paddingValues) ? 4 : 2) : intValue) & 91) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        FavouriteViewModel favouriteViewModel;
                        ListingNavigator navigator;
                        // Only the top value taken from paddingValues is passed on, with 0 for the
                        // other sides. The callbacks go by position: OnRefreshAction fills the
                        // empty-state slot, so the empty screen's action tracks a filter
                        // click-through and opens the filter. The six after it follow
                        // FavouriteList's order, and the final 0 for the defaults mask means none
                        // of them is replaced by a no-op.
                        FavouriteScreenKt.FavouriteList(androidx.compose.foundation.layout.g_2.j(Modifier.Companion, 0.0F, androidx.compose.foundation.layout.g_2.top(paddingValues), 0.0F, 0.0F, 13),
                                listState, ((FavouriteUiState) ((State) state).getValue()).items, new OnRefreshAction(favouriteViewModel = viewModel, navigator = listingNavigator), new AddressLocationCallback(navigator),
                                new CopyAddressToClipboard(context), new FavouriteClickHandler(favouriteViewModel, navigator), new ListingChangeHandler(favouriteViewModel), new ListingSelectHandler(favouriteViewModel), new NoteEditorOpener(favouriteViewModel, navigator), composer2, 512, 0);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Each lambda is wrapped by composableLambda with its own fixed key, so the same
            // wrapper is reused across recompositions.
            n1.y5_2.b(null, (Function2) ComposableLambdaKt.composableLambda(composerImpl, 1420318377, true, new TopBar()), null, (Function2) ComposableLambdaKt.composableLambda(composerImpl, -197122073, true, new SnackbarHostContent()), null, 0, 0L, 0L,
                    null, (Function3) ComposableLambdaKt.composableLambda(composerImpl, 1507117246, true, new ScreenContent()), composerImpl, 805309488, 501);
            final class ViewModelDisposer extends Lambda implements Function1 {
                public ViewModelDisposer() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                    // The NoteViewModelDisposer wrapping the view model is returned as this
                    // effect's dispose result.
                    return new NoteViewModelDisposer(viewModel);
                }
            }
            Effects.DisposableEffect(unit, new ViewModelDisposer(), composerImpl);
        }
        // endRestartGroup can return null, and then no Restart lambda is registered for this call.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Bit 0 is ORed into the original flags before updateChangedFlags, and the
                    // navigator captured from the first call is passed again.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                    FavouriteScreenKt.FavouriteScreen(listingNavigator, composer2, changed);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Lays out the card list in a LazyColumn. Bits of i2 choose defaults: bit 0 for the modifier,
     * and 16 through 512 for the six callbacks, each replaced by a no-op singleton. function0, the
     * list and the list state have no default. Example: i2 = 16 | 32 puts IgnoreLatLonCallback and
     * IgnoreStringCallback in the two callback slots after the empty action and keeps the caller's
     * other four.
     */
    public static final void FavouriteList(Modifier modifier, LazyListState lazyListState, List<? extends CardItem> list, Function0<Unit> function0, Function2<? super String, ? super LatLon, Unit> function2, Function1<? super String, Unit> function1, Function2<? super Integer, ? super FavouriteCardItem, Unit> function22, Function2<? super String, ? super Integer, Unit> function23, Function1<? super String, Unit> function12, Function1<? super String, Unit> function13, Composer composer, int i, int i2) {
        Composer composerImpl = composer.startRestartGroup(-305359945);
        Modifier modifier2;
        if ((i2 & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        Function2<? super String, ? super LatLon, Unit> noneOf;
        if ((i2 & 16) != 0) {
            noneOf = IgnoreLatLonCallback.INSTANCE;
        } else {
            noneOf = function2;
        }
        Function1<? super String, Unit> noneOf2;
        if ((i2 & 32) != 0) {
            noneOf2 = IgnoreStringCallback.INSTANCE;
        } else {
            noneOf2 = function1;
        }
        Function2<? super Integer, ? super FavouriteCardItem, Unit> noneOf3;
        if ((i2 & 64) != 0) {
            noneOf3 = IgnoreIndexCallback.INSTANCE;
        } else {
            noneOf3 = function22;
        }
        Function2<? super String, ? super Integer, Unit> noneOf4;
        if ((i2 & 128) != 0) {
            noneOf4 = NoOpStringIntAction.INSTANCE;
        } else {
            noneOf4 = function23;
        }
        Function1<? super String, Unit> noneOf5;
        if ((i2 & 256) != 0) {
            noneOf5 = NoOpStringConsumer.INSTANCE;
        } else {
            noneOf5 = function12;
        }
        Function1<? super String, Unit> noneOf6;
        if ((i2 & 512) != 0) {
            noneOf6 = NoOpStringAction.INSTANCE;
        } else {
            noneOf6 = function13;
        }
        PaddingValues contentPadding = androidx.compose.foundation.layout.g_2.a(Dimens.getSpacing(), 2);
        // Order matters here: noneOf4 becomes FavouriteListContent's onItemSelected, noneOf6 lands
        // in its onFavouriteToggled slot and noneOf5 in onNoteChanged. i & 112 forwards only bits
        // 4–6 of the flags to LazyColumn.
        LazyDslKt.LazyColumn(androidx.compose.foundation.layout.i_2.d(modifier2), lazyListState, contentPadding, false, null, null, null, false,
                new FavouriteListContent(list, noneOf4, noneOf, noneOf2, noneOf6, noneOf5, i, function0, noneOf3), composerImpl, i & 112, 248);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the resolved modifier and callbacks; because i2 goes back
            // unchanged, the default bits select the same singletons again on replay.
            scope.updateScope(new FavouriteListComposable(modifier2, lazyListState, list, function0, noneOf, noneOf2, noneOf3, noneOf4, noneOf5, noneOf6, i, i2));
        }
    }
}
