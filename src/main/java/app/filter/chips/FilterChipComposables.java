/*
 * Renders filter chips in Jetpack Compose. FilterChip resolves defaults, builds the colours and
 * border from the current theme with Material fallbacks, and hands everything to a2_2.a;
 * RemovableFilterChip and PlainFilterChip call FilterChip with a trailing remove icon or with no
 * icons. Every function runs the same sequence: open a restart group, fold each parameter's change
 * state into a dirty mask, skip when nothing changed, otherwise apply defaults and draw, then
 * register a restart lambda that calls the function again. Selection lives in a BooleanRef seeded
 * from selected, which ToggleSelection flips on click before reporting the new value. Change masks
 * are remapped slot by slot whenever one function forwards its parameters to the next.
 */
package app.filter.chips;

import b4.e_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

import g1.f_2;

import i2.u_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n1.a2_2;
import androidx.compose.material3.ColorScheme;
import n1.e6_2;
import n1.u2_2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.state.o3_2;
import androidx.compose.runtime.ScopeUpdateScope;

import app.theme.NavigationStrings;
import app.theme.SmgDimens;

import androidx.compose.foundation.BorderStroke;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Holds no state; the composables are instance methods reached through INSTANCE, and the receiver
 * takes part in change tracking as each function's last parameter slot.
 */
public final class FilterChipComposables {

    public static final FilterChipComposables INSTANCE = new FilterChipComposables();

    /**
     * Border width passed as both width arguments of the chip border, so every state draws the
     * same stroke.
     */
    public static final float strokeWidth = 1;

