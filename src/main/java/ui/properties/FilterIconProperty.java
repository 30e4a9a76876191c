/*
 * Holds accessibility text for a filter icon: a content description and the labels announced for
 * its selected and unselected states.
 */
package ui.properties;

import androidx.annotation.NonNull;

public final class FilterIconProperty {
    /**
     * Starting as empty strings, these print as '' rather than null until reassigned.
     */
    public String contentDescription = "";

    public String selectedAriaLabelStatus = "";

    public String unselectedAriaLabelStatus = "";

    @Override
    @NonNull
    public final String toString() {
        return "FilterIconProperty{" +
                ", contentDescription='" + contentDescription + '\'' +
                ", selectedARIALabelStatus='" + selectedAriaLabelStatus + '\'' +
                ", unselectedARIALabelStatus='" + unselectedAriaLabelStatus + '\'' +
                '}';
    }
}
