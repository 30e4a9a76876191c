/*
 * Draws a full-width row of rating icons with Jetpack Compose and reports the user's choice
 * through a Float callback. Display fills in defaults and passes the face items, an exact-equality
 * matcher and the current value to drawRow. drawRow marks each item filled when the matcher
 * accepts its value, and wraps the callback in ValueChangeCallback, which drops null clears unless
 * clearing is allowed. drawItem crossfades each icon through RatingIconContent, which adds a test
 * tag and remembered click callbacks. Each composable registers a restart lambda that reruns it
 * with the same arguments.
 */
package ui.rating;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.fragment.app.r0_2;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material3.IconKt;


import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.animation.CrossfadeKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;

public final class RatingBar {
    /**
     * Shared instance; drawRow calls drawItem on it for every item rather than on the receiver.
     */
    public static final RatingBar instance = new RatingBar();
    /**
     * Icon size drawRow falls back to when bit 2 of its defaults mask is set, which Display always
     * sets, so the 0.0f Display passes is never used.
     */
    public static final float defaultSize = ((float) 40);

    /**
     * Matcher Display hands to drawRow: an item is filled only when its value equals the current
     * value exactly, so a value of 3.0 fills just the third face and 2.5 fills none.
     */
    public static final class FloatEqualityFunction extends Lambda implements Function2 {
        public static final FloatEqualityFunction instance = new FloatEqualityFunction();

