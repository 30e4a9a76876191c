/*
 * Describes where the map screen navigates. OpenDetail is the only destination here; it carries a
 * DetailBundle and has value equality in the manner of a Kotlin data class.
 */
package map.redux;

import group.swissmarketplace.core.model.navigation.DetailBundle;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapNavigation {

    public static final class OpenDetail extends MapNavigation {

        public final DetailBundle bundle;

        public OpenDetail(DetailBundle bundle) {
            // Equality and hash depend only on the bundle, so two OpenDetail values with equal
            // bundles count as the same navigation.
            this.bundle = bundle;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenDetail)) {
                return false;
            }
            OpenDetail other = (OpenDetail) o;
            return Intrinsics.areEqual(bundle, other.bundle);
        }

        @Override
        public final int hashCode() {
            return bundle.hashCode();
        }

        @Override
        public final String toString() {
            return "OpenDetail(bundle=" + bundle + ")";
        }
    }

}
