/*
 * Two TextValue kinds, Title and Description, each wrapping one non-null string. Equality depends
 * on both the kind and the text, so a Title and a Description holding the same words are not
 * equal, and TranslationKt relies on the kind to pick the title out of a translation's entries.
 */
package listing.detail.items;

import ads.callbacks.StringConcat;

import kotlin.jvm.internal.Intrinsics;

public interface LocalizedText extends TextValue {

    /**
     * value is checked non-null on construction and never reassigned, so getValue never returns
     * null.
     */
    public static final class Description implements LocalizedText {
        public final String value;

        public Description(String str) {
            Intrinsics.checkNotNullParameter(str, "value");
            this.value = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof check keeps a Title with the same value from comparing equal.
            if (!(obj instanceof Description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((Description) obj).value)) {
                return false;
            }
            return true;
        }

        public String getValue() {
            return this.value;
        }

        public int hashCode() {
            // The hash is the string's own, so a Title and a Description with the same value share
            // a hash yet stay unequal.
            return this.value.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Description(value=");
            return StringConcat.finish(sb, this.value, ")");
        }
    }

    /**
     * Same shape as Description; in the shown code only this kind is read by
     * TranslationKt.getTitleText.
     */
    public static final class Title implements LocalizedText {
        public final String value;

        public Title(String str) {
            Intrinsics.checkNotNullParameter(str, "value");
            this.value = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((Title) obj).value)) {
                return false;
            }
            return true;
        }

        public String getValue() {
            return this.value;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Title(value=");
            return StringConcat.finish(sb, this.value, ")");
        }
    }
}
