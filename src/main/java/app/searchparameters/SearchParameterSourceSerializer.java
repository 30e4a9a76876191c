package app.searchparameters;

import kotlin.jvm.internal.Reflection;
import n00.i_2;

/**
 * Passes the Kotlin class of SearchParameterSource to i_2 as its only constructor argument.
 */
public final class SearchParameterSourceSerializer extends i_2<SearchParameterSource> {
    public static final SearchParameterSourceSerializer INSTANCE = new SearchParameterSourceSerializer();

    public SearchParameterSourceSerializer() {
        super(Reflection.getOrCreateKotlinClass(SearchParameterSource.class));
    }
}
