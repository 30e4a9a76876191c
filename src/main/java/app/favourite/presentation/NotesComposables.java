/*
 * Holds the fixed pieces of the notes editor's Compose UI: a title, a back icon, and the labels
 * for the discard, cancel and discard-changes buttons. Each piece is a stateless singleton lambda,
 * wrapped once in a static ComposableLambdaImpl so every call site reuses the same instance. The
 * two-argument pieces receive a Composer and change flags. The three-argument ones are TextButton
 * contents that also receive the button's RowScope. Each body either skips when Compose reports
 * nothing changed or emits its content, and then returns Unit.
 */
package app.favourite.presentation;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.layout.LayoutUtils;
import app.text.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import n1.x2_2;
import resources.PainterProvider;

public final class NotesComposables {
    /**
     * Each wrapper pairs a fixed integer key with a lambda singleton, and false leaves it
     * untracked. Changing a key changes the group Compose matches across recompositions.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl notesEditorTitleLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(968576004, false, NotesEditorTitle.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl backIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(352208547, false, BackIcon.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl discardButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1624622195, false, DiscardButton.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl deleteCancelButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1995184975, false,
            DeleteCancelButton.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl discardChangesLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1716754197, false, DiscardChanges.INSTANCE);

    /**
     * Title content: the Notes_Editor_title string in the secondary body style, read through
     * LayoutUtils so it follows the current resources.
     */
    public static final class NotesEditorTitle extends Lambda implements Function2 {
        public static final NotesEditorTitle INSTANCE = new NotesEditorTitle();

        public NotesEditorTitle() {
            super(2);
        }

        @Override
        public final Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            // When the change flags show no changed input and the composer allows skipping, the
            // previous output is kept instead of running the body again. The same rule appears in
            // every piece here.
            if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                TextComposables.INSTANCE.SecondaryStyledBody(
                        LayoutUtils.stringResource(ch.quaravik.mobile.R.string.Notes_Editor_title, composer),
                        null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Back icon content, loading the ic_back drawable through PainterProvider inside the current
     * composition.
     */
    public static final class BackIcon extends Lambda implements Function2 {
        public static final BackIcon INSTANCE = new BackIcon();

        public BackIcon() {
            super(2);
        }

        @Override
        public final Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                x2_2.b(PainterProvider.resource(ch.quaravik.mobile.R.drawable.ic_back, composer), "", null, 0L,
                        composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Label content for a TextButton, so besides the Composer and flags it also receives the
     * button's RowScope.
     */
    public static final class DiscardButton extends Lambda implements Function3 {
        public static final DiscardButton INSTANCE = new DiscardButton();

        public DiscardButton() {
            super(3);
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            RowScope rowScope = (RowScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // The RowScope receiver must be non-null even though the label never uses it.
            Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
            // Same skip rule as the title, with the flag mask used by the lambdas that also take a
            // RowScope.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                TextComposables.INSTANCE.SecondaryStyledBody(
                        LayoutUtils.stringResource(ch.quaravik.mobile.R.string.General_discard, composer),
                        null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Cancel label, reusing the cancel string of the search alert delete dialogue rather than a
     * string of its own.
     */
    public static final class DeleteCancelButton extends Lambda implements Function3 {
        public static final DeleteCancelButton INSTANCE = new DeleteCancelButton();

        public DeleteCancelButton() {
            super(3);
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            RowScope rowScope = (RowScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                TextComposables.INSTANCE.SecondaryStyledBody(
                        LayoutUtils.stringResource(ch.quaravik.mobile.R.string.SearchAlert_Delete_Dialogue_cancel,
                                composer),
                        null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Discard-changes text, drawn in the same style as the title, with no RowScope.
     */
    public static final class DiscardChanges extends Lambda implements Function2 {
        public static final DiscardChanges INSTANCE = new DiscardChanges();

        public DiscardChanges() {
            super(2);
        }

        @Override
        public final Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                TextComposables.INSTANCE.SecondaryStyledBody(
                        LayoutUtils.stringResource(ch.quaravik.mobile.R.string.General_discardChanges, composer),
                        null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
            }
            return Unit.INSTANCE;
        }
    }
}
