package detail.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.support.v4.media.session.CompositeKeyHashes;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.foundation.ClickableModifiers;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.DialogWindowProvider;
import androidx.fragment.app.ComposeErrors;

import app.constraint.ConstrainedLayoutReference;
import app.constraint.ConstraintLayoutScope;
import app.constraint.DesignInfo;
import app.constraint.Measurer;
import androidx.compose.foundation.pager.PagerState;
import app.pager.PagerStates;
import app.remember.InteractionSources;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectScope;
import app.state.Effects;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.layout.ModifierNodeHelper;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.semantics.SemanticsModifiers;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import bottombar.BackHandlerKt;

import group.swissmarketplace.ui.utils.ScreenEffects;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import material.IconButtons;

import sdk.util.BoxMeasure;
import sdk.util.IntStates;

import app.state.StateFactory;

import systemui.AndroidSystemUiController;
import systemui.SystemUiController;
import systemui.SystemUiControllers;

import ui.component.counter.PageCounter;
import ui.component.pager.SmgHorizontalPagerKt;
import ui.text.layout.LayoutHelpers;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;

public final class GalleryScreen {
    /**
     * Full-screen image gallery that starts at pageIndex. System back and the back button both
     * report the page last selected in the pager to the navigator. images must not be empty,
     * because the page counter takes the page modulo its size.
     */
    public static final void GalleryContent(int pageIndex, List<String> images, PageSelectListener navigator, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Composer composerImpl = composer.startRestartGroup(-41836597);
        composerImpl.startReplaceableGroup(-492369756);
        Object pageValue = composerImpl.rememberedValue();
        Composer.Companion.Empty empty = Composer.Companion.getEmpty();
        // Seeded from pageIndex only on first composition. A later pageIndex argument does not
        // reset the remembered page.
        if (pageValue == empty) {
            pageValue = IntStates.mutableIntStateOf(pageIndex);
            composerImpl.updateRememberedValue(pageValue);
        }
        composerImpl.endReplaceableGroup();
        final MutableIntState pageState = (MutableIntState) pageValue;
        final Configuration configuration = (Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        boolean backButtonVisible = true;
        composerImpl.startReplaceableGroup(-492369756);
        Object visibilityValue = composerImpl.rememberedValue();
        // Orientation 2 is landscape: the back button starts hidden there and visible in portrait.
        // This is decided once, so rotating without a fresh composition keeps the current value.
        if (visibilityValue == empty) {
            if (configuration.orientation == 2) {
                backButtonVisible = false;
            }
            visibilityValue = StateFactory.mutableStateOf(backButtonVisible);
            composerImpl.updateRememberedValue(visibilityValue);
        }
        composerImpl.endReplaceableGroup();
        final MutableState mutableState = (MutableState) visibilityValue;

        // Back press reports the currently shown page to the navigator.
        final class BackPressed extends Lambda implements Function0 {
            BackPressed() {
                super(0);
            }

            @Override
            public Object invoke() {
                int page = pageState.getIntValue();
                navigator.onPageSelected(page);
                return Unit.INSTANCE;
            }
        }
        BackPressed onBack = new BackPressed();
        Window window = null;
        BackHandlerKt.BackHandler(null, onBack, composerImpl, 0, 1);
        ScreenEffects.apply(navigator, 2, composerImpl, changed >> 6 & 0xe, 0);
        int systemUiFlags = SystemUiControllers.defaultFlags;
        composerImpl.startReplaceableGroup(-715745933);
        composerImpl.startReplaceableGroup(1009281237);
        StaticProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
        ViewParent parent = ((View) composerImpl.consume(localView)).getParent();
        // Inside a dialog, the dialog's own window is used. Otherwise the context chain is
        // unwrapped to reach its Activity.
        DialogWindowProvider dialogWindowProvider = parent instanceof DialogWindowProvider ? (DialogWindowProvider) parent : null;
        Window dialogWindow = dialogWindowProvider != null ? dialogWindowProvider.getWindow() : null;
        if (dialogWindow == null) {
            Context context = ((View) composerImpl.consume(localView)).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Walks base contexts until an Activity is found. If the chain ends without one,
            // window stays null.
            while (true) {
                if (context instanceof Activity) {
                    window = ((Activity) context).getWindow();
                    break;
                } else if (!(context instanceof ContextWrapper)) {
                    break;
                } else {
                    context = ((ContextWrapper) context).getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
                }
            }
        } else {
            window = dialogWindow;
        }
        composerImpl.endReplaceableGroup();
        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
        composerImpl.startReplaceableGroup(-1044852491);
        // The controller is rebuilt whenever the view or the resolved window changes, so it never
        // keeps an old window.
        boolean keysChanged = composerImpl.changed(view) | composerImpl.changed(window);
        Object controllerValue = composerImpl.rememberedValue();
        if (keysChanged || controllerValue == empty) {
            controllerValue = new AndroidSystemUiController(view, window);
            composerImpl.updateRememberedValue(controllerValue);
        }
        final AndroidSystemUiController systemUiController = (AndroidSystemUiController) controllerValue;
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();

        // Runs when the controller first enters or is replaced. It hides the status bar, and in
        // landscape the navigation bar too. The returned disposable keeps the controller for
        // cleanup.
        final class SystemBarsEffect extends Lambda implements Function1 {
            SystemBarsEffect() {
                super(1);
            }

            @Override
            public Object invoke(Object scope) {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) scope, "$this$DisposableEffect");
                SystemUiController controller = (SystemUiController) systemUiController;
                controller.setStatusBarVisible(false);
                if (configuration.orientation == 2) {
                    controller.setNavigationBarVisible(false);
                }
                return new SystemBarsDisposable(controller);
            }
        }
        Effects.DisposableEffect(systemUiController, new SystemBarsEffect(), composerImpl);
        composerImpl.startReplaceableGroup(-492369756);
        Object interactionValue = composerImpl.rememberedValue();
        if (interactionValue == empty) {
            interactionValue = InteractionSources.remember(composerImpl);
        }
        composerImpl.endReplaceableGroup();
        final MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;

