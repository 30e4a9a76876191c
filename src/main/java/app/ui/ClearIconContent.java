/*
 * Composable content for a text input's clear icon. It loads the clear-circle drawable and the
 * clear label, and tags the modifier "SmgTextInputTestTags_clear_all_icon" for tests. It wraps
 * onClick in a remembered ClearClickHandler, then hands the painter, the label and the clickable
 * modifier to x2_2.b.
 */
package app.ui;

import androidx.compose.ui.platform.TestTagKt;

import app.layout.LayoutUtils;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import n1.x2_2;

import androidx.compose.runtime.Composer;

public final class ClearIconContent extends Lambda implements Function2 {
    public final Function0<Unit> onClick;

    public ClearIconContent(Function0<Unit> onClick, int i) {
        super(2);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When this flag test passes and the composer allows skipping, the previous output is kept
        // and nothing below runs.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painter = PainterResources_androidKt.painterResource(ch.quaravik.mobile.R.drawable.ic_clear_circle, composer, 0);
            String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(ch.quaravik.mobile.R.string.ContactForm_InputField_clear, composer, 0);
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "SmgTextInputTestTags_clear_all_icon");
            composer.startReplaceableGroup(1157296644);
            Function0<Unit> onClick = this.onClick;
            // The handler is rebuilt only when onClick changed or nothing is remembered yet.
            // Otherwise the instance from the last composition is reused.
            boolean changed = composer.changed(onClick);
            Object clickHandler = composer.rememberedValue();
            if (changed || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new ClearClickHandler(onClick);
                composer.updateRememberedValue(clickHandler);
            }
            composer.endReplaceableGroup();
            // The remembered handler, not onClick itself, goes into the modifier call, so
            // recompositions with an unchanged onClick pass the same instance.
            x2_2.b(painter, stringResource, androidx.compose.foundation.e_2.c(modifier, null, (Function0) clickHandler, 7), 0L, composer, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
