/*
 * Two-argument function object whose behaviour is picked by a type code given at construction,
 * with a target whose class must match that code. Type 0 passes a group id and a checked flag to
 * VendorListFragment.updateVendorConsent with the tag "general". Any other type applies the second
 * argument as the style of a GoogleMap target.
 */
package app.consent.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MapStyleOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import maps.MapStyleBuilder;

public final class ConsentSettingLambda extends Lambda implements Function2 {
    public final int type;
    public final Object target;

    public ConsentSettingLambda(Object obj, int size) {
        super(2);
        this.type = size;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int size = this.type;
        Object owner = this.target;
        switch (size) {
            case 0:
                String groupId = (String) first;
                boolean isChecked = ((Boolean) second).booleanValue();
                Intrinsics.checkNotNullParameter(groupId, "id");
                VendorListFragment.updateVendorConsent((VendorListFragment) owner, groupId, isChecked, "general");
                return Unit.INSTANCE;
            default:
                MapStyleBuilder set = (MapStyleBuilder) first;
                // The first argument is only null-checked here; the style comes entirely from the
                // second argument.
                Intrinsics.checkNotNullParameter(set, "$this$set");
                ((GoogleMap) owner).setMapStyle((MapStyleOptions) second);
                // Both branches return Unit, so callers get no useful result back.
                return Unit.INSTANCE;
        }
    }
}
