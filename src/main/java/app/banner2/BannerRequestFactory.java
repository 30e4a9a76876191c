/*
 * Builds AATKit banner requests whose targeting map is filled from a keyword entity. It also acts
 * as each request's delegate and allows targeting for every ad network. Only fields that are not
 * null add a key. Single strings become one-element lists, and list fields are passed through as
 * they are.
 */
package app.banner2;

import app.banner.BannerKeywordEntity;

import com.taltator.addapptr.AdNetwork;
import com.taltator.addapptr.BannerRequest;
import com.taltator.addapptr.BannerRequestDelegate;

import kotlin.jvm.internal.Intrinsics;

import util.ListUtils;

import kotlin.collections.builders.MapBuilder;

import java.util.List;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class BannerRequestFactory implements BannerRequestProvider, BannerRequestDelegate {
    @Override
    public BannerRequest createRequest(BannerKeywordEntity config) {
        // The factory passes itself as the delegate, so the SDK asks shouldUseTargeting below for
        // this request.
        BannerRequest bannerRequest = new BannerRequest(this);
        MapBuilder targetingMap = new MapBuilder<>();
        String str = config.pageType;
        if (str != null) {
            targetingMap.put("cl_kvpagetype", ListUtils.listOf(str));
        }
        String str2 = config.language;
        if (str2 != null) {
            targetingMap.put("cl_kvlanguage", ListUtils.listOf(str2));
        }
        String str3 = config.environment;
        if (str3 != null) {
            targetingMap.put("cl_kvenv", ListUtils.listOf(str3));
        }
        List<String> list = config.geoTerm;
        if (list != null) {
            // geoTerm and propertySubType already hold lists, so they are stored without wrapping.
            targetingMap.put("cl_kvgeo_term", list);
        }

        String str7 = config.offerType;
        if (str7 != null) {
            targetingMap.put("cl_kvoffer_type", ListUtils.listOf(str7));
        }

        String str9 = config.propertyType;
        if (str9 != null) {
            targetingMap.put("propertytype", ListUtils.listOf(str9));
        }

        List<String> list6 = config.propertySubType;
        if (list6 != null) {
            targetingMap.put("propertysubtype", list6);
        }
        String str11 = config.rentPriceRange;
        if (str11 != null) {
            targetingMap.put("cl_kvrentprice_ran", ListUtils.listOf(str11));
        }
        String str12 = config.price;
        if (str12 != null) {
            targetingMap.put("cl_kvprice", ListUtils.listOf(str12));
        }
        String str14 = config.availableFrom;
        if (str14 != null) {
            targetingMap.put("cl_kvavailable_from", ListUtils.listOf(str14));
        }
        String str15 = config.livingSpaceRange;
        if (str15 != null) {
            targetingMap.put("cl_kvlivingarea_ran", ListUtils.listOf(str15));
        }
        String str16 = config.roomsRange;
        if (str16 != null) {
            targetingMap.put("cl_kvroom_ran", ListUtils.listOf(str16));
        }
        String str17 = config.yearBuiltRange;
        if (str17 != null) {
            targetingMap.put("cl_kvyearbuilt_ran", ListUtils.listOf(str17));
        }
        String str18 = config.surface;
        if (str18 != null) {
            targetingMap.put("cl_kvsurface", ListUtils.listOf(str18));
        }
        // An empty keyword set counts as absent, so apg_keywords never maps to an empty list. A
        // non-empty set is copied into a list in its iteration order.
        Set set = config.aymoKeywords;
        if (set != null) {
            if (set.isEmpty()) {
                set = null;
            }
            if (set != null) {
                targetingMap.put("apg_keywords", CollectionsKt.toList(set));
            }
        }
        // Test traffic is marked by the "testing" key with the single value "1". Without the flag
        // the key is left out.
        if (config.isTesting) {
            targetingMap.put("testing", ListUtils.listOf("1"));
        }
        // The builder is finished and handed to the request as its targeting information.
        bannerRequest.setTargetingInformation(MapsKt.build(targetingMap));
        return bannerRequest;
    }

    @Override
    public final boolean shouldUseTargeting(BannerRequest bannerRequest, AdNetwork adNetwork) {
        Intrinsics.checkNotNullParameter(bannerRequest, "request");
        return true;
    }

}
