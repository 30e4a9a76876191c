/*
 * Composes one row of the legal-details list. Given a lazy item scope and an index, it reads that
 * entry's string resource id from items and builds a modifier that carries a LegalItemClickAction
 * for the entry. It then lays out a box node with that modifier, holding the entry's text with a
 * dimen16-based modifier, followed by a divider. The host context, navigator and view model are
 * only passed through to the click action.
 */
package app.more;

import contexts.InjectedActivity;

import kotlin.jvm.functions.Function2;
import app.activity2.ActivityTracker;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.r0_2;

import kotlin.jvm.functions.Function4;

import ui.divider.SmgDividerKt;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.layout.LayoutUtils;


import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;

import app.text.TextComposables;

import app.theme.Dimens;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

public final class LegalItemRow extends Lambda implements Function4 {
    /**
     * Legal entry ids stored as boxed numbers. The index argument selects from this list, so it
     * must fall inside it or List.get throws.
     */
    public final List items;
    /**
     * Host context forwarded to LegalItemClickAction; if it is null, none of the click branches
     * does anything.
     */
    public final InjectedActivity pageLink;
    public final LegalDetailsNavigator navigator;
    public final ActivityTracker viewModel;

    public LegalItemRow(List items, InjectedActivity pageLink,
                        LegalDetailsNavigator navigator,
                        ActivityTracker viewModel) {
        super(4);
        this.items = items;
        this.pageLink = pageLink;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int flags = ((Number) p4).intValue();
        int flags2;
        // The incoming flags may already state whether item changed; if they do not, the composer
        // is asked and the answer is merged into flags2.
        if ((flags & 14) == 0) {
            flags2 = flags | ((composer.changed(item) ? 4 : 2));
        } else {
            flags2 = flags;
        }
        // The same check is done for index, so a row whose position changed is not skipped.
        if ((flags & 112) == 0) {
            flags2 |= composer.changed(index) ? 32 : 16;
        }
        // Skips the row only when neither argument changed and the composer allows skipping.
        if ((flags2 & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same id feeds both the click action and the displayed text, so what a row shows
            // and what tapping it does always match.
            int stringRes = ((Number) items.get(index)).intValue();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // A new click action is built every time the row composes. It captures this row's id
            // and the shared context, navigator and view model.
            androidx.compose.ui.Modifier background = androidx.compose.foundation.e_2.c(
                    androidx.compose.foundation.layout.i_2.f(companion),
                    null,
                    new LegalItemClickAction(stringRes, pageLink, navigator, viewModel),
                    7);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 init = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> factory = v2.r_2.b(background);
            if (!(composer.getApplier() instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            composer.startReusableNode();
            // Creates the layout node on first insertion; otherwise it reuses the existing node at
            // this position.
            if (composer.getInserting()) {
                composer.createNode(init);
            } else {
                composer.useNode();
            }
            o3_2.a(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            o3_2.a(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setInit = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Writes the key hash only for a new node or when the hash changed.
            if (composer.getInserting() || !dx.k_2.c(composer.rememberedValue(), hash)) {
                android.support.v4.media.session.a_2.d(hash, composer, hash, setInit);
            }
            g0.g_2.c(0, factory, app.state.p2_2.of(composer), composer, 2058660585);
            TextComposables.INSTANCE.StyledText(
                    LayoutUtils.stringResource(stringRes, composer),
                    androidx.compose.foundation.layout.g_2.f(companion, Dimens.getDimen16()),
                    0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1020);
            // These calls close, innermost first, the groups and the reusable node opened above.
            // Their number must match the opens, or the composer's group structure breaks.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The divider is emitted after the box is closed, so it lies outside the box and its
            // click action.
            SmgDividerKt.SmgDivider(
                    androidx.compose.foundation.layout.g_2.h(companion, Dimens.getDimen16(), 0.0F, 2),
                    composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
