/*
 * Holds the create-alert sheet's reusable composable bodies as static ComposableLambdaImpl
 * wrappers: a title text, the close icon shown inside CreateAlertSheetHost's button, and a
 * snackbar renderer. Each wrapper pairs a fixed key with a singleton Lambda. That Lambda's invoke
 * first checks the change flags and skips when nothing changed and the composer is skipping. The
 * snackbar renderer remembers its action and dismiss callbacks per snackbar, so they are rebuilt
 * only when the snackbar data changes.
 */
package app.createalert.ui;

import app.layout.LayoutUtils;

import app.snackbar.model.SnackbarView;
import app.snackbar.model.WithTitleSnackbar;

import app.text.TextComposables;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import ch.quaravik.mobile.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarVisuals;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SheetComposables {
    /**
     * This field is assigned in the static block at the end, which runs after the other two
     * fields' initialisers in textual order.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda titleComposable;
    public static final ComposableLambdaImpl closeIconComposable = new ComposableLambdaImpl(1677526598, false, CloseIconComposable.instance);
    public static final androidx.compose.runtime.internal.ComposableLambda contentComposable = new ComposableLambdaImpl(-780290533, false, SheetContentComposable.instance);

    /**
     * Draws the close drawable through ButtonBridge.icon; CreateAlertSheetHost uses it as its
     * IconButton's content.
     */
    public static final class CloseIconComposable extends Lambda implements Function2 {
        public static final CloseIconComposable instance = new CloseIconComposable();

        public CloseIconComposable() {
            super(2);
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // This is the same skip test as the other bodies: flags 2 with a skipping composer
            // skip the group, while flags 0 give 0 ^ 2 = 2 and draw the icon.
            if (((((Number) changedArg).intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The icon is drawn with an empty content description.
                app.ui.button.ButtonBridge.icon(PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 0), "", androidx.compose.ui.Modifier.Companion, composer, 48);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Renders a snackbar for SnackbarData whose visuals are a WithTitleSnackbar, mapping its icon,
     * title, message, colours and action label onto SnackbarView.
     */
    public static final class SheetContentComposable extends Lambda implements Function3 {
        public static final SheetContentComposable instance = new SheetContentComposable();

        public SheetContentComposable() {
            super(3);
        }

        @Override
        public final Object invoke(Object dataArg, Object composerArg, Object changedArg) {
            SnackbarData snackbarData = (SnackbarData) dataArg;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(snackbarData, "it");
            // When the low bits (changed & 14) are zero, the composer is asked whether
            // snackbarData changed, and 4 or 2 is ORed in. For example, changed = 16 with
            // unchanged data gives 18, then 18 & 91 = 18 and 18 ^ 18 = 0, so a skipping composer
            // skips. Changed = 0 gives 2 and 2 ^ 18 = 16, so the snackbar renders.
            if (((((changed & 14) == 0 ? changed | (composer.changed(snackbarData) ? 4 : 2) : changed) & 91) ^ 18) != 0 || !composer.getSkipping()) {
                SnackbarVisuals visuals = snackbarData.getVisuals();
                // Visuals of any other type draw nothing, although the group is not skipped.
                if (visuals instanceof WithTitleSnackbar) {
                    WithTitleSnackbar withTitleSnackbar = (WithTitleSnackbar) visuals;
                    Integer leadingIconRes = withTitleSnackbar.leadingIconRes;
                    // A snackbar without its own icon resource falls back to the warning-circle
                    // drawable.
                    int iconRes = leadingIconRes != null ? leadingIconRes.intValue() : R.drawable.icon_warning_circle;
                    String title = withTitleSnackbar.title;
                    String message = visuals.getMessage();
                    WithTitleSnackbar withTitleSnackbar2 = (WithTitleSnackbar) visuals;
                    // The leading icon, content and background colours each go through b3.b_2.a
                    // with the current composer to become the long colour values SnackbarView
                    // takes.
                    long leadingIconColor = b3.b_2.a(withTitleSnackbar2.leadingIconColor, composer);
                    long contentColor = b3.b_2.a(withTitleSnackbar2.contentColor, composer);
                    long backgroundColor = b3.b_2.a(withTitleSnackbar2.backgroundColor, composer);
                    String actionLabel = visuals.getActionLabel();
                    // The action callback is rebuilt only when the composer reports changed
                    // snackbar data or nothing is stored yet. Recompositions with the same data
                    // therefore reuse one SheetHideCallback.
                    composer.startReplaceableGroup(1157296644);
                    boolean dataChanged = composer.changed(snackbarData);
                    Object onAction = composer.rememberedValue();
                    if (dataChanged || onAction == Composer.Companion.getEmpty()) {
                        onAction = new SheetHideCallback(snackbarData);
                        composer.updateRememberedValue(onAction);
                    }
                    composer.endReplaceableGroup();
                    Function0 onActionCallback = (Function0) onAction;
                    // The dismiss callback uses the same remember pattern, in its own group; it
                    // wraps the same snackbar data in a SheetDismissCallback.
                    composer.startReplaceableGroup(1157296644);
                    boolean dataChanged2 = composer.changed(snackbarData);
                    Object onDismiss = composer.rememberedValue();
                    if (dataChanged2 || onDismiss == Composer.Companion.getEmpty()) {
                        onDismiss = new SheetDismissCallback(snackbarData);
                        composer.updateRememberedValue(onDismiss);
                    }
                    composer.endReplaceableGroup();
                    SnackbarView.instance.Snackbar(null, iconRes, title, message, actionLabel, leadingIconColor, contentColor, backgroundColor, onActionCallback, false, (Function0) onDismiss, composer, 0, 0, 513);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws the sheet title from the CreateAlert_BottomSheet_title string resource in the
     * secondary body text style.
     */
    public static final class SheetTitleComposable extends Lambda implements Function2 {
        public static final SheetTitleComposable instance = new SheetTitleComposable();

        public SheetTitleComposable() {
            super(2);
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            if (((((Number) changedArg).intValue() & 11) ^ 2) != 0 || !composer.getSkipping()) {
                // Only the text is supplied; the remaining styling arguments take their defaults.
                TextComposables.INSTANCE.SecondaryStyledBody(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.CreateAlert_BottomSheet_title, composer, 0), null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    static {
        titleComposable = new ComposableLambdaImpl(-669570073, false, SheetTitleComposable.instance);
    }
}
