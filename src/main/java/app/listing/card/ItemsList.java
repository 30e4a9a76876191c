/*
 * Lays out a list of Named items as chips by placing a FlowList inside a layout node measured with
 * a Box policy, with a spacing that falls back to the theme's content padding. Items opens a
 * restart group, creates or reuses the node, and hands FlowList a content lambda that walks the
 * list and picks a chip style from each item's runtime type. Once the groups close, a Restart
 * lambda is registered so the runtime can rerun Items with the same items and defaults bits.
 * showItems only forwards to Items.
 */
package app.listing.card;

import androidx.fragment.app.r0_2;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function2;

import labels.Named;

import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;
import v2.r_2;

import labels.StringLabel;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

public final class ItemsList {
    /**
     * Bit 0 of defaults puts Modifier.Companion in place of modifier, and bit 1 puts the theme
     * spacing in place of spacing. There is no skip check, so each call rebuilds the node and its
     * content.
     */
    public static final void Items(androidx.compose.ui.Modifier modifier, float spacing, List<? extends Named> items, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        dx.k_2.h(items, "items");
        Composer restartComposer = composer.startRestartGroup(-1225923650);
        androidx.compose.ui.Modifier modifierValue;
        if ((defaults & 1) != 0) {
            modifierValue = androidx.compose.ui.Modifier.Companion;
        } else {
            modifierValue = modifier;
        }
        int dirty;
        // A defaulted spacing no longer comes from the caller, so its change bits (0x70) are
        // cleared; for example, changed 0x36 becomes 0x06.
        if ((defaults & 2) != 0) {
            spacing = app.theme.Dimens.getContentPadding();
            dirty = changed & ~0x70;
        } else {
            dirty = changed;
        }
        int modifierFlags = dirty & 0xe;
        restartComposer.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = restartComposer.getCompoundKeyHash();
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = r_2.b(modifierValue);
        // The bits left by << 3 & 0x70 sit in positions 4–6 and move to 13–15 after << 9, which is
        // outside 0x1c00. So this value is always 6, and the invoke below receives 6 >> 3 & 0x70 =
        // 0.
        int materializerFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
        // Building continues only when the applier is an Applier; otherwise r0_2.C() runs and
        // throw null follows.
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        o3_2.a(restartComposer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        o3_2.a(restartComposer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash goes to oh.g_2.c only on insertion or when it differs from the remembered
        // value.
        if (restartComposer.getInserting() || !dx.k_2.c(restartComposer.rememberedValue(), compositeKeyHash)) {
            oh.g_2.c(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(app.state.p2_2.of(restartComposer), restartComposer, materializerFlags >> 3 & 0x70);
        restartComposer.startReplaceableGroup(2058660585);
        // Emits one chip per item, styled by the item's type
        final class ItemsContent extends Lambda implements Function2 {
            public ItemsContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                // The content group is skipped only when changedArg & 0xb equals 2 and the
                // composer is skipping; for example, changedArg 3 keeps bit 0 set and makes the
                // loop run.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // TextLabel is tested before StringLabel, so an item of both types gets a
                    // PrimaryChip. Any other Named type opens and closes an empty group under its
                    // own key and draws nothing.
                    for (Named item : items) {
                        if (item instanceof labels.TextLabel) {
                            innerComposer.startReplaceableGroup(1310279763);
                            chips.Chips.INSTANCE.PrimaryChip(null, item.getName(), innerComposer, 512, 1);
                            innerComposer.endReplaceableGroup();
                            continue;
                        }
                        if (item instanceof StringLabel) {
                            innerComposer.startReplaceableGroup(1310279883);
                            chips.Chips.INSTANCE.SecondaryChip(null, item.getName(), innerComposer, 512, 1);
                            innerComposer.endReplaceableGroup();
                            continue;
                        }
                        innerComposer.startReplaceableGroup(1310279934);
                        innerComposer.endReplaceableGroup();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // dirty << 3 & 0x380 moves spacing's change bits from positions 4–6 to 7–9, which matches
        // spacing's third place in FlowList's arguments; for example, 0x20 becomes 0x100.
        flowlist.FlowListKt.FlowList(null, null, spacing, true, items.size(), x1.b_2.b(restartComposer, 2031900187, new ItemsContent()), CardComposables.cardContent, restartComposer,
                dirty << 3 & 0x380 | 0x1b0c00, 3);
        // Each end closes the most recently opened group or node, so these calls mirror the starts
        // in reverse: content group, node, then the two outer groups.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // When a scope is returned, Restart reruns Items with the already-defaulted modifier and
        // spacing, the same items and defaults, and changed | 1 passed through o3_2.c.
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
                    ItemsList.Items(restartModifier, restartSpacing, items, innerComposer, o3_2.c(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /** The card callers' name for {@link #Items}. */
    public static void showItems(androidx.compose.ui.Modifier modifier, float spacing, List<? extends Named> items, Composer composer, int changed, int defaults) {
        // Every argument passes through unchanged, so changed and defaults keep the bit meanings
        // that Items gives them.
        Items(modifier, spacing, items, composer, changed, defaults);
    }
}
