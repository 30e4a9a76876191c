/*
 * Returns the value of the Title entry that firstOrNull yields from a translation's entries, but
 * only when the translation's status is 3; otherwise it returns null.
 */
package listing.detail.items;

import collections.CollectionsKt2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TranslationKt {
    public static final String getTitleText(Translation<LocalizedText> translation) {
        Intrinsics.checkNotNullParameter(translation, "<this>");
        ArrayList list = new ArrayList<>();
        for (Object obj : translation.entries) {
            if (obj instanceof LocalizedText.Title) {
                list.add(obj);
            }
        }
        LocalizedText.Title title = (LocalizedText.Title) CollectionsKt2.firstOrNull(list);
        if (title != null) {
            String str = title.value;
            // Returns null when there is no Title entry, or when status is anything but 3 even
            // though a title exists.
            if (str != null && translation.status == 3) {
                return str;
            }
        }
        return null;
    }
}
