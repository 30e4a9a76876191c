/*
 * Draws the recommendations block of a listing detail page: a title from a string resource, a
 * spacer, then a horizontally scrollable row with one SearchAlertCard per entry. Each card gets
 * the entry's price, rooms, surface, address, first image or a placeholder, and its flags. It also
 * gets two click callbacks: one passes the entry to the item callback, the other passes the
 * entry's list index and id to onClick. The item callback may be omitted, in which case
 * NoOpItemClick is used. The function registers a restart lambda so Compose can recompose the
 * section alone with the same arguments.
 */
package detail;

import androidx.compose.foundation.layout.LayoutWrappers;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.fragment.app.ApplierChecks;
import kotlin.Unit;
import ch.quaravik.mobile.R;
import com.mbridge.msdk.dycreator.baseview.ComposeGroups;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function1;
import app.gallery.GalleryItem;
import collections.CollectionsKt2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import sdk.util.AdVisibilityHelper;
import layout.AlignmentMode;
import androidx.compose.foundation.layout.Arrangement;
import sdk.util.BoxHelper;
import sdk.util.ColumnLayoutHelper;
import sdk.util.RowLayout;
import listing.detail.items.DetailItem;
import ui.listingcard.lambdas.SearchAlertCardKt;
import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;
import fenrovio.RtbUtils;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.ScrollKt;
import app.layout.LayoutUtils;
import app.text.TextComposables;
import app.theme.Dimens;
import ui.AlignmentHolder;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class RecommendationsSection {
    /**
     * The model and onClick must be non-null; the last int carries default flags that decide
     * whether function1 is replaced.
     */
    public static final void RecommendationsSection(final DetailItem.ContentItem.Recommendations recommendations, Function1<? super DetailItem.ContentItem.Recommendations.Entry, Unit> function1, final Function2<? super Integer, ? super String, Unit> function2, Composer composer, final int i, final int i2) {
        Intrinsics.checkNotNullParameter(recommendations, "model");
        Intrinsics.checkNotNullParameter(function2, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(1277982216);
        // For example, i2 = 2 substitutes NoOpItemClick, while i2 = 0 keeps the supplied
        // function1.
        if ((i2 & 2) != 0) {
            function1 = NoOpItemClick.INSTANCE;
        }
        Modifier modifierPadding = androidx.compose.foundation.layout.g_2.h(Modifier.Companion, Dimens.getHorizontalPadding(), 0.0f, 2);
        composerStartRestartGroup.startReplaceableGroup(-483455358);
        // The outer column stacks title, spacer and card row from the top, aligned to the start
        // edge.
        MeasurePolicy measurePolicyColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        int compoundKeyHash = composerStartRestartGroup.getCompoundKeyHash();
        CompositionLocalMap currentComposeScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
        companion.getClass();
        Function0<?> constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> composableLambdaMaterializerOf = ModifierNodeHelper.materializerOf(modifierPadding);
        Applier applier = composerStartRestartGroup.getApplier();
        if (!(applier instanceof Applier)) {
            ApplierChecks.invalidApplier();
            throw null;
        }
        // On first composition a new layout node is created; afterwards the existing one at this
        // position is reused.
        composerStartRestartGroup.startReusableNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        app.state.o3_2.a(composerStartRestartGroup, measurePolicyColumn, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        app.state.o3_2.a(composerStartRestartGroup, currentComposeScope, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setInit = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The hash is written only for a new node or when the remembered hash differs.
        if (composerStartRestartGroup.getInserting() || !Intrinsics.areEqual(composerStartRestartGroup.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
            RtbUtils.writeIntAndField(compoundKeyHash, composerStartRestartGroup, compoundKeyHash, setInit);
        }
        BoxHelper.composeNode(0, composableLambdaMaterializerOf, app.state.p2_2.of(composerStartRestartGroup), composerStartRestartGroup, 2058660585);
        // The title comes from the recommendations string resource, not from the model.
        TextComposables.INSTANCE.SecondaryStyledBody(LayoutUtils.getStringFromContext(R.string.Pdp_Recommendations_title, composerStartRestartGroup), null, 0, null, 0L, null, 0, 0, 0, false, composerStartRestartGroup, 0, 0, 1022);
        AdVisibilityHelper.spacer(androidx.compose.foundation.layout.i_2.g(Modifier.Companion, Dimens.getSectionSpacing()), composerStartRestartGroup);
        // The scroll position starts at 0 and is remembered, so it survives recomposition of this
        // section.
        ScrollState scrollControllerRememberFormatter = ScrollKt.rememberScrollState(0, composerStartRestartGroup, 0, 1);
        // Horizontally scrollable row of recommendation cards.
        Modifier modifierScrollRow = LayoutWrappers.wrap(SizeKt.fillMaxWidth(ScrollKt.horizontalScroll(Modifier.Companion, scrollControllerRememberFormatter, true, null, false), 1.0f));
        float horizontalPadding = Dimens.getHorizontalPadding();
        // The arrangement is built from the horizontal padding dimension and CenterHorizontally,
        // the same padding used around the column.
        Arrangement.Horizontal spacedBy = AlignmentMode.spacedBy(horizontalPadding, AlignmentMode.CenterHorizontally);
        composerStartRestartGroup.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicyRow = RowLayout.rowMeasurePolicy(spacedBy, androidx.compose.ui.Alignment.Companion.getTop(), composerStartRestartGroup);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        int compoundKeyHash2 = composerStartRestartGroup.getCompoundKeyHash();
        CompositionLocalMap currentComposeScope2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
        // The row's node takes the scrolling modifier built above.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> composableLambdaMaterializerOf2 = ModifierNodeHelper.materializerOf(modifierScrollRow);
        if (!(applier instanceof Applier)) {
            ApplierChecks.invalidApplier();
            throw null;
        }
        composerStartRestartGroup.startReusableNode();
        // The column's constructor reference is reused for the row's node.
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        app.state.o3_2.a(composerStartRestartGroup, measurePolicyRow, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        app.state.o3_2.a(composerStartRestartGroup, currentComposeScope2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        if (composerStartRestartGroup.getInserting() || !Intrinsics.areEqual(composerStartRestartGroup.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
            // The row's hash check reuses the column's setter reference, setInit.
            RtbUtils.writeIntAndField(compoundKeyHash2, composerStartRestartGroup, compoundKeyHash2, setInit);
        }
        ColumnLayoutHelper.composeNode(0, composableLambdaMaterializerOf2, app.state.p2_2.of(composerStartRestartGroup), composerStartRestartGroup, 2058660585, -560659705);
        List<DetailItem.ContentItem.Recommendations.Entry> entries = recommendations.entries;
        // Entries are walked by index from 0 to size - 1; an empty list yields an empty scrolling
        // row under the title.
        int size = entries.size();
        for (int i3 = 0; i3 < size; i3++) {
            // Each entry's fields are read once here and passed straight to its card.
            final DetailItem.ContentItem.Recommendations.Entry entry = entries.get(i3);
            Modifier modifierFillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            String price = entry.price;
            String rooms = entry.rooms;
            String surface = entry.surface;
            String address = entry.address;
            // Only the first image is shown; an entry with no images gets the no_image placeholder
            // drawable instead.
            GalleryItem galleryItem = CollectionsKt2.firstOrNull(entry.images);
            if (galleryItem == null) {
                galleryItem = new GalleryItem.NoImage(R.drawable.no_image);
            }
            GalleryItem galleryItem2 = galleryItem;
            // These are copied into final locals so the local callback classes below can capture
            // them, since the loop index and the reassigned function1 are not effectively final.
            final int i5 = i3;
            final Function1<? super DetailItem.ContentItem.Recommendations.Entry, Unit> function13 = function1;
            // Calls the item callback with this card's entry.
            final class EntryClickAction extends Lambda implements Function0 {
                public EntryClickAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    function13.invoke(entry);
                }
            }
            // Calls onClick with the card's position and id; for the third card, for example, that
            // is index 2 and the third entry's id.
            final class OnClickAction extends Lambda implements Function0 {
                public OnClickAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    function2.invoke(Integer.valueOf(i5), entry.id);
                }
            }
            // One card per entry, with a full-width modifier. Both callback objects are created
            // anew on every composition.
            SearchAlertCardKt.SearchAlertCard(modifierFillWidth, price, rooms, surface, address, galleryItem2, entry.isFavourite, entry.isContacted, entry.dateBadge, new EntryClickAction(), new OnClickAction(), composerStartRestartGroup, 262150, 0, 0);
        }
        ComposeGroups.endGroups(composerStartRestartGroup, false, false, true, false);
        ComposeGroups.endGroups(composerStartRestartGroup, false, false, true, false);
        composerStartRestartGroup.endReplaceableGroup();
        // A null restart scope leaves nothing to register, so the method returns.
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdaterEndRestartGroup == null) {
            return;
        }
        // A final copy of the possibly defaulted callback, so the restart lambda can capture it.
        final Function1<? super DetailItem.ContentItem.Recommendations.Entry, Unit> function14 = function1;
        // Recomposes this section with the same arguments.
        final class RestartGroup extends Lambda implements Function2 {
            public RestartGroup() {
                super(2);
            }

            @Override
            public Object invoke(Object obj2, Object obj3) {
                invoke((Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i6) {
                // Re-enters with the same model and callbacks, the caller's flags with the low bit
                // set via updateChangedFlags, and the original default flags i2.
                RecommendationsSection.RecommendationsSection(recommendations, function14, function2, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
            }
        }
        // Registering the lambda lets Compose re-run just this section later.
        scopeUpdaterEndRestartGroup.updateScope(new RestartGroup());
    }

    // Default item callback that does nothing.
    public static final class NoOpItemClick extends Lambda<Unit> implements Function1<DetailItem.ContentItem.Recommendations.Entry, Unit> {
        /**
         * It captures nothing, so one shared instance serves as the default everywhere.
         */
        public static final NoOpItemClick INSTANCE = new NoOpItemClick();

        public NoOpItemClick() {
            super(1);
        }

        @Override
        public Unit invoke(DetailItem.ContentItem.Recommendations.Entry entry) {
            invoke2(entry);
            return Unit.INSTANCE;
        }

        public final void invoke2(DetailItem.ContentItem.Recommendations.Entry entry) {
            // Only checks that the entry is non-null; a null entry throws and any other entry is
            // ignored.
            Intrinsics.checkNotNullParameter(entry, "it");
        }
    }

    /** The recommendations section under the name the detail list calls. */
    public static final void Content(listing.detail.items.DetailItem.ContentItem.Recommendations model, kotlin.jvm.functions.Function1<? super listing.detail.items.DetailItem.ContentItem.Recommendations.Entry, kotlin.Unit> onFavouriteClick, kotlin.jvm.functions.Function2<? super Integer, ? super String, kotlin.Unit> onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The item callback arrives under the name onFavouriteClick; all flags pass through
        // unchanged.
        RecommendationsSection(model, onFavouriteClick, onClick, composer, changed, defaults);
    }
}
