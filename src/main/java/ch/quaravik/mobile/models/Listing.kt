/*
 * Models a property listing that travels both as JSON and as an Android Parcel. Jackson decoding
 * goes through the nested ListingDeserializer, which reads the whole object tree and fills missing
 * required parts with defaults. Parcel transport writes each field in declaration order and reads
 * them back in that same order through ParcelCreator. Nullable nested objects are framed by an int
 * presence flag, so writer and reader must change together whenever a field is added, removed or
 * reordered.
 */
package ch.quaravik.mobile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import annotations.ModelMarker
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlinx.parcelize.parcelableCreator

/**
 * The annotation makes Jackson decode this class through ListingDeserializer instead of its
 * default constructor-based binding, so the defaults declared here are not what JSON decoding
 * relies on.
 */
@JsonDeserialize(using = Listing.ListingDeserializer::class)
@Keep
@ModelMarker
data class Listing(
        val address: Address,
        val availableFrom: String?,
        val categories: List<Category> = emptyList(),
        val characteristics: Characteristics? = null,
        val contactForm: ContactForm? = null,
        val externalIDS: ExternalIDS,
        val id: String?,
        val legacy: Legacy? = null,
        val lister: Lister? = null,
        val localization: Localization,
        val meta: Meta? = null,
        val offerType: OfferType,
        val platforms: List<String> = emptyList(),
        val prices: Prices? = null,
        val valueAddedServices: ValueAddedServices? = null
) : Parcelable {

    /**
     * Returning 0 tells the framework the parcel carries no special objects such as file
     * descriptors.
     */
    override fun describeContents() = 0

    /**
     * Nested objects are written in place by their own writeToParcel, with no length prefix, so
     * the reader must consume exactly the same sequence of values to stay aligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        address.writeToParcel(dest, flags)
        dest.writeString(availableFrom)
        // Categories are stored as a count followed by enum names, for example [A, B] becomes 2,
        // "A", "B", and are rebuilt with valueOf.
        dest.writeInt(categories.size)
        for (v in categories) {
            dest.writeString(v.name)
        }
        // A null field writes only the flag 0 and nothing after it; the reader sees 0, yields null
        // and moves straight on to the next field.
        if (characteristics == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            characteristics.writeToParcel(dest, flags)
        }
        if (contactForm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contactForm.writeToParcel(dest, flags)
        }
        externalIDS.writeToParcel(dest, flags)
        // No presence flag is needed here because writeString accepts null and readString returns
        // it.
        dest.writeString(id)
        if (legacy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            legacy.writeToParcel(dest, flags)
        }
        if (lister == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lister.writeToParcel(dest, flags)
        }
        localization.writeToParcel(dest, flags)
        if (meta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            meta.writeToParcel(dest, flags)
        }
        // Stored by enum name, so the reader's valueOf throws if the name is not a constant of
        // OfferType.
        dest.writeString(offerType.name)
        dest.writeStringList(platforms)
        if (prices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            prices.writeToParcel(dest, flags)
        }
        if (valueAddedServices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            valueAddedServices.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Listing> = ParcelCreator()

        /**
         * Builds a blank listing without JSON or a parcel; note the default locale here is an
         * empty string, whereas the deserializer falls back to "de".
         */
        fun createEmpty() = Listing(
                address = Address(),
                availableFrom = null,
                categories = emptyList(),
                characteristics = null,
                contactForm = null,
                externalIDS = ExternalIDS(),
                id = null,
                legacy = null,
                lister = Lister(id = ""),
                localization = Localization(defaultLocale = ""),
                meta = null,
                offerType = OfferType.Rent,
                platforms = emptyList(),
                prices = null,
                valueAddedServices = null
        )


        private class ParcelCreator : Parcelable.Creator<Listing> {


            override fun newArray(size: Int): Array<Listing?> {
                return arrayOfNulls(size)
            }


            // Kotlin evaluates named arguments in the order they are written, so each read happens
            // in exactly the order writeToParcel wrote it; every `src.readInt() == 0` consumes one
            // presence flag before the optional body is read.
            override fun createFromParcel(src: Parcel): Listing {
                return Listing(
                        address = parcelableCreator<Address>().createFromParcel(src),
                        availableFrom = src.readString(),
                        categories = (0 until src.readInt()).map { Category.valueOf(src.readString()!!) },
                        characteristics = if (src.readInt() == 0) null else Characteristics.CREATOR.createFromParcel(src),
                        contactForm = if (src.readInt() == 0) null else ContactForm.CREATOR.createFromParcel(src),
                        externalIDS = ExternalIDS.CREATOR.createFromParcel(src),
                        id = src.readString(),
                        legacy = if (src.readInt() == 0) null else parcelableCreator<Legacy>().createFromParcel(src),
                        lister = if (src.readInt() == 0) null else parcelableCreator<Lister>().createFromParcel(src),
                        localization = parcelableCreator<Localization>().createFromParcel(src),
                        meta = if (src.readInt() == 0) null else parcelableCreator<Meta>().createFromParcel(src),
                        offerType = OfferType.valueOf(src.readString()!!),
                        platforms = src.createStringArrayList()!!,
                        prices = if (src.readInt() == 0) null else Prices.CREATOR.createFromParcel(src),
                        valueAddedServices = if (src.readInt() == 0) null else ValueAddedServices.CREATOR.createFromParcel(src)
                )
            }
        }
    }

    /**
     * Custom decoder that tolerates missing keys by substituting defaults for non-null fields and
     * null for optional ones.
     */
    @Keep
    class ListingDeserializer : JsonDeserializer<Listing>() {


        /**
         * Subclassing TypeReference keeps the generic element type at runtime, so Jackson binds
         * the list elements as Category rather than as untyped values.
         */
        class CategoryListTypeReference : TypeReference<List<Category>>()


        class PlatformListTypeReference : TypeReference<List<String>>()


        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Listing {
            // The tree is read once; absent fields fall back to defaults
            val node: JsonNode = p.codec.readTree(p)
            /**
             * For input {"id":"x"} this yields Address(), ExternalIDS(), Lister(id = ""),
             * Localization(defaultLocale = "de"), OfferType.Rent, empty category and platform
             * lists, and null for every other optional field. The external IDs are read from the
             * key "externalIds", not from the property name.
             */
            return Listing(
                    address = node.get("address")?.let { defaultObjectMapper.treeToValue(it, Address::class.java) } ?: Address(),
                    availableFrom = node.get("availableFrom").asTextOrNull(),
                    categories = if (node.has("categories")) defaultObjectMapper.readValue(defaultObjectMapper.treeAsTokens(node.get("categories")), CategoryListTypeReference()) else emptyList(),
                    characteristics = node.get("characteristics")?.let { defaultObjectMapper.treeToValue(it, Characteristics::class.java) },
                    contactForm = node.get("contactForm")?.let { defaultObjectMapper.treeToValue(it, ContactForm::class.java) },
                    externalIDS = node.get("externalIds")?.let { defaultObjectMapper.treeToValue(it, ExternalIDS::class.java) } ?: ExternalIDS(),
                    id = node.get("id").asTextOrNull(),
                    legacy = node.get("legacy")?.let { defaultObjectMapper.treeToValue(it, Legacy::class.java) },
                    lister = node.get("lister")?.let { defaultObjectMapper.treeToValue(it, Lister::class.java) } ?: Lister(id = ""),
                    localization = node.get("localization")?.let { defaultObjectMapper.treeToValue(it, Localization::class.java) } ?: Localization(defaultLocale = "de"),
                    meta = node.get("meta")?.let { defaultObjectMapper.treeToValue(it, Meta::class.java) },
                    offerType = node.get("offerType")?.let { defaultObjectMapper.treeToValue(it, OfferType::class.java) } ?: OfferType.Rent,
                    platforms = if (node.has("platforms")) defaultObjectMapper.readValue(defaultObjectMapper.treeAsTokens(node.get("platforms")), PlatformListTypeReference()) else emptyList(),
                    prices = node.get("prices")?.let { defaultObjectMapper.treeToValue(it, Prices::class.java) },
                    valueAddedServices = null
            )
        }
    }
}
