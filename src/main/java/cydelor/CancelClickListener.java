/*
 * Dialog button handler that runs the stored callback and then dismisses the dialog, for whichever
 * button index it receives, so the callback runs while the dialog is still showing.
 */
package cydelor;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final Function0 completionBlock;

    public CancelClickListener(Function0 function0) {
        this.completionBlock = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0 function0 = this.completionBlock;
        Intrinsics.checkNotNullParameter(function0, "$completionBlock");
        function0.invoke();
        dialogInterface.dismiss();
    }
}
