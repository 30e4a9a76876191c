/*
 * Turns one facility string into a display label: it maps the string to a search tag, then
 * translates that tag through the owning builder's resource provider. SearchSummaryBuilder passes
 * it to joinToString to label the facility list.
 */
package search;

import app.search5.SearchTagMapper;
import app.search5.SearchTagTranslations;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FacilityLabelFunction extends Lambda implements Function1 {

    public final SearchSummaryBuilder owner;

    public FacilityLabelFunction(SearchSummaryBuilder summaryBuilder) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.owner = summaryBuilder;
    }

    @Override
    public final Object invoke(Object arg) {
        String facility = (String) arg;
        Intrinsics.checkNotNullParameter(facility, "facility");

        return SearchTagTranslations.translateWithProvider(SearchTagMapper.toSearchTag(facility), this.owner.resourceProvider);
    }
}
