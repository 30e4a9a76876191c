/*
 * Holds three shared composable lambdas: a screen title drawn in the secondary body style, and two
 * button labels, general settings and not now, drawn as plain Text. Each lambda body is a
 * singleton object, so every composition reuses the same instance. Each body resolves its string
 * resource through the current composer at render time.
 */
package app.location.presentation;

import kotlin.Unit;
import ch.quaravik.mobile.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.layout.RowScope;
import material.TextKt;
import androidx.compose.runtime.Composer;
import app.layout.LayoutUtils;
import app.text.TextComposables;

public final class LocationSearchComposables {
    /**
     * The numeric key identifies this lambda's group to the Compose runtime; keep it unchanged for
     * a given lambda.
     */
    public static final ComposableLambda titleComposable = new ComposableLambdaImpl(843344631, false, SearchLocationTitle.INSTANCE);
    public static final ComposableLambda generalSettingsComposable = new ComposableLambdaImpl(1726898166, false, GeneralSettingsButtonText.INSTANCE);
    public static final ComposableLambda notNowComposable = new ComposableLambdaImpl(-1587114316, false, NotNowButtonText.INSTANCE);

    public static final class SearchLocationTitle extends Lambda implements Function2 {
        /**
         * A single instance suffices because the lambda captures nothing.
         */
        public static final SearchLocationTitle INSTANCE = new SearchLocationTitle();

        public SearchLocationTitle() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // When the flags report unchanged input and the composer is skipping, the previous
            // output is kept and nothing is drawn again.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Only the title text is given; the remaining arguments are passed as nulls, zeros
                // and false.
                TextComposables.INSTANCE.SecondaryStyledBody(LayoutUtils.getStringFromContext(R.string.Search_Location_Input_title, composer), null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
            }
        }
    }

    public static final class GeneralSettingsButtonText extends Lambda implements Function3 {
        public static final GeneralSettingsButtonText INSTANCE = new GeneralSettingsButtonText();

        public GeneralSettingsButtonText() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope buttonScope, Composer composer, int i) {
            // Requires the RowScope receiver of the enclosing TextButton content; a null receiver
            // throws.
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            // Skips like the title when inputs are unchanged and the composer is skipping.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Draws the general settings string, with only the text argument set.
                TextKt.Text(LayoutUtils.getStringFromContext(R.string.General_settings, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
        }
    }

    public static final class NotNowButtonText extends Lambda implements Function3 {
        public static final NotNowButtonText INSTANCE = new NotNowButtonText();

        public NotNowButtonText() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope buttonScope, Composer composer, int i) {
            // Same receiver requirement as the settings label.
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Draws the not-now string in the same way as the settings label.
                TextKt.Text(LayoutUtils.getStringFromContext(R.string.General_notNow, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
        }
    }
}
