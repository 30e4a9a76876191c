package app.favourite.presentation;

import sdk.util.v1_2;
import sdk.util.x1_2;

import androidx.compose.ui.node.d_2$a;

import app.radio.RadioButtons;

import java.util.List;

import favourite.ui.NoteStatus;

import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;

import app.text.TextComposables;

import x2.e_2$a_2$a;

/**
 * Draws the row for one entry of $items at index: its label and a radio button. A selected entry
 * gets a plain row; any other entry gets a clickable one.
 */
public final class NoteListItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List $items;
    public final NoteViewModel $this_with;

    public NoteListItemContent(List list, NoteViewModel noteViewModel) {
        super(4);
        $items = list;
        $this_with = noteViewModel;
    }

    @Override
    public final Object d(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When bits 0x0e of changed are 0, bit 4 or 2 for itemScope is set from
        // composer.J(itemScope); otherwise changed is used as given.
        if ((changed & 0xe) == 0) {
            dirty = (composer.J(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index bits are filled the same way, with 32 or 16. The short branch needs the masked
        // value to equal 146 (0x80 + 16 + 2) and composer.h() to be true.
        if ((((changed & 0x70) == 0 ? dirty | (composer.c(index) ? 32 : 16) : dirty) & 0x2db) == 146 && composer.h()) {
            composer.E();
        } else {
            // index must be below $items.size(). NoteListContent passes that size, so it holds
            // while the list is not changed.
            NoteStatus status = (NoteStatus) $items.get(index);
            boolean selected = status.isSelected;
            RadioButtons radioButtons = RadioButtons.INSTANCE;
            x1_2 rowScope = x1_2.a;
            c2.d_2.b_2 verticalAlignment = c2.b_2.a_2.j;
            c2.h_2.a_2 modifierCompanion = c2.h_2.a_2.b;
            if (selected) {
                // Selected entry: plain row without click handling
                composer.w(-569250479);
                composer.w(693286680);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = v1_2.a(a1.d_2.a, verticalAlignment, composer);
                composer.w(-1323940314);
                int compositeKeyHash = composer.F();
                CompositionLocalMap localMap = composer.o();
                x2.e_2.b1.getClass();
                d_2$a constructor = x2.e_2.a_2.b_5;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = v2.r_2.b(modifierCompanion);
                // throw null raises a NullPointerException if r0_2.C() returns, so this row is
                // never drawn when composer.i() is not a p1.e_2.
                if (!(composer.i() instanceof androidx.compose.runtime.Applier)) {
                    androidx.fragment.app.r0_2.C();
                    throw null;
                }
                composer.C();
                if (composer.e()) {
                    composer.D(constructor);
                } else {
                    composer.p();
                }
                o3_2.a(composer, measurePolicy, x2.e_2.a_2.e);
                o3_2.a(composer, localMap, x2.e_2.a_2.d_4);
                e_2$a_2$a setCompositeKeyHash = x2.e_2.a_2.f;
                // Runs on insertion, and otherwise only when dx.k_2.c(composer.x(),
                // compositeKeyHash) is false.
                if (composer.e() || !dx.k_2.c(composer.x(), compositeKeyHash)) {
                    android.support.v4.media.session.a_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                g0.g_2.c(0, content, new p2_2<>(composer), composer, 2058660585);
                TextComposables.INSTANCE.SelectedLabel(status.label, rowScope.a(modifierCompanion, 1.0F, true), 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1020);
                // Read again from the same status, so this is always true in this branch and
                // always false in the other.
                boolean selectedNow = status.isSelected;
                // The entry is already selected, so its radio button gets NoOpClick and tapping it
                // changes nothing.
                radioButtons.RadioButton(3072, 6, composer, null, NoOpClick.INSTANCE, selectedNow, false);
                composer.I();
                composer.r();
                composer.I();
                composer.I();
                composer.I();
            } else {
                // Unselected entry: the whole row and the radio button select the status
                composer.w(-569249997);
                NoteViewModel viewModel;
                // Both the row (StatusRowClick) and the radio button (StatusRadioClick) get the
                // same view model and status.
                androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.e_2.c(modifierCompanion, null, new StatusRowClick(viewModel = $this_with, status), 7);
                composer.w(693286680);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = v1_2.a(a1.d_2.a, verticalAlignment, composer);
                composer.w(-1323940314);
                int compositeKeyHash = composer.F();
                CompositionLocalMap localMap = composer.o();
                x2.e_2.b1.getClass();
                d_2$a constructor = x2.e_2.a_2.b_5;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = v2.r_2.b(clickableModifier);
                if (!(composer.i() instanceof androidx.compose.runtime.Applier)) {
                    androidx.fragment.app.r0_2.C();
                    throw null;
                }
                composer.C();
                if (composer.e()) {
                    composer.D(constructor);
                } else {
                    composer.p();
                }
                o3_2.a(composer, measurePolicy, x2.e_2.a_2.e);
                o3_2.a(composer, localMap, x2.e_2.a_2.d_4);
                e_2$a_2$a setCompositeKeyHash = x2.e_2.a_2.f;
                if (composer.e() || !dx.k_2.c(composer.x(), compositeKeyHash)) {
                    android.support.v4.media.session.a_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                g0.g_2.c(0, content, new p2_2<>(composer), composer, 2058660585);
                TextComposables.INSTANCE.Label(status.label, rowScope.a(modifierCompanion, 1.0F, true), 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1020);
                boolean selectedNow = status.isSelected;
                radioButtons.RadioButton(0, 6, composer, null, new StatusRadioClick(viewModel, status), selectedNow, false);
                composer.I();
                composer.r();
                composer.I();
                composer.I();
                composer.I();
            }
        }
        return ow.a0_2.a;
    }
}
