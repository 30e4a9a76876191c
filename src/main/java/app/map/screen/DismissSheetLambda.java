/*
 * A no-argument callback that calls dismiss on the AlertDialogState captured at construction and
 * returns Unit; unlike HideSheetLambda, it calls dismiss rather than hide.
 */
package app.map.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dialog.AlertDialogState;

public final class DismissSheetLambda extends Lambda implements Function0 {
    public final 
      AlertDialogState $sheet;

    public DismissSheetLambda(
      AlertDialogState alertDialogState) {
      super(0);
      this.$sheet = alertDialogState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
      this.$sheet.dismiss();
      return Unit.INSTANCE;
    }
}
