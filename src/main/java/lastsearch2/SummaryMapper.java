/*
 * Maps one JSON primitive to display text: its content string is used as a tag and translated with
 * the holder's Context.
 */
package lastsearch2;

import app.search5.SearchTagTranslations;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonPrimitive;

public final class SummaryMapper extends Lambda implements Function1 {
    public final SummaryHolder holder;

    public SummaryMapper(SummaryHolder summaryHolder) {
        super(1);
        this.holder = summaryHolder;
    }

    @Override
    public final Object invoke(Object p0) {
        JsonPrimitive it = (JsonPrimitive) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        Map<String, Integer> map = SearchTagTranslations.tagToStringResId;
        String tag = it.getContent();
        // A null primitive has already failed the check above; the result is whatever translate
        // returns for this tag.
        return SearchTagTranslations.translate(this.holder.context, tag);
    }
}
