/*
 * Composes a full property card. A tappable container holds an aspect-ratio constraint layout
 * drawn by CardContentLambda, followed by the text summary from ListingCard. Every callback
 * flagged in defaults is swapped for a shared no-op singleton before any lambda captures it, so
 * the nested lambdas and the restart see the resolved handlers. The image and favourite handlers
 * go to CardContentLambda, the two address handlers to ListingCard, and onClick to the container
 * tap. The layout's Measurer, scope and remeasure flag are remembered so they survive
 * recomposition.
 */
package app.listing;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import app.searchalert.ui.CardAssetSection;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import ui.text.layout.LayoutHelpers;
import androidx.compose.runtime.Composer;
import app.state.o3_2;
import androidx.compose.runtime.ScopeUpdateScope;

import searchalert2.SearchAlertResultListCardItem;

import androidx.compose.ui.layout.MeasurePolicy;
import v2.r_2;

import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

public final class PropertyCardKt {
    public static final void PropertyCard(SearchAlertResultListCardItem item, androidx.compose.ui.Modifier modifier,
            Function1<? super SearchAlertResultListCardItem, Unit> onClick,
            Function2<? super String, ? super Integer, Unit> onImageClicked,
            Function2<? super String, ? super Integer, Unit> onSecondaryAction,
            Function2<? super String, ? super LatLon, Unit> onAddressClicked,
            Function1<? super String, Unit> onAddressLongClicked,
            Function1<? super SearchAlertResultListCardItem, Unit> onFavouriteClicked, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composerImpl = composer.startRestartGroup(-1065051639);
        // Bits 0x4 through 0x80 select onClick, onImageClicked, onSecondaryAction,
        // onAddressClicked, onAddressLongClicked and onFavouriteClicked in that order. For
        // example, defaults = 0x28 replaces only onImageClicked and onAddressClicked.
        Function1 onClickOrDefault = (defaults & 4) != 0 ? DefaultItemClick.INSTANCE : onClick;
        Function2 onImageClickedOrDefault = (defaults & 8) != 0 ? DefaultNoOpIntAction.INSTANCE : onImageClicked;
        Function2 onSecondaryActionOrDefault = (defaults & 0x10) != 0 ? DefaultNoOpCountAction.INSTANCE : onSecondaryAction;
        Function2 onAddressClickedOrDefault = (defaults & 0x20) != 0 ? DefaultNoOpLocationAction.INSTANCE : onAddressClicked;
        Function1 onAddressLongClickedOrDefault = (defaults & 0x40) != 0 ? DefaultNoOpStringAction.INSTANCE : onAddressLongClicked;
        Function1 onFavouriteClickedOrDefault = (defaults & 0x80) != 0 ? DefaultNoOpItemAction.INSTANCE : onFavouriteClicked;
        Function1 clickHandler = onClickOrDefault;
        Function2 addressClickHandler = onAddressClickedOrDefault;
        Function1 addressLongClickHandler = onAddressLongClickedOrDefault;
        Function2 imageClickHandler = onImageClickedOrDefault;
        Function1 favouriteClickHandler = onFavouriteClickedOrDefault;
        // A tap on the card container calls the resolved onClick with item.
        final class CardClick extends Lambda implements Function0 {
            public CardClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                clickHandler.invoke(item);
                return Unit.INSTANCE;
            }
        }
        final class CardContent extends Lambda implements Function2 {
            public CardContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object o, Object o1) {
                Composer contentComposer = (Composer) o;
                // Skips only when (o1 & 0xb) == 2 and the composer allows skipping. For example, 2
                // or 6 can skip, while 3 or 10 recomposes.
                if ((((Number) o1).intValue() & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    SearchAlertResultListCardItem cardItem = item;
                    // The width-to-height ratio comes from item.ratio with width resolved first.
                    // For example, a ratio of 1.5 on a width of 300 gives a height of 200.
                    androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.ui.Modifier.Companion, cardItem.ratio, false);
                    SearchAlertResultListCardItem layoutItem = item;
                    Function2<String, Integer, Unit> imageCallback = imageClickHandler;
                    Function1<SearchAlertResultListCardItem, Unit> favouriteCallback = favouriteClickHandler;
                    contentComposer.startReplaceableGroup(-270267587);
                    // Each of the three remembered values follows one pattern. The stored slot is
                    // read, and only when it holds Composer.Companion.getEmpty() is a new value
                    // built and stored. Later recompositions therefore reuse the same Measurer
                    // (built with the LocalDensity of the first run), scope and flag.
                    contentComposer.startReplaceableGroup(-3687241);
                    Object measurerValue = contentComposer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (measurerValue == empty) {
                        measurerValue = new Measurer((androidx.compose.ui.unit.Density) contentComposer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                        contentComposer.updateRememberedValue(measurerValue);
                    }
                    contentComposer.endReplaceableGroup();
                    Measurer measurer = (Measurer) measurerValue;
                    contentComposer.startReplaceableGroup(-3687241);
                    Object scopeValue = contentComposer.rememberedValue();
                    if (scopeValue == empty) {
                        scopeValue = new ConstraintLayoutScope();
                        contentComposer.updateRememberedValue(scopeValue);
                    }
                    contentComposer.endReplaceableGroup();
                    ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeValue;
                    contentComposer.startReplaceableGroup(-3687241);
                    Object remeasureValue = contentComposer.rememberedValue();
                    if (remeasureValue == empty) {
                        // Structural equality means writing an equal Boolean does not count as a
                        // state change.
                        remeasureValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        contentComposer.updateRememberedValue(remeasureValue);
                    }
                    contentComposer.endReplaceableGroup();
                    // The pair gives the layout's measure policy and a Function0 that
                    // CardContentLambda receives as $onAction.
                    Pair policyPair = LayoutHelpers.rememberRemeasurer(layoutScope, (MutableState) remeasureValue, measurer, contentComposer);
                    MeasurePolicy measurePolicy = (MeasurePolicy) policyPair.getFirst();
                    Function0 onHelpersChanged = (Function0) policyPair.getSecond();
                    // r_2.a receives the aspect-ratio modifier carrying SemanticsApplier with the
                    // same Measurer, the content from CardContentLambda, and the measure policy.
                    // In that content, imageCallback fills $onAddressClick and favouriteCallback
                    // fills $onAddressClickLongClick.
                    r_2.a(SemanticsModifierKt.semantics(contentModifier, false, new SemanticsApplier(measurer)),
                            x1.b_2.b(contentComposer, -819894182,
                                    new CardContentLambda(layoutScope, onHelpersChanged, layoutItem, imageCallback, favouriteCallback)),
                            measurePolicy, contentComposer, 48, 0);
                    contentComposer.endReplaceableGroup();
                    // PropertyCard's changed holds onAddressClicked at bits 16–18 and
                    // onAddressLongClicked at bits 19–21. Shifting right by 12 moves them to 0x70
                    // and 0x380, ListingCard's second and third slots, and the 8 sets bit 3 of the
                    // card slot. For example, 0x20000 becomes 0x20.
                    int shiftedChanged = changed >> 12;
                    ListingCardKt.ListingCard(cardItem, addressClickHandler, addressLongClickHandler, contentComposer,
                            shiftedChanged & 0x380 | (shiftedChanged & 0x70 | 8));
                }
                return Unit.INSTANCE;
            }
        }
        // The test tag "property_card" is added to the caller's modifier. The container runs
        // CardClick on tap and CardContent as its body.
        CardAssetSection.INSTANCE.Card(TestTagKt.testTag(modifier, "property_card"), new CardClick(), null,
                x1.b_2.b(composerImpl, 1263972815, new CardContent()), composerImpl, CardAssetSection.$stable << 12 | 0xc00, 4);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart passes the resolved handlers, not the raw arguments, together with the
            // same defaults and changed with bit 0 set through o3_2.c.
            Function2 secondaryHandler = onSecondaryActionOrDefault;
            // Runs this composable again when its scope is recomposed.
            final class PropertyCardRestart extends Lambda implements Function2 {
                public PropertyCardRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    PropertyCardKt.PropertyCard(item, modifier, clickHandler, imageClickHandler, secondaryHandler,
                            addressClickHandler, addressLongClickHandler, favouriteClickHandler, restartComposer,
                            o3_2.c(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new PropertyCardRestart());
        }
    }
}
