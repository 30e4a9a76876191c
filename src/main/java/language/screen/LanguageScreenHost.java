/*
 * Composes the language settings screen. It obtains a Hilt-built LanguageViewModel, collects its
 * state flow as Compose state, and passes a top bar (title plus back button) and a body to y5_2.b.
 * The body lays out a Box driven by the incoming PaddingValues; inside it sits a segmented radio
 * row with one entry per menu language, whose clicks go to LanguageSelectionHandler. The selected
 * index is read during the outer composition, while menu entries are read inside the body, so both
 * follow state changes. When a restart scope is returned, it reruns LanguageScreen with the same
 * navigator.
 */
package language.screen;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.appcompat.widget.o1_2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.appbar.TopAppBar;

import app.config2.Language;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import n1.y5_2;


import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.radio.RadioButtons;

import app.theme.Dimens;

import androidx.compose.ui.layout.MeasurePolicy;
import v2.r_2;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

public final class LanguageScreenHost {

    public static final void LanguageScreen(final LanguageNavigator navigator, Composer composer, final int changed) {
        dx.k_2.h(navigator, "navigator");
        Composer composerImpl = composer.startRestartGroup(723796209);
        // If the caller left the navigator's flags (mask 0xe) empty, they become 4 when the
        // composer sees a new navigator and 2 otherwise. After masking with 0xb, a result of 2
        // means unchanged and not forced, so the whole screen is skipped when skipping is allowed.
        // Example: changed 0 with the same navigator gives 2 and skips.
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(navigator) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(1890788296);
            // The view model needs an owner from the composition; without one, composition stops
            // with IllegalStateException.
            ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            androidx.lifecycle.ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 8);
            composerImpl.startReplaceableGroup(1729797275);
            // Creation extras come from the owner when it supplies default ones; otherwise the
            // empty extras are used.
            androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            final LanguageViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(LanguageViewModel.class, owner, null, factory, extras, composerImpl, 4168, 0);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // Reading the collected value here ties this restart group to the flow, so a new
            // LanguageScreenState from the handler recomposes the screen and recaptures
            // selectedIndex.
            final State stateHolder = SnapshotStateKt.collectAsState(viewModel.state, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            // Captured by the body lambda below; it is the value the view model stored, not a
            // position looked up in menuEntries.
            final int selectedIndex = ((LanguageScreenState) stateHolder.getValue()).selectedIndex;
            // Top bar slot: it skips like the outer group when its flags read unchanged; otherwise
            // it shows the shared title lambda and a LanguageTopBar carrying the navigator.
            final class TopBarContent extends Lambda implements Function2 {
                public TopBarContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerRef, Object changedRef) {
                    Composer innerComposer = (Composer) composerRef;
                    if ((((Number) changedRef).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        TopAppBar.INSTANCE.appBarStyled(null, (Function2) LanguageScreenComposables.topBarLambda, null,
                                x1.b_2.b(innerComposer, 1919715028, new LanguageTopBar(navigator)), null, null, null,
                                null, innerComposer, 3120, 245);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            final class ScreenBodyContent extends Lambda implements Function3 {
                public ScreenBodyContent() {
                    super(3);
                }

                @Override
                public final Object invoke(Object paddingRef, Object composerRef, Object changedRef) {
                    PaddingValues padding = (PaddingValues) paddingRef;
                    Composer innerComposer = (Composer) composerRef;
                    int innerChanged = ((Number) changedRef).intValue();
                    dx.k_2.h(padding, "padding");
                    // Padding fills the first flag slot as in the outer check. Skipping needs the
                    // masked flags to equal 18, that is 2 for an unchanged padding plus 16 from
                    // the next slot.
                    if ((((innerChanged & 0xe) == 0 ? innerChanged | (innerComposer.changed(padding) ? 4 : 2) : innerChanged)
                            & 0x5b) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.g_2.e(modifierCompanion, padding);
                        int index = selectedIndex;
                        innerComposer.startReplaceableGroup(733328855);
                        // Children are aligned top-start, and false means minimum constraints are
                        // not propagated to them.
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, innerComposer, 0);
                        innerComposer.startReplaceableGroup(-1323940314);
                        int compositeKey = innerComposer.getCompoundKeyHash();
                        CompositionLocalMap locals = innerComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = r_2.b(boxModifier);
                        // Node creation below needs an Applier; any other applier ends composition
                        // here with an exception.
                        if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        innerComposer.startReusableNode();
                        // A first composition inserts a fresh layout node from the constructor;
                        // later passes reuse the existing node.
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(nodeFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        // The node's measure policy, then its resolved composition locals, are
                        // handed with their ComposeUiNode setters to o3_2.a.
                        o3_2.a(innerComposer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        o3_2.a(innerComposer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The compound key hash goes to the node only on insertion or when the
                        // remembered value fails the dx.k_2.c check against it, so an unchanged
                        // key is not rewritten on every pass.
                        if (innerComposer.getInserting() || !dx.k_2.c(innerComposer.rememberedValue(), compositeKey)) {
                            android.support.v4.media.session.a_2.d(compositeKey, innerComposer, compositeKey,
                                    setCompositeKey);
                        }
                        g0.g_2.c(0, content, app.state.p2_2.of(innerComposer), innerComposer, 2058660585);
                        RadioButtons radioButtons = RadioButtons.INSTANCE;
                        androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.layout.g_2.j(modifierCompanion, 0.0F,
                                Dimens.defaultPadding(), 0.0F, 0.0F, 13);
                        innerComposer.startReplaceableGroup(-1911440392);
                        // Entries are rebuilt from the current state on each body pass, in
                        // menuEntries order. Each is labelled with its localized string and
                        // carries the language code. Initial capacity is the collection's size, or
                        // 10 if the iterable is not a collection.
                        Iterable<Language> languages =
                                (Iterable) ((LanguageScreenState) ((State) stateHolder).getValue()).menuEntries;
                        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(languages, 10));
                        for (Language language : languages) {
                            list.add(new RadioButtons.TextEntry(androidx.compose.ui.res.StringResources_androidKt.stringResource(language.stringResId, innerComposer, 0),
                                    language.code));
                        }
                        innerComposer.endReplaceableGroup();
                        // The row gets the entries and the captured index. A click calls
                        // LanguageSelectionHandler with the entry and an index, and the handler's
                        // state update drives the next recomposition.
                        radioButtons.SegmentedButtonRow(listModifier, null, list, index,
                                new LanguageSelectionHandler(viewModel), innerComposer, 560, 0);
                        o1_2.g(innerComposer);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Both slot lambdas are wrapped by x1.b_2.b under fixed keys and passed as the second
            // and tenth arguments of y5_2.b. The body expects a PaddingValues as its first
            // argument.
            y5_2.b(
                    null,
                    x1.b_2.b(composerImpl, -761315667, new TopBarContent()),
                    null, null, null, 0, 0L, 0L, null,
                    x1.b_2.b(composerImpl, -674516798, new ScreenBodyContent()),
                    composerImpl,
                    805306416,
                    509);
        }
        // When a scope comes back, it gets a callback that reruns this function for recomposition.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            final class RecomposeAction extends Lambda implements Function2 {
                public RecomposeAction() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerRef, Object changedRef) {
                    Composer innerComposer = (Composer) composerRef;
                    ((Number) changedRef).intValue();
                    // The callback ignores its own flags and reuses the captured ones with bit 0
                    // set, passed through o3_2.c.
                    int updatedChanged = o3_2.c(changed | 1);
                    LanguageScreenHost.LanguageScreen(navigator, innerComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new RecomposeAction());
        }
    }
}
