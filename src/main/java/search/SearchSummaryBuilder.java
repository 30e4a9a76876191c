/*
 * Decodes search criteria from JSON and turns them into a map of summary rows; each key is a field
 * id and each value pairs a translated label with a formatted value. parseCriteria is static and
 * may return null, while buildSummaryFields needs non-null criteria. Location and type rows are
 * always added; the other rows are added only when their criterion is set. Numeric ranges are
 * formatted by NumberRange.formatRange, and list fields are joined using the two label functions.
 */
package search;


import android.content.Context;
import android.content.res.Resources;

import app.layout.LayoutUtils;
import app.search5.SearchTagMapper;
import app.search5.SearchTagTranslations;
import app.serialization.JsonFactory;
import app.viewmodel2.ResourceProvider;

import ch.quaravik.mobile.R;

import ads.callbacks.StringConcat;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.builders.MapBuilder;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

import kotlin.Pair;

import collections.CollectionsKt2;

import searchparameters.NumberRange;
import searchparameters.SearchCriteria;

import timber.log.Timber;

public final class SearchSummaryBuilder {

    /**
     * Supplies Resources for number formatting and is passed to NumberRange.formatRange. The
     * constructor does not null-check it, but the yearBuilt branch does, so a null context fails
     * there.
     */
    public final Context context;
    public final ResourceProvider resourceProvider;

    public SearchSummaryBuilder(Context context, ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.context = context;
        this.resourceProvider = resourceProvider;
    }

    /**
     * kotlinx SerializationException is a subclass of IllegalArgumentException, so decoding errors
     * land in the catch. They are logged to Timber and yield null, so callers must check the
     * result before building a summary.
     */
    public static SearchCriteria parseCriteria(JsonElement searchCriteria) {
        Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
        SearchCriteria criteria;
        try {
            Json json = JsonFactory.getJson();
            criteria = (SearchCriteria) json.decodeFromJsonElement(SearchCriteria.Companion.serializer(), searchCriteria);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
            criteria = null;
        }

        return criteria;
    }

