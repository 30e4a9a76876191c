/*
 * Creates the AttachmentType serializer, pairing values() with names by index, so OfferLogo is
 * read and written as OFFER_LOGO and SalesBrochure as SALES_BROCHURE. The names array must keep
 * the same length and order as the constants.
 */
package group.swissmarketplace.core.model.listing.detail;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.internal.EnumsKt;

public final class AttachmentTypeSerializerFactory extends Lambda implements Function0 {
    public static final AttachmentTypeSerializerFactory INSTANCE = new AttachmentTypeSerializerFactory();

    public AttachmentTypeSerializerFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return EnumsKt.createMarkedEnumSerializer("group.swissmarketplace.core.model.listing.detail.AttachmentType", AttachmentType.values(), new String[]{"DOCUMENT", "IMAGE", "MOVIE", "OFFER_LOGO", "PLAN", "SALES_BROCHURE"}, new Annotation[][]{null, null, null, null, null, null});
    }
}
