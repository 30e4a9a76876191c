/*
 * Holds a logo's visibility flag, url and content description, with accessors that normalise the
 * url and the visibility.
 */
package ui.properties;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LogoProperty {
    public String show;

    public String url;

    public String contentDescription;

    // A blank url is treated as no url.
    @Nullable
    public final String getUrl() {
        // E.g. "  " gives null, while a non-blank url is returned untrimmed.
        if(url == null) {
            return url;
        } else if("".equalsIgnoreCase(url.trim())) {
            return null;
        } else {
            return url;
        }
    }

    public final boolean isShown() {
        // Only "false" in any letter case hides the logo; null, "no" or any other value counts as
        // shown.
        return !String.valueOf(false).equalsIgnoreCase(show);
    }

    @Override
    @NonNull
    public final String toString() {
        return "LogoProperty{" +
                "show='" + show + '\'' +
                ", url='" + url + '\'' +
                ", height='null'" +
                ", width='null'" +
                ", contentDescription='" + contentDescription + '\'' +
                '}';
    }

}
