/*
 * Draws the play-video control of a detail screen: a column padded horizontally by dimen16 that
 * holds a spacer, a text button labelled from detail_play_video with PlayIcon.icon and the given
 * onClick, and a divider below. playVideoButton does the work inside a restart group and registers
 * a PlayVideoButtonRecompose so the composer can rerun it with the same onClick. PlayVideoButton
 * only forwards to it.
 */
package detail;

import sdk.util.b2_2;

import androidx.fragment.app.r0_2;

import app.ui.button.ButtonStyles;

import ui.divider.SmgDividerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.layout.LayoutUtils;

import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.theme.Dimens;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

public final class PlayVideoButtonKt {
    /**
     * The body is one restart group keyed 505065419, so the start and end calls must stay balanced
     * on both the compose and the skip branch.
     */
    public static final void playVideoButton(Function0<Unit> onClick, androidx.compose.runtime.Composer composer, int changed) {
        int i;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(505065419);
        // When the caller's flags leave onClick's bits unset, the composer is asked whether the
        // instance changed: 4 is recorded if it did and 2 if not, and the caller's other flags are
        // then merged in.
        if ((changed & 14) == 0) {
            if (startRestartGroup.changedInstance(onClick)) {
                i = 4;
            } else {
                i = 2;
            }
            i |= changed;
        } else {
            i = changed;
        }
        // The body is composed unless onClick is known to be unchanged and the composer may skip.
        // On the skip path, skipToGroupEnd keeps the previous output.
        if ((i & 11) != 2 || !startRestartGroup.getSkipping()) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.g_2.h(companion, Dimens.getDimen16(), 0.0F, 2);
            startRestartGroup.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // The hash and the composition locals are read before the node exists, so they can be
            // written into it below.
            int compoundKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = v2.r_2.b(paddedModifier);
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // On first composition a new layout node is built from the constructor. On later
            // passes the existing node is reused instead.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            o3_2.a(startRestartGroup, columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            o3_2.a(startRestartGroup, currentCompositionLocalScope, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setInit = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the stored value differs, which
            // avoids rewriting it on every recomposition.
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                oh.g_2.c(compoundKeyHash, startRestartGroup, compoundKeyHash, setInit);
            }
            materializer.invoke(app.state.p2_2.of(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            b2_2.a(androidx.compose.foundation.layout.g_2.j(companion, 0.0F, Dimens.getDimen4(), 0.0F, 0.0F, 13), startRestartGroup);
            // The final integer arguments combine bits of i with fixed values and
            // ButtonStyles.gap, and they line up with TextButton's parameter order. Reordering
            // those arguments means recomputing the values.
            ButtonStyles.instance.TextButton(LayoutUtils.getStringFromContext(ch.quaravik.mobile.R.string.detail_play_video, startRestartGroup), null, false, false, 0, PlayIcon.icon, null, onClick, startRestartGroup, ((i << 21) & 29360128) | 196608 | (ButtonStyles.gap << 24), 94);
            SmgDividerKt.SmgDivider(androidx.compose.foundation.layout.g_2.j(companion, 0.0F, Dimens.getDimen8(), 0.0F, Dimens.getDimen12(), 5), startRestartGroup, 0, 0);
            // These end calls close what was opened above, innermost first. Their order must
            // mirror the starts, or the composer's group stack no longer matches.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A lambda is registered only when a scope is returned, so that the composer can rerun
        // this function later.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class PlayVideoButtonRecompose extends Lambda implements Function2 {
                PlayVideoButtonRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The rerun uses the originally captured onClick and changed, with changed's
                    // lowest bit set through o3_2.c.
                    playVideoButton(onClick, restartComposer, o3_2.c(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new PlayVideoButtonRecompose());
        }
    }

    /** The video button under the name the detail list calls. */
    public static final void PlayVideoButton(kotlin.jvm.functions.Function0<kotlin.Unit> onClick, androidx.compose.runtime.Composer composer, int changed) {
        playVideoButton(onClick, composer, changed);
    }
}
