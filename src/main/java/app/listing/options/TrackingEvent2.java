/*
 * Defines the tracking events of six screens as immutable value classes: each screen has one
 * screen-view class and interaction classes that hold that screen view as their parent. Trackers
 * read the event name from getName(), which is often shared between classes, and the screen view
 * from getParent(). equals, hashCode and toString are written out by hand and include the parent,
 * so an interaction event's identity and hash depend on every field of its screen view.
 * Constructors take values as given and null-check only a few required fields. Lists are kept by
 * reference unless a constructor copies them.
 */
package app.listing.options;

import androidx.appcompat.widget.o1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import ads.callbacks.StringConcat;

/**
 * Root of the analytics events for these screens, grouped by screen. TrackingEvent2 already extends
 * InteractionEvent, so every class below is an InteractionEvent even where its own implements
 * clause leaves that out. Every event compares by value: two separately built events with equal
 * fields are equal and hash alike.
 */
public interface TrackingEvent2 extends AnalyticsEvent, NamedEvent, InteractionEvent {

    /**
     * Events from the search-submit screen. SearchSubmitScreenView is the parent that the other
     * events in this group refer to.
     */
    public interface SearchSubmitEvent extends TrackingEvent2 {

        /**
         * Shares the event name "search_bar_interaction" with SearchBarClose, OpenFilter and
         * FavouritesClickThroughFilter, so the name alone does not tell these apart.
         */
        public static final class OpenLocation implements SearchSubmitEvent, ParentedEvent, InteractionEvent {

            /**
             * Not checked on construction, so an OpenLocation can exist without a screen view;
             * getParent then returns null and toString prints screenViewParent=null.
             */
            public final SearchSubmitScreenView screenViewParent;

            public OpenLocation(SearchSubmitScreenView screenViewParent) {
                this.screenViewParent = screenViewParent;
            }

            /**
             * OpenLocation implements the raw ParentedEvent, which lets this override declare
             * ScreenParent as its return type. PdpListEvent and PdpShareEvent instead bind the
             * type argument to PdpScreenView, so their getParent returns that class directly.
             */
            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Equal only to another OpenLocation; a different event class with the same parent
                // is never equal, despite the shared name.
                return (other instanceof OpenLocation) && Intrinsics.areEqual(this.screenViewParent, ((OpenLocation) other).screenViewParent);
            }

            @Override
            public final String getName() {
                // The same string is returned for every OpenLocation whatever its parent, so the
                // event name carries nothing about the screen view it came from.
                return "search_bar_interaction";
            }

            @Override
            public final int hashCode() {
                SearchSubmitScreenView parent = this.screenViewParent;
                // Returns 0 when there is no parent, so every parentless OpenLocation hashes
                // alike.
                return parent == null ? 0 : parent.hashCode();
            }

            @Override
            public final String toString() {
                // The parent is printed through its own toString, so the output nests the screen
                // view's "ScreenView(listingOfferType=..." text inside these parentheses.
                return "OpenLocation(screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * The submitted search with every filter the user selected. It carries the screen view it
         * was fired from, so the same search on different screen views gives unequal events.
         */
        public static final class SearchSubmit implements SearchSubmitEvent, ParentedEvent, InteractionEvent {

            /**
             * Fields are declared in the order toString prints them, and equals and hashCode visit
             * them in that same order, so each hash slot can be matched to its field by position.
             */
            public final String language;
            public final String completeReferralUrl;
            public final String searchSource;
            /**
             * Filled from the geoTags argument of the Kotlin SearchSubmit function in app.items.
             * The list is compared with List.equals, so the same tags in another order give an
             * unequal event.
             */
            public final List<String> searchTermGeo;
            public final String searchFilter;
            /**
             * Takes the Kotlin helper's transactionType. It is compared separately from the
             * parent's listingOfferType, so a search and its screen view may carry different offer
             * types without any check.
             */
            public final TransactionType searchOfferType;
            public final String selectedContentLanguage;
            /**
             * Holds the Kotlin helper's moveInTiming value under this name; null is allowed and
             * treated by equals and hashCode as an ordinary value.
             */
            public final MoveInTiming selectedAvailableDate;
            /**
             * Boxed, so an unset radius is null rather than 0. equals separates radius 0 from no
             * radius, yet both add 0 to the hash because Integer.hashCode of 0 is 0.
             */
            public final Integer selectedRadius;
            public final Float selectedCubageFrom;
            public final Float selectedCubageTo;
            /**
             * The nine feature flags are primitive booleans, so unlike the ranges they cannot be
             * null. An unselected feature is false, and the Kotlin helper requires all nine to be
             * passed.
             */
            public final boolean selectedArePetsAllowed;
            public final boolean selectedHasBalcony;
            public final boolean selectedHasElevator;
            public final boolean selectedHasParkingOrGarage;
            public final boolean selectedHasSwimmingPool;
            public final boolean selectedIsMinergie;
            public final boolean selectedIsNewBuilding;
            public final boolean selectedIsOldBuilding;
            public final boolean selectedIsWheelChairAccess;
            public final Float selectedLivingSpaceFrom;
            public final Float selectedLivingSpaceTo;
            public final Float selectedLotSizeFrom;
            public final Float selectedLotSizeTo;
            /**
             * Takes the Kotlin helper's floorLevel. In both the constructor and the field list it
             * sits between the lot-size range and the price range.
             */
            public final FloorLevel selectedFloorType;
            /**
             * Filled from monthlyRentFrom and monthlyRentTo in the Kotlin helper, so this pair
             * carries the rent range under a price name. SearchResultsScreenView calls its
             * matching pair selectedMonthlyRentFrom and selectedMonthlyRentTo.
             */
            public final Float selectedPriceFrom;
            public final Float selectedPriceTo;
            /**
             * Filled from numberOfRoomsFrom and numberOfRoomsTo. As a Float, a bound such as 3.5
             * is kept exactly, and equals compares it through Float.equals.
             */
            public final Float selectedRoomsFrom;
            public final Float selectedRoomsTo;
            public final Long selectedYearBuiltFrom;
            public final Long selectedYearBuiltTo;
            /**
             * Filled from totalFloorSpaceFrom and totalFloorSpaceTo in the Kotlin helper; the
             * results screen view has no floor-space fields at all.
             */
            public final Float selectedFloorSpaceFrom;
            public final Float selectedFloorSpaceTo;
            /**
             * Filled from the Kotlin helper's isPriceDefined, and the next field from
             * isChildFriendly; both hash as 1 or 0 like the feature flags.
             */
            public final boolean selectShowOnlyWithPrice;
            public final boolean selectIsFamilyFriendly;
            public final SearchSubmitScreenView screenViewParent;
            /**
             * Set once to "submit_search" and returned by getName, so every SearchSubmit reports
             * the same event name.
             */
            public final String name;

            /**
             * searchTermGeo is taken as a raw List and stored without copying; its elements are
             * assumed to be Strings. completeReferralUrl, searchSource and searchFilter are not
             * parameters and are always null. Nothing checks that a From value is at most its To
             * value.
             */
            public SearchSubmit(String language, List searchTermGeo, TransactionType searchOfferType,
                    String selectedContentLanguage, MoveInTiming selectedAvailableDate, Integer selectedRadius,
                    Float selectedCubageFrom, Float selectedCubageTo, boolean selectedArePetsAllowed,
                    boolean selectedHasBalcony, boolean selectedHasElevator, boolean selectedHasParkingOrGarage,
                    boolean selectedHasSwimmingPool, boolean selectedIsMinergie, boolean selectedIsNewBuilding,
                    boolean selectedIsOldBuilding, boolean selectedIsWheelChairAccess, Float selectedLivingSpaceFrom,
                    Float selectedLivingSpaceTo, Float selectedLotSizeFrom, Float selectedLotSizeTo,
                    FloorLevel selectedFloorType, Float selectedPriceFrom, Float selectedPriceTo,
                    Float selectedRoomsFrom, Float selectedRoomsTo, Long selectedYearBuiltFrom,
                    Long selectedYearBuiltTo, Float selectedFloorSpaceFrom, Float selectedFloorSpaceTo,
                    boolean selectShowOnlyWithPrice, boolean selectIsFamilyFriendly,
                    SearchSubmitScreenView screenViewParent) {
                // No argument is checked for null: language, the list, every range and the parent
                // may all be null, and equals, hashCode and toString accept that.
                this.language = language;
                // Always null for this class; equals, hashCode and toString still include it.
                this.completeReferralUrl = null;
                this.searchSource = null;
                this.searchTermGeo = searchTermGeo;
                this.searchFilter = null;
                this.searchOfferType = searchOfferType;
                this.selectedContentLanguage = selectedContentLanguage;
                this.selectedAvailableDate = selectedAvailableDate;
                this.selectedRadius = selectedRadius;
                this.selectedCubageFrom = selectedCubageFrom;
                this.selectedCubageTo = selectedCubageTo;
                this.selectedArePetsAllowed = selectedArePetsAllowed;
                this.selectedHasBalcony = selectedHasBalcony;
                this.selectedHasElevator = selectedHasElevator;
                this.selectedHasParkingOrGarage = selectedHasParkingOrGarage;
                this.selectedHasSwimmingPool = selectedHasSwimmingPool;
                this.selectedIsMinergie = selectedIsMinergie;
                this.selectedIsNewBuilding = selectedIsNewBuilding;
                this.selectedIsOldBuilding = selectedIsOldBuilding;
                this.selectedIsWheelChairAccess = selectedIsWheelChairAccess;
                this.selectedLivingSpaceFrom = selectedLivingSpaceFrom;
                this.selectedLivingSpaceTo = selectedLivingSpaceTo;
                this.selectedLotSizeFrom = selectedLotSizeFrom;
                this.selectedLotSizeTo = selectedLotSizeTo;
                this.selectedFloorType = selectedFloorType;
                this.selectedPriceFrom = selectedPriceFrom;
                this.selectedPriceTo = selectedPriceTo;
                this.selectedRoomsFrom = selectedRoomsFrom;
                this.selectedRoomsTo = selectedRoomsTo;
                this.selectedYearBuiltFrom = selectedYearBuiltFrom;
                this.selectedYearBuiltTo = selectedYearBuiltTo;
                this.selectedFloorSpaceFrom = selectedFloorSpaceFrom;
                this.selectedFloorSpaceTo = selectedFloorSpaceTo;
                this.selectShowOnlyWithPrice = selectShowOnlyWithPrice;
                this.selectIsFamilyFriendly = selectIsFamilyFriendly;
                this.screenViewParent = screenViewParent;
                // name is a constant and is left out of equals and hashCode, so it never separates
                // two instances.
                this.name = "submit_search";
            }

            /**
             * Returned as a ScreenParent; code that needs the SearchSubmitScreenView fields can
             * read the public screenViewParent field without a cast.
             */
            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // instanceof is false for null, so equals(null) returns false. Because the class
                // is final, only SearchSubmit instances get past this check, and equals stays
                // symmetric.
                if (!(other instanceof SearchSubmit)) {
                    return false;
                }
                SearchSubmit searchSubmit = (SearchSubmit) other;
                // Every field except name must match for equals to return true. The split into
                // several if blocks only short-circuits early and does not change the result.
                // Float fields go through Float.equals, so NaN equals NaN, and 0.0f and -0.0f are
                // unequal.
                if (!Intrinsics.areEqual(this.language, searchSubmit.language) || !Intrinsics.areEqual(this.completeReferralUrl, searchSubmit.completeReferralUrl) || !Intrinsics.areEqual(this.searchSource, searchSubmit.searchSource) || !Intrinsics.areEqual(this.searchTermGeo, searchSubmit.searchTermGeo) ||
                        !Intrinsics.areEqual(this.searchFilter, searchSubmit.searchFilter)) {
                    return false;
                }
                // The areEqual(null, null) term is always true, so it never decides the result. It
                // sits where the search location type would be compared. That type is null on
                // every instance, as toString prints and as the constant 0 in hashCode reflects.
                if (!Intrinsics.areEqual(this.searchOfferType, searchSubmit.searchOfferType) || !Intrinsics.areEqual((Object) null, (Object) null) || !Intrinsics.areEqual(this.selectedContentLanguage, searchSubmit.selectedContentLanguage) ||
                        !Intrinsics.areEqual(this.selectedAvailableDate, searchSubmit.selectedAvailableDate) || !Intrinsics.areEqual(this.selectedRadius, searchSubmit.selectedRadius) || !Intrinsics.areEqual(this.selectedCubageFrom, searchSubmit.selectedCubageFrom) || !Intrinsics.areEqual(this.selectedCubageTo, searchSubmit.selectedCubageTo)) {
                    return false;
                }
                if (this.selectedArePetsAllowed != searchSubmit.selectedArePetsAllowed || this.selectedHasBalcony != searchSubmit.selectedHasBalcony || this.selectedHasElevator != searchSubmit.selectedHasElevator || this.selectedHasParkingOrGarage != searchSubmit.selectedHasParkingOrGarage || this.selectedHasSwimmingPool != searchSubmit.selectedHasSwimmingPool || this.selectedIsMinergie != searchSubmit.selectedIsMinergie || this.selectedIsNewBuilding != searchSubmit.selectedIsNewBuilding ||
                        this.selectedIsOldBuilding != searchSubmit.selectedIsOldBuilding || this.selectedIsWheelChairAccess != searchSubmit.selectedIsWheelChairAccess || !Intrinsics.areEqual(this.selectedLivingSpaceFrom, searchSubmit.selectedLivingSpaceFrom) ||
                        !Intrinsics.areEqual(this.selectedLivingSpaceTo, searchSubmit.selectedLivingSpaceTo) || !Intrinsics.areEqual(this.selectedLotSizeFrom, searchSubmit.selectedLotSizeFrom) || !Intrinsics.areEqual(this.selectedLotSizeTo, searchSubmit.selectedLotSizeTo) || !Intrinsics.areEqual(this.selectedFloorType, searchSubmit.selectedFloorType) || !Intrinsics.areEqual(this.selectedPriceFrom, searchSubmit.selectedPriceFrom) ||
                        !Intrinsics.areEqual(this.selectedPriceTo, searchSubmit.selectedPriceTo) || !Intrinsics.areEqual(this.selectedRoomsFrom, searchSubmit.selectedRoomsFrom) || !Intrinsics.areEqual(this.selectedRoomsTo, searchSubmit.selectedRoomsTo) || !Intrinsics.areEqual(this.selectedYearBuiltFrom, searchSubmit.selectedYearBuiltFrom) ||
                        !Intrinsics.areEqual(this.selectedYearBuiltTo, searchSubmit.selectedYearBuiltTo) || !Intrinsics.areEqual(this.selectedFloorSpaceFrom, searchSubmit.selectedFloorSpaceFrom) || !Intrinsics.areEqual(this.selectedFloorSpaceTo, searchSubmit.selectedFloorSpaceTo)) {
                    return false;
                }
                if (this.selectShowOnlyWithPrice != searchSubmit.selectShowOnlyWithPrice || this.selectIsFamilyFriendly != searchSubmit.selectIsFamilyFriendly) {
                    return false;
                }
                // The parent is compared last through its own equals. Two searches with identical
                // filters fired from screen views with different content languages are therefore
                // unequal.
                return Intrinsics.areEqual(this.screenViewParent, searchSubmit.screenViewParent);
            }

            @Override
            public final String getName() {
                return this.name;
            }

            @Override
            public final int hashCode() {
                // Each slot adds the field's hash, or 0 for null, and then multiplies by 31.
                // Overflow wraps silently, so negative results are normal. Keep the fields in step
                // with equals: a field compared there but missing here would break the hashCode
                // contract.
                int prime = 31;
                // Worked start: language "de" hashes to 3201, so this slot leaves 3201 * 31 =
                // 99231. The next line adds 0 for the null URL and multiplies by 31 again, giving
                // 3076161.
                int result = (this.language == null ? 0 : this.language.hashCode()) * prime;
                result = (result + (this.completeReferralUrl == null ? 0 : this.completeReferralUrl.hashCode())) * prime;
                result = (result + (this.searchSource == null ? 0 : this.searchSource.hashCode())) * prime;
                result = o1_2.b(this.searchTermGeo, result, prime);
                result = (result + (this.searchFilter == null ? 0 : this.searchFilter.hashCode())) * prime;
                // the trailing 0 stands for the always-null search location type
                result = ((result + (this.searchOfferType == null ? 0 : this.searchOfferType.hashCode())) * prime + 0) * prime;
                result = (result + (this.selectedContentLanguage == null ? 0 : this.selectedContentLanguage.hashCode())) * prime;
                result = (result + (this.selectedAvailableDate == null ? 0 : this.selectedAvailableDate.hashCode())) * prime;
                result = (result + (this.selectedRadius == null ? 0 : this.selectedRadius.hashCode())) * prime;
                result = (result + (this.selectedCubageFrom == null ? 0 : this.selectedCubageFrom.hashCode())) * prime;
                result = (result + (this.selectedCubageTo == null ? 0 : this.selectedCubageTo.hashCode())) * prime;
                // Booleans add 1 or 0 here, not Boolean.hashCode's 1231 or 1237. Any change must
                // be made to all of these lines together.
                result = (result + (this.selectedArePetsAllowed ? 1 : 0)) * prime;
                result = (result + (this.selectedHasBalcony ? 1 : 0)) * prime;
                result = (result + (this.selectedHasElevator ? 1 : 0)) * prime;
                result = (result + (this.selectedHasParkingOrGarage ? 1 : 0)) * prime;
                result = (result + (this.selectedHasSwimmingPool ? 1 : 0)) * prime;
                result = (result + (this.selectedIsMinergie ? 1 : 0)) * prime;
                result = (result + (this.selectedIsNewBuilding ? 1 : 0)) * prime;
                result = (result + (this.selectedIsOldBuilding ? 1 : 0)) * prime;
                result = (result + (this.selectedIsWheelChairAccess ? 1 : 0)) * prime;
                result = (result + (this.selectedLivingSpaceFrom == null ? 0 : this.selectedLivingSpaceFrom.hashCode())) * prime;
                result = (result + (this.selectedLivingSpaceTo == null ? 0 : this.selectedLivingSpaceTo.hashCode())) * prime;
                result = (result + (this.selectedLotSizeFrom == null ? 0 : this.selectedLotSizeFrom.hashCode())) * prime;
                result = (result + (this.selectedLotSizeTo == null ? 0 : this.selectedLotSizeTo.hashCode())) * prime;
                result = (result + (this.selectedFloorType == null ? 0 : this.selectedFloorType.hashCode())) * prime;
                result = (result + (this.selectedPriceFrom == null ? 0 : this.selectedPriceFrom.hashCode())) * prime;
                result = (result + (this.selectedPriceTo == null ? 0 : this.selectedPriceTo.hashCode())) * prime;
                result = (result + (this.selectedRoomsFrom == null ? 0 : this.selectedRoomsFrom.hashCode())) * prime;
                result = (result + (this.selectedRoomsTo == null ? 0 : this.selectedRoomsTo.hashCode())) * prime;
                result = (result + (this.selectedYearBuiltFrom == null ? 0 : this.selectedYearBuiltFrom.hashCode())) * prime;
                result = (result + (this.selectedYearBuiltTo == null ? 0 : this.selectedYearBuiltTo.hashCode())) * prime;
                result = (result + (this.selectedFloorSpaceFrom == null ? 0 : this.selectedFloorSpaceFrom.hashCode())) * prime;
                result = (result + (this.selectedFloorSpaceTo == null ? 0 : this.selectedFloorSpaceTo.hashCode())) * prime;
                // Flipping selectIsFamilyFriendly from false to true raises the hash by exactly 31
                // (with int wrap-around), because its 1 is multiplied once before the parent's
                // hash is added. For selectShowOnlyWithPrice on this line the step is 31 * 31 =
                // 961.
                result = (result + (this.selectShowOnlyWithPrice ? 1 : 0)) * prime;
                result = (result + (this.selectIsFamilyFriendly ? 1 : 0)) * prime;
                SearchSubmitScreenView parent = this.screenViewParent;
                // A null parent counts as 0. A non-null parent adds its full hash, so changing any
                // field of the screen view changes this event's hash as well.
                return result + (parent != null ? parent.hashCode() : 0);
            }

            @Override
            public final String toString() {
                // The prefix is "Submit(", not the class name. searchLocationType is printed as
                // the literal text null because no field backs it.
                return "Submit(language=" + this.language + ", completeReferralUrl=" + this.completeReferralUrl + ", searchSource=" + this.searchSource + ", searchTermGeo=" + this.searchTermGeo + ", searchFilter=" + this.searchFilter + ", searchOfferType=" + this.searchOfferType + ", searchLocationType=null, selectedContentLanguage=" + this.selectedContentLanguage + ", selectedAvailableDate=" + this.selectedAvailableDate + ", selectedRadius=" + this.selectedRadius + ", selectedCubageFrom=" + this.selectedCubageFrom + ", selectedCubageTo=" + this.selectedCubageTo + ", selectedArePetsAllowed=" + this.selectedArePetsAllowed + ", selectedHasBalcony=" + this.selectedHasBalcony + ", selectedHasElevator=" + this.selectedHasElevator + ", selectedHasParkingOrGarage=" + this.selectedHasParkingOrGarage + ", selectedHasSwimmingPool=" + this.selectedHasSwimmingPool + ", selectedIsMinergie=" + this.selectedIsMinergie + ", selectedIsNewBuilding=" + this.selectedIsNewBuilding + ", selectedIsOldBuilding=" + this.selectedIsOldBuilding + ", selectedIsWheelChairAccess=" + this.selectedIsWheelChairAccess + ", selectedLivingSpaceFrom=" + this.selectedLivingSpaceFrom + ", selectedLivingSpaceTo=" + this.selectedLivingSpaceTo + ", selectedLotSizeFrom=" + this.selectedLotSizeFrom + ", selectedLotSizeTo=" + this.selectedLotSizeTo + ", selectedFloorType=" + this.selectedFloorType + ", selectedPriceFrom=" + this.selectedPriceFrom + ", selectedPriceTo=" + this.selectedPriceTo + ", selectedRoomsFrom=" + this.selectedRoomsFrom + ", selectedRoomsTo=" + this.selectedRoomsTo + ", selectedYearBuiltFrom=" + this.selectedYearBuiltFrom + ", selectedYearBuiltTo=" + this.selectedYearBuiltTo + ", selectedFloorSpaceFrom=" + this.selectedFloorSpaceFrom + ", selectedFloorSpaceTo=" + this.selectedFloorSpaceTo + ", selectShowOnlyWithPrice=" + this.selectShowOnlyWithPrice + ", selectIsFamilyFriendly=" + this.selectIsFamilyFriendly + ", screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * Screen view for the search-submit screen, used as the parent of OpenLocation and
         * SearchSubmit. Its name "screen_view" is shared with every other screen view in this
         * file.
         */
        public static final class SearchSubmitScreenView implements SearchSubmitEvent, ScreenParent.SearchSubmitParent {

            /**
             * The screen's own offer type. SearchSubmit carries its own searchOfferType besides
             * this, and the two are compared independently.
             */
            public final TransactionType listingOfferType;
            public final String contentLanguage;
            public final String completeReferralUrl;

            /**
             * Neither argument is checked; both may be null, and such a view still compares and
             * hashes, with 0 for each null slot.
             */
            public SearchSubmitScreenView(TransactionType listingOfferType, String contentLanguage) {
                this.listingOfferType = listingOfferType;
                this.contentLanguage = contentLanguage;
                // Not a parameter, so it is always null. It is still part of equals and hashCode,
                // where it always matches.
                this.completeReferralUrl = null;
            }

            @Override
            public final String getContentLanguage() {
                return this.contentLanguage;
            }

            /**
             * Returns the field the constructor sets to null, so the result is null for every
             * instance.
             */
            @Override
            public final String getCompleteReferralUrl() {
                return this.completeReferralUrl;
            }

            @Override
            public final TransactionType getListingOfferType() {
                return this.listingOfferType;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SearchSubmitScreenView)) {
                    return false;
                }
                SearchSubmitScreenView screenView = (SearchSubmitScreenView) other;
                // With completeReferralUrl null on both sides, the result depends only on the
                // offer type and the content language. Two views built separately with the same
                // pair are equal.
                return Intrinsics.areEqual(this.listingOfferType, screenView.listingOfferType) && Intrinsics.areEqual(this.contentLanguage, screenView.contentLanguage) && Intrinsics.areEqual(this.completeReferralUrl, screenView.completeReferralUrl);
            }

            @Override
            public final String getName() {
                return "screen_view";
            }

            @Override
            public final int hashCode() {
                // Example: listingOfferType null and contentLanguage "a", with the URL always
                // null. The hash is (0 * 31 + 97) * 31 + 0 = 3007.
                int result = (this.listingOfferType == null ? 0 : this.listingOfferType.hashCode()) * 31;
                result = (result + (this.contentLanguage == null ? 0 : this.contentLanguage.hashCode())) * 31;
                return result + (this.completeReferralUrl != null ? this.completeReferralUrl.hashCode() : 0);
            }

            @Override
            public final String toString() {
                // Prints with the prefix "ScreenView(", which SearchBarScreenView, PdpScreenView,
                // SearchResultsScreenView, MsaScreenView and FavouritesScreenView share. Logs
                // separate them only by the field names that follow. This one and
                // SearchBarScreenView even start with the same two fields and differ only in the
                // completeReferralUrl part.
                return StringConcat.appendAndBuild(new StringBuilder("ScreenView(listingOfferType=").append(this.listingOfferType)
                        .append(", contentLanguage=").append(this.contentLanguage).append(", completeReferralUrl="), this.completeReferralUrl, ")");
            }
        }
    }

