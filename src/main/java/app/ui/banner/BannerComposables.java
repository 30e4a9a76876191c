/*
 * Renders three banner variants that differ in theme icon, tint and background, and all of them
 * call showBanner. showBanner resolves defaults, starts an auto-dismiss countdown when needed and
 * draws a surface whose content is a BannerContent lambda. Each method follows Compose's
 * restartable protocol: change bits for each parameter are packed into int flag words, a
 * defaultMask marks which arguments the caller left out, and an unchanged call can be skipped. The
 * wrappers read colors and icons from ThemeProvider.defaultThemeValues through the composer and
 * remap their own flag bits to showBanner's parameter positions. When a restart scope exists, each
 * method registers a lambda that runs it again with the resolved arguments.
 */
package app.ui.banner;

import androidx.compose.foundation.layout.i_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.Unit;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import app.state.o3_2;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Holds no state of its own. Every method takes the Composer plus the changed and defaultMask
 * words, and the three wrappers also track the receiver in one of their slots.
 */
public final class BannerComposables {
    public static final BannerComposables INSTANCE = new BannerComposables();

    /**
     * Argument order fixes the flag layout. Each parameter owns a 3-bit slot in changed, starting
     * at bit 1 (title 14, description 112, onClick 896, up to descriptionColor 1879048192).
     * titleColor and timeoutSeconds continue in changed1. Bit n of defaultMask means parameter n
     * was left out, so modifier through timeoutSeconds use bits 64 to 2048.
     */
    public final void showBanner(final String title, final String description, final Function0<Unit> onClick, final long backgroundColor, final int iconRes, final long iconTint, Modifier modifier, Color rightCountCircleColor, Integer rightCount, long descriptionColor, long titleColor, long timeoutSeconds, Composer composer, final int changed, final int changed1, final int defaultMask) {
        // dirty starts from the caller's flags. For each slot the caller left empty, this method
        // asks the composer and writes 4 if the value differs from the last composition, or 2 if
        // it matches.
        int dirty = changed;
        Composer Composer = composer.startRestartGroup(-553506880);
        // A left-out argument is marked 6 in its slot and is never compared. The same pattern
        // repeats for each later parameter with the slot shifted three bits, so description uses
        // 48, with 32 or 16.
        if ((defaultMask & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= Composer.changed(title) ? 4 : 2;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= Composer.changed(description) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // Callbacks are compared by identity through changedInstance, so a fresh lambda
            // instance on each composition counts as changed.
            dirty |= Composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= Composer.changed(backgroundColor) ? 2048 : 1024;
        }
        if ((defaultMask & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= Composer.changed(iconRes) ? 16384 : 8192;
        }
        if ((defaultMask & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= Composer.changed(iconTint) ? 131072 : 65536;
        }
        int modifierDefault = defaultMask & 64;
        if (modifierDefault != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= Composer.changed(modifier) ? 1048576 : 524288;
        }
        // These four theme-backed parameters are never marked 6. A left-out one gets 2 for now,
        // and its slot is cleared again once the theme value is filled in below.
        if ((29360128 & changed) == 0) {
            dirty |= ((defaultMask & 128) == 0 && Composer.changed(rightCountCircleColor)) ? 8388608 : 4194304;
        }
        if ((234881024 & changed) == 0) {
            dirty |= ((defaultMask & 256) == 0 && Composer.changed(rightCount)) ? 67108864 : 33554432;
        }
        if ((1879048192 & changed) == 0) {
            dirty |= ((defaultMask & 512) == 0 && Composer.changed(descriptionColor)) ? 536870912 : 268435456;
        }
        // The second word holds titleColor in slot 14 and timeoutSeconds in slot 112. Slot 896
        // belongs to the receiver and is filled only by the wrapper callers.
        int dirty1 = changed1;
        if ((changed1 & 14) == 0) {
            dirty1 |= ((defaultMask & 1024) == 0 && Composer.changed(titleColor)) ? 4 : 2;
        }
        int timeoutDefault = defaultMask & 2048;
        if (timeoutDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= Composer.changed(timeoutSeconds) ? 32 : 16;
        }
        // The body, including the timer setup, is skipped when every checked slot holds 2 or 6,
        // bit 0 is clear, and the composer allows skipping. The masks keep the first and third bit
        // of each slot, so a 4 in any slot fails the comparison.
        if ((1533916891 & dirty) == 306783378 && (dirty1 & 91) == 18 && Composer.getSkipping()) {
            Composer.skipToGroupEnd();
        } else {
            Composer.startDefaults();
            // Defaults are computed when bit 0 of changed is clear or when the composer reports
            // them invalid. Otherwise the parameters already carry the resolved values that the
            // restart lambda passes back in.
            if ((changed & 1) == 0 || Composer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaultMask & 128) != 0) {
                    // After the theme value is filled in, its slot (bits 22-24, mask 29360128) is
                    // zeroed. This keeps the flags handed to BannerContent from claiming the
                    // circle color is unchanged. Count, description color and title color follow
                    // the same pattern.
                    rightCountCircleColor = BannerBridge.boxColor(((ThemeValues) Composer.consume(ThemeProvider.defaultThemeValues)).dismissIconTint);
                    dirty &= -29360129;
                }
                if ((defaultMask & 256) != 0) {
                    rightCount = ((ThemeValues) Composer.consume(ThemeProvider.defaultThemeValues)).dismissIcon;
                    dirty &= -234881025;
                }
                if ((defaultMask & 512) != 0) {
                    descriptionColor = ((ThemeValues) Composer.consume(ThemeProvider.defaultThemeValues)).messageTextColor;
                    dirty &= -1879048193;
                }
                if ((defaultMask & 1024) != 0) {
                    titleColor = ((ThemeValues) Composer.consume(ThemeProvider.defaultThemeValues)).messageTextColor;
                    dirty1 &= -15;
                }
                if (timeoutDefault != 0) {
                    // A left-out timeout becomes 0. The countdown branch below needs a value above
                    // 0, so zero and negative timeouts both turn auto-dismiss off.
                    timeoutSeconds = 0;
                }
            } else {
                // While defaults are still valid, the defaults group is skipped and only the
                // theme-backed slots are cleared. This matches the flags produced on a fresh call.
                Composer.skipToGroupEnd();
                if ((defaultMask & 128) != 0) {
                    dirty &= -29360129;
                }
                if ((defaultMask & 256) != 0) {
                    dirty &= -234881025;
                }
                if ((defaultMask & 512) != 0) {
                    dirty &= -1879048193;
                }
                if ((defaultMask & 1024) != 0) {
                    dirty1 &= -15;
                }
            }
            Composer.endDefaults();
            Composer.startReplaceableGroup(-962753308);
            // Starts a countdown that invokes the callback once the timeout has elapsed
            if (timeoutSeconds > 0) {
                // The effect lambda is remembered in its own group, keyed on the timeout and
                // onClick.
                Long timeoutKey = Long.valueOf(timeoutSeconds);
                Composer.startReplaceableGroup(511388516);
                // Using | instead of || makes both changed calls run every time. Each call uses
                // its own slot, so short-circuiting would leave the slot layout different between
                // compositions.
                boolean keysChanged = Composer.changed(timeoutKey) | Composer.changed(onClick);
                Object rememberedEffect = Composer.rememberedValue();
                // A new AutoDismissEffect is built when either key changed or when nothing has
                // been stored in this slot yet.
                if (keysChanged || rememberedEffect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedEffect = new AutoDismissEffect(timeoutSeconds, onClick);
                    Composer.updateRememberedValue(rememberedEffect);
                }
                Composer.endReplaceableGroup();
                // The only effect key is the constant TRUE. DisposableEffect therefore runs the
                // effect once when this group enters composition and disposes it when it leaves. A
                // later timeout or callback updates the remembered lambda but does not restart the
                // countdown already running. For example, timeoutSeconds 5 starts a 5000 ms timer
                // on first display.
                EffectsKt.DisposableEffect(Boolean.TRUE, (Function1) rememberedEffect, Composer, 6);
            }
            Composer.endReplaceableGroup();
            // BannerContent gets the resolved arguments plus both flag words, which it shifts to
            // find each child's slots. onClick is passed on as its dismiss callback. ((dirty >> 6)
            // & 112) moves the backgroundColor slot from bits 10-12 into the second slot, matching
            // backgroundColor's position in bannerSurface's argument list.
            BannerBridge.bannerSurface(i_2.f(modifier), backgroundColor, x1.b_2.b(Composer, 776811099, new BannerContent(iconRes, dirty, iconTint, rightCount, rightCountCircleColor, onClick, title, titleColor, dirty1, description, descriptionColor)), Composer, ((dirty >> 6) & 112) | 384);
        }
        // The restart lambda captures the resolved modifier, colors, count and timeout, so a
        // restart passes these values back instead of the caller's originals.
        ScopeUpdateScope scope = Composer.endRestartGroup();
        if (scope != null) {
            final Modifier modifier2 = modifier;
            final Color rightCountCircleColor2 = rightCountCircleColor;
            final Integer count = rightCount;
            final long descriptionColor2 = descriptionColor;
            final long titleColor2 = titleColor;
            final long timeoutSeconds2 = timeoutSeconds;
            final class ShowBannerRestart extends Lambda implements Function2 {
                public ShowBannerRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The int argument is ignored. changed is sent back with bit 0 set before
                    // o3_2.c is applied, changed1 goes through the same call, and defaultMask is
                    // forwarded as is.
                    BannerComposables.this.showBanner(title, description, onClick, backgroundColor, iconRes, iconTint, modifier2, rightCountCircleColor2, count, descriptionColor2, titleColor2, timeoutSeconds2, composer2, o3_2.c(changed | 1), o3_2.c(changed1), defaultMask);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new ShowBannerRestart());
        }
    }

    /**
     * Info-style banner. It takes its icon, tint and background from the theme's info values and
     * leaves the circle color, count and both text colors to showBanner's theme defaults. It falls
     * back to the do-nothing DefaultDismissAction and to no timeout. Its own slots are modifier
     * 14, title 112, description 896, timeout 7168, onDismiss 57344 and receiver 458752.
     */
    public final void showDefaultBanner(final Modifier modifier, final String title, final String description, final long timeoutSeconds, final Function0<Unit> onDismiss, Composer composer, final int changed, final int defaultMask) {
        int dirty;
        Modifier modifier1 = modifier;
        long timeout = timeoutSeconds;
        Function0<Unit> dismissAction = onDismiss;
        dx.k_2.h(description, "description");
        Composer Composer = composer.startRestartGroup(794239222);
        int modifierDefault = defaultMask & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (Composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= Composer.changed(title) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= Composer.changed(description) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= Composer.changed(timeoutSeconds) ? 2048 : 1024;
        }
        if ((defaultMask & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= Composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((defaultMask & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            // The receiver has its own slot. When defaultMask 32 marks it as left out, it gets 6
            // like the other left-out arguments.
            dirty |= Composer.changed(this) ? 131072 : 65536;
        }
        // 374491 and 74898 apply the same skip rule as showBanner to the six slots in use here.
        if ((374491 & dirty) == 74898 && Composer.getSkipping()) {
            Composer.skipToGroupEnd();
        } else {
            // Unlike showBanner, this method uses no defaults group. A left-out modifier, timeout
            // or callback is replaced with a constant on every run that is not skipped.
            if (modifierDefault != 0) {
                modifier1 = androidx.compose.ui.Modifier.Companion;
            }
            if ((defaultMask & 8) != 0) {
                timeout = 0;
            }
            if ((defaultMask & 16) != 0) {
                dismissAction = DefaultDismissAction.INSTANCE;
            }
            androidx.compose.runtime.ProvidableCompositionLocal navigatorLocal = ThemeProvider.defaultThemeValues;
            // Theme values are read through consume, so this call is invalidated whenever the
            // provided ThemeValues change.
            int iconRes = ((ThemeValues) Composer.consume(navigatorLocal)).infoIcon;
            long iconTint = ((ThemeValues) Composer.consume(navigatorLocal)).infoIconColor;
            long backgroundColor = ((ThemeValues) Composer.consume(navigatorLocal)).infoBackgroundColor;
            // Flags are remapped slot by slot into showBanner's layout: title 112 >> 3 lands in
            // 14, description 896 >> 3 in 112, onDismiss 57344 >> 6 in onClick's 896, and modifier
            // 14 << 18 in 3670016. In the second word, timeout 7168 >> 6 lands in 112 and the
            // receiver 458752 >> 9 in 896. defaultMask 1920 is 128+256+512+1024, so the null and
            // 0L arguments for circle color, count and both text colors give way to theme values.
            showBanner(title, description, dismissAction, backgroundColor, iconRes, iconTint, modifier1, null, null, 0L, 0L, timeout, Composer, ((dirty >> 3) & 112) | ((dirty >> 3) & 14) | ((dirty >> 6) & 896) | ((dirty << 18) & 3670016), ((dirty >> 6) & 112) | ((dirty >> 9) & 896), 1920);
        }
        ScopeUpdateScope scope = Composer.endRestartGroup();
        if (scope != null) {
            final Function0<Unit> dismissAction2 = dismissAction;
            final Modifier modifier2 = modifier1;
            // defaultMask is re-sent unchanged, so a restart resolves any left-out arguments
            // through the same constants again.
            final long timeout2 = timeout;
            final class ShowDefaultBannerRestart extends Lambda implements Function2 {
                public ShowDefaultBannerRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    BannerComposables.this.showDefaultBanner(modifier2, title, description, timeout2, dismissAction2, composer2, o3_2.c(changed | 1), defaultMask);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new ShowDefaultBannerRestart());
        }
    }

    /**
     * Warning-style banner that carries a count. Icon, tint and background come from the theme's
     * warning values, count falls back to the theme's dismissIcon, and onAction falls back to the
     * do-nothing DefaultActionCallback. Like showBanner, it wraps its defaults in a defaults
     * group, because the count default is read through the composer.
     */
    public final void showBannerWithCount(Modifier modifier, final String title, final String description, long timeoutSeconds, Function0<Unit> onAction, Integer count, Composer composer, final int changed, final int defaultMask) {
        int dirty;
        dx.k_2.h(description, "description");
        Composer Composer = composer.startRestartGroup(1548667441);
        int modifierDefault = defaultMask & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (Composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= Composer.changed(title) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= Composer.changed(description) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= Composer.changed(timeoutSeconds) ? 2048 : 1024;
        }
        if ((defaultMask & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= Composer.changedInstance(onAction) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            // The count slot follows the theme-backed pattern. A left-out count is marked 2 rather
            // than 6, and the slot is cleared once the theme value is filled in.
            dirty |= ((defaultMask & 32) == 0 && Composer.changed(count)) ? 131072 : 65536;
        }
        if ((defaultMask & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= Composer.changed(this) ? 1048576 : 524288;
        }
        if ((2995931 & dirty) == 599186 && Composer.getSkipping()) {
            Composer.skipToGroupEnd();
        } else {
            Composer.startDefaults();
            if ((changed & 1) == 0 || Composer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaultMask & 8) != 0) {
                    timeoutSeconds = 0;
                }
                if ((defaultMask & 16) != 0) {
                    onAction = DefaultActionCallback.INSTANCE;
                }
                if ((defaultMask & 32) != 0) {
                    count = ((ThemeValues) Composer.consume(ThemeProvider.defaultThemeValues)).dismissIcon;
                    dirty &= -458753;
                }
            } else {
                Composer.skipToGroupEnd();
                if ((defaultMask & 32) != 0) {
                    dirty &= -458753;
                }
            }
            Composer.endDefaults();
            androidx.compose.runtime.ProvidableCompositionLocal navigatorLocal = ThemeProvider.defaultThemeValues;
            int countIconRes = ((ThemeValues) Composer.consume(navigatorLocal)).warningIcon;
            long countMessageColor = ((ThemeValues) Composer.consume(navigatorLocal)).warningIconColor;
            long countContentColor = ((ThemeValues) Composer.consume(navigatorLocal)).warningBackgroundColor;
            int shifted3 = dirty >> 3;
            int shifted6 = dirty >> 6;
            // The remapping matches the info banner, plus count 458752 << 9 into showBanner's
            // rightCount slot 234881024. The receiver now sits at 3670016, and >> 12 brings it to
            // 896. defaultMask 1664 is 128+512+1024, so count is passed through while circle color
            // and both text colors come from the theme.
            showBanner(title, description, onAction, countContentColor, countIconRes, countMessageColor, modifier, null, count, 0L, 0L, timeoutSeconds, Composer, (shifted3 & 112) | (shifted3 & 14) | (shifted6 & 896) | ((dirty << 18) & 3670016) | ((dirty << 9) & 234881024), (shifted6 & 112) | ((dirty >> 12) & 896), 1664);
        }
        ScopeUpdateScope scope = Composer.endRestartGroup();
        if (scope != null) {
            final Function0<Unit> onAction2 = onAction;
            final Integer count2 = count;
            final long timeoutSeconds2 = timeoutSeconds;
            final Modifier modifier2 = modifier;
            final class ShowBannerWithCountRestart extends Lambda implements Function2 {
                public ShowBannerWithCountRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    BannerComposables.this.showBannerWithCount(modifier2, title, description, timeoutSeconds2, onAction2, count2, composer2, o3_2.c(changed | 1), defaultMask);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new ShowBannerWithCountRestart());
        }
    }

    /**
     * Success-style banner, built like the info banner. It uses the theme's success icon, tint and
     * background, with the do-nothing DefaultCloseAction as the fallback callback.
     */
    public final void showPlainBanner(final Modifier modifier, final String title, final String description, final long timeoutSeconds, final Function0<Unit> onDismiss, Composer composer, final int changed, final int defaultMask) {
        int dirty;
        Modifier modifier1 = modifier;
        long timeout = timeoutSeconds;
        Function0<Unit> closeAction = onDismiss;
        dx.k_2.h(description, "description");
        Composer Composer = composer.startRestartGroup(-497136286);
        int modifierDefault = defaultMask & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (Composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= Composer.changed(title) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= Composer.changed(description) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= Composer.changed(timeoutSeconds) ? 2048 : 1024;
        }
        if ((defaultMask & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= Composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((defaultMask & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= Composer.changed(this) ? 131072 : 65536;
        }
        if ((374491 & dirty) == 74898 && Composer.getSkipping()) {
            Composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier1 = androidx.compose.ui.Modifier.Companion;
            }
            if ((defaultMask & 8) != 0) {
                timeout = 0;
            }
            if ((defaultMask & 16) != 0) {
                closeAction = DefaultCloseAction.INSTANCE;
            }
            androidx.compose.runtime.ProvidableCompositionLocal navigatorLocal = ThemeProvider.defaultThemeValues;
            int iconRes = ((ThemeValues) Composer.consume(navigatorLocal)).successIcon;
            long iconTint = ((ThemeValues) Composer.consume(navigatorLocal)).successIconColor;
            long backgroundColor = ((ThemeValues) Composer.consume(navigatorLocal)).successBackgroundColor;
            // The parameter order matches the info banner, so the same flag remapping and
            // defaultMask 1920 apply.
            showBanner(title, description, closeAction, backgroundColor, iconRes, iconTint, modifier1, null, null, 0L, 0L, timeout, Composer, ((dirty >> 3) & 112) | ((dirty >> 3) & 14) | ((dirty >> 6) & 896) | ((dirty << 18) & 3670016), ((dirty >> 6) & 112) | ((dirty >> 9) & 896), 1920);
        }
        ScopeUpdateScope scope = Composer.endRestartGroup();
        if (scope != null) {
            final Function0<Unit> closeAction2 = closeAction;
            final Modifier modifier2 = modifier1;
            final long timeout2 = timeout;
            final class ShowPlainBannerRestart extends Lambda implements Function2 {
                public ShowPlainBannerRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    BannerComposables.this.showPlainBanner(modifier2, title, description, timeout2, closeAction2, composer2, o3_2.c(changed | 1), defaultMask);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new ShowPlainBannerRestart());
        }
    }
}
