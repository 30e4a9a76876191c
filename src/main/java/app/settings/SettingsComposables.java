/*
 * Holds two composable lambdas used by the settings screen: the top-bar title text and the
 * back-arrow icon. Each is a ComposableLambdaImpl with a fixed key that wraps a stateless
 * singleton, so every use shares one instance instead of allocating one per composition.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.IconKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import ch.quaravik.mobile.R;

import app.layout.LayoutUtils;
import app.text.TextComposables;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SettingsComposables {
    /**
     * Title passed to the top app bar by settingsScreen's TopBarContent.
     */
    public static final ComposableLambdaImpl settingsTitleLambda = new ComposableLambdaImpl(-1760936211, false, SettingsTitleContent.instance);
    /**
     * Icon content passed to the IconButton in BackButtonContent.
     */
    public static final ComposableLambdaImpl backIconLambda = new ComposableLambdaImpl(1316309998, false, BackIconContent.instance);

    public static final class BackIconContent extends Lambda implements Function2 {
        public static final BackIconContent instance = new BackIconContent();

        public BackIconContent() {
            super(2);
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Same skip test as the other content lambdas: unchanged flags with skipping allowed
            // keep the earlier output.
            if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Draws the ic_back drawable loaded through painterResource.
                n1.x2_2.b(PainterResources_androidKt.painterResource(R.drawable.ic_back, composer, 0), "", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class SettingsTitleContent extends Lambda implements Function2 {
        public static final SettingsTitleContent instance = new SettingsTitleContent();

        public SettingsTitleContent() {
            super(2);
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Shows the General_settings string, resolved for the current composition through
                // LayoutUtils.stringResource, in the secondary body style.
                TextComposables.INSTANCE.SecondaryStyledBody(LayoutUtils.stringResource(R.string.General_settings, composer), null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
            }
            return Unit.INSTANCE;
        }
    }
}
