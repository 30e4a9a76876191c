/*
 * Provides the icon slot for one bottom-bar item. It resolves the item's label string, its icon
 * and its optional selected icon from resources, then delegates drawing to BottomBarIcon with the
 * selection flag captured at construction.
 */
package bottombar;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.ui.state.BottomBarItem;

import androidx.compose.ui.graphics.painter.Painter;

import resources.PainterProvider;

import androidx.compose.runtime.Composer;

import strings.StringResources;

public final class BottomBarItemIconContent extends Lambda implements Function2 {
    public final BottomBarItem item;
    public final boolean selected;

    public BottomBarItemIconContent(BottomBarItem bottomBarItem, boolean selected) {
        super(2);
        this.item = bottomBarItem;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // 11 masks the force bit and the single slot. A value of 2 means unchanged and not forced,
        // so the previous output is kept.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BottomBarItem item = this.item;
            String label = StringResources.stringResource(item.nameRes, composer);
            Painter icon = PainterProvider.painterResource(item.iconResId, composer);
            // The group wraps the optional painter lookup, so the slot table keeps the same shape
            // whether selectedIconResId is null or set.
            composer.startReplaceableGroup(1523400958);
            Number selectedIconRes = item.selectedIconResId;
            Painter selectedIcon = selectedIconRes == null ? null : PainterProvider.painterResource(selectedIconRes.intValue(), composer);
            composer.endReplaceableGroup();
            // Passing 0 leaves every slot uncertain, so BottomBarIcon compares each argument
            // itself.
            BottomBarIconKt.BottomBarIcon(label, icon, selectedIcon, this.selected, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
