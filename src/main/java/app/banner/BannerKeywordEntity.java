/*
 * Holds fourteen string and list values describing a banner's targeting context, plus a keyword
 * set and a testing flag, all in final fields. Objects are built through the masked constructor,
 * where a bit mask decides which arguments fall back to null. The no-argument constructor passes a
 * full mask, so every field starts null. equals and hashCode both cover the same sixteen fields in
 * the same order, so entities that compare equal also hash alike.
 */
package app.banner;

import contexts.ToStringBuilders;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class BannerKeywordEntity {
    public final String availableFrom;
    /**
     * Neither constructor sets this to anything but null, and isTesting stays false, yet both
     * fields still take part in equals, hashCode and toString.
     */
    public final Set<String> aymoKeywords;
    public final String environment;
    public final List<String> geoTerm;
    public final boolean isTesting;
    public final String language;
    public final String livingSpaceRange;
    public final String offerType;
    public final String pageType;
    public final String price;
    public final String propertyType;
    public final List<String> propertySubType;
    public final String rentPriceRange;
    public final String roomsRange;
    public final String surface;
    public final String yearBuiltRange;

    public BannerKeywordEntity() {
        // 65535 has bits 0 through 15 set, covering every mask bit tested below (1 through 8192),
        // so all fields end up null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535);
    }

    // Each set bit in mask replaces the matching argument with its default (null).
    public BannerKeywordEntity(String pageType, String language, String environment, ArrayList geoTerm, String offerType, String propertyType, ArrayList propertySubType, String rentPriceRange, String price, String availableFrom, String livingSpaceRange, String roomsRange, String yearBuiltRange, String surface, int mask) {
        // Bit n of the mask guards the nth argument in parameter order, starting with pageType at
        // 1. For example, mask 5 (1 + 4) nulls pageType and environment but keeps language, and
        // mask 0 keeps every argument as passed.
        pageType = (mask & 1) != 0 ? null : pageType;
        language = (mask & 2) != 0 ? null : language;
        environment = (mask & 4) != 0 ? null : environment;
        geoTerm = (mask & 8) != 0 ? null : geoTerm;
        offerType = (mask & 16) != 0 ? null : offerType;
        propertyType = (mask & 32) != 0 ? null : propertyType;
        propertySubType = (mask & 64) != 0 ? null : propertySubType;
        rentPriceRange = (mask & 128) != 0 ? null : rentPriceRange;
        price = (mask & 256) != 0 ? null : price;
        availableFrom = (mask & 512) != 0 ? null : availableFrom;
        livingSpaceRange = (mask & 1024) != 0 ? null : livingSpaceRange;
        roomsRange = (mask & 2048) != 0 ? null : roomsRange;
        yearBuiltRange = (mask & 4096) != 0 ? null : yearBuiltRange;
        surface = (mask & 8192) != 0 ? null : surface;
        // Fields are assigned only after the mask has been applied to the parameters, so no field
        // holds an argument whose bit was set.
        this.pageType = pageType;
        this.language = language;
        this.environment = environment;
        // geoTerm and propertySubType arrive as raw ArrayList values and are stored by reference
        // under the List<String> type.
        this.geoTerm = geoTerm;
        this.offerType = offerType;
        this.propertyType = propertyType;
        this.propertySubType = propertySubType;
        this.rentPriceRange = rentPriceRange;
        this.price = price;
        this.availableFrom = availableFrom;
        this.livingSpaceRange = livingSpaceRange;
        this.roomsRange = roomsRange;
        this.yearBuiltRange = yearBuiltRange;
        this.surface = surface;
        this.aymoKeywords = null;
        this.isTesting = false;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerKeywordEntity)) {
            return false;
        }
        BannerKeywordEntity bannerKeywordEntity = (BannerKeywordEntity) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so the
        // list and set fields compare by content; isTesting is compared last with ==.
        return Intrinsics.areEqual(this.pageType, bannerKeywordEntity.pageType) && Intrinsics.areEqual(this.language, bannerKeywordEntity.language) && Intrinsics.areEqual(this.environment, bannerKeywordEntity.environment) && Intrinsics.areEqual(this.geoTerm, bannerKeywordEntity.geoTerm) && Intrinsics.areEqual(this.offerType, bannerKeywordEntity.offerType) && Intrinsics.areEqual(this.propertyType, bannerKeywordEntity.propertyType) && Intrinsics.areEqual(this.propertySubType, bannerKeywordEntity.propertySubType) && Intrinsics.areEqual(this.rentPriceRange, bannerKeywordEntity.rentPriceRange) && Intrinsics.areEqual(this.price, bannerKeywordEntity.price) && Intrinsics.areEqual(this.availableFrom, bannerKeywordEntity.availableFrom) && Intrinsics.areEqual(this.livingSpaceRange, bannerKeywordEntity.livingSpaceRange) && Intrinsics.areEqual(this.roomsRange, bannerKeywordEntity.roomsRange) && Intrinsics.areEqual(this.yearBuiltRange, bannerKeywordEntity.yearBuiltRange) && Intrinsics.areEqual(this.surface, bannerKeywordEntity.surface) && Intrinsics.areEqual(this.aymoKeywords, bannerKeywordEntity.aymoKeywords) && this.isTesting == bannerKeywordEntity.isTesting;
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running total by 31 before
     * adding each next field's hash. A null field adds 0, and isTesting adds 1 or 0 with no final
     * multiplication. For example, an entity with every field null hashes to 1 when isTesting is
     * true and to 0 when it is false.
     */
    public final int hashCode() {
        int fieldHash;
        int setHash = 0;
        String pageType = this.pageType;
        if (pageType == null) {
            fieldHash = 0;
        } else {
            fieldHash = pageType.hashCode();
        }
        // The running total moves between first, partial, fieldHash and running from step to step,
        // so a new field inserted here must read the total from whichever variable the previous
        // line wrote.
        int first = fieldHash * 31;
        String language = this.language;
        if (language == null) {
            fieldHash = 0;
        } else {
            fieldHash = language.hashCode();
        }
        int partial = (first + fieldHash) * 31;
        String environment = this.environment;
        if (environment == null) {
            fieldHash = 0;
        } else {
            fieldHash = environment.hashCode();
        }
        // Overflow wraps silently under Java int arithmetic; it changes the value but never
        // throws.
        fieldHash = (partial + fieldHash) * 31;
        List<String> geoTerm = this.geoTerm;
        if (geoTerm == null) {
            partial = 0;
        } else {
            partial = geoTerm.hashCode();
        }
        int running = (fieldHash + partial) * 31;
        String typeValue = this.offerType;
        if (typeValue == null) {
            fieldHash = 0;
        } else {
            fieldHash = typeValue.hashCode();
        }
        running = (running + fieldHash) * 31;
        typeValue = this.propertyType;
        if (typeValue == null) {
            fieldHash = 0;
        } else {
            fieldHash = typeValue.hashCode();
        }
        running = (running + fieldHash) * 31;
        List<String> propertySubType = this.propertySubType;
        if (propertySubType == null) {
            fieldHash = 0;
        } else {
            fieldHash = propertySubType.hashCode();
        }
        fieldHash = (running + fieldHash) * 31;
        String priceValue = this.rentPriceRange;
        if (priceValue == null) {
            running = 0;
        } else {
            running = priceValue.hashCode();
        }
        fieldHash = (fieldHash + running) * 31;
        priceValue = this.price;
        if (priceValue == null) {
            running = 0;
        } else {
            running = priceValue.hashCode();
        }
        fieldHash = (fieldHash + running) * 31;
        priceValue = this.availableFrom;
        if (priceValue == null) {
            running = 0;
        } else {
            running = priceValue.hashCode();
        }
        running = (fieldHash + running) * 31;
        String rangeValue = this.livingSpaceRange;
        if (rangeValue == null) {
            fieldHash = 0;
        } else {
            fieldHash = rangeValue.hashCode();
        }
        fieldHash = (running + fieldHash) * 31;
        rangeValue = this.roomsRange;
        if (rangeValue == null) {
            running = 0;
        } else {
            running = rangeValue.hashCode();
        }
        running = (fieldHash + running) * 31;
        rangeValue = this.yearBuiltRange;
        if (rangeValue == null) {
            fieldHash = 0;
        } else {
            fieldHash = rangeValue.hashCode();
        }
        fieldHash = (running + fieldHash) * 31;
        rangeValue = this.surface;
        if (rangeValue == null) {
            running = 0;
        } else {
            running = rangeValue.hashCode();
        }
        running = (fieldHash + running) * 31;
        // setHash starts at 0, so a null keyword set adds nothing, just as the null string fields
        // do.
        Set keywords = this.aymoKeywords;
        if (keywords != null) {
            setHash = keywords.hashCode();
        }
        setHash = (running + setHash) * 31;
        running = this.isTesting ? 1 : 0;
        // isTesting is added after the last multiplication, so it shifts the result by at most 1.
        return setHash + running;
    }

    /**
     * Writes name=value pairs in the same order as equals; StringBuilder.append prints a null
     * field as the text null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("BannerKeywordEntity(pageType=");
        sb.append(this.pageType);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", environment=");
        sb.append(this.environment);
        sb.append(", geoTerm=");
        sb.append(this.geoTerm);
        sb.append(", offerType=");
        sb.append(this.offerType);
        sb.append(", propertyType=");
        sb.append(this.propertyType);
        sb.append(", propertySubType=");
        sb.append(this.propertySubType);
        sb.append(", rentPriceRange=");
        sb.append(this.rentPriceRange);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", availableFrom=");
        sb.append(this.availableFrom);
        sb.append(", livingSpaceRange=");
        sb.append(this.livingSpaceRange);
        sb.append(", roomsRange=");
        sb.append(this.roomsRange);
        sb.append(", yearBuiltRange=");
        sb.append(this.yearBuiltRange);
        sb.append(", surface=");
        sb.append(this.surface);
        sb.append(", aymoKeywords=");
        sb.append(this.aymoKeywords);
        sb.append(", isTesting=");
        // The isTesting value and the closing parenthesis go to ToStringBuilders.appendAndBuild,
        // whose result is returned.
        return ToStringBuilders.appendAndBuild(sb, this.isTesting, ")");
    }
}
