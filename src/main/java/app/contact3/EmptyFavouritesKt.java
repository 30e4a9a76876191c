/*
 * Renders the favourites screen's empty state as a centered column holding an image, a title, a
 * body text and a filled button. The column's layout node is emitted by hand through the Composer,
 * and its measure policy comes from center vertical arrangement with horizontal centering. The
 * button gets a small lambda that forwards to onSearchClick. That lambda is kept in the
 * composition's slot table and rebuilt only when onSearchClick changes. When the restart group
 * yields a scope, a lambda is registered that calls EmptyFavourites again with the same arguments.
 */
package app.contact3;

import androidx.fragment.app.r0_2;

import kotlin.Unit;

import app.ui.button.ButtonStyles;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import foundation.LayoutHelper;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import app.layout.LayoutUtils;

import androidx.compose.material3.IconKt;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;


import androidx.compose.ui.graphics.painter.Painter;

import resources.PainterProvider;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import app.text.TextComposables;

import app.theme.Dimens;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class EmptyFavouritesKt {
    /**
     * Both parameters are required: a null modifier or onSearchClick makes checkNotNullParameter
     * throw before any group is started.
     */
    public static final void EmptyFavourites(Modifier modifier, Function0<Unit> onSearchClick, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onSearchClick, "onSearchClick");
        Composer $composer = composer.startRestartGroup(-2005657554);
        // Bits 1–3 of changed describe modifier. Only when the caller left them at zero does the
        // composer compare the value itself, recording 4 for different or 2 for equal.
        if ((changed & 0xE) == 0) {
            dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        }
        // The body is skipped only when both parameters count as equal and bit 0 is clear. For
        // example, an equal modifier gives 2 and an equal callback gives 16, so the flags are 18,
        // and 18 & 0x5B is 18. A differing value (4 or 32) breaks that equality, and the whole
        // body runs again.
        if ((((changed & 0x70) == 0 ? dirty | ($composer.changedInstance(onSearchClick) ? 32 : 16) : dirty) & 0x5B) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The caller's modifier comes first in the chain, and the layout additions with
            // Dimens.getDimen16() are appended after it, so the caller's settings apply before
            // them.
            Modifier columnModifier = androidx.compose.foundation.layout.g_2.h(modifier.then(androidx.compose.foundation.layout.i_2.c),
                    Dimens.getDimen16(), 0.0F, 2);
            Arrangement.Vertical center = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap scope = $composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = ModifierNodeHelper.materializerOf(columnModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            // A node is created only while inserting and reused otherwise. The policy, locals and
            // key-hash setters below must follow this call so they act on the current node.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            app.state.o3_2.a($composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.state.o3_2.a($composer, scope, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only on first insertion or when the stored value
            // differs, so an unchanged hash costs no update.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                android.support.v4.media.session.a_2.d(keyHash, $composer, keyHash, setKeyHash);
            }
            LayoutHelper.emitContent(0, content, app.state.p2_2.of($composer), $composer, 2058660585);
            Painter painter = PainterProvider.painterResource(ch.quaravik.mobile.R.drawable.ic_empty_favourites, $composer);
            Modifier.Companion companion = Modifier.Companion;
            // Each child's modifier starts from the bare Modifier.Companion with one Dimens value
            // (64 for the image, 12 for the title, 28 for the body), which is what varies the gaps
            // between them.
            n1.x2_2.b(painter, "", androidx.compose.foundation.layout.g_2.j(companion, 0.0F, 0.0F, 0.0F, Dimens.getDimen64(), 7), 0L,
                    $composer, 48, 8);
            TextComposables textComposables = TextComposables.INSTANCE;
            textComposables.StyledText(LayoutUtils.stringResource(ch.quaravik.mobile.R.string.Favourites_emptyScreen_title, $composer),
                    androidx.compose.foundation.layout.g_2.j(companion, 0.0F, 0.0F, 0.0F, Dimens.getDimen12(), 7), 3, null, 0L, null, 0,
                    0, 0, false, $composer, 0, 0, 1016);
            textComposables.StyledBody(LayoutUtils.stringResource(ch.quaravik.mobile.R.string.Favourites_emptyScreen_text, $composer),
                    androidx.compose.foundation.layout.g_2.j(companion, 0.0F, 0.0F, 0.0F, Dimens.getDimen28(), 7), 3, null, 0L, null, 0,
                    0, 0, false, $composer, 0, 0, 1016);
            ButtonStyles buttonStyles = ButtonStyles.instance;
            String buttonText = LayoutUtils.stringResource(ch.quaravik.mobile.R.string.Favourites_emptyScreen_button, $composer);
            Modifier buttonModifier = androidx.compose.foundation.layout.i_2.f(companion);
            // The wrapper lambda is reused from the slot unless onSearchClick changed or the slot
            // is still empty on first composition. This way FilledButton receives the same
            // instance across recompositions with an unchanged callback.
            $composer.startReplaceableGroup(1157296644);
            boolean callbackChanged = $composer.changed(onSearchClick);
            Object rememberedValue = $composer.rememberedValue();
            if (callbackChanged || rememberedValue == Composer.Companion.getEmpty()) {
                final class SearchClick extends Lambda implements Function0 {
                    public SearchClick() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        onSearchClick.invoke();
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = new SearchClick();
                $composer.updateRememberedValue(rememberedValue);
            }
            $composer.endReplaceableGroup();
            buttonStyles.FilledButton(buttonText, buttonModifier, false, false, 0, null, null, (Function0) rememberedValue, $composer, ButtonStyles.$stable << 24 | 0x30, 124);
            com.mbridge.msdk.dycreator.baseview.a_2.c($composer, false, true, false, false);
        }
        // A null result means no restart is registered. Otherwise the scope gets a lambda that
        // reruns this function with the captured modifier and onSearchClick.
        ScopeUpdateScope scopeUpdater = $composer.endRestartGroup();
        if (scopeUpdater != null) {
            final class RecomposeEmptyFavourites extends Lambda implements Function2 {
                public RecomposeEmptyFavourites() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer nextComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // changed | 1 sets bit 0, which the 0x5B skip mask includes, so the flags
                    // passed to the rerun are not the plain equal-value pattern of 18.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    EmptyFavouritesKt.EmptyFavourites(modifier, onSearchClick, nextComposer, changedFlags);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new RecomposeEmptyFavourites());
        }
    }
}
