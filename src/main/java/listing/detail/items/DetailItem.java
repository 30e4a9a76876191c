/*
 * Models each block of the listing detail screen as an immutable item. Each item has public final
 * fields that its constructor sets once, and any collections are kept by reference rather than
 * copied. Every item answers isEmpty, some from their own data and some with a constant false.
 * isVisible either returns true outright (Divider, VisibleItem) or is the negation of isEmpty
 * through DetailItemHelper, so hiding a block comes down to its emptiness rule. Items with data
 * override equals field by field through dx.k_2.c, hashCode with the multiply-by-31 fold, and
 * toString in a "Name(field=value)" form, so two items built from the same values compare equal.
 * The singleton items and VisibleItem instead share an INSTANCE and keep identity equality.
 */
package listing.detail.items;

import app.listing.card.StatusLabel;

import ch.quaravik.mobile.R;

import app.config2.FeatureItems;

import app.gallery.GalleryItem;

import group.swissmarketplace.core.model.geo.LatLon;

import group.swissmarketplace.core.model.listing.detail.ContactForm;

import group.swissmarketplace.core.model.listing.detail.Listing;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


/**
 * The interface to describe all possible items to display on the listing detail screen.
 */
public interface DetailItem {

    /**
     * Whether item can be displayed.
     */
    boolean isVisible();

    /**
     * Whether item does not have any data to display.
     */
    boolean isEmpty();

    /**
     * Shared helper for the default visibility check.
     */
    final class DetailItemHelper {
        /**
         * Returns the negation of item.isEmpty(). Every isVisible in this hierarchy except those
         * of Divider and VisibleItem delegates here, so for those items being visible and being
         * non-empty are the same thing. A null item throws NullPointerException on the call.
         */
        public static boolean isNotEmpty(DetailItem item) {
            return !item.isEmpty();
        }
    }

    /**
     * Item is a divider view.
     *
     * @param id The item id
     */
    final class Divider implements DetailItem {

        /**
         * The divider's only data. equals and hashCode look at nothing else, so two dividers with
         * the same id are interchangeable, and dividers that must be told apart need distinct ids.
         */
        public final String id;

        public Divider(final String id) {
            this.id = id;
        }

        /**
         * A divider carries no content, so it never reports itself empty. isVisible below answers
         * true on its own without consulting this method.
         */
        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final boolean isVisible() {
            return true;
        }