        public FloatEqualityFunction() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Primitive float comparison, so NaN never matches anything and 0.0 matches -0.0.
            return Boolean.valueOf(((Number) obj).floatValue() == ((Number) obj2).floatValue());
        }
    }

    public static final class IgnoreFloatFunction extends Lambda implements Function1 {
        public static final IgnoreFloatFunction instance = new IgnoreFloatFunction();

        public IgnoreFloatFunction() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Float value = (Float) obj;
            return Unit.INSTANCE;
        }
    }

    /**
     * Crossfade content for one icon; Crossfade calls it with the displayed Boolean state, the
     * composer and a changed-flags int, and may call it for both the old and the new state while a
     * fade runs.
     */
    public static final class RatingIconContent extends Lambda implements Function3 {
        public final Modifier modifier;
        public final RatingIcons.RatingItem item;
        public final float size;
        public final Function1<Float, Unit> onValueChange;

        public RatingIconContent(Modifier modifier2, RatingIcons.RatingItem ratingItem, float f, Function1<? super Float, Unit> function1, int i) {
            super(3);
            this.modifier = modifier2;
            this.item = ratingItem;
            this.size = f;
            this.onValueChange = (Function1<Float, Unit>) function1;
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            Painter painter;
            boolean z = ((Boolean) obj).booleanValue();
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            // If the caller gave no change info for the state, the composer is asked (4 means
            // changed, 2 unchanged); the body is skipped only when the masked flags report nothing
            // changed and the composer permits skipping.
            if ((((intValue & 14) == 0 ? (composer.changed(z) ? 4 : 2) | intValue : intValue) & 91) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                RatingIcons.RatingItem ratingItem = this.item;
                // The tag combines value and state, e.g. the 3.0 item when filled gives
                // rating_bar_icon_tag_3.0=true, so tests can tell filled from outlined icons.
                String str = "rating_bar_icon_tag_" + ratingItem.value + "=" + z;
                Modifier modifier = androidx.compose.foundation.layout.i_2.n(TestTagKt.testTag(this.modifier, str), this.size);
                // Remembered slot: the interaction source is created only while the slot is empty,
                // so the same instance survives recompositions of this icon.
                composer.startReplaceableGroup(-492369756);
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedValue == empty) {
                    rememberedValue = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceableGroup();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedValue;
                composer.startReplaceableGroup(1157296644);
                Function1<Float, Unit> function1 = this.onValueChange;
                // The clear callback is rebuilt only when onValueChange differs from the last
                // composition; otherwise the remembered one is reused and the click handling keeps
                // a stable instance.
                boolean changed = composer.changed(function1);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = new ClearCallback(function1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                composer.endReplaceableGroup();
                Function0 function0 = (Function0) rememberedValue2;
                composer.startReplaceableGroup(511388516);
                // The select callback depends on both the callback and the item, so a change in
                // either rebuilds it.
                boolean changed2 = composer.changed(function1) | composer.changed(ratingItem);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed2 || rememberedValue3 == empty) {
                    rememberedValue3 = new SelectCallback(function1, ratingItem);
                    composer.updateRememberedValue(rememberedValue3);
                }
                composer.endReplaceableGroup();
                // a long press clears the rating, a tap selects this item
                Modifier clickableModifier = RatingClick.buttonCombinedClickable(modifier, mutableInteractionSource, function0, (Function0) rememberedValue3);
                long colorResource = b3.b_2.a(ch.quaravik.mobile.R.color.iconPrimary, composer);
                RatingIcons.IconResources iconResources = ratingItem.icon;
                // The state picks the filled or outlined drawable from the item's IconResources,
                // each branch in its own group.
                if (z) {
                    composer.startReplaceableGroup(-1892013036);
                    painter = PainterResources_androidKt.painterResource(iconResources.filledRes, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1892012951);
                    painter = PainterResources_androidKt.painterResource(iconResources.outlinedRes, composer, 0);
                    composer.endReplaceableGroup();
                }
                n1.x2_2.b(painter, null, clickableModifier, colorResource, composer, 48, 0);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Wraps the row's callback: non-null values always pass through, while null, the clear signal
     * from ClearCallback, passes only when allowClear is true, so with clearing off a clear leaves
     * the value untouched.
     */
    public static final class ValueChangeCallback extends Lambda implements Function1 {
        public final boolean allowClear;
        public final Function1<Float, Unit> onValueChange;

        public ValueChangeCallback(Function1 function1, boolean z) {
            super(1);
            this.allowClear = z;
            this.onValueChange = function1;
        }

        @Override
        public final Object invoke(Object obj) {
            Float f = (Float) obj;
            Function1<Float, Unit> function1 = this.onValueChange;
            if (f == null) {
                if (this.allowClear) {
                    function1.invoke(null);
                }
            } else {
                function1.invoke(f);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Public entry point: i carries three bits of change state per parameter, and i2 marks which
     * of modifier, value, allowClear and onValueChange (bits 1, 2, 4, 8) the caller left at their
     * defaults.
     */
    public final void Display(Modifier modifier, Float f, boolean z, Function1<? super Float, Unit> function1, Composer composer, int i, int i2) {
        int i3 = i;
        Composer restartGroup = composer.startRestartGroup(-890947304);
        int i4 = i2 & 1;
        Modifier modifier2;
        // A defaulted parameter gets a fixed slot value; otherwise, if the caller gave no change
        // info, the composer is asked and the slot becomes 4 when the argument changed or 2 when
        // it did not.
        if (i4 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 14) == 0) {
            modifier2 = modifier;
            i3 = (restartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        int i5 = i2 & 2;
        Float f2;
        if (i5 != 0) {
            i3 |= 48;
            f2 = f;
        } else if ((i & 112) == 0) {
            f2 = f;
            i3 |= restartGroup.changed(f) ? 32 : 16;
        } else {
            f2 = f;
        }
        int i6 = i2 & 4;
        if (i6 != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= restartGroup.changed(z) ? 256 : 128;
        }
        int i7 = i2 & 8;
        Function1<? super Float, Unit> function12;
        if (i7 != 0) {
            i3 |= 3072;
            function12 = function1;
        } else if ((i & 7168) == 0) {
            function12 = function1;
            i3 |= restartGroup.changedInstance(function1) ? 2048 : 1024;
        } else {
            function12 = function1;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 57344) == 0) {
            i3 |= restartGroup.changed(this) ? 16384 : 8192;
        }
        // Unchanged in every slot is 2, 16, 128, 1024 and 8192, summing to 9362; only then, and if
        // the composer allows skipping, is the body skipped and the previous output kept.
        if ((46811 & i3) == 9362 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs: no extra modifier, no value so nothing
            // is filled, clearing allowed, and a callback that ignores values.
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i5 != 0) {
                f2 = null;
            }
            if (i6 != 0) {
                z = true;
            }
            if (i7 != 0) {
                function12 = IgnoreFloatFunction.instance;
            }
            FloatEqualityFunction floatEqualityFunction = FloatEqualityFunction.instance;
            List<RatingIcons.RatingItem> list = RatingIcons.faceItems;
            // Shifting by nine bits moves Display's slots for value, allowClear and onValueChange
            // three positions up onto drawRow's matching slots, e.g. a changed value bit of 32
            // becomes 16384, inside the 57344 mask.
            int i8 = i3 << 9;
            // Defaults mask 2 makes drawRow ignore the 0.0f size and use defaultSize; this row
            // always shows the five face items.
            drawRow(modifier2, 0.0f, floatEqualityFunction, list, f2, z, function12, restartGroup, (i3 & 14) | 4480 | (i8 & 57344) | (i8 & 458752) | (i8 & 3670016) | (i8 & 29360128), 2);
        }
        // When the composer returns a scope, it stores a lambda that reruns Display with the
        // resolved arguments and the caller's masks, passing i with its low bit set through
        // updateChangedFlags.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            Float f3 = f2;
            boolean z2 = z;
            Function1<? super Float, Unit> function13 = function12;
            final class DisplayRestart extends Lambda implements Function2 {
                DisplayRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer1 = (Composer) obj;
                    ((Number) obj2).intValue();
                    RatingBar.this.Display(modifier3, f3, z2, function13, composer1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new DisplayRestart());
        }
    }

    /**
     * Draws one item through a Crossfade keyed on its filled state; i holds change slots for
     * ratingItem, modifier, size, filled and callback, and i2 bit 1 marks the modifier as
     * defaulted.
     */
    public final void drawItem(RatingIcons.RatingItem ratingItem, Modifier modifier, float f, boolean z, Function1<? super Float, Unit> function1, Composer composer, int i, int i2) {
        int changed = i;
        Composer restartGroup = composer.startRestartGroup(888703091);
        if ((i2 & Integer.MIN_VALUE) != 0) {
            changed = i | 6;
        } else if ((i & 14) == 0) {
            changed = (restartGroup.changed(ratingItem) ? 4 : 2) | i;
        }
        // drawRow always passes a null modifier with bit 1 set, so each icon starts from
        // Modifier.Companion.
        int i3 = i2 & 1;
        Modifier modifier2;
        if (i3 != 0) {
            changed |= 48;
            modifier2 = modifier;
        } else if ((i & 112) == 0) {
            modifier2 = modifier;
            changed |= restartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 2) != 0) {
            changed |= 384;
        } else if ((i & 896) == 0) {
            changed |= restartGroup.changed(f) ? 256 : 128;
        }
        if ((i2 & 4) != 0) {
            changed |= 3072;
        } else if ((i & 7168) == 0) {
            changed |= restartGroup.changed(z) ? 2048 : 1024;
        }
        if ((i2 & 8) != 0) {
            changed |= 24576;
        } else if ((57344 & i) == 0) {
            changed |= restartGroup.changedInstance(function1) ? 16384 : 8192;
        }
        if ((46811 & changed) == 9362 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (i3 != 0) {
                modifier2 = Modifier.Companion;
            }
            // Shifting right by nine moves the filled slot (mask 7168) into Crossfade's first
            // slot, e.g. a changed flag of 2048 becomes 4; iconFade labels the animation.
            CrossfadeKt.Crossfade(Boolean.valueOf(z), null, null, "iconFade", (Function3) ComposableLambdaKt.composableLambda(restartGroup, 1746104532, true, new RatingIconContent(modifier2, ratingItem, f, function1, changed)), restartGroup, ((changed >> 9) & 14) | 27648, 6);
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            final class ItemRestart extends Lambda implements Function2 {
                ItemRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer1 = (Composer) obj;
                    ((Number) obj2).intValue();
                    RatingBar.this.drawItem(ratingItem, modifier3, f, z, function1, composer1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ItemRestart());
        }
    }

    /**
     * Lays the items out in one Row and draws each with drawItem; function2 decides whether an
     * item is filled given its value and the current value f2, and i2 bit 2 marks the size as
     * defaulted.
     */
    public final void drawRow(Modifier modifier, float f, Function2<? super Float, ? super Float, Boolean> function2, List<RatingIcons.RatingItem> list, Float f2, boolean z, Function1<? super Float, Unit> function1, Composer composer, int i, int i2) {
        Composer restartGroup = composer.startRestartGroup(-610269677);
        int i3;
        // For a defaulted size, -113 clears the size's change slot (mask 112), so change info for
        // the ignored argument is not forwarded to the icons.
        if ((i2 & 2) != 0) {
            i3 = i & -113;
            f = defaultSize;
        } else {
            i3 = i;
        }
        // The row fills the available width and spaces icons evenly, aligned to the top.
        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceEvenly();
        restartGroup.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), restartGroup, 0);
        restartGroup.startReplaceableGroup(-1323940314);
        int i4 = restartGroup.getCompoundKeyHash();
        CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(fillWidth);
        if (!(restartGroup.getApplier() instanceof Applier)) {
            r0_2.C();
            throw null;
        }
        // A new node is created only while inserting; on later compositions the existing node is
        // reused and updated with the measure policy and composition locals.
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(constructor);
        } else {
            restartGroup.useNode();
        }
        app.state.o3_2.a(restartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        app.state.o3_2.a(restartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> function22 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key-hash step runs only while inserting or when the remembered hash differs from the
        // current one.
        if (restartGroup.getInserting() || !Intrinsics.areEqual(restartGroup.rememberedValue(), Integer.valueOf(i4))) {
            android.support.v4.media.session.a_2.d(i4, restartGroup, i4, function22);
        }
        materializer.invoke(app.state.p2_2.of(restartGroup), restartGroup, 0);
        restartGroup.startReplaceableGroup(2058660585);
        restartGroup.startReplaceableGroup(-1923611619);
        for (RatingIcons.RatingItem ratingItem2 : list) {
            RatingBar ratingBar = instance;
            // A null current value leaves every item outlined; otherwise the matcher decides, so
            // with FloatEqualityFunction and f2 = 4.0 only the item valued 4.0 is filled.
            Boolean valueOf = f2 == null ? null : Boolean.valueOf(function2.invoke(Float.valueOf(ratingItem2.value), f2).booleanValue());
            boolean booleanValue = valueOf == null ? false : valueOf.booleanValue();
            Boolean valueOf2 = Boolean.valueOf(z);
            restartGroup.startReplaceableGroup(511388516);
            boolean changed = restartGroup.changed(valueOf2) | restartGroup.changed(function1);
            Object rememberedValue = restartGroup.rememberedValue();
            // One ValueChangeCallback per item, rebuilt only when allowClear or onValueChange
            // changes.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ValueChangeCallback(function1, z);
                restartGroup.updateRememberedValue(rememberedValue);
            }
            restartGroup.endReplaceableGroup();
            // Shifting left by three moves the size slot (mask 112) onto drawItem's size slot
            // (mask 896), e.g. 32 becomes 256; defaults mask 1 with a null modifier gives each
            // icon the plain Modifier.
            ratingBar.drawItem(ratingItem2, null, f, booleanValue, (Function1) rememberedValue, restartGroup, ((i3 << 3) & 896) | 196608, 1);
        }
        com.mbridge.msdk.dycreator.baseview.a_2.c(restartGroup, false, false, true, false);
        restartGroup.endReplaceableGroup();
        // The restart lambda captures the resolved size f4 and the other arguments unchanged, and
        // passes the original masks again.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            float f4 = f;
            final class RowRestart extends Lambda implements Function2 {
                RowRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer1 = (Composer) obj;
                    ((Number) obj2).intValue();
                    RatingBar.this.drawRow(modifier, f4, function2, list, f2, z, function1, composer1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RowRestart());
        }
    }
}
