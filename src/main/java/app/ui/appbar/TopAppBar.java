/*
 * Two composable top app bars run the same sequence. First, a dirty bitmask gets a three-bit
 * change flag per parameter, and the body is skipped when every flag says unchanged. Otherwise
 * each defaulted argument is filled: an empty title and actions row, a no-op back action, a
 * back-arrow navigation icon bound to that action, default insets, colors from app color resources
 * and a null last argument. An AppBarBridge bar is then called with the flags remapped to its own
 * argument order. A restart lambda holding the resolved arguments re-invokes the same method on
 * recomposition.
 */
package app.ui.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;



import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import app.state.o3_2;

import res.ColorResources;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;

import androidx.compose.ui.Modifier;

/**
 * appBar and appBarStyled take the same parameters and differ only in the defaults they build and
 * which material3 bar (AppBarBridge) they call.
 */
public final class TopAppBar {

    /**
     * Shared instance; each restart lambda calls back into the instance that ran the method.
     */
    public static final TopAppBar INSTANCE = new TopAppBar();

    /**
     * defaults has one bit per parameter in declaration order: 1 modifier, 2 title, 4 onBack, 8
     * navigationIcon, 0x10 buttonLambda, 0x20 scrollBehavior, 0x40 appBarColors and 0x80
     * appBarShape. A set bit means the passed value is replaced. changed holds a three-bit slot
     * per parameter from bit 1 upward, with bit 0 kept separate.
     */
    public final void appBar(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> title,
            Function0<Unit> onBack, Function2<? super Composer, ? super Integer, Unit> navigationIcon,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> buttonLambda,
            WindowInsets scrollBehavior, TopAppBarColors appBarColors, TopAppBarScrollBehavior appBarShape, Composer composer,
            int changed, int defaults) {
        // Each slot of dirty is filled below. A defaulted parameter gets 6; otherwise, only when
        // the caller's slot is zero, it gets 4 if the composer reports a change and 2 if not.
        // Example: a new modifier with changed = 0 gives dirty = 4.
        int dirty = changed;
        // This group must be closed by endRestartGroup on every path, including the skip path.
        Composer composerImpl = composer.startRestartGroup(1281794345);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        int titleDefault = defaults & 2;
        Function2 titleSlot;
        if (titleDefault != 0) {
            // 0x30 is 6 placed in title's slot (bits 4-6). titleSlot keeps the passed value until
            // the default branch replaces it.
            dirty |= 0x30;
            titleSlot = title;
        } else if ((changed & 0x70) == 0) {
            titleSlot = title;
            dirty |= composerImpl.changedInstance(title) ? 32 : 16;
        } else {
            titleSlot = title;
        }
        int onBackDefault = defaults & 4;
        Function0 backAction;
        if (onBackDefault != 0) {
            // 0x180 is 6 in onBack's slot (bits 7-9); BackNavigationIcon later reads this slot
            // back out of dirty.
            dirty |= 0x180;
            backAction = onBack;
        } else if ((changed & 0x380) == 0) {
            backAction = onBack;
            dirty |= composerImpl.changedInstance(onBack) ? 256 : 128;
        } else {
            backAction = onBack;
        }
        int navigationIconDefault = defaults & 8;
        Function2 navigationSlot;
        if (navigationIconDefault != 0) {
            // 0xc00 is 6 in navigationIcon's slot (bits 10-12).
            dirty |= 0xc00;
            navigationSlot = navigationIcon;
        } else if ((changed & 0x1c00) == 0) {
            navigationSlot = navigationIcon;
            dirty |= composerImpl.changedInstance(navigationIcon) ? 2048 : 1024;
        } else {
            navigationSlot = navigationIcon;
        }
        int actionsDefault = defaults & 0x10;
        if (actionsDefault != 0) {
            // 0x6000 is 6 in buttonLambda's slot (bits 13-15).
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.changedInstance(buttonLambda) ? 16384 : 8192;
        }
        WindowInsets resolvedScrollBehavior;
        // scrollBehavior's slot is bits 16-18. Unlike the other defaulted parameters, a defaulted
        // scrollBehavior records 2 rather than 6, and its slot is cleared again once the default
        // insets are built.
        if ((changed & 0x70000) == 0) {
            int scrollBehaviorFlag;
            if ((defaults & 0x20) == 0) {
                resolvedScrollBehavior = scrollBehavior;
                if (composerImpl.changed(scrollBehavior)) {
                    scrollBehaviorFlag = 131072;
                } else {
                    scrollBehaviorFlag = 65536;
                }
            } else {
                resolvedScrollBehavior = scrollBehavior;
                scrollBehaviorFlag = 65536;
            }
            dirty |= scrollBehaviorFlag;
        } else {
            resolvedScrollBehavior = scrollBehavior;
        }
        if ((changed & 0x380000) == 0) {
            // appBarColors' slot is bits 19-21. It gets 4 only when the colors are not defaulted
            // and the composer reports a change; every other case gets 2.
            dirty |= (defaults & 0x40) == 0 && composerImpl.changed(appBarColors) ? 1048576 : 524288;
        }
        int shapeDefault = defaults & 0x80;
        TopAppBarScrollBehavior resolvedShape;
        if (shapeDefault != 0) {
            // 0xc00000 is 6 in appBarShape's slot (bits 22-24).
            dirty |= 0xc00000;
            resolvedShape = appBarShape;
        } else if ((changed & 0x1c00000) == 0) {
            resolvedShape = appBarShape;
            dirty |= composerImpl.changed(appBarShape) ? 8388608 : 4194304;
        } else {
            resolvedShape = appBarShape;
        }
        Modifier resolvedModifier;
        Function3 resolvedActions;
        TopAppBarColors resolvedColors;
        // Skip when no parameter changed and the composer allows skipping.
        if ((dirty & 0x16db6db) == 4793490 && composerImpl.getSkipping()) {
            // The mask keeps bit 0 plus the lowest and highest bit of each of the eight slots. The
            // target 0x492492 sets only each slot's lowest bit, so a skip needs every slot to be 2
            // or 6 and bit 0 to be clear. Example: all parameters unchanged gives dirty 0x492492,
            // which skips; a single slot at 4 fails the test.
            composerImpl.skipToGroupEnd();
            // On skip the passed values, not defaults, go into the restart lambda. Because the
            // same defaults mask goes with them, the defaults are filled on a later run.
            resolvedModifier = modifier;
            resolvedActions = buttonLambda;
            resolvedColors = appBarColors;
        } else {
            // All default values, including the composable reads for insets, colors and the icon,
            // are built between startDefaults and endDefaults.
            composerImpl.startDefaults();
            // When bit 0 of changed is set and the composer's defaults are still valid, the passed
            // values are reused instead of rebuilt. The restart lambda passes changed | 1, and its
            // arguments were already resolved on the earlier run.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    // Cleared here too, so the forwarded flags match the default branch.
                    dirty &= ~0x70000;
                }
                resolvedModifier = modifier;
                resolvedActions = buttonLambda;
                resolvedColors = appBarColors;
                dirty = (defaults & 0x40) != 0 ? dirty & ~0x380000 : dirty;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if (titleDefault != 0) {
                    titleSlot = AppBarComposables.emptyLeadingSlot;
                }
                if (onBackDefault != 0) {
                    // Must be assigned before the navigation icon is built, because that icon
                    // captures backAction.
                    backAction = NoOpLambda.INSTANCE;
                }
                if (navigationIconDefault != 0) {
                    // The default icon captures the resolved back action and dirty as it stands at
                    // this point, so its onBack flag comes from this call.
                    navigationSlot = x1.b_2.b(composerImpl, 96443342, new BackNavigationIcon(backAction, dirty));
                }
                if (actionsDefault != 0) {
                    resolvedActions = AppBarComposables.emptyRowScopeContent;
                } else {
                    resolvedActions = buttonLambda;
                }
                if ((defaults & 0x20) != 0) {
                    // The three w calls here are matched by the three T(false) calls that follow.
                    // the bars' default insets: system bars, horizontal sides and top
                    resolvedScrollBehavior = AppBarBridge.defaultWindowInsets(composerImpl, 0);
                    // The flag recorded earlier described the ignored argument, so the slot is
                    // zeroed and the bar receives 0 for the insets.
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    // Only the background color comes from a resource; the other color arguments
                    // are passed as 0L.
                    resolvedColors = AppBarBridge.appBarColors(ColorResources.color(ch.quaravik.mobile.R.color.appBarBackground, composerImpl), 0L, 0L, 0L, 30, composerImpl, 0);
                    // Cleared for the same reason as the insets slot: the earlier flag described
                    // the replaced argument.
                    dirty = ~0x380000 & dirty;
                } else {
                    resolvedColors = appBarColors;
                }
                if (shapeDefault != 0) {
                    // A defaulted appBarShape becomes null and is passed to the bar as it is.
                    resolvedShape = null;
                } else {
                    resolvedShape = appBarShape;
                }
            }
            composerImpl.endDefaults();
            // shifted moves every slot down one place. plainBar takes title first and modifier
            // second, so modifier's slot is moved up into bits 4-6 and title's down into bits 1-3.
            // The navigationIcon through appBarShape slots each move down one place, and onBack's
            // slot is dropped because onBack reaches the bar only inside the navigation icon.
            // Example: a changed title (32) becomes 4 in bits 1-3.
            int shifted = dirty >> 3;
            AppBarBridge.plainBar(titleSlot, resolvedModifier, navigationSlot, resolvedActions, resolvedScrollBehavior, resolvedColors, resolvedShape, composerImpl,
                    dirty << 3 & 0x70 | shifted & 0xe | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000
                    | shifted & 0x380000, 0);
        }
        // When the composer returns a scope, a restart lambda is registered so the group can be
        // recomposed by calling this method again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // These locals are copied because several of the originals are reassigned, and the
            // local class can only capture effectively final variables. They hold the resolved
            // arguments, not the caller's.
            Modifier modifierArg = resolvedModifier;
            Function2 titleArg = titleSlot;
            Function0 onBackArg = backAction;
            Function2 navigationIconArg = navigationSlot;
            Function3 actionsArg = resolvedActions;
            WindowInsets scrollBehaviorArg = resolvedScrollBehavior;
            TopAppBarColors colorsArg = resolvedColors;
            TopAppBarScrollBehavior shapeArg = resolvedShape;
            final class AppBarRestart extends Lambda implements Function2 {
                public AppBarRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-invokes with the resolved arguments, the original defaults mask and
                    // changed | 1 passed through o3_2.c. This meets the bit-0 check above, so
                    // valid defaults are kept rather than rebuilt.
                    TopAppBar.this.appBar(modifierArg, titleArg, onBackArg, navigationIconArg, actionsArg, scrollBehaviorArg, colorsArg, shapeArg, restartComposer, o3_2.c(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AppBarRestart());
        }
    }

    /**
     * Uses the same flag, skip and restart handling as appBar, but under a different group key,
     * and it calls AppBarBridge.styledBar. Its defaults are emptyTrailingSlot for the title,
     * emptyRowScopeSlot for actions and colors built from three resource colors.
     */
    public final void appBarStyled(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> title,
            Function0<Unit> onBack, Function2<? super Composer, ? super Integer, Unit> navigationIcon,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> buttonLambda,
            WindowInsets scrollBehavior, TopAppBarColors appBarColors, TopAppBarScrollBehavior appBarShape, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Composer composerImpl = composer.startRestartGroup(1573463921);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        int titleDefault = defaults & 2;
        if (titleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedInstance(title) ? 32 : 16;
        }
        int onBackDefault = defaults & 4;
        Function0 backAction;
        if (onBackDefault != 0) {
            dirty |= 0x180;
            backAction = onBack;
        } else if ((changed & 0x380) == 0) {
            backAction = onBack;
            dirty |= composerImpl.changedInstance(onBack) ? 256 : 128;
        } else {
            backAction = onBack;
        }
        int navigationIconDefault = defaults & 8;
        Function2 navigationSlot;
        if (navigationIconDefault != 0) {
            dirty |= 0xc00;
            navigationSlot = navigationIcon;
        } else if ((changed & 0x1c00) == 0) {
            navigationSlot = navigationIcon;
            dirty |= composerImpl.changedInstance(navigationIcon) ? 2048 : 1024;
        } else {
            navigationSlot = navigationIcon;
        }
        int actionsDefault = defaults & 0x10;
        Function3 resolvedActions;
        if (actionsDefault != 0) {
            dirty |= 0x6000;
            resolvedActions = buttonLambda;
        } else if ((changed & 0xe000) == 0) {
            resolvedActions = buttonLambda;
            dirty |= composerImpl.changedInstance(buttonLambda) ? 16384 : 8192;
        } else {
            resolvedActions = buttonLambda;
        }
        WindowInsets resolvedScrollBehavior;
        if ((changed & 0x70000) == 0) {
            int scrollBehaviorFlag;
            if ((defaults & 0x20) == 0) {
                resolvedScrollBehavior = scrollBehavior;
                if (composerImpl.changed(scrollBehavior)) {
                    scrollBehaviorFlag = 131072;
                } else {
                    scrollBehaviorFlag = 65536;
                }
            } else {
                resolvedScrollBehavior = scrollBehavior;
                scrollBehaviorFlag = 65536;
            }
            dirty |= scrollBehaviorFlag;
        } else {
            resolvedScrollBehavior = scrollBehavior;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (defaults & 0x40) == 0 && composerImpl.changed(appBarColors) ? 1048576 : 524288;
        }
        int shapeDefault = defaults & 0x80;
        if (shapeDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.changed(appBarShape) ? 8388608 : 4194304;
        }
        Modifier resolvedModifier;
        Function2 titleSlot;
        TopAppBarScrollBehavior resolvedShape;
        TopAppBarColors resolvedColors;
        // Skip when no parameter changed and the composer allows skipping.
        if ((dirty & 0x16db6db) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            titleSlot = title;
            resolvedShape = appBarShape;
            resolvedColors = appBarColors;
        } else {
            composerImpl.startDefaults();
            // Bit 0 of changed comes from the restart lambda; with valid defaults, the stored
            // resolved values are reused.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                resolvedModifier = modifier;
                titleSlot = title;
                resolvedColors = appBarColors;
                resolvedShape = appBarShape;
                dirty = (defaults & 0x40) != 0 ? dirty & ~0x380000 : dirty;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if (titleDefault != 0) {
                    titleSlot = AppBarComposables.emptyTrailingSlot;
                } else {
                    titleSlot = title;
                }
                if (onBackDefault != 0) {
                    // Must be set before the navigation icon below, which captures backAction.
                    backAction = NoOpNavigationLambda.INSTANCE;
                }
                if (navigationIconDefault != 0) {
                    // Builds the styled icon under its own key, capturing the resolved back action
                    // and the current dirty flags.
                    navigationSlot = x1.b_2.b(composerImpl, -1226467562, new StyledBackNavigationIcon(backAction, dirty));
                }
                if (actionsDefault != 0) {
                    resolvedActions = AppBarComposables.emptyRowScopeSlot;
                }
                if ((defaults & 0x20) != 0) {
                    // the bars' default insets: system bars, horizontal sides and top
                    resolvedScrollBehavior = AppBarBridge.defaultWindowInsets(composerImpl, 0);
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    // iconPrimary fills both the second and fourth color arguments, textPrimary
                    // the third and appBarBackground the first.
                    long iconColor = ColorResources.color(ch.quaravik.mobile.R.color.iconPrimary, composerImpl);
                    resolvedColors = AppBarBridge.appBarColors(ColorResources.color(ch.quaravik.mobile.R.color.appBarBackground, composerImpl), iconColor,
                            ColorResources.color(ch.quaravik.mobile.R.color.textPrimary, composerImpl),
                            ColorResources.color(ch.quaravik.mobile.R.color.iconPrimary, composerImpl), 2, composerImpl, 0);
                    // The colors slot is zeroed because its flag described the replaced argument.
                    dirty = ~0x380000 & dirty;
                } else {
                    resolvedColors = appBarColors;
                }
                if (shapeDefault != 0) {
                    // A defaulted appBarShape becomes null and is passed to styledBar.
                    resolvedShape = null;
                } else {
                    resolvedShape = appBarShape;
                }
            }
            composerImpl.endDefaults();
            // Uses the same slot remap as appBar: modifier and title swap places, onBack's slot is
            // dropped and the rest move down one slot.
            int shifted = dirty >> 3;
            AppBarBridge.styledBar(titleSlot, resolvedModifier, navigationSlot, resolvedActions, resolvedScrollBehavior, resolvedColors, resolvedShape, composerImpl,
                    dirty << 3 & 0x70 | shifted & 0xe | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000
                    | shifted & 0x380000, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // These copies give the local class effectively final captures of the resolved
            // arguments.
            Modifier modifierArg = resolvedModifier;
            Function2 titleArg = titleSlot;
            Function0 onBackArg = backAction;
            Function2 navigationIconArg = navigationSlot;
            Function3 actionsArg = resolvedActions;
            WindowInsets scrollBehaviorArg = resolvedScrollBehavior;
            TopAppBarColors colorsArg = resolvedColors;
            TopAppBarScrollBehavior shapeArg = resolvedShape;
            final class StyledAppBarRestart extends Lambda implements Function2 {
                public StyledAppBarRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart passes changed | 1 through o3_2.c, so a restart with valid
                    // defaults keeps the captured values.
                    TopAppBar.this.appBarStyled(modifierArg, titleArg, onBackArg, navigationIconArg, actionsArg, scrollBehaviorArg, colorsArg, shapeArg, restartComposer, o3_2.c(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new StyledAppBarRestart());
        }
    }

    /**
     * Zero-argument action that does nothing; appBar uses it as its default onBack, so the default
     * navigation icon receives an action with no effect.
     */
    public static final class NoOpLambda extends Lambda<Unit> implements Function0<Unit> {
        public static final NoOpLambda INSTANCE = new NoOpLambda();

        public NoOpLambda() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Default navigation-icon content for appBar. It passes onBack and the back-arrow slot to
     * n1.w2_2.a, and takes onBack's change flag from changedFlags, the parent's dirty mask.
     */
    public static final class BackNavigationIcon extends Lambda implements Function2 {
        public final Function0<Unit> onBack;
        public final int changedFlags;

        public BackNavigationIcon(Function0<Unit> onBack, int changedFlags) {
            super(2);
            this.onBack = onBack;
            this.changedFlags = changedFlags;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // changedFlags >> 6 & 0xe moves onBack's slot (bits 7-9) into the first argument's
                // slot; for example, 256 becomes 4. 0x30000 sets the sixth argument's slot, which
                // holds backIconLeadingSlot, to 6. Defaults 30 sets bits 1-4, marking arguments
                // two to five (the null and false placeholders) as defaulted.
                n1.w2_2.a(this.onBack, null, false, null, null, AppBarComposables.backIconLeadingSlot, composer, this.changedFlags >> 6 & 0xe | 0x30000, 30);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Does nothing; appBarStyled uses it as its default onBack.
     */
    public static final class NoOpNavigationLambda extends Lambda<Unit> implements Function0<Unit> {
        public static final NoOpNavigationLambda INSTANCE = new NoOpNavigationLambda();

        public NoOpNavigationLambda() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Default navigation-icon content for appBarStyled. It works like BackNavigationIcon but draws
     * backButtonSlot.
     */
    public static final class StyledBackNavigationIcon extends Lambda implements Function2 {
        public final Function0<Unit> onBack;
        public final int changedFlags;

        public StyledBackNavigationIcon(Function0<Unit> onBack, int changedFlags) {
            super(2);
            this.onBack = onBack;
            this.changedFlags = changedFlags;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Uses the same flag packing as BackNavigationIcon: onBack's slot goes into the
                // first argument, the icon slot is marked 6, and arguments two to five are
                // defaulted.
                n1.w2_2.a(this.onBack, null, false, null, null, AppBarComposables.backButtonSlot, composer, this.changedFlags >> 6 & 0xe | 0x30000, 30);
            }
            return Unit.INSTANCE;
        }
    }
}
