/*
 * Static lookup-recording hooks for class and package scopes. In the code shown they only validate
 * their arguments and call nothing on the tracker.
 */
package app.lookup;

import descriptors.ConsentPurposeFragment;
import descriptors.ResultListHandler;

import incremental.LookupLocation;
import incremental.LookupTracker;

import names.Navigator;

import runtime.Intrinsics;

public final class LookupChecks {
    /**
     * Only the tracker, scope owner and name are null-checked; the location argument may be null.
     */
    public static final void recordClassLookup(LookupTracker lookupTracker, LookupLocation to, ResultListHandler resultListHandler, Navigator navigator) {
        Intrinsics.checkNotNullParameter(lookupTracker, "<this>");
        Intrinsics.checkNotNullParameter(resultListHandler, "scopeOwner");
        Intrinsics.checkNotNullParameter(navigator, "name");
    }

    public static final void recordPackageLookup(LookupTracker location, LookupLocation scopeKind, ConsentPurposeFragment consentPurposeFragment, Navigator name) {
        Intrinsics.checkNotNullParameter(location, "<this>");
        Intrinsics.checkNotNullParameter(consentPurposeFragment, "scopeOwner");
        Intrinsics.checkNotNullParameter(name, "name");
        // Both names are turned into strings and discarded; a null name string makes the check
        // below throw.
        consentPurposeFragment.getFqName().asString();
        Intrinsics.checkNotNullExpressionValue(name.asString(), "name.asString()");
    }
}
