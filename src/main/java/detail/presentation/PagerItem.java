/*
 * Value type for one pager page, wrapping a non-null image URL. Equality and the hash code depend
 * only on the URL, so two items with the same URL compare equal, and toString prints the URL
 * inside PagerItem(url=...).
 */
package detail.presentation;

import ads.callbacks.StringConcat;

import kotlin.jvm.internal.Intrinsics;

public final class PagerItem {
    public final String url;

    public PagerItem(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagerItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((PagerItem) obj).url);
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        return StringConcat.concat(new StringBuilder("PagerItem(url="), this.url, ")");
    }
}