        // In landscape a tap toggles the back button and keeps the system bars hidden.
        final class ToggleSystemBars extends Lambda implements Function0 {
            ToggleSystemBars() {
                super(0);
            }

            @Override
            public Object invoke() {
                if (configuration.orientation == 2) {
                    MutableState state = mutableState;
                    // In portrait, taps change nothing and the button keeps its first value.
                    state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                    SystemUiController controller = (SystemUiController) systemUiController;
                    controller.setStatusBarVisible(false);
                    controller.setNavigationBarVisible(false);
                }
                return Unit.INSTANCE;
            }
        }
        // Fills the whole screen, so a tap anywhere reaches the toggle.
        Modifier clickableModifier = ClickableModifiers.clickable(SizeModifiers.fillMaxHeight(SizeModifiers.FILL_MAX_WIDTH), interactionSource, null, false, null, new ToggleSystemBars(), 28);
        composerImpl.startReplaceableGroup(-270267587);
        composerImpl.startReplaceableGroup(-3687241);
        // Measurer, layout scope and remeasure flag are remembered once and shared by the measure
        // policy and the content below.
        Object measurerValue = composerImpl.rememberedValue();
        if (measurerValue == empty) {
            measurerValue = new Measurer();
            composerImpl.updateRememberedValue(measurerValue);
        }
        composerImpl.endReplaceableGroup();
        final Measurer measurer = (Measurer) measurerValue;
        composerImpl.startReplaceableGroup(-3687241);
        Object scopeValue = composerImpl.rememberedValue();
        if (scopeValue == empty) {
            scopeValue = new ConstraintLayoutScope();
            composerImpl.updateRememberedValue(scopeValue);
        }
        composerImpl.endReplaceableGroup();
        final ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeValue;
        composerImpl.startReplaceableGroup(-3687241);
        Object remeasureValue = composerImpl.rememberedValue();
        if (remeasureValue == empty) {
            remeasureValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(remeasureValue);
        }
        composerImpl.endReplaceableGroup();
        // Yields the measure policy used for this layout, together with a remeasure callback.
        Pair measureResult = LayoutHelpers.rememberRemeasurer(layoutScope, (MutableState) remeasureValue, measurer, composerImpl);
        MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.getFirst();
        Function0 onRemeasure = (Function0) measureResult.getSecond();