        /**
         * Gives true for the same object, false for anything that fails the instanceof test
         * (including null), and otherwise whatever dx.k_2.c returns for the two ids.
         */
        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof Divider)) return false;
            final Divider divider = (Divider) o;
            return dx.k_2.c(id, divider.id);
        }

        @Override
        public final int hashCode() {
            // Dereferences id, so a divider built with a null id throws NullPointerException here,
            // although the constructor and toString accept such a value.
            return id.hashCode();
        }

        @Override
        public final String toString() {
            // Built with string concatenation, so a null id prints as "Divider(id=null)" instead
            // of failing.
            return "Divider(id=" + id + ")";
        }

    }

    /**
     * Represents all singleton items.
     */
    interface SingletonItem extends DetailItem {

        /**
         * Layout-only items with no data of their own. None of these classes overrides equals or
         * hashCode, so they compare by identity, and the shared INSTANCE is the value to pass
         * around.
         */
        final class Placeholder implements SingletonItem {
            /**
             * The shared instance. The implicit constructor still allows new Placeholder(), but
             * such an object is not equal to INSTANCE, because equality here is reference
             * identity.
             */
            public static final Placeholder INSTANCE = new Placeholder();

            @Override
            public final boolean isVisible() {
                // Goes through DetailItemHelper rather than returning a literal. Since isEmpty
                // below is constantly false this yields true, and changing isEmpty alone is enough
                // to change visibility.
                return DetailItemHelper.isNotEmpty(this);
            }

            @Override
            public final boolean isEmpty() {
                return false;
            }
        }

        /**
         * Follows the Placeholder pattern: isEmpty is constant false, so isVisible through the
         * helper is always true, and equality is identity with the INSTANCE below.
         */
        final class Separator implements SingletonItem {
            public static final Separator INSTANCE = new Separator();

            @Override
            public final boolean isVisible() {
                // Negation of the constant-false isEmpty below, so always true.
                return DetailItemHelper.isNotEmpty(this);
            }

            @Override
            public final boolean isEmpty() {
                return false;
            }
        }

        /**
         * A third singleton with the same rules: it is never empty, it is always visible, and it
         * compares by identity.
         */
        final class Spacer implements SingletonItem {
            public static final Spacer INSTANCE = new Spacer();

            @Override
            public final boolean isVisible() {
                // Always true for the same reason as the other singletons: the helper negates a
                // constant-false isEmpty.
                return DetailItemHelper.isNotEmpty(this);
            }

            @Override
            public final boolean isEmpty() {
                return false;
            }
        }

    }

    /**
     * Item will always be visible and not empty.
     */
    final class VisibleItem implements DetailItem {

        /**
         * Shared instance, compared by identity like the singleton items. Unlike them, isVisible
         * here is a literal true and does not derive from isEmpty, so editing isEmpty would not
         * hide this item.
         */
        public static final VisibleItem INSTANCE = new VisibleItem();

        @Override
        public final boolean isVisible() {
            return true;
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

    }

    /**
     * Represents all actual content items.
     */
    interface ContentItem extends DetailItem {

        /**
         * Item is an advertisement view.
         *
         * @param advertisementId The advertisement id
         */
        final class Advertisement implements ContentItem {

            /**
             * Dereferenced by hashCode, so it must be non-null whenever the item is hashed.
             * isEmpty tests it for blankness only, not for null.
             */
            public final String advertisementId;
            /**
             * Optional: a null value is treated like a blank one by isEmpty and contributes 0 to
             * hashCode.
             */
            public final String objectReferenceId;

            public Advertisement(final String advertisementId, final String objectReferenceId) {
                this.advertisementId = advertisementId;
                this.objectReferenceId = objectReferenceId;
            }

            @Override
            public final boolean isVisible() {
                return DetailItemHelper.isNotEmpty(this);
            }

            @Override
            public final boolean equals(final Object o) {
                // Checks identity first, then type, then advertisementId, then objectReferenceId.
                // It stops with false at the first pair that dx.k_2.c rejects.
                if (this == o) return true;
                if (!(o instanceof Advertisement)) return false;
                final Advertisement that = (Advertisement) o;
                if (!dx.k_2.c(advertisementId, that.advertisementId)) return false;
                return dx.k_2.c(objectReferenceId, that.objectReferenceId);
            }

            @Override
            public final int hashCode() {
                // Worked example: advertisementId "a" (String hash 97) with a null
                // objectReferenceId gives 31 * 97 + 0 = 3007. A non-null reference id adds its own
                // String hash in place of the 0.
                int result = advertisementId.hashCode();
                result = 31 * result + (objectReferenceId != null ? objectReferenceId.hashCode() : 0);
                return result;
            }

            @Override
            public final boolean isEmpty() {
                // Empty only when both identifiers are unusable: advertisementId is empty or
                // whitespace only, and objectReferenceId is null or likewise blank. For example,
                // ("  ", null) is empty and therefore hidden, while ("  ", "ref") is not empty and
                // stays visible.
                String objectReferenceId = this.objectReferenceId;
                return kotlin.text.StringsKt.isBlank(advertisementId) && (objectReferenceId == null || kotlin.text.StringsKt.isBlank(objectReferenceId));
            }

            @Override
            public final String toString() {
                return "Advertisement(advertisementId=" + advertisementId +
                        ", objectReferenceId=" + objectReferenceId + ")";
            }

        }

        /**
         * Item is an advertiser.
         */
        final class Advertiser implements ContentItem {

            /**
             * Every string field of an advertiser may be null. phones is the one field that
             * isEmpty and hashCode use without a null check, so it must always be a list, possibly
             * empty.
             */
            public final String listerName;
            public final String street;
            public final String city;
            public final String imageUrl;
            public final String contactName;
            public final List<ContactPhoneItem> phones;
            public final String email;
            public final String website;
            public final String agencyListings;
            /**
             * Taken part in equals, hashCode and toString, but not in isEmpty, so it cannot by
             * itself make the advertiser visible.
             */
            public final ContactForm contactForm;

            /**
             * phones is declared as ArrayList here but stored as List. The assignment keeps the
             * caller's list object itself, so later changes to that list show up in isEmpty,
             * equals and hashCode of this item.
             */
            public Advertiser(final String listerName,
                              final String street,
                              final String city,
                              final String imageUrl,
                              final String contactName,
                              final ArrayList<ContactPhoneItem> phones,
                              final String email,
                              final String website,
                              final String agencyListings,
                              final ContactForm contactForm) {
                this.listerName = listerName;
                this.street = street;
                this.city = city;
                this.imageUrl = imageUrl;
                this.contactName = contactName;
                this.phones = phones;
                this.email = email;
                this.website = website;
                this.agencyListings = agencyListings;
                this.contactForm = contactForm;
            }

            @Override
            public final boolean isVisible() {
                return DetailItemHelper.isNotEmpty(this);
            }

            @Override
            public final boolean equals(final Object o) {
                // Compares all ten fields in declaration order and returns false at the first pair
                // that dx.k_2.c rejects. Unlike isEmpty, this includes agencyListings and
                // contactForm.
                if (this == o) return true;
                if (!(o instanceof Advertiser)) return false;
                final Advertiser that = (Advertiser) o;
                if (!dx.k_2.c(listerName, that.listerName)) return false;
                if (!dx.k_2.c(street, that.street)) return false;
                if (!dx.k_2.c(city, that.city)) return false;
                if (!dx.k_2.c(imageUrl, that.imageUrl)) return false;
                if (!dx.k_2.c(contactName, that.contactName)) return false;
                if (!dx.k_2.c(phones, that.phones)) return false;
                if (!dx.k_2.c(email, that.email)) return false;
                if (!dx.k_2.c(website, that.website)) return false;
                if (!dx.k_2.c(agencyListings, that.agencyListings)) return false;
                return dx.k_2.c(contactForm, that.contactForm);
            }

            @Override
            public final int hashCode() {
                // Null strings and a null contactForm contribute 0 at their step. phones is hashed
                // unconditionally, which is why it must not be null. With every field null and an
                // empty phones list (List hash 1), the result is 31^4, that is 923521.
                int result = listerName != null ? listerName.hashCode() : 0;
                result = 31 * result + (street != null ? street.hashCode() : 0);
                result = 31 * result + (city != null ? city.hashCode() : 0);
                result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
                result = 31 * result + (contactName != null ? contactName.hashCode() : 0);
                result = 31 * result + phones.hashCode();
                result = 31 * result + (email != null ? email.hashCode() : 0);
                result = 31 * result + (website != null ? website.hashCode() : 0);
                result = 31 * result + (agencyListings != null ? agencyListings.hashCode() : 0);
                result = 31 * result + (contactForm != null ? contactForm.hashCode() : 0);
                return result;
            }

            @Override
            public final boolean isEmpty() {
                // The fields are read into locals and then tested in one conjunction. The item is
                // empty only when listerName, street, city, imageUrl, contactName, email and
                // website are each null or blank, and phones has no entries. agencyListings and
                // contactForm are never consulted, so an advertiser whose only data is a contact
                // form counts as empty and is hidden.
                String street = this.street;
                String city = this.city;
                String listerName = this.listerName;
                String imageUrl = this.imageUrl;
                String contactName = this.contactName;
                return (listerName == null || kotlin.text.StringsKt.isBlank(listerName)) &&
                        (street == null || kotlin.text.StringsKt.isBlank(street)) &&
                        (city == null || kotlin.text.StringsKt.isBlank(city)) &&
                        (imageUrl == null || kotlin.text.StringsKt.isBlank(imageUrl)) &&
                        (contactName == null || kotlin.text.StringsKt.isBlank(contactName)) &&
                        phones.isEmpty() &&
                        (email == null || kotlin.text.StringsKt.isBlank(email)) &&
                        (website == null || kotlin.text.StringsKt.isBlank(website));
            }

            @Override
            public final String toString() {
                // Concatenates every field, including agencyListings and contactForm, so null
                // values print as "null" and phones prints through its list's own toString.
                return "Advertiser(" +
                        "listerName=" + listerName +
                        ", street=" + street +
                        ", city=" + city +
                        ", imageUrl=" + imageUrl +
                        ", contactName=" + contactName +
                        ", phones=" + phones +
                        ", email=" + email +
                        ", website=" + website +
                        ", agencyListings=" + agencyListings +
                        ", contactForm=" + contactForm +
                        ")";
            }
        }

        /**
         * Item is a description view.
         *
         * @param text       The text to show
         * @param isExpanded Whether the text should be shown in expanded state
         */
        final class Description implements ContentItem {

            /**
             * The text to show. It may be null, which isEmpty treats as no content and hashCode as
             * 0.
             */
            public final String text;
            /**
             * Display state only: it takes part in equality and hashing but not in isEmpty.
             */
            public final boolean isExpanded;

            public Description(final String text, final boolean isExpanded) {
                this.text = text;
                this.isExpanded = isExpanded;
            }

            @Override
            public final boolean isVisible() {
                return DetailItemHelper.isNotEmpty(this);
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) return true;
                if (!(o instanceof Description)) return false;
                final Description that = (Description) o;
                // Computes the text comparison first and holds it in b, then lets a differing flag
                // return false. The result is therefore true only when both the text and the flag
                // match.
                final boolean b = dx.k_2.c(text, that.text);
                if (isExpanded != that.isExpanded) return false;
                return b;
            }

            @Override
            public final int hashCode() {
                // Worked example: text "a" (hash 97) with isExpanded true gives 31 * 97 + 1 =
                // 3008, and with false gives 3007. Toggling the flag alone changes the hash.
                int result = text != null ? text.hashCode() : 0;
                result = 31 * result + (isExpanded ? 1 : 0);
                return result;
            }

            @Override
            public final boolean isEmpty() {
                // Empty when text is null, empty or whitespace only. isExpanded plays no part, so
                // a whitespace-only description is hidden whether expanded or not.
                return text == null || kotlin.text.StringsKt.isBlank(text);
            }

            @Override
            public final String toString() {
                return "Description(" +
                        "text=" + text +
                        ", isExpanded=" + isExpanded +
                        ")";
            }

        }

        /**
         * Item is a documents view.
         */
        final class Documents implements ContentItem {

            /**
             * Must be non-null: hashCode and isEmpty call it directly. An empty list makes the
             * item empty and therefore invisible.
             */
            public final List<Item> documents;

            public Documents(final List<Item> documents) {
                this.documents = documents;
            }

            @Override
            public final boolean isVisible() {
                return DetailItemHelper.isNotEmpty(this);
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) return true;
                if (!(o instanceof Documents)) return false;
                final Documents documents1 = (Documents) o;
                // Equality is decided by the list alone, through dx.k_2.c.
                return dx.k_2.c(documents, documents1.documents);
            }

            @Override
            public final int hashCode() {
                return documents.hashCode();
            }

            @Override
            public final boolean isEmpty() {
                // Hidden exactly when there are no documents. The items themselves are not
                // inspected, so one item with a blank label still counts as content.
                return documents.isEmpty();
            }

            @Override
            public final String toString() {
                return "Documents(documents=" + documents + ")";
            }

            /**
             * Model that represents a single document item.
             *
             * @param label The human readable label
             * @param url   The link to the document
             * @param icon  The icon res
             */
            public static final class Item {
                public Item(final String label, final String url) {
                    // icon is not a constructor argument: every Item gets R.drawable.ic_document.
                    // Items therefore differ in practice only by label and url, although equals
                    // and hashCode still include the icon.
                    this.icon = R.drawable.ic_document;
                    this.label = label;
                    this.url = url;
                }

                @Override
                public final boolean equals(final Object o) {
                    if (this == o) return true;
                    if (!(o instanceof Item)) return false;
                    final Item item = (Item) o;
                    // The icon is compared first as an int, then label and url through dx.k_2.c.
                    if (icon != item.icon) return false;
                    if (!dx.k_2.c(label, item.label)) return false;
                    return dx.k_2.c(url, item.url);
                }

                @Override
                public final int hashCode() {
                    // Integer.hashCode returns the int itself, so the fold starts from the icon
                    // id. label and url are dereferenced next, so both must be non-null.
                    int result = Integer.hashCode(icon);
                    result = 31 * result + label.hashCode();
                    result = 31 * result + url.hashCode();
                    return result;
                }

                /**
                 * Assigned only in the constructor above. Declaring the fields after the methods
                 * has no effect on initialisation order.
                 */
                public final int icon;
                public final String label;
                public final String url;

                @Override
                public final String toString() {
                    return "Item(" +
                            "icon=" + icon +
                            ", label=" + label +
                            ", url=" + url +
                            ")";
                }

            }

        }

        /**
         * Item is a feature view.
         *
         * @param features A list of feature rows with their content
         */
        final class Features implements ContentItem {

            /**
             * Feature rows stored by reference. The list must be non-null, because hashCode and
             * isEmpty call it directly.
             */
            public final List<FeatureItems.Item> features;

            public Features(final List<FeatureItems.Item> features) {
                this.features = features;
            }

            @Override
            public final boolean isVisible() {
                return DetailItemHelper.isNotEmpty(this);
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) return true;
                if (!(o instanceof Features)) return false;
                final Features that = (Features) o;
                return dx.k_2.c(features, that.features);
            }

            @Override
            public final int hashCode() {
                return features.hashCode();
            }

            @Override
            public final boolean isEmpty() {
                // An empty row list makes the feature section empty and, through the helper,
                // invisible.
                return features.isEmpty();
            }

            @Override
            public final String toString() {
                return "Features(features=" + features + ")";
            }

        }

        /**
         * Item is a gallery view.
         *
         * @param preselectedPosition Position of image to preselect in full screen mode
         * @param currentPosition     Last position of image in gallery
         * @param images              A list of gallery images
         */
        final class Gallery implements ContentItem {

            /**
             * Gallery images stored by reference. The list must be non-null for hashCode. The two
             * positions are plain ints, and nothing here checks them against the list size.
             */
            public final List<GalleryItem> images;
            public final int preselectedPosition;
            public final int currentPosition;

            /**
             * Takes the positions before the images, while the fields, equals, hashCode and
             * toString put images first. Callers must follow this parameter order.
             */
            public Gallery(final int preselectedPosition,
                           final int currentPosition,
                           final List<GalleryItem> images) {
                this.images = images;
                this.preselectedPosition = preselectedPosition;
                this.currentPosition = currentPosition;
            }

            @Override
            public final boolean isVisible() {
                return DetailItemHelper.isNotEmpty(this);
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) return true;
                if (!(o instanceof Gallery)) return false;
                final Gallery gallery = (Gallery) o;
                // Compares images through dx.k_2.c, then both positions by value. All three must
                // match.
                if (!dx.k_2.c(images, gallery.images)) return false;
                if (preselectedPosition != gallery.preselectedPosition) return false;
                return currentPosition == gallery.currentPosition;
            }

            @Override
            public final int hashCode() {
                // Worked example: an empty images list (List hash 1), preselectedPosition 2 and
                // currentPosition 5 give 31 * 1 + 2 = 33, then 31 * 33 + 5 = 1028.
                int result = images.hashCode();
                result = 31 * result + preselectedPosition;
                result = 31 * result + currentPosition;
                return result;
            }

            @Override
            public final boolean isEmpty() {
                // Constant false, so a gallery is visible even with an empty images list. Whatever
                // renders it receives that empty list.
                return false;
            }

            @Override
            public final String toString() {
                return "Gallery(images=" + images + ", preselectedPosition=" +
                        preselectedPosition + ", currentPosition=" + currentPosition + ")";
            }

        }

        /**
         * Item is a location view.
         *
         * @param street   The full street address
         * @param city     The city information
         * @param location The geocoordinates of the address
         */
        final class Location implements ContentItem {

            /**
             * street and city must be non-null because hashCode dereferences them. The coordinate
             * pair location may be null and then hashes as 0.
             */
            public final String street;
            public final String city;
            public final LatLon location;

            public Location(final String street, final String city, final LatLon location) {
                this.street = street;
                this.city = city;
                this.location = location;
            }

            @Override
            public final boolean isVisible() {
                return DetailItemHelper.isNotEmpty(this);
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) return true;
                if (!(o instanceof Location)) return false;
                final Location location1 = (Location) o;
                if (!dx.k_2.c(street, location1.street)) return false;
                if (!dx.k_2.c(city, location1.city)) return false;
                // Compares street, city and the coordinates in that order, each through dx.k_2.c.
                return dx.k_2.c(location, location1.location);
            }

            @Override
            public final int hashCode() {
                int result = street.hashCode();
                result = 31 * result + city.hashCode();
                result = 31 * result + (location != null ? location.hashCode() : 0);
                return result;
            }

            @Override
            public final boolean isEmpty() {
                // Constant false: a location block stays visible even when street and city are
                // blank and location is null.
                return false;
            }

            @Override
            public final String toString() {
                return "Location(" +
                        "street=" + street +
                        ", city=" + city +
                        ", location=" + location +
                        ")";
            }

        }

        /**
         * Item represents the main information block
         *
         * @param availableDate        The move-in date
         * @param type                 The main type of offer
         * @param numberOfApartments   The number of apartments
         * @param numberOfToilets      The number of toilets
         * @param numberOfToiletsGuest The number of toilets for guests
         * @param numberOfBathrooms    The number of bathrooms
         * @param numberOfShowers      The number of showers
         * @param floor                The actual floor information
         * @param numFloor             The actual floor as number
         * @param livingSpace          The living space information
         * @param totalFloorSpace      The total floor space
         * @param singleFloorSpace     The size of a single floor
         * @param lotSize              The lot size
         * @param buildingFloorSize    The building floor size
         * @param cubage               The cubage description
         * @param ceilingHeight        The ceiling height
         * @param hallHeight           The hall height
         * @param floorLoad            The floor load description
         * @param elevatorCapacity     The elevator capacity
         * @param craneCapacity        The crane capacity
         * @param grossPremium         The gross premium information
         * @param lastRenovated        The last renovated information
         * @param yearBuilt            The year built information
         * @param projectUrl           The project URL
         */
        final class Main implements ContentItem {

            /**
             * Most quantities are kept as display strings. numFloor, lastRenovated and yearBuilt
             * are boxed Long values, where null means absent.
             */
            public final String availableDate;
            public final String type;
            public final String numberOfApartments;
            public final String numberOfToilets;
            public final String numberOfToiletsGuest;
            public final String numberOfBathrooms;
            public final String numberOfShowers;
            public final String floor;
            public final Long numFloor;
            public final String livingSpace;
            public final String totalFloorSpace;
            public final String singleFloorSpace;
            public final String lotSize;
            public final String buildingFloorSize;
            public final String cubage;
            public final String ceilingHeight;
            public final String hallHeight;
            public final String floorLoad;
            public final String elevatorCapacity;
            public final String craneCapacity;
            public final String grossPremium;
            public final Long lastRenovated;
            public final Long yearBuilt;
            public final String projectUrl;

            /**
             * Takes twenty-four positional arguments in field order, twenty of them Strings.
             * Swapping two adjacent String arguments still compiles, so call sites must follow
             * this exact order.
             */
            public Main(final String availableDate,
                        final String type,
                        final String numberOfApartments,
                        final String numberOfToilets,
                        final String numberOfToiletsGuest,
                        final String numberOfBathrooms,
                        final String numberOfShowers,
                        final String floor,
                        final Long numFloor,
                        final String livingSpace,
                        final String totalFloorSpace,
                        final String singleFloorSpace,
                        final String lotSize,
                        final String buildingFloorSize,
                        final String cubage,
                        final String ceilingHeight,
                        final String hallHeight,
                        final String floorLoad,
                        final String elevatorCapacity,
                        final String craneCapacity,
                        final String grossPremium,
                        final Long lastRenovated,
                        final Long yearBuilt,
                        final String projectUrl) {
                this.availableDate = availableDate;
                this.type = type;
                this.numberOfApartments = numberOfApartments;
                this.numberOfToilets = numberOfToilets;
                this.numberOfToiletsGuest = numberOfToiletsGuest;
                this.numberOfBathrooms = numberOfBathrooms;
                this.numberOfShowers = numberOfShowers;
                this.floor = floor;
                this.numFloor = numFloor;
                this.livingSpace = livingSpace;
                this.totalFloorSpace = totalFloorSpace;
                this.singleFloorSpace = singleFloorSpace;
                this.lotSize = lotSize;
                this.buildingFloorSize = buildingFloorSize;
                this.cubage = cubage;
                this.ceilingHeight = ceilingHeight;
                this.hallHeight = hallHeight;
                this.floorLoad = floorLoad;
                this.elevatorCapacity = elevatorCapacity;
                this.craneCapacity = craneCapacity;
                this.grossPremium = grossPremium;
                this.lastRenovated = lastRenovated;
                this.yearBuilt = yearBuilt;
                this.projectUrl = projectUrl;
            }

            @Override
            public final boolean isVisible() {
                return DetailItemHelper.isNotEmpty(this);
            }

            @Override
            public final boolean equals(final Object o) {
                // Field-by-field comparison in declaration order. It returns false at the first
                // pair dx.k_2.c rejects, and true only if projectUrl, the last field, also
                // matches.
                if (this == o) return true;
                if (!(o instanceof Main)) return false;
                final Main that = (Main) o;
                if (!dx.k_2.c(availableDate, that.availableDate)) return false;
                if (!dx.k_2.c(type, that.type)) return false;
                if (!dx.k_2.c(numberOfApartments, that.numberOfApartments)) return false;
                if (!dx.k_2.c(numberOfToilets, that.numberOfToilets)) return false;
                if (!dx.k_2.c(numberOfToiletsGuest, that.numberOfToiletsGuest)) return false;
                if (!dx.k_2.c(numberOfBathrooms, that.numberOfBathrooms)) return false;
                if (!dx.k_2.c(numberOfShowers, that.numberOfShowers)) return false;
                if (!dx.k_2.c(floor, that.floor)) return false;
                if (!dx.k_2.c(numFloor, that.numFloor)) return false;
                if (!dx.k_2.c(livingSpace, that.livingSpace)) return false;
                if (!dx.k_2.c(totalFloorSpace, that.totalFloorSpace)) return false;
                if (!dx.k_2.c(singleFloorSpace, that.singleFloorSpace)) return false;
                if (!dx.k_2.c(lotSize, that.lotSize)) return false;
                if (!dx.k_2.c(buildingFloorSize, that.buildingFloorSize)) return false;
                if (!dx.k_2.c(cubage, that.cubage)) return false;
                if (!dx.k_2.c(ceilingHeight, that.ceilingHeight)) return false;
                if (!dx.k_2.c(hallHeight, that.hallHeight)) return false;
                if (!dx.k_2.c(floorLoad, that.floorLoad)) return false;
                if (!dx.k_2.c(elevatorCapacity, that.elevatorCapacity)) return false;
                if (!dx.k_2.c(craneCapacity, that.craneCapacity)) return false;
                if (!dx.k_2.c(grossPremium, that.grossPremium)) return false;
                if (!dx.k_2.c(lastRenovated, that.lastRenovated)) return false;
                if (!dx.k_2.c(yearBuilt, that.yearBuilt)) return false;
                return dx.k_2.c(projectUrl, that.projectUrl);
            }

            @Override
            public final int hashCode() {
                // Every field is null-guarded and contributes 0 when absent. A Main with all
                // twenty-four fields null hashes to 0, since each step computes 31 * 0 + 0.
                int result = availableDate != null ? availableDate.hashCode() : 0;
                result = 31 * result + (type != null ? type.hashCode() : 0);
                result = 31 * result + (numberOfApartments != null ? numberOfApartments.hashCode() : 0);
                result = 31 * result + (numberOfToilets != null ? numberOfToilets.hashCode() : 0);
                result = 31 * result + (numberOfToiletsGuest != null ? numberOfToiletsGuest.hashCode() : 0);
                result = 31 * result + (numberOfBathrooms != null ? numberOfBathrooms.hashCode() : 0);
                result = 31 * result + (numberOfShowers != null ? numberOfShowers.hashCode() : 0);
                result = 31 * result + (floor != null ? floor.hashCode() : 0);
                result = 31 * result + (numFloor != null ? numFloor.hashCode() : 0);
                result = 31 * result + (livingSpace != null ? livingSpace.hashCode() : 0);
                result = 31 * result + (totalFloorSpace != null ? totalFloorSpace.hashCode() : 0);
                result = 31 * result + (singleFloorSpace != null ? singleFloorSpace.hashCode() : 0);
                result = 31 * result + (lotSize != null ? lotSize.hashCode() : 0);
                result = 31 * result + (buildingFloorSize != null ? buildingFloorSize.hashCode() : 0);
                result = 31 * result + (cubage != null ? cubage.hashCode() : 0);
                result = 31 * result + (ceilingHeight != null ? ceilingHeight.hashCode() : 0);
                result = 31 * result + (hallHeight != null ? hallHeight.hashCode() : 0);
                result = 31 * result + (floorLoad != null ? floorLoad.hashCode() : 0);
                result = 31 * result + (elevatorCapacity != null ? elevatorCapacity.hashCode() : 0);
                result = 31 * result + (craneCapacity != null ? craneCapacity.hashCode() : 0);
                result = 31 * result + (grossPremium != null ? grossPremium.hashCode() : 0);
                result = 31 * result + (lastRenovated != null ? lastRenovated.hashCode() : 0);
                result = 31 * result + (yearBuilt != null ? yearBuilt.hashCode() : 0);
                result = 31 * result + (projectUrl != null ? projectUrl.hashCode() : 0);
                return result;
            }

            @Override
            public final boolean isEmpty() {
                // Empty only when every field is absent. type and projectUrl also count a blank
                // string as absent, while all other fields are tested for null alone. So an
                // availableDate of "" makes the block non-empty and visible, whereas a type of "
                // " with everything else null leaves it empty and hidden.
                return availableDate == null &&
                        (type == null || kotlin.text.StringsKt.isBlank(type)) &&
                        numberOfApartments == null &&
                        numberOfToilets == null &&
                        numberOfToiletsGuest == null &&
                        numberOfBathrooms == null &&
                        numberOfShowers == null &&
                        floor == null &&
                        numFloor == null &&
                        livingSpace == null &&
                        totalFloorSpace == null &&
                        singleFloorSpace == null &&
                        lotSize == null &&
                        buildingFloorSize == null &&
                        cubage == null &&
                        ceilingHeight == null &&
                        hallHeight == null &&
                        floorLoad == null &&
                        elevatorCapacity == null &&
                        craneCapacity == null &&
                        grossPremium == null &&
                        lastRenovated == null &&
                        yearBuilt == null &&
                        (this.projectUrl == null || kotlin.text.StringsKt.isBlank(this.projectUrl));
            }

            @Override
            public final String toString() {
                // Lists all twenty-four fields in declaration order, so null values print as
                // "null".
                return "Main(" +
                        "availableDate=" + availableDate +
                        ", type=" + type +
                        ", numberOfApartments=" + numberOfApartments +
                        ", numberOfToilets=" + numberOfToilets +
                        ", numberOfToiletsGuest=" + numberOfToiletsGuest +
                        ", numberOfBathrooms=" + numberOfBathrooms +
                        ", numberOfShowers=" + numberOfShowers +
                        ", floor=" + floor +
                        ", numFloor=" + numFloor +
                        ", livingSpace=" + livingSpace +
                        ", totalFloorSpace=" + totalFloorSpace +
                        ", singleFloorSpace=" + singleFloorSpace +
                        ", lotSize=" + lotSize +
                        ", buildingFloorSize=" + buildingFloorSize +
                        ", cubage=" + cubage +
                        ", ceilingHeight=" + ceilingHeight +
                        ", hallHeight=" + hallHeight +
                        ", floorLoad=" + floorLoad +
                        ", elevatorCapacity=" + elevatorCapacity +
                        ", craneCapacity=" + craneCapacity +
                        ", grossPremium=" + grossPremium +
                        ", lastRenovated=" + lastRenovated +
                        ", yearBuilt=" + yearBuilt +
                        ", projectUrl=" + projectUrl +
                        ")";
            }

        }

        /**
         * Item represents the overview information block
         *
         * @param title                 The title
         * @param offerTypeLabel        The label for offer type
         * @param price                 The price description
         * @param rooms                 The number of rooms
         * @param surface               The surface
         * @param shouldShowTenantPlus  Whether tenant plus badge should be shown
         * @param remainingDate         The remaining date, if available
         */
        final class Overview implements ContentItem {

            /**
             * title, rooms and surface may be null. offerTypeLabel and price are dereferenced by
             * hashCode and must be non-null.
             */
            public final String title;
            public final String offerTypeLabel;
            public final String price;
            public final String rooms;
            public final String surface;
            public final boolean shouldShowTenantPlus;
            /**
             * A second, independent flag next to shouldShowTenantPlus. Both take part in equals
             * and hashCode.
             */
            public final boolean shouldShowTplusInfo;
            /**
             * Boxed, so null stands for no remaining date. hashCode then contributes 0.
             */
            public final Integer remainingDate;

            public Overview(final String title,
                            final String offerTypeLabel,
                            final String price,
                            final String rooms,
                            final String surface,
                            final boolean shouldShowTenantPlus,
                            final boolean shouldShowTplusInfo,
                            final Integer remainingDate) {
                this.title = title;
                this.offerTypeLabel = offerTypeLabel;
                this.price = price;
                this.rooms = rooms;
                this.surface = surface;
                this.shouldShowTenantPlus = shouldShowTenantPlus;
                this.shouldShowTplusInfo = shouldShowTplusInfo;
                this.remainingDate = remainingDate;
            }

            @Override
            public final boolean isVisible() {
                return DetailItemHelper.isNotEmpty(this);
            }

            @Override
            public final boolean equals(final Object o) {
                // Compares the five strings through dx.k_2.c, the two flags by value, and
                // remainingDate last through dx.k_2.c.
                if (this == o) return true;
                if (!(o instanceof Overview)) return false;
                final Overview overview = (Overview) o;
                if (!dx.k_2.c(title, overview.title)) return false;
                if (!dx.k_2.c(offerTypeLabel, overview.offerTypeLabel)) return false;
                if (!dx.k_2.c(price, overview.price)) return false;
                if (!dx.k_2.c(rooms, overview.rooms)) return false;
                if (!dx.k_2.c(surface, overview.surface)) return false;
                if (shouldShowTenantPlus != overview.shouldShowTenantPlus) return false;
                if (shouldShowTplusInfo != overview.shouldShowTplusInfo) return false;
                return dx.k_2.c(remainingDate, overview.remainingDate);
            }

            @Override
            public final int hashCode() {
                // Each boolean adds 1 or 0 at its step. For example, two overviews that differ
                // only in shouldShowTplusInfo differ in hash by 31 times that step's contribution,
                // that is by 31.
                int result = title != null ? title.hashCode() : 0;
                result = 31 * result + offerTypeLabel.hashCode();
                result = 31 * result + price.hashCode();
                result = 31 * result + (rooms != null ? rooms.hashCode() : 0);
                result = 31 * result + (surface != null ? surface.hashCode() : 0);
                result = 31 * result + (shouldShowTenantPlus ? 1 : 0);
                result = 31 * result + (shouldShowTplusInfo ? 1 : 0);
                result = 31 * result + (remainingDate != null ? remainingDate.hashCode() : 0);
                return result;
            }

            @Override
            public final boolean isEmpty() {
                // Constant false, so the overview block is shown even if its title, price or rooms
                // are blank.
                return false;
            }

            @Override
            public final String toString() {
                return "Overview(title=" + title +
                        ", offerTypeLabel=" + offerTypeLabel +
                        ", price=" + price +
                        ", rooms=" + rooms +
                        ", surface=" + surface +
                        ", shouldShowTenantPlus=" + shouldShowTenantPlus +
                        ", shouldShowTplusInfo=" + shouldShowTplusInfo +
                        ", remainingDate=" + remainingDate +
                        ")";
            }

        }

        final class PartnerIntegrations implements ContentItem {

            /**
             * Partner entries; an empty list hides the item.
             */
            public final List<PromoItem> partners;

            @SuppressWarnings("unchecked")
            public PartnerIntegrations(final List<? extends PromoItem> partners) {
                // The unchecked cast changes only the static type. At run time no check or copy is
                // made, and the field holds the caller's list object.
                this.partners = (List<PromoItem>) partners;
            }

            /**
             * The no-argument form delegates to the list constructor with an empty list.
             */
            public PartnerIntegrations() {
                // Kotlin's EmptyList.INSTANCE has no elements, so an item built this way is empty
                // and isVisible returns false.
                this(kotlin.collections.EmptyList.INSTANCE);
            }

            @Override
            public final boolean isVisible() {
                return DetailItemHelper.isNotEmpty(this);
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) return true;
                if (!(o instanceof PartnerIntegrations)) return false;
                final PartnerIntegrations that = (PartnerIntegrations) o;
                // Equality depends on the partner list alone.
                return dx.k_2.c(partners, that.partners);
            }

            @Override
            public final int hashCode() {
                return partners.hashCode();
            }

            @Override
            public final boolean isEmpty() {
                // Empty when there are no partners. A null list would throw here, so callers pass
                // an empty list instead, as the no-argument constructor does.
                return partners.isEmpty();
            }

            @Override
            public final String toString() {
                return "PartnerIntegrations(partners=" + partners + ")";
            }

        }

        final class Price implements ContentItem {

            /**
             * Must be non-null: hashCode dereferences it directly. isEmpty tests only whether it
             * is blank.
             */
            public final String priceLabel;
            /**
             * Prices keyed by Integer. Must be non-null for hashCode and isEmpty.
             */
            public final Map<Integer, String> prices;

            public Price(final String priceLabel, final Map<Integer, String> prices) {
                this.priceLabel = priceLabel;
                this.prices = prices;
            }

            @Override
            public final boolean isVisible() {
                return DetailItemHelper.isNotEmpty(this);
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) return true;
                if (!(o instanceof Price)) return false;
                final Price price = (Price) o;
                if (!dx.k_2.c(priceLabel, price.priceLabel)) return false;
                return dx.k_2.c(prices, price.prices);
            }

            @Override
            public final int hashCode() {
                // Folds the label hash with the map hash. A map's hash is the sum of its entry
                // hashes, so the key order does not affect the result.
                int result = priceLabel.hashCode();
                result = 31 * result + prices.hashCode();
                return result;
            }

            @Override
            public final boolean isEmpty() {
                // Empty only when the label is blank and the map has no entries. ("  ", {}) is
                // hidden, while ("  ", {1="CHF 100"}) stays visible because the map has content.
                return kotlin.text.StringsKt.isBlank(priceLabel)
                        && prices.isEmpty();
            }

            @Override
            public final String toString() {
                return "Price(priceLabel=" + priceLabel + ", prices=" + prices + ")";
            }

        }

        final class Recommendations implements ContentItem {

            /**
             * Recommended listings, stored as given; an empty list hides the section.
             */
            public final List<Entry> entries;

            /**
             * For an ArrayList argument Java overload resolution picks this more specific
             * constructor. Any other List uses the next one. Both store the reference unchanged,
             * so the two items behave the same.
             */
            public Recommendations(final ArrayList<Entry> entries) {
                this.entries = entries;
            }

            /** The section of the given entries, for Kotlin callers' lists. */
            public Recommendations(final List<Entry> entries) {
                // Same effect as the ArrayList constructor, for callers holding only a List.
                this.entries = entries;
            }

            @Override
            public final boolean isVisible() {
                return DetailItemHelper.isNotEmpty(this);
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) return true;
                if (!(o instanceof Recommendations)) return false;
                final Recommendations that = (Recommendations) o;
                return dx.k_2.c(entries, that.entries);
            }

            @Override
            public final int hashCode() {
                return entries.hashCode();
            }

            @Override
            public final boolean isEmpty() {
                // Hidden when there are no entries. The entries themselves are not inspected.
                return entries.isEmpty();
            }

            @Override
            public final String toString() {
                return "Recommendations(entries=" + entries + ")";
            }

            public static final class Entry {
                /**
                 * id, price, address, images and originalListing are dereferenced by hashCode and
                 * must be non-null when an entry is hashed. rooms, surface and dateBadge may be
                 * null.
                 */
                public final String id;
                public final String price;
                public final String rooms;
                public final String surface;
                public final String address;
                public final List<GalleryItem> images;
                public final boolean isFavourite;
                public final boolean isContacted;
                public final Listing originalListing;
                public final StatusLabel dateBadge;

                @SuppressWarnings("unchecked")
                public Entry(final String id,
                             final String price,
                             final String rooms,
                             final String surface,
                             final String address,
                             final List<? extends GalleryItem> images,
                             final boolean isFavourite,
                             final boolean isContacted,
                             final Listing originalListing,
                             final StatusLabel dateBadge) {
                    this.id = id;
                    this.price = price;
                    this.rooms = rooms;
                    this.surface = surface;
                    this.address = address;
                    // Unchecked cast of the wildcard list: only the static type changes, and the
                    // caller's list object is kept.
                    this.images = (List<GalleryItem>) images;
                    this.isFavourite = isFavourite;
                    this.isContacted = isContacted;
                    this.originalListing = originalListing;
                    this.dateBadge = dateBadge;
                }

                /**
                 * Copies {@code entry}: a set bit in {@code mask} keeps the entry's value for that field,
                 * a clear bit takes the given flag or null.
                 */
                public static Entry copy(final Entry entry, final boolean isFavourite, final boolean isContacted,
                                         final int mask) {
                    // Each mask bit selects one field to keep: 0x1 id, 0x2 price, 0x4 rooms, 0x8
                    // surface, 0x10 address, 0x20 images, 0x40 isFavourite, 0x80 isContacted,
                    // 0x100 originalListing, 0x200 dateBadge. For example, mask 0x3BF keeps
                    // everything except the favourite flag, which then comes from the argument,
                    // while mask 0x3FF returns an equal copy.
                    final String id = (mask & 1) != 0 ? entry.id : null;
                    final String price = (mask & 2) != 0 ? entry.price : null;
                    final String rooms = (mask & 4) != 0 ? entry.rooms : null;
                    final String surface = (mask & 8) != 0 ? entry.surface : null;
                    final String address = (mask & 0x10) != 0 ? entry.address : null;
                    final List<GalleryItem> images = (mask & 0x20) != 0 ? entry.images : null;
                    // The two flags cannot be null. A clear bit therefore takes the passed
                    // isFavourite or isContacted rather than a default.
                    final boolean favourite = (mask & 0x40) != 0 ? entry.isFavourite : isFavourite;
                    final boolean contacted = (mask & 0x80) != 0 ? entry.isContacted : isContacted;
                    final Listing originalListing = (mask & 0x100) != 0 ? entry.originalListing : null;
                    final StatusLabel dateBadge = (mask & 0x200) != 0 ? entry.dateBadge : null;
                    // Builds a new Entry; kept reference fields still point to the same objects as
                    // in the source entry, including the images list.
                    return new Entry(id, price, rooms, surface, address, images, favourite, contacted,
                            originalListing, dateBadge);
                }

                @Override
                public final boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof Entry)) return false;
                    final Entry that = (Entry) o;
                    // Compares the reference fields through dx.k_2.c and the two flags by value.
                    // dateBadge alone is compared with ==, that is by reference.
                    if (!dx.k_2.c(id, that.id)) return false;
                    if (!dx.k_2.c(price, that.price)) return false;
                    if (!dx.k_2.c(rooms, that.rooms)) return false;
                    if (!dx.k_2.c(surface, that.surface)) return false;
                    if (!dx.k_2.c(address, that.address)) return false;
                    if (!dx.k_2.c(images, that.images)) return false;
                    if (isFavourite != that.isFavourite) return false;
                    if (isContacted != that.isContacted) return false;
                    if (!dx.k_2.c(originalListing, that.originalListing)) return false;
                    return dateBadge == that.dateBadge;
                }

                @Override
                public final int hashCode() {
                    // Starts from id and folds the remaining fields. Only rooms, surface and
                    // dateBadge are null-guarded, contributing 0 when absent.
                    int result = id.hashCode();
                    result = 31 * result + price.hashCode();
                    result = 31 * result + (rooms != null ? rooms.hashCode() : 0);
                    result = 31 * result + (surface != null ? surface.hashCode() : 0);
                    result = 31 * result + address.hashCode();
                    result = 31 * result + images.hashCode();
                    result = 31 * result + (isFavourite ? 1 : 0);
                    result = 31 * result + (isContacted ? 1 : 0);
                    result = 31 * result + originalListing.hashCode();
                    result = 31 * result + (dateBadge != null ? dateBadge.hashCode() : 0);
                    return result;
                }

                @Override
                public final String toString() {
                    // Prints every field including originalListing through its own toString, with
                    // nulls shown as "null".
                    return "Entry(" +
                            "id=" + id +
                            ", price=" + price +
                            ", rooms=" + rooms +
                            ", surface=" + surface +
                            ", address=" + address +
                            ", images=" + images +
                            ", isFavourite=" + isFavourite +
                            ", isContacted=" + isContacted +
                            ", originalListing=" + originalListing +
                            ", dateBadge=" + dateBadge +
                            ")";
                }

            }

        }

        final class ReportFraud implements ContentItem {

            /**
             * Must be non-null: hashCode dereferences it. A blank value makes the item empty.
             */
            public final String advertisementId;
            /**
             * Plain flag carried with the report. It takes part in equality and hashing but not in
             * isEmpty.
             */
            public final boolean rent;

            public ReportFraud(final String advertisementId, final boolean rent) {
                this.advertisementId = advertisementId;
                this.rent = rent;
            }

            @Override
            public final boolean isVisible() {
                return DetailItemHelper.isNotEmpty(this);
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) return true;
                if (!(o instanceof ReportFraud)) return false;
                final ReportFraud that = (ReportFraud) o;
                if (!dx.k_2.c(advertisementId, that.advertisementId)) return false;
                return rent == that.rent;
            }

            @Override
            public final int hashCode() {
                // Worked example: advertisementId "a" (hash 97) with rent true gives 31 * 97 + 1 =
                // 3008, and with rent false gives 3007.
                int result = advertisementId.hashCode();
                result = 31 * result + (rent ? 1 : 0);
                return result;
            }

            @Override
            public final boolean isEmpty() {
                // Empty, and so hidden, when the advertisement id is empty or whitespace only,
                // whatever the rent flag.
                return kotlin.text.StringsKt.isBlank(advertisementId);
            }

            @Override
            public final String toString() {
                return "ReportFraud(advertisementId=" + advertisementId +", rent=" + rent + ")";
            }

        }

        /**
         * Item is a video section view.
         *
         * @param url The video URL as String
         */
        final class Video implements ContentItem {

            /**
             * Must be non-null: hashCode dereferences it. isEmpty only checks blankness.
             */
            public final String url;

            public Video(final String url) {
                this.url = url;
            }

            @Override
            public final boolean isVisible() {
                return DetailItemHelper.isNotEmpty(this);
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) return true;
                if (!(o instanceof Video)) return false;
                final Video video = (Video) o;
                return dx.k_2.c(url, video.url);
            }

            @Override
            public final int hashCode() {
                return url.hashCode();
            }

            @Override
            public final boolean isEmpty() {
                // A blank URL, such as "" or "   ", makes the video section empty and hidden.
                return kotlin.text.StringsKt.isBlank(url);
            }

            @Override
            public final String toString() {
                return "Video(url=" + url + ")";
            }

        }

        /**
         * Item is a viewing section view.
         *
         * @param note   A note with date and other information
         * @param name   The name of the contact for viewing (optional)
         * @param phones The phone numbers of the contact for viewing (optional)
         */
        final class Viewing implements ContentItem {

            /**
             * note and name may be null. phones must be a list, possibly empty, since hashCode and
             * isEmpty use it directly.
             */
            public final String note;
            public final String name;
            public final List<String> phones;

            /**
             * The phones ArrayList is stored as given, so changes the caller makes to it later
             * show up in this item.
             */
            public Viewing(final String note, final String name, final ArrayList<String> phones) {
                this.note = note;
                this.name = name;
                this.phones = phones;
            }

            @Override
            public final boolean isVisible() {
                return DetailItemHelper.isNotEmpty(this);
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) return true;
                if (!(o instanceof Viewing)) return false;

                final Viewing viewing = (Viewing) o;
                // Compares note, name and phones in order through dx.k_2.c, stopping at the first
                // mismatch.
                if (!dx.k_2.c(note, viewing.note)) return false;
                if (!dx.k_2.c(name, viewing.name)) return false;
                return dx.k_2.c(phones, viewing.phones);
            }

            @Override
            public final int hashCode() {
                // Worked example: null note, null name and an empty phones list (hash 1) give 31 *
                // (31 * 0 + 0) + 1 = 1.
                int result = note != null ? note.hashCode() : 0;
                result = 31 * result + (name != null ? name.hashCode() : 0);
                result = 31 * result + phones.hashCode();
                return result;
            }

            @Override
            public final boolean isEmpty() {
                // Empty only when name and note are each null or blank and there are no phone
                // numbers. A lone phone number keeps the viewing section visible.
                return (name == null || kotlin.text.StringsKt.isBlank(name)) &&
                        (note == null || kotlin.text.StringsKt.isBlank(note)) &&
                        phones.isEmpty();
            }

            @Override
            public final String toString() {
                return "Viewing(note=" + note + ", name=" + name + ", phones=" + phones + ")";
            }

        }

    }
}