    /**
     * Events from the listing detail page. PdpScreenView is the parent of every other event in
     * this group.
     */
    public interface PdpEvent extends TrackingEvent2 {

        /**
         * listerId may be null; equals and hashCode treat null like any other value.
         */
        public static final class PdpAgency implements PdpEvent, ParentedEvent, InteractionEvent {

            public final String listerId;
            public final PdpScreenView screenViewParent;

            /**
             * Neither argument is checked. getName is fixed to "pdp_interaction", so listerId is
             * the only field besides the parent that separates two agency events.
             */
            public PdpAgency(String listerId, PdpScreenView screenViewParent) {
                this.listerId = listerId;
                this.screenViewParent = screenViewParent;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PdpAgency)) {
                    return false;
                }
                PdpAgency pdpAgency = (PdpAgency) other;
                return Intrinsics.areEqual(this.listerId, pdpAgency.listerId) && Intrinsics.areEqual(this.screenViewParent, pdpAgency.screenViewParent);
            }

            @Override
            public final String getName() {
                return "pdp_interaction";
            }

            @Override
            public final int hashCode() {
                String str = this.listerId;
                // Example: listerId "a" and no parent gives 97 * 31 + 0 = 3007.
                int result = (str == null ? 0 : str.hashCode()) * 31;
                return result + (this.screenViewParent != null ? this.screenViewParent.hashCode() : 0);
            }

            @Override
            public final String toString() {
                // Prints with the prefix "Agency(", not the class name, followed by the lister id
                // and the parent's full text.
                return "Agency(listerId=" + this.listerId + ", screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * The call lead from a listing detail page. type and listingId are required; every other
         * field may be null.
         */
        public static final class PdpCall implements PdpEvent, ParentedEvent, InteractionEvent {

            public final ContactTarget type;
            public final String listingId;
            public final String listingPostalCode;
            public final ListingTier listingVas;
            public final String listingGeoCanton;
            public final String listingGeoCountry;
            public final TransactionType listingOfferType;
            /**
             * Declared as List<String>, but the constructor takes a raw ArrayList, so the element
             * type is not verified when the list is stored.
             */
            public final List<String> listingCategories;
            public final String contentLanguage;
            public final ListingStatus listingStatus;
            public final String listingObjectRefId;
            public final String listingListerId;
            public final PdpScreenView screenViewParent;
            public final String name;

            /**
             * listingStatus must be a ListingStatus.Active here, though the field is typed as the
             * wider ListingStatus. listingCategories must be an ArrayList. The list is stored by
             * reference, so mutating it later changes equals and hashCode.
             */
            public PdpCall(ContactTarget type, String listingId, String listingPostalCode, ListingTier listingVas, String listingGeoCanton, String listingGeoCountry, TransactionType listingOfferType, ArrayList listingCategories, String contentLanguage, ListingStatus.Active listingStatus, String listingObjectRefId, String listingListerId, PdpScreenView screenViewParent) {
                // Intrinsics.checkNotNullParameter throws a NullPointerException that names the
                // parameter, before any field is assigned, so no PdpCall is built without a type
                // or listingId.
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(listingId, "listingId");
                this.type = type;
                this.listingId = listingId;
                this.listingPostalCode = listingPostalCode;
                this.listingVas = listingVas;
                this.listingGeoCanton = listingGeoCanton;
                this.listingGeoCountry = listingGeoCountry;
                this.listingOfferType = listingOfferType;
                this.listingCategories = listingCategories;
                this.contentLanguage = contentLanguage;
                this.listingStatus = listingStatus;
                this.listingObjectRefId = listingObjectRefId;
                this.listingListerId = listingListerId;
                this.screenViewParent = screenViewParent;
                // A constant, left out of equals and hashCode.
                this.name = "submit_calllead";
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PdpCall)) {
                    return false;
                }
                PdpCall pdpCall = (PdpCall) other;
                // All thirteen fields except name are joined with &&, so the first mismatch ends
                // the comparison. listingCategories compares element by element and in order
                // through List.equals.
                return Intrinsics.areEqual(this.type, pdpCall.type) && Intrinsics.areEqual(this.listingId, pdpCall.listingId) && Intrinsics.areEqual(this.listingPostalCode, pdpCall.listingPostalCode) && Intrinsics.areEqual(this.listingVas, pdpCall.listingVas) && Intrinsics.areEqual(this.listingGeoCanton, pdpCall.listingGeoCanton) && Intrinsics.areEqual(this.listingGeoCountry, pdpCall.listingGeoCountry) && Intrinsics.areEqual(this.listingOfferType, pdpCall.listingOfferType) && Intrinsics.areEqual(this.listingCategories, pdpCall.listingCategories) && Intrinsics.areEqual(this.contentLanguage, pdpCall.contentLanguage) && Intrinsics.areEqual(this.listingStatus, pdpCall.listingStatus) && Intrinsics.areEqual(this.listingObjectRefId, pdpCall.listingObjectRefId) && Intrinsics.areEqual(this.listingListerId, pdpCall.listingListerId) && Intrinsics.areEqual(this.screenViewParent, pdpCall.screenViewParent);
            }

