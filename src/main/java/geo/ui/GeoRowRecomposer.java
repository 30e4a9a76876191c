/*
 * Restart lambda the Compose runtime calls to recompose one GeoRow. It holds the row's resolved
 * arguments and re-invokes GeoRowKt.GeoRow with them, the restart composer and the original
 * defaults mask.
 */
package geo.ui;

import androidx.compose.ui.Modifier;

import group.swissmarketplace.core.model.geo.GeoLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import app.state.o3_2;

public final class GeoRowRecomposer extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final GeoLocation $geoItem;
    public final String $compositeName;
    public final int $compositeReferenceType;
    public final boolean $showDivider;
    public final Function1<GeoLocation, Unit> $onClick;
    /**
     * These are the original changed flags; invoke sets bit 0 and passes the result through o3_2.c
     * before reuse.
     */
    public final int $$changed;
    /**
     * This is the original defaults mask. Because resolved values are stored, reapplying defaults
     * on restart gives the same values: for example, bit 4 resets compositeName to the empty
     * string it already holds.
     */
    public final int $$default;

    public GeoRowRecomposer(Modifier modifier, GeoLocation geoItem, String compositeName, int compositeReferenceType,
            boolean showDivider, Function1 onClick, int changed, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$geoItem = geoItem;
        this.$compositeName = compositeName;
        this.$compositeReferenceType = compositeReferenceType;
        this.$showDivider = showDivider;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Modifier modifier = $modifier;
        GeoLocation geoLocation = $geoItem;
        String compositeName = $compositeName;
        int compositeReferenceType = $compositeReferenceType;
        boolean showDivider = $showDivider;
        Function1<GeoLocation, Unit> onClick = $onClick;
        GeoRowKt.GeoRow(modifier, geoLocation, compositeName, compositeReferenceType, showDivider, onClick, composer,
                o3_2.c($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
