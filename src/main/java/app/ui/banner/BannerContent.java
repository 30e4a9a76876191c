/*
 * Draws the inside of a banner as a top-aligned row. The row holds the leading icon, then a
 * weighted column with an optional title caption and the description text. When a count and a
 * circle color are both present, it ends with a trailing element wired to the dismiss callback.
 * Row and column nodes are emitted by hand through the composer: create or reuse the node, then
 * set the measure policy, composition locals and key hash. Every start call must therefore stay
 * paired with its end call, closing innermost first. Child change flags come from shifting
 * showBanner's two flag words, which arrive in $type and $titleStyle.
 */
package app.ui.banner;

import sdk.util.b2_2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.i_2;
import androidx.fragment.app.r0_2;

import app.theme.Dimens;

import app.layout.LayoutUtils;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n1.w2_2;
import n1.x2_2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;

import app.text.TextComposables;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import v2.r_2;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class BannerContent extends Lambda implements Function2 {
    public final Function0<Unit> $onDismiss;
    public final Integer $rightCount;
    public final androidx.compose.ui.graphics.Color $rightCountCircleColor;
    public final String $title;
    public final long $titleColor;
    /**
     * Holds showBanner's second flag word. Its title-color slot, 14, shifted left by 12 becomes
     * StyledCaption's color slot 57344.
     */
    public final int $titleStyle;
    /**
     * Tint for the leading icon, taken from showBanner's iconTint.
     */
    public final long $tonalColor;
    public final int $tonalIcon;
    /**
     * Holds showBanner's first flag word. The slots for title, description, icon tint and
     * description color are shifted out of it below.
     */
    public final int $type;
    public final String $txtInformation;

    public BannerContent(int tonalIcon, int type, long tonalColor, Integer rightCount, androidx.compose.ui.graphics.Color rightCountCircleColor, Function0<Unit> onDismiss, String title, long titleColor, int titleStyle, String txtInformation, long descriptionColor) {
        super(2);
        this.$tonalIcon = tonalIcon;
        this.$type = type;
        this.$tonalColor = tonalColor;
        this.$rightCount = rightCount;
        this.$rightCountCircleColor = rightCountCircleColor;
        this.$onDismiss = onDismiss;
        this.$title = title;
        this.$titleColor = titleColor;
        this.$titleStyle = titleStyle;
        this.$txtInformation = txtInformation;
        this.$titleStyle$inlined = descriptionColor;
    }

    /**
     * Description text color, passed to StyledText as its color argument.
     */
    public final long $titleStyle$inlined;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // (flags & 11) == 2 means no forced run and slot 0 reports unchanged. Together with
        // getSkipping, this leaves the whole row untouched.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.g_2.f(modifierCompanion, Dimens.getDimen12());
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = r_2.b(rowModifier);
            // When the applier is not a Compose Applier, this path never continues: if the call
            // returns, throw null raises a NullPointerException.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is created with ComposeUiNode's constructor. Later
            // passes reuse the node already at this position.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            o3_2.a(composer, rowMeasurePolicy, setFactory);
            Function2 setEdge = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            o3_2.a(composer, compositionLocalScope, setEdge);
            Function2 setInit = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key-hash update runs only when the node is new or the remembered value no longer
            // equals compositeKeyHash.
            if (composer.getInserting() || !dx.k_2.c(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                android.support.v4.media.session.a_2.d(compositeKeyHash, composer, compositeKeyHash, setInit);
            }
            g0.g_2.c(0, rowContent, app.state.p2_2.of(composer), composer, 2058660585);
            // The leading icon uses the dismiss content-description string for every banner kind.
            androidx.compose.ui.graphics.painter.Painter painterResource = androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.$tonalIcon, composer, 0);
            String stringFromContext = StringResources_androidKt.stringResource(ch.quaravik.mobile.R.string.Content_Icon_Dismiss, composer, 0);
            int type = this.$type;
            // ((type >> 6) & 7168) moves showBanner's iconTint slot from bits 16-18 to bits 10-12,
            // the fourth argument position, where this call takes the tint.
            x2_2.b(painterResource, stringFromContext, i_2.n(modifierCompanion, Dimens.getDimen24()), this.$tonalColor, composer, ((type >> 6) & 7168) | 8, 0);
            b2_2.a(androidx.compose.foundation.layout.g_2.f(modifierCompanion, Dimens.getDimen12()), composer);
            Modifier modifierFillMaxSize = i_2.f(modifierCompanion);
            float weight = 1;
            // weight is fixed at 1, so this check never throws. With fill true, the text column
            // takes the width left after the icon and spacers.
            if (weight <= 0.0d) {
                throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
            }
            Modifier weightModifier = modifierFillMaxSize.then(new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = r_2.b(weightModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (k1.r0_2.b(composer, columnMeasurePolicy, setFactory, composer, compositionLocalScope2, setEdge) || !dx.k_2.c(composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                android.support.v4.media.session.a_2.d(compositeKeyHash2, composer, compositeKeyHash2, setInit);
            }
            columnContent.invoke(app.state.p2_2.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(1677420138);
            String str = this.$title;
            // The title is optional. When it is null, both the caption and the small gap below it
            // are left out, and the description still renders.
            if (str != null) {
                // (type & 14) reuses the title slot as the caption's first slot. titleColor's slot
                // 14 in the second word, shifted left by 12, becomes 57344, the fifth argument,
                // which is the color.
                TextComposables.INSTANCE.StyledCaption(str, null, 0, null, this.$titleColor, null, 0, 0, 0, false, composer, (type & 14) | ((this.$titleStyle << 12) & 57344), 6, 1006);
                b2_2.a(androidx.compose.foundation.layout.g_2.f(modifierCompanion, Dimens.getDimen4()), composer);
            }
            composer.endReplaceableGroup();
            // ((type >> 3) & 14) moves the description slot from 112 down to 14.
            // descriptionColor's slot 1879048192 >> 15 lands in 57344 for the color argument.
            TextComposables.INSTANCE.StyledText(this.$txtInformation, null, 0, null, this.$titleStyle$inlined, null, 0, 0, 0, false, composer, ((type >> 3) & 14) | ((type >> 15) & 57344), 6, 1006);
            // These ends close, innermost first, the groups and the node opened for the column.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(2056275068);
            Integer count = this.$rightCount;
            // The trailing element needs both a count and a circle color. If either is null, the
            // row ends after the text column.
            if (count != null) {
                androidx.compose.ui.graphics.Color circleColor = this.$rightCountCircleColor;
                if (circleColor != null) {
                    b2_2.a(androidx.compose.foundation.layout.g_2.f(modifierCompanion, Dimens.getDimen16()), composer);
                    composer.startReplaceableGroup(1157296644);
                    // The banner's onClick arrives here as onDismiss, so the trailing element and
                    // the auto-dismiss timer receive the same callback.
                    Function0<Unit> onDismiss = this.$onDismiss;
                    boolean callbackChanged = composer.changed(onDismiss);
                    Object rememberedCallback = composer.rememberedValue();
                    // DismissCallback is re-created only when onDismiss changed or nothing is
                    // stored yet. Otherwise the same instance is reused across recompositions.
                    if (callbackChanged || rememberedCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedCallback = new DismissCallback(onDismiss);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    composer.endReplaceableGroup();
                    // The remembered callback is passed with a modifier sized by getDimen24. The
                    // content lambda receives the count, the first flag word and the circle color.
                    w2_2.a((Function0) rememberedCallback, i_2.n(modifierCompanion, Dimens.getDimen24()), false, null, null, x1.b_2.b(composer, -1509878401, new ResultListHandler(count, type, circleColor)), composer, 196608, 28);
                }
            }
            // The remaining ends close the trailing-element group, then the row's inner group, the
            // row node and its two outer groups.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