            @Override
            public final String getName() {
                return this.name;
            }

            @Override
            public final int hashCode() {
                // type and listingId are checked for null in the constructor, which is why both
                // are hashed here without the null guards the other fields get.
                int result = androidx.activity.b_2.a(this.listingId, this.type.hashCode() * 31, 31);
                result = (result + (this.listingPostalCode == null ? 0 : this.listingPostalCode.hashCode())) * 31;
                result = (result + (this.listingVas == null ? 0 : this.listingVas.hashCode())) * 31;
                result = (result + (this.listingGeoCanton == null ? 0 : this.listingGeoCanton.hashCode())) * 31;
                result = (result + (this.listingGeoCountry == null ? 0 : this.listingGeoCountry.hashCode())) * 31;
                result = (result + (this.listingOfferType == null ? 0 : this.listingOfferType.hashCode())) * 31;
                result = o1_2.b(this.listingCategories, result, 31);
                result = (result + (this.contentLanguage == null ? 0 : this.contentLanguage.hashCode())) * 31;
                result = (result + (this.listingStatus == null ? 0 : this.listingStatus.hashCode())) * 31;
                result = (result + (this.listingObjectRefId == null ? 0 : this.listingObjectRefId.hashCode())) * 31;
                result = (result + (this.listingListerId == null ? 0 : this.listingListerId.hashCode())) * 31;
                return result + (this.screenViewParent != null ? this.screenViewParent.hashCode() : 0);
            }

