/*
 * Translates one property sub-type string directly through the owning builder's resource provider,
 * with no tag mapping. SearchSummaryBuilder uses it to join non-empty sub-type lists in the type
 * row.
 */
package search;

import app.search5.SearchTagTranslations;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubTypeLabelFunction extends Lambda implements Function1 {

    public final SearchSummaryBuilder owner;

    public SubTypeLabelFunction(SearchSummaryBuilder summaryBuilder) {
        super(1);
        this.owner = summaryBuilder;
    }

    @Override
    public final Object invoke(Object arg) {
        String subType = (String) arg;
        Intrinsics.checkNotNullParameter(subType, "subType");

        return SearchTagTranslations.translateWithProvider(subType, this.owner.resourceProvider);
    }
}
