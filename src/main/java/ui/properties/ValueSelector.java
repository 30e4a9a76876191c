/*
 * Picks one of two strings by position, returning an empty string when the chosen one is empty.
 */
package ui.properties;

import androidx.annotation.NonNull;
import util.EmptyChecker;

public final class ValueSelector {

    @NonNull
    public static String selectValue(int position, @NonNull String value1, @NonNull String value2) {
        switch (position) {
            // Only position 11 picks value2.
            case 11:
                return EmptyChecker.isEmpty(value2) ? "" : value2;
            default:
                return EmptyChecker.isEmpty(value1) ? "" : value1;
        }
    }
}
