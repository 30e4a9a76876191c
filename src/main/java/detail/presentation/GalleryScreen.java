/*
 * Full-screen image gallery composable. GalleryContent remembers the selected page in a
 * MutableIntState and keeps a back-button visibility flag. It hides the system bars through a
 * remembered AndroidSystemUiController and lays out, inside a ConstraintLayout, a horizontal pager
 * of PagerItems, a page counter and an optional back button. The page state links the pieces:
 * GalleryPageSetter writes it as the page changes, and both system back and the back button read
 * it and pass it to navigator.onPageSelected. In landscape the back button starts hidden, and a
 * tap anywhere toggles it and hides both system bars again. At the end the function registers a
 * restart lambda, so Compose can re-run it with the same arguments.
 */
package detail.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.foundation.ClickableModifiers;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.DialogWindowProvider;
import androidx.fragment.app.r0_2;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectScope;
import app.state.Effects;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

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

import sdk.util.BoxMeasure;

import app.state.StateFactory;

import com.google.accompanist.systemuicontroller.AndroidSystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiController;

import ui.component.counter.PageCounter;
import ui.component.pager.SmgHorizontalPagerKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SkippableUpdater;

public final class GalleryScreen {

    /**
     * pageIndex seeds both the remembered page and the pager's start page; images supplies one
     * pager page per URL and also the counter's divisor.
     */
    public static final void GalleryContent(int pageIndex, List<String> images, PageSelectListener navigator, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        // Everything up to endRestartGroup belongs to one restart group, which lets Compose
        // recompose just this function through the Restart lambda registered at the end.
        Composer composerImpl = composer.startRestartGroup(-41836597);
        composerImpl.startReplaceableGroup(-492369756);
        Object pageValue = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The page is seeded from pageIndex only on the first composition; a later call with a
        // different pageIndex leaves the remembered page unchanged.
        if (pageValue == empty) {
            pageValue = SnapshotIntStateKt.mutableIntStateOf(pageIndex);
            composerImpl.updateRememberedValue(pageValue);
        }
        composerImpl.endReplaceableGroup();
        final MutableIntState pageState = (MutableIntState) pageValue;
        final Configuration configuration = (Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        boolean backButtonVisible = true;
        composerImpl.startReplaceableGroup(-492369756);
        Object visibilityValue = composerImpl.rememberedValue();
        if (visibilityValue == empty) {
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so the back button starts
            // hidden in landscape and visible otherwise; like the page, this is decided once, when
            // the value is first remembered.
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
        // System back is routed to onBack, so leaving by the back gesture also reports the page on
        // screen.
        BackHandlerKt.BackHandler(null, onBack, composerImpl, 0, 1);
        ScreenEffects.apply(navigator, 2, composerImpl, changed >> 6 & 0xe, 0);
        composerImpl.startReplaceableGroup(-715745933);
        composerImpl.startReplaceableGroup(1009281237);
        ProvidableCompositionLocal<View> localView = AndroidCompositionLocals_androidKt.getLocalView();
        ViewParent parent = ((View) composerImpl.consume(localView)).getParent();
        // Chooses the window to control: the dialog's own window when the view's parent is a
        // DialogWindowProvider, otherwise the Activity window found by unwrapping the context
        // below.
        DialogWindowProvider dialogWindowProvider = parent instanceof DialogWindowProvider ? (DialogWindowProvider) parent : null;
        Window dialogWindow = dialogWindowProvider != null ? dialogWindowProvider.getWindow() : null;
        if (dialogWindow == null) {
            Context context = ((View) composerImpl.consume(localView)).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Walks the ContextWrapper chain through base contexts until it reaches an Activity;
            // for example, a wrapper around an Activity resolves in one step. A context that is
            // neither an Activity nor a wrapper ends the loop with window still null.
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
        // The controller is rebuilt only when the view or the window changes; otherwise the same
        // instance is reused across recompositions, and it also serves as the key of the
        // DisposableEffect below.
        boolean keysChanged = composerImpl.changed(view) | composerImpl.changed(window);
        Object controllerValue = composerImpl.rememberedValue();
        if (keysChanged || controllerValue == empty) {
            controllerValue = new AndroidSystemUiController(view, window);
            composerImpl.updateRememberedValue(controllerValue);
        }
        final AndroidSystemUiController systemUiController = (AndroidSystemUiController) controllerValue;
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();

        // Effect body: it always hides the status bar and hides the navigation bar only in
        // landscape. It returns a ShareSetupAction built with the controller as the effect's
        // dispose result.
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
                return new ShareSetupAction(controller);
            }
        }
        // The effect is keyed on systemUiController, so a new controller instance starts the
        // effect again.
        Effects.DisposableEffect(systemUiController, new SystemBarsEffect(), composerImpl);
        composerImpl.startReplaceableGroup(-492369756);
        Object interactionValue = composerImpl.rememberedValue();
        // One interaction source is remembered for the whole screen, so the clickable keeps the
        // same source across recompositions.
        if (interactionValue == empty) {
            interactionValue = InteractionSourceKt.MutableInteractionSource();
            composerImpl.updateRememberedValue(interactionValue);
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
                // Outside landscape a tap changes neither the back button nor the system bars.
                if (configuration.orientation == 2) {
                    MutableState state = mutableState;
                    state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                    SystemUiController controller = (SystemUiController) systemUiController;
                    // Both bars are hidden again on each landscape tap, whatever their state was
                    // before.
                    controller.setStatusBarVisible(false);
                    controller.setNavigationBarVisible(false);
                }
                return Unit.INSTANCE;
            }
        }
        // The clickable covers the full width and height, so a tap on any part of the gallery
        // reaches ToggleSystemBars.
        Modifier clickableModifier = ClickableModifiers.clickable(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F), interactionSource, null, false, null, new ToggleSystemBars(), 28);
        composerImpl.startReplaceableGroup(-270267587);
        // Content of the ConstraintLayout: it builds the pager, the counter box and the optional
        // back button, and places the counter and the button with their constraint blocks.
        final class GalleryLayoutContent extends Lambda implements Function3 {
            GalleryLayoutContent() {
                super(3);
            }

            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeArg;
                    scope.getClass();
                    // reset() clears the references from the previous pass before createRefs hands
                    // out two new ones: the first for the counter, the second for the back button.
                    scope.reset();
                    List<String> list = images;
                    GalleryPageCount pageCount = new GalleryPageCount(list);
                    // The pager starts at pageIndex and gets its page count through
                    // GalleryPageCount, which means images.size() at each read.
                    PagerState pagerState = PagerStateKt.rememberPagerState(pageIndex, 0.0F, pageCount, composer2, 0, 2);
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    ConstrainedLayoutReference counterRef = refs.component1();
                    ConstrainedLayoutReference backRef = refs.component2();
                    Iterable<String> iterable = list;
                    // Each URL becomes a PagerItem; duplicate URLs produce equal items, since
                    // PagerItem compares by URL alone.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (String url : iterable) {
                        arrayList.add(new PagerItem(url));
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    int initialPage = pageIndex;
                    composer2.startReplaceableGroup(1157296644);
                    MutableIntState state = pageState;
                    boolean stateChanged = composer2.changed(state);
                    // The setter is remembered per page state and rebuilt only if the state object
                    // changes, which keeps the pager's callback stable.
                    Object pageSetter = composer2.rememberedValue();
                    if (stateChanged || pageSetter == Composer.Companion.getEmpty()) {
                        pageSetter = new GalleryPageSetter(state);
                        composer2.updateRememberedValue(pageSetter);
                    }
                    composer2.endReplaceableGroup();
                    // Each page is drawn by a GalleryPageContent holding the current
                    // configuration, wrapped as a composable lambda; page changes flow back
                    // through the setter into pageState.
                    SmgHorizontalPagerKt.SmgHorizontalPager((List) arrayList, pagerState, fillElement, initialPage, false, (Function1) pageSetter, false, (Function3) ComposableLambdaKt.composableLambda(composer2, -1216328794, true, new GalleryPageContent(configuration)), composer2, changed << 9 & 0x1c00 | 0xc00188, 80);
                    // The counter box is placed by CounterConstraints: at the bottom, centred
                    // horizontally, with spacing margins.
                    Modifier counterModifier = scope.constrainAs(modifierCompanion, counterRef, CounterConstraints.INSTANCE);
                    composer2.startReplaceableGroup(733328855);
                    // The counter is laid out as a box node: a remembered top-start measure
                    // policy, a node created while inserting or reused otherwise, and the counter
                    // modifier materialised onto it.
                    MeasurePolicy boxPolicy = BoxMeasure.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    int keyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = ModifierNodeHelper.materializerOf(counterModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        r0_2.C();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    app.state.o3_2.a(composer2, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.state.o3_2.a(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is applied again only while inserting or when the
                    // remembered hash differs from the current one.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        android.support.v4.media.session.a_2.d(keyHash, composer2, keyHash, setCompositeKeyHash);
                    }
                    materializer.invoke(app.state.p2_2.of(composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    // The page shown wraps by the image count and is displayed counting from 1;
                    // for example, page 2 of 5 images reads "3 / 5". With an empty list, the
                    // modulo throws ArithmeticException.
                    int currentPage = pagerState.getCurrentPage() % list.size();
                    PageCounter.INSTANCE.Content(null, (currentPage + 1) + " / " + list.size(), composer2, PageCounter.STABLE << 6, 1);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.startReplaceableGroup(-1175812605);
                    // The back button is drawn only while the visibility flag is true; in
                    // landscape the flag flips with each tap.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        // GalleryBackAction reads the same page state as onBack, so the button and
                        // system back report the same page. The icon is the shared backIcon,
                        // placed at the top by ButtonConstraints.
                        IconButtonKt.IconButton(new GalleryBackAction(navigator, state), scope.constrainAs(modifierCompanion, backRef, ButtonConstraints.INSTANCE), false, null, null, (Function2) GalleryComposables.backIcon, composer2, 196608, 28);
                    }
                    composer2.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
        }
        // The whole layout carries the full-screen clickable modifier built above, and its content
        // is the GalleryLayoutContent lambda.
        ConstraintLayoutKt.ConstraintLayout(clickableModifier, 257, null, null, (Function3) ComposableLambdaKt.composableLambda(composerImpl, -819894182, true, new GalleryLayoutContent()), composerImpl, 0, 12);
        composerImpl.endReplaceableGroup();
        // endRestartGroup returns null when there is nothing to restart; Restart is registered
        // only otherwise.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer2 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Restart calls GalleryContent again with the captured pageIndex, images and
                    // navigator, passing the original changed flags with bit 1 set through
                    // updateChangedFlags.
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
