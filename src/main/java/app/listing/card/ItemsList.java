package app.listing.card;

import androidx.fragment.app.r0_2;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function2;

import ow.a0_2;

import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;
import v2.r_2;

import x2.e_2$a_2$a;

public final class ItemsList {
    /**
     * Lays out one chip per item. Bit 1 of defaults swaps in the empty modifier and bit 2 the
     * ContentPadding spacing. Unlike the cards there is no skip branch, so every call runs the
     * whole body.
     */
    public static final void Items(androidx.compose.ui.Modifier modifier, float spacing, List<? extends itemmodel.Item> items, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        dx.k_2.h(items, "items");
        Composer restartComposer = composer.g(-1225923650);
        androidx.compose.ui.Modifier modifierValue;
        if ((defaults & 1) != 0) {
            modifierValue = c2.h_2.a_2.b;
        } else {
            modifierValue = modifier;
        }
        int dirty;
        if ((defaults & 2) != 0) {
            spacing = dimens.Dimens.getContentPadding();
            // Clearing the 0x70 slot drops the caller's change bits for spacing once the default
            // replaces it.
            dirty = changed & ~0x70;
        } else {
            dirty = changed;
        }
        int modifierFlags = dirty & 0xe;
        restartComposer.w(733328855);
        MeasurePolicy measurePolicy = a1.h_2.c(c2.b_2.a_2.a, false, restartComposer);
        restartComposer.w(-1323940314);
        int compositeKeyHash = restartComposer.P;
        CompositionLocalMap localMap = restartComposer.P();
        x2.e_2.b1.getClass();
        androidx.compose.ui.node.d_2$a nodeFactory = x2.e_2.a_2.b_5;
        androidx.compose.runtime.internal.ComposableLambdaImpl materializer = r_2.b(modifierValue);
        int materializerFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(restartComposer.a instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        restartComposer.C();
        if (restartComposer.O) {
            restartComposer.D(nodeFactory);
        } else {
            restartComposer.p();
        }
        o3_2.a(restartComposer, measurePolicy, x2.e_2.a_2.e);
        o3_2.a(restartComposer, localMap, x2.e_2.a_2.d_4);
        e_2$a_2$a setCompositeKeyHash = x2.e_2.a_2.f;
        if (restartComposer.O || !dx.k_2.c(restartComposer.x(), compositeKeyHash)) {
            oh.g_2.c(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash);
        }
        materializer.k(new p2_2<>(restartComposer), restartComposer, materializerFlags >> 3 & 0x70);
        restartComposer.w(2058660585);
        // Emits one chip per item, styled by the item's type
        final class ItemsContent extends Lambda implements Function2 {
            public ItemsContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                // The loop is skipped only when the masked flags equal 2 and h() holds. With bit 0
                // set, it always runs.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.h()) {
                    innerComposer.E();
                } else {
                    for (itemmodel.Item item : items) {
                        // PrimaryItem is checked first, so an item matching both types gets a
                        // primary chip.
                        if (item instanceof itemmodel.PrimaryItem) {
                            innerComposer.w(1310279763);
                            chips.Chips.INSTANCE.PrimaryChip(null, item.getName(), innerComposer, 512, 1);
                            innerComposer.I();
                            continue;
                        }
                        if (item instanceof itemmodel.SecondaryItem) {
                            innerComposer.w(1310279883);
                            chips.Chips.INSTANCE.SecondaryChip(null, item.getName(), innerComposer, 512, 1);
                            innerComposer.I();
                            continue;
                        }
                        // Any other Item type emits no chip. It only runs the w/I pair under its
                        // own key.
                        innerComposer.w(1310279934);
                        innerComposer.I();
                    }
                }
                return a0_2.a;
            }
        }
        // items.size() is passed as the count, while ItemsContent emits every item in one pass.
        // dirty << 3 & 0x380 moves the spacing slot from 0x70 to FlowList's third slot, so 0x10
        // becomes 0x80. The modifier bits land at 0x70 and are masked out.
        flowlist.FlowListKt.FlowList(null, null, spacing, true, items.size(), x1.b_2.b(restartComposer, 2031900187, new ItemsContent()), ItemsListDefaults.slotContent, restartComposer,
                dirty << 3 & 0x380 | 0x1b0c00, 3);
        restartComposer.T(false);
        restartComposer.T(true);
        restartComposer.T(false);
        restartComposer.T(false);
        ScopeUpdateScope scope = restartComposer.X();
        if (scope != null) {
            androidx.compose.ui.Modifier restartModifier = modifierValue;
            float restartSpacing = spacing;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object force) {
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) force).intValue();
                    // Forwards the original changed and defaults, so a defaulted spacing is
                    // reapplied on every restart.
                    ItemsList.Items(restartModifier, restartSpacing, items, innerComposer, o3_2.c(changed | 1), defaults);
                    return a0_2.a;
                }
            }
            scope.d = new Restart();
        }
    }
}
