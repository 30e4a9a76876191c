package app.more;

import x1.a_2;

public final class MoreScreenComposables {
    /**
     * Static slot instances shared by the More screen. TabBarContent refers to moreTitleSlot and
     * emptySlot by these fields.
     */
    public static final a_2 moreTitleSlot = new a_2(-871021003, MoreTitle.instance, false);
    public static final a_2 emptySlot = new a_2(-1657018893, EmptyContent.instance, false);
    public static final a_2 tabBarSlot = new a_2(-1748073934, TabBarContent.instance, false);
    public static final a_2 errorSlot = new a_2(935213185, ErrorSnackbar.instance, false);
    public static final a_2 appVersionSlot = new a_2(2103394083, AppVersionItem.instance, false);
}
