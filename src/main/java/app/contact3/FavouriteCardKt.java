/*
 * Renders one favourite as a column made of a listing card, a spacer and a note section, and
 * defines that note section. FavouriteCard copies the FavouriteCardItem fields into ListingCard's
 * arguments and substitutes no-op callbacks for an omitted listing or icon click. It also wraps
 * onNoteActionClicked so that the note section reports the card's id. NoteSection draws a box
 * whose modifier combines a grey background colour, a rounded shape, a remembered interaction
 * source and onClick. An empty note shows a label with an add action; otherwise a label with an
 * edit action sits above the note text. Both functions emit their layout nodes directly through
 * the Composer and register a restart lambda that calls them again with the same arguments.
 */
package app.contact3;

import androidx.fragment.app.r0_2;

import kotlin.Unit;

import favourite.ui.FavouriteCardItem;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.Arrangement;
import sdk.util.BoxHelper;
import androidx.compose.foundation.layout.ColumnKt;
import foundation.LayoutHelper;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import group.swissmarketplace.core.model.geo.LatLon;


import androidx.compose.foundation.interaction.InteractionSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import app.layout.LayoutUtils;

import listing.ListingType;

import app.listing.card.ListingCardKt;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;


import res.ColorResources;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import app.ui.button.ButtonBridge;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import app.text.TextComposables;

