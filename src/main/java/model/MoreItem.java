package model;

/**
 * One row of the More screen: its icon and its label, both resource ids.
 */
public final class MoreItem {
    public final int icon;
    public final int label;

    public MoreItem(int icon, int label) {
        this.icon = icon;
        this.label = label;
    }
}
