/*
 * Renders one row of the contact phone list inside a lazy list. From the item scope, an index, the
 * composer and change flags, it looks up the ContactPhoneItem at that index. It then emits a Row
 * holding the label text and a clickable link for the number. The link's click handler is a new
 * ContactClickLambda carrying the view model, navigator, scope and sheet state from the
 * constructor. LazyColumnBuilderLambda wraps this class in a ComposableLambda and hands it to
 * items, so it runs for each index the list composes.
 */
package detail.presentation;

import app.state.Applier;
import app.state.ComposeNodeFactory;
import app.state.ComposeScope;
import app.state.Composer;
import app.state.Updater;
import app.ui2.DetailScope;
import compose.ComposeHelpers;
import sdk.util.Arrangement;
import foundation.RowKt;
import functions.QuadFunction;
import jvm.Intrinsics;
import jvm.Lambda;
import layout.Layouts;
import layout.MeasurePolicy;
import lazy.LazyItemScope;
import link.LinkText;
import listing.detail.items.ContactPhoneItem;
import material.ModalSheetState;
import node.NodeDefaults;
import runtime.ComposableLambda;
import strings.Strings;
import text.TextComponent;
import ui.Alignment;
import ui.BiasAlignment;
import ui.Modifier;

import java.util.List;

import lang.Unit;

public final class ItemListContentComposable extends Lambda implements QuadFunction {
    /**
     * This is the same list whose size LazyColumnBuilderLambda passed to items, so every index
     * received lies within range.
     */
    public final List items;
    public final DetailViewModel viewModel;
    public final DetailNavigator navigator;
    public final DetailScope scope;
    public final ModalSheetState sheetState;

    public ItemListContentComposable(List list, DetailViewModel detailViewModel, DetailNavigator detailNavigator, DetailScope detailScope, ModalSheetState modalSheetState) {
        super(4);
        this.items = list;
        this.viewModel = detailViewModel;
        this.navigator = detailNavigator;
        this.scope = detailScope;
        this.sheetState = modalSheetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // The flag bits record whether the item scope and the index changed since the last
        // composition. They are only computed when the caller left them unset.
        if ((intValue2 & 14) == 0) {
            intValue2 |= composer.changedInstance(items) ? 4 : 2;
        }
        if ((intValue2 & 112) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // When neither input changed and the composer allows skipping, the previous output is kept
        // and the row is not rebuilt.
        if ((intValue2 & 731) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // one row per phone: its label followed by the clickable number
            ContactPhoneItem contactPhoneItem = (ContactPhoneItem) this.items.get(intValue);
            BiasAlignment.Vertical vertical = Alignment.Companion.CenterVertically;
            composer.startReplaceableGroup(693286680);
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            // Children are placed from the start and centred vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, composer);
            composer.startReplaceableGroup(-1323940314);
            int changed = composer.currentCompositeKeyHash();
            ComposeScope changed2 = composer.currentCompositionLocalMap();
            NodeDefaults.nodeFactory.getClass();
            androidx.compose.ui.node.d_2$a factory = NodeDefaults.Companion.constructor;
            ComposableLambda materializer = Layouts.materializerOf(modifier);
            // A layout node is emitted only when the composer's applier is an Applier.
            if (composer.getApplier() instanceof Applier) {
                composer.startNode();
                // While inserting, a new node is created from the factory; on recomposition the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // The measure policy and the composition locals are written to the node on this
                // pass.
                Updater.set(composer, measurePolicy, NodeDefaults.Companion.setMeasurePolicy);
                Updater.set(composer, changed2, NodeDefaults.Companion.setCompositionLocalMap);
                NodeDefaults.Companion.SetInit block = NodeDefaults.Companion.setCompositeKeyHash;
                // The composite key hash is written only when inserting or when the remembered
                // hash differs from the current one.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(changed))) {
                    android.support.v4.media.session.a_2.d(changed, composer, changed, block);
                }
                ComposeHelpers.materialize(0, materializer, new ComposeNodeFactory<>(composer), composer, 2058660585);
                // Prints the label followed by ": "; for example, label "Mobile" shows as "Mobile:
                // " ahead of the link.
                TextComponent.INSTANCE.Text(Strings.concat(contactPhoneItem.label, ": "), null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
                // A new click handler is built on each recomposition of the row, bound to this
                // row's item.
                LinkText.INSTANCE.Link(contactPhoneItem.number, null, false, false, 0, null, null, 0L, 0L, 0L, 0L, new ContactClickLambda(this.viewModel, this.navigator, contactPhoneItem, this.scope, this.sheetState), composer, 0, LinkText.$stable << 6, 2046);
                androidx.appcompat.widget.o1_2.g(composer);
            } else {
                androidx.fragment.app.r0_2.C();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
