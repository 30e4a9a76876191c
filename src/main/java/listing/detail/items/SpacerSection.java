/*
 * Singleton DetailItem that is never empty, with visibility taken from DetailItemHelper.isNotEmpty
 * applied to itself.
 */
package listing.detail.items;

public final class SpacerSection implements DetailItem {
    public static final SpacerSection INSTANCE = new SpacerSection();

    @Override // listing.detail.items.DetailItem
    public boolean isEmpty() {
        return false;
    }

    @Override // listing.detail.items.DetailItem
    public boolean isVisible() {
        return DetailItem.DetailItemHelper.isNotEmpty(this);
    }
}
