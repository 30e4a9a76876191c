/*
 * Builds the welcome screen in Compose. WelcomeRoute gets a WelcomeViewModel through a Hilt
 * factory for the current ViewModelStoreOwner. It hands WelcomeContent two callbacks that store
 * the welcome flag and then call the navigator. WelcomeContent lays out a scaffold: a top bar
 * whose close button runs the first callback, and a full-screen box holding a centered column with
 * an image, a title and a text, plus a bottom button that runs the second callback. Each
 * composable opens a restart group, skips when its change flags allow it, and registers a lambda
 * that calls it again with the same arguments.
 */
package app.welcome.ui;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.ui.appbar.AppBarBridge;


import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.theme.SmgDimens;

import app.layout.LayoutUtils;

import res.ColorResources;
import resources.PainterProvider;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material3.TopAppBarColors;


import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;


import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import app.text.TextComposables;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;

import app.ui.appbar.TopAppBar;



import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class WelcomeScreen {
    public static final void WelcomeContent(Function0<Unit> onClose, Function0<Unit> onButtonClick,
                                            Composer composer, int changed) {
        // dirty starts from the caller's flags. Each parameter owns three bits: onClose has bits
        // 1-3 (0xE) and onButtonClick has bits 4-6 (0x70).
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1472536090);
        // A zero slot means the caller did not know whether onClose changed, so the lambda is
        // compared by identity. The slot gets 4 when it differs and 2 when it is the same.
        if ((changed & 0xE) == 0) {
            dirty = (restartComposer.changedInstance(onClose) ? 4 : 2) | changed;
        }

        // The same comparison for onButtonClick, shifted into its slot: 32 when it changed, 16
        // when it is the same.
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(onButtonClick) ? 32 : 16;
        }

        // Skips only when both callbacks are the same and bit 0 is clear. With both the same,
        // dirty is 2|16 = 18 and it matches. If onClose changed, 4|16 = 20 masks to 16 and the
        // body runs.
        if ((dirty & 0x5B) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // This is a final copy of dirty, because the anonymous classes below capture it and
            // dirty is reassigned above.
            final int flags = dirty;
            WelcomeBridge.scaffold(
                    x1.b_2.b(restartComposer, 26164906, new Function2() {
                        @Override
                        public final Object invoke(Object composerArg, Object changedArg) {
                            Composer topBarComposer = (Composer) composerArg;
                            // The top bar runs again only when its own flags report a change or
                            // the composer cannot skip.
                            if ((((Number) changedArg).intValue() & 0xB) == 2 && topBarComposer.getSkipping()) {
                                topBarComposer.skipToGroupEnd();
                            } else {
                                TopAppBar topAppBar = TopAppBar.INSTANCE;
                                // The variable named windowInsets holds a pinned scroll behavior,
                                // not insets. It goes to appBarStyled as the argument after the
                                // colors.
                                TopAppBarScrollBehavior windowInsets = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, topBarComposer, 0, 3);
                                // The container color is backgroundWelcome, the same resource
                                // painted behind the content, so bar and body share one
                                // background. The other three colors are passed as 0L.
                                TopAppBarColors colors = AppBarBridge.appBarColors(
                                        ColorResources.colorResource(ch.quaravik.mobile.R.color.backgroundWelcome, topBarComposer),
                                        0L,
                                        0L,
                                        0L,
                                        30,
                                        topBarComposer,
                                        0);
                                Function0<Unit> close = onClose;
                                // onClose goes both as the third argument and inside the
                                // WelcomeTopBar lambda given as the fourth. The expression flags
                                // << 6 & 896 (0x380) moves onClose's bits 1-3 into bits 7-9, the
                                // slot of the third argument. For example, 4 becomes 256.
                                topAppBar.appBarStyled(
                                        null,
                                        null,
                                        close,
                                        x1.b_2.b(topBarComposer, 1732327971, new WelcomeTopBar(close, flags)),
                                        null,
                                        null,
                                        colors,
                                        windowInsets,
                                        topBarComposer,
                                        flags << 6 & 896 | 3072,
                                        51);
                            }

                            return Unit.INSTANCE;
                        }
                    }),
                    x1.b_2.b(
                            restartComposer,
                            1099895669,
                            new Function3() {
                                @Override
                                public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                                    PaddingValues padding = (PaddingValues) paddingArg;
                                    Composer content = (Composer) composerArg;
                                    int contentChanged = ((Number) changedArg).intValue();
                                    Intrinsics.checkNotNullParameter(padding, "it");
                                    // padding is compared only when its slot is zero. The body is
                                    // skipped when the masked flags equal 18 and the composer
                                    // allows skipping.
                                    if ((((contentChanged & 0xE) == 0
                                            ? contentChanged | (content.changed(padding) ? 4 : 2)
                                            : contentChanged) & 0x5B) == 18 && content.getSkipping()) {
                                        content.skipToGroupEnd();
                                    } else {
                                        Modifier.Companion modifier = Modifier.Companion;
                                        // The box fills the whole screen and paints
                                        // backgroundWelcome without using the scaffold padding.
                                        // Only the column below applies part of it.
                                        Modifier background =
                                                WelcomeBridge.background(
                                                        SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                                                        ColorResources.colorResource(
                                                                ch.quaravik.mobile.R.color.backgroundWelcome,
                                                                content));
                                        // Outer box filling the screen.
                                        content.startReplaceableGroup(733328855);
                                        // Box children stack at the top start unless they set
                                        // their own alignment, as the column and the button both
                                        // do.
                                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, content, 0);
                                        content.startReplaceableGroup(-1323940314);
                                        // The key hash and composition locals are read before the
                                        // node is created or reused, so they can be set on it
                                        // below.
                                        int boxKeyHash = content.getCompoundKeyHash();
                                        CompositionLocalMap boxLocals = content.getCurrentCompositionLocalMap();
                                        Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = ModifierNodeHelper.materializerOf(background);
                                        // A composer whose applier fails this check never reaches
                                        // node emission, because the throw follows the call.
                                        if (!(content.getApplier() instanceof Applier)) {
                                            androidx.fragment.app.r0_2.C();
                                            throw null;
                                        }

                                        // On the first composition a new layout node is built with
                                        // the constructor. On later passes the existing node is
                                        // reused.
                                        content.startReusableNode();
                                        if (content.getInserting()) {
                                            content.createNode(constructor);
                                        } else {
                                            content.useNode();
                                        }

                                        // The measure policy and the composition locals are each
                                        // passed together with the matching ComposeUiNode setter.
                                        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                                        app.state.o3_2.a(content, boxPolicy, setMeasurePolicy);
                                        Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                        app.state.o3_2.a(content, boxLocals, setLocals);
                                        Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                                        // The key hash is written only on insert, or when it
                                        // differs from the remembered value, so an unchanged node
                                        // is not written again.
                                        if (content.getInserting() || !Intrinsics.areEqual(content.rememberedValue(), boxKeyHash)) {
                                            android.support.v4.media.session.a_2.d(boxKeyHash, content, boxKeyHash, setKeyHash);
                                        }

                                        sdk.util.i1_2.c(0, boxContent, app.state.p2_2.of(content), content, 2058660585);
                                        // The box node is not ended here. The column and the
                                        // button below are emitted while it is open, which is why
                                        // boxScope.align applies to them.
                                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                                        // The column is centered in the box and lifted by the
                                        // bottom inset taken from the padding passed to this
                                        // lambda. Its other three sides get 0.
                                        Modifier columnModifier = WelcomeBridge.padding(
                                                boxScope.align(modifier, androidx.compose.ui.Alignment.Companion.getCenter()),
                                                0.0F, 0.0F, 0.0F, WelcomeBridge.bottomPadding(padding));
                                        // Column with the image and the texts.
                                        content.startReplaceableGroup(-483455358);
                                        // Children stack from the top and align to the start,
                                        // except the image, which centers itself.
                                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                                                Arrangement.INSTANCE.getTop(),
                                                androidx.compose.ui.Alignment.Companion.getStart(),
                                                content, 0);
                                        // The same emission steps as for the box, with the
                                        // column's policy, locals and modifier. It reuses the
                                        // constructor and setters fetched for the box.
                                        content.startReplaceableGroup(-1323940314);
                                        int columnKeyHash = content.getCompoundKeyHash();
                                        CompositionLocalMap columnLocals = content.getCurrentCompositionLocalMap();
                                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = ModifierNodeHelper.materializerOf(columnModifier);
                                        if (!(content.getApplier() instanceof Applier)) {
                                            androidx.fragment.app.r0_2.C();
                                            throw null;
                                        }

                                        content.startReusableNode();
                                        if (content.getInserting()) {
                                            content.createNode(constructor);
                                        } else {
                                            content.useNode();
                                        }

                                        app.state.o3_2.a(content, columnPolicy, setMeasurePolicy);
                                        app.state.o3_2.a(content, columnLocals, setLocals);
                                        if (content.getInserting()
                                                || !Intrinsics.areEqual(content.rememberedValue(), columnKeyHash)) {
                                            android.support.v4.media.session.a_2.d(columnKeyHash, content, columnKeyHash, setKeyHash);
                                        }

                                        sdk.util.i1_2.c(0, columnContent, app.state.p2_2.of(content), content, 2058660585);
                                        // The image has a null content description, and its own
                                        // HorizontalAlignElement centers it in the column.
                                        Painter housePainter = PainterProvider.painterResource(ch.quaravik.mobile.R.drawable.ic_welcome_house, content);
                                        Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                                        ImageKt.Image(
                                                housePainter,
                                                null,
                                                new HorizontalAlignElement(centerHorizontally),
                                                null,
                                                null,
                                                0.0F,
                                                null,
                                                content,
                                                56,
                                                120);
                                        TextComposables texts = TextComposables.INSTANCE;
                                        // Title layout: full width, dimen16 on both sides, dimen32
                                        // above and nothing below.
                                        float titleTop = SmgDimens.getDimen32();
                                        Modifier titleModifier = SizeKt.fillMaxWidth(WelcomeBridge.padding(modifier,
                                                SmgDimens.getDimen16(), titleTop, SmgDimens.getDimen16(), 0.0F), 1.0F);
                                        texts.StyledCaption(
                                                LayoutUtils.stringResource(ch.quaravik.mobile.R.string.WelcomeScreen_title, content),
                                                titleModifier,
                                                3,
                                                null,
                                                0L,
                                                null,
                                                0,
                                                0,
                                                0,
                                                false,
                                                content,
                                                0,
                                                0,
                                                1016);
                                        // Body text layout: the same side insets and dimen16
                                        // above. Unlike the title, it does not fill the width.
                                        float textTop = SmgDimens.getDimen16();
                                        Modifier textModifier = WelcomeBridge.padding(modifier,
                                                SmgDimens.getDimen16(), textTop, SmgDimens.getDimen16(), 0.0F);
                                        texts.StyledText(
                                                LayoutUtils.stringResource(ch.quaravik.mobile.R.string.WelcomeScreen_text, content),
                                                textModifier,
                                                3,
                                                null,
                                                0L,
                                                null,
                                                0,
                                                0,
                                                0,
                                                false,
                                                content,
                                                0,
                                                0,
                                                1016);
                                        // These four calls close the column's inner group, its
                                        // node and the two groups opened before it, in reverse
                                        // order. Adding or removing a start above needs a matching
                                        // end here.
                                        content.endReplaceableGroup();
                                        content.endNode();
                                        content.endReplaceableGroup();
                                        content.endReplaceableGroup();
                                        // Button pinned to the bottom of the box.
                                        BoxWithConstraintsKt.BoxWithConstraints(boxScope.align(SizeKt.fillMaxWidth(modifier, 1.0F), androidx.compose.ui.Alignment.Companion.getBottomCenter()),
                                                null,
                                                false,
                                                x1.b_2.b(
                                                        content, -2097374695,
                                                        new WelcomeButtonLayout(onButtonClick, flags)),
                                                content,
                                                3072,
                                                6);
                                        // No endNode for the box appears before this final call,
                                        // so the button emitted just above sits inside the box.
                                        com.mbridge.msdk.dycreator.baseview.a_2.c(content, false, true, false, false);
                                    }

                                    return Unit.INSTANCE;
                                }
                            }),
                    restartComposer,
                    0x6C);
        }

        // endRestartGroup returns null when nothing read in this body can invalidate it. In that
        // case no restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) scope.updateScope(
                new Function2() {
                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        Composer restarted = (Composer) composerArg;
                        ((Number) changedArg).intValue();
                        // The restart uses the original changed, not dirty, so the parameter
                        // comparisons are done again. The | 1 sets bit 0, which the 0x5B mask
                        // includes, so a value of 18 becomes 19 and the body cannot be skipped.
                        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                        WelcomeScreen.WelcomeContent(
                                onClose,
                                onButtonClick,
                                restarted,
                                updatedChanged);
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Entry point for navigation. It reads the view model from the current owner and wires both
     * screen callbacks to store the welcome flag, then call the navigator.
     */
    public static final void WelcomeRoute(WelcomeNavigator navigator, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Composer restartComposer = composer.startRestartGroup(-2107012470);
        // Only the navigator slot is checked. It is compared by equality when the caller left the
        // slot zero, and the body is skipped when the masked flags equal 2.
        if ((((changed & 0xE) == 0 ? (restartComposer.changed(navigator) ? 4 : 2) | changed : changed) & 0xB) == 2
                && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startReplaceableGroup(1890788296);
            // The owner comes from the LocalViewModelStoreOwner composition local. Without one, no
            // view model can be obtained and the route throws.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }

            // The factory comes from Hilt for this owner and is used by viewModel below to build
            // WelcomeViewModel.
            androidx.lifecycle.ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, restartComposer, 8);
            restartComposer.startReplaceableGroup(1729797275);
            // Owners that provide default creation extras pass them on; other owners get an empty
            // set.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // viewModel keys by class with a null key, so the same owner returns the same
            // WelcomeViewModel on every recomposition.
            WelcomeViewModel viewModel = (WelcomeViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(WelcomeViewModel.class, owner, null, factory, extras, restartComposer, 0, 0);
            // The view model's two groups (1729797275 and 1890788296) close here.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // Closing and the button both mark the welcome screen as seen and move on.
            WelcomeScreen.WelcomeContent(
                    new Function0() {
                        // Both lambdas are new objects on each run of this body, and
                        // WelcomeContent gets flags 0. WelcomeContent therefore compares them by
                        // identity and finds them changed every time.
                        @Override
                        public final Object invoke() {
                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background. Reads made after proceed already see true.
                            viewModel.preferences.sharedPreferences.edit().putBoolean("SHARED_PREFS_WELCOME", true).apply();
                            navigator.proceed();
                            return Unit.INSTANCE;
                        }
                    },
                    new Function0() {
                        @Override
                        public final Object invoke() {
                            // This is identical to the close callback. Changing one without the
                            // other would make the two exits store different state.
                            viewModel.preferences.sharedPreferences.edit().putBoolean("SHARED_PREFS_WELCOME", true).apply();
                            navigator.proceed();
                            return Unit.INSTANCE;
                        }
                    },
                    restartComposer,
                    0);
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) scope.updateScope(
                new Function2() {
                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        Composer restarted = (Composer) composerArg;
                        ((Number) changedArg).intValue();
                        // As in WelcomeContent, the restart uses the original flags with bit 0
                        // forced on, so the route body runs again.
                        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                        WelcomeScreen.WelcomeRoute(
                                navigator,
                                restarted,
                                updatedChanged);
                        return Unit.INSTANCE;
                    }
                });
    }
}
