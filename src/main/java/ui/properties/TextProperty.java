/*
 * Holds background and text colors for a menu item in its normal, focused and active states.
 */
package ui.properties;

import androidx.annotation.NonNull;

public final class TextProperty {
    public String menuTextColor;
    public String focusTextColor;
    public String activeTextColor;
    public String menuColor;
    public String focusColor;
    public String activeColor;

    @Override
    @NonNull
    public final String toString() {
        // menuColor is printed without quotes, unlike the other fields.
        return "TextProperty{" +
                "menuColor=" + menuColor +
                ", menuTextColor='" + menuTextColor + '\'' +
                ", focusColor='" + focusColor + '\'' +
                ", focusTextColor='" + focusTextColor + '\'' +
                ", activeColor='" + activeColor + '\'' +
                ", activeTextColor='" + activeTextColor + '\'' +
                '}';
    }
}
