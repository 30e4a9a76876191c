/*
 * Composable content for a text input's error icon. It loads the exclamation-circle drawable and
 * the error label, tags the modifier "SmgTextInputTestTags_error_icon", and passes them to x2_2.b.
 * It keeps no state, so the single INSTANCE can be shared.
 */
package app.ui;

import androidx.compose.ui.platform.TestTagKt;

import app.layout.LayoutUtils;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import n1.x2_2;

import androidx.compose.runtime.Composer;

public final class ErrorIconContent extends Lambda implements Function2 {
    public static final ErrorIconContent INSTANCE = new ErrorIconContent();

    public ErrorIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the flag test passes and the composer allows skipping, the existing output is kept.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "SmgTextInputTestTags_error_icon");
            Painter painter = PainterResources_androidKt.painterResource(ch.quaravik.mobile.R.drawable.ic_exclamation_circle, composer, 0);
            String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(ch.quaravik.mobile.R.string.ContactForm_InputField_error, composer, 0);
            // Unlike the clear icon, the modifier carries only the test tag and no click handling.
            x2_2.b(painter, stringResource, modifier, 0L, composer, 384, 8);
        }
        return Unit.INSTANCE;
    }
}
