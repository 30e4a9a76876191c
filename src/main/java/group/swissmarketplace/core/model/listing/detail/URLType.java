/*
 * Lists the kinds of link a URL2 entry can carry and supplies their serializer. The serializer
 * maps each constant by position in values() to an upper-case serial name, for example DirectLink
 * to DIRECT_LINK and VirtualTour to VIRTUAL_TOUR.
 */
package group.swissmarketplace.core.model.listing.detail;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum URLType
{
    Archilogic,
    DirectLink,
    Emonitor,
    Link,
    VirtualTour,
    Youtube;


    public static final URLTypeCompanion                    Companion = new URLTypeCompanion();
    /**
     * Held in a Lazy created with PUBLICATION mode. The names array must keep the constants'
     * order, with six entries for six constants, and the annotation array has one null slot for
     * each.
     */
    public final static Lazy<KSerializer<Object>> serializerLazy = h1.m0_2.a(
        LazyThreadSafetyMode.PUBLICATION, () -> (KSerializer) EnumsKt.createMarkedEnumSerializer(
            "group.swissmarketplace.core.model.listing.detail.URLType",
            URLType.values(),
            new String[] {"ARCHILOGIC", "DIRECT_LINK", "EMONITOR", "LINK", "VIRTUAL_TOUR", "YOUTUBE"},
            new java.lang.annotation.Annotation[][] {null, null, null, null, null, null}
        )
    );


    public final static class URLTypeCompanion
    {
        /**
         * Reads the Lazy's value on each call and casts it to KSerializer<URLType>.
         */
        public final KSerializer<URLType> serializer()
        {return(KSerializer)URLType.serializerLazy.getValue();
        }
    }



}