    /**
     * Rows are put in this order: location, type, price, room, livingSpace, lotSize, floor,
     * volume, floorType, facility, yearBuilt. locationNames is used as the location value
     * unchanged.
     */
    public final java.util.Map<String, Pair<String, String>> buildSummaryFields(SearchCriteria criteria, String locationNames) {
        Intrinsics.checkNotNullParameter(criteria, "criteria");
        Intrinsics.checkNotNullParameter(locationNames, "locationNames");
        String price;
        String priceName;
        MapBuilder summary = new MapBuilder<>();

        summary.put("location", new Pair(resourceProvider.getString(R.string.SearchAlertCard_Location_text), locationNames));
        String transPerson = criteria.transactionType;
        // Intrinsics.areEqual accepts null, so a transaction type of "RENT" selects the to-rent
        // word, and any other value, null included, selects to-buy.
        if (Intrinsics.areEqual(transPerson, "RENT")) {
            price = resourceProvider.getString(R.string.Share_toRent);
        } else {
            price = resourceProvider.getString(R.string.Share_toBuy);
        }

        String name = resourceProvider.getString(R.string.search_propertySubType_fieldName);
        String value = SearchTagTranslations.translateWithProvider(criteria.propertyType, resourceProvider);
        List<String> subTypes = criteria.propertySubTypes;
        // The property type label is replaced only when the sub-type list is non-null and
        // non-empty. A null or empty list keeps the translated property type.
        if (subTypes != null) {
            if (!subTypes.isEmpty()) {
                value = CollectionsKt2.joinToString(subTypes, ", ", null, null, new SubTypeLabelFunction(this), 30);
            }
        }
        // For example, property label "Flat" with rent selected gives "Flat" plus a space plus the
        // to-rent word.
        String propertyTypes = value + " " + price;
        summary.put("type", new Pair(name, propertyTypes));
        Boolean onlyWithPrice = criteria.onlyWithPrice;
        String extra = "";
        // onlyWithPrice is a nullable Boolean: only an explicit true adds the ", <only with
        // price>" suffix, and null or false leaves extra empty.
        boolean onlyWith = Intrinsics.areEqual(onlyWithPrice, true);
        if (onlyWith) {
            extra = StringConcat.concat(", ", resourceProvider.getString(R.string.Search_Attributes_onlyWithPrice));
        }

        // a price per square metre takes precedence over the plain price
        NumberRange value5 = criteria.pricePerSqm;
        // When pricePerSqm is set, it wins over price: extra becomes " / <yearlyRentPerSqm label>"
        // followed by any only-with-price suffix, and the row uses the generic price label.
        if (value5 != null) {
            extra = " / " + SearchTagTranslations.translateWithProvider("yearlyRentPerSqm", resourceProvider) + extra;
            priceName = resourceProvider.getString(R.string.Search_price);
        } else {
            value5 = criteria.price;
            // Without a per-square-metre price, the plain price label depends on the transaction
            // type in the same way as the type row.
            if (value5 != null) {
                if (Intrinsics.areEqual(transPerson, "RENT")) {
                    priceName = SearchTagTranslations.translateWithProvider("rentPrice", resourceProvider);
                } else {
                    priceName = SearchTagTranslations.translateWithProvider("buyPrice", resourceProvider);
                }
            } else {
                // With neither price set, this label is assigned but unused, because value5 stays
                // null and no price row is added.
                priceName = resourceProvider.getString(R.string.Search_price);
            }
        }

        if (value5 != null) {
            // The range is prefixed with "CHF " and has no unit suffix; extra is then appended.
            // For example, a pricePerSqm range with onlyWithPrice true reads "CHF <range> / <per
            // sqm label>, <only with price label>".
            String priceValue = NumberRange.formatRange(value5, this.context, this.resourceProvider, "CHF ", (String) null, 8) + extra;
            summary.put("price", new Pair(priceName, priceValue));
        }

        NumberRange value7 = criteria.rooms;
        if (value7 != null) {
            String name5 = resourceProvider.getString(R.string.Search_rooms);
            // Room counts are formatted with neither prefix nor suffix.
            String value11 = NumberRange.formatRange(value7, this.context, this.resourceProvider, (String) null, (String) null, 12);
            summary.put("room", new Pair(name5, value11));
        }

        NumberRange value9 = criteria.livingSpace;
        if (value9 != null) {
            String name10 = resourceProvider.getString(R.string.Search_livingSpace);
            // Area ranges here and for lotSize and usableSpace get a " m²" suffix.
            String value12 = NumberRange.formatRange(value9, this.context, this.resourceProvider, (String) null, " m²", 4);
            summary.put("livingSpace", new Pair(name10, value12));
        }

        NumberRange value10 = criteria.lotSize;
        if (value10 != null) {
            String name11 = resourceProvider.getString(R.string.Search_plotArea);
            String value13 = NumberRange.formatRange(value10, this.context, this.resourceProvider, (String) null, " m²", 4);
            summary.put("lotSize", new Pair(name11, value13));
        }

        // The local named yearBuilt holds usableSpace here and volume next, before it holds the
        // real year-built range. The usable space row is stored under key "floor", separate from
        // the "floorType" row.
        NumberRange yearBuilt = criteria.usableSpace;
        if (yearBuilt != null) {
            String name12 = resourceProvider.getString(R.string.Search_usableSpace);
            String value14 = NumberRange.formatRange(yearBuilt, this.context, this.resourceProvider, (String) null, " m²", 4);
            summary.put("floor", new Pair(name12, value14));
        }

        yearBuilt = criteria.volume;
        if (yearBuilt != null) {
            String name13 = resourceProvider.getString(R.string.Search_volume);
            // Volume uses a " m³" suffix instead of square metres.
            String value17 = NumberRange.formatRange(yearBuilt, this.context, this.resourceProvider, (String) null, " m³", 4);
            summary.put("volume", new Pair(name13, value17));
        }

        String floorTypes = criteria.floorType;
        if (floorTypes != null) {
            String name14 = resourceProvider.getString(R.string.Search_Floor_fieldName);
            // Like facilities, the floor type is mapped to a search tag before translation;
            // sub-types skip that mapping.
            String value15 = SearchTagTranslations.translateWithProvider(SearchTagMapper.toSearchTag(floorTypes), resourceProvider);
            summary.put("floorType", new Pair(name14, value15));
        }

        List<String> facility = criteria.facilities;
        if (facility != null) {
            // Unlike sub-types, the facility row is added whenever the list is non-null, even if
            // it is empty.
            String value16 = CollectionsKt2.joinToString(facility, ", ", null, null, new FacilityLabelFunction(this), 30);
            String name15 = resourceProvider.getString(R.string.Search_features);
            summary.put("facility", new Pair(name15, value16));
        }

        yearBuilt = criteria.yearBuilt;
        String ends;
        // The template is chosen by which bounds are set. For example, from 1990 and to 1990 use
        // the exactly template, 1990 to 2000 uses the to template with both years, only from uses
        // at-least, and only to uses up-to. With both null, ends stays "" and the row is still
        // added with an empty value.
        if (yearBuilt != null) {
            String yearBuiltName = resourceProvider.getString(R.string.Search_yearBuilt);
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            Float from = yearBuilt.from;
            ends = "";
            Float to = yearBuilt.to;
            if (from != null && to != null) {
                // Compares float values, because == on the two Float boxes would compare
                // references rather than years.
                if (from.floatValue() == to.floatValue()) {
                    String formatted = resourceProvider.getString(R.string.Numeric_Range_Year_exactly);
                    Resources resources = context.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                    ends = String.format(formatted, LayoutUtils.formatPrice(from, resources) + "");
                } else {
                    String formatted2 = resourceProvider.getString(R.string.Numeric_Range_Year_to);
                    Resources resources2 = context.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources2, "context.resources");
                    String fromText = StringConcat.concat("", LayoutUtils.formatPrice(from, resources2));
                    Resources resources3 = context.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources3, "context.resources");
                    ends = String.format(formatted2, fromText, LayoutUtils.formatPrice(to, resources3) + "");
                }
            } else if (from != null) {
                String formatted3 = resourceProvider.getString(R.string.Numeric_Range_Year_atLeast);
                Resources resources4 = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources4, "context.resources");
                ends = String.format(formatted3, LayoutUtils.formatPrice(from, resources4) + "");
            } else if (to != null) {
                String formatted4 = resourceProvider.getString(R.string.Numeric_Range_Year_upTo);
                Resources resources5 = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources5, "context.resources");
                ends = String.format(formatted4, LayoutUtils.formatPrice(to, resources5) + "");
            }

            summary.put("yearBuilt", new Pair(yearBuiltName, ends));
        }

        // Returns the built map; only the keys reached above are present.
        return summary.build();
    }
}
