/*
 * Builds the listing's main-information block in Compose: a title, then one label-value row per
 * characteristic in a fixed order, then an optional button for the project website.
 * showCharacteristics drives the whole block. Each row goes through showTextRow for plain strings,
 * or straight to showRow for values formatted by formatUnitLabel, and any row whose value ends up
 * null is left out entirely. Change flags computed at the top let a recomposition skip the whole
 * column when neither the model nor the callback changed. The restart lambda at the end re-runs it
 * with the same arguments.
 */
package detail;

import androidx.appcompat.widget.o1_2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.fragment.app.r0_2;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.ContentInvoker;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import measure.ModifierNodeHelper;
import app.compose.NodeHelper;
import app.compose.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.layout.LayoutUtils;
import formatting.ListingFormatter;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import app.text.TextComposables;
import app.theme.SmgDimens;
import app.ui.button.ButtonStyles;

import ch.quaravik.mobile.R;

import group.swissmarketplace.ui.utils.UnitLabelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listing.detail.items.DetailItem;

import sdk.util.AbsDrawCallHandlerFactory;
import androidx.compose.foundation.layout.Arrangement;
import sdk.util.ColumnMeasurePolicy;
import sdk.util.Spacers;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class ProjectInfoSection {
    /**
     * Emits one row and returns Unit only when annotatedString is non-null; with null it emits
     * nothing inside its group and returns null. Parameter i carries the label's change flags,
     * which are forwarded to the first text call.
     */
    public static final Unit showRow(final String str, final AnnotatedString annotatedString, Composer composer, final int i) {
        Unit unit;
        // The replaceable group wraps both branches, so the slot table stays aligned whether or
        // not the row appears.
        composer.startReplaceableGroup(793493360);
        if (annotatedString != null) {
            Modifier.Companion companion = Modifier.Companion;
            // Of the four spacing values, only the second is non-zero, taken from the 12
            // dimension, so rows are spaced apart along one side only.
            Modifier then = androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.f(companion), 0.0f, SmgDimens.getDimen12(), 0.0f, 0.0f, 13);
            composer.startReplaceableGroup(693286680);
            // Children run from the start edge and align to the top, but the two texts below
            // override vertical placement with the first baseline.
            MeasurePolicy rememberRowMeasurePolicy = RowMeasurePolicy.rememberRowMeasurePolicy(Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 function0 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = ModifierNodeHelper.materializerOf(then);
            // The row node is created only when the applier is an Applier; otherwise the method
            // does not return normally.
            if (composer.getApplier() instanceof Applier) {
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(function0);
                } else {
                    composer.useNode();
                }
                app.state.o3_2.a(composer, rememberRowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.state.o3_2.a(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setInit = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only for a new node or when the remembered value differs
                // from the current hash.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    android.support.v4.media.session.a_2.d(compositeKeyHash, composer, compositeKeyHash, setInit);
                }
                ContentInvoker.invoke(0, materializerOf, app.state.p2_2.of(composer), composer, 2058660585);
                RowScopeInstance weightScope = RowScopeInstance.INSTANCE;
                TextComposables textComposables = TextComposables.INSTANCE;
                // Label and value each take weight 1 with fill set, so they split the width left
                // after the spacer evenly, and each takes its whole share even when its text is
                // shorter.
                Modifier weight = weightScope.weight(companion, 1.0f, true);
                // Both texts align on their first baseline, so label and value line up even when
                // their text styles differ in size.
                AlignmentLine alignmentLine = androidx.compose.ui.layout.AlignmentLineKt.getFirstBaseline();
                // (i & 14) keeps only the caller's bits for str, the first parameter, and hands
                // them on as StyledText's own first-parameter bits.
                textComposables.StyledText(str, weight.then(new WithAlignmentLineElement(alignmentLine)), 0, null, 0L, null, 0, 0, 0, false, composer, (i & 14) | 0, 0, 1020);
                Spacers.emptyContent(androidx.compose.foundation.layout.i_2.r(companion, SmgDimens.getDimen16()), composer);
                textComposables.AnnotatedLabel(annotatedString, weightScope.weight(companion, 1.0f, true).then(new WithAlignmentLineElement(alignmentLine)), 0, null, 0L, 0, 0, 0, false, composer, 0, 508);
                o1_2.g(composer);
                unit = Unit.INSTANCE;
            } else {
                r0_2.C();
                throw null;
            }
        } else {
            unit = null;
        }
        composer.endReplaceableGroup();
        return unit;
    }

    /**
     * Shows a row only when str2 is non-null and ListingFormatter.formatText returns non-null for
     * it. The result becomes an AnnotatedString with empty span and paragraph style lists.
     * Example: str2 = null skips both the formatting and the row, and a value that the formatter
     * maps to null also shows nothing.
     */
    public static final void showTextRow(String str, String str2, Composer composer) {
        composer.startReplaceableGroup(1928488766);
        String str3 = null;
        if (str2 != null) {
            str3 = ListingFormatter.formatText(str2);
        }
        if (str3 != null) {
            showRow(str, new AnnotatedString(str3, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()), composer, 0);
        }
        composer.endReplaceableGroup();
    }

    /**
     * model and onProjectWebClicked must be non-null. Parameter i carries the caller's change
     * flags: the bits under mask 14 belong to model and those under 112 to the callback.
     */
    public static final void showCharacteristics(final DetailItem.ContentItem.Main model, final Function1<? super String, Unit> onProjectWebClicked, Composer composer, final int i) {
        int changed = i;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onProjectWebClicked, "onProjectWebClicked");
        Composer startRestartGroup = composer.startRestartGroup(-195621147);
        // When the caller gave no bits for model, they are computed here: 4 if the composer saw a
        // different model, 2 if it is the same one.
        if ((i & 14) == 0) {
            if (!startRestartGroup.changed(model)) {
                changed = 2 | i;
            } else {
                changed = 4 | i;
            }
        }
        int i2 = changed;
        // The callback gets 32 when its instance changed and 16 otherwise; changedInstance
        // compares by identity, not by equals.
        if ((i & 112) == 0) {
            i2 |= startRestartGroup.changedInstance(onProjectWebClicked) ? 32 : 16;
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6, and 18 means both parameters reported "same" with
        // no forced run. Example: the same model and the same callback give 2 | 16 = 18, so when
        // the composer can skip, the column stays as it was. A changed model gives 4 | 16 = 20,
        // and 20 & 91 = 16, so the column recomposes.
        if (!((i2 & 91) == 18 && startRestartGroup.getSkipping())) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddingSymmetric = androidx.compose.foundation.layout.g_2.h(companion, SmgDimens.getDimen16(), 0.0f, 2);
            startRestartGroup.startReplaceableGroup(-483455358);
            // Rows stack from the top and align to the start edge.
            MeasurePolicy rememberColumnMeasurePolicy = ColumnMeasurePolicy.rememberColumnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int i3 = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositeKeyHash = startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 function0 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = ModifierNodeHelper.materializerOf(paddingSymmetric);
            // As in showRow, the column node is emitted only when an Applier is present.
            if (startRestartGroup.getApplier() instanceof Applier) {
                startRestartGroup.startNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(function0);
                } else {
                    startRestartGroup.useNode();
                }
                app.state.o3_2.a(startRestartGroup, rememberColumnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.state.o3_2.a(startRestartGroup, currentCompositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setInit = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(i3))) {
                    NodeHelper.writeIntAndField(i3, startRestartGroup, i3, setInit);
                }
                AbsDrawCallHandlerFactory.invoke(0, materializerOf, app.state.p2_2.of(startRestartGroup), startRestartGroup, 2058660585);
                // The section title comes first and is shown even when every row below is left
                // out.
                TextComposables.INSTANCE.SecondaryStyledBody(LayoutUtils.getStringFromContext(R.string.detail_mainInformation_title, startRestartGroup), null, 0, null, 0L, null, 0, 0, 0, false, startRestartGroup, 0, 0, 1022);
                // In the plain rows, each label is a string resource and each value a string, and
                // a row is shown only when formatText yields a value for it.
                showTextRow(LayoutUtils.getStringFromContext(R.string.detail_availableFrom, startRestartGroup), model.availableDate, startRestartGroup);
                showTextRow(LayoutUtils.getStringFromContext(R.string.search_propertySubType_fieldName, startRestartGroup), model.type, startRestartGroup);
                showTextRow(LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_numberOfApartments, startRestartGroup), model.numberOfApartments, startRestartGroup);
                showTextRow(LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_numberOfToilets, startRestartGroup), model.numberOfToilets, startRestartGroup);
                showTextRow(LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_numberOfToiletsGuest, startRestartGroup), model.numberOfToiletsGuest, startRestartGroup);
                showTextRow(LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_numberOfBathrooms, startRestartGroup), model.numberOfBathrooms, startRestartGroup);
                showTextRow(LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_numberOfShowers, startRestartGroup), model.numberOfShowers, startRestartGroup);
                showTextRow(LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_floor, startRestartGroup), model.floor, startRestartGroup);
                // Counts stored as Long become text through toString: for example, 4L becomes "4",
                // and a null count drops the row.
                String stringFromContext = LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_numberOfFloors, startRestartGroup);
                Long l = model.numFloor;
                showTextRow(stringFromContext, l == null ? null : l.toString(), startRestartGroup);
                String stringFromContext2 = LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_livingSpace, startRestartGroup);
                // formatUnitLabel is composable and runs only when its value is non-null, so each
                // call sits in its own replaceable group. This keeps slot positions stable whether
                // or not it runs.
                startRestartGroup.startReplaceableGroup(-376173713);
                String str = model.livingSpace;
                // The second argument is an integer code for formatUnitLabel. livingSpace,
                // totalFloorSpace, singleFloorSpace, lotSize and buildingFloorSize all pass 2;
                // cubage passes 3, the two height rows 1, floorLoad 6, the two capacity rows 4 and
                // grossPremium 5. A null value yields a null label, which showRow skips.
                AnnotatedString formatUnitLabel = str == null ? null : UnitLabelKt.formatUnitLabel(str, 2, null, startRestartGroup, 2);
                startRestartGroup.endReplaceableGroup();
                showRow(stringFromContext2, formatUnitLabel, startRestartGroup, 0);
                String stringFromContext3 = LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_totalFloorSpace, startRestartGroup);
                startRestartGroup.startReplaceableGroup(-376173516);
                String str2 = model.totalFloorSpace;
                AnnotatedString formatUnitLabel2 = str2 == null ? null : UnitLabelKt.formatUnitLabel(str2, 2, null, startRestartGroup, 2);
                startRestartGroup.endReplaceableGroup();
                showRow(stringFromContext3, formatUnitLabel2, startRestartGroup, 0);
                String stringFromContext4 = LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_singleFloorSpace, startRestartGroup);
                startRestartGroup.startReplaceableGroup(-376173317);
                String str3 = model.singleFloorSpace;
                AnnotatedString formatUnitLabel3 = str3 == null ? null : UnitLabelKt.formatUnitLabel(str3, 2, null, startRestartGroup, 2);
                startRestartGroup.endReplaceableGroup();
                showRow(stringFromContext4, formatUnitLabel3, startRestartGroup, 0);
                String stringFromContext5 = LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_lotSize, startRestartGroup);
                startRestartGroup.startReplaceableGroup(-376173136);
                String str4 = model.lotSize;
                AnnotatedString formatUnitLabel4 = str4 == null ? null : UnitLabelKt.formatUnitLabel(str4, 2, null, startRestartGroup, 2);
                startRestartGroup.endReplaceableGroup();
                showRow(stringFromContext5, formatUnitLabel4, startRestartGroup, 0);
                String stringFromContext6 = LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_buildingFloorSize, startRestartGroup);
                startRestartGroup.startReplaceableGroup(-376172935);
                String str5 = model.buildingFloorSize;
                AnnotatedString formatUnitLabel5 = str5 == null ? null : UnitLabelKt.formatUnitLabel(str5, 2, null, startRestartGroup, 2);
                startRestartGroup.endReplaceableGroup();
                showRow(stringFromContext6, formatUnitLabel5, startRestartGroup, 0);
                String stringFromContext7 = LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_cubage, startRestartGroup);
                startRestartGroup.startReplaceableGroup(-376172756);
                String str6 = model.cubage;
                // Cubage is the only row passing 3, so editing this code touches no other row.
                AnnotatedString formatUnitLabel6 = str6 == null ? null : UnitLabelKt.formatUnitLabel(str6, 3, null, startRestartGroup, 2);
                startRestartGroup.endReplaceableGroup();
                showRow(stringFromContext7, formatUnitLabel6, startRestartGroup, 0);
                String stringFromContext8 = LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_ceilingHeight, startRestartGroup);
                startRestartGroup.startReplaceableGroup(-376172564);
                String str7 = model.ceilingHeight;
                AnnotatedString formatUnitLabel7 = str7 == null ? null : UnitLabelKt.formatUnitLabel(str7, 1, null, startRestartGroup, 2);
                startRestartGroup.endReplaceableGroup();
                showRow(stringFromContext8, formatUnitLabel7, startRestartGroup, 0);
                String stringFromContext9 = LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_hallHeight, startRestartGroup);
                startRestartGroup.startReplaceableGroup(-376172383);
                String str8 = model.hallHeight;
                AnnotatedString formatUnitLabel8 = str8 == null ? null : UnitLabelKt.formatUnitLabel(str8, 1, null, startRestartGroup, 2);
                startRestartGroup.endReplaceableGroup();
                showRow(stringFromContext9, formatUnitLabel8, startRestartGroup, 0);
                String stringFromContext10 = LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_floorLoad, startRestartGroup);
                startRestartGroup.startReplaceableGroup(-376172204);
                String str9 = model.floorLoad;
                AnnotatedString formatUnitLabel9 = str9 == null ? null : UnitLabelKt.formatUnitLabel(str9, 6, null, startRestartGroup, 2);
                startRestartGroup.endReplaceableGroup();
                showRow(stringFromContext10, formatUnitLabel9, startRestartGroup, 0);
                String stringFromContext11 = LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_elevatorCapacity, startRestartGroup);
                startRestartGroup.startReplaceableGroup(-376171994);
                String str10 = model.elevatorCapacity;
                AnnotatedString formatUnitLabel10 = str10 == null ? null : UnitLabelKt.formatUnitLabel(str10, 4, null, startRestartGroup, 2);
                startRestartGroup.endReplaceableGroup();
                showRow(stringFromContext11, formatUnitLabel10, startRestartGroup, 0);
                String stringFromContext12 = LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_craneCapacity, startRestartGroup);
                startRestartGroup.startReplaceableGroup(-376171804);
                String str11 = model.craneCapacity;
                AnnotatedString formatUnitLabel11 = str11 == null ? null : UnitLabelKt.formatUnitLabel(str11, 4, null, startRestartGroup, 2);
                startRestartGroup.endReplaceableGroup();
                showRow(stringFromContext12, formatUnitLabel11, startRestartGroup, 0);
                String stringFromContext13 = LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_grossPremium, startRestartGroup);
                startRestartGroup.startReplaceableGroup(-376171616);
                String str12 = model.grossPremium;
                AnnotatedString formatUnitLabel12 = str12 == null ? null : UnitLabelKt.formatUnitLabel(str12, 5, null, startRestartGroup, 2);
                startRestartGroup.endReplaceableGroup();
                showRow(stringFromContext13, formatUnitLabel12, startRestartGroup, 0);
                String stringFromContext14 = LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_yearBuilt, startRestartGroup);
                Long l2 = model.yearBuilt;
                // Years also go through toString: for example, 1998L becomes "1998", and a null
                // year drops the row.
                showTextRow(stringFromContext14, l2 == null ? null : l2.toString(), startRestartGroup);
                String stringFromContext15 = LayoutUtils.getStringFromContext(R.string.Listing_Characteristics_yearLastRenovated, startRestartGroup);
                Long l3 = model.lastRenovated;
                showTextRow(stringFromContext15, l3 == null ? null : l3.toString(), startRestartGroup);
                // Empty content sized from the 16 dimension separates the rows from the optional
                // button.
                Spacers.emptyContent(androidx.compose.foundation.layout.i_2.g(companion, SmgDimens.getDimen16()), startRestartGroup);
                String str13 = model.projectUrl;
                // When formatText returns null, no button is drawn. The click passes on the
                // formatted text rather than the raw projectUrl.
                final String formatText = ListingFormatter.formatText(str13);
                // This group keeps the slots stable whether or not the button appears.
                startRestartGroup.startReplaceableGroup(1056413805);
                if (formatText != null) {
                    ButtonStyles buttonStyles = ButtonStyles.INSTANCE;
                    String label = LayoutUtils.getStringFromContext(R.string.detail_button_projectWebsite, startRestartGroup);
                    Function2 icon = ExternalLinkIcon.content;
                    startRestartGroup.startReplaceableGroup(511388516);
                    // Both changed calls always run because | does not short-circuit. Each call
                    // records its argument in the slot table, so skipping the second would shift
                    // later slots.
                    boolean changedArgs = startRestartGroup.changed(onProjectWebClicked) | startRestartGroup.changed(formatText);
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    // A new click lambda is built only when the callback or the URL changed, or
                    // when nothing is remembered yet. Otherwise the button keeps the same lambda
                    // instance across unchanged recompositions.
                    if (changedArgs || rememberedValue == Composer.Companion.getEmpty()) {
                        final class ProjectWebClick extends Lambda implements Function0 {
                            ProjectWebClick() {
                                super(0);
                            }

                            @Override
                            public final Object invoke() {
                                // Passes the formatted URL captured when this lambda was
                                // remembered.
                                onProjectWebClicked.invoke(formatText);
                                return Unit.INSTANCE;
                            }
                        }
                        rememberedValue = new ProjectWebClick();
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    startRestartGroup.endReplaceableGroup();
                    // The button shows the project-website label, uses ExternalLinkIcon.content as
                    // its icon and runs the remembered lambda on click.
                    buttonStyles.TextButton(label, null, false, false, 0, icon, null, (Function0) rememberedValue, startRestartGroup, 196608 | ButtonStyles.$stable << 24, 94);
                    Unit unit = Unit.INSTANCE;
                }
                com.mbridge.msdk.dycreator.baseview.a_2.c(startRestartGroup, false, false, true, false);
                startRestartGroup.endReplaceableGroup();
            } else {
                r0_2.C();
                throw null;
            }
        } else {
            // On a skipped pass, the composer keeps the output of the previous composition.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A non-null scope means this call can be invalidated; the lambda then re-runs it with the
        // same model and callback.
        if (endRestartGroup != null) {
            final class CharacteristicsRestart extends Lambda implements Function2 {
                CharacteristicsRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // i | 1 sets bit 0, the force bit, which mask 91 keeps, so (flags & 91) can no
                    // longer equal 18 and the re-run cannot take the skip branch.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
                    ProjectInfoSection.showCharacteristics(model, onProjectWebClicked, composer2, changedFlags);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new CharacteristicsRestart());
        }
    }

    /** The project section under the name the detail list calls. */
    public static final void Content(listing.detail.items.DetailItem.ContentItem.Main model, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onProjectWebClicked, androidx.compose.runtime.Composer composer, int changed) {
        // Delegates with the caller's flags unchanged.
        showCharacteristics(model, onProjectWebClicked, composer, changed);
    }
}