            @Override
            public final String toString() {
                // Prints with the prefix "Call(" and nests the parent's full PdpScreenView text,
                // so one call lead logs the fifteen screen-view fields after its own twelve.
                return "Call(type=" + this.type + ", listingId=" + this.listingId + ", listingPostalCode=" + this.listingPostalCode + ", listingVas=" + this.listingVas
                        + ", listingGeoCanton=" + this.listingGeoCanton + ", listingGeoCountry=" + this.listingGeoCountry + ", listingOfferType=" + this.listingOfferType
                        + ", listingCategories=" + this.listingCategories + ", contentLanguage=" + this.contentLanguage + ", listingStatus=" + this.listingStatus
                        + ", listingObjectRefId=" + this.listingObjectRefId + ", listingListerId=" + this.listingListerId + ", screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * PdpDocuments, PdpEmail, PdpMore, PdpShowOnMap, PdpWebsite, PdpAgency and PdpTranslate
         * all report "pdp_interaction". Only the class, or toString's prefix, tells them apart.
         */
        public static final class PdpDocuments implements PdpEvent, ParentedEvent, InteractionEvent {

            public final PdpScreenView screenViewParent;

            public PdpDocuments(PdpScreenView screenViewParent) {
                this.screenViewParent = screenViewParent;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                // Exact class match is required, so a PdpEmail with the same parent is not equal
                // to this.
                return this == other || ((other instanceof PdpDocuments) && Intrinsics.areEqual(this.screenViewParent, ((PdpDocuments) other).screenViewParent));
            }

            @Override
            public final String getName() {
                return "pdp_interaction";
            }

            @Override
            public final int hashCode() {
                // The hash is the parent's hash itself, so PdpDocuments, PdpEmail, PdpMore,
                // PdpShowOnMap and PdpWebsite on one parent all share a hash while equals keeps
                // them apart. A HashSet holding all five places them in one bucket and relies on
                // equals to separate them.
                return this.screenViewParent == null ? 0 : this.screenViewParent.hashCode();
            }

            @Override
            public final String toString() {
                return "Documents(screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * Holds only its PdpScreenView parent and is named "pdp_interaction". equals needs another
         * PdpEmail with an equal parent, the hash is the parent's hash, and toString prints the
         * prefix "Email(".
         */
        public static final class PdpEmail implements PdpEvent, ParentedEvent, InteractionEvent {

            public final PdpScreenView screenViewParent;

            public PdpEmail(PdpScreenView screenViewParent) {
                this.screenViewParent = screenViewParent;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                return this == other || ((other instanceof PdpEmail) && Intrinsics.areEqual(this.screenViewParent, ((PdpEmail) other).screenViewParent));
            }

            @Override
            public final String getName() {
                return "pdp_interaction";
            }

            @Override
            public final int hashCode() {
                return this.screenViewParent == null ? 0 : this.screenViewParent.hashCode();
            }

            @Override
            public final String toString() {
                return "Email(screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * The form lead from a listing detail page. Its event name comes from leadType instead of
         * a fixed string.
         */
        public static final class PdpForm implements PdpEvent, ParentedEvent {

            /**
             * The one required field: the constructor rejects null for it, the event name is read
             * from its value, and it fills the first hash slot.
             */
            public final FormLeadStatus leadType;
            /**
             * Unlike PdpCall and PdpScreenView, this constructor accepts any ListingStatus rather
             * than only ListingStatus.Active, so a form lead carries whatever status the caller
             * passes.
             */
            public final ListingStatus listingStatus;
            public final String listingObjectRefId;
            public final String listingAdvertisementId;
            public final String listingListerId;
            public final ListingTier listingVas;
            /**
             * Named listingGeoZip here but listingPostalCode in PdpCall; both are plain Strings
             * and neither is checked.
             */
            public final String listingGeoZip;
            public final String listingGeoCountry;
            public final TransactionType listingOfferType;
            public final List<String> listingCategories;
            public final PdpScreenView screenViewParent;
            public final String name;

            /**
             * Besides leadType nothing is checked. listingCategories arrives as a raw ArrayList
             * and is stored without a copy, so later changes to it alter this event's equality and
             * hash.
             */
            public PdpForm(FormLeadStatus leadType, ListingStatus listingStatus, String listingAdvertisementId, String listingListerId, ListingTier listingVas, String listingGeoZip, String listingGeoCountry, TransactionType listingOfferType, ArrayList listingCategories, PdpScreenView screenViewParent) {
                // The check must stay before the assignment of name below, which reads
                // leadType.value. Without it, a null leadType would fail on the dereference
                // instead of with an error that names the parameter.
                Intrinsics.checkNotNullParameter(leadType, "leadType");
                this.leadType = leadType;
                this.listingStatus = listingStatus;
                // Not a parameter, so it is always null here; it still takes part in equals and
                // hashCode.
                this.listingObjectRefId = null;
                this.listingAdvertisementId = listingAdvertisementId;
                this.listingListerId = listingListerId;
                this.listingVas = listingVas;
                this.listingGeoZip = listingGeoZip;
                this.listingGeoCountry = listingGeoCountry;
                this.listingOfferType = listingOfferType;
                this.listingCategories = listingCategories;
                this.screenViewParent = screenViewParent;
                // The event name is whatever leadType.value holds, so it can differ between
                // PdpForm instances, unlike the fixed names elsewhere in this file. name is left
                // out of equals and hashCode because it follows from leadType, which is compared.
                this.name = leadType.value;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PdpForm)) {
                    return false;
                }
                PdpForm pdpForm = (PdpForm) other;
                // Compares the eleven fields other than name, in declaration order. The
                // always-null listingObjectRefId matches on both sides and never decides the
                // result.
                return Intrinsics.areEqual(this.leadType, pdpForm.leadType) && Intrinsics.areEqual(this.listingStatus, pdpForm.listingStatus) && Intrinsics.areEqual(this.listingObjectRefId, pdpForm.listingObjectRefId) && Intrinsics.areEqual(this.listingAdvertisementId, pdpForm.listingAdvertisementId) && Intrinsics.areEqual(this.listingListerId, pdpForm.listingListerId) && Intrinsics.areEqual(this.listingVas, pdpForm.listingVas) && Intrinsics.areEqual(this.listingGeoZip, pdpForm.listingGeoZip) && Intrinsics.areEqual(this.listingGeoCountry, pdpForm.listingGeoCountry) && Intrinsics.areEqual(this.listingOfferType, pdpForm.listingOfferType) && Intrinsics.areEqual(this.listingCategories, pdpForm.listingCategories) && Intrinsics.areEqual(this.screenViewParent, pdpForm.screenViewParent);
            }

            @Override
            public final String getName() {
                return this.name;
            }

            @Override
            public final int hashCode() {
                // leadType is dereferenced directly; the constructor's null check guarantees it is
                // set.
                int result = this.leadType.hashCode() * 31;
                result = (result + (this.listingStatus == null ? 0 : this.listingStatus.hashCode())) * 31;
                result = (result + (this.listingObjectRefId == null ? 0 : this.listingObjectRefId.hashCode())) * 31;
                result = (result + (this.listingAdvertisementId == null ? 0 : this.listingAdvertisementId.hashCode())) * 31;
                result = (result + (this.listingListerId == null ? 0 : this.listingListerId.hashCode())) * 31;
                result = (result + (this.listingVas == null ? 0 : this.listingVas.hashCode())) * 31;
                result = (result + (this.listingGeoZip == null ? 0 : this.listingGeoZip.hashCode())) * 31;
                result = (result + (this.listingGeoCountry == null ? 0 : this.listingGeoCountry.hashCode())) * 31;
                result = (result + (this.listingOfferType == null ? 0 : this.listingOfferType.hashCode())) * 31;
                // listingCategories takes its hash slot through o1_2.b, not through the inline
                // null guard the neighbouring fields use.
                result = o1_2.b(this.listingCategories, result, 31);
                return result + (this.screenViewParent != null ? this.screenViewParent.hashCode() : 0);
            }

            @Override
            public final String toString() {
                // Prints with the prefix "Form("; the event name is not printed, only leadType
                // through its own toString.
                return "Form(leadType=" + this.leadType + ", listingStatus=" + this.listingStatus + ", listingObjectRefId=" + this.listingObjectRefId
                        + ", listingAdvertisementId=" + this.listingAdvertisementId + ", listingListerId=" + this.listingListerId + ", listingVas=" + this.listingVas
                        + ", listingGeoZip=" + this.listingGeoZip + ", listingGeoCountry=" + this.listingGeoCountry + ", listingOfferType=" + this.listingOfferType
                        + ", listingCategories=" + this.listingCategories + ", screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * A parent-only PDP event named "pdp_interaction"; it behaves like PdpDocuments except for
         * its class and the "More(" prefix in toString.
         */
        public static final class PdpMore implements PdpEvent, ParentedEvent, InteractionEvent {

            public final PdpScreenView screenViewParent;

            public PdpMore(PdpScreenView screenViewParent) {
                this.screenViewParent = screenViewParent;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                return this == other || ((other instanceof PdpMore) && Intrinsics.areEqual(this.screenViewParent, ((PdpMore) other).screenViewParent));
            }

            @Override
            public final String getName() {
                return "pdp_interaction";
            }

            @Override
            public final int hashCode() {
                return this.screenViewParent == null ? 0 : this.screenViewParent.hashCode();
            }

            @Override
            public final String toString() {
                return "More(screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * Screen view for the listing detail page and parent of the PDP events. Lists are kept by
         * reference, and any change to them shows up in the hash of every child event.
         */
        public static final class PdpScreenView implements PdpEvent, ScreenParent.PdpParent {

            public final List<TranslateOption> featuresDisplayed;
            /**
             * Boxed count: null and 0 both add 0 to the hash, but equals keeps them apart, so a
             * view with no count set differs from one whose count is 0.
             */
            public final Integer listingPictureCount;
            public final String completeReferralUrl;
            public final String listingAdvertisementId;
            public final ListingTier listingVas;
            public final String contentLanguage;
            public final TransactionType listingOfferType;
            public final String listingGeoZip;
            public final String listingGeoCanton;
            public final String listingGeoCountry;
            public final List<String> listingCategories;
            public final ListingStatus listingStatus;
            /**
             * Three states: true, false or null. hashCode uses Boolean.hashCode, 1231 for true and
             * 1237 for false, not the 1-or-0 scheme the search events use for their primitive
             * flags.
             */
            public final Boolean isRemoteViewing;
            public final String listerId;
            /**
             * Kept as a String, so equals compares text: "1000" and "1000.0" are different values
             * even if they denote the same amount.
             */
            public final String priceGross;
            public final String name;

            /**
             * listingStatus is limited to ListingStatus.Active and listingCategories to ArrayList.
             * featuresDisplayed is stored as given; see hashCode for why it must not be null.
             */
            public PdpScreenView(List featuresDisplayed, Integer listingPictureCount, String listingAdvertisementId, ListingTier listingVas, String contentLanguage, TransactionType listingOfferType, String listingGeoZip, String listingGeoCanton, String listingGeoCountry, ArrayList listingCategories, ListingStatus.Active listingStatus, Boolean isRemoteViewing, String listerId, String priceGross) {
                this.featuresDisplayed = featuresDisplayed;
                this.listingPictureCount = listingPictureCount;
                // Always null here, since it is not a constructor parameter.
                this.completeReferralUrl = null;
                this.listingAdvertisementId = listingAdvertisementId;
                this.listingVas = listingVas;
                this.contentLanguage = contentLanguage;
                this.listingOfferType = listingOfferType;
                this.listingGeoZip = listingGeoZip;
                this.listingGeoCanton = listingGeoCanton;
                this.listingGeoCountry = listingGeoCountry;
                this.listingCategories = listingCategories;
                this.listingStatus = listingStatus;
                this.isRemoteViewing = isRemoteViewing;
                this.listerId = listerId;
                this.priceGross = priceGross;
                // A constant, and not compared in equals.
                this.name = "screen_view";
            }

            @Override
            public final String getListingGeoZip() {
                return this.listingGeoZip;
            }

            @Override
            public final String getListingGeoCanton() {
                return this.listingGeoCanton;
            }

            @Override
            public final String getListingGeoCountry() {
                return this.listingGeoCountry;
            }

            @Override
            public final String getPriceGross() {
                return this.priceGross;
            }

            @Override
            public final String getListerId() {
                return this.listerId;
            }

            /**
             * Hands out the stored list itself, so the mutation note in the class comment also
             * applies to whoever calls this getter.
             */
            @Override
            public final List<String> getListingCategories() {
                return this.listingCategories;
            }

            /**
             * Returns the boxed field as stored, so the result can be null as well as true or
             * false.
             */
            @Override
            public final Boolean isRemoteViewing() {
                return this.isRemoteViewing;
            }

            @Override
            public final String getContentLanguage() {
                return this.contentLanguage;
            }

            @Override
            public final String getCompleteReferralUrl() {
                return this.completeReferralUrl;
            }

            @Override
            public final TransactionType getListingOfferType() {
                return this.listingOfferType;
            }

            @Override
            public final ListingTier getListingVas() {
                return this.listingVas;
            }

            @Override
            public final List<TranslateOption> getFeaturesDisplayed() {
                // Also returns the stored list itself; this is the field hashCode dereferences
                // without a null guard.
                return this.featuresDisplayed;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PdpScreenView)) {
                    return false;
                }
                PdpScreenView pdpScreenView = (PdpScreenView) other;
                // Compares every field but name. Float and Integer fields compare by value through
                // their equals.
                return Intrinsics.areEqual(this.featuresDisplayed, pdpScreenView.featuresDisplayed) && Intrinsics.areEqual(this.listingPictureCount, pdpScreenView.listingPictureCount) && Intrinsics.areEqual(this.completeReferralUrl, pdpScreenView.completeReferralUrl) && Intrinsics.areEqual(this.listingAdvertisementId, pdpScreenView.listingAdvertisementId) && Intrinsics.areEqual(this.listingVas, pdpScreenView.listingVas) && Intrinsics.areEqual(this.contentLanguage, pdpScreenView.contentLanguage) && Intrinsics.areEqual(this.listingOfferType, pdpScreenView.listingOfferType) && Intrinsics.areEqual(this.listingGeoZip, pdpScreenView.listingGeoZip) && Intrinsics.areEqual(this.listingGeoCanton, pdpScreenView.listingGeoCanton) && Intrinsics.areEqual(this.listingGeoCountry, pdpScreenView.listingGeoCountry) && Intrinsics.areEqual(this.listingCategories, pdpScreenView.listingCategories) && Intrinsics.areEqual(this.listingStatus, pdpScreenView.listingStatus) && Intrinsics.areEqual(this.isRemoteViewing, pdpScreenView.isRemoteViewing) && Intrinsics.areEqual(this.listerId, pdpScreenView.listerId) && Intrinsics.areEqual(this.priceGross, pdpScreenView.priceGross);
            }

            @Override
            public final String getName() {
                return this.name;
            }

            @Override
            public final int hashCode() {
                // featuresDisplayed is hashed without a null check, so it must not be null even
                // though the constructor accepts null. Every PDP event hashes its parent, so a
                // null here would also throw from the hashCode of PdpCall, PdpForm, PdpListClick
                // and the rest.
                int result = this.featuresDisplayed.hashCode() * 31;
                // Example: listingPictureCount 12 adds 12 in this slot before the multiply, since
                // Integer.hashCode is the value itself.
                result = (result + (this.listingPictureCount == null ? 0 : this.listingPictureCount.hashCode())) * 31;
                result = (result + (this.completeReferralUrl == null ? 0 : this.completeReferralUrl.hashCode())) * 31;
                result = (result + (this.listingAdvertisementId == null ? 0 : this.listingAdvertisementId.hashCode())) * 31;
                result = (result + (this.listingVas == null ? 0 : this.listingVas.hashCode())) * 31;
                result = (result + (this.contentLanguage == null ? 0 : this.contentLanguage.hashCode())) * 31;
                result = (result + (this.listingOfferType == null ? 0 : this.listingOfferType.hashCode())) * 31;
                result = (result + (this.listingGeoZip == null ? 0 : this.listingGeoZip.hashCode())) * 31;
                result = (result + (this.listingGeoCanton == null ? 0 : this.listingGeoCanton.hashCode())) * 31;
                result = (result + (this.listingGeoCountry == null ? 0 : this.listingGeoCountry.hashCode())) * 31;
                result = o1_2.b(this.listingCategories, result, 31);
                result = (result + (this.listingStatus == null ? 0 : this.listingStatus.hashCode())) * 31;
                result = (result + (this.isRemoteViewing == null ? 0 : this.isRemoteViewing.hashCode())) * 31;
                result = (result + (this.listerId == null ? 0 : this.listerId.hashCode())) * 31;
                // Example: if every nullable field were null and featuresDisplayed hashed to h,
                // the result would be h * 31^14 wrapped to int. Each field after the first shifts
                // all earlier slots by one more factor of 31.
                return result + (this.priceGross != null ? this.priceGross.hashCode() : 0);
            }

            @Override
            public final String getListingAdvertisementId() {
                return this.listingAdvertisementId;
            }

            @Override
            public final Integer getListingPictureCount() {
                return this.listingPictureCount;
            }

            @Override
            public final String toString() {
                // The prefix "ScreenView(" is shared with the other screen views; the first field
                // name, featuresDisplayed, is what marks a PDP screen view in a log line.
                return StringConcat.appendAndBuild(new StringBuilder("ScreenView(featuresDisplayed=").append(this.featuresDisplayed)
                        .append(", listingPictureCount=").append(this.listingPictureCount).append(", completeReferralUrl=").append(this.completeReferralUrl)
                        .append(", listingAdvertisementId=").append(this.listingAdvertisementId).append(", listingVas=").append(this.listingVas)
                        .append(", contentLanguage=").append(this.contentLanguage).append(", listingOfferType=").append(this.listingOfferType)
                        .append(", listingGeoZip=").append(this.listingGeoZip).append(", listingGeoCanton=").append(this.listingGeoCanton)
                        .append(", listingGeoCountry=").append(this.listingGeoCountry).append(", listingCategories=").append(this.listingCategories)
                        .append(", listingStatus=").append(this.listingStatus).append(", isRemoteViewing=").append(this.isRemoteViewing)
                        .append(", listerId=").append(this.listerId).append(", priceGross="), this.priceGross, ")");
            }

            /**
             * Declared to return the general ListingStatus; from this constructor the value is a
             * ListingStatus.Active or null.
             */
            @Override
            public final ListingStatus getListingStatus() {
                return this.listingStatus;
            }
        }

        /**
         * A parent-only PDP event named "pdp_interaction". SearchShowOnMap on the results screen
         * prints the same "ShowOnMap(" prefix but is named "srp_interaction" and takes a
         * SearchResultsScreenView.
         */
        public static final class PdpShowOnMap implements PdpEvent, ParentedEvent, InteractionEvent {

            public final PdpScreenView screenViewParent;

            public PdpShowOnMap(PdpScreenView screenViewParent) {
                this.screenViewParent = screenViewParent;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                return this == other || ((other instanceof PdpShowOnMap) && Intrinsics.areEqual(this.screenViewParent, ((PdpShowOnMap) other).screenViewParent));
            }

            @Override
            public final String getName() {
                return "pdp_interaction";
            }

            @Override
            public final int hashCode() {
                return this.screenViewParent == null ? 0 : this.screenViewParent.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowOnMap(screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * Carries the requested targetLanguage next to the parent and is named "pdp_interaction";
         * targetLanguage is not checked and may be null.
         */
        public static final class PdpTranslate implements PdpEvent, ParentedEvent, InteractionEvent {

            public final String targetLanguage;
            public final PdpScreenView screenViewParent;

            public PdpTranslate(String targetLanguage, PdpScreenView screenViewParent) {
                this.targetLanguage = targetLanguage;
                this.screenViewParent = screenViewParent;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PdpTranslate)) {
                    return false;
                }
                PdpTranslate pdpTranslate = (PdpTranslate) other;
                return Intrinsics.areEqual(this.targetLanguage, pdpTranslate.targetLanguage) && Intrinsics.areEqual(this.screenViewParent, pdpTranslate.screenViewParent);
            }

            @Override
            public final String getName() {
                return "pdp_interaction";
            }

            @Override
            public final int hashCode() {
                String str = this.targetLanguage;
                // Example: targetLanguage "de" and no parent gives 3201 * 31 + 0 = 99231.
                int result = (str == null ? 0 : str.hashCode()) * 31;
                return result + (this.screenViewParent != null ? this.screenViewParent.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return "Translate(targetLanguage=" + this.targetLanguage + ", screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * A parent-only PDP event named "pdp_interaction", with the same equals and hashCode
         * pattern as PdpDocuments and the prefix "Website(" in toString.
         */
        public static final class PdpWebsite implements PdpEvent, ParentedEvent, InteractionEvent {

            public final PdpScreenView screenViewParent;

            public PdpWebsite(PdpScreenView screenViewParent) {
                this.screenViewParent = screenViewParent;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                return this == other || ((other instanceof PdpWebsite) && Intrinsics.areEqual(this.screenViewParent, ((PdpWebsite) other).screenViewParent));
            }

            @Override
            public final String getName() {
                return "pdp_interaction";
            }

            @Override
            public final int hashCode() {
                return this.screenViewParent == null ? 0 : this.screenViewParent.hashCode();
            }

            @Override
            public final String toString() {
                return "Website(screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * Unlike the other PDP events, list events declare ParentedEvent with PdpScreenView, so
         * getParent() in the classes below returns PdpScreenView instead of ScreenParent.
         */
        public interface PdpListEvent extends PdpEvent, ParentedEvent<PdpScreenView>, InteractionEvent {

            /**
             * Lets code read the list's model name, tiers and ids from either list event without
             * knowing whether it is a click or a load; both classes back these getters with their
             * own fields.
             */
            String getModelName();

            /**
             * Backed by the listingVas field in both classes. The ids and tiers are two separate
             * lists, and nothing checks that they have the same length or order.
             */
            List<ListingTier> getListingVasList();

            List<String> getListingIds();

            /**
             * A click on one listing in a list. The clicked id, position and tier sit next to the
             * ids and tiers of the whole list, which are kept by reference.
             */
            public static final class PdpListClick implements PdpListEvent {

                /**
                 * The clicked listing's id, position and tier; none of the three is checked, so
                 * each may be null.
                 */
                public final String clickedListingId;
                public final Integer clickedListingPosition;
                public final ListingTier clickedListingVas;
                public final String modelName;
                public final List<String> listingIds;
                public final List<ListingTier> listingVas;
                public final PdpScreenView screenViewParent;
                public final String name;

                /** With the list's ids and tiers as any lists (RecommendationBundleBuilder's), copied. */
                public PdpListClick(String clickedListingId, Integer clickedListingPosition, ListingTier clickedListingVas, String modelName, java.util.Collection listingIds, java.util.Collection listingVas, PdpScreenView screenViewParent) {
                    // Copies both collections into new ArrayLists, so later changes to the
                    // caller's collections do not reach the event. A null collection makes the
                    // ArrayList constructor throw a NullPointerException.
                    this(clickedListingId, clickedListingPosition, clickedListingVas, modelName, new ArrayList(listingIds), new ArrayList(listingVas), screenViewParent);
                }

                /**
                 * Stores both lists as given, without the copy the constructor above makes.
                 */
                public PdpListClick(String clickedListingId, Integer clickedListingPosition, ListingTier clickedListingVas, String modelName, ArrayList listingIds, ArrayList listingVas, PdpScreenView screenViewParent) {
                    this.clickedListingId = clickedListingId;
                    this.clickedListingPosition = clickedListingPosition;
                    this.clickedListingVas = clickedListingVas;
                    this.modelName = modelName;
                    this.listingIds = listingIds;
                    this.listingVas = listingVas;
                    this.screenViewParent = screenViewParent;
                    // A constant, left out of equals and hashCode.
                    this.name = "list_clickthrough";
                }

                @Override
                public final String getModelName() {
                    return this.modelName;
                }

                @Override
                public final PdpScreenView getParent() {
                    return this.screenViewParent;
                }

                @Override
                public final List<ListingTier> getListingVasList() {
                    return this.listingVas;
                }

                @Override
                public final boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof PdpListClick)) {
                        return false;
                    }
                    PdpListClick click = (PdpListClick) other;
                    // The lists compare through List.equals, element by element and in order, so
                    // the same ids in a different order make unequal clicks.
                    return Intrinsics.areEqual(this.clickedListingId, click.clickedListingId) && Intrinsics.areEqual(this.clickedListingPosition, click.clickedListingPosition) && Intrinsics.areEqual(this.clickedListingVas, click.clickedListingVas) && Intrinsics.areEqual(this.modelName, click.modelName) && Intrinsics.areEqual(this.listingIds, click.listingIds) && Intrinsics.areEqual(this.listingVas, click.listingVas) && Intrinsics.areEqual(this.screenViewParent, click.screenViewParent);
                }

                @Override
                public final List<String> getListingIds() {
                    return this.listingIds;
                }

                @Override
                public final String getName() {
                    return this.name;
                }

                @Override
                public final int hashCode() {
                    // Example: clickedListingId "1" hashes to 49, so this slot leaves 49 * 31 =
                    // 1519 before the position is added.
                    int result = (this.clickedListingId == null ? 0 : this.clickedListingId.hashCode()) * 31;
                    result = (result + (this.clickedListingPosition == null ? 0 : this.clickedListingPosition.hashCode())) * 31;
                    result = (result + (this.clickedListingVas == null ? 0 : this.clickedListingVas.hashCode())) * 31;
                    result = (result + (this.modelName == null ? 0 : this.modelName.hashCode())) * 31;
                    // Both lists take their hash slot through o1_2.b, in the order listingIds,
                    // then listingVas. Swapping the two lines changes every hash value.
                    result = o1_2.b(this.listingIds, result, 31);
                    result = o1_2.b(this.listingVas, result, 31);
                    return result + (this.screenViewParent != null ? this.screenViewParent.hashCode() : 0);
                }

                @Override
                public final String toString() {
                    // Prints with the prefix "Click(" for a list click; PdpListLoad prints "Load("
                    // with the same list fields.
                    return "Click(clickedListingId=" + this.clickedListingId + ", clickedListingPosition=" + this.clickedListingPosition + ", clickedListingVas=" + this.clickedListingVas
                            + ", modelName=" + this.modelName + ", listingIds=" + this.listingIds + ", listingVas=" + this.listingVas + ", screenViewParent=" + this.screenViewParent
                            + ")";
                }
            }

            /**
             * A list being shown on the detail page, without a click. It reuses the list fields of
             * PdpListClick but has no clicked-item fields.
             */
            public static final class PdpListLoad implements PdpListEvent {

                public final String modelName;
                public final List<String> listingIds;
                public final List<ListingTier> listingVas;
                public final PdpScreenView screenViewParent;
                public final String name;

                /**
                 * Has no copying constructor, so the lists given here are always stored by
                 * reference.
                 */
                public PdpListLoad(String modelName, ArrayList listingIds, ArrayList listingVas, PdpScreenView screenViewParent) {
                    this.modelName = modelName;
                    this.listingIds = listingIds;
                    this.listingVas = listingVas;
                    this.screenViewParent = screenViewParent;
                    // The constant "list_load" separates loads from clicks, which are named
                    // "list_clickthrough"; neither name takes part in equals.
                    this.name = "list_load";
                }

                @Override
                public final String getModelName() {
                    return this.modelName;
                }

                @Override
                public final PdpScreenView getParent() {
                    return this.screenViewParent;
                }

                @Override
                public final List<ListingTier> getListingVasList() {
                    return this.listingVas;
                }

                @Override
                public final boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof PdpListLoad)) {
                        return false;
                    }
                    PdpListLoad load = (PdpListLoad) other;
                    // Compares four fields, none checked for null. A load and a click with the
                    // same lists and parent are still unequal because the classes differ.
                    return Intrinsics.areEqual(this.modelName, load.modelName) && Intrinsics.areEqual(this.listingIds, load.listingIds) && Intrinsics.areEqual(this.listingVas, load.listingVas) && Intrinsics.areEqual(this.screenViewParent, load.screenViewParent);
                }

                @Override
                public final List<String> getListingIds() {
                    return this.listingIds;
                }

                @Override
                public final String getName() {
                    return this.name;
                }

                @Override
                public final int hashCode() {
                    // Example: modelName "a" gives 97 * 31 = 3007 before the two list slots.
                    int result = (this.modelName == null ? 0 : this.modelName.hashCode()) * 31;
                    // The list order here must match the order used in equals for the fields to
                    // stay covered. Order only changes the value, not the contract.
                    result = o1_2.b(this.listingIds, result, 31);
                    result = o1_2.b(this.listingVas, result, 31);
                    return result + (this.screenViewParent != null ? this.screenViewParent.hashCode() : 0);
                }

                @Override
                public final String toString() {
                    return "Load(modelName=" + this.modelName + ", listingIds=" + this.listingIds + ", listingVas=" + this.listingVas + ", screenViewParent=" + this.screenViewParent
                            + ")";
                }
            }
        }

        /**
         * Share events typed to a PdpScreenView parent, like the list events above.
         */
        public interface PdpShareEvent extends PdpEvent, ParentedEvent<PdpScreenView>, InteractionEvent {

            /**
             * Opening the share action. The uuid is required in practice because hashCode
             * dereferences it.
             */
            public static final class PdpShareOpen implements PdpShareEvent {

                public final String uuid;
                public final PdpScreenView screenViewParent;
                public final String name;

                public PdpShareOpen(String uuid, PdpScreenView screenViewParent) {
                    this.uuid = uuid;
                    this.screenViewParent = screenViewParent;
                    // Event name "open_share"; it is the only value besides the two fields and is
                    // not compared.
                    this.name = "open_share";
                }

                @Override
                public final PdpScreenView getParent() {
                    return this.screenViewParent;
                }

                @Override
                public final boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof PdpShareOpen)) {
                        return false;
                    }
                    PdpShareOpen pdpShareOpen = (PdpShareOpen) other;
                    return Intrinsics.areEqual(this.uuid, pdpShareOpen.uuid) && Intrinsics.areEqual(this.screenViewParent, pdpShareOpen.screenViewParent);
                }

                @Override
                public final String getName() {
                    return this.name;
                }

                @Override
                public final int hashCode() {
                    // uuid is hashed without a null check and the constructor does not reject
                    // null, so callers must pass a non-null uuid. equals and toString tolerate
                    // null; only hashCode does not.
                    int result = this.uuid.hashCode() * 31;
                    // Example: uuid "ab" and no parent gives 3105 * 31 + 0 = 96255.
                    return result + (this.screenViewParent == null ? 0 : this.screenViewParent.hashCode());
                }

                @Override
                public final String toString() {
                    return "Open(uuid=" + this.uuid + ", screenViewParent=" + this.screenViewParent + ")";
                }
            }
        }
    }

    /**
     * Events from the search bar screen, with SearchBarScreenView as their parent.
     */
    public interface SearchBarEvent extends TrackingEvent2 {

        /**
         * Shares "search_bar_interaction" with OpenLocation, OpenFilter and
         * FavouritesClickThroughFilter.
         */
        public static final class SearchBarClose implements SearchBarEvent, ParentedEvent, InteractionEvent {

            public final SearchBarScreenView screenViewParent;

            /**
             * The parent is a SearchBarScreenView, which holds only offer type and content
             * language, so closes on two bars with the same pair are equal.
             */
            public SearchBarClose(SearchBarScreenView screenViewParent) {
                this.screenViewParent = screenViewParent;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                return this == other || ((other instanceof SearchBarClose) && Intrinsics.areEqual(this.screenViewParent, ((SearchBarClose) other).screenViewParent));
            }

            @Override
            public final String getName() {
                return "search_bar_interaction";
            }

            @Override
            public final int hashCode() {
                // Returns the parent's hash unchanged; for a parent SearchBarScreenView(null,
                // "de") that is 3201.
                return this.screenViewParent == null ? 0 : this.screenViewParent.hashCode();
            }

            @Override
            public final String toString() {
                return "Close(screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * Screen view for the search bar, with only the offer type and content language. Unlike
         * the other screen views it has no completeReferralUrl at all.
         */
        public static final class SearchBarScreenView implements SearchBarEvent, ScreenParent.SearchBarParent {

            public final TransactionType listingOfferType;
            public final String contentLanguage;

            /**
             * Neither argument is checked; the pair is everything that distinguishes two search
             * bar screen views.
             */
            public SearchBarScreenView(TransactionType listingOfferType, String contentLanguage) {
                this.listingOfferType = listingOfferType;
                this.contentLanguage = contentLanguage;
            }

            @Override
            public final String getContentLanguage() {
                return this.contentLanguage;
            }

            @Override
            public final TransactionType getListingOfferType() {
                return this.listingOfferType;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SearchBarScreenView)) {
                    return false;
                }
                SearchBarScreenView searchBarScreenView = (SearchBarScreenView) other;
                return Intrinsics.areEqual(this.listingOfferType, searchBarScreenView.listingOfferType) && Intrinsics.areEqual(this.contentLanguage, searchBarScreenView.contentLanguage);
            }

            @Override
            public final String getName() {
                return "screen_view";
            }

            @Override
            public final int hashCode() {
                TransactionType transactionType = this.listingOfferType;
                int i2 = 0;
                // Example: listingOfferType null and contentLanguage "de" gives 0 * 31 + (100 * 31
                // + 101) = 3201.
                int hashCode = (transactionType == null ? 0 : transactionType.hashCode()) * 31;
                String str = this.contentLanguage;
                if (str != null) {
                    i2 = str.hashCode();
                }
                return hashCode + i2;
            }

            @Override
            public final String toString() {
                return "ScreenView(listingOfferType=" + this.listingOfferType + ", contentLanguage=" + this.contentLanguage + ")";
            }
        }
    }

    /**
     * Events from the search results screen, with SearchResultsScreenView as their parent. Hashing
     * any of these hashes the whole screen view, which holds roughly forty fields.
     */
    public interface SearchResultsEvent extends TrackingEvent2 {

        /**
         * Shares the event name "sort_search" with OpenSort. searchSortedDetails is the only field
         * that separates an applied sort from an opened one with the same parent.
         */
        public static final class ApplySort implements SearchResultsEvent, ParentedEvent {

            /**
             * The sort details as a String. null is allowed and compared as a value, so an
             * ApplySort with null details and an OpenSort on the same parent are still unequal, by
             * class.
             */
            public final String searchSortedDetails;
            public final SearchResultsScreenView screenViewParent;

            public ApplySort(String searchSortedDetails, SearchResultsScreenView screenViewParent) {
                this.searchSortedDetails = searchSortedDetails;
                this.screenViewParent = screenViewParent;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ApplySort)) {
                    return false;
                }
                ApplySort applySort = (ApplySort) other;
                // Details are compared first, then the parent, so repeating the same sort on one
                // screen view produces an event equal to the first.
                return Intrinsics.areEqual(this.searchSortedDetails, applySort.searchSortedDetails) && Intrinsics.areEqual(this.screenViewParent, applySort.screenViewParent);
            }

            @Override
            public final String getName() {
                // Same name as OpenSort. A consumer that keys on the name alone cannot tell the
                // two apart.
                return "sort_search";
            }

            @Override
            public final int hashCode() {
                String str = this.searchSortedDetails;
                // Example: details "x" and no parent give 120 * 31 + 0 = 3720.
                int result = (str == null ? 0 : str.hashCode()) * 31;
                return result + (this.screenViewParent != null ? this.screenViewParent.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return "ApplySort(searchSortedDetails=" + this.searchSortedDetails + ", screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * A parent-only results event named "save_search". Its hash is the parent's hash, and
         * equals needs another CreateSearchAlert with an equal parent.
         */
        public static final class CreateSearchAlert implements SearchResultsEvent, ParentedEvent, InteractionEvent {

            public final SearchResultsScreenView screenViewParent;

            public CreateSearchAlert(SearchResultsScreenView screenViewParent) {
                this.screenViewParent = screenViewParent;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                return this == other || ((other instanceof CreateSearchAlert) && Intrinsics.areEqual(this.screenViewParent, ((CreateSearchAlert) other).screenViewParent));
            }

            @Override
            public final String getName() {
                return "save_search";
            }

            @Override
            public final int hashCode() {
                return this.screenViewParent == null ? 0 : this.screenViewParent.hashCode();
            }

            @Override
            public final String toString() {
                return "CreateSearchAlert(screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * Same fields as MapPinClickThrough, but exact-class equals keeps the two from ever being
         * equal. Only listingId is required.
         */
        public static final class MapPinClick implements SearchResultsEvent, ParentedEvent, InteractionEvent {

            public final String listingId;
            public final ListingTier listingVas;
            public final Float mapZoomLevel;
            public final MapType mapType;
            public final SearchResultsScreenView screenViewParent;
            public final String name;

            public MapPinClick(String listingId, ListingTier listingVas, Float mapZoomLevel, MapType mapType, SearchResultsScreenView screenViewParent) {
                Intrinsics.checkNotNullParameter(listingId, "listingId");
                this.listingId = listingId;
                this.listingVas = listingVas;
                this.mapZoomLevel = mapZoomLevel;
                this.mapType = mapType;
                this.screenViewParent = screenViewParent;
                // Differs from MapPinClickThrough only in this constant name.
                this.name = "search_pin_click";
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MapPinClick)) {
                    return false;
                }
                MapPinClick mapPinClick = (MapPinClick) other;
                // mapZoomLevel compares by Float.equals, so 12.0f and 12.000001f are different
                // events.
                return Intrinsics.areEqual(this.listingId, mapPinClick.listingId) && Intrinsics.areEqual(this.listingVas, mapPinClick.listingVas) && Intrinsics.areEqual(this.mapZoomLevel, mapPinClick.mapZoomLevel) && Intrinsics.areEqual(this.mapType, mapPinClick.mapType) && Intrinsics.areEqual(this.screenViewParent, mapPinClick.screenViewParent);
            }

            @Override
            public final String getName() {
                return this.name;
            }

            @Override
            public final int hashCode() {
                // listingId is hashed directly; the constructor's null check guarantees it is set.
                int hashCode = this.listingId.hashCode() * 31;
                ListingTier listingTier = this.listingVas;
                int i2 = 0;
                // The same five slots in the same order as MapPinClickThrough.hashCode, so a click
                // and a click-through with equal fields hash alike while staying unequal.
                int hashCode2 = (hashCode + (listingTier == null ? 0 : listingTier.hashCode())) * 31;
                Float f2 = this.mapZoomLevel;
                // Example: a zoom of 3.5f contributes Float.hashCode(3.5f) = 1080033280 before the
                // multiply by 31.
                int hashCode3 = (hashCode2 + (f2 == null ? 0 : f2.hashCode())) * 31;
                MapType mapType = this.mapType;
                int hashCode4 = (hashCode3 + (mapType == null ? 0 : mapType.hashCode())) * 31;
                SearchResultsScreenView searchResultsScreenView = this.screenViewParent;
                if (searchResultsScreenView != null) {
                    i2 = searchResultsScreenView.hashCode();
                }
                // Example: listingId "1" with every other field null gives 49 * 31^4 = 45252529.
                return hashCode4 + i2;
            }

            @Override
            public final String toString() {
                return "MapPinClick(listingId=" + this.listingId + ", listingVas=" + this.listingVas + ", mapZoomLevel=" + this.mapZoomLevel + ", mapType=" + this.mapType
                        + ", screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * The tap-through from a map pin to a listing, named "search_clickthrough". Apart from the
         * name it mirrors MapPinClick.
         */
        public static final class MapPinClickThrough implements SearchResultsEvent, ParentedEvent, InteractionEvent {

            public final String listingId;
            public final ListingTier listingVas;
            public final Float mapZoomLevel;
            public final MapType mapType;
            public final SearchResultsScreenView screenViewParent;
            public final String name;

            public MapPinClickThrough(String listingId, ListingTier listingVas, Float mapZoomLevel, MapType mapType, SearchResultsScreenView screenViewParent) {
                Intrinsics.checkNotNullParameter(listingId, "listingId");
                this.listingId = listingId;
                this.listingVas = listingVas;
                this.mapZoomLevel = mapZoomLevel;
                this.mapType = mapType;
                this.screenViewParent = screenViewParent;
                // The only value that differs from MapPinClick's constructor; it is left out of
                // equals and hashCode.
                this.name = "search_clickthrough";
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MapPinClickThrough)) {
                    return false;
                }
                MapPinClickThrough mapPinClickThrough = (MapPinClickThrough) other;
                return Intrinsics.areEqual(this.listingId, mapPinClickThrough.listingId) && Intrinsics.areEqual(this.listingVas, mapPinClickThrough.listingVas) && Intrinsics.areEqual(this.mapZoomLevel, mapPinClickThrough.mapZoomLevel) && Intrinsics.areEqual(this.mapType, mapPinClickThrough.mapType) && Intrinsics.areEqual(this.screenViewParent, mapPinClickThrough.screenViewParent);
            }

            @Override
            public final String getName() {
                return this.name;
            }

            @Override
            public final int hashCode() {
                // listingId cannot be null here because the constructor rejects null.
                int hashCode = this.listingId.hashCode() * 31;
                ListingTier listingTier = this.listingVas;
                int i2 = 0;
                int hashCode2 = (hashCode + (listingTier == null ? 0 : listingTier.hashCode())) * 31;
                Float f2 = this.mapZoomLevel;
                // Float.hashCode uses the float's bit pattern, so a zoom of 0.0f adds 0 while
                // -0.0f adds Integer.MIN_VALUE.
                int hashCode3 = (hashCode2 + (f2 == null ? 0 : f2.hashCode())) * 31;
                MapType mapType = this.mapType;
                int hashCode4 = (hashCode3 + (mapType == null ? 0 : mapType.hashCode())) * 31;
                SearchResultsScreenView searchResultsScreenView = this.screenViewParent;
                if (searchResultsScreenView != null) {
                    i2 = searchResultsScreenView.hashCode();
                }
                return hashCode4 + i2;
            }

            @Override
            public final String toString() {
                return "MapPinClickThrough(listingId=" + this.listingId + ", listingVas=" + this.listingVas + ", mapZoomLevel=" + this.mapZoomLevel + ", mapType="
                        + this.mapType + ", screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * Named "search_bar_interaction" although it belongs to the results screen; the class is
         * what marks its origin.
         */
        public static final class OpenFilter implements SearchResultsEvent, ParentedEvent, InteractionEvent {

            public final SearchResultsScreenView screenViewParent;

            public OpenFilter(SearchResultsScreenView screenViewParent) {
                this.screenViewParent = screenViewParent;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                return this == other || ((other instanceof OpenFilter) && Intrinsics.areEqual(this.screenViewParent, ((OpenFilter) other).screenViewParent));
            }

            @Override
            public final String getName() {
                return "search_bar_interaction";
            }

            @Override
            public final int hashCode() {
                // Returns the parent's hash unchanged, like the other parent-only events of the
                // results screen: CreateSearchAlert, OpenSort and SearchShowOnMap.
                return this.screenViewParent == null ? 0 : this.screenViewParent.hashCode();
            }

            @Override
            public final String toString() {
                return "OpenFilter(screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * Same event name as ApplySort and no other field besides the parent. Two OpenSort events
         * on the same screen view are always equal.
         */
        public static final class OpenSort implements SearchResultsEvent, ParentedEvent {

            public final SearchResultsScreenView screenViewParent;

            public OpenSort(SearchResultsScreenView screenViewParent) {
                this.screenViewParent = screenViewParent;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                return this == other || ((other instanceof OpenSort) && Intrinsics.areEqual(this.screenViewParent, ((OpenSort) other).screenViewParent));
            }

            @Override
            public final String getName() {
                return "sort_search";
            }

            @Override
            public final int hashCode() {
                return this.screenViewParent == null ? 0 : this.screenViewParent.hashCode();
            }

            @Override
            public final String toString() {
                return "OpenSort(screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * Screen view for the search results, parent of the results events. It holds paging
         * counts, the ids shown and the active filters. Boolean filters are stored unboxed and
         * default to false, not null.
         */
        public static final class SearchResultsScreenView implements SearchResultsEvent, ScreenParent.SearchResultsParent {

            /**
             * Boxed counts may be null; a null count and a count of 0 add the same 0 to the hash
             * but are unequal.
             */
            public final Integer numberOfSearchTermsEntered;
            /**
             * Set to Kotlin's EmptyList.INSTANCE in the constructor; getFeaturesDisplayed returns
             * that shared empty list.
             */
            public final List<TranslateOption> featuresDisplayed;
            public final Integer numberOfTotalSearchResults;
            public final ViewMode listType;
            public final String sortingType;
            public final String completeReferralUrl;
            public final String subscriptionIdSearchAlert;
            public final TransactionType listingOfferType;
            /**
             * The ids shown, stored by reference from the constructor's ArrayList and returned as
             * is by getListingIdsDisplayed.
             */
            public final List<String> listingIdsDisplayed;
            public final Integer numberOfVasListings;
            /**
             * The paging fields are not checked against each other: nothing ties
             * currentSearchResultPage to totalSearchResultPages or sizeSearchResultPage to the
             * number of ids.
             */
            public final Integer totalSearchResultPages;
            public final Integer currentSearchResultPage;
            public final Integer sizeSearchResultPage;
            public final Integer numberOfVasListingsVisible;
            public final MoveInTiming selectedAvailableDate;
            public final Float selectedCubageFrom;
            public final Float selectedCubageTo;
            public final boolean selectedArePetsAllowed;
            public final boolean selectedHasBalcony;
            public final boolean selectedHasElevator;
            public final boolean selectedHasParkingOrGarage;
            public final boolean selectedHasSwimmingPool;
            public final boolean selectedIsMinergie;
            public final boolean selectedIsNewBuilding;
            public final boolean selectedIsOldBuilding;
            public final boolean selectedIsWheelChairAccess;
            public final Float selectedLivingSpaceFrom;
            public final Float selectedLivingSpaceTo;
            public final Integer selectedRadius;
            public final Float selectedLotSizeFrom;
            public final Float selectedLotSizeTo;
            /**
             * The rent range under its own name; SearchSubmit holds the rent values in
             * selectedPriceFrom and selectedPriceTo instead.
             */
            public final Float selectedMonthlyRentFrom;
            public final Float selectedMonthlyRentTo;
            public final Float selectedRoomsFrom;
            public final Float selectedRoomsTo;
            /**
             * Separate from listingOfferType; equals and hashCode compare both, so two views that
             * agree on one but not the other are unequal.
             */
            public final TransactionType searchOfferType;
            public final Long selectedYearBuiltFrom;
            public final Long selectedYearBuiltTo;
            public final String selectedContentLanguage;
            public final String name;

            /**
             * listType is declared as ViewMode.ListView, so this constructor can only produce
             * list-mode screen views, even though the field and getListType() use the wider
             * ViewMode.
             */
            public SearchResultsScreenView(Integer numberOfSearchTermsEntered, Integer numberOfTotalSearchResults, ViewMode.ListMode listType, String sortingType,
                    TransactionType listingOfferType, ArrayList listingIdsDisplayed, Integer numberOfVasListings, Integer totalSearchResultPages,
                    Integer currentSearchResultPage, Integer sizeSearchResultPage, Integer numberOfVasListingsVisible, MoveInTiming selectedAvailableDate,
                    Float selectedCubageFrom, Float selectedCubageTo, boolean selectedArePetsAllowed, boolean selectedHasBalcony, boolean selectedHasElevator,
                    boolean selectedHasParkingOrGarage, boolean selectedHasSwimmingPool, boolean selectedIsMinergie, boolean selectedIsNewBuilding,
                    boolean selectedIsOldBuilding, boolean selectedIsWheelChairAccess, Float selectedLivingSpaceFrom, Float selectedLivingSpaceTo,
                    Integer selectedRadius, Float selectedLotSizeFrom, Float selectedLotSizeTo, Float selectedMonthlyRentFrom, Float selectedMonthlyRentTo,
                    Float selectedRoomsFrom, Float selectedRoomsTo, TransactionType searchOfferType, Long selectedYearBuiltFrom,
                    Long selectedYearBuiltTo, String selectedContentLanguage) {
                // No parameter is checked for null; every reference field taken from the arguments
                // may be null.
                this.numberOfSearchTermsEntered = numberOfSearchTermsEntered;
                // featuresDisplayed ignores the constructor arguments and is always set to z_2.a.
                // In equals it therefore never separates two instances built here.
                this.featuresDisplayed = (List) EmptyList.INSTANCE;
                this.numberOfTotalSearchResults = numberOfTotalSearchResults;
                this.listType = listType;
                this.sortingType = sortingType;
                // Always null, since it is not a parameter.
                this.completeReferralUrl = null;
                // Always null here; SearchAlertCreated carries the alert id on its own field
                // instead.
                this.subscriptionIdSearchAlert = null;
                this.listingOfferType = listingOfferType;
                // Stored by reference, so a later change to the list alters this view's hash and
                // the hash of every results event that points to it.
                this.listingIdsDisplayed = listingIdsDisplayed;
                this.numberOfVasListings = numberOfVasListings;
                this.totalSearchResultPages = totalSearchResultPages;
                this.currentSearchResultPage = currentSearchResultPage;
                this.sizeSearchResultPage = sizeSearchResultPage;
                this.numberOfVasListingsVisible = numberOfVasListingsVisible;
                this.selectedAvailableDate = selectedAvailableDate;
                this.selectedCubageFrom = selectedCubageFrom;
                this.selectedCubageTo = selectedCubageTo;
                this.selectedArePetsAllowed = selectedArePetsAllowed;
                this.selectedHasBalcony = selectedHasBalcony;
                this.selectedHasElevator = selectedHasElevator;
                this.selectedHasParkingOrGarage = selectedHasParkingOrGarage;
                this.selectedHasSwimmingPool = selectedHasSwimmingPool;
                this.selectedIsMinergie = selectedIsMinergie;
                this.selectedIsNewBuilding = selectedIsNewBuilding;
                this.selectedIsOldBuilding = selectedIsOldBuilding;
                this.selectedIsWheelChairAccess = selectedIsWheelChairAccess;
                this.selectedLivingSpaceFrom = selectedLivingSpaceFrom;
                this.selectedLivingSpaceTo = selectedLivingSpaceTo;
                this.selectedRadius = selectedRadius;
                this.selectedLotSizeFrom = selectedLotSizeFrom;
                this.selectedLotSizeTo = selectedLotSizeTo;
                this.selectedMonthlyRentFrom = selectedMonthlyRentFrom;
                this.selectedMonthlyRentTo = selectedMonthlyRentTo;
                this.selectedRoomsFrom = selectedRoomsFrom;
                this.selectedRoomsTo = selectedRoomsTo;
                this.searchOfferType = searchOfferType;
                this.selectedYearBuiltFrom = selectedYearBuiltFrom;
                this.selectedYearBuiltTo = selectedYearBuiltTo;
                this.selectedContentLanguage = selectedContentLanguage;
                // A constant, not compared in equals.
                this.name = "screen_view";
            }

            // Not meant to be called; always fails
            public SearchResultsScreenView() {
                throw null;
            }

            /**
             * The boolean field is boxed on return, so this and the other Boolean getters here
             * never return null.
             */
            @Override
            public final Boolean getSelectedIsOldBuilding() {
                return this.selectedIsOldBuilding;
            }

            @Override
            public final Float getSelectedLivingSpaceTo() {
                return this.selectedLivingSpaceTo;
            }

            @Override
            public final Float getSelectedLotSizeTo() {
                return this.selectedLotSizeTo;
            }

            @Override
            public final Float getSelectedRoomsTo() {
                return this.selectedRoomsTo;
            }

            @Override
            public final Integer getSizeSearchResultPage() {
                return this.sizeSearchResultPage;
            }

            @Override
            public final Boolean getSelectedHasElevator() {
                return this.selectedHasElevator;
            }

            @Override
            public final Integer getNumberOfSearchTermsEntered() {
                return this.numberOfSearchTermsEntered;
            }

            @Override
            public final Integer getTotalSearchResultPages() {
                return this.totalSearchResultPages;
            }

            @Override
            public final Float getSelectedCubageTo() {
                return this.selectedCubageTo;
            }

            @Override
            public final Integer getCurrentSearchResultPage() {
                return this.currentSearchResultPage;
            }

            @Override
            public final List<String> getListingIdsDisplayed() {
                return this.listingIdsDisplayed;
            }

            @Override
            public final Float getSelectedLotSizeFrom() {
                return this.selectedLotSizeFrom;
            }

            @Override
            public final Float getSelectedRoomsFrom() {
                return this.selectedRoomsFrom;
            }

            @Override
            public final Boolean getSelectedIsMinergie() {
                return this.selectedIsMinergie;
            }

            @Override
            public final Boolean getSelectedIsNewBuilding() {
                return this.selectedIsNewBuilding;
            }

            @Override
            public final String getCompleteReferralUrl() {
                return this.completeReferralUrl;
            }

            @Override
            public final Long getSelectedYearBuiltTo() {
                return this.selectedYearBuiltTo;
            }

            @Override
            public final TransactionType getListingOfferType() {
                return this.listingOfferType;
            }

            @Override
            public final Boolean getSelectedHasParkingOrGarage() {
                return this.selectedHasParkingOrGarage;
            }

            @Override
            public final List<TranslateOption> getFeaturesDisplayed() {
                return this.featuresDisplayed;
            }

            @Override
            public final Boolean getSelectedHasSwimmingPool() {
                return this.selectedHasSwimmingPool;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SearchResultsScreenView)) {
                    return false;
                }
                SearchResultsScreenView screenView = (SearchResultsScreenView) other;
                // Fields are compared in three groups: nullable values first, then the nine
                // booleans, then the remaining ranges and the content language. All groups must
                // match for the result to be true.
                if (!Intrinsics.areEqual(this.numberOfSearchTermsEntered, screenView.numberOfSearchTermsEntered) || !Intrinsics.areEqual(this.featuresDisplayed, screenView.featuresDisplayed) || !Intrinsics.areEqual(this.numberOfTotalSearchResults, screenView.numberOfTotalSearchResults) || !Intrinsics.areEqual(this.listType, screenView.listType) ||
                        !Intrinsics.areEqual(this.sortingType, screenView.sortingType) || !Intrinsics.areEqual(this.completeReferralUrl, screenView.completeReferralUrl) || !Intrinsics.areEqual(this.subscriptionIdSearchAlert, screenView.subscriptionIdSearchAlert) || !Intrinsics.areEqual(this.listingOfferType, screenView.listingOfferType) ||
                        !Intrinsics.areEqual(this.listingIdsDisplayed, screenView.listingIdsDisplayed) || !Intrinsics.areEqual(this.numberOfVasListings, screenView.numberOfVasListings) || !Intrinsics.areEqual(this.totalSearchResultPages, screenView.totalSearchResultPages) || !Intrinsics.areEqual(this.currentSearchResultPage, screenView.currentSearchResultPage) ||
                        !Intrinsics.areEqual(this.sizeSearchResultPage, screenView.sizeSearchResultPage) || !Intrinsics.areEqual(this.numberOfVasListingsVisible, screenView.numberOfVasListingsVisible) || !Intrinsics.areEqual(this.selectedAvailableDate, screenView.selectedAvailableDate) || !Intrinsics.areEqual(this.selectedCubageFrom, screenView.selectedCubageFrom) ||
                        !Intrinsics.areEqual(this.selectedCubageTo, screenView.selectedCubageTo)) {
                    // Returns false at the first group with a mismatch, so the later groups are
                    // not evaluated.
                    return false;
                }
                if (this.selectedArePetsAllowed != screenView.selectedArePetsAllowed || this.selectedHasBalcony != screenView.selectedHasBalcony || this.selectedHasElevator != screenView.selectedHasElevator || this.selectedHasParkingOrGarage != screenView.selectedHasParkingOrGarage || this.selectedHasSwimmingPool != screenView.selectedHasSwimmingPool ||
                        this.selectedIsMinergie != screenView.selectedIsMinergie || this.selectedIsNewBuilding != screenView.selectedIsNewBuilding || this.selectedIsOldBuilding != screenView.selectedIsOldBuilding || this.selectedIsWheelChairAccess != screenView.selectedIsWheelChairAccess) {
                    return false;
                }
                // SearchSubmit's floor type, its floor-space range and the price-only and
                // family-friendly flags have no field here, so those selections never separate two
                // results screen views.
                return Intrinsics.areEqual(this.selectedLivingSpaceFrom, screenView.selectedLivingSpaceFrom) && Intrinsics.areEqual(this.selectedLivingSpaceTo, screenView.selectedLivingSpaceTo) && Intrinsics.areEqual(this.selectedRadius, screenView.selectedRadius) && Intrinsics.areEqual(this.selectedLotSizeFrom, screenView.selectedLotSizeFrom) &&
                        Intrinsics.areEqual(this.selectedLotSizeTo, screenView.selectedLotSizeTo) && Intrinsics.areEqual(this.selectedMonthlyRentFrom, screenView.selectedMonthlyRentFrom) && Intrinsics.areEqual(this.selectedMonthlyRentTo, screenView.selectedMonthlyRentTo) && Intrinsics.areEqual(this.selectedRoomsFrom, screenView.selectedRoomsFrom) &&
                        Intrinsics.areEqual(this.selectedRoomsTo, screenView.selectedRoomsTo) && Intrinsics.areEqual(this.searchOfferType, screenView.searchOfferType) && Intrinsics.areEqual(this.selectedYearBuiltFrom, screenView.selectedYearBuiltFrom) && Intrinsics.areEqual(this.selectedYearBuiltTo, screenView.selectedYearBuiltTo) &&
                        Intrinsics.areEqual(this.selectedContentLanguage, screenView.selectedContentLanguage);
            }

            @Override
            public final TransactionType getSearchOfferType() {
                return this.searchOfferType;
            }

            @Override
            public final String getName() {
                return this.name;
            }

            @Override
            public final Integer getNumberOfVasListingsVisible() {
                return this.numberOfVasListingsVisible;
            }

            @Override
            public final int hashCode() {
                // Same scheme as SearchSubmit.hashCode: the field's hash or 0, then multiply by
                // 31, with booleans as 1 or 0. Integer hashes are the value itself, and a Long
                // year such as 1990L hashes to 1990.
                int prime = 31;
                int result = (this.numberOfSearchTermsEntered == null ? 0 : this.numberOfSearchTermsEntered.hashCode()) * prime;
                // featuresDisplayed is always z_2.a, so this slot adds the same amount for every
                // instance.
                result = o1_2.b(this.featuresDisplayed, result, prime);
                result = (result + (this.numberOfTotalSearchResults == null ? 0 : this.numberOfTotalSearchResults.hashCode())) * prime;
                result = (result + (this.listType == null ? 0 : this.listType.hashCode())) * prime;
                result = (result + (this.sortingType == null ? 0 : this.sortingType.hashCode())) * prime;
                result = (result + (this.completeReferralUrl == null ? 0 : this.completeReferralUrl.hashCode())) * prime;
                result = (result + (this.subscriptionIdSearchAlert == null ? 0 : this.subscriptionIdSearchAlert.hashCode())) * prime;
                result = (result + (this.listingOfferType == null ? 0 : this.listingOfferType.hashCode())) * prime;
                result = o1_2.b(this.listingIdsDisplayed, result, prime);
                result = (result + (this.numberOfVasListings == null ? 0 : this.numberOfVasListings.hashCode())) * prime;
                result = (result + (this.totalSearchResultPages == null ? 0 : this.totalSearchResultPages.hashCode())) * prime;
                result = (result + (this.currentSearchResultPage == null ? 0 : this.currentSearchResultPage.hashCode())) * prime;
                result = (result + (this.sizeSearchResultPage == null ? 0 : this.sizeSearchResultPage.hashCode())) * prime;
                result = (result + (this.numberOfVasListingsVisible == null ? 0 : this.numberOfVasListingsVisible.hashCode())) * prime;
                result = (result + (this.selectedAvailableDate == null ? 0 : this.selectedAvailableDate.hashCode())) * prime;
                result = (result + (this.selectedCubageFrom == null ? 0 : this.selectedCubageFrom.hashCode())) * prime;
                result = (result + (this.selectedCubageTo == null ? 0 : this.selectedCubageTo.hashCode())) * prime;
                result = (result + (this.selectedArePetsAllowed ? 1 : 0)) * prime;
                result = (result + (this.selectedHasBalcony ? 1 : 0)) * prime;
                result = (result + (this.selectedHasElevator ? 1 : 0)) * prime;
                result = (result + (this.selectedHasParkingOrGarage ? 1 : 0)) * prime;
                result = (result + (this.selectedHasSwimmingPool ? 1 : 0)) * prime;
                result = (result + (this.selectedIsMinergie ? 1 : 0)) * prime;
                result = (result + (this.selectedIsNewBuilding ? 1 : 0)) * prime;
                result = (result + (this.selectedIsOldBuilding ? 1 : 0)) * prime;
                result = (result + (this.selectedIsWheelChairAccess ? 1 : 0)) * prime;
                result = (result + (this.selectedLivingSpaceFrom == null ? 0 : this.selectedLivingSpaceFrom.hashCode())) * prime;
                result = (result + (this.selectedLivingSpaceTo == null ? 0 : this.selectedLivingSpaceTo.hashCode())) * prime;
                result = (result + (this.selectedRadius == null ? 0 : this.selectedRadius.hashCode())) * prime;
                result = (result + (this.selectedLotSizeFrom == null ? 0 : this.selectedLotSizeFrom.hashCode())) * prime;
                result = (result + (this.selectedLotSizeTo == null ? 0 : this.selectedLotSizeTo.hashCode())) * prime;
                result = (result + (this.selectedMonthlyRentFrom == null ? 0 : this.selectedMonthlyRentFrom.hashCode())) * prime;
                result = (result + (this.selectedMonthlyRentTo == null ? 0 : this.selectedMonthlyRentTo.hashCode())) * prime;
                result = (result + (this.selectedRoomsFrom == null ? 0 : this.selectedRoomsFrom.hashCode())) * prime;
                result = (result + (this.selectedRoomsTo == null ? 0 : this.selectedRoomsTo.hashCode())) * prime;
                result = (result + (this.searchOfferType == null ? 0 : this.searchOfferType.hashCode())) * prime;
                result = (result + (this.selectedYearBuiltFrom == null ? 0 : this.selectedYearBuiltFrom.hashCode())) * prime;
                // Example: selectedYearBuiltTo 1990 instead of null raises the hash by 1990 * 31 =
                // 61690, since only the content-language slot follows and it is added without a
                // multiply.
                result = (result + (this.selectedYearBuiltTo == null ? 0 : this.selectedYearBuiltTo.hashCode())) * prime;
                return result + (this.selectedContentLanguage != null ? this.selectedContentLanguage.hashCode() : 0);
            }

            @Override
            public final Float getSelectedMonthlyRentTo() {
                return this.selectedMonthlyRentTo;
            }

            @Override
            public final Boolean getSelectedIsWheelChairAccess() {
                return this.selectedIsWheelChairAccess;
            }

            @Override
            public final String getSortingType() {
                return this.sortingType;
            }

            @Override
            public final ViewMode getListType() {
                return this.listType;
            }

            @Override
            public final Integer getNumberOfTotalSearchResults() {
                return this.numberOfTotalSearchResults;
            }

            @Override
            public final Float getSelectedCubageFrom() {
                return this.selectedCubageFrom;
            }

            @Override
            public final Boolean getSelectedArePetsAllowed() {
                return this.selectedArePetsAllowed;
            }

            @Override
            public final MoveInTiming getSelectedAvailableDate() {
                return this.selectedAvailableDate;
            }

            @Override
            public final Float getSelectedMonthlyRentFrom() {
                return this.selectedMonthlyRentFrom;
            }

            @Override
            public final Integer getSelectedRadius() {
                return this.selectedRadius;
            }

            @Override
            public final String toString() {
                // Prints every field under the shared "ScreenView(" prefix, including the empty
                // featuresDisplayed and the always-null URL and alert id.
                return StringConcat.appendAndBuild(new StringBuilder("ScreenView(numberOfSearchTermsEntered=").append(this.numberOfSearchTermsEntered)
                        .append(", featuresDisplayed=").append(this.featuresDisplayed).append(", numberOfTotalSearchResults=").append(this.numberOfTotalSearchResults)
                        .append(", listType=").append(this.listType).append(", sortingType=").append(this.sortingType)
                        .append(", completeReferralUrl=").append(this.completeReferralUrl).append(", subscriptionIdSearchAlert=").append(this.subscriptionIdSearchAlert)
                        .append(", listingOfferType=").append(this.listingOfferType).append(", listingIdsDisplayed=").append(this.listingIdsDisplayed)
                        .append(", numberOfVasListings=").append(this.numberOfVasListings).append(", totalSearchResultPages=").append(this.totalSearchResultPages)
                        .append(", currentSearchResultPage=").append(this.currentSearchResultPage).append(", sizeSearchResultPage=").append(this.sizeSearchResultPage)
                        .append(", numberOfVasListingsVisible=").append(this.numberOfVasListingsVisible).append(", selectedAvailableDate=").append(this.selectedAvailableDate)
                        .append(", selectedCubageFrom=").append(this.selectedCubageFrom).append(", selectedCubageTo=").append(this.selectedCubageTo)
                        .append(", selectedArePetsAllowed=").append(this.selectedArePetsAllowed).append(", selectedHasBalcony=").append(this.selectedHasBalcony)
                        .append(", selectedHasElevator=").append(this.selectedHasElevator).append(", selectedHasParkingOrGarage=").append(this.selectedHasParkingOrGarage)
                        .append(", selectedHasSwimmingPool=").append(this.selectedHasSwimmingPool).append(", selectedIsMinergie=").append(this.selectedIsMinergie)
                        .append(", selectedIsNewBuilding=").append(this.selectedIsNewBuilding).append(", selectedIsOldBuilding=").append(this.selectedIsOldBuilding)
                        .append(", selectedIsWheelChairAccess=").append(this.selectedIsWheelChairAccess).append(", selectedLivingSpaceFrom=")
                        .append(this.selectedLivingSpaceFrom).append(", selectedLivingSpaceTo=").append(this.selectedLivingSpaceTo).append(", selectedRadius=").append(this.selectedRadius)
                        .append(", selectedLotSizeFrom=").append(this.selectedLotSizeFrom).append(", selectedLotSizeTo=").append(this.selectedLotSizeTo)
                        .append(", selectedMonthlyRentFrom=").append(this.selectedMonthlyRentFrom).append(", selectedMonthlyRentTo=").append(this.selectedMonthlyRentTo)
                        .append(", selectedRoomsFrom=").append(this.selectedRoomsFrom).append(", selectedRoomsTo=").append(this.selectedRoomsTo)
                        .append(", searchOfferType=").append(this.searchOfferType).append(", selectedYearBuiltFrom=").append(this.selectedYearBuiltFrom)
                        .append(", selectedYearBuiltTo=").append(this.selectedYearBuiltTo).append(", selectedContentLanguage="), this.selectedContentLanguage, ")");
            }

            @Override
            public final Long getSelectedYearBuiltFrom() {
                return this.selectedYearBuiltFrom;
            }

            @Override
            public final Integer getNumberOfVasListings() {
                return this.numberOfVasListings;
            }

            @Override
            public final Float getSelectedLivingSpaceFrom() {
                return this.selectedLivingSpaceFrom;
            }

            @Override
            public final Boolean getSelectedHasBalcony() {
                return this.selectedHasBalcony;
            }

            @Override
            public final String getSubscriptionIdSearchAlert() {
                return this.subscriptionIdSearchAlert;
            }
        }

        /**
         * Although it sits among the results events, its name is "msa_dashboard", the same as
         * DeleteSearchAlert and SearchAlertDeleted.
         */
        public static final class SearchAlertCreated implements SearchResultsEvent, ParentedEvent, InteractionEvent {

            public final String subscriptionIdSearchAlert;
            public final SearchResultsScreenView screenViewParent;

            /**
             * subscriptionIdSearchAlert may be null; equals and hashCode treat null as a value.
             */
            public SearchAlertCreated(String subscriptionIdSearchAlert, SearchResultsScreenView screenViewParent) {
                this.subscriptionIdSearchAlert = subscriptionIdSearchAlert;
                this.screenViewParent = screenViewParent;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SearchAlertCreated)) {
                    return false;
                }
                SearchAlertCreated searchAlertCreated = (SearchAlertCreated) other;
                return Intrinsics.areEqual(this.subscriptionIdSearchAlert, searchAlertCreated.subscriptionIdSearchAlert) && Intrinsics.areEqual(this.screenViewParent, searchAlertCreated.screenViewParent);
            }

            @Override
            public final String getName() {
                return "msa_dashboard";
            }

            @Override
            public final int hashCode() {
                String str = this.subscriptionIdSearchAlert;
                // Example: id "7" and no parent give 55 * 31 + 0 = 1705. DeleteSearchAlert and
                // SearchAlertDeleted use the same formula, so all three hash alike for equal ids
                // and parents with matching hashes.
                int result = (str == null ? 0 : str.hashCode()) * 31;
                return result + (this.screenViewParent != null ? this.screenViewParent.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return "SearchAlertCreated(subscriptionIdSearchAlert=" + this.subscriptionIdSearchAlert + ", screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * Shares the toString prefix "ShowOnMap(" with PdpShowOnMap, so logs only tell them apart
         * by the parent printed after it.
         */
        public static final class SearchShowOnMap implements SearchResultsEvent, ParentedEvent, InteractionEvent {

            public final SearchResultsScreenView screenViewParent;

            public SearchShowOnMap(SearchResultsScreenView screenViewParent) {
                this.screenViewParent = screenViewParent;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                return this == other || ((other instanceof SearchShowOnMap) && Intrinsics.areEqual(this.screenViewParent, ((SearchShowOnMap) other).screenViewParent));
            }

            @Override
            public final String getName() {
                // Named "srp_interaction", while PdpShowOnMap, which prints the same toString
                // prefix, is named "pdp_interaction".
                return "srp_interaction";
            }

            @Override
            public final int hashCode() {
                return this.screenViewParent == null ? 0 : this.screenViewParent.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowOnMap(screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * Switching the results to the map. mapType may be null.
         */
        public static final class SwitchToMap implements SearchResultsEvent, ParentedEvent, InteractionEvent {

            public final MapType mapType;
            public final SearchResultsScreenView screenViewParent;

            /**
             * mapType and the parent are both unchecked. A switch with no map type still equals
             * another such switch on an equal parent.
             */
            public SwitchToMap(MapType mapType, SearchResultsScreenView screenViewParent) {
                this.mapType = mapType;
                this.screenViewParent = screenViewParent;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SwitchToMap)) {
                    return false;
                }
                SwitchToMap switchToMap = (SwitchToMap) other;
                return Intrinsics.areEqual(this.mapType, switchToMap.mapType) && Intrinsics.areEqual(this.screenViewParent, switchToMap.screenViewParent);
            }

            @Override
            public final String getName() {
                return "search_map_toggle";
            }

            @Override
            public final int hashCode() {
                MapType mapType = this.mapType;
                // Example: no mapType and no parent gives 0 * 31 + 0 = 0.
                int result = (mapType == null ? 0 : mapType.hashCode()) * 31;
                return result + (this.screenViewParent != null ? this.screenViewParent.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return "SwitchToMap(mapType=" + this.mapType + ", screenViewParent=" + this.screenViewParent + ")";
            }
        }
    }

    /**
     * Events from the saved-search dashboard, with MsaScreenView as their parent.
     */
    public interface MsaDashboardEvent extends TrackingEvent2 {

        /**
         * DeleteSearchAlert and SearchAlertDeleted hold the same fields and the same name. Only
         * exact-class equals keeps them apart.
         */
        public static final class DeleteSearchAlert implements MsaDashboardEvent, ParentedEvent, InteractionEvent {

            public final String subscriptionIdSearchAlert;
            public final MsaScreenView screenViewParent;

            /**
             * Neither argument is checked; a null subscriptionIdSearchAlert is compared as null
             * and adds 0 to the hash.
             */
            public DeleteSearchAlert(String subscriptionIdSearchAlert, MsaScreenView screenViewParent) {
                this.subscriptionIdSearchAlert = subscriptionIdSearchAlert;
                this.screenViewParent = screenViewParent;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DeleteSearchAlert)) {
                    return false;
                }
                DeleteSearchAlert deleteSearchAlert = (DeleteSearchAlert) other;
                return Intrinsics.areEqual(this.subscriptionIdSearchAlert, deleteSearchAlert.subscriptionIdSearchAlert) && Intrinsics.areEqual(this.screenViewParent, deleteSearchAlert.screenViewParent);
            }

            @Override
            public final String getName() {
                return "msa_dashboard";
            }

            @Override
            public final int hashCode() {
                String str = this.subscriptionIdSearchAlert;
                int result = (str == null ? 0 : str.hashCode()) * 31;
                // Same formula as SearchAlertDeleted.hashCode, so a DeleteSearchAlert and a
                // SearchAlertDeleted with equal fields hash alike.
                return result + (this.screenViewParent != null ? this.screenViewParent.hashCode() : 0);
            }

            @Override
            public final String toString() {
                // Prints the class name as its prefix, which in a log line is what separates this
                // event from SearchAlertDeleted.
                return "DeleteSearchAlert(subscriptionIdSearchAlert=" + this.subscriptionIdSearchAlert + ", screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * Screen view for the saved-search dashboard; only contentLanguage varies between
         * instances.
         */
        public static final class MsaScreenView implements MsaDashboardEvent, ScreenParent.MsaDashboardParent {

            /**
             * Fixed to null by its initializer, so it always compares equal and always adds 0 to
             * the hash.
             */
            public final String completeReferralUrl = null;
            public final String contentLanguage;

            /**
             * Only contentLanguage is passed in. It is not checked and may be null, in which case
             * two dashboard views are equal and hash to 0.
             */
            public MsaScreenView(String contentLanguage) {
                this.contentLanguage = contentLanguage;
            }

            @Override
            public final String getContentLanguage() {
                return this.contentLanguage;
            }

            @Override
            public final String getCompleteReferralUrl() {
                return this.completeReferralUrl;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MsaScreenView)) {
                    return false;
                }
                MsaScreenView msaScreenView = (MsaScreenView) other;
                // With the URL always null, equality comes down to contentLanguage alone.
                return Intrinsics.areEqual(this.completeReferralUrl, msaScreenView.completeReferralUrl) && Intrinsics.areEqual(this.contentLanguage, msaScreenView.contentLanguage);
            }

            @Override
            public final String getName() {
                return "screen_view";
            }

            @Override
            public final int hashCode() {
                String str = this.completeReferralUrl;
                int i2 = 0;
                // The URL slot is always 0 here, so the hash equals contentLanguage.hashCode();
                // for "de" that is 3201. It collides with SearchBarScreenView(null, "de") without
                // those two being equal.
                int hashCode = (str == null ? 0 : str.hashCode()) * 31;
                String str2 = this.contentLanguage;
                if (str2 != null) {
                    i2 = str2.hashCode();
                }
                return hashCode + i2;
            }

            @Override
            public final String toString() {
                // Prints the always-null URL first, then contentLanguage, under the shared
                // "ScreenView(" prefix.
                return StringConcat.appendAndBuild(new StringBuilder("ScreenView(completeReferralUrl=").append(this.completeReferralUrl)
                        .append(", contentLanguage="), this.contentLanguage, ")");
            }
        }

        /**
         * Same shape and name as DeleteSearchAlert; the class is the only thing that separates
         * them.
         */
        public static final class SearchAlertDeleted implements MsaDashboardEvent, ParentedEvent, InteractionEvent {

            public final String subscriptionIdSearchAlert;
            public final MsaScreenView screenViewParent;

            /**
             * Takes the same arguments as DeleteSearchAlert; neither is checked.
             */
            public SearchAlertDeleted(String subscriptionIdSearchAlert, MsaScreenView screenViewParent) {
                this.subscriptionIdSearchAlert = subscriptionIdSearchAlert;
                this.screenViewParent = screenViewParent;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SearchAlertDeleted)) {
                    return false;
                }
                SearchAlertDeleted searchAlertDeleted = (SearchAlertDeleted) other;
                return Intrinsics.areEqual(this.subscriptionIdSearchAlert, searchAlertDeleted.subscriptionIdSearchAlert) && Intrinsics.areEqual(this.screenViewParent, searchAlertDeleted.screenViewParent);
            }

            @Override
            public final String getName() {
                return "msa_dashboard";
            }

            @Override
            public final int hashCode() {
                String str = this.subscriptionIdSearchAlert;
                int result = (str == null ? 0 : str.hashCode()) * 31;
                return result + (this.screenViewParent != null ? this.screenViewParent.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return "SearchAlertDeleted(subscriptionIdSearchAlert=" + this.subscriptionIdSearchAlert + ", screenViewParent=" + this.screenViewParent + ")";
            }
        }
    }

    /**
     * Events from the favourites screen, with FavouritesScreenView as their parent.
     */
    public interface FavouritesEvent extends TrackingEvent2 {

        /**
         * Named "search_bar_interaction" like the search bar events, though it fires from
         * favourites.
         */
        public static final class FavouritesClickThroughFilter implements FavouritesEvent, ParentedEvent, InteractionEvent {

            public final FavouritesScreenView screenViewParent;

            public FavouritesClickThroughFilter(FavouritesScreenView screenViewParent) {
                this.screenViewParent = screenViewParent;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                // Only the parent is compared, so two filter taps on equal favourites screen views
                // are equal.
                return this == other || ((other instanceof FavouritesClickThroughFilter) && Intrinsics.areEqual(this.screenViewParent, ((FavouritesClickThroughFilter) other).screenViewParent));
            }

            @Override
            public final String getName() {
                return "search_bar_interaction";
            }

            @Override
            public final int hashCode() {
                return this.screenViewParent == null ? 0 : this.screenViewParent.hashCode();
            }

            @Override
            public final String toString() {
                return "ClickThroughFilter(screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * A tap from favourites through to a listing page. listingId is required; the position may
         * be null.
         */
        public static final class FavouritesClickThroughPdp implements FavouritesEvent, ParentedEvent, InteractionEvent {

            public final String listingId;
            public final Integer positionOnListOverall;
            public final FavouritesScreenView screenViewParent;
            public final String name;

            public FavouritesClickThroughPdp(String listingId, Integer positionOnListOverall, FavouritesScreenView screenViewParent) {
                Intrinsics.checkNotNullParameter(listingId, "listingId");
                this.listingId = listingId;
                this.positionOnListOverall = positionOnListOverall;
                this.screenViewParent = screenViewParent;
                // Event name "favourites_clickthrough"; it is not compared in equals.
                this.name = "favourites_clickthrough";
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FavouritesClickThroughPdp)) {
                    return false;
                }
                FavouritesClickThroughPdp favouritesClickThroughPdp = (FavouritesClickThroughPdp) other;
                // positionOnListOverall takes part, so the same listing tapped at two positions
                // gives two unequal events.
                return Intrinsics.areEqual(this.listingId, favouritesClickThroughPdp.listingId) && Intrinsics.areEqual(this.positionOnListOverall, favouritesClickThroughPdp.positionOnListOverall) && Intrinsics.areEqual(this.screenViewParent, favouritesClickThroughPdp.screenViewParent);
            }

            @Override
            public final String getName() {
                return this.name;
            }

            @Override
            public final int hashCode() {
                // listingId is hashed directly; the constructor's null check ensures it is set.
                int hashCode = this.listingId.hashCode() * 31;
                Integer num = this.positionOnListOverall;
                int i2 = 0;
                // Example: listingId "1", position 2 and no parent give (49 * 31 + 2) * 31 + 0 =
                // 47151.
                int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
                FavouritesScreenView favouritesScreenView = this.screenViewParent;
                if (favouritesScreenView != null) {
                    i2 = favouritesScreenView.hashCode();
                }
                return hashCode2 + i2;
            }

            @Override
            public final String toString() {
                return "ClickThroughPdp(listingId=" + this.listingId + ", positionOnListOverall=" + this.positionOnListOverall + ", screenViewParent=" + this.screenViewParent
                        + ")";
            }
        }

        /**
         * Also a TrackingEventWithListing, so it exposes getListingId() and an analytics source
         * next to its parent.
         */
        public static final class FavouritesRemove implements FavouritesEvent, ParentedEvent, TrackingEvent.TrackingEventWithListing {

            /**
             * Required and checked by the constructor; getListingId returns it for the
             * TrackingEventWithListing side.
             */
            public final String listingId;
            public final FavouritesScreenView screenViewParent;
            public final ScreenSource.FavouritesSource screenSource;

            public FavouritesRemove(String listingId, FavouritesScreenView screenViewParent) {
                Intrinsics.checkNotNullParameter(listingId, "listingId");
                this.listingId = listingId;
                this.screenViewParent = screenViewParent;
                // Always the same FavouritesSource instance, which is why screenSource is left out
                // of equals and hashCode.
                this.screenSource = ScreenSource.FavouritesSource.INSTANCE;
            }

            @Override
            public final String getListingId() {
                return this.listingId;
            }

            @Override
            public final ScreenParent getParent() {
                return this.screenViewParent;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FavouritesRemove)) {
                    return false;
                }
                FavouritesRemove favouritesRemove = (FavouritesRemove) other;
                return Intrinsics.areEqual(this.listingId, favouritesRemove.listingId) && Intrinsics.areEqual(this.screenViewParent, favouritesRemove.screenViewParent);
            }

            @Override
            public final String getName() {
                return "favourites_remove";
            }

            @Override
            public final int hashCode() {
                // Hashed without a guard because the constructor rejects null. Example: listingId
                // "1" and no parent give 49 * 31 = 1519.
                int result = this.listingId.hashCode() * 31;
                FavouritesScreenView favouritesScreenView = this.screenViewParent;
                return result + (favouritesScreenView == null ? 0 : favouritesScreenView.hashCode());
            }

            /**
             * Returns the fixed favourites source no matter which screen view is the parent.
             */
            @Override
            public final ScreenSource getSource() {
                return this.screenSource;
            }

            @Override
            public final String toString() {
                // Prints listingId and the parent but not the fixed source.
                return "Remove(listingId=" + this.listingId + ", screenViewParent=" + this.screenViewParent + ")";
            }
        }

        /**
         * Screen view for favourites with the item counts. Any count may be null.
         */
        public static final class FavouritesScreenView implements FavouritesEvent, ScreenParent.FavouritesScreenParent {

            /**
             * The counts are boxed Integers that nothing checks, and nothing relates the three
             * counts to each other.
             */
            public final Integer numberOfContactedItems;
            public final String completeReferralUrl;
            public final String contentLanguage;
            public final Integer numberOfTotalItems;
            public final Integer numberOfRemovedListings;

            /**
             * Arguments come in the order contacted count, content language, total, removed. None
             * is checked, and completeReferralUrl is not among them.
             */
            public FavouritesScreenView(Integer numberOfContactedItems, String contentLanguage, Integer numberOfTotalItems, Integer numberOfRemovedListings) {
                this.numberOfContactedItems = numberOfContactedItems;
                // Not a parameter, so it is always null and always adds 0 to the hash.
                this.completeReferralUrl = null;
                this.contentLanguage = contentLanguage;
                this.numberOfTotalItems = numberOfTotalItems;
                this.numberOfRemovedListings = numberOfRemovedListings;
            }

            @Override
            public final String getContentLanguage() {
                return this.contentLanguage;
            }

            @Override
            public final String getCompleteReferralUrl() {
                return this.completeReferralUrl;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FavouritesScreenView)) {
                    return false;
                }
                FavouritesScreenView favouritesScreenView = (FavouritesScreenView) other;
                // Compares all five fields, the always-null URL included. The name "screen_view"
                // comes from getName and is no field, so it never takes part.
                return Intrinsics.areEqual(this.numberOfContactedItems, favouritesScreenView.numberOfContactedItems) && Intrinsics.areEqual(this.completeReferralUrl, favouritesScreenView.completeReferralUrl) && Intrinsics.areEqual(this.contentLanguage, favouritesScreenView.contentLanguage) && Intrinsics.areEqual(this.numberOfTotalItems, favouritesScreenView.numberOfTotalItems) && Intrinsics.areEqual(this.numberOfRemovedListings, favouritesScreenView.numberOfRemovedListings);
            }

            @Override
            public final Integer getNumberOfTotalItems() {
                return this.numberOfTotalItems;
            }

            @Override
            public final String getName() {
                return "screen_view";
            }

            @Override
            public final Integer getNumberOfRemovedListings() {
                return this.numberOfRemovedListings;
            }

            @Override
            public final int hashCode() {
                Integer num = this.numberOfContactedItems;
                int i2 = 0;
                // Example: numberOfContactedItems 2 and everything else null gives 2 * 31^4 =
                // 1847042.
                int hashCode = (num == null ? 0 : num.hashCode()) * 31;
                String str = this.completeReferralUrl;
                int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
                String str2 = this.contentLanguage;
                int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
                Integer num2 = this.numberOfTotalItems;
                int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
                Integer num3 = this.numberOfRemovedListings;
                if (num3 != null) {
                    i2 = num3.hashCode();
                }
                return hashCode4 + i2;
            }

            @Override
            public final Integer getNumberOfContactedItems() {
                return this.numberOfContactedItems;
            }

            @Override
            public final String toString() {
                // Prints all five fields, the null URL included, under the shared "ScreenView("
                // prefix.
                return "ScreenView(numberOfContactedItems=" + this.numberOfContactedItems + ", completeReferralUrl=" + this.completeReferralUrl + ", contentLanguage="
                        + this.contentLanguage + ", numberOfTotalItems=" + this.numberOfTotalItems + ", numberOfRemovedListings=" + this.numberOfRemovedListings + ")";
            }
        }
    }
}
