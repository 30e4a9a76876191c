/*
 * Lazy-list item content that shows a filled "Apply" button. Its click runs RestartAppAction with
 * the captured Context, restarting the app's launch activity through ProcessPhoenix.
 */
package app.settings;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.theme.SmgDimens;
import app.ui.button.ButtonStyles;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ApplyButtonItem extends Lambda implements Function3 {
    public final Context context;

    public ApplyButtonItem(Context context) {
        super(3);
        this.context = context;
    }

    @Override // cx.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Standard Compose skip test: when the changed flags report nothing new and the composer
        // allows skipping, skipToGroupEnd keeps the previous output instead of emitting the button
        // again.
        if ((iIntValue & 81) != 16 || !composer.getSkipping()) {
            // A new RestartAppAction is built on each composition, but it captures only this
            // item's Context, so every click restarts against that same Context.
            ButtonStyles.instance.FilledButton("Apply", androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.e(Modifier.Companion, 1.0F), SmgDimens.getDimen16(), 0.0f, 2), false, false, 0, null, null, new RestartAppAction(this.context), composer, (ButtonStyles.gap << 24) | 6, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
