/*
 * Composable body of the sort sheet: a localized title, a divider, a lazy list of sort options,
 * then another divider and a row with a weighted leading element and a Cancel button. The list
 * content comes from SortOptionListBuilder, which receives the selected index, selected sort,
 * items and both callbacks unchanged. The row node is created on first insertion and reused
 * afterwards, with measure policy, composition locals and key hash set in that order. The cancel
 * click is remembered against onCancel, so recompositions with the same callback reuse one
 * DialogDismissAction.
 */
package app.survey;

import sdk.util.b2_2;
import androidx.compose.foundation.layout.RowKt;

import androidx.appcompat.widget.o1_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.r0_2;

import app.cards.SortItem;
import strings.StringResources;
import search.SortOption;
import app.text.TextComposables;
import app.theme.Dimens;
import app.ui.button.ButtonStyles;
import ui.divider.SmgDividerKt;

import ch.quaravik.mobile.R;

import sdk.util.MaterializeHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state.o3_2;
import app.state.p2_2;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class SearchSortSheetContent extends Lambda implements Function2 {

    /**
     * Only passed on to SortOptionListBuilder together with $selectedSort; this class reads
     * neither value itself.
     */
    public final int $selectedIndex;

    public final SortOption $selectedSort;

    public final List<SortItem> $items;

    /**
     * Only forwarded to SortOptionListBuilder; it is not called in this class.
     */
    public final Function1<SortOption, Unit> $onSortSelected;

    /**
     * Used both by the list builder and by the Cancel button through DialogDismissAction.
     */
    public final Function0<Unit> $onCancel;



    /**
     * The argument order differs from the field order: onCancel comes before onSortSelected.
     */
    public SearchSortSheetContent(int selectedIndex, SortOption selectedSort, List items, Function0 onCancel, Function1 onSortSelected) {

        super(2);

        this.$items = items;

        this.$onSortSelected = onSortSelected;

        this.$onCancel = onCancel;

        this.$selectedIndex = selectedIndex;

        this.$selectedSort = selectedSort;

    }



    @Override

    public final Object invoke(Object p1, Object p2) {

        Composer composer = (Composer) p1;

        // Skip check as in the card: flags masked with 0xb equal to 2 (for example 2 or 6) on a
        // skipping composer jump to the group end.
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {

            composer.skipToGroupEnd();

        } else {

            Modifier.Companion companion = Modifier.Companion;

            // The title comes from search_sort_title, with a modifier from g_2.f and
            // Dimens.getDimen16().
            TextComposables.INSTANCE.SecondaryStyledText(

                    StringResources.getStringFromContext(R.string.search_sort_title, composer),

                    androidx.compose.foundation.layout.g_2.f(companion, Dimens.getDimen16()),

                    0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1020

            );

            SmgDividerKt.SmgDivider(null, composer, 0, 1);

            // Every argument other than the content builder and the composer is null or false.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(

                    null, null, null, false, null, null, null, false,

                    new SortOptionListBuilder(

                            this.$selectedIndex,

                            this.$selectedSort,

                            this.$items,

                            this.$onCancel,

                            this.$onSortSelected

                    ),

                    composer, 0, 255

            );

            b2_2.a(

                    androidx.compose.foundation.layout.i_2.g(companion, Dimens.getDimen8()), composer

            );

            SmgDividerKt.SmgDivider(null, composer, 0, 1);

            float endPadding = Dimens.getDimen16();

            // The row modifier comes from g_2.j with 0, getDimen12(), the getDimen16() value,
            // getDimen12() and 1.
            Modifier rowModifier = androidx.compose.foundation.layout.g_2.j(

                    companion,

                    0.0F,

                    Dimens.getDimen12(),

                    endPadding,

                    Dimens.getDimen12(),

                    1

            );

            composer.startReplaceableGroup(693286680);

            // Row policy with start arrangement and top vertical alignment.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(

                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),

                    androidx.compose.ui.Alignment.Companion.getTop(),

                    composer,

                    0

            );

            composer.startReplaceableGroup(-1323940314);

            int compositeKeyHash = composer.getCompoundKeyHash();

            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();

            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = v2.r_2.b(rowModifier);

            if (!(composer.getApplier() instanceof Applier)) {

                r0_2.C();

                throw null;

            } else {

                // First insertion creates the row node; a later pass reuses the node already at
                // this position, so the setters below update it.
                composer.startReusableNode();

                if (composer.getInserting()) {

                    composer.createNode(nodeConstructor);

                } else {

                    composer.useNode();

                }



                o3_2.a(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());

                o3_2.a(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();

                // The key hash is written when inserting or when it differs from the remembered
                // value; an unchanged hash on a reused node skips the write.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {

                    android.support.v4.media.session.a_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);

                }



                // rowContent, built from the row modifier, is passed to
                // MaterializeHelper.materialize before any child is emitted.
                MaterializeHelper.materialize(

                        0, rowContent, app.state.p2_2.of(composer), composer, 2058660585

                );

                // The weight is fixed at 1.0: it passes the must-be-positive check and stays below
                // Float.MAX_VALUE, so LayoutWeightElement receives 1.0 with fill set to true.
                float weight = 1.0F;

                if (weight <= 0.0) {

                    throw new IllegalArgumentException("invalid weight " + 1.0F + "; must be greater than zero");

                }



                // Only a value above Float.MAX_VALUE, that is positive infinity, would be capped;
                // 1.0 stays unchanged.
                if (weight > Float.MAX_VALUE) {

                    weight = Float.MAX_VALUE;

                }



                b2_2.a(new LayoutWeightElement(weight, true), composer);

                ButtonStyles buttonStyles = ButtonStyles.instance;

                String cancelLabel = StringResources.getStringFromContext(

                        R.string.General_cancel, composer

                );

                // The remember step is keyed on onCancel. If composer.changed reports the same
                // callback and the slot holds a value, that DialogDismissAction is reused;
                // otherwise a new one wrapping the current onCancel is stored, so the button does
                // not keep an older callback.
                composer.startReplaceableGroup(1157296644);

                Function0<Unit> onCancel = this.$onCancel;

                boolean cancelChanged = composer.changed(onCancel);

                Object remembered = composer.rememberedValue();

                Function0 onCancelClick;

                if (!cancelChanged && remembered != Composer.Companion.getEmpty()) {

                    onCancelClick = (Function0) remembered;

                } else {

                    onCancelClick = new DialogDismissAction(onCancel);

                    composer.updateRememberedValue(onCancelClick);

                }



                composer.endReplaceableGroup();

                // The label comes from General_cancel, and onCancelClick is the only callback
                // given to the button.
                buttonStyles.LabelButton(

                        cancelLabel,

                        null,

                        false,

                        false,

                        0,

                        null,

                        null,

                        0L,

                        0L,

                        0L,

                        0L,

                        onCancelClick,

                        composer,

                        0,

                        ButtonStyles.gap << 6,

                        2046

                );

                o1_2.g(composer);

            }

        }



        return Unit.INSTANCE;

    }

}
