/*
 * Draws three dots in a centred row whose alpha values pulse one after another. AnimatedDots asks
 * rememberDotAlpha for three alpha states offset by 0, 600 and 1200 ms, emits a row layout node,
 * and calls VerticalSpacer once per dot with each state's current value. rememberDotAlpha keeps
 * one DelayKeyframes per delay in the composer's slot table. Both composables wrap their body in a
 * restart group and register a lambda that reruns them with the same arguments.
 */
package favourites;

import sdk.util.b2_2;
import sdk.util.i1_2;
import androidx.compose.foundation.layout.RowKt;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.r0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;
import app.ui.button.ButtonBridge;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class AnimatedDotsKt {
    /**
     * Size value passed with every dot's modifier in VerticalSpacer, set once by the static
     * initializer.
     */
    public static final float spacing;

    static {
        spacing = 8;
    }

    /**
     * Emits one dot. The modifier chain applies spacing, then alpha, then a ButtonBridge
     * background in a circle shape, so the fill is drawn at the given alpha.
     */
    public static final void VerticalSpacer(float alpha, Composer composer, int changed) {
        int dirty;
        Composer composerImpl = composer.startRestartGroup(-2088703997);
        // When the caller sent no flags for alpha (bits 1-3 are zero), the composer compares alpha
        // with its last value and records 4 for different or 2 for same.
        if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.changed(alpha) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Example: changed 0 with an unchanged alpha gives dirty 2, so a skipping pass leaves the
        // dot as it was. The force bit (value 1) or a different alpha runs the body instead.
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            b2_2.a(ButtonBridge.background(androidx.compose.ui.draw.AlphaKt.alpha(androidx.compose.foundation.layout.i_2.n(androidx.compose.ui.Modifier.Companion, spacing),
                    alpha), ButtonBridge.dotColor(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), composerImpl);
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            final class VerticalSpacerRestart extends Lambda implements Function2 {
                public VerticalSpacerRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer restartComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Bit 0 is ORed into the caller's mask for the rerun; the lambda's second
                    // argument is read and ignored.
                    int updatedChanged = o3_2.c(changed | 1);
                    AnimatedDotsKt.VerticalSpacer(alpha, restartComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new VerticalSpacerRestart());
        }
    }

    /**
     * Bit 0 of defaults means modifier was omitted. It is then marked static (6) in dirty and
     * replaced by Modifier.Companion in the body.
     */
    public static final void AnimatedDots(androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(1966536316);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            // Peaks follow each other 600 ms apart, at 600, 1200 and 1800 ms of the 2400 ms cycle.
            State firstAlpha = rememberDotAlpha(0, composerImpl);
            State secondAlpha = rememberDotAlpha(600, composerImpl);
            State thirdAlpha = rememberDotAlpha(1200, composerImpl);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            // The groups opened here and the node begun below are closed in reverse order by the
            // endReplaceableGroup and endNode calls at the end of this branch.
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = ModifierNodeHelper.materializerOf(modifier);
            // This works out to 6 for any dirty. (dirty & 0xe) << 3 stays within 0x70, and 0x1b0
            // << 3 leaves nothing there; shifting by 9 then misses 0x1c00. So i1_2.c below
            // receives 6 >> 3 & 0x70, which is 0.
            int contentChanged = ((dirty & 0xe | 0x1b0) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // If the check fails, r0_2.C() is called and throw null raises a NullPointerException,
            // so the node code below runs only with an Applier.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            composerImpl.startReusableNode();
            // The first composition builds the row node; later passes reuse it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            o3_2.a(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            o3_2.a(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            i1_2.c(contentChanged >> 3 & 0x70, skippableContent, app.state.p2_2.of(composerImpl), composerImpl, 2058660585);
            float gap = 2;
            // Reading each State here subscribes AnimatedDots to it, so each frame that changes an
            // alpha recomposes the row with the new value.
            VerticalSpacer(((Number) firstAlpha.getValue()).floatValue(), composerImpl, 0);
            b2_2.a(androidx.compose.foundation.layout.i_2.r(companion, gap), composerImpl);
            VerticalSpacer(((Number) secondAlpha.getValue()).floatValue(), composerImpl, 0);
            b2_2.a(androidx.compose.foundation.layout.i_2.r(companion, gap), composerImpl);
            VerticalSpacer(((Number) thirdAlpha.getValue()).floatValue(), composerImpl, 0);
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        // The rerun captures the modifier after default substitution, together with the original
        // defaults mask.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            androidx.compose.ui.Modifier currentModifier = modifier;
            final class AnimatedDotsRestart extends Lambda implements Function2 {
                public AnimatedDotsRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer restartComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int updatedChanged = o3_2.c(changed | 1);
                    int currentDefaults = defaults;
                    AnimatedDotsKt.AnimatedDots(currentModifier, restartComposer, updatedChanged, currentDefaults);
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new AnimatedDotsRestart());
        }
    }

    /**
     * Asks ButtonBridge for an InfiniteTransition and remembers a DelayKeyframes for delay. It
     * then passes both to ButtonBridge.keyframeAlpha, with 0.1 for both float arguments.
     */
    public static final State<Float> rememberDotAlpha(int delay, Composer composer) {
        composer.startReplaceableGroup(-1534816474);
        InfiniteTransition transition = ButtonBridge.dotsTransition(composer, 0);
        Integer delayKey = delay;
        composer.startReplaceableGroup(1157296644);
        // A new DelayKeyframes is stored only when delay differs from the previous composition or
        // the slot is empty; otherwise the remembered instance is reused.
        boolean delayChanged = composer.changed(delayKey);
        Object keyframes = composer.rememberedValue();
        if (delayChanged || keyframes == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            keyframes = new DelayKeyframes(delay);
            composer.updateRememberedValue(keyframes);
        }
        composer.endReplaceableGroup();
        State alpha = ButtonBridge.keyframeAlpha(transition, 0.1F, 0.1F, (Function1) keyframes, composer, 0);
        composer.endReplaceableGroup();
        return alpha;
    }
}
