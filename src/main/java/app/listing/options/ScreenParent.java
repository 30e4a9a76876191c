/*
 * Family of read-only getter views of the screen or context an event came from, one nested
 * interface per kind. Every one of them extends ScreenParent and, through it, NamedEvent, so each
 * also supplies getName. Events hand one of these back from ParentProvider.getParent. Numbers and
 * flags are boxed types, so an implementation may return null for any of them.
 */
package app.listing.options;

import java.util.List;

public interface ScreenParent extends NamedEvent {
    /**
     * Identifies a favourites context by id and title.
     */
    public interface FavouritesParent extends ScreenParent {
        String getId();

        String getTitle();
    }

    /**
     * Broad snapshot of one listing's displayed attributes. Every numeric and flag getter returns
     * a boxed type, so callers must check for null before unboxing. Two such values compared with
     * == are compared by reference, not by value.
     */
    public interface ListingDetails extends ScreenParent {
        Float getDistance();

        String getDescriptionText();

        Boolean isVerified();

        Long getTimestamp();

        Float getPriceMin();

        Float getPriceMax();

        String getTitle();

        TransactionType getFooter();

        Float getRating();

        Boolean isSold();

        Boolean isNew();

        Boolean isPremium();

        Integer getBedrooms();

        ViewMode getLabelInfo();

        Float getDiscount();

        TransactionType getNavTarget();

        Boolean isPromoted();

        Float getWeight();

        Integer getRooms();

        Float getRadius();

        Float getHeight();

        Float getScore();

        Boolean isAvailable();

        Integer getIndex();

        Boolean isActive();

        Integer getSize();

        Float getSortingScore();

        Integer getQuantity();

        Boolean isHidden();

        Integer getOffset();

        Integer getPages();

        Long getCreatedAt();

        Integer getCount();

        MoveInTiming getRegion();

        List<TranslateOption> getImages();

        List<String> getAmenities();

        Boolean isSaved();

        String getCurrency();
    }

    /**
     * Position, total and page are Integer and may be null, so check them before doing arithmetic
     * such as page offsets.
     */
    public interface ListingScreenParent extends ScreenParent {
        Integer getPosition();

        Integer getTotal();

        Integer getPage();

        String getId();

        String getTitle();
    }

    /**
     * getNavTarget and getId have the same signatures as in ScreenViewParent, so a class that
     * implements both supplies one method for each.
     */
    public interface NavigationParent extends ScreenParent {
        TransactionType getNavTarget();

        String getId();
    }

    public interface ScreenViewParent extends ScreenParent {
        TransactionType getNavTarget();

        String getId();

        String getTitle();
    }

    /**
     * getListingVas, getTitle, getId and getNavTarget repeat signatures from other parents.
     * getResultCount and isFeatured are boxed and may be null.
     */
    public interface SearchParent extends ScreenParent {
        List<String> getTags();

        String getSlugValue();

        String getSubtitle();

        String getDescription();

        String getId();

        ListingTier getListingVas();

        String getSortOrder();

        List<TranslateOption> getCategories();

        String getTitle();

        ListingStatus getHeader();

        String getSearchId();

        Integer getResultCount();

        TransactionType getNavTarget();

        String getImageUrl();

        Boolean isFeatured();
    }

    public interface SearchSubmitParent extends ScreenParent {
        String getContentLanguage();
        String getCompleteReferralUrl();
        TransactionType getListingOfferType();
    }

    /**
     * Attributes a PDP screen view reports about the listing it shows. getListerId, getListingVas
     * and getContentLanguage share their signatures with events and other parents, so one class
     * can serve several of these interfaces.
     */
    public interface PdpParent extends ScreenParent {
        String getListingGeoZip();
        String getListingGeoCanton();
        String getListingGeoCountry();
        String getPriceGross();
        String getListerId();
        List<String> getListingCategories();
        Boolean isRemoteViewing();
        String getContentLanguage();
        String getCompleteReferralUrl();
        TransactionType getListingOfferType();
        ListingTier getListingVas();
        List<TranslateOption> getFeaturesDisplayed();
        String getListingAdvertisementId();
        Integer getListingPictureCount();
        ListingStatus getListingStatus();
    }

    public interface SearchBarParent extends ScreenParent {
        String getContentLanguage();
        TransactionType getListingOfferType();
    }

    /**
     * Filter selections come as From/To pairs (rent, rooms, living space, lot size, cubage, year
     * built). Each end is boxed and may be null on its own, and the interface places no ordering
     * rule between the two ends.
     */
    public interface SearchResultsParent extends ScreenParent {
        Boolean getSelectedIsOldBuilding();
        Float getSelectedLivingSpaceTo();
        Float getSelectedLotSizeTo();
        Float getSelectedRoomsTo();
        Integer getSizeSearchResultPage();
        Boolean getSelectedHasElevator();
        Integer getNumberOfSearchTermsEntered();
        Integer getTotalSearchResultPages();
        Float getSelectedCubageTo();
        Integer getCurrentSearchResultPage();
        List<String> getListingIdsDisplayed();
        Float getSelectedLotSizeFrom();
        Float getSelectedRoomsFrom();
        Boolean getSelectedIsMinergie();
        Boolean getSelectedIsNewBuilding();
        String getCompleteReferralUrl();
        Long getSelectedYearBuiltTo();
        TransactionType getListingOfferType();
        Boolean getSelectedHasParkingOrGarage();
        List<TranslateOption> getFeaturesDisplayed();
        Boolean getSelectedHasSwimmingPool();
        TransactionType getSearchOfferType();
        Integer getNumberOfVasListingsVisible();
        Float getSelectedMonthlyRentTo();
        Boolean getSelectedIsWheelChairAccess();
        String getSortingType();
        ViewMode getListType();
        Integer getNumberOfTotalSearchResults();
        Float getSelectedCubageFrom();
        Boolean getSelectedArePetsAllowed();
        MoveInTiming getSelectedAvailableDate();
        Float getSelectedMonthlyRentFrom();
        Integer getSelectedRadius();
        Long getSelectedYearBuiltFrom();
        Integer getNumberOfVasListings();
        Float getSelectedLivingSpaceFrom();
        Boolean getSelectedHasBalcony();
        String getSubscriptionIdSearchAlert();
    }

    public interface MsaDashboardParent extends ScreenParent {
        String getContentLanguage();
        String getCompleteReferralUrl();
    }

    /** Parent of the favourites screen's events: the counts it shows. */
    public interface FavouritesScreenParent extends ScreenParent {
        String getContentLanguage();
        String getCompleteReferralUrl();
        Integer getNumberOfTotalItems();
        Integer getNumberOfRemovedListings();
        Integer getNumberOfContactedItems();
    }
}
