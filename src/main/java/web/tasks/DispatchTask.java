/*
 * Runs one of two UI actions picked by type. Type 0 loads the URL string in argument into the
 * WebView in value. Any other type calls y on argument with value and a0_2.a.
 */
package web.tasks;

import android.webkit.WebView;

import ow.a0_2;

import app.ui2.j_2;
import app.ui2.z_2;

public final class DispatchTask implements Runnable {
    public final Object argument;
    public final int type;
    public final Object value;

    public DispatchTask(int type, Object value, Object argument) {
        this.type = type;
        this.value = value;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The casts depend on type, so a value or argument of the wrong class throws
        // ClassCastException when the task runs.
        switch (this.type) {
            case 0:
                ((WebView) this.value).loadUrl((String) this.argument);
                return;
            default:
                ((j_2) this.argument).y((z_2) this.value, a0_2.a);
                return;
        }
    }
}
