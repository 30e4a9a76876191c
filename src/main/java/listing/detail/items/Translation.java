/*
 * Immutable record of a translation: target Locale, an int status and the list of TextValue
 * entries. copyWithStatus makes a new record that differs only in status, and TranslationKt reads
 * status and entries to decide whether a title string is returned.
 */
package listing.detail.items;


import hashing.IntHashes;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class Translation<T extends TextValue> {
    public final List<T> entries;
    /**
     * Passed through IntHashes.checkNotNull on construction and IntHashes.hash in hashCode;
     * getTitleText returns text only when it equals 3.
     */
    public final int status;
    public final Locale targetLanguage;

    public Translation(Locale locale, int i, List<T> list) {
        Intrinsics.checkNotNullParameter(locale, "targetLanguage");
        IntHashes.checkNotNull(i, "status");
        Intrinsics.checkNotNullParameter(list, "entries");
        this.targetLanguage = locale;
        this.status = i;
        this.entries = list;
    }

    /**
     * Reuses the locale and the same entries list object, so the copy and the original share
     * entries and only the status changes.
     */
    public static Translation copyWithStatus(Translation translation, int i) {
        Locale locale = translation.targetLanguage;
        Intrinsics.checkNotNullParameter(locale, "targetLanguage");
        IntHashes.checkNotNull(i, "status");
        List list = translation.entries;
        Intrinsics.checkNotNullParameter(list, "entries");
        return new Translation<>(locale, i, list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Translation)) {
            return false;
        }
        Translation translation = (Translation) obj;
        // Status is compared as a plain int, locale and entries through areEqual.
        if (!Intrinsics.areEqual(this.targetLanguage, translation.targetLanguage) || this.status != translation.status || !Intrinsics.areEqual(this.entries, translation.entries)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.targetLanguage.hashCode() * 31;
        // status enters the hash through IntHashes.hash, not as its raw value.
        int hashCode2 = (IntHashes.hash(this.status) + hashCode) * 31;
        return this.entries.hashCode() + hashCode2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Translation(targetLanguage=");
        sb.append(this.targetLanguage);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", entries=");
        sb.append(this.entries);
        sb.append(')');
        return sb.toString();
    }
}
