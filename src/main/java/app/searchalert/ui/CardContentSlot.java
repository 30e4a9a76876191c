/*
 * Content slot that CardSectionImpl builds for CardBridge.card. It receives a ColumnScope, a
 * composer and change flags, and the null check on the scope throws if it is missing. When the
 * flags masked with 0x51 equal 16 and the composer is skipping, the group is skipped; otherwise
 * the wrapped content runs without the scope.
 */
package app.searchalert.ui;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CardContentSlot extends Lambda implements Function3 {
        public final Function2<androidx.compose.runtime.Composer, Integer, Unit> content;
        public final int mask;

        public CardContentSlot(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, int mask) {
            super(3);
            this.content = (Function2<androidx.compose.runtime.Composer, Integer, Unit>) content;
            this.mask = mask;
        }

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            ColumnScope scope = (ColumnScope) scopeArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$Card");
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Content gets CardSectionImpl's content bits, 0x380000 in mask, shifted down into
                // 0xe; for example, a mask of 0x100000 yields 4.
                this.content.invoke(composer, Integer.valueOf(this.mask >> 18 & 0xE));
            }
            return Unit.INSTANCE;
        }
    }
