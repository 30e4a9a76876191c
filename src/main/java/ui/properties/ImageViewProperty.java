/*
 * Holds an image's content description; toString always prints color as the literal null.
 */
package ui.properties;

import androidx.annotation.NonNull;

public final class ImageViewProperty {
    public String contentDescription;

    @Override
    @NonNull
    public final String toString() {
        return "ImageViewProperty{" +
                "color='null'" +
                ", contentDescription='" + contentDescription + '\'' +
                '}';
    }
}
