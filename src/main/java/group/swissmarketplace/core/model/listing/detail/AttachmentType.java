/*
 * Six kinds of attachment, from Document to SalesBrochure. The companion returns the serializer
 * held in serializerLazy, whose initializer AttachmentTypeSerializerFactory names the constants in
 * upper snake case, such as OFFER_LOGO.
 */
package group.swissmarketplace.core.model.listing.detail;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public enum AttachmentType {
    Document,
    Image,
    Movie,
    OfferLogo,
    Plan,
    SalesBrochure;

    public static final Companion Companion = new Companion();
    public static final Lazy<KSerializer<Object>> serializerLazy = h1.m0_2.a(LazyThreadSafetyMode.PUBLICATION, AttachmentTypeSerializerFactory.INSTANCE);

    private AttachmentType() {
    }

    public static final class Companion {
        public final KSerializer<AttachmentType> serializer() {
            return (KSerializer<AttachmentType>) (KSerializer) AttachmentType.serializerLazy.getValue();
        }
    }
}
