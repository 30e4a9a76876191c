/*
 * Rebuilds a localized text with translated content while keeping its kind. A Title becomes a new
 * Title and a Description becomes a new Description holding the translated string, for example
 * Title("Haus") with "House" gives Title("House"). Any other LocalizedText subtype throws
 * NoWhenBranchMatchedException, and null arguments fail the parameter checks first.
 */
package detail.presentation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import listing.detail.items.LocalizedText;

import kotlin.NoWhenBranchMatchedException;

public final class TranslatedTextMapper extends Lambda<LocalizedText> implements Function2<LocalizedText, String, LocalizedText> {
    public static final TranslatedTextMapper INSTANCE = new TranslatedTextMapper();

    public TranslatedTextMapper() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LocalizedText invoke(LocalizedText localizedText, String str) {
        LocalizedText title;
        LocalizedText localizedText2 = localizedText;
        String str2 = str;
        Intrinsics.checkNotNullParameter(localizedText2, "source");
        Intrinsics.checkNotNullParameter(str2, "translated");
        if (localizedText2 instanceof LocalizedText.Title) {
            title = new LocalizedText.Title(str2);
        } else {
            if (!(localizedText2 instanceof LocalizedText.Description)) {
                throw new NoWhenBranchMatchedException();
            }
            title = new LocalizedText.Description(str2);
        }
        return title;
    }
}
