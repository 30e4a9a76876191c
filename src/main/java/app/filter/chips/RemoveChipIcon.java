package app.filter.chips;

import sdk.util.q1_2;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import c2.h_2;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import group.swissmarketplace.ui.utils.ClickableModifiers;

import i2.l_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.layout.LayoutUtils;

import kotlin.Unit;

import app.state.k_2;
import androidx.compose.runtime.Composer;

import w0.p0_2;

/**
 * Trailing remove icon for RemovableFilterChip. Clicking the icon runs onRemove.
 */
public final class RemoveChipIcon extends Lambda implements Function2 {
    public final Function0<Unit> $onRemove;

    public RemoveChipIcon(Function0<Unit> onRemove, int changed) {
        super(2);
        this.$onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            h_2.a_2 companion = androidx.compose.ui.Modifier.Companion;
            // The click wrapper is rebuilt only when onRemove changes or the slot is still empty.
            // This keeps the same wrapper across recompositions.
            composer.startReplaceableGroup(1157296644);
            Function0<Unit> onRemove = this.$onRemove;
            boolean actionChanged = composer.changed(onRemove);
            Object remembered = composer.rememberedValue();
            if (actionChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new InvokeAction(onRemove);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            Modifier clickableModifier = ClickableModifiers.clickable(companion, (Function0) remembered);
            androidx.compose.ui.graphics.painter.Painter painter = b3.d_2.a(ch.quaravik.mobile.R.drawable.ic_clear_circle, composer);
            long tint = b3.b_2.a(ch.quaravik.mobile.R.color.chipsIconFilterClear, composer);
            // On API 29 and above the tint uses a platform blend-mode filter, and older versions
            // fall back to PorterDuffColorFilter. Both receive the same mode value 5.
            l_2 tintColorFilter = new l_2(tint, 5, Build.VERSION.SDK_INT >= 29 ? i2.m_2.a.a(tint, 5) : new PorterDuffColorFilter(q1_2.Z(tint), i2.b_2.b(5)));
            // The content description comes from a string resource, so the icon is labelled for
            // accessibility.
            String description = LayoutUtils.getStringFromContext(ch.quaravik.mobile.R.string.button_remove, composer);
            p0_2.a(painter, description, clickableModifier, null, null, 0.0f, tintColorFilter, composer, 8, 56);
        }
        return kotlin.Unit.INSTANCE;
    }
}
