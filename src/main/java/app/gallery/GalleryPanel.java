/*
 * Composes the listing gallery: a horizontal pager over the items, drawn with GalleryContent,
 * inside a constraint layout that can overlay a "current / total" page counter at the bottom end.
 * show resolves defaults from the mask i3 and remembers a PagerState whose page count comes from
 * ItemCount. It also remembers the Measurer, the ConstraintLayoutScope and a boolean state, which
 * LayoutHelpers.rememberRemeasurer turns into the measure policy. PagerContent builds the pager
 * box and the optional counter against that shared scope. ShowUpdater lets Compose restart show
 * with the same arguments.
 */
package app.gallery;

import androidx.appcompat.widget.o1_2;
import androidx.compose.foundation.e_2;
import androidx.compose.foundation.layout.i_2;
import androidx.fragment.app.r0_2;

import androidx.compose.foundation.layout.BoxKt;

import app.theme.Dimens;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import contexts.ContentCalls;

import androidx.compose.foundation.layout.g_2;

import ui.component.counter.PageCounter;

import k1.NodeUpdateHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import app.state.StateFactory;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.g_2;

import androidx.compose.ui.unit.Dp;

import ui.component.pager.SmgHorizontalPagerKt;
import ui.text.layout.LayoutHelpers;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.constraintlayout.compose.Measurer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class GalleryPanel {

    /**
     * i3 is the default mask: bits 2 through 128 mark that modifier, i, f, z, z2, function2 and
     * function1 were omitted. i2 carries the changed flags, three bits per parameter starting at
     * bit 1.
     */
    public static final void show(final List<? extends GalleryItem> items, Modifier modifier, int i, float f, final boolean z, final boolean z2, final Function2<? super Integer, ? super List<? extends GalleryItem>, Unit> function2, final Function1<? super Integer, Unit> function1, Composer composer, final int i2, final int i3) {
        Intrinsics.checkNotNullParameter(items, "items");
        Composer startRestartGroup = composer.startRestartGroup(1128252780);
        int i4 = i3 & 2;
        Modifier modifier2 = Modifier.Companion;
        Modifier modifier3 = i4 != 0 ? modifier2 : modifier;
        int i5 = (i3 & 4) != 0 ? 0 : i;
        int changedFlags;
        // When f is omitted it becomes the theme's default padding. Masking with -7169 (every bit
        // except 7168) then clears bits 10–12, the flags of this fourth parameter, because the
        // caller's value no longer applies.
        if ((i3 & 8) != 0) {
            f = ((Dp) Dimens.defaultPadding.getValue()).getValue();
            changedFlags = i2 & -7169;
        } else {
            changedFlags = i2;
        }
        // z and z2 default to true and both callbacks default to null. Without a callback, the
        // pager box gets no PageChangeAction.
        boolean z3 = (i3 & 16) != 0 ? true : z;
        boolean z4 = (i3 & 32) != 0 ? true : z2;
        Function2<? super Integer, ? super List<? extends GalleryItem>, Unit> function22 = (i3 & 64) != 0 ? null : function2;
        final Function1<? super Integer, Unit> function12 = (i3 & 128) != 0 ? null : function1;
        // Supplies the page count. A list that is exactly one NoImage counts as 1; otherwise only
        // ImageItems are counted. So [NoImage] gives 1, [Image, Image] gives 2 and an empty list
        // gives 0.
        final class ItemCount extends Lambda implements Function0 {
            public ItemCount() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                int i6 = 1;
                if (!(items.size() == 1 && CollectionsKt.first(items) instanceof GalleryItem.NoImage)) {
                    Iterable<? extends GalleryItem> iterable = items;
                    ArrayList result = new ArrayList();
                    for (Object obj : iterable) {
                        if (obj instanceof GalleryItem.ImageItem) {
                            result.add(obj);
                        }
                    }
                    i6 = result.size();
                }
                return Integer.valueOf(i6);
            }
        }
        // Starts at page i5 with no offset fraction, and takes ItemCount as its page-count
        // function instead of a fixed number.
        PagerState pagerState = PagerStateKt.rememberPagerState(i5, 0.0F, new ItemCount(), startRestartGroup, 0, 2);
        Modifier padded = i_2.f(i_2.c(modifier3));
        // Each of the next three slots is built only when the remembered value is
        // Composer.Companion.getEmpty(), then stored. This way the Measurer (built with the
        // current LocalDensity), the ConstraintLayoutScope and the state initialised to false
        // survive recompositions.
        startRestartGroup.startReplaceableGroup(-270267587);
        startRestartGroup.startReplaceableGroup(-3687241);
        Object rememberedValue = startRestartGroup.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedValue == empty) {
            rememberedValue = new Measurer((androidx.compose.ui.unit.Density) startRestartGroup.consume(CompositionLocalsKt.getLocalDensity()));
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        final Measurer measurer = (Measurer) rememberedValue;
        startRestartGroup.startReplaceableGroup(-3687241);
        Object rememberedValue2 = startRestartGroup.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new ConstraintLayoutScope();
            startRestartGroup.updateRememberedValue(rememberedValue2);
        }
        startRestartGroup.endReplaceableGroup();
        final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedValue2;
        startRestartGroup.startReplaceableGroup(-3687241);
        Object rememberedValue3 = startRestartGroup.rememberedValue();
        if (rememberedValue3 == empty) {
            rememberedValue3 = StateFactory.mutableStateOf(Boolean.FALSE);
            startRestartGroup.updateRememberedValue(rememberedValue3);
        }
        startRestartGroup.endReplaceableGroup();
        // The first element of the returned Pair is the MeasurePolicy that Layout uses at the end.
        Pair rememberRemeasurer = LayoutHelpers.rememberRemeasurer(constraintLayoutScope, (MutableState) rememberedValue3, measurer, startRestartGroup);
        MeasurePolicy measurePolicy = (MeasurePolicy) rememberRemeasurer.getFirst();
        Function0 function0 = (Function0) rememberRemeasurer.getSecond();
        // Registers the remembered Measurer as the design-info provider in the layout's semantics.
        final class PagerSemantics extends Lambda implements Function1 {
            public PagerSemantics() {
                super(1);
            }

            @Override // cx.Function1
            public final Object invoke(Object obj) {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                return Unit.INSTANCE;
            }
        }
        Modifier semantics = SemanticsModifierKt.semantics(padded, false, new PagerSemantics());
        // f is reassigned above, so it is copied into f2, and the callback into function23, so
        // that the local class can capture them.
        float f2 = f;
        Function2<? super Integer, ? super List<? extends GalleryItem>, Unit> function23 = function22;
        // Runs whenever Layout composes its children. It lays out a centred box holding the pager
        // and, unless the list is just the NoImage placeholder or z4 is false, a second box with
        // the page counter.
        final class PagerContent extends Lambda implements Function2 {
            public PagerContent() {
                super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public final Object invoke(Object obj, Object obj2) {
                Composer composer2 = (Composer) obj;
                // A masked value of 2 means nothing changed, so a skipping composer reuses the
                // last output.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ConstraintLayoutScope constraintLayoutScope2 = constraintLayoutScope;
                    // The shared scope is cleared before refs are created, so each pass starts
                    // with no constraints and component1 becomes the counter's reference.
                    constraintLayoutScope2.reset();
                    final ConstrainedLayoutReference component1 = constraintLayoutScope2.createRefs().component1();
                    Modifier padded2 = i_2.f(Modifier.Companion);
                    final float f3 = f2;
                    Modifier b = g_2.g(padded2, f3, f3);
                    Function2<? super Integer, ? super List<? extends GalleryItem>, Unit> function24 = function23;
                    final PagerState pagerStateHolder = pagerState;
                    final List<? extends GalleryItem> list = items;
                    // b is wrapped with a PageChangeAction only when a callback exists. That
                    // action reads the pager's current page at the moment it runs.
                    if (function24 != null) {
                        b = e_2.c(b, null, new PageChangeAction(function24, (PagerState) pagerStateHolder, list), 7);
                    }
                    composer2.startReplaceableGroup(733328855);
                    // The outer box centres its content and does not pass min constraints on to
                    // it.
                    MeasurePolicy content = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope = composer2.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> text = ModifierNodeHelper.materializerOf(b);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        r0_2.C();
                        throw null;
                    }
                    // A node is created only on first insertion; later passes call useNode and
                    // reuse it.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    app.state.o3_2.a(composer2, content, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.state.o3_2.a(composer2, currentCompositionLocalScope, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setInit = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only for a new node or when the stored hash differs.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        android.support.v4.media.session.a_2.d(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setInit);
                    }
                    ContentCalls.invokeContent(0, text, app.state.p2_2.of(composer2), composer2, 2058660585);
                    // True only when z3 is set and there is more than one item, so a single item,
                    // including the placeholder, never turns it on.
                    boolean z6 = z3 && items.size() > 1;
                    List<? extends GalleryItem> list2 = items;
                    PagerState pagerState2 = (PagerState) pagerState;
                    int i6 = i5;
                    Function1<? super Integer, Unit> function13 = function12;
                    ComposableLambda content2 = GalleryContent.content;
                    int i7 = changedFlags;
                    // Changed flags are forwarded by shifting. The flags of i, bits 7–9, move left
                    // 3 to bits 10–12 (7168), the pager's fourth argument. The flags of function1,
                    // bits 22–24, move right 6 to bits 16–18 (458752), its sixth argument.
                    SmgHorizontalPagerKt.SmgHorizontalPager(list2, pagerState2, null, i6, false, function13, z6, (Function3) content2, composer2, ((i7 << 3) & 7168) | 12582920 | ((i7 >> 6) & 458752), 20);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.startReplaceableGroup(-958013732);
                    // This test uses the whole list, while ItemCount counts only ImageItems.
                    if (!(list.size() == 1 && CollectionsKt.first(list) instanceof GalleryItem.NoImage) && z4) {
                        // The counter box is placed against component1 using IndicatorConstraints.
                        Modifier constrainAs = constraintLayoutScope2.constrainAs(Modifier.Companion, component1, IndicatorConstraints.instance);
                        composer2.startReplaceableGroup(733328855);
                        MeasurePolicy content3 = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash2 = composer2.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalScope2 = composer2.getCurrentCompositionLocalMap();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> text2 = ModifierNodeHelper.materializerOf(constrainAs);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        if (NodeUpdateHelper.changedOrInserting(composer2, content3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, currentCompositionLocalScope2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()) || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                            android.support.v4.media.session.a_2.d(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, setInit);
                        }
                        text2.invoke(app.state.p2_2.of(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        // Turns the zero-based page into a one-based label, wrapped by the modulo.
                        // For example, page 4 with 3 items gives 4 % 3 + 1 = 2, shown as "2 / 3".
                        int size = (((PagerState) pagerStateHolder).getCurrentPage() % list.size()) + 1;
                        PageCounter.INSTANCE.Content(null, size + " / " + list.size(), composer2, 512, 1);
                        o1_2.g(composer2);
                    }
                    composer2.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
        }
        PagerContent pagerContent = new PagerContent();
        // These effectively final copies of the resolved arguments are captured by ShowUpdater.
        Modifier modifier4 = modifier3;
        int i6 = i5;
        float f3 = f;
        boolean z5 = z3;
        boolean z6 = z4;
        Function2<? super Integer, ? super List<? extends GalleryItem>, Unit> function24 = function22;
        Function1<? super Integer, Unit> function13 = function12;
        ModifierNodeHelper.Layout(semantics, x1.b_2.b(startRestartGroup, -819894182, pagerContent), measurePolicy, startRestartGroup, 48, 0);
        startRestartGroup.endReplaceableGroup();
        // A scope is returned only when this call can be restarted; ShowUpdater is then registered
        // on it.
        ScopeUpdateScope endRestartGroupScope = startRestartGroup.endRestartGroup();
        if (endRestartGroupScope != null) {
            final class ShowUpdater extends Lambda implements Function2 {

                public ShowUpdater() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Calls show again with the same arguments and mask. updateChangedFlags(i2 |
                    // 1) sets bit 0 so the rerun is forced rather than skipped.
                    GalleryPanel.show(items, modifier4, i6, f3, z5, z6, function24, function13, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroupScope.updateScope(new ShowUpdater());
        }
    }
}
