/*
 * Lays out one property card inside CardAssetSection.Card and tracks where the card sits on
 * screen. The defaults bitmask swaps omitted callbacks for no-op singletons. A remembered Point
 * state feeds an onGloballyPositioned callback that reports the first layout position, and later
 * only higher positions, to the positioned callback. A click on the card passes the item to
 * itemClick. The card content places a ConstraintLayout built by TorsaLioContent above a
 * PropertyCard. A Restart lambda lets the composer re-run the whole layout with the same
 * arguments.
 */
package app.torsalio;

import android.graphics.Point;

import androidx.compose.ui.platform.TestTagKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.state.o3_2;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import v2.r_2;


import app.listing.preview.TorsaLioData;
import app.searchalert.ui.CardAssetSection;

public final class PropertyCardLayoutKt {
    /**
     * item and modifier must be non-null. Bits 4, 8, 16, 32 and 64 of defaults mark onItemClick,
     * onAction, onTap, onLinkClick and onPositioned as omitted.
     */
    public static final void PropertyCardLayout(TorsaLioData item, androidx.compose.ui.Modifier modifier, Function1<? super TorsaLioData, Unit> onItemClick, Function2<? super String, ? super Integer, Unit> onAction, Function1<? super TorsaLioData, Unit> onTap, Function1<? super String, Unit> onLinkClick, Function1<? super Point, Unit> onPositioned, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1939273402);
        // Defaults 124 (4 + 8 + 16 + 32 + 64) replace all five callbacks with no-ops, while
        // defaults 0 keeps every caller value.
        Function1 itemClick = (defaults & 4) != 0 ? PropertyCardLayoutKt$DefaultItemClick.INSTANCE : onItemClick;
        Function2 action = (defaults & 8) != 0 ? PropertyCardLayoutKt$DefaultAction.INSTANCE : onAction;
        Function1 tap = (defaults & 16) != 0 ? PropertyCardLayoutKt$DefaultTap.INSTANCE : onTap;
        Function1 linkClick = (defaults & 32) != 0 ? PropertyCardLayoutKt$DefaultLinkClick.INSTANCE : onLinkClick;
        Function1 positioned = (defaults & 64) != 0 ? PropertyCardLayoutKt$DefaultSizeChanged.INSTANCE : onPositioned;
        composerImpl.startReplaceableGroup(-492369756);
        Object rememberedValue = composerImpl.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Composer.Empty marks an unfilled slot, so the Point(0, 0) state is created only on first
        // composition and then survives recomposition. Structural equality means setting an equal
        // Point does not notify readers.
        if (rememberedValue == empty) {
            rememberedValue = SnapshotStateKt.mutableStateOf(new Point(0, 0), SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(rememberedValue);
        }
        composerImpl.endReplaceableGroup();
        MutableState positionState = (MutableState) rememberedValue;
        CardAssetSection cardSection = CardAssetSection.INSTANCE;
        // The tag property_card lets UI tests locate this card.
        androidx.compose.ui.Modifier taggedModifier = TestTagKt.testTag(modifier, "property_card");
        composerImpl.startReplaceableGroup(511388516);
        // The non-short-circuit | makes both changed() calls run, so each keeps its slot. The
        // callback is rebuilt only when the state or the positioned callback changes.
        boolean invalid = composerImpl.changed(positionState) | composerImpl.changed(positioned);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (invalid || rememberedValue2 == empty) {
            // Reports the card's position when first laid out or when it moves higher on screen
            final class OnPositioned extends Lambda implements Function1 {
                public OnPositioned() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                    Intrinsics.checkNotNullParameter(coordinates, "it");
                    // The root-relative position is converted to an int Point, and the int cast
                    // drops any fractional part.
                    Point point = new Point((int) h2.c_2.c(LayoutCoordinatesKt.positionInRoot(coordinates)), (int) h2.c_2.d(LayoutCoordinatesKt.positionInRoot(coordinates)));
                    MutableState<Point> state = positionState;
                    int y = state.getValue().y;
                    Function1<Point, Unit> callback = positioned;
                    // A stored y of 0 counts as not yet reported. For example, the first layout at
                    // y 480 is stored and reported, a move to 300 is reported, 600 is ignored, and
                    // −20 is ignored because it is not positive. A layout at exactly y 0 leaves
                    // the stored y at 0, so the next layout is again treated as the first.
                    if (y == 0) {
                        state.setValue(point);
                        callback.invoke(point);
                    } else if (point.y < state.getValue().y && point.y > 0) {
                        state.setValue(point);
                        callback.invoke(point);
                    }
                    return Unit.INSTANCE;
                }
            }
            rememberedValue2 = new OnPositioned();
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        composerImpl.endReplaceableGroup();
        // The remembered callback runs each time the tagged card's global position is laid out.
        androidx.compose.ui.Modifier positionedModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(taggedModifier, (Function1) rememberedValue2);
        final class OnCardClick extends Lambda implements Function0 {
            public OnCardClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The click always passes the item captured by this call, not a later one.
                itemClick.invoke(item);
                return Unit.INSTANCE;
            }
        }
        OnCardClick onCardClick = new OnCardClick();
        final class CardContent extends Lambda implements Function2 {
            public CardContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                androidx.compose.runtime.Composer contentComposer = (androidx.compose.runtime.Composer) obj;
                // The same skip rule applies: flags masked with 11 equal to 2 on a skipping
                // composer skip the whole content.
                if ((((Number) obj2).intValue() & 11) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    // The content keeps the item's own ratio; false leaves width constraints to be
                    // matched first.
                    androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.ui.Modifier.Companion, item.ratio, false);
                    TorsaLioData torsaLioData = item;
                    Function2<String, Integer, Unit> actionCallback = action;
                    Function1<TorsaLioData, Unit> tapCallback = tap;
                    // The card's ConstraintLayout: the library hands its scope to the content, which
                    // places the gallery, the badge and the favourite icon against two references.
                    androidx.constraintlayout.compose.ConstraintLayoutKt.ConstraintLayout(contentModifier, 0, null, null,
                            x1.b_2.b(contentComposer, -819894182, (Function3<androidx.constraintlayout.compose.ConstraintLayoutScope, androidx.compose.runtime.Composer, Integer, Unit>) (layoutScope, scopeComposer, scopeChanged) ->
                                    (Unit) new TorsaLioContent(layoutScope, null, torsaLioData, actionCallback, tapCallback).invoke(scopeComposer, scopeChanged)),
                            contentComposer, 0, 14);
                    TorsaLioData card = item;
                    // Bits 16–18 of changed move down to bits 4–6 and 8 is added; for example,
                    // changed 0x10000 gives 16 | 8 = 24. Defaults 0 makes PropertyCard use
                    // linkClick and the ItemTapAction built from itemClick and the card, never its
                    // own no-ops.
                    PropertyCardKt.PropertyCard(card, linkClick, new ItemTapAction(itemClick, card), contentComposer, changed >> 12 & 112 | 8, 0);
                }
                return Unit.INSTANCE;
            }
        }
        Function2 content = x1.b_2.b(composerImpl, 67646592, new CardContent());
        // The stability value of CardAssetSection is shifted up by 12 and 3072 is added; a value
        // of 0 gives 3072.
        int cardChanged = CardAssetSection.$stable << 12 | 3072;
        // The card receives the positioned modifier, the click handler, a null third argument, the
        // content and the trailing 4.
        cardSection.Card(positionedModifier, onCardClick, null, content, composerImpl, cardChanged, 4);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same arguments when its scope recomposes
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Re-entry uses the resolved callbacks with the original defaults, after
                    // changed has its lowest bit set and goes through o3_2.c.
                    PropertyCardLayoutKt.PropertyCardLayout(item, modifier, itemClick, action, tap, linkClick, positioned, restartComposer, o3_2.c(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
