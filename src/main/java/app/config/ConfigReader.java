package app.config;

import app.common2.Placeholder;

import wrapper.TokenHolder;

public final class ConfigReader {
    public ConfigReader(TokenHolder tokenHolder) {
        // The value is read but not used.
        int placeholderValue = Placeholder.EmptyPlaceholder.zero;
    }
}
