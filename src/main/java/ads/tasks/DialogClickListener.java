/*
 * Dialog button listener that switches on a type code. Code 0 passes the JsResult target, the
 * dialog and the button index to la_2$h.b. Any other code treats the target as a Kotlin Function0,
 * runs it, then dismisses the dialog.
 */
package ads.tasks;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.la_2$h;

import checks.NullChecks;
import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Object target;

    public final int type;

    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                la_2$h.b((JsResult) target, dialogInterface, i);
                return;
            default:
                Function0 completionBlock = (Function0) target;
                NullChecks.checkParameterNotNull(completionBlock, "$completionBlock");
                // The block runs before dismiss, so if it throws, the dialog stays open.
                completionBlock.invoke();
                dialogInterface.dismiss();
                return;
        }
    }
}
