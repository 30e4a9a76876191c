/*
 * Plain holder grouping an enabled flag, url, title and description text styles, two button
 * styles, a label and a description.
 */
package ui.properties;

public final class PropertyBundle {
    public boolean enabled;
    public String url;

    public BannerTextProperty titleProperty;
    public BannerTextProperty descriptionProperty;

    public ButtonProperty closeButtonProperty;
    public ButtonProperty buttonProperty;

    public String label;
    public String description;
}
