/*
 * Renders one saved listing as a clickable card. ContactItem first fills any omitted callback with
 * its no-op Default singleton. It then wraps the card click in CardClickAction and gives
 * CardAssetSection.Card a content lambda that builds a constraint layout hosting
 * ContactStatusContent, followed by FavouriteCard. The resolved callbacks are captured by the
 * nested lambdas, so the card click, the gallery and heart actions and the restart lambda all
 * receive the same functions. The composer group calls must stay paired and in this order, because
 * remembered values are found by their position in the composition.
 */
package app.contact3;

import sdk.util.q1_2;

import app.searchalert.ui.CardAssetSection;
import app.listing.card.StatusLabel;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import favourite.ui.FavouriteCardItem;

import group.swissmarketplace.core.model.geo.LatLon;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import app.state.o3_2;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;
import v2.r_2;

import androidx.constraintlayout.compose.Measurer;

public final class ContactItemKt {
    /**
     * Holds the four labels CONTACTED, APPOINTMENT_ARRANGED, VISITED and APPLICATION_SUBMITTED as
     * one shared set, built once when the class loads.
     */
    public static final Set<StatusLabel> ContactedStatuses = q1_2.W(new StatusLabel[]{StatusLabel.CONTACTED, StatusLabel.APPOINTMENT_ARRANGED, StatusLabel.VISITED, StatusLabel.APPLICATION_SUBMITTED});