        // Exposes the measurer as design info through semantics.
        final class DesignInfoSemantics extends Lambda implements Function1 {
            DesignInfoSemantics() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                DesignInfo.setDesignInfoProvider(receiver, measurer);
                return Unit.INSTANCE;
            }
        }

        final class GalleryLayoutContent extends Lambda implements Function2 {
            GalleryLayoutContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ConstraintLayoutScope scope = layoutScope;
                    scope.getClass();
                    // Cleared before createRefs, so each composition starts from fresh references
                    // instead of adding more.
                    scope.reset();
                    List<String> list = images;
                    GalleryPageCount pageCount = new GalleryPageCount(list);
                    // The page count comes through GalleryPageCount, so it follows the list's size
                    // whenever the pager asks.
                    PagerState pagerState = PagerStates.rememberPagerState(pageIndex, pageCount, composer2, 0);
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    ConstrainedLayoutReference counterRef = refs.component1();
                    ConstrainedLayoutReference backRef = refs.component2();
                    Iterable<String> iterable = list;
                    // Wraps each URL in a PagerItem. Duplicate URLs yield equal items.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (String url : iterable) {
                        arrayList.add(new PagerItem(url));
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    FillElement fillElement = SizeModifiers.FILL_MAX_SIZE;
                    int initialPage = pageIndex;
                    composer2.startReplaceableGroup(1157296644);
                    MutableIntState state = pageState;
                    boolean stateChanged = composer2.changed(state);
                    Object pageSetter = composer2.rememberedValue();
                    // The setter is rebuilt only when pageState changes. It writes each page the
                    // pager selects into pageState, which system back and the back button read.
                    if (stateChanged || pageSetter == Composer.Companion.getEmpty()) {
                        pageSetter = new GalleryPageSetter(state);
                        composer2.updateRememberedValue(pageSetter);
                    }
                    composer2.endReplaceableGroup();
                    SmgHorizontalPagerKt.SmgHorizontalPager(arrayList, pagerState, fillElement, initialPage, false, (Function1) pageSetter, false, x1.b_2.b(composer2, -1216328794, new GalleryPageContent(configuration)), composer2, changed << 9 & 0x1c00 | 0xc00188, 80);
                    Modifier counterModifier = ConstraintLayoutScope.constrainAs(modifierCompanion, counterRef, CounterConstraints.INSTANCE);
                    composer2.startReplaceableGroup(733328855);
                    MeasurePolicy boxPolicy = BoxMeasure.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    int keyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = ModifierNodeHelper.modifierMaterializerOf(counterModifier);
                    // Nodes can only be created under the expected applier. Any other applier
                    // fails here.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    app.state.o3_2.a(composer2, boxPolicy, ComposeUiNode.Companion.SET_MEASURE_POLICY);
                    app.state.o3_2.a(composer2, localMap, ComposeUiNode.Companion.SET_RESOLVED_COMPOSITION_LOCALS);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only on insert, or when it differs from the
                    // remembered one.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        CompositeKeyHashes.update(keyHash, composer2, keyHash, setCompositeKeyHash);
                    }
                    materializer.invoke(app.state.p2_2.of(composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    // The counter is one-based. For example, page 7 with 5 images gives 7 % 5 = 2,
                    // shown as "3 / 5". An empty list divides by zero here.
                    int currentPage = pagerState.getCurrentPage() % list.size();
                    PageCounter.INSTANCE.Content(null, (currentPage + 1) + " / " + list.size(), composer2, PageCounter.STABLE << 6, 1);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.startReplaceableGroup(-1175812605);
                    // The back button is composed only while the visibility state is true. Its
                    // action reports the current page, the same as system back.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        IconButtons.iconButton(new GalleryBackAction(navigator, state), ConstraintLayoutScope.constrainAs(modifierCompanion, backRef, ButtonConstraints.INSTANCE), false, null, null, GalleryComposables.backIcon, composer2, 196608, 28);
                    }
                    composer2.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
        }
        ModifierNodeHelper.multiMeasureLayout(SemanticsModifiers.semantics(clickableModifier, false, new DesignInfoSemantics()), x1.b_2.b(composerImpl, -819894182, new GalleryLayoutContent()), measurePolicy, composerImpl, 48, 0);
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        // When a scope is returned, recomposition re-enters GalleryContent with the same
        // arguments.
        if (scopeUpdater != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer2 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    List<String> list = images;
                    PageSelectListener listener = navigator;
                    GalleryScreen.GalleryContent(pageIndex, list, listener, composer2, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new Restart());
        }
    }
}
