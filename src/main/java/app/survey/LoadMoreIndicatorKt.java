/*
 * Draws the load-more footer: a horizontally centred column that holds a spacer and a padded box
 * containing the localized load-more text. Each layout node is built in the same order: open
 * groups, get a measure policy, create the node on first insertion or reuse it afterwards, then
 * set the measure policy, composition locals and key hash before composing content. The function
 * sits in a restart group, and when an update scope is returned it registers a block that calls
 * LoadMoreIndicator again so the indicator can be recomposed on its own.
 */
package app.survey;

import sdk.util.i1_2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.r0_2;

import strings.StringResources;
import app.ui.components.Spacers;
import app.text.TextComposables;
import app.theme.Dimens;

import ch.quaravik.mobile.R;

import oh.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state.o3_2;
import app.state.p2_2;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class LoadMoreIndicatorKt {

    public static final void LoadMoreIndicator(Composer composer, int changed) {

        // The fixed key lets this function's group be found at the same slot on each
        // recomposition; it pairs with endRestartGroup at the bottom, which both the skip path and
        // the run path reach.
        Composer restartComposer = composer.startRestartGroup(1299487810);

        // With changed equal to 0 and a skipping composer, the whole body is skipped; any other
        // value, such as the one from the restart block, makes it run.
        if (changed != 0 || !restartComposer.getSkipping()) {

            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();

            Modifier.Companion companion = Modifier.Companion;

            Modifier columnModifier = androidx.compose.foundation.layout.i_2.f(companion);

            restartComposer.startReplaceableGroup(-483455358);

            // Column policy with top arrangement and the centred horizontal alignment above, so
            // the children stack from the top.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(

                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),

                    horizontalAlignment,

                    restartComposer, 0

            );

            restartComposer.startReplaceableGroup(-1323940314);

            // The key hash and composition locals are read before the node exists so that they can
            // be written into it below.
            int columnKeyHash = restartComposer.getCompoundKeyHash();

            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();

            // The constructor and the setter functions fetched here are reused for the box node
            // further down.
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = v2.r_2.b(columnModifier);

            Applier<?> applier = restartComposer.getApplier();

            if (!(applier instanceof Applier)) {

                r0_2.C();

                throw null;

            } else {

                restartComposer.startReusableNode();

                // While inserting, a new node is created from the constructor; otherwise the node
                // already at this position is reused, so the setters below update it instead of
                // adding a second one.
                if (restartComposer.getInserting()) {

                    restartComposer.createNode(nodeConstructor);

                } else {

                    restartComposer.useNode();

                }



                Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();

                o3_2.a(restartComposer, columnPolicy, setMeasurePolicy);

                Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();

                o3_2.a(restartComposer, columnLocalMap, setLocalMap);

                Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();

                // The key hash is written only when inserting or when the remembered value
                // differs; a reused node with an unchanged hash skips this write.
                if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), columnKeyHash)) {

                    g_2.c(columnKeyHash, restartComposer, columnKeyHash, setKeyHash);

                }



                // columnContent, built from the column modifier, is passed to i1_2.c with the
                // composer before any child is emitted, in the same order used for the box below.
                i1_2.c(0, columnContent, app.state.p2_2.of(restartComposer), restartComposer, 2058660585);

                // First child of the column: a spacer given null and zero arguments.
                Spacers.INSTANCE.spacer(

                        null, 0.0F, 0.0F, 0L, restartComposer, 0, 15

                );

                // The box modifier comes from g_2.h with 0 and Dimens.getDimen16().
                Modifier boxModifier = androidx.compose.foundation.layout.g_2.h(

                        companion, 0.0F, Dimens.getDimen16(), 1

                );

                restartComposer.startReplaceableGroup(733328855);

                // The box policy aligns content to top-start, and false means minimum constraints
                // are not passed on to the content.
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, restartComposer, 0);

                restartComposer.startReplaceableGroup(-1323940314);

                int boxKeyHash = restartComposer.getCompoundKeyHash();

                CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();

                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = v2.r_2.b(boxModifier);

                if (!(applier instanceof Applier)) {

                    r0_2.C();

                    throw null;

                } else {

                    restartComposer.startReusableNode();

                    // The same create-or-reuse step as for the column, now for the box node, with
                    // the setters fetched earlier.
                    if (restartComposer.getInserting()) {

                        restartComposer.createNode(nodeConstructor);

                    } else {

                        restartComposer.useNode();

                    }



                    o3_2.a(restartComposer, boxPolicy, setMeasurePolicy);

                    o3_2.a(restartComposer, boxLocalMap, setLocalMap);

                    if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), boxKeyHash)) {

                        g_2.c(boxKeyHash, restartComposer, boxKeyHash, setKeyHash);

                    }



                    i1_2.c(0, boxContent, app.state.p2_2.of(restartComposer), restartComposer, 2058660585);

                    // The text comes from the Search_General_loadMore string resource and is
                    // resolved through the composer.
                    TextComposables.INSTANCE.StyledText(

                            StringResources.getStringFromContext(R.string.Search_General_loadMore, restartComposer),

                            null, 0, null, 0L, null, 0, 0, 0, false, restartComposer, 0, 0, 1022

                    );

                    com.mbridge.msdk.dycreator.baseview.a_2.c(restartComposer, false, true, false, false);

                    com.mbridge.msdk.dycreator.baseview.a_2.c(restartComposer, false, true, false, false);

                }

            }

        } else {

            // On the skip path nothing is emitted, but the restart group is still closed below.
            restartComposer.skipToGroupEnd();

        }



        // endRestartGroup returns null when no recomposition scope is needed, and then no restart
        // block is registered.
        ScopeUpdateScope scopeUpdater = restartComposer.endRestartGroup();

        if (scopeUpdater != null) {

            final class RestartBlock extends Lambda implements Function2 {

                public RestartBlock() {

                    super(2);

                }



                @Override

                public final Object invoke(Object composerObject, Object changedObject) {

                    Composer restartedComposer = (Composer) composerObject;

                    // Re-enters with the captured changed flags ORed with 1 (so 0 becomes 1),
                    // passed through o3_2.c before reaching the new call.
                    LoadMoreIndicator(restartedComposer, o3_2.c(changed | 1));

                    return Unit.INSTANCE;

                }

            }

            scopeUpdater.updateScope(new RestartBlock());

        }

    }



}
