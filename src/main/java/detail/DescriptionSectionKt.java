/*
 * Renders the listing description block with an optional translation control. descriptionSection
 * nests layout nodes; when the model has text, it draws a title, a translation row if a
 * Translation is supplied, and an expandable text driven by model.isExpanded and onExpandChanged.
 * The translation's status decides both the button label and which text is shown. Status 2 picks a
 * translate-into label, status 1 adds extra elements after the button, and status 3 swaps in the
 * first translated description entry. Clicks go out through onTranslateClicked, and the caller
 * supplies a new Translation to change what is shown.
 */
package detail;

import androidx.fragment.app.r0_2;

import app.layout.LayoutUtils;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import app.text.TextComposables;
import app.theme.SmgDimens;
import app.ui.button.ButtonStyles;
import app.ui.components.Spacers;

import kotlin.jvm.functions.Function1;

import ch.quaravik.mobile.R;

import collections.CollectionsKt2;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import listing.detail.items.DetailItem;
import listing.detail.items.LocalizedText;
import listing.detail.items.Translation;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;


import fenrovio.RtbUtils;

import sdk.util.AdVisibilityHelper;
import androidx.compose.foundation.layout.Arrangement;
import sdk.util.BoxHelper;
import sdk.util.ColumnLayoutHelper;
import sdk.util.ColumnMeasurePolicy;
import sdk.util.RowColumnPolicies;
import sdk.util.SdkUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;
import ui.AlignmentHolder;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class DescriptionSectionKt {
    /**
     * The outer layout node is always emitted. Everything inside depends on model.text being
     * non-null, so a null text yields an empty node with no title or translate button even when
     * translation is set. There is no skip check, so each recomposition of this scope redraws the
     * content.
     */
    public static final void descriptionSection(Translation<LocalizedText> translation, DetailItem.ContentItem.Description model, Function0<Unit> onTranslateClicked, Function1<? super Boolean, Unit> onExpandChanged, Composer composer, int changed) {
        // Declared up front because it is assigned inside the null test on the translated entry
        // further down.
        String targetDescription;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onTranslateClicked, "onTranslateClicked");
        Intrinsics.checkNotNullParameter(onExpandChanged, "onExpandChanged");
        Composer composerImpl = composer.startRestartGroup(-669580211);
        composerImpl.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
        MeasurePolicy measurePolicy = RowColumnPolicies.rowPolicy(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap currentRecomposeScope = composerImpl.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializer = ModifierNodeHelper.materializeModifier(companion);
        // The applier is read once and reused for the checks on every nested node below.
        Applier applier = composerImpl.getApplier();
        if (!(applier instanceof Applier)) {
            r0_2.C();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
        } else {
            composerImpl.useNode();
        }
        // The node setters are fetched once and reused for every nested layout node in this
        // method, since all of them are ComposeUiNode nodes.
        Function2 setFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        app.state.o3_2.a(composerImpl, measurePolicy, setFactory);
        Function2 setEdge = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        app.state.o3_2.a(composerImpl, currentRecomposeScope, setEdge);
        Function2 setInit = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            RtbUtils.writeIntAndField(keyHash, composerImpl, keyHash, setInit);
        }
        ColumnLayoutHelper.setContent(0, modifierMaterializer, app.state.p2_2.of(composerImpl), composerImpl, 2058660585, -1588214327);
        // The untranslated text, which is also the fallback in every case without a usable
        // finished translation.
        String originalDescription = model.text;
        if (originalDescription != null) {
            Modifier paddedModifier = androidx.compose.foundation.layout.g_2.h(companion, SmgDimens.getDimen12(), 0.0F, 2);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy2 = RowColumnPolicies.rowPolicy(verticalArrangement, horizontalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentRecomposeScope2 = composerImpl.getCurrentCompositionLocalMap();
            // The second nesting level is materialized from paddedModifier, and its content is
            // added directly after the node values are set.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializer2 = ModifierNodeHelper.materializeModifier(paddedModifier);
            if (!(applier instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            app.state.o3_2.a(composerImpl, measurePolicy2, setFactory);
            app.state.o3_2.a(composerImpl, currentRecomposeScope2, setEdge);
            // Each nested node compares its own key hash, captured just before it, with the
            // remembered value.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash2))) {
                RtbUtils.writeIntAndField(keyHash2, composerImpl, keyHash2, setInit);
            }
            modifierMaterializer2.invoke(app.state.p2_2.of(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // A third nesting level; the title, the translation row and the text all live inside
            // it.
            Modifier paddedModifier2 = androidx.compose.foundation.layout.g_2.h(companion, SmgDimens.getDimenSmall(), 0.0F, 2);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy3 = RowColumnPolicies.rowPolicy(verticalArrangement, horizontalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash3 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentRecomposeScope3 = composerImpl.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializer3 = ModifierNodeHelper.materializeModifier(paddedModifier2);
            if (!(applier instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            app.state.o3_2.a(composerImpl, measurePolicy3, setFactory);
            app.state.o3_2.a(composerImpl, currentRecomposeScope3, setEdge);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash3))) {
                RtbUtils.writeIntAndField(keyHash3, composerImpl, keyHash3, setInit);
            }
            modifierMaterializer3.invoke(app.state.p2_2.of(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            AdVisibilityHelper.space(androidx.compose.foundation.layout.i_2.g(companion, SmgDimens.getDimenSmall()), composerImpl);
            TextComposables.INSTANCE.title(LayoutUtils.getStringFromContext(R.string.detail_description_title, composerImpl), null, 0, null, 0L, null, 0, 0, 0, false, composerImpl, 0, 0, 1022);
            AdVisibilityHelper.space(androidx.compose.foundation.layout.i_2.g(companion, SmgDimens.getDimen12()), composerImpl);
            // The optional translation row has its own replaceable group, so the row can appear or
            // vanish without disturbing the groups after it.
            composerImpl.startReplaceableGroup(1924231177);
            if (translation != null) {
                Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                composerImpl.startReplaceableGroup(693286680);
                // Unlike the enclosing nodes, this row uses rowMeasurePolicy with start
                // arrangement and vertical centering, so the button and any status elements line
                // up side by side.
                MeasurePolicy measurePolicy4 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash4 = composerImpl.getCompoundKeyHash();
                CompositionLocalMap currentRecomposeScope4 = composerImpl.getCurrentCompositionLocalMap();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializer4 = ModifierNodeHelper.materializeModifier(companion);
                if (!(applier instanceof Applier)) {
                    r0_2.C();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                app.state.o3_2.a(composerImpl, measurePolicy4, setFactory);
                app.state.o3_2.a(composerImpl, currentRecomposeScope4, setEdge);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash4))) {
                    RtbUtils.writeIntAndField(keyHash4, composerImpl, keyHash4, setInit);
                }
                BoxHelper.setContent(0, modifierMaterializer4, app.state.p2_2.of(composerImpl), composerImpl, 2058660585);
                ButtonStyles buttonStyles = ButtonStyles.INSTANCE;
                composerImpl.startReplaceableGroup(1595822218);
                // status is read once and drives three branches by value: the label choice here,
                // the extra elements for 1, and the text choice for 3.
                int status = translation.status;
                String buttonText;
                if (status == 2) {
                    composerImpl.startReplaceableGroup(-1614470537);
                    // Each label branch has its own group key, so a status change swaps groups
                    // cleanly. The status-2 label formats targetLanguage.getDisplayLanguage() into
                    // the string resource; any other status uses the fixed translation-original
                    // string.
                    buttonText = SdkUtils.currentResources(composerImpl).getString(R.string.Detail_Description_Button_translateInto, translation.targetLanguage.getDisplayLanguage());
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-1614470408);
                    buttonText = LayoutUtils.getStringFromContext(R.string.detail_description_translation_buttonTextOriginal, composerImpl);
                    composerImpl.endReplaceableGroup();
                }
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(1157296644);
                // Keyed only on onTranslateClicked, because the lambda captures nothing else; a
                // change of status or language does not rebuild it.
                boolean invalid = composerImpl.changed(onTranslateClicked);
                Object onClick = composerImpl.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    final class TranslateClick extends Lambda implements Function0 {
                        public TranslateClick() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            onTranslateClicked.invoke();
                            return Unit.INSTANCE;
                        }
                    }
                    onClick = new TranslateClick();
                    composerImpl.updateRememberedValue(onClick);
                }
                composerImpl.endReplaceableGroup();
                // The button always carries the translate icon; only its label follows status.
                buttonStyles.textButton(buttonText, null, false, false, 0, TranslateIconHolder.translateIcon, null, (Function0) onClick, composerImpl, (ButtonStyles.gap << 24) | 196608, 94);
                // This group wraps the status-1 extras, keeping later slots aligned whether or not
                // those extras are present.
                composerImpl.startReplaceableGroup(1927010083);
                // A progress indicator is shown while the translation is loading
                if (status == 1) {
                    AdVisibilityHelper.space(androidx.compose.foundation.layout.i_2.r(companion, SmgDimens.getDimen12()), composerImpl);
                    Spacers.INSTANCE.spacer(Modifier.Companion, 0.0F, 0.0F, 0L, composerImpl, 0, 14);
                }
                com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, false, true, false);
                composerImpl.endReplaceableGroup();
                // The gap below the row is drawn only together with the row.
                AdVisibilityHelper.space(androidx.compose.foundation.layout.i_2.g(companion, SmgDimens.getDimen12()), composerImpl);
                Unit unit = Unit.INSTANCE;
            }
            com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
            if (translation != null) {
                // Only LocalizedText.Description entries are kept, in their original order, so the
                // first of them can supply the translated text.
                Iterable<LocalizedText> entries = (Iterable) translation.entries;
                ArrayList arrayList = new ArrayList<>();
                for (Object entry : entries) {
                    if (entry instanceof LocalizedText.Description) {
                        arrayList.add(entry);
                    }
                }
                // firstOrNull yields null when there is no Description entry. A first entry whose
                // value is null also yields null, and later Description entries are not consulted.
                LocalizedText.Description description = (LocalizedText.Description) CollectionsKt2.firstOrNull(arrayList);
                if (description == null || (targetDescription = description.value) == null) {
                    targetDescription = null;
                }
                // The translated text is only used once the translation is done
                if (targetDescription == null || translation.status != 3) {
                    // Worked cases: status 3 with a first Description whose value is T shows T.
                    // Status 3 without such a value, or status 1 or 2 with any value, shows
                    // originalDescription.
                    targetDescription = originalDescription;
                }
            } else {
                // Without a Translation object, the original text is always used.
                targetDescription = originalDescription;
            }
            // The section keeps no expansion state of its own: model.isExpanded decides the
            // display and onExpandChanged is handed through. (changed << 18) & 1879048192 moves
            // the onExpandChanged bits from this function's fourth slot (7168) to the tenth slot
            // of ExpandableText; for example, 4<<10 = 4096 becomes 4<<28 = 1073741824. 48 fills
            // the modifier slot.
            ExpandableDescription.ExpandableText(targetDescription, androidx.compose.foundation.layout.i_2.f(companion), 0, null, 0L, 0, null, null, model.isExpanded, onExpandChanged, composerImpl, ((changed << 18) & 1879048192) | 48, 252);
            com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, true, false, false);
            Unit unit2 = Unit.INSTANCE;
        }
        com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, false, true, false);
        // This closes the outermost group, so the outer node balances even when model.text is null
        // and no nested node was opened.
        composerImpl.endReplaceableGroup();
        // A restart lambda is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            final class DescriptionSectionRestart extends Lambda implements Function2 {
                public DescriptionSectionRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composer2, Object changed2) {
                    // Re-invokes with the same translation, model and callbacks, with the lowest
                    // flag bit set and passed through updateChangedFlags.
                    DescriptionSectionKt.descriptionSection(translation, model, onTranslateClicked, onExpandChanged, (Composer) composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new DescriptionSectionRestart());
        }
    }

    /** The description section under the name the detail list calls. */
    public static final void DescriptionSection(listing.detail.items.Translation<listing.detail.items.LocalizedText> translation, listing.detail.items.DetailItem.ContentItem.Description model, kotlin.jvm.functions.Function0<kotlin.Unit> onTranslateClicked, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onExpandChanged, androidx.compose.runtime.Composer composer, int changed) {
        // changed passes through unchanged because both functions take the same parameters in the
        // same order, so the flag slots match.
        descriptionSection(translation, model, onTranslateClicked, onExpandChanged, composer, changed);
    }
}
