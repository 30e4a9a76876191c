/*
 * Holds a font's name, size, style code and typeface key, all public and set by callers.
 */
package ui.properties;

import androidx.annotation.NonNull;

public final class FontProperty {
    public String fontName;
    public String fontSize;

    /**
     * Starts at -1 until a caller assigns a style.
     */
    public int fontTextStyle = -1;
    public String typefaceKey;

    @Override
    @NonNull
    public final String toString() {
        return "FontProperty{" +
                "fontName='" + fontName + '\'' +
                ", fontSize='" + fontSize + '\'' +
                ", fontTextStyle='" + fontTextStyle + '\'' +
                ", typefaceKey='" + typefaceKey + '\'' +
                '}';
    }
}
