/*
 * Same shape as GeolocationAllowListener, but it passes the stored callback, origin, dialog and
 * button index to la_2$h.b instead of la_2$h.a.
 */
package ads.tasks;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.la_2$h;

public final class GeolocationDenyListener implements DialogInterface.OnClickListener {

    public final GeolocationPermissions.Callback callback;

    public final String origin;

    public GeolocationDenyListener(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        la_2$h.b(this.callback, this.origin, dialogInterface, i);
    }
}
