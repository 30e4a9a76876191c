/*
 * Provider that shows nothing: after a null check on the listing it returns Kotlin's shared empty
 * list for every listing and position.
 */
package brarovel;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import listing.SmgListing;

import java.util.List;

public final class EmptyIntegrationProvider implements IntegrationProvider {
    @Override
    public final List<LocalizedBraroVel> provide(SmgListing listing, BraroVelDefinition.Position2 position) {
        Intrinsics.checkNotNullParameter(listing, "listing");
        return (List) EmptyList.INSTANCE;
    }
}
