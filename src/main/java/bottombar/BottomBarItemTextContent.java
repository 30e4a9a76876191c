/*
 * Provides the label slot for one bottom-bar item. It resolves the item's name resource and shows
 * it through BottomBarLabel with the captured selection flag.
 */
package bottombar;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.ui.state.BottomBarItem;

import androidx.compose.runtime.Composer;

import strings.StringResources;

public final class BottomBarItemTextContent extends Lambda implements Function2 {
    public final BottomBarItem item;
    public final boolean selected;

    public BottomBarItemTextContent(BottomBarItem bottomBarItem, boolean selected) {
        super(2);
        this.item = bottomBarItem;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the masked bits read as unchanged and unforced (value 2) and the composer
        // allows skipping.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passing 0 makes BottomBarLabel compare the label and the flag itself.
            BottomBarKt.BottomBarLabel(StringResources.stringResource(this.item.nameRes, composer), this.selected, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