    /**
     * Bit i of defaults marks parameter i (label 0 through the receiver 9) as omitted. changed
     * holds bit 0 plus three bits per parameter from bit 1 upward: label at mask 14, modifier at
     * 112, enabled at 896, and so on.
     */
    public final void FilterChip(String label, Modifier modifier, boolean enabled, boolean selected, boolean selectable,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon, MutableInteractionSource interactionSource,
            Function1<? super Boolean, Unit> onSelectedChange, Composer composer, int changed, int defaults) {
        Modifier resolvedModifier;
        Function2 resolvedLeadingIcon = leadingIcon;
        Function2 resolvedTrailingIcon;
        MutableInteractionSource resolvedInteractionSource;
        Function1 resolvedOnSelectedChange;
        // Starts from the caller's change bits; any slot the caller left at 0 is filled in below
        // by asking the composer.
        int dirty = changed;
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-1782930614);
        // Each parameter gets the same treatment: a defaulted one is marked 6 in its slot, which
        // later counts as unchanged; otherwise, if the caller gave no information,
        // composer.changed records 4 when the value differs from the last composition and 2 when
        // it matches.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startedComposer.changed(label) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.changed(selected) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startedComposer.changed(selectable) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            // Lambdas go through changedInstance, which compares by reference, so a lambda created
            // anew on every call always reads as changed.
            dirty |= startedComposer.changedInstance(leadingIcon) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startedComposer.changedInstance(trailingIcon) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= startedComposer.changed(interactionSource) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= startedComposer.changedInstance(onSelectedChange) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            // The receiver has its own slot (bits 28–30), so calling through a different instance
            // also counts as a change.
            dirty |= startedComposer.changed(this) ? 536870912 : 268435456;
        }
        // The mask keeps bit 0 and, in each slot, only its first and third bits. For the label
        // slot (bits 1–3, mask 10) the values 2 (same) and 6 (defaulted) both give the expected 2,
        // while 4 (changed) gives 0 and forces a redraw. All ten slots must pass, and the composer
        // must also report that it is skipping.
        if ((dirty & 1533916891) == 306783378 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
            // On a skip the caller's arguments stand as the resolved values, so the restart lambda
            // re-enters with exactly what it was given.
            resolvedModifier = modifier;
            resolvedTrailingIcon = trailingIcon;
            resolvedInteractionSource = interactionSource;
            resolvedOnSelectedChange = onSelectedChange;
        } else {
            // The defaults are Modifier.Companion, enabled true, selected false, selectable true,
            // no icons, a remembered interaction source and IgnoreBoolean as the selection
            // callback.
            resolvedModifier = (defaults & 2) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
            if ((defaults & 4) != 0) {
                enabled = true;
            }
            if ((defaults & 8) != 0) {
                selected = false;
            }
            if ((defaults & 16) != 0) {
                selectable = true;
            }
            if ((defaults & 32) != 0) {
                resolvedLeadingIcon = null;
            }
            resolvedTrailingIcon = (defaults & 64) != 0 ? null : trailingIcon;
            if ((defaults & 128) != 0) {
                // The remembered slot of this group is read first; only when it is empty does
                // e_2.b build an interaction source, otherwise the remembered instance is used.
                startedComposer.startReplaceableGroup(-492369756);
                Object remembered = startedComposer.rememberedValue();
                Object created = remembered == androidx.compose.runtime.Composer.Companion.getEmpty() ? e_2.b(startedComposer) : remembered;
                startedComposer.endReplaceableGroup();
                resolvedInteractionSource = (MutableInteractionSource) created;
            } else {
                resolvedInteractionSource = interactionSource;
            }
            resolvedOnSelectedChange = (defaults & 256) != 0 ? IgnoreBoolean.INSTANCE : onSelectedChange;
            // The ref is created anew on each composition and holds only the value passed in;
            // ToggleSelection flips it and reports the result. For example, with selected false a
            // click sets the ref to true and calls onSelectedChange(true).
            BooleanRef selectedState = new BooleanRef();
            selectedState.element = selected;
            Function0 toggleSelection = new ToggleSelection(selectedState, resolvedOnSelectedChange);
            // When the chip is not selectable, the click handler is IgnoreUnit, so a click neither
            // flips the ref nor calls onSelectedChange.
            Function0 onClick = !selectable ? IgnoreUnit.INSTANCE : toggleSelection;
            // Read before any click can happen. What is drawn therefore follows the selected value
            // passed on the next composition, not a later flip of the ref.
            boolean isSelected = selectedState.element;
            // Each theme colour is looked up through NavigationStrings.currentTheme, one call per
            // field.
            long backgroundColor = NavigationStrings.currentTheme(startedComposer).backgroundColor;
            long labelColor = NavigationStrings.currentTheme(startedComposer).labelColor;
            long backgroundColorDisabled = NavigationStrings.currentTheme(startedComposer).backgroundColorDisabled;
            long labelColorDisabled = NavigationStrings.currentTheme(startedComposer).labelColorDisabled;
            long backgroundColorSelected = NavigationStrings.currentTheme(startedComposer).backgroundColorSelected;
            long labelColorSelected = NavigationStrings.currentTheme(startedComposer).labelColorSelected;
            startedComposer.startReplaceableGroup(-1831479801);
            long unspecified = u_2.g;
            // Material fallbacks come from u2_2.b applied to the current colour scheme. Fields a
            // to m line up with the positions of the e6_2 constructor arguments below.
            e6_2 defaultColors = u2_2.b(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(startedComposer, androidx.compose.material3.MaterialTheme.$stable));
            // Theme colors override the defaults unless they are unspecified
            long chipBackground = backgroundColor != unspecified ? backgroundColor : defaultColors.a;
            long chipContent = labelColor != unspecified ? labelColor : defaultColors.b;
            // The leading and trailing icon colours in every state, and the selected-disabled
            // background, have no theme value. unspecified compared with itself is always equal,
            // so these always take the Material default, for example chipLeadingIcon becomes
            // defaultColors.c.
            long chipLeadingIcon = unspecified != unspecified ? unspecified : defaultColors.c;
            long chipTrailingIcon = unspecified != unspecified ? unspecified : defaultColors.d;
            long chipDisabledBackground = backgroundColorDisabled != unspecified ? backgroundColorDisabled : defaultColors.e;
            long chipDisabledContent = labelColorDisabled != unspecified ? labelColorDisabled : defaultColors.f;
            long chipDisabledLeadingIcon = unspecified != unspecified ? unspecified : defaultColors.g;
            long chipDisabledTrailingIcon = unspecified != unspecified ? unspecified : defaultColors.h;
            long chipSelectedBackground = backgroundColorSelected != unspecified ? backgroundColorSelected : defaultColors.i;
            long chipSelectedDisabledBackground = unspecified != unspecified ? unspecified : defaultColors.j;
            long chipSelectedContent = labelColorSelected != unspecified ? labelColorSelected : defaultColors.k;
            long chipSelectedLeadingIcon = unspecified != unspecified ? unspecified : defaultColors.l;
            long chipSelectedTrailingIcon = unspecified != unspecified ? unspecified : defaultColors.m;
            // Thirteen colours in the same order as the fallback fields: normal, disabled, then
            // selected, each as background, content and icons.
            e6_2 chipColors = new e6_2(chipBackground, chipContent, chipLeadingIcon, chipTrailingIcon,
                    chipDisabledBackground, chipDisabledContent, chipDisabledLeadingIcon, chipDisabledTrailingIcon,
                    chipSelectedBackground, chipSelectedDisabledBackground, chipSelectedContent,
                    chipSelectedLeadingIcon, chipSelectedTrailingIcon);
            startedComposer.endReplaceableGroup();
            // The chip shape is built by f_2.a from SmgDimens.getDimen16().
            androidx.compose.ui.graphics.Shape shape = f_2.a(SmgDimens.getDimen16());
            long borderColor = NavigationStrings.currentTheme(startedComposer).borderColor;
            long borderColorDisabled = NavigationStrings.currentTheme(startedComposer).borderColorDisabled;
            long borderColorSelected = NavigationStrings.currentTheme(startedComposer).borderColorSelected;
            float borderWidth = strokeWidth;
            // The border colours are passed in the order normal, selected, disabled, which differs
            // from the order they are read above. The border uses selectedState.element, which
            // still equals isSelected at this point.
            BorderStroke chipBorder = u2_2.a(enabled, selectedState.element, borderColor, borderColorSelected, borderColorDisabled,
                    borderWidth, borderWidth, startedComposer, 32);
            // The label becomes a composable lambda under a fixed key; ChipLabel receives the
            // whole dirty mask but reads only the label slot.
            androidx.compose.runtime.internal.ComposableLambdaImpl content = x1.b_2.b(startedComposer, 1162272695, new ChipLabel(label, dirty));
            // Shifting by 6 moves FilterChip slots into a2_2.a's layout. Modifier (bits 4–6) lands
            // at bits 10–12, a2_2.a's fourth parameter, and enabled (bits 7–9) lands at bits
            // 13–15, its fifth. The icon slots already sit where a2_2.a expects them. 384 marks
            // the content slot as 6. isSelected and onClick get 0, so a2_2.a checks them itself.
            int shifted = dirty << 6;
            // The second mask moves the interaction source from bits 22–24 down to bits 4–6, which
            // is slot 1 of a2_2.a's second change word (its twelfth parameter). Defaults mask 512
            // marks the tenth argument, passed here as null, as omitted.
            a2_2.a(isSelected, onClick, (Function2) content, resolvedModifier, enabled, resolvedLeadingIcon, resolvedTrailingIcon,
                    shape, chipColors, null, chipBorder, resolvedInteractionSource, startedComposer,
                    (shifted & 57344) | (shifted & 7168) | 384 | (dirty & 458752) | (dirty & 3670016),
                    (dirty >> 18) & 112, 512);
        }
        // A non-null scope means this group can be recomposed on its own, so a lambda that redraws
        // the chip is registered with it.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            // Fresh copies are needed because enabled, selected and selectable may be reassigned
            // above, and a local class can capture only effectively final variables.
            boolean restartEnabled = enabled;
            boolean restartSelected = selected;
            boolean restartSelectable = selectable;
            Function2 restartLeadingIcon = resolvedLeadingIcon;
            Function2 restartTrailingIcon = resolvedTrailingIcon;
            MutableInteractionSource restartInteractionSource = resolvedInteractionSource;
            Function1 restartOnSelectedChange = resolvedOnSelectedChange;
            final class FilterChipRestart extends Lambda implements Function2 {
                public FilterChipRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    Composer restartComposer = (Composer) composerObject;
                    ((Number) changedObject).intValue();
                    // Re-enters with the resolved values but the original defaults mask, so
                    // defaulted parameters are substituted again. changed gets bit 0 set and goes
                    // through o3_2.c.
                    FilterChipComposables.this.FilterChip(label, restartModifier, restartEnabled, restartSelected,
                            restartSelectable, restartLeadingIcon, restartTrailingIcon, restartInteractionSource,
                            restartOnSelectedChange, restartComposer, o3_2.c(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new FilterChipRestart());
        }
    }

    /**
     * Filter chip with a remove icon. It passes selectable false and only the leading-icon default
     * bit (32), so clicks on the chip body are ignored and only the trailing icon acts, by calling
     * onRemove. Unlike FilterChip, an omitted selected defaults to true, and the callbacks default
     * to IgnoreBooleanAlt and IgnoreUnitAlt.
     */
    public final void RemovableFilterChip(String label, Modifier modifier, boolean enabled, boolean selected,
            MutableInteractionSource interactionSource, Function1<? super Boolean, Unit> onSelectedChange, Function0<Unit> onRemove,
            Composer composer, int changed, int defaults) {
        Modifier resolvedModifier;
        MutableInteractionSource resolvedInteractionSource = interactionSource;
        Function1 resolvedOnSelectedChange = onSelectedChange;
        Function0 resolvedOnRemove;
        int dirty = changed;
        dx.k_2.h(label, "label");
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-716417264);
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startedComposer.changed(label) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.changed(selected) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startedComposer.changed(interactionSource) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startedComposer.changedInstance(onSelectedChange) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startedComposer.changedInstance(onRemove) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            // Here the receiver is the eighth slot, bits 22–24.
            dirty |= startedComposer.changed(this) ? 8388608 : 4194304;
        }
        // Same skip rule as in FilterChip, applied to eight slots.
        if ((dirty & 23967451) == 4793490 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
            resolvedModifier = modifier;
            // interactionSource and onSelectedChange were already initialised from the arguments,
            // so a skip only needs to set modifier and onRemove.
            resolvedOnRemove = onRemove;
        } else {
            if ((defaults & 2) != 0) {
                resolvedModifier = androidx.compose.ui.Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            if ((defaults & 4) != 0) {
                enabled = true;
            }
            if ((defaults & 8) != 0) {
                selected = true;
            }
            if ((defaults & 16) != 0) {
                startedComposer.startReplaceableGroup(-492369756);
                Object remembered = startedComposer.rememberedValue();
                Object created = remembered == androidx.compose.runtime.Composer.Companion.getEmpty() ? e_2.b(startedComposer) : remembered;
                startedComposer.endReplaceableGroup();
                resolvedInteractionSource = (MutableInteractionSource) created;
            }
            if ((defaults & 32) != 0) {
                resolvedOnSelectedChange = IgnoreBooleanAlt.INSTANCE;
            }
            if ((defaults & 64) != 0) {
                resolvedOnRemove = IgnoreUnitAlt.INSTANCE;
            } else {
                resolvedOnRemove = onRemove;
            }
            // The trailing icon is a composable lambda under a fixed key, wrapping RemoveChipIcon
            // around the resolved onRemove. onRemove's own change slot is not forwarded.
            androidx.compose.runtime.internal.ComposableLambdaImpl removeIcon = x1.b_2.b(startedComposer, 244170887, new RemoveChipIcon(resolvedOnRemove, dirty));
            int shifted = dirty << 9;
            // Label, modifier, enabled and selected keep their slots. A shift by 9 moves the
            // interaction source (bits 13–15) to FilterChip's bits 22–24 and the callback (bits
            // 16–18) to bits 25–27; a shift by 6 moves the receiver (bits 22–24) to bits 28–30.
            // 1597440 is 24576 plus 1572864, marking the selectable and trailing-icon slots as 6.
            FilterChip(label, resolvedModifier, enabled, selected, false, null, (Function2) removeIcon, resolvedInteractionSource,
                    resolvedOnSelectedChange, startedComposer,
                    1597440 | (dirty & 14) | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (shifted & 29360128)
                    | (shifted & 234881024) | ((dirty << 6) & 1879048192), 32);
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            boolean restartEnabled = enabled;
            boolean restartSelected = selected;
            MutableInteractionSource restartInteractionSource = resolvedInteractionSource;
            Function1 restartOnSelectedChange = resolvedOnSelectedChange;
            Function0 restartOnRemove = resolvedOnRemove;
            final class RemovableFilterChipRestart extends Lambda implements Function2 {
                public RemovableFilterChipRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    Composer restartComposer = (Composer) composerObject;
                    ((Number) changedObject).intValue();
                    FilterChipComposables.this.RemovableFilterChip(label, restartModifier, restartEnabled,
                            restartSelected, restartInteractionSource, restartOnSelectedChange, restartOnRemove,
                            restartComposer, o3_2.c(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new RemovableFilterChipRestart());
        }
    }

    /**
     * Filter chip with no icons. It passes selectable false, but FilterChip's defaults mask 112
     * sets bits 4–6, so FilterChip replaces selectable with true and clicks still toggle
     * selection, unlike RemovableFilterChip.
     */
    public final void PlainFilterChip(String label, Modifier modifier, boolean enabled, boolean selected,
            MutableInteractionSource interactionSource, Function1<? super Boolean, Unit> onSelectedChange, Composer composer, int changed,
            int defaults) {
        Modifier resolvedModifier;
        MutableInteractionSource resolvedInteractionSource = interactionSource;
        Function1 resolvedOnSelectedChange = onSelectedChange;
        int dirty = changed;
        dx.k_2.h(label, "label");
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(1218268904);
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startedComposer.changed(label) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.changed(selected) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startedComposer.changed(interactionSource) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startedComposer.changedInstance(onSelectedChange) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            // Here the receiver is the seventh slot, bits 19–21.
            dirty |= startedComposer.changed(this) ? 1048576 : 524288;
        }
        // Same skip rule as in FilterChip, applied to seven slots.
        if ((2995931 & dirty) == 599186 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            if ((defaults & 2) != 0) {
                resolvedModifier = androidx.compose.ui.Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            if ((defaults & 4) != 0) {
                enabled = true;
            }
            if ((defaults & 8) != 0) {
                selected = false;
            }
            if ((defaults & 16) != 0) {
                startedComposer.startReplaceableGroup(-492369756);
                Object remembered = startedComposer.rememberedValue();
                Object created = remembered == androidx.compose.runtime.Composer.Companion.getEmpty() ? e_2.b(startedComposer) : remembered;
                startedComposer.endReplaceableGroup();
                resolvedInteractionSource = (MutableInteractionSource) created;
            }
            if ((defaults & 32) != 0) {
                resolvedOnSelectedChange = IgnoreBooleanThird.INSTANCE;
            }
            // A shift by 9 moves slots 4–6 (interaction source, callback, receiver) into
            // FilterChip slots 7–9. FilterChip slots 4–6 stay 0 because the defaults mask 112
            // marks them as omitted.
            int shifted = dirty << 9;
            FilterChip(label, resolvedModifier, enabled, selected, false, null, null, resolvedInteractionSource,
                    resolvedOnSelectedChange, startedComposer,
                    (dirty & 14) | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (29360128 & shifted)
                    | (234881024 & shifted) | (shifted & 1879048192), 112);
        }
        // The restart lambda re-enters PlainFilterChip itself rather than FilterChip, so defaults
        // are applied again on the next pass.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            boolean restartEnabled = enabled;
            boolean restartSelected = selected;
            MutableInteractionSource restartInteractionSource = resolvedInteractionSource;
            Function1 restartOnSelectedChange = resolvedOnSelectedChange;
            final class PlainFilterChipRestart extends Lambda implements Function2 {
                public PlainFilterChipRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    Composer restartComposer = (Composer) composerObject;
                    ((Number) changedObject).intValue();
                    FilterChipComposables.this.PlainFilterChip(label, restartModifier, restartEnabled,
                            restartSelected, restartInteractionSource, restartOnSelectedChange, restartComposer,
                            o3_2.c(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new PlainFilterChipRestart());
        }
    }
}
