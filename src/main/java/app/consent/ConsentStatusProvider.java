/*
 * Reads the consent status of a category from the OTPublishersHeadlessSDK by the category's group
 * id and converts it with ListingFormatter.toConsentStatus. getAll repeats that for every
 * ConsentCategory entry, giving one map keyed by category.
 */
package app.consent;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import consentmodel.ConsentCategory;
import consentmodel.ConsentStatus;

import kotlin.jvm.internal.Intrinsics;

import formatting.ListingFormatter;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.enums.EnumEntries;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class ConsentStatusProvider implements ConsentStatusMap {
    public final OTPublishersHeadlessSDK sdk;

    public ConsentStatusProvider(OTPublishersHeadlessSDK oTPublishersHeadlessSDK) {
        this.sdk = oTPublishersHeadlessSDK;
    }

    public final ConsentStatus getStatus(ConsentCategory consentCategory) {
        Intrinsics.checkNotNullParameter(consentCategory, "category");
        return ListingFormatter.toConsentStatus(this.sdk.getConsentStatusForGroupId(consentCategory.groupId));
    }

    @Override // app.consent.ConsentStatusMap
    public final LinkedHashMap getAll() {
        EnumEntries enumEntries = ConsentCategory.entries;
        // The presized capacity is raised to at least 16, so a small enum still gets the default
        // table size. Entries keep the enum's declaration order because the map is linked.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(enumEntries, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        Iterator it = enumEntries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            linkedHashMap.put(next, getStatus((ConsentCategory) next));
        }
        return linkedHashMap;
    }
}
