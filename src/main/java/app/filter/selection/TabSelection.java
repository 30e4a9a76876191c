/*
 * A filter selection naming one OfferType constant. format writes the constant's name as a quoted
 * JSON string under the filter's tag and, unlike RangeSelection or SliderSelection, never returns
 * null.
 */
package app.filter.selection;

import listing.OfferType;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelection implements FilterSelection {
    public final OfferType offerType;

    /**
     * offerType is dereferenced in format and hashCode without a null guard, so it must not be
     * null.
     */
    public TabSelection(OfferType offerType) {
        Intrinsics.checkNotNullParameter(offerType, "offerType");
        this.offerType = offerType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabSelection)) {
            return false;
        }
        // OfferType constants are singletons, so reference comparison matches value equality here.
        if (this.offerType != ((TabSelection) obj).offerType) {
            return false;
        }
        return true;
    }

    @Override // app.filter.selection.FilterSelection
    public final String format(String filterTag, SelectionFormat selectionFormat) {
        Intrinsics.checkNotNullParameter(filterTag, "filterTag");
        Intrinsics.checkNotNullParameter(selectionFormat, "selectionFormat");
        // For example, tag t and a constant named C give "t": "C". The constant's declared name is
        // used, so renaming a constant changes the output.
        return "\"" + filterTag + "\": \"" + this.offerType.name() + "\"";
    }

    public final int hashCode() {
        return this.offerType.hashCode();
    }

    public final String toString() {
        return "TabSelection(offerType=" + this.offerType + ')';
    }
}
