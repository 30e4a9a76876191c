/*
 * Defines a nullable navigation argument type for string ids that is stored only when it is all
 * digits. One shared instance is exposed as numericIdType.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class NavArgs {

    /**
     * Regex.matches needs the whole string to match. So "123" is stored, while "12a" and "" are
     * not.
     */
    public static final NumericStringType numericIdType = new NumericStringType(new Regex("[0-9]+"));

    public static final class NumericStringType extends NavType {
        public final Regex regex;

        public NumericStringType(Regex regexMatcher) {
            // Passing true allows null as an argument value.
            super(true);
            this.regex = regexMatcher;
        }

        @Override
        public final Object get(Bundle bundle, String str) {
            return (String) bundle.get(str);
        }

        @Override
        public final Object parseValue(String str) {
            // No validation happens here; only put filters values.
            return str;
        }

        @Override
        public final void put(Bundle bundle, String str, Object obj) {
            String value = (String) obj;
            Intrinsics.checkNotNullParameter(str, "key");
            // A rejected value leaves the key absent, so a later get returns null rather than
            // failing.
            if (value == null || !this.regex.matches(value)) {
                return;
            }
            bundle.putString(str, value);
        }
    }
}