import app.theme.Dimens;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class FavouriteCardKt {
    /**
     * card and onNoteActionClicked are null-checked, so null throws before composing. The two
     * defaultable callbacks are not checked here. In $default, bit value 2 marks onListingClick as
     * omitted and 4 marks onIconClick.
     */
    public static final void FavouriteCard(FavouriteCardItem card, Function2<? super String, ? super LatLon, Unit> onListingClick,
            Function1<? super String, Unit> onIconClick, Function1<? super String, Unit> onNoteActionClicked, Composer composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(onNoteActionClicked, "onNoteActionClicked");
        Composer $composer = composer.startRestartGroup(907930443);
        Function2 listingClick;
        // Example: $default = 6 replaces both callbacks with the shared no-op instances, while
        // $default = 0 keeps the passed values.
        if (($default & 2) != 0) {
            listingClick = IgnoreLatLonAction.instance;
        } else {
            listingClick = onListingClick;
        }
        Function1 iconClick;
        if (($default & 4) != 0) {
            iconClick = IgnoreStringAction.instance;
        } else {
            iconClick = onIconClick;
        }
        Modifier.Companion companion = Modifier.Companion;
        // The modifier is built from the bare Modifier.Companion, so the card takes no modifier
        // from its caller. Dimens.getDimen16() fills three of the four size arguments and 0 the
        // second.
        Modifier cardModifier = androidx.compose.foundation.layout.g_2.j(companion, Dimens.getDimen16(), 0.0F, Dimens.getDimen16(), Dimens.getDimen16(), 2);
        // Unlike NoteSection, this function never tests its changed flags for skipping. Every run
        // of its scope emits the whole card again.
        $composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int keyHash = $composer.getCompoundKeyHash();
        CompositionLocalMap scope = $composer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = ModifierNodeHelper.materializerOf(cardModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            r0_2.C();
            throw null;
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(constructor);
        } else {
            $composer.useNode();
        }
        app.state.o3_2.a($composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        app.state.o3_2.a($composer, scope, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
            android.support.v4.media.session.a_2.d(keyHash, $composer, keyHash, setKeyHash);
        }
        LayoutHelper.emitContent(0, content, app.state.p2_2.of($composer), $composer, 2058660585);
        // Field mapping into ListingCard: surface becomes the living-space argument,
        // addressIconRes the hint resource, and address the title.
        ListingType listingType = card.listingType;
        String price = card.price;
        Float rooms = card.rooms;
        Float livingSpace = card.surface;
        int hintRes = card.addressIconRes;
        String title = card.address;
        // The region is shown unless the listing is offline.
        boolean regionVisible = !card.isOffline;
        LatLon latLon = card.location;
        boolean isTenantPlusCard = card.isTenantPlus;
        // Shifting by 18 moves the caller's flag groups for onListingClick and onIconClick (bits
        // 4–9) up to bits 22–27, and the two masks keep only those bits. For example, a changed
        // onListingClick flag of 0x20 becomes 0x800000, which lies inside 0x1c00000.
        int shiftedChanged = $changed << 18;
        // Among the booleans, only regionVisible and isTenantPlusCard vary per card. The other
        // false values and the null argument are passed literally.
        ListingCardKt.ListingCard(listingType, price, rooms, livingSpace, hintRes, latLon, title, listingClick, iconClick, null, false, regionVisible, false, false, isTenantPlusCard, $composer,
                shiftedChanged & 0x1c00000 | 0x40000 | shiftedChanged & 0xe000000, 390, 8704);
        SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getDimen16()), $composer, 0);
        // This lambda is built anew on every pass rather than remembered. It reads card.id only
        // when invoked and hands that id to onNoteActionClicked.
        final class NoteActionClick extends Lambda implements Function0 {
            public NoteActionClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                String id = card.id;
                onNoteActionClicked.invoke(id);
                return Unit.INSTANCE;
            }
        }
        NoteActionClick noteActionClick = new NoteActionClick();
        // The note is passed unchanged, so a null and an empty note reach NoteSection alike and
        // both take its add-note branch.
        NoteSection(card.note, noteActionClick, $composer, 0);
        // These four calls close, innermost first, the open content group, the node and the two
        // groups opened at the top of the column. They must stay balanced with the opens above.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        ScopeUpdateScope scopeUpdater = $composer.endRestartGroup();
        if (scopeUpdater != null) {
            // The rerun captures the resolved callbacks. Because $default is passed along
            // unchanged, it resolves the defaulted ones again to the same singletons.
            Function2 listingClickArg = listingClick;
            Function1 iconClickArg = iconClick;
            final class RecomposeCard extends Lambda implements Function2 {
                public RecomposeCard() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer nextComposer = (Composer) o;
                    ((Number) o1).intValue();
                    FavouriteCardKt.FavouriteCard(card, listingClickArg, iconClickArg, onNoteActionClicked, nextComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new RecomposeCard());
        }
    }

    /**
     * note may be null or empty. Its change flags sit in bits 1–3 of $changed and onClick's in
     * bits 4–6, as in the other composables here.
     */
    public static final void NoteSection(String note, Function0<Unit> onClick, Composer composer, int $changed) {
        int dirty = $changed;
        Composer $composer = composer.startRestartGroup(-812356309);
        if (($changed & 0xe) == 0) {
            dirty = ($composer.changed(note) ? 4 : 2) | $changed;
        }
        int dirtyFlags = ($changed & 0x70) == 0 ? dirty | ($composer.changedInstance(onClick) ? 32 : 16) : dirty;
        // Example: an equal note (2) with a differing onClick (32) gives 34. Since 34 & 0x5B is 2,
        // not 18, the body runs.
        if ((dirtyFlags & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(-492369756);
            Object rememberedValue = $composer.rememberedValue();
            // The value remembered at this slot is reused. Only an empty slot leads to a call of
            // MutableInteractionSource.
            Object interactionSourceValue = rememberedValue;
            if (rememberedValue == Composer.Companion.getEmpty()) {
                interactionSourceValue = InteractionSourceKt.MutableInteractionSource();
                $composer.updateRememberedValue(interactionSourceValue);
            }
            $composer.endReplaceableGroup();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSourceValue;
            Modifier.Companion companion = Modifier.Companion;
            // The modifier chain combines the backgroundGrey colour, a rounded shape from
            // Dimens.getCornerRadius(), the remembered interactionSource and onClick, so the whole
            // box reacts to that callback.
            Modifier boxModifier = androidx.compose.foundation.e_2.b(androidx.compose.foundation.c_2.b(companion,
                    ColorResources.colorResource(ch.quaravik.mobile.R.color.backgroundGrey, $composer), ButtonBridge.roundedShape(Dimens.getCornerRadius())), interactionSource, null, false,
                    null, onClick, 28);
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxHelper.box(androidx.compose.ui.Alignment.Companion.getTopStart(), false, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = ModifierNodeHelper.materializerOf(boxModifier);
            // The applier, node constructor and Companion setters are fetched once and reused for
            // the nested row and column nodes in both branches.
            Applier applier = $composer.getApplier();
            if (!(applier instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.state.o3_2.a($composer, boxMeasurePolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.state.o3_2.a($composer, boxLocals, setLocals);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), boxKeyHash)) {
                android.support.v4.media.session.a_2.d(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            LayoutHelper.emitContent(0, boxContent, app.state.p2_2.of($composer), $composer, 2058660585);
            // Without a note only the "add note" row is shown, otherwise the note with an edit action.
            int noteEmpty = note != null && note.length() != 0 ? 0 : 1;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            if (noteEmpty != 0) {
                // Each branch opens a replaceable group with its own key, so switching between an
                // empty and a non-empty note swaps the branch content instead of matching nodes
                // across the two layouts.
                $composer.startReplaceableGroup(-731142145);
                float verticalPadding = Dimens.getDimen16();
                Modifier rowModifier = androidx.compose.foundation.layout.g_2.g(companion, Dimens.getDimen12(), verticalPadding);
                $composer.startReplaceableGroup(693286680);
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 0);
                $composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = ModifierNodeHelper.materializerOf(rowModifier);
                if (!(applier instanceof Applier)) {
                    r0_2.C();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                app.state.o3_2.a($composer, rowMeasurePolicy, setMeasurePolicy);
                app.state.o3_2.a($composer, rowLocals, setLocals);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                    android.support.v4.media.session.a_2.d(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                }
                LayoutHelper.emitContent(0, rowContent, app.state.p2_2.of($composer), $composer, 2058660585);
                TextComposables textComposables = TextComposables.INSTANCE;
                // The label gets weight 1 with fill true, so it takes the row's remaining width
                // and the action text after it ends up at the row's end.
                textComposables.StyledBody(LayoutUtils.stringResource(ch.quaravik.mobile.R.string.Favourites_Notes_myNote, $composer), rowScope.weight(companion, 1.0F, true), 0, null,
                        ColorResources.colorResource(ch.quaravik.mobile.R.color.placeholderText, $composer), null, 0, 0, 0, false, $composer, 0, 0, 1004);
                textComposables.StyledBody(LayoutUtils.stringResource(ch.quaravik.mobile.R.string.Favourites_Notes_addNote, $composer), null, 0, null,
                        ColorResources.colorResource(ch.quaravik.mobile.R.color.actionBlue, $composer), null, 0, 0, 0, false, $composer, 0, 0, 1006);
                com.mbridge.msdk.dycreator.baseview.a_2.c($composer, false, true, false, false);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-731141428);
                // A non-empty note uses Dimens.getDimen8() where the empty case passed
                // getDimen16() as the second size value.
                float verticalPadding = Dimens.getDimen8();
                Modifier columnModifier = androidx.compose.foundation.layout.g_2.g(companion, Dimens.getDimen12(), verticalPadding);
                $composer.startReplaceableGroup(-483455358);
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
                $composer.startReplaceableGroup(-1323940314);
                int columnKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = ModifierNodeHelper.materializerOf(columnModifier);
                if (!(applier instanceof Applier)) {
                    r0_2.C();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                app.state.o3_2.a($composer, columnMeasurePolicy, setMeasurePolicy);
                app.state.o3_2.a($composer, columnLocals, setLocals);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                    android.support.v4.media.session.a_2.d(columnKeyHash, $composer, columnKeyHash, setKeyHash);
                }
                LayoutHelper.emitContent(0, columnContent, app.state.p2_2.of($composer), $composer, 2058660585);
                // Inside the column, a row repeats the label-plus-action layout with the edit
                // text. Its modifier is the bare companion, so the row adds no sizing of its own.
                $composer.startReplaceableGroup(693286680);
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 0);
                $composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = ModifierNodeHelper.materializerOf(companion);
                if (!(applier instanceof Applier)) {
                    r0_2.C();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                app.state.o3_2.a($composer, rowMeasurePolicy, setMeasurePolicy);
                app.state.o3_2.a($composer, rowLocals, setLocals);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                    android.support.v4.media.session.a_2.d(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                }
                LayoutHelper.emitContent(0, rowContent, app.state.p2_2.of($composer), $composer, 2058660585);
                TextComposables textComposables;
                TextComposables noteText = textComposables = TextComposables.INSTANCE;
                textComposables.SwitchableText(LayoutUtils.stringResource(ch.quaravik.mobile.R.string.Favourites_Notes_myNote, $composer), rowScope.weight(companion, 1.0F, true), 0, null,
                        ColorResources.colorResource(ch.quaravik.mobile.R.color.textSecondary, $composer), null, 0, 0, 0, false, false, $composer, 0, 0,
                        2028);
                textComposables.StyledBody(LayoutUtils.stringResource(ch.quaravik.mobile.R.string.Favourites_Notes_edit, $composer), null, 0, null,
                        ColorResources.colorResource(ch.quaravik.mobile.R.color.actionBlue, $composer), null, 0, 0, 0, false, $composer, 0, 0, 1006);
                com.mbridge.msdk.dycreator.baseview.a_2.c($composer, false, true, false, false);
                // dirtyFlags & 0xe forwards the note's own change bits, because note is the first
                // parameter here and in StyledBody. The rest of the flag word is a fixed constant.
                noteText.StyledBody(note, null, 0, null, 0L, null, 2, 3, 0, false, $composer, dirtyFlags & 0xe | 0xd80000, 0, 830);
                com.mbridge.msdk.dycreator.baseview.a_2.c($composer, false, true, false, false);
                $composer.endReplaceableGroup();
            }
            com.mbridge.msdk.dycreator.baseview.a_2.c($composer, false, true, false, false);
        }
        ScopeUpdateScope scopeUpdater = $composer.endRestartGroup();
        if (scopeUpdater != null) {
            final class RecomposeNoteSection extends Lambda implements Function2 {
                public RecomposeNoteSection() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer nextComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // The rerun gets note and onClick as this call received them, with bit 0 of
                    // the flags set.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    FavouriteCardKt.NoteSection(note, onClick, nextComposer, changedFlags);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new RecomposeNoteSection());
        }
    }
}
