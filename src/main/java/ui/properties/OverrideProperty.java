/*
 * Holds the override colors, logo url and link color that PropertyMerger.applyOverrides copies
 * into a banner.
 */
package ui.properties;

public final class OverrideProperty {
    public String primaryColor;
    public String secondaryColor;
    public String tertiaryColor;
    public String logoUrl;
    public String linkColor;
}
