/*
 * Holds one chosen option tag and always formats it, so format here never returns null.
 */
package app.filter.selection;

import kotlin.jvm.internal.Intrinsics;

public final class RadioGroupSelection implements FilterSelection {
    public final String tag;

    public RadioGroupSelection(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    /**
     * Example: filterTag "sort" with tag asc gives "sort": asc; the tag is appended as it stands,
     * without quotes.
     */
    @Override
    public String format(String filterTag, SelectionFormat selectionFormat) {
        Intrinsics.checkNotNullParameter(filterTag, "filterTag");
        Intrinsics.checkNotNullParameter(selectionFormat, "selectionFormat");
        return "\"" + filterTag + "\": " + this.tag;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioGroupSelection)) {
            return false;
        }
        return Intrinsics.areEqual(this.tag, ((RadioGroupSelection) obj).tag);
    }

    public int hashCode() {
        return this.tag.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RadioGroupSelection(tag=");
        builder.append(this.tag);
        builder.append(')');
        return builder.toString();
    }
}
