/*
 * Draws a tappable heart showing whether an item is a favourite, optionally on a card-coloured
 * background. FavouriteIcon resolves omitted arguments and remembers four things: a scale
 * Animatable, an interaction source, a coroutine scope and an int state holding the drawable
 * resource. It then builds a Box node whose modifier carries the test tag, content description and
 * click handler. Taps go to FavouriteClickAction, which writes the icon state and animates the
 * Animatable. Both are read during composition, so those writes recompose the icon.
 */
package favourites;

import sdk.util.q1_2;

import android.view.View;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.v0_2;
import androidx.fragment.app.r0_2;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import ch.quaravik.mobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import v2.r_2;

import androidx.compose.foundation.ImageKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

public final class FavouriteIconKt {
    /**
     * Parameter order differs from the bit layout of changed. Bits 1-3 describe modifier, 4-6
     * showBackground, 7-9 isFavourite and 10-12 onClick, and defaults bits 0-3 mark the same four
     * as omitted.
     */
    public static final void FavouriteIcon(int changed, int defaults, Composer composer, androidx.compose.ui.Modifier modifier, Function0 onClick, boolean showBackground, boolean isFavourite) {
        Composer composerImpl = composer.startRestartGroup(-1980696000);
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int backgroundDefault = defaults & 2;
        if (backgroundDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(showBackground) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(isFavourite) ? 256 : 128;
        }
        int onClickDefault = defaults & 8;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            currentOnClick = onClick;
        } else if ((changed & 0x1c00) == 0) {
            currentOnClick = onClick;
            // onClick is compared by instance, so a new lambda from the parent counts as changed.
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        } else {
            currentOnClick = onClick;
        }
        // 1170 is 2 + 16 + 128 + 1024, the "same" mark for each of the four parameters. The mask
        // 0x16db also covers their "different" bits and the force bit, so the body is skipped only
        // when all four are unchanged and nothing forces a rerun.
        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Omitted arguments get their defaults only in this non-skipped branch:
            // Modifier.Companion, showBackground true and the shared EmptyAction.
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            if (backgroundDefault != 0) {
                showBackground = true;
            }
            if (onClickDefault != 0) {
                currentOnClick = EmptyAction.INSTANCE;
            }
            // The Animatable starts at 1.0 with a visibility threshold of 0.01. It is created only
            // on the first composition, so its value survives recompositions and is shared with
            // every click action built later.
            composerImpl.startReplaceableGroup(-492369756);
            Object animatableSlot = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (animatableSlot == empty) {
                animatableSlot = androidx.compose.animation.core.AnimatableKt.Animatable(1.0F, 0.01F);
                composerImpl.updateRememberedValue(animatableSlot);
            }
            composerImpl.endReplaceableGroup();
            androidx.compose.animation.core.Animatable scale = (androidx.compose.animation.core.Animatable) animatableSlot;
            // The View from this composition local is handed to the click action for haptic
            // feedback.
            View view = (View) composerImpl.consume(v0_2.f_5);
            composerImpl.startReplaceableGroup(-492369756);
            Object interactionSlot = composerImpl.rememberedValue();
            Object interactionValue = interactionSlot == empty ? b4.e_2.b(composerImpl) : interactionSlot;
            composerImpl.endReplaceableGroup();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionValue;
            // The scope is created once and wrapped in CompositionScopedCoroutineScopeCanceller,
            // which cancels it when this call leaves the composition. Pulse coroutines launched by
            // clicks therefore end with the icon.
            composerImpl.startReplaceableGroup(773894976);
            composerImpl.startReplaceableGroup(-492369756);
            Object scopeSlot = composerImpl.rememberedValue();
            if (scopeSlot == empty) {
                CoroutineScope coroutineContext = EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
                CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(coroutineContext);
                composerImpl.updateRememberedValue(scopeHolder);
                scopeSlot = scopeHolder;
            }
            composerImpl.endReplaceableGroup();
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
            composerImpl.endReplaceableGroup();
            // The icon state is keyed on isFavourite. A new caller value rebuilds it from the
            // matching drawable and discards what a click wrote; while isFavourite stays the same,
            // the clicked value persists. Example: with false, a tap writes fill; the caller then
            // passes true, and the state is rebuilt with ic_heart_fill.
            Boolean favouriteKey = isFavourite;
            composerImpl.startReplaceableGroup(1157296644);
            boolean favouriteChanged = composerImpl.changed(favouriteKey);
            Object iconSlot = composerImpl.rememberedValue();
            if (favouriteChanged || iconSlot == empty) {
                iconSlot = isFavourite ? q1_2.M(R.drawable.ic_heart_fill) : q1_2.M(R.drawable.ic_heart_outline);
                composerImpl.updateRememberedValue(iconSlot);
            }
            composerImpl.endReplaceableGroup();
            MutableIntState iconState = (MutableIntState) iconSlot;
            String contentDescription;
            // Each branch calls stringResource inside its own replaceable group with a distinct
            // key, which keeps the slot table aligned when the branch switches.
            if (isFavourite) {
                composerImpl.startReplaceableGroup(354831662);
                contentDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.Favourites_favouriteSelected, composerImpl, 0);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(354831742);
                contentDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.Favourites_favouriteNotSelected, composerImpl, 0);
                composerImpl.endReplaceableGroup();
            }
            composerImpl.startReplaceableGroup(354831843);
            androidx.compose.ui.Modifier backgroundModifier;
            // With a background, the caller's modifier goes through i_2.n with 54, then to c_2.b
            // with the cardBackground colour and g1.f_2.a. Without one, it is used as is.
            if (showBackground) {
                backgroundModifier = androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.i_2.n(currentModifier, 54),
                        b3.b_2.a(R.color.cardBackground, composerImpl), g1.f_2.a);
            } else {
                backgroundModifier = currentModifier;
            }
            composerImpl.endReplaceableGroup();
            // The tag ends with the current drawable resource id, so a test can tell the filled
            // heart from the outline.
            androidx.compose.ui.Modifier taggedModifier = TestTagKt.testTag(backgroundModifier, "favourite_icon_" + iconState.getIntValue());
            composerImpl.startReplaceableGroup(1157296644);
            boolean descriptionChanged = composerImpl.changed(contentDescription);
            Object semanticsBlock = composerImpl.rememberedValue();
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new ContentDescriptionSetter(contentDescription);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            composerImpl.endReplaceableGroup();
            // A new FavouriteClickAction is built on each run of this branch, so it captures the
            // latest isFavourite, onClick and icon state.
            androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.e_2.b(SemanticsModifierKt.semantics(taggedModifier, false, (Function1) semanticsBlock), interactionSource, null, false, null,
                    new FavouriteClickAction(view, scope, isFavourite, iconState, currentOnClick, scale), 28);
            composerImpl.startReplaceableGroup(733328855);
            // The Box aligns children top-start without propagating minimum constraints; the image
            // below overrides this with centre alignment.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = r_2.b(clickableModifier);
            // If the check fails, r0_2.C() is called and throw null raises a NullPointerException,
            // so the node code below runs only with an Applier.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            o3_2.a(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            o3_2.a(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                oh.g_2.c(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.invoke(app.state.p2_2.of(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Reading iconState here subscribes this composition to it, so the click action's
            // write redraws the heart without the caller changing isFavourite.
            Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconState.getIntValue(), composerImpl, 0);
            androidx.compose.ui.Modifier alignedModifier = boxScope.align(companion, androidx.compose.ui.Alignment.Companion.getCenter());
            // Reading the Animatable's value also subscribes to it, so each animation frame
            // recomposes. At exactly 1.0 the aligned modifier is used as is; any other value is
            // passed twice to a_2.b, e.g. 0.8 gives a_2.b(alignedModifier, 0.8, 0.8, ...).
            float floatValue = ((Number) scale.getValue()).floatValue();
            // The image passes null as its own description, because the Box's semantics block
            // carries it.
            ImageKt.Image(painter, null,
                    (floatValue == 1.0F ? 1 : 0) != 0 && (floatValue == 1.0F ? 1 : 0) != 0 ? alignedModifier
                    : androidx.compose.ui.graphics.a_2.b(alignedModifier, floatValue, floatValue, 0.0F, 0.0F, 0.0F, null, false,
                    131068), null, null, 0.0F, null, composerImpl, 48, 120);
            // No endReplaceableGroup or endNode follows the Image in this method. The Box node and
            // the groups opened from key 733328855 onward are therefore still open when this call
            // runs.
            com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the resolved modifier and onClick together with the original
            // defaults mask. On a rerun, the set bits in defaults substitute the default values
            // again.
            restartScope.updateScope(new FavouriteIconLambda(currentModifier, showBackground, isFavourite, currentOnClick, changed, defaults));
        }
    }
}
