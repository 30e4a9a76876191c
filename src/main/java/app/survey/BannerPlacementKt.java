/*
 * Hosts an Android banner view inside a Compose layout and shows it only while a remembered
 * lifecycle event equals ON_RESUME. BannerView reads the lifecycle from the local lifecycle owner.
 * It keeps the latest event in remembered state, which it hands to a LifecycleStateObserver
 * through Effects.DisposableEffect. It also remembers a centred vertical LinearLayout and the
 * first BannerHolder it receives. When the state is ON_RESUME, AndroidView hosts the remembered
 * layout, and its update step moves the holder's layout into it. A restart callback registered at
 * the end re-runs BannerView with the same arguments.
 */
package app.survey;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.cards.BannerHolder;

import group.swissmarketplace.ui.utils.LifecycleStateObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.state.Effects;
import app.state.o3_2;
import androidx.compose.runtime.ScopeUpdateScope;

public final class BannerPlacementKt {
    public static final void BannerView(Modifier modifier, BannerHolder bannerPlacement, Composer composer, int changed, int defaultBits) {
        Intrinsics.checkNotNullParameter(bannerPlacement, "bannerPlacement");
        Composer startRestartGroup = composer.startRestartGroup(950354984);
        // dirty collects change bits for each argument: mask 14 belongs to modifier and mask 112
        // to bannerPlacement. A set bit in defaultBits marks that argument as omitted, so its bits
        // are forced rather than compared.
        int dirty = changed;
        if ((defaultBits & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 4 : 2;
        }
        if ((defaultBits & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(bannerPlacement) ? 32 : 16;
        }
        // With no defaults and equal arguments, dirty becomes 2 | 16 = 18, and 18 & 91 is 18, so a
        // skipping composer jumps to the end. A changed modifier gives 4 | 16 = 20, and 20 & 91 =
        // 16, which forces the body to run.
        if ((dirty & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ((defaultBits & 1) != 0) {
                modifier = Modifier.Companion;
            }
            Lifecycle lifecycle = ((LifecycleOwner) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner())).getLifecycle();
            Intrinsics.checkNotNullParameter(lifecycle, "<this>");
            startRestartGroup.startReplaceableGroup(-558834672);
            startRestartGroup.startReplaceableGroup(-492369756);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                // The event state starts as ON_ANY and is created only on first composition, so
                // the banner stays out of the composition until ON_RESUME is stored in it.
                rememberedValue = SnapshotStateKt.mutableStateOf(Lifecycle.Event.ON_ANY, SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            MutableState mutableState = (MutableState) rememberedValue;
            // The observer receives the same remembered state object that the ON_RESUME check
            // below reads, so visibility depends only on what ends up in that state.
            Effects.DisposableEffect(lifecycle, new LifecycleStateObserver(lifecycle, mutableState), startRestartGroup);
            startRestartGroup.endReplaceableGroup();
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            startRestartGroup.startReplaceableGroup(-492369756);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                // Built once per call site with VERTICAL orientation (1) and CENTER gravity (17).
                // Reusing the same instance keeps the host view stable across recompositions.
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(1);
                linearLayout.setGravity(17);
                startRestartGroup.updateRememberedValue(linearLayout);
                rememberedValue2 = linearLayout;
            }
            startRestartGroup.endReplaceableGroup();
            final LinearLayout linearLayout2 = (LinearLayout) rememberedValue2;
            startRestartGroup.startReplaceableGroup(-492369756);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (rememberedValue3 == companion.getEmpty()) {
                // Only the first holder seen at this call site is remembered. Later calls with
                // another holder still go through change checks and restarts, but the view update
                // keeps using this first one.
                rememberedValue3 = bannerPlacement;
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            startRestartGroup.endReplaceableGroup();
            final BannerHolder bannerHolder = (BannerHolder) rememberedValue3;
            // Any other event leaves this branch out, so the AndroidView and the hosted layout
            // drop out of the composition.
            if (((Lifecycle.Event) mutableState.getValue()) == Lifecycle.Event.ON_RESUME) {
                Modifier bannerModifier = i_2.t(i_2.f(modifier), androidx.compose.ui.Alignment.Companion.getCenterVertically(), 2);
                // The factory hands back the remembered layout rather than creating one, so every
                // time this AndroidView enters the composition it hosts the same LinearLayout.
                AndroidView_androidKt.AndroidView(new Function1<Context, LinearLayout>() {
                    @Override
                    public LinearLayout invoke(Context it) {
                        return linearLayout2;
                    }
                }, bannerModifier, new Function1<LinearLayout, Unit>() {
                    @Override
                    public Unit invoke(LinearLayout layout) {
                        // Detach the banner view from its previous parent before adding it here
                        ViewParent parent = bannerHolder.getLayout().getParent();
                        // addView throws IllegalStateException for a child that already has a
                        // parent, so the old parent is cleared first. removeAllViews drops every
                        // child of that parent, not only the banner. When the parent is this same
                        // layout, the banner is removed and then added straight back.
                        ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                        if (parentGroup != null) {
                            parentGroup.removeAllViews();
                        }
                        layout.addView(bannerHolder.getLayout());
                        return Unit.INSTANCE;
                    }
                }, startRestartGroup, 0, 0);
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            // Re-runs BannerView with the captured modifier, which is already Modifier.Companion
            // when it was omitted, plus the same holder and the same defaultBits.
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    BannerView(modifier2, bannerPlacement, composer2, o3_2.c(changed | 1), defaultBits);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
