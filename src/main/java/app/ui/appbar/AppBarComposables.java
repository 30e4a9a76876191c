/*
 * Supplies the six default composable slots that TopAppBar falls back to. Two draw the back-arrow
 * icon inside the default navigation icons, and four draw nothing, serving as the default titles
 * and action rows for appBar and appBarStyled. Each field wraps a stateless singleton lambda in a
 * ComposableLambdaImpl created once when the class initializes. Every lambda reads the changed
 * flags, skips to the group end when they allow it and the composer is skipping, otherwise draws
 * its content if it has any, and returns Unit.
 */
package app.ui.appbar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import material.TextHelper;

import resources.PainterProvider;

import androidx.compose.foundation.layout.RowScope;

public final class AppBarComposables {
    /**
     * Default title for appBar; it draws nothing.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emptyLeadingSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(-553625955, 
        false, EmptyContentLambda.INSTANCE);

    /**
     * Back-arrow content that appBar's default navigation icon draws.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl backIconLeadingSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(1559865195, 
        false, BackIconLambda.INSTANCE);

    /**
     * Default actions row for appBar; it draws nothing.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emptyRowScopeContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-719969488, 
        false, EmptyRowScopeContent.INSTANCE);

    /**
     * Default title for appBarStyled; it draws nothing.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emptyTrailingSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1076260635, 
        false, EmptyTrailingLambda.INSTANCE);

    /**
     * Back-arrow content that appBarStyled's default navigation icon draws.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl backButtonSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1650487373, 
        false, BackButtonIconLambda.INSTANCE);

    /**
     * Default actions row for appBarStyled; it draws nothing.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emptyRowScopeSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(-383606664, 
        false, EmptyRowScopeSlotLambda.INSTANCE);

    /**
     * Two-argument lambda (composer, changed) with no content.
     */
    public static final class EmptyContentLambda extends Lambda implements Function2 {
        public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

        public EmptyContentLambda() {
            super(2);
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // Mask 11 keeps bit 0 plus the low and high bits of the single parameter slot (bits
            // 1-3), so a match needs a slot value of 2 or 6 with bit 0 clear. For example, changed
            // = 2 or 6 may skip, while 4 or 0 may not. Either way nothing is drawn.
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    public static final class BackIconLambda extends Lambda implements Function2 {
        public static final BackIconLambda INSTANCE = new BackIconLambda();

        public BackIconLambda() {
            super(2);
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Loads the back drawable through PainterProvider and passes it to
                // TextHelper.icon. Following TopAppBar's bit layout, 48 sets the second argument's
                // slot to 6, and 12 marks the third and fourth arguments (null and 0L) as
                // defaulted.
                TextHelper.icon(PainterProvider.painter(ch.quaravik.mobile.R.drawable.ic_back, composer), "", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Three-argument lambda taking a RowScope receiver, the composer and changed; it emits
     * nothing.
     */
    public static final class EmptyRowScopeContent extends Lambda implements Function3 {
        public static final EmptyRowScopeContent INSTANCE = new EmptyRowScopeContent();

        public EmptyRowScopeContent() {
            super(3);
        }

        @Override // cx.ButtonLambda
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            RowScope buttonScope = (RowScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int flags = ((Number) changedArg).intValue();
            // The unused scope must still be non-null, or this call throws.
            Intrinsics.checkNotNullParameter(buttonScope, "$this$null");
            // Mask 81 keeps bit 0 and bits 4 and 6, so only the second slot (bits 4-6) is tested.
            // For example, 16 or 48 may skip and 32 may not; nothing is emitted in either case.
            if ((flags & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Behaves exactly like EmptyContentLambda; it is held under emptyTrailingSlot.
     */
    public static final class EmptyTrailingLambda extends Lambda implements Function2 {
        public static final EmptyTrailingLambda INSTANCE = new EmptyTrailingLambda();

        public EmptyTrailingLambda() {
            super(2);
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws the same back icon as BackIconLambda; it is held under backButtonSlot.
     */
    public static final class BackButtonIconLambda extends Lambda implements Function2 {
        public static final BackButtonIconLambda INSTANCE = new BackButtonIconLambda();

        public BackButtonIconLambda() {
            super(2);
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                TextHelper.icon(PainterProvider.painter(ch.quaravik.mobile.R.drawable.ic_back, composer), "", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Behaves exactly like EmptyRowScopeContent; it is held under emptyRowScopeSlot.
     */
    public static final class EmptyRowScopeSlotLambda extends Lambda implements Function3 {
        public static final EmptyRowScopeSlotLambda INSTANCE = new EmptyRowScopeSlotLambda();

        public EmptyRowScopeSlotLambda() {
            super(3);
        }

        @Override // cx.ButtonLambda
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            RowScope buttonScope = (RowScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int flags = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$null");
            if ((flags & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
