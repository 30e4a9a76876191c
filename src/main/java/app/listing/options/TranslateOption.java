/*
 * Carries a translation on/off flag alongside a value that is "translate" whatever the flag is set
 * to. Translate keeps its own copy of the flag and uses that copy for isEnabled, equals and
 * hashCode.
 */
package app.listing.options;

import androidx.annotation.NonNull;
import qs.SourceValue;

public abstract class TranslateOption implements SourceValue {

    /**
     * Written once by the base constructor; Translate overrides isEnabled, so through a Translate
     * the subclass copy is what callers read.
     */
    public final boolean isEnabled;

    @NonNull
    public final String value;

    public TranslateOption(boolean isEnabled) {
        this.isEnabled = isEnabled;
        // Fixed for every instance, so getValue gives no hint of whether translation is enabled.
        this.value = "translate";
    }

    public boolean isEnabled() {
        return isEnabled;
    }
    public static final class Translate extends TranslateOption {
        public final boolean translateEnabled;

        public Translate(boolean isEnabled) {
            super(isEnabled);
            // Set from the same argument as the base field, so both copies hold the same flag.
            this.translateEnabled = isEnabled;
        }

        @Override
        public boolean isEnabled() {
            return translateEnabled;
        }

        @NonNull
        @Override
        public String toString() {
            return "Translate(isEnabled=" + translateEnabled + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Translate)) return false;
            Translate translate = (Translate) o;
            return translateEnabled == translate.translateEnabled;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Gives 1 for true and 0 for false, so the two possible states hash differently and
            // equal objects hash alike.
            result = 31 * result + (translateEnabled ? 1 : 0);
            return result;
        }
    }

    @NonNull
    @Override
    public final String getValue() {
        return value;
    }

}
