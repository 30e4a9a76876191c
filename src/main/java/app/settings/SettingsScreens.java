/*
 * Composable screens for the settings feature. settingsScreen gets a Hilt-built SettingsViewModel,
 * collects its uiState, and lays out a scaffold: the top bar holds the title and a back button,
 * and the body is a LazyColumn built by SettingsLazyColumnContent. For each EndpointSelection row,
 * that list calls endpointSelectionScreen, which shows a caption and a dropdown of endpoints and
 * reports picks by index. Both functions open a restart group. When the composer returns an update
 * scope, they register a lambda that calls the function again with the same arguments, so it can
 * recompose on its own.
 */
package app.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import sdk.util.i1_2;

import android.content.Context;

import androidx.appcompat.widget.o1_2;
import androidx.compose.foundation.layout.PaddingTops;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;

import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;



import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.state.o3_2;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.text.TextComposables;

import app.theme.SmgDimens;

import app.ui.appbar.TopAppBar;

import ui.dropdown.SmgDropdown;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SettingsScreens {
    /**
     * Draws a column with an "EndPoint" caption, a spacer and a dropdown of model.items. The
     * dropdown shows the entry at model.selectedIndex and reports a pick to onSelectedAt as that
     * entry's position.
     */
    public static final void endpointSelectionScreen(final SettingsItem.EndpointSelection model, final Function1<? super Integer, Unit> onSelectedAt, Composer composer, final int changed) {
        final SmgDropdown.TextEntry textEntry;
        final List entries;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onSelectedAt, "onSelectedAt");
        // The restart group's key identifies this function in the slot table; the endRestartGroup
        // below must close it on every path.
        Composer composerImpl = composer.startRestartGroup(506405397);
        final Modifier modifier = Modifier.Companion;
        Modifier modifierPadding = androidx.compose.foundation.layout.g_2.f(modifier, SmgDimens.getDimen16());
        composerImpl.startReplaceableGroup(-483455358);
        // Column layout with children stacked from the top and aligned to the start edge.
        MeasurePolicy measurePolicyRememberColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifierPadding);
        // Nodes can only be emitted through an Applier; in any other case this branch ends by
        // throwing.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            r0_2.C();
            throw null;
        }
        composerImpl.startNode();
        // On first composition the node is created with ComposeUiNode's constructor; on later
        // passes the existing node is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        // The measure policy and the current composition locals are handed to the node together
        // with their ComposeUiNode setters.
        o3_2.a(composerImpl, measurePolicyRememberColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        o3_2.a(composerImpl, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The composite-key-hash setter runs only while inserting or when the remembered hash
        // differs, which spares that work on unchanged recompositions.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            oh.g_2.c(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        i1_2.c(0, materializerOf, app.state.p2_2.of(composerImpl), composerImpl, 2058660585);
        TextComposables.INSTANCE.StyledCaption("EndPoint", null, 0, null, 0L, null, 0, 0, 0, false, composerImpl, 0, 0, 1022);
        SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(modifier, SmgDimens.getDimen12()), composerImpl, 0);
        // Each endpoint label becomes a TextEntry whose value is its position as a string, e.g.
        // labels ["a", "b"] give ("a", "0") and ("b", "1").
        List endpoints = model.items;
        Intrinsics.checkNotNullParameter(endpoints, "endpoints");
        Iterable iterable = endpoints;
        // Capacity matches the list size when the items are a Collection, and 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // i can only be negative after the counter wraps past Integer.MAX_VALUE, which is
            // reported as an index overflow.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            arrayList.add(new SmgDropdown.TextEntry((String) next, String.valueOf(i)));
            i = i2;
        }
        int i3 = model.selectedIndex;
        // -1 means nothing is selected and leaves textEntry null. Any other value is used
        // directly, so an index outside the list throws IndexOutOfBoundsException from get.
        if (i3 != -1) {
            entries = arrayList;
            textEntry = (SmgDropdown.TextEntry) entries.get(i3);
        } else {
            textEntry = null;
            entries = arrayList;
        }
        // Reports the position of the chosen entry back to the caller
        final class EntrySelectionHandler extends Lambda implements Function1 {
            EntrySelectionHandler() {
                super(1);
            }

            @Override // cx.Function1
            public final Object invoke(Object obj) {
                SmgDropdown.TextEntry textEntry2 = (SmgDropdown.TextEntry) obj;
                Intrinsics.checkNotNullParameter(textEntry2, "it");
                // indexOf returns the position of the first entry equal to the picked one, or -1
                // if there is none, and that number is what the caller receives.
                int iIndexOf = ((List) entries).indexOf(textEntry2);
                onSelectedAt.invoke(Integer.valueOf(iIndexOf));
                return Unit.INSTANCE;
            }
        }
        // The dropdown gets the full entry list, the selected entry's text (null when nothing is
        // selected) and the handler above.
        SmgDropdown.INSTANCE.Basic(modifier, entries, textEntry != null ? textEntry.getText() : null, null, false, null, new EntrySelectionHandler(), composerImpl, (SmgDropdown.$stable << 21) | 70, 56);
        // These calls close, innermost first, the groups and the node opened above; removing one
        // without its matching start leaves the composer unbalanced.
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        // A null scope means there is nothing to register; otherwise the scope gets a lambda that
        // reruns this function.
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            final class EndpointSelectionRecomposer extends Lambda implements Function2 {
                EndpointSelectionRecomposer() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Recomposition reruns the function with the captured model and callback, and
                    // with changed or-ed with 1 and passed through o3_2.c.
                    SettingsScreens.endpointSelectionScreen(model, onSelectedAt, composer2, o3_2.c(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scopeUpdaterEndRestartGroup.updateScope(new EndpointSelectionRecomposer());
        }
    }

    /**
     * Entry point of the settings screen; navigator is used only by the back button's click.
     */
    public static final void settingsScreen(final Navigator navigator, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Composer composerImpl = composer.startRestartGroup(-1360664466);
        // When the caller left navigator's bits unset, the composer reports 4 if navigator changed
        // and 2 if it did not.
        int i = (changed & 14) == 0 ? (composerImpl.changed(navigator) ? 4 : 2) | changed : changed;
        // With navigator unchanged and skipping allowed, the whole screen body is skipped, but the
        // restart group is still closed below.
        if ((i & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            // A ViewModelStoreOwner must be provided by the surrounding composition; without one,
            // the screen fails at once.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // The Hilt factory builds SettingsViewModel with its HostWrapper. viewModel returns
            // the instance already held in the owner's store when there is one.
            ViewModelProvider.Factory viewModelFactoryCreateFactory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composerImpl, 8);
            composerImpl.startReplaceableGroup(1729797275);
            // Creation extras come from the owner when it supplies defaults; otherwise empty
            // extras are used.
            CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            final SettingsViewModel settingsViewModel = ViewModelKt.viewModel(SettingsViewModel.class, viewModelStoreOwner, null, viewModelFactoryCreateFactory, creationExtras, composerImpl, 4168, 0);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // Collecting into State means each new SettingsViewState emitted by uiState triggers
            // recomposition of whatever reads it.
            final State stateFromFlow = SnapshotStateKt.collectAsState(settingsViewModel.uiState, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            // The Context from LocalContext is kept for the Apply button, which restarts the app
            // with it.
            final Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Top bar content: the shared title lambda plus a back button wrapped in its own
            // composable lambda.
            final class TopBarContent extends Lambda implements Function2 {
                TopBarContent() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
                        ComposableLambdaImpl titleContent = SettingsComposables.settingsTitleLambda;
                        TopAppBar topAppBar = TopAppBar.INSTANCE;
                        // composableLambda remembers the lambda under its key, so the back button
                        // content keeps one instance across recompositions.
                        topAppBar.appBarStyled(null, (Function2) titleContent, null, (Function2) ComposableLambdaKt.composableLambda(composer2, 1844199595, true, new BackButtonContent(navigator)), null, null, null, null, composer2, 3120, 245);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Body content: a box padded by the scaffold's top inset that holds the settings
            // LazyColumn.
            final class ScaffoldContent extends Lambda implements Function3 {
                ScaffoldContent() {
                    super(3);
                }

                @Override // cx.Function3
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    PaddingValues paddingValues = (PaddingValues) obj;
                    Composer composer2 = (Composer) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(paddingValues, "it");
                    // Marks paddingValues as changed (4) or unchanged (2) when the caller has not
                    // already said.
                    if ((iIntValue & 14) == 0) {
                        iIntValue |= composer2.changed(paddingValues) ? 4 : 2;
                    }
                    if ((iIntValue & 91) != 18 || !composer2.getSkipping()) {
                        Modifier.Companion companion = Modifier.Companion;
                        // Only the top value of the scaffold padding is applied; its bottom and
                        // side values are not used here.
                        Modifier modifierPadding = androidx.compose.foundation.layout.g_2.j(companion, 0.0f, PaddingTops.top(paddingValues), 0.0f, 0.0f, 13);
                        composer2.startReplaceableGroup(733328855);
                        MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifierPadding);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        o3_2.a(composer2, measurePolicyRememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        o3_2.a(composer2, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            android.support.v4.media.session.a_2.d(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                        }
                        // The modifier's materializer runs first, and then the group that wraps
                        // the LazyColumn is opened.
                        materializerOf.invoke(app.state.p2_2.of(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        // The State object, not its current value, is passed on, so the list
                        // builder reads the latest settings itself.
                        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, new SettingsLazyColumnContent((State<SettingsViewState>) (State) stateFromFlow, settingsViewModel, context), composer2, 0, 255);
                        o1_2.g(composer2);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // The top bar and the body are wrapped with composableLambda under fixed keys, so the
            // scaffold receives stable lambda instances across recompositions.
            n1.y5_2.b(null, (Function2) ComposableLambdaKt.composableLambda(composerImpl, 138036530, true, new TopBarContent()), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.composableLambda(composerImpl, 1211767293, true, new ScaffoldContent()), composerImpl, 805306416, 509);
        }
        // As in endpointSelectionScreen, a non-null scope gets a lambda that reruns this function
        // with the same navigator.
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            final class SettingsScreenRecomposer extends Lambda implements Function2 {
                SettingsScreenRecomposer() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    SettingsScreens.settingsScreen(navigator, composer2, o3_2.c(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scopeUpdaterEndRestartGroup.updateScope(new SettingsScreenRecomposer());
        }
    }
}
