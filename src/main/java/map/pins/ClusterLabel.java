/*
 * Maps a pin count to marker text: counts above one give the count plus a localized grouped-pin
 * string, otherwise the cluster's own label.
 */
package map.pins;

import ch.quaravik.mobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ClusterLabel extends Lambda implements Function1 {
    public final Cluster $cluster;
    public final PinIcons this$0;

    public ClusterLabel(PinIcons pinIcons, Cluster cluster) {
        super(1);
        this.this$0 = pinIcons;
        this.$cluster = cluster;
    }

    @Override
    public final Object invoke(Object count) {
        int intValue = ((Number) count).intValue();
        // E.g. 3 gives "3 " followed by the Map_groupedPin_text string; 1 or 0 gives
        // $cluster.label.
        return intValue > 1 ? intValue + " " + this.this$0.resources.getString(R.string.Map_groupedPin_text) : this.$cluster.label;
    }
}
