package app.ui.insert;

import sdk.util.b2_2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.fragment.app.r0_2;

import app.layout.LayoutUtils;
import app.text.AttributedTextKt;
import app.text.ContentFormat;
import app.text.TextComposables;
import app.theme.SmgDimens;
import app.theme.SmgTypographyAsset;
import app.theme.TypographyLocals;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;
import v2.r_2;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

/**
 * Composes the feature box card body: a row holding an image on the left and, beside it, a column
 * with a heading and a Markdown description. Row and column are built by hand with the same
 * sequence of steps. Each opens replaceable groups and a reusable node, creates or reuses the
 * node, and applies the measure policy, composition locals and key hash. Then the children are
 * emitted. Every group and node opened here is closed in reverse order at the end, so the start
 * and end calls must stay paired.
 */
public final class FeatureBoxContent extends Lambda implements Function2 {
   public static final FeatureBoxContent INSTANCE = new FeatureBoxContent();

   public FeatureBoxContent() {
      super(2);
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // When the changed bits masked with 11 equal 2 and the composer can skip, the whole body is
      // skipped and the previous UI is kept.
      if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier modifier = androidx.compose.ui.Modifier.Companion;
         Modifier rowModifier = g_2.f(modifier, SmgDimens.getDimen12());
         composer.startReplaceableGroup(693286680);
         // The row lays out children from the start edge and aligns them to the top.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int rowKey = composer.getCompoundKeyHash();
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         // The same node factory is reused for the column node created further down.
         kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = r_2.b(rowModifier);
         if (composer.getApplier() instanceof androidx.compose.runtime.Applier) {
            composer.startReusableNode();
            // During first composition a new layout node is created; on recomposition the existing
            // node is reused instead.
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy and the resolved composition locals are pushed into the node so
            // layout and locals reflect this composition.
            o3_2.a(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            o3_2.a(composer, rowLocals, setLocals);
            Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered value no longer
            // equals rowKey, which avoids redundant writes on recomposition.
            if (composer.getInserting() || !dx.k_2.c(composer.rememberedValue(), rowKey)) {
               android.support.v4.media.session.a_2.d(rowKey, composer, rowKey, setKey);
            }

            rowContent.invoke(app.state.p2_2.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            Modifier imageModifier = g_2.j(modifier, 0.0F, 0.0F, SmgDimens.getDimen12(), 0.0F, 11);
            // Draws the tenant2tenant drawable with no content description, centred and scaled to
            // fit at full opacity; the imageModifier built above supplies its spacing.
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(ch.quaravik.mobile.R.drawable.tenant2tenant, composer, 0), null, imageModifier,
                  androidx.compose.ui.Alignment.Companion.getCenter(), androidx.compose.ui.layout.ContentScale.Companion.getFit(), 1.0F, null, composer, 48, 120);
            composer.startReplaceableGroup(-483455358);
            // The column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = r_2.b(modifier);
            if (composer.getApplier() instanceof androidx.compose.runtime.Applier) {
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               if (k1.r0_2.b(composer, columnPolicy, setMeasurePolicy, composer, columnLocals, setLocals) || !dx.k_2.c(composer.rememberedValue(), columnKey)) {
                  android.support.v4.media.session.a_2.d(columnKey, composer, columnKey, setKey);
               }

               g0.g_2.c(0, columnContent, app.state.p2_2.of(composer), composer, 2058660585);
               // The heading shows the feature box title string resolved for the current
               // composition.
               TextComposables.INSTANCE.heading(LayoutUtils.stringResource(ch.quaravik.mobile.R.string.Insert_FeatureBox_Quaravik_title, composer), null, 0, null, 0L,
                     null, 2, 1, 0, false, composer, 14155776, 0, 830);
               b2_2.a(i_2.g(modifier, SmgDimens.getDimen4()), composer);
               // The description string is rendered as Markdown in the body1 style read from the
               // typography composition local, so theme changes flow into this text.
               AttributedTextKt.AttributedText(null, LayoutUtils.stringResource(ch.quaravik.mobile.R.string.Insert_FeatureBox_Quaravik_Android_description, composer),
                     ContentFormat.Markdown, null, null, 0L, 0L, null, null, null, 0, 0, null, null,
                     ((SmgTypographyAsset) composer.consume(TypographyLocals.localTypographyAsset)).body1, composer, 384, 0, 16377);
               // These end calls close the column's groups and node before the row's. Removing or
               // reordering one would unbalance the composer's group stack.
               composer.endReplaceableGroup();
               composer.endNode();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               composer.endNode();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
            } else {
               r0_2.C();
               throw null;
            }
         } else {
            r0_2.C();
            throw null;
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
