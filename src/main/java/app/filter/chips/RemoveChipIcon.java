/*
 * Composable trailing icon for removable chips. It draws the ic_clear_circle drawable, tinted from
 * a colour resource and described by a string resource, and makes it clickable. A tap runs the
 * captured onRemove through an InvokeAction that is remembered per action.
 */
package app.filter.chips;



import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import group.swissmarketplace.ui.utils.ClickableModifiers;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.layout.LayoutUtils;

import kotlin.Unit;

import androidx.compose.runtime.Composer;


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
        // As in ChipLabel, a change mask of 2 under mask 11 with a skipping composer skips the
        // whole group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Remembered under a key that depends on onRemove. A new InvokeAction is built only
            // when onRemove changes or the slot is empty, so clickable sees the same handler
            // instance across recompositions.
            composer.startReplaceableGroup(1157296644);
            Function0<Unit> onRemove = this.$onRemove;
            boolean actionChanged = composer.changed(onRemove);
            Object remembered = composer.rememberedValue();
            if (actionChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new InvokeAction(onRemove);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // The click handling is added to a bare Modifier, with no size or padding of its own.
            Modifier clickableModifier = ClickableModifiers.clickable(companion, (Function0) remembered);
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(ch.quaravik.mobile.R.drawable.ic_clear_circle, composer, 0);
            long tint = b3.b_2.a(ch.quaravik.mobile.R.color.chipsIconFilterClear, composer);
            // The icon is tinted with the chip's clear-icon colour (blend mode SrcIn).
            androidx.compose.ui.graphics.ColorFilter tintColorFilter = i2.m_2.a(tint);
            // Used as the Image contentDescription, which accessibility services read out.
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(ch.quaravik.mobile.R.string.button_remove, composer, 0);
            // Defaults mask 56 sets bits 3–5, leaving alignment, content scale and alpha at
            // Image's own defaults; the null and 0.0f passed for them are ignored.
            androidx.compose.foundation.ImageKt.Image(painter, description, clickableModifier, null, null, 0.0f, tintColorFilter, composer, 8, 56);
        }
        return kotlin.Unit.INSTANCE;
    }
}
