package app.filter.chips;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.style.TextOverflow;

import kotlin.jvm.functions.Function0;

/**
 * Stateless factory with one shared instance. Each invoke builds a new SmgChipAsset from
 * TextOverflow.defaultValue.
 */
public final class WelcomeStateFactory extends Lambda implements Function0 {
    public static final WelcomeStateFactory instance = new WelcomeStateFactory();

    public WelcomeStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        long defaultValue;
        // Every entry starts out with the same default value.
        return new SmgChipAsset(
                defaultValue = TextOverflow.defaultValue,
                defaultValue, defaultValue,
                defaultValue, defaultValue,
                defaultValue, defaultValue, defaultValue, defaultValue);
    }
}
