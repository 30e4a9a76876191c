/*
 * Draws a themed slider by passing to u6_2.a. Unset parameters are filled in from the defaults
 * bitmask, and colors come from SliderDefaults.LocalColors, with theme fallbacks. Both callbacks
 * are wrapped in SliderValueChangeHandler and SliderValueChangeFinished, which share one FloatRef,
 * so the finish callback gets the latest value. After drawing, the method registers a block that
 * calls itself again with the resolved arguments for later recomposition.
 */
package slider;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.FloatRef;

import i2.u_2;

import kotlin.ranges.ClosedFloatingPointRange;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ColorScheme;
import n1.r6_2;
import n1.t6_2;
import n1.u6_2;

import kotlin.Unit;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import app.state.o3_2;
import androidx.compose.runtime.ScopeUpdateScope;

public final class SliderComposables {
    public static final SliderComposables instance = new SliderComposables();

    /**
     * In defaults, bits 1, 2, 4, 8, 16, 32 and 64 mark value, onValueChange, modifier, enabled,
     * valueRange, steps and onValueChangeFinished as left at their default. In changed, each
     * parameter owns a three-bit slot starting at bit 1, and bit 0 decides whether defaults are
     * resolved again.
     */
    public final void SmgSlider(final float value,
                                final Function1<? super Float, Unit> onValueChange, Modifier modifier, boolean enabled,
                                ClosedFloatingPointRange<Float> valueRange, int steps, Function1<? super Float, Unit> onValueChangeFinished, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        int resolvedFlags;
        ClosedFloatingPointRange<Float> valueRange2;
        int resolvedSteps;
        boolean enabled2;
        Function1<? super Float, Unit> onValueChangeFinished2;
        int steps2;
        dx.k_2.h(onValueChange, "onValueChange");
        Composer impl = composer.startRestartGroup(-412804972);
        int valueDefault = defaults & 1;
        int flags = changed;
        // The value slot (mask 14) gets 6 when defaulted, 4 when the composer reports a change,
        // and 2 when unchanged. The same pattern repeats for each later slot, shifted by three
        // bits.
        if (valueDefault != 0) {
            flags |= 6;
        } else if ((changed & 14) == 0) {
            flags |= impl.changed(value) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= impl.changedInstance(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            modifier2 = modifier;
            flags |= 384;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            flags |= impl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= impl.changed(enabled) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            // The valueRange slot never gets the defaulted marker. A defaulted or unchanged range
            // is marked 8192, and the slot is cleared again once the default range is chosen.
            flags |= ((defaults & 16) == 0 && impl.changed(valueRange)) ? 16384 : 8192;
        }
        int stepsDefault = defaults & 32;
        if (stepsDefault != 0) {
            flags |= 196608;
        } else if ((458752 & changed) == 0) {
            flags |= impl.changed(steps) ? 131072 : 65536;
        }
        int finishedDefault = defaults & 64;
        if (finishedDefault != 0) {
            flags |= 1572864;
        } else if ((3670016 & changed) == 0) {
            flags |= impl.changedInstance(onValueChangeFinished) ? 1048576 : 524288;
        }
        // The mask checks bit 0 and the outer two bits of each of the seven slots. A slot holding
        // 2 or 6 (unchanged or defaulted) matches, while 4 (changed) fails. So the body is skipped
        // only when every argument is unchanged or defaulted and the composer allows skipping.
        if ((2995931 & flags) == 599186 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            valueRange2 = valueRange;
            enabled2 = enabled;
            onValueChangeFinished2 = onValueChangeFinished;
            steps2 = steps;
        } else {
            impl.startDefaults();
            // Defaults are resolved when bit 0 of changed is clear or the composer marks them
            // invalid. Otherwise the arguments passed in already carry the resolved values.
            if ((changed & 1) == 0 || impl.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 16) != 0) {
                    // The default range is 0 to 100. The valueRange slot in flags is cleared
                    // because the range no longer matches what the caller passed.
                    valueRange = kotlin.ranges.RangesKt.rangeTo(0.0f, 100.0f);
                    resolvedSteps = steps;
                    flags &= -57345;
                } else {
                    resolvedSteps = steps;
                }
                if (stepsDefault != 0) {
                    // Zero steps is the default.
                    resolvedSteps = 0;
                }
                if (finishedDefault != 0) {
                    onValueChangeFinished = SliderDefaultOnValueChange.instance;
                }
                resolvedFlags = flags;
                modifier = modifier2;
            } else {
                // Only the flag slot for a defaulted range is cleared here. The range object
                // passed in is kept as it is.
                impl.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    resolvedSteps = steps;
                    flags &= -57345;
                } else {
                    resolvedSteps = steps;
                }
                resolvedFlags = flags;
                modifier = modifier2;
            }
            impl.endDefaults();
            // Starts at the incoming value. SliderValueChangeHandler overwrites it on each change,
            // and SliderValueChangeFinished reads it, so the finish callback reports the last
            // value seen.
            final FloatRef floatRef = new FloatRef();
            floatRef.element = value;
            ClosedFloatingPointRange<Float> currentValueRange = valueRange;
            Modifier modifier3 = modifier;
            SliderValueChangeHandler sliderValueChangeHandler = new SliderValueChangeHandler(onValueChange, floatRef);
            ClosedFloatingPointRange<Float> valueRange3 = currentValueRange;
            int steps3 = resolvedSteps;
            SliderValueChangeFinished sliderValueChangeFinished = new SliderValueChangeFinished(onValueChangeFinished, floatRef);
            // Colors of the current asset; unspecified ones fall back to the theme's slider colors
            StaticProvidableCompositionLocal localColors = SliderDefaults.LocalColors;
            long knobColor = ((SmgSliderAsset) impl.consume(localColors)).sliderKnobColor;
            long progressColor = ((SmgSliderAsset) impl.consume(localColors)).sliderBackgroundProgressColor;
            long knobColor2 = ((SmgSliderAsset) impl.consume(localColors)).sliderKnobColor;
            long backgroundColor = ((SmgSliderAsset) impl.consume(localColors)).sliderBackgroundColor;
            long backgroundColor2 = ((SmgSliderAsset) impl.consume(localColors)).sliderBackgroundColor;
            impl.startReplaceableGroup(885588574);
            long unspecified = u_2.g;
            r6_2 defaultColors = t6_2.d(impl, 0);
            // The knob color fills the first and third slots, progress fills the second, and
            // background fills the fourth and fifth. Each slot keeps the asset color unless it
            // equals u_2.g, in which case it takes the matching field of defaultColors.
            long knobResult = knobColor != unspecified ? knobColor : defaultColors.a;
            long progressResult = progressColor != unspecified ? progressColor : defaultColors.b;
            long knobTickResult = knobColor2 != unspecified ? knobColor2 : defaultColors.c;
            long backgroundResult = backgroundColor2 != unspecified ? backgroundColor2 : defaultColors.d;
            long backgroundTickResult = backgroundColor != unspecified ? backgroundColor : defaultColors.e;
            // These compare u_2.g with itself, which is never unequal, so the last five slots
            // always take the theme defaults.
            long defaultColor6 = unspecified != unspecified ? unspecified : defaultColors.f;
            long defaultColor7 = unspecified != unspecified ? unspecified : defaultColors.g;
            long defaultColor8 = unspecified != unspecified ? unspecified : defaultColors.h;
            long defaultColor9 = unspecified != unspecified ? unspecified : defaultColors.i;
            long defaultColor10 = unspecified != unspecified ? unspecified : defaultColors.j;
            r6_2 sliderColors = new r6_2(knobResult, progressResult, knobTickResult, backgroundResult, backgroundTickResult,
                    defaultColor6, defaultColor7, defaultColor8, defaultColor9, defaultColor10);
            impl.endReplaceableGroup();
            // Only the modifier, enabled, valueRange and steps slots are forwarded, in their
            // original bit positions. The value and callback slots stay zero because fresh wrapper
            // objects are passed instead.
            u6_2.a(value, sliderValueChangeHandler, modifier3, enabled, valueRange3, steps3, sliderValueChangeFinished, sliderColors, null, impl, (resolvedFlags & 896) | (resolvedFlags & 7168) | (resolvedFlags & 57344) | (resolvedFlags & 458752), 256);
            valueRange2 = valueRange3;
            enabled2 = enabled;
            onValueChangeFinished2 = onValueChangeFinished;
            modifier = modifier3;
            steps2 = steps3;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        // With no scope returned, there is nothing to register for recomposition.
        if (scope == null) {
            return;
        }
        final Function1<? super Float, Unit> finalOnValueChangeFinished = onValueChangeFinished2;
        final Modifier finalModifier = modifier;
        final boolean finalEnabled = enabled2;
        final ClosedFloatingPointRange<Float> finalValueRange = valueRange2;
        final int finalSteps = steps2;
        final class SliderUpdateBlock extends Lambda implements Function2 {
            public SliderUpdateBlock() {
                super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public Object invoke(Object obj, Object obj2) {
                ((Number) obj2).intValue();
                // Re-runs with the resolved arguments but the original defaults mask, and with bit
                // 0 set on changed before it goes through o3_2.c.
                int updatedChanged = o3_2.c(changed | 1);
                Modifier modifierArg = finalModifier;
                boolean enabledArg = finalEnabled;
                ClosedFloatingPointRange valueRangeArg = finalValueRange;
                int stepsArg = finalSteps;
                Function1 finishedArg = finalOnValueChangeFinished;
                int defaultsArg = defaults;
                SliderComposables.this.SmgSlider(value, onValueChange, modifierArg, enabledArg, valueRangeArg, stepsArg, finishedArg, (Composer) obj, updatedChanged, defaultsArg);
                return kotlin.Unit.INSTANCE;
            }
        }
        scope.updateScope(new SliderUpdateBlock());
    }
}
