/*
 * A no-argument callback that calls hide on the AlertDialogState captured at construction and
 * returns Unit; the same sheet state can also be handed to DismissSheetLambda, which calls dismiss
 * instead.
 */
package app.map.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dialog.AlertDialogState;

public final class HideSheetLambda extends Lambda implements Function0 {
    public final 
      AlertDialogState $sheet;

    public HideSheetLambda(
      AlertDialogState alertDialogState) {
      super(0);
      this.$sheet = alertDialogState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
      this.$sheet.hide();
      return Unit.INSTANCE;
    }
}
