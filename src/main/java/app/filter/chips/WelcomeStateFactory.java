package app.filter.chips;

import kotlin.jvm.internal.Lambda;

import i2.u_2;

import kotlin.jvm.functions.Function0;

/**
 * Stateless factory with one shared instance. Each invoke builds a new SmgChipAsset from
 * u_2.g.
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
                defaultValue = u_2.g,
                defaultValue, defaultValue,
                defaultValue, defaultValue,
                defaultValue, defaultValue, defaultValue, defaultValue);
    }
}
