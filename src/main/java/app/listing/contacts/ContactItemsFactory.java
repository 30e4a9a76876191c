/*
 * Builds the phone-contact rows shown for a listing's lister, with labels looked up through a
 * ResourceProvider. A single method fills six candidate slots in a fixed order: inquiry contact,
 * the lister's own numbers, then viewing contact. It drops empty slots and removes repeated
 * numbers, so the slot order decides which label a shared number ends up with. The class holds no
 * state besides the provider.
 */
package app.listing.contacts;

import ch.quaravik.mobile.R;

import group.swissmarketplace.core.model.listing.detail.ContactPerson;
import group.swissmarketplace.core.model.listing.detail.Contacts;
import group.swissmarketplace.core.model.listing.detail.Lister;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import listing.detail.items.ContactPhoneItem;

import kotlin.collections.ArraysKt;

import app.viewmodel2.ResourceProvider;

public final class ContactItemsFactory {
    public final ResourceProvider resourceProvider;

    public ContactItemsFactory(ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
    }

    // Viewing numbers are added only when isPriority is set; of entries sharing a number only the first is kept.
    public final ArrayList buildContactItems(Lister lister, boolean isPriority) {
        Contacts contacts,contacts2;
        // A null lister or null contacts makes inquiry null, and likewise viewing below, so every
        // later slot check falls through to null instead of throwing.
        ContactPerson inquiry = (lister == null || (contacts2=lister.contacts) == null) ? null : contacts2.inquiry;
        ContactPerson viewing = (lister == null || (contacts=lister.contacts) == null) ? null : contacts.viewing;
        // Slots 0–5 keep this order through filtering. For example, if the inquiry phone equals
        // the lister mobile, slot 1 wins and the number stays labelled mainPhone with false as its
        // third argument.
        ContactPhoneItem[] items = new ContactPhoneItem[6];
        ResourceProvider resources = this.resourceProvider;
        String inquiryMobile;
        if (inquiry != null && (inquiryMobile = inquiry.mobile) != null) {
            items[0] = new ContactPhoneItem(resources.getString(R.string.detail_contact_mainMobile), inquiryMobile, true);
        } else {
            items[0] = null;
        }
        String inquiryPhone;
        if (inquiry != null && (inquiryPhone = inquiry.phone) != null) {
            items[1] = new ContactPhoneItem(resources.getString(R.string.detail_contact_mainPhone), inquiryPhone, false);
        } else {
            items[1] = null;
        }
        String listerMobile;
        if (lister != null && (listerMobile = lister.mobile) != null) {
            items[2] = new ContactPhoneItem(resources.getString(R.string.detail_contact_mainMobile), listerMobile, true);
        } else {
            items[2] = null;
        }
        String listerPhone;
        if (lister != null && (listerPhone = lister.phone) != null) {
            items[3] = new ContactPhoneItem(resources.getString(R.string.detail_contact_mainPhone), listerPhone, false);
        } else {
            items[3] = null;
        }
        String viewingMobile = viewing != null ? viewing.mobile : null;
        // Both conditions must hold: with isPriority false, slots 4 and 5 stay null even when the
        // viewing contact has numbers.
        if (viewingMobile != null && isPriority) {
            items[4] = new ContactPhoneItem(resources.getString(R.string.detail_contact_viewingMobile), viewingMobile, true);
        } else {
            items[4] = null;
        }
        String viewingPhone = viewing != null ? viewing.phone : null;
        if (viewingPhone != null && isPriority) {
            items[5] = new ContactPhoneItem(resources.getString(R.string.detail_contact_viewingPhone), viewingPhone, false);
        } else {
            items[5] = null;
        }
        // filterNotNullTo copies only non-null slots and keeps their array order, which the
        // first-wins duplicate check below relies on.
        ArrayList list = ArraysKt.filterNotNullTo(items, new ArrayList<>());
        HashSet seenNumbers = new HashSet<>();
        ArrayList result = new ArrayList<>();
        for (Object item : list) {
            // HashSet.add returns false for a number already seen, so later rows with an equal
            // string are skipped. Only exact string equality counts, so the same number written
            // with different spacing yields two rows.
            if (seenNumbers.add(((ContactPhoneItem) item).number)) {
                result.add(item);
            }
        }
        return result;
    }
}
