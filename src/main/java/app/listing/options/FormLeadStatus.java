/*
 * Represents the two stages of a form-lead submission as SourceValues. FormLeadTry is type-equal
 * like the other singleton options. Success instead carries a lead id and compares by that id.
 */
package app.listing.options;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import qs.SourceValue;

public abstract class FormLeadStatus implements SourceValue {
    @NonNull
    public final String value;

    public FormLeadStatus(@NonNull String value) {
        this.value = value;
    }

    public static final class FormLeadTry extends FormLeadStatus {
        public static final FormLeadTry INSTANCE = new FormLeadTry();

        public FormLeadTry() {
            super("submit_formlead_try");
        }

        @NonNull
        @Override
        public String toString() {
            return "Try";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof FormLeadTry;
        }

        @Override
        public int hashCode() {
            return 603317559;
        }
    }

    public static final class Success extends FormLeadStatus {
        /**
         * May be null; equals and hashCode both accept a null id.
         */
        public final String leadId;

        public Success(String leadId) {
            // Every Success shares this value whatever its leadId, so getValue alone cannot tell
            // two successes apart.
            super("submit_formlead");
            this.leadId = leadId;
        }

        @NonNull
        @Override
        public String toString() {
            return "Success(leadId=" + leadId + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Success)) return false;
            Success success = (Success) o;
            // Intrinsics.areEqual is null-aware, so two Success objects with null ids are equal,
            // and a null id never equals a non-null one.
            if (!Intrinsics.areEqual(leadId, success.leadId))
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Returning 0 for a null id matches areEqual treating two nulls as equal, so equal
            // objects hash alike.
            return leadId == null ? 0 : leadId.hashCode();
        }
    }

    @NonNull
    @Override
    public final String getValue() {
        return value;
    }
}