    /**
     * item and modifier are required and null-checked. Each of the six callbacks is replaced by
     * its Default singleton when its bit in $default is set. For example, $default = 0x84 selects
     * DefaultCardClick and DefaultFavouriteClick and takes the other four callbacks from the
     * caller. $changed packs three bits per parameter above a force bit and is forwarded, shifted,
     * to the child calls.
     */
    public static final void ContactItem(final FavouriteCardItem item, final androidx.compose.ui.Modifier modifier, Function1<? super FavouriteCardItem, Unit> onCardClick, Function2<? super String, ? super Integer, Unit> onStatusClick, Function2<? super String, ? super LatLon, Unit> onLocationSelected, Function1<? super String, Unit> onNoteChanged, Function1<? super String, Unit> onAddressChanged, Function1<? super String, Unit> onFavouriteClick, Composer $composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Opens the restart group that endRestartGroup closes below; the restart scope can only be
        // registered after that.
        Composer restartComposer = $composer.startRestartGroup(-2040842272);
        Function1 cardClick;
        if (($default & 4) != 0) {
            cardClick = DefaultCardClick.INSTANCE;
        } else {
            cardClick = onCardClick;
        }
        Function2 statusClick = ($default & 8) != 0 ? DefaultStatusClick.INSTANCE : onStatusClick;
        Function2 locationSelected = ($default & 0x10) != 0 ? DefaultLocationSelected.INSTANCE : onLocationSelected;
        Function1 noteChanged = ($default & 0x20) != 0 ? DefaultNoteChanged.INSTANCE : onNoteChanged;
        Function1 addressChanged = ($default & 0x40) != 0 ? DefaultAddressChanged.INSTANCE : onAddressChanged;
        Function1 favouriteClick = ($default & 0x80) != 0 ? DefaultFavouriteClick.INSTANCE : onFavouriteClick;
        CardAssetSection sectionContainer = CardAssetSection.INSTANCE;
        // Calls the resolved card callback with the item on each card click; when the caller gave
        // no callback, this is the no-op default.
        final class CardClickAction extends Lambda implements Function0 {
            public CardClickAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                cardClick.invoke(item);
                return Unit.INSTANCE;
            }
        }
        CardClickAction cardClickAction = new CardClickAction();
        final class CardContent extends Lambda implements Function2 {
            public CardContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer composer = (Composer) composerArg;
                // Skips the body only when the composer is skipping and the masked flags equal 2.
                // For example, changed = 2 skips, while changed = 3 (force bit set) gives 3 and
                // recomposes.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Sizes the layout to the item's ratio; false means the ratio is tried against
                    // width constraints before height constraints.
                    androidx.compose.ui.Modifier layoutModifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.ui.Modifier.Companion, item.ratio, false);
                    composer.startReplaceableGroup(-270267587);
                    composer.startReplaceableGroup(-3687241);
                    // Each remember block compares against Composer.Companion.getEmpty(), so the
                    // Measurer is built on first composition with the LocalDensity read at that
                    // moment and then reused.
                    Object measurerValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (measurerValue == empty) {
                        measurerValue = new Measurer((androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                        composer.updateRememberedValue(measurerValue);
                    }
                    composer.endReplaceableGroup();
                    Measurer measurer = (Measurer) measurerValue;
                    composer.startReplaceableGroup(-3687241);
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == empty) {
                        scopeValue = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                        composer.updateRememberedValue(scopeValue);
                    }
                    composer.endReplaceableGroup();
                    androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeValue;
                    composer.startReplaceableGroup(-3687241);
                    Object remeasureValue = composer.rememberedValue();
                    if (remeasureValue == empty) {
                        // A remembered Boolean state that starts at false and is handed to
                        // rememberRemeasurer together with the scope and the measurer.
                        remeasureValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(remeasureValue);
                    }
                    composer.endReplaceableGroup();
                    // The first element of the returned pair is the measure policy used below; the
                    // second is the Function0 that ContactStatusContent receives as $onDismiss.
                    Pair measureResult = ui.text.layout.LayoutHelpers.rememberRemeasurer(constraintScope, (MutableState) remeasureValue, measurer, composer);
                    MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.getFirst();
                    Function0 onDismiss = (Function0) measureResult.getSecond();
                    // SemanticsBlock gets the same Measurer the layout uses, and
                    // ContactStatusContent gets the same remembered constraint scope that the
                    // measure policy was built from.
                    r_2.a(SemanticsModifierKt.semantics(layoutModifier, false, new SemanticsBlock(measurer)),
                            x1.b_2.b(composer, -819894182, new ContactStatusContent(constraintScope, onDismiss, item, statusClick, favouriteClick)), measurePolicy, composer, 48, 0);
                    composer.endReplaceableGroup();
                    // Forward the changed flags of the location, note and address callbacks.
                    int shiftedChanged = $changed >> 9;
                    // For example, onLocationSelected's bits sit at 13..15 of $changed; shifting
                    // by 9 moves them to 4..6, which the 0x70 mask keeps as FavouriteCard's second
                    // slot. Note and address land in 0x380 and 0x1c00 the same way, and 8 fills
                    // the item slot with a fixed value.
                    FavouriteCardKt.FavouriteCard(item, locationSelected, noteChanged, addressChanged, composer, shiftedChanged & 0x70 | 8 | shiftedChanged & 0x380 | shiftedChanged & 0x1c00, 0);
                }
                return Unit.INSTANCE;
            }
        }
        Function2 content = x1.b_2.b(restartComposer, -33053222, new CardContent());
        // $changed >> 3 & 0xe moves the modifier's slot (bits 4..6) into Card's first slot (bits
        // 1..3). 0xc00 is a fixed value for the content lambda's slot, and
        // CardAssetSection.$stable << 12 adds the receiver's stability bits.
        int flags = $changed >> 3 & 0xe | 0xc00 | CardAssetSection.$stable << 12;
        // Passes null for the third parameter; the final 4 sets that parameter's default bit, so
        // Card uses its own value there.
        sectionContainer.Card(modifier, cardClickAction, null, content, restartComposer, flags, 4);
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A null scope means no restart lambda is registered for this call.
        if (scope != null) {
            final class ContactItemRestart extends Lambda implements Function2 {
                public ContactItemRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Calls ContactItem again with the already resolved callbacks and the original
                    // $default; $changed | 1 sets bit 0 before the value goes through o3_2.c.
                    ContactItemKt.ContactItem(item, modifier, cardClick, statusClick, locationSelected, noteChanged, addressChanged, favouriteClick, composer, o3_2.c($changed | 1), $default);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ContactItemRestart());
        }
    }
}
