/*
 * Turns one SmgListing into the flat, ordered list of DetailItem rows shown on a listing's detail
 * page. buildSections reads the listing's localization, prices, characteristics, lister and
 * branding, plus the given recommendations and partner integrations. It builds up to sixteen
 * candidate sections in a fixed slot order. Each non-empty section is wrapped by wrapSection or
 * wrapVisibleSection into a DividerWrapper that records whether it wants a top or bottom divider.
 * The final loop drops empty slots and flattens the rest, adding uniquely keyed Divider items. The
 * builder keeps no state between calls apart from its four injected collaborators.
 */
package app.listing.contacts;

import app.config2.DateProvider;
import app.config2.FeatureItems;
import app.config2.ListUtilsKt;
import app.config2.OfferPriceResolver;
import app.config2.PriceFormatter;
import app.gallery.GalleryItem;
import app.gallery.GalleryItemMapper;
import app.listing.card.StatusLabel;
import app.remoteconfig.FeatureFlags;
import app.viewmodel2.ResourceProvider;

import kotlin.collections.builders.MapBuilder;

import ch.quaravik.mobile.R;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import collections.CollectionsKt2;
import collections.CollectionsKt3;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import java.util.Map;

import hashing.IntHashes;

import kotlin.NoWhenBranchMatchedException;

import formatting.ListingFormatter;

import group.swissmarketplace.core.model.geo.LatLon;
import group.swissmarketplace.core.model.listing.Type;
import group.swissmarketplace.core.model.listing.detail.Address;
import group.swissmarketplace.core.model.listing.detail.Attachment;
import group.swissmarketplace.core.model.listing.detail.AttachmentType;
import group.swissmarketplace.core.model.listing.detail.AvailabilityInfo;
import group.swissmarketplace.core.model.listing.detail.Buy;
import group.swissmarketplace.core.model.listing.detail.Characteristics;
import group.swissmarketplace.core.model.listing.detail.ContactForm;
import group.swissmarketplace.core.model.listing.detail.ContactPerson;
import group.swissmarketplace.core.model.listing.detail.Contacts;
import group.swissmarketplace.core.model.listing.detail.ExternalIds;
import group.swissmarketplace.core.model.listing.detail.L10N;
import group.swissmarketplace.core.model.listing.detail.Lister;
import group.swissmarketplace.core.model.listing.detail.ListerBranding;
import group.swissmarketplace.core.model.listing.detail.Listing;
import group.swissmarketplace.core.model.listing.detail.Localization;
import group.swissmarketplace.core.model.listing.detail.ListingLocale;
import group.swissmarketplace.core.model.listing.detail.Rent;
import group.swissmarketplace.core.model.listing.detail.Text;
import group.swissmarketplace.core.model.listing.detail.URL2;
import group.swissmarketplace.core.model.listing.detail.URLType;
import group.swissmarketplace.core.model.listing.detail.ValueAddedServices;

import listing.OfferType;
import listing.SmgListing;

import listing.detail.items.DetailItem;
import listing.detail.items.PromoItem;


import numbers.NumberFormats;

import brarovel.IntegrationProvider;
import brarovel.LocalizedBraroVel;
import brarovel.BraroVelDefinition;

import people.ContactNames;

import listing2.PriceUnit;

import kotlin.jvm.internal.Intrinsics;

import sdk.util.SdkUtils;



import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Builds detail page section items.
 */
public final class ListingDetailSectionBuilder {

    /**
     * String lookup used for fixed labels (availability, floor, costs titles, category names,
     * agency path segment), and handed to every PriceFormatter this class creates.
     */
    public final ResourceProvider        resources;
    /**
     * Builds the contact rows of the advertiser section from the lister; not null-checked in the
     * constructor, unlike the other three collaborators.
     */
    public final ContactItemsFactory     contactSectionFactory;
    /**
     * Source of the current time and of today's and yesterday's dates, and parser for the
     * creation-date strings in listing metadata; it drives the remaining-days count, the
     * "available immediately" cut-off and the recommendation status labels.
     */
    public final DateProvider            timeUtils;
    /**
     * Consulted with flag 6 to decide whether the tenant-plus markers of the overview are shown.
     */
    public final FeatureFlags            featureFlags;

    /**
     * The Intrinsics checks fail fast with the parameter name if a required collaborator is null.
     */
    public ListingDetailSectionBuilder(ResourceProvider resourceProvider, ContactItemsFactory contactSectionFactory,
                                       DateProvider timeUtils, FeatureFlags featureFlags) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(timeUtils, "timeUtils");
        Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        this.resources            = resourceProvider;
        this.contactSectionFactory = contactSectionFactory;
        this.timeUtils             = timeUtils;
        this.featureFlags          = featureFlags;
    }

    /**
     * Asks the provider for the integrations placed at the given position and maps each one, in
     * order, to a promo card or promo button carrying its title, text, visual and call-to-action
     * URL. An empty result still yields a PartnerIntegrations item; callers rely on wrapSection's
     * isEmpty check or the visibility filter to drop it.
     */
    public static DetailItem.ContentItem.PartnerIntegrations buildPartnerSection(
            SmgListing listing,
            BraroVelDefinition.Position2 position,
            IntegrationProvider provider) {
        Iterable<LocalizedBraroVel> integrations = (Iterable) provider.provide(listing, position);
        // Presizes to the collection's size when the provider returns a Collection, and to 10
        // otherwise.
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(integrations, 10));
        for (LocalizedBraroVel localizedIntegration : integrations) {
            PromoItem promoItem;
            // Type ordinal 0 maps to a card and ordinal 1 to a button; any other ordinal throws
            // NoWhenBranchMatchedException, so a new integration type makes the whole detail build
            // fail until it gets a branch here.
            switch (IntHashes.ordinal(localizedIntegration.type)) {
                case 0:
                    promoItem = new PromoItem.PromoCard(localizedIntegration.title, localizedIntegration.text, localizedIntegration.visual, localizedIntegration.ctaUrl);
                    break;
                case 1:
                    promoItem = new PromoItem.PromoButton(localizedIntegration.title, localizedIntegration.text, localizedIntegration.visual, localizedIntegration.ctaUrl);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            destination.add(promoItem);
        }
        return new DetailItem.ContentItem.PartnerIntegrations(destination);
    }

    /**
     * Returns null for a null or empty section, so callers can pass an optional item straight in
     * and the slot is later skipped. Otherwise it wraps the single item with the requested divider
     * flags.
     */
    public static DividerWrapper wrapSection(DetailItem section, boolean topDivider, boolean bottomDivider) {
        if (section != null && !section.isEmpty()) {
            List list = CollectionsKt.listOf(section);
            return new DividerWrapper(list, topDivider, bottomDivider);
        }
        return null;
    }

    /**
     * Used for sections that mix a content item with a partner block: nulls and items whose
     * isVisible is false are dropped. The survivors share one wrapper with a bottom divider and no
     * top divider, and a null is returned when nothing is left.
     */
    public static DividerWrapper wrapVisibleSection(ListingDetailSectionBuilder listingDetailSectionBuilder, ArrayList list) {
        // Dereferences the builder so a null receiver fails here with a NullPointerException.
        listingDetailSectionBuilder.getClass();
        if (list != null) {
            ArrayList items = CollectionsKt3.filterNotNull(list);
            ArrayList visibleItems = new ArrayList<>();
            for (Object item : items) {
                if (((DetailItem) item).isVisible()) {
                    visibleItems.add(item);
                }
            }
            if (!visibleItems.isEmpty()) {
                return new DividerWrapper(visibleItems, false, true);
            }
        }
        return null;
    }

    /**
     * Fills the sixteen slots in display order: gallery, video, overview, overview partners,
     * location with map partners, description, main facts, features, documents, price with price
     * partners, viewing, advertiser, recommendations, fraud report, advertisement and a trailing
     * VisibleItem. It then flattens them. favouriteIds and contactedIds are matched against
     * recommendation ids only; selectedPosition only feeds the gallery.
     */
    public final ArrayList buildSections(SmgListing listing, int selectedPosition, List recommendations,
            IntegrationProvider integrationProvider, Set favouriteIds, Set contactedIds) {
        Intrinsics.checkNotNullParameter(listing, "listing");
        Intrinsics.checkNotNullParameter(recommendations, "recommendations");
        Intrinsics.checkNotNullParameter(integrationProvider, "partnerIntegrationsProvider");
        Intrinsics.checkNotNullParameter(favouriteIds, "favouriteListingIds");
        Intrinsics.checkNotNullParameter(contactedIds, "contactedListingIds");
        // Slot indexes fix the on-screen order; a slot left null (section absent or empty) is
        // skipped in the flattening loop, so its divider keys shift to the next present section.
        DividerWrapper[] sections = new DividerWrapper[16];
        Listing listingData = listing.listing;
        Localization localizationComposite = listingData.localization;
        L10N galleryLocale;
        List<Attachment> galleryAttachments;
        List<GalleryItem> galleryItems;
        // Images come from the attachments of the current localization; with no localization,
        // locale or attachment list the gallery gets an empty list and wrapSection then decides,
        // through isEmpty, whether it appears.
        if (localizationComposite != null && (galleryLocale = localizationComposite.current()) != null
                && (galleryAttachments = galleryLocale.attachments) != null) {
            galleryItems = GalleryItemMapper.toImageItems(galleryAttachments);
        } else {
            galleryItems = null;
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        List galleryList = galleryItems == null ? emptyList : galleryItems;
        // selectedPosition is passed for both position arguments of the gallery.
        sections[0] = wrapSection(new DetailItem.ContentItem.Gallery(selectedPosition, selectedPosition, galleryList), false, false);

        String youtubeUrl;
        if (localizationComposite != null) {
            // Linear search for the first URL of type Youtube; the value of the first match
            // becomes the video, and no match leaves the video slot empty.
            Iterator iterator = ((Iterable) localizationComposite.current().urls).iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((URL2) candidate).type != URLType.Youtube);
            URL2 youtube = (URL2) candidate;
            if (youtube != null) {
                youtubeUrl = youtube.value;
            } else {
                youtubeUrl = null;
            }
        } else {
            youtubeUrl = null;
        }
        sections[1] = wrapSection(youtubeUrl != null ? new DetailItem.ContentItem.Video(youtubeUrl) : null, false, false);

        ListingLocale prices = listingData.prices;
        OfferType offerType = listingData.offerType;
        // This formatter serves the overview's label and price; the price section builds its own
        // formatter from the same prices and offer type.
        PriceFormatter priceFormatter = new PriceFormatter(prices, offerType, resources);
        ValueAddedServices services = listingData.valueAddedServices;
        boolean hasTenantPlus;
        // Only an explicit Boolean.TRUE counts; a null flag or null services object means no
        // tenant plus.
        if (services != null) {
            hasTenantPlus = Intrinsics.areEqual(services.isTenantPlusListing, Boolean.TRUE);
        } else {
            hasTenantPlus = false;
        }
        Lister sellerData = listingData.lister;
        boolean tenantPlusNotBooked;
        if (hasTenantPlus) {
            if (sellerData != null) {
                tenantPlusNotBooked = false; // the listing model has no booked flag for the lister: it counts as "no"
            } else {
                tenantPlusNotBooked = false;
            }
        } else {
            tenantPlusNotBooked = false;
        }
        AvailabilityInfo availabilityInfo = listingData.meta;
        // The creation date from the metadata, parsed by the date provider; it is the start of the
        // remaining-days window below and may be null.
        LocalDate dateOfAvailablity = timeUtils.parseDate(availabilityInfo != null ? availabilityInfo.creationDate : null);
        L10N titleLocale;
        Text titleText;
        String title;
        if (localizationComposite != null && (titleLocale = localizationComposite.current()) != null
                && (titleText = titleLocale.text) != null) {
            title = titleText.title;
        } else {
            title = null;
        }
        String priceLabel = priceFormatter.priceLabel();
        // Called with the helper's default arguments; the same call form is used for every price
        // text in this class.
        String priceValue = PriceFormatter.formatPrice$default(priceFormatter, false, null, 2);
        Characteristics characteristics = listingData.characteristics;
        Double rooms;
        String roomDetails;
        if (characteristics != null && (rooms = characteristics.numberOfRooms) != null) {
            roomDetails = NumberFormats.format(rooms);
        } else {
            roomDetails = null;
        }
        // The preferred price from SdkUtils is formatted and passed as the overview's fifth
        // argument.
        Double preferredPrice = SdkUtils.getPreferredPrice(listingData);
        String surfaceArea = preferredPrice != null ? NumberFormats.format(preferredPrice) : null;
        // Both overview markers additionally require flag 6, so switching that flag off hides them
        // whatever the listing data says.
        boolean shouldShowTenantPlus = hasTenantPlus && featureFlags.isFeatureEnabled(6);
        boolean shouldShowTplusInfo = tenantPlusNotBooked && featureFlags.isFeatureEnabled(6);
        String source;
        if (sellerData != null) {
            source = sellerData.id;
        } else {
            source = null;
        }
        // Today's date in the device's default zone, taken from the provider's clock so the window
        // below follows that clock.
        LocalDate today = Instant.ofEpochMilli(timeUtils.getCurrentTimeMillis()).atZone(ZoneId.systemDefault()).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(today, "ofEpochMilli(this).atZon\u2026mDefault()).toLocalDate()");
        Integer dataRemainingNumberInitialFromAds;
        // Needs a non-empty lister id and a parsed creation date; otherwise no remaining-days
        // count is shown.
        if (source != null && source.length() != 0 && dateOfAvailablity != null) {
            String normalizedSource = source.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(normalizedSource, "toLowerCase(...)");
            // Listings from these sources stay visible for a week, all others for three days
            LocalDate endDate = dateOfAvailablity.plusDays(
                    (Intrinsics.areEqual(normalizedSource, "anibisfill") || Intrinsics.areEqual(normalizedSource, "tuttifill")) ? 7 : 3);
            // Counts whole days from today to the end date; for example, a listing created on day
            // 10 from a weekly source ends on day 17, so on day 14 it shows 3. A three-day listing
            // created on day 10 ends on day 13, and on day 13 or later the difference is zero or
            // negative and the count becomes null.
            long daysDifference = ChronoUnit.DAYS.between(today, endDate);
            if (daysDifference > 0L) {
                dataRemainingNumberInitialFromAds = (int) daysDifference;
            } else {
                dataRemainingNumberInitialFromAds = null;
            }
        } else {
            dataRemainingNumberInitialFromAds = null;
        }
        sections[2] = wrapSection(new DetailItem.ContentItem.Overview(title, priceLabel, priceValue, roomDetails, surfaceArea, shouldShowTenantPlus, shouldShowTplusInfo, dataRemainingNumberInitialFromAds), false, false);
        // Partner integrations for the overview position get both dividers when present.
        sections[3] = wrapSection(buildPartnerSection(listing, BraroVelDefinition.Position2.OVERVIEW, integrationProvider), true, true);

        // The location item is always created, even with no address or coordinates, and the
        // map-position partners follow it; wrapVisibleSection then keeps only the visible ones.
        DetailItem[] detailItemArr = new DetailItem[2];
        LatLon latLon = listingData.getLocation();
        Address locationAddress = listingData.address;
        String street = ListingFormatter.formatStreet(locationAddress);
        String city = ListingFormatter.formatCity(locationAddress);
        detailItemArr[0] = new DetailItem.ContentItem.Location(street, city, latLon);
        detailItemArr[1] = buildPartnerSection(listing, BraroVelDefinition.Position2.MAP, integrationProvider);
        // filterNotNull removes nothing here, since both array slots are set; an empty result
        // would still be turned into null before wrapping.
        ArrayList locationItems = CollectionsKt3.filterNotNull((Iterable) ArraysKt.asList(detailItemArr));
        sections[4] = wrapVisibleSection(this, locationItems.isEmpty() ? null : locationItems);

        L10N descriptionLocale;
        Text descriptionText;
        String rawDescription;
        String description;
        // The description is sanitized only when every link of the localization chain is present;
        // otherwise a Description with a null text is built and wrapSection's isEmpty check
        // decides whether it stays.
        if (localizationComposite != null && (descriptionLocale = localizationComposite.current()) != null
                && (descriptionText = descriptionLocale.text) != null && (rawDescription = descriptionText.description) != null) {
            description = SdkUtils.sanitize(rawDescription);
        } else {
            description = null;
        }
        sections[5] = wrapSection(new DetailItem.ContentItem.Description(description, false), false, true);

        DetailItem.ContentItem.Main mainFeature;
        // The main-facts section exists only when characteristics exist, and is dropped again if
        // none of its fields make it visible.
        if (characteristics != null) {
            String availableFrom = listingData.availableFrom;
            String availability;
            // Availability text: no date means "on request"; an unparseable date (LocalDate.parse
            // expects ISO form) also falls back to "on request"; a date before today means
            // "immediately"; today or later is shown in yyyy-MM-dd form.
            if (availableFrom == null) {
                availability = resources.getString(R.string.detail_availableOnRequest);
            } else {
                try {
                    LocalDate availableDate = LocalDate.parse(availableFrom);
                    if (availableDate.isBefore(timeUtils.getToday())) {
                        availability = resources.getString(R.string.detail_availableImmediately);
                    } else {
                        availability = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()).format(availableDate);
                        Intrinsics.checkNotNullExpressionValue(availability, "dateFormat.format(date)");
                    }
                } catch (Exception e) {
                    availability = resources.getString(R.string.detail_availableOnRequest);
                }
            }
            // The last listed category supplies the type label, resolved through its label
            // resource.
            Type type = CollectionsKt3.lastOrNull(listingData.categories);
            String typeLabel = type != null ? resources.getString(type.labelRes) : null;
            Long livingSpace = characteristics.livingSpace;
            String livingSpaceText = livingSpace != null ? NumberFormats.format(livingSpace) : null;
            Long floorSpace = characteristics.floorSpace;
            String floorSpaceText = floorSpace != null ? NumberFormats.format(floorSpace) : null;
            Long volume = characteristics.volume;
            String volumeText = volume != null ? NumberFormats.format(volume) : null;
            Long lotSize = characteristics.lotSize;
            String lotSizeText = lotSize != null ? NumberFormats.format(lotSize) : null;
            Long usableSpace = characteristics.usableSpace;
            String usableSpaceText = usableSpace != null ? NumberFormats.format(usableSpace) : null;
            Long yearBuilt = characteristics.yearBuilt;
            Number floor = characteristics.floor;
            String floorText;
            // Floor 0 becomes the ground-floor string; any other value, negatives included, is
            // printed as its long value, so 2.7 would show as 2.
            if (floor != null) {
                long floorValue = floor.longValue();
                floorText = floorValue != 0L ? String.valueOf(floorValue)
                        : resources.getString(R.string.Listing_Characteristics_Floor_groundFloor);
            } else {
                floorText = null;
            }
            Double ceilingHeight = characteristics.ceilingHeight;
            String ceilingHeightText = ceilingHeight != null ? NumberFormats.format(ceilingHeight) : null;
            Double hallHeight = characteristics.hallHeight;
            String hallHeightText = hallHeight != null ? NumberFormats.format(hallHeight) : null;
            Double maximalFloorLoad = characteristics.maximalFloorLoad;
            String maximalFloorLoadText = maximalFloorLoad != null ? NumberFormats.format(maximalFloorLoad) : null;
            Double numberOfBathrooms = characteristics.numberOfBathrooms;
            String numberOfBathroomsText = numberOfBathrooms != null ? NumberFormats.format(numberOfBathrooms) : null;
            Double distanceShop = characteristics.distanceShop;
            String distanceShopText = distanceShop != null ? NumberFormats.format(distanceShop) : null;
            Double distancePublicTransport = characteristics.distancePublicTransport;
            String distancePublicTransportText = distancePublicTransport != null ? NumberFormats.format(distancePublicTransport) : null;
            Double distanceKindergarten = characteristics.distanceKindergarten;
            String distanceKindergartenText = distanceKindergarten != null ? NumberFormats.format(distanceKindergarten) : null;
            Double distancePrimarySchool = characteristics.distancePrimarySchool;
            String distancePrimarySchoolText = distancePrimarySchool != null ? NumberFormats.format(distancePrimarySchool) : null;
            Long yearLastRenovated = characteristics.yearLastRenovated;
            Double distanceSecondarySchool = characteristics.distanceSecondarySchool;
            String distanceSecondarySchoolText = distanceSecondarySchool != null ? NumberFormats.format(distanceSecondarySchool) : null;
            Double distanceHighway = characteristics.distanceHighway;
            String distanceHighwayText = distanceHighway != null ? NumberFormats.format(distanceHighway) : null;
            Double distanceMotorway = characteristics.distanceMotorway;
            String distanceMotorwayText = distanceMotorway != null ? NumberFormats.format(distanceMotorway) : null;
            String energyRating = characteristics.energyRating;
            Long numberOfFloors = characteristics.numberOfFloors;
            String linkUrl;
            // Mirrors the YouTube search above but with full null checks, taking the first URL of
            // type Link.
            if (localizationComposite != null) {
                L10N linkLocale = localizationComposite.current();
                if (linkLocale != null) {
                    List<URL2> urls = linkLocale.urls;
                    if (urls != null) {
                        Iterator iterator = ((Iterable) urls).iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (((URL2) candidate).type != URLType.Link);
                        URL2 link = (URL2) candidate;
                        if (link != null) {
                            linkUrl = link.value;
                        } else {
                            linkUrl = null;
                        }
                    } else {
                        linkUrl = null;
                    }
                } else {
                    linkUrl = null;
                }
            } else {
                linkUrl = null;
            }
            // Positional constructor: slots without a source in the characteristics are passed as
            // null, and several parsed values (ceilings, distances, usable space, energy rating)
            // are computed above but not handed to this item.
            mainFeature = new DetailItem.ContentItem.Main(availability, typeLabel, null, null, null, numberOfBathroomsText, null,
                    floorText, numberOfFloors, livingSpaceText, floorSpaceText, null, lotSizeText, null, volumeText, ceilingHeightText,
                    hallHeightText, maximalFloorLoadText, null, null, null, yearLastRenovated, yearBuilt, linkUrl);
            // Dropping an invisible Main here matters because wrapSection only checks isEmpty, not
            // isVisible.
            if (!mainFeature.isVisible()) {
                mainFeature = null;
            }
        } else {
            mainFeature = null;
        }
        sections[6] = wrapSection(mainFeature, false, true);

        // orNullIfEmpty turns an empty feature list into null, which leaves the features slot
        // empty instead of showing an empty section.
        List features = ListUtilsKt.orNullIfEmpty(FeatureItems.buildFeatures(characteristics));
        sections[7] = wrapSection(features != null ? new DetailItem.ContentItem.Features(features) : null, false, true);

        DetailItem.ContentItem.Documents documents;
        // Documents are the current localization's attachments of type Document, Plan or
        // SalesBrochure, kept in their original order; attachments without a URL are skipped.
        if (localizationComposite != null) {
            L10N documentLocale = localizationComposite.current();
            if (documentLocale != null) {
                List<Attachment> attachments = documentLocale.attachments;
                if (attachments != null) {
                    ArrayList documentAttachments = new ArrayList<>();
                    for (Attachment attachment : attachments) {
                        AttachmentType attachmentType = attachment.type;
                        if (attachmentType == AttachmentType.Document
                                || attachmentType == AttachmentType.Plan
                                || attachmentType == AttachmentType.SalesBrochure) {
                            documentAttachments.add(attachment);
                        }
                    }
                    ArrayList documentItems = new ArrayList<>();
                    for (Attachment attachment : (ArrayList<Attachment>) documentAttachments) {
                        String url = attachment.url;
                        DetailItem.ContentItem.Documents.Item document;
                        if (url != null) {
                            // The display name falls back to the file name at the end of the URL
                            String[] nameCandidates = new String[3];
                            nameCandidates[0] = attachment.title;
                            nameCandidates[1] = attachment.description;
                            // File name fallback: "files/plan.pdf" yields "plan.pdf", and a URL
                            // without a slash is used whole.
                            int slashIndex = url.lastIndexOf("/");
                            String fileName;
                            if (slashIndex == -1) {
                                fileName = url;
                            } else {
                                slashIndex++;
                                fileName = url.substring(slashIndex, url.length());
                                Intrinsics.checkNotNullExpressionValue(fileName, "substring(...)");
                            }
                            nameCandidates[2] = fileName;
                            // listOfNotNull drops missing title and description, so first returns
                            // the title if present, else the description, else the file name; the
                            // file name is never null, so first cannot fail.
                            String name = (String) CollectionsKt3.first(CollectionsKt2.listOfNotNull(nameCandidates));
                            document = new DetailItem.ContentItem.Documents.Item(name, url);
                        } else {
                            document = null;
                        }
                        if (document != null) {
                            documentItems.add(document);
                        }
                    }
                    // If no attachment qualified, the documents slot stays empty.
                    List documentList = ListUtilsKt.orNullIfEmpty(documentItems);
                    if (documentList != null) {
                        documents = new DetailItem.ContentItem.Documents(documentList);
                    } else {
                        documents = null;
                    }
                } else {
                    documents = null;
                }
            } else {
                documents = null;
            }
        } else {
            documents = null;
        }
        sections[8] = wrapSection(documents, false, true);

        DetailItem[] detailItemArr2 = new DetailItem[2];
        DetailItem.ContentItem.Price priceItem;
        // The price section needs a prices object; it is later removed if the built item is not
        // visible, leaving only the price-position partners.
        if (prices != null) {
            PriceFormatter costsFormatter = new PriceFormatter(prices, offerType, resources);
            PriceUnit period = costsFormatter.pricePeriod();
            OfferType costsOfferType = offerType;
            ResourceProvider costsResources = resources;
            ListingLocale costsPrices = prices;
            String costsTitle;
            // The labeled block picks the title: a buy offer with a non-empty buy object, or a
            // rent offer with a non-empty rent object, gets the generic costs title. Otherwise the
            // formatter's period picks the day, week, month or year title, with the generic title
            // for any other period.
            titleResolved: {
                if (costsOfferType == OfferType.BUY) {
                    Buy buy;
                    if (costsPrices != null && (buy = costsPrices.buy) != null && !PriceFormatter.isEmptyBuy(buy)) {
                        costsTitle = costsResources.getString(R.string.detail_costs_title);
                        break titleResolved;
                    }
                }
                if (costsOfferType == OfferType.RENT) {
                    Rent rent;
                    if (costsPrices != null && (rent = costsPrices.rent) != null && !PriceFormatter.isEmptyRent(rent)) {
                        costsTitle = costsResources.getString(R.string.detail_costs_title);
                        break titleResolved;
                    }
                }
                costsTitle = period == PriceUnit.day ? costsResources.getString(R.string.detail_costs_day)
                        : period == PriceUnit.week ? costsResources.getString(R.string.detail_costs_week)
                        : period == PriceUnit.month ? costsResources.getString(R.string.detail_costs_month)
                        : period == PriceUnit.year ? costsResources.getString(R.string.detail_costs_year)
                        : costsResources.getString(R.string.detail_costs_title);
            }
            // Maps label resource ids to formatted amounts; MapBuilder keeps insertion order for
            // the rows, and a repeated key replaces its value in place.
            MapBuilder costs = new MapBuilder<>();
            int ordinal = costsOfferType.ordinal();
            // Offer type ordinal 0 gets a single buy-price row; ordinal 1 runs the rent rows
            // below; any other ordinal leaves the map empty, which normally makes the Price item
            // invisible and removes it.
            if (ordinal != 0) {
                rentCosts: {
                    if (ordinal == 1) {
                        // Rent rows: net rent and extra costs are listed only when extra costs are
                        // known. The rent total is then written under one shared key by a chain of
                        // puts.
                        OfferPriceResolver priceResolver = new OfferPriceResolver(prices);
                        Number extraCosts = priceResolver.extraCosts(costsOfferType);
                        if (extraCosts != null) {
                            Number netRent = priceResolver.netRent(costsOfferType);
                            if (netRent != null) {
                                Long netAmount = priceResolver.netRent(costsOfferType);
                                String netText;
                                if (netAmount != null) {
                                    netText = costsFormatter.formatAmount(netAmount);
                                } else {
                                    netText = null;
                                }
                                if (netText != null) {
                                    costs.put(R.string.detail_rentNet, netText);
                                }
                            }
                            // Re-checks the ordinal inside the rent branch; ordinal 0 cannot reach
                            // this point, and ordinals other than 0 and 1 throw.
                            int extraOrdinal = costsOfferType.ordinal();
                            Long extraAmount;
                            if (extraOrdinal != 0) {
                                if (extraOrdinal != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                extraAmount = priceResolver.extraCosts(costsOfferType);
                            } else {
                                extraAmount = null;
                            }
                            String extraText;
                            if (extraAmount != null) {
                                extraText = costsFormatter.formatAmount(extraAmount);
                            } else {
                                extraText = null;
                            }
                            if (extraText != null) {
                                costs.put(R.string.detail_rentExtra, extraText);
                            }
                            // Map.put returns the value previously stored under the key, so
                            // previousRent is the earlier rent row, not the new text; on this
                            // first write the key is absent and the result is null.
                            Number grossRent = priceResolver.grossRent(costsOfferType);
                            String previousRent;
                            if (grossRent != null) {
                                previousRent = (String) costs.put(R.string.detail_price_rent,
                                        PriceFormatter.formatPrice$default(costsFormatter, false, null, 2));
                            } else {
                                previousRent = null;
                            }
                            if (previousRent != null) {
                                break rentCosts;
                            }
                        }
                        // Second attempt at the rent row: a non-null return here means a rent row
                        // was already stored, which ends the chain. Otherwise a row based on net
                        // rent is tried, and if that put also reports no earlier value, the
                        // on-request text is written under the same key and replaces whatever was
                        // there.
                        Number grossRent = priceResolver.grossRent(costsOfferType);
                        String previousRent;
                        if (grossRent != null) {
                            previousRent = (String) costs.put(R.string.detail_price_rent,
                                    PriceFormatter.formatPrice$default(costsFormatter, false, null, 2));
                        } else {
                            previousRent = null;
                        }
                        if (previousRent == null) {
                            Number netRent = priceResolver.netRent(costsOfferType);
                            String previousNetRent;
                            if (netRent != null) {
                                previousNetRent = (String) costs.put(R.string.detail_price_rent,
                                        PriceFormatter.formatPrice$default(costsFormatter, false, null, 2));
                            } else {
                                previousNetRent = null;
                            }
                            if (previousNetRent == null) {
                                costs.put(R.string.detail_price_rent,
                                        costsResources.getString(R.string.detail_price_onRequest));
                            }
                        }
                    }
                }
            } else {
                // Buy offers show one row with the formatted price, whether or not a price is set.
                costs.put(R.string.detail_price_buy, PriceFormatter.formatPrice$default(costsFormatter, false, null, 2));
            }
            // MapsKt.build freezes the builder into the read-only map handed to the Price item.
            Map builtCosts = MapsKt.build(costs);
            priceItem = new DetailItem.ContentItem.Price(costsTitle, builtCosts);
            if (!priceItem.isVisible()) {
                priceItem = null;
            }
        } else {
            priceItem = null;
        }
        detailItemArr2[0] = priceItem;
        detailItemArr2[1] = buildPartnerSection(listing, BraroVelDefinition.Position2.PRICE, integrationProvider);
        ArrayList priceItems = CollectionsKt3.filterNotNull((Iterable) ArraysKt.asList(detailItemArr2));
        // Same visible-filter wrapping as the location section: price rows first, then the
        // price-position partners, sharing one bottom divider.
        sections[9] = wrapVisibleSection(this, priceItems.isEmpty() ? null : priceItems);

        DetailItem.ContentItem.Viewing viewing;
        // Viewing needs a lister with a viewing contact; its note is sanitized and the phone and
        // mobile numbers are listed, with the number that is null omitted.
        if (sellerData != null) {
            Contacts contacts = sellerData.contacts;
            if (contacts != null) {
                ContactPerson viewingContact = contacts.viewing;
                if (viewingContact != null) {
                    String remarks = viewingContact.note;
                    String viewingText = remarks != null ? SdkUtils.sanitize(remarks) : null;
                    String contactName = ContactNames.fullName(viewingContact);
                    ArrayList phoneNumbers = CollectionsKt2.listOfNotNull(new String[]{viewingContact.phone, viewingContact.mobile});
                    viewing = new DetailItem.ContentItem.Viewing(viewingText, contactName, phoneNumbers);
                    if (!viewing.isVisible()) {
                        viewing = null;
                    }
                } else {
                    viewing = null;
                }
            } else {
                viewing = null;
            }
        } else {
            viewing = null;
        }
        sections[10] = wrapSection(viewing, false, true);

        // The advertiser section is built from the lister alone; the listing's contact form and
        // the branding from the outer listing are attached to it, and the item is dropped if it is
        // not visible.
        DetailItem.ContentItem.Advertiser advertiser;
        if (sellerData != null) {
            Contacts contacts = sellerData.contacts;
            ContactPerson inquiryContact;
            if (contacts != null) {
                inquiryContact = contacts.inquiry;
            } else {
                inquiryContact = null;
            }
            ContactForm contactForm = listingData.contactForm;
            String advertiserTitle = sellerData.name;
            String advertiserSubtitle = sellerData.website != null ? sellerData.website.value : null;
            Address listerAddress = sellerData.address;
            String listerStreet = listerAddress != null ? ListingFormatter.formatStreet(listerAddress) : null;
            String listerCity = listerAddress != null ? ListingFormatter.formatCity(listerAddress) : null;
            String listerPhone = sellerData.phone;
            // Candidates are the inquiry contact's full name and the lister's legal name; nulls
            // are removed and duplicates merged, so the inquiry name wins when present and the
            // legal name is used otherwise.
            String contactName = (String) CollectionsKt3.firstOrNull(CollectionsKt3.distinct(CollectionsKt2.listOfNotNull(
                    new String[]{inquiryContact != null ? ContactNames.fullName(inquiryContact) : null, sellerData.legalName})));
            ArrayList contactItems = contactSectionFactory.buildContactItems(sellerData, false);
            ListerBranding branding = listing.listerBranding;
            String logoUrl = branding != null ? branding.logoUrl : null;
            String agencyInfo = listing.listerBranding != null ? listing.listerBranding.profilePageUrlKeyword : null;
            String baseUrl;
            String agencyUrl;
            // The agency page link is built only when the branding has a profile keyword; it joins
            // the base URL, the localized agency path segment, the lister id and the keyword with
            // slashes.
            if (agencyInfo != null && (baseUrl = ListingFormatter.nullIfBlank("https://listings.example")) != null) {
                agencyUrl = baseUrl + "/" + resources.getString(R.string.detail_advertiser_agency) + "/" + sellerData.id + "/" + agencyInfo;
            } else {
                agencyUrl = null;
            }
            advertiser = new DetailItem.ContentItem.Advertiser(advertiserTitle, listerStreet, listerCity, logoUrl,
                    contactName, contactItems, sellerData.email, advertiserSubtitle, agencyUrl, contactForm);
            if (!advertiser.isVisible()) {
                advertiser = null;
            }
        } else {
            advertiser = null;
        }
        sections[11] = wrapSection(advertiser, false, true);

        // One entry per recommendation, in input order; each gets its own formatter and the same
        // image, price, rooms and address derivations as the main listing.
        Iterable recommendationListings = (Iterable) recommendations;
        ArrayList recommendationItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recommendationListings, 10));
        for (SmgListing recommendation : (Iterable<SmgListing>) recommendationListings) {
            Listing recommendationData = recommendation.listing;
            PriceFormatter recommendationPriceFormatter = new PriceFormatter(recommendationData.prices, recommendationData.offerType, resources);
            Localization recommendationLocalization = recommendationData.localization;
            L10N recommendationLocale;
            List<Attachment> recommendationAttachments;
            List<GalleryItem> recommendationImages;
            if (recommendationLocalization != null && (recommendationLocale = recommendationLocalization.current()) != null
                    && (recommendationAttachments = recommendationLocale.attachments) != null) {
                recommendationImages = GalleryItemMapper.toImageItems(recommendationAttachments);
            } else {
                recommendationImages = null;
            }
            String recommendationId = recommendation.id;
            String recommendationPrice = PriceFormatter.formatPrice$default(recommendationPriceFormatter, false, null, 2);
            Characteristics recommendationCharacteristics = recommendationData.characteristics;
            Double recommendationRooms;
            String recommendationRoomsText;
            if (recommendationCharacteristics != null && (recommendationRooms = recommendationCharacteristics.numberOfRooms) != null) {
                recommendationRoomsText = NumberFormats.format(recommendationRooms);
            } else {
                recommendationRoomsText = null;
            }
            Double recommendationPreferredPrice = SdkUtils.getPreferredPrice(recommendationData);
            String recommendationAreaText = recommendationPreferredPrice != null ? NumberFormats.format(recommendationPreferredPrice) : null;
            String[] addressParts = new String[2];
            Address recommendationAddress = recommendationData.address;
            addressParts[0] = ListingFormatter.nullIfBlank(ListingFormatter.formatStreet(recommendationAddress));
            addressParts[1] = ListingFormatter.nullIfBlank(ListingFormatter.formatCity(recommendationAddress));
            // Street and city are each blanked to null when empty and the remaining parts are
            // joined with the helper's default arguments, so a missing street leaves just the
            // city.
            String addressText = CollectionsKt3.joinToString(CollectionsKt2.listOfNotNull(addressParts), null, null, null, null, 63);
            List images = recommendationImages == null ? emptyList : recommendationImages;
            // Favourite and contacted flags are plain id lookups in the given sets; a null
            // recommendation id matches only if a set contains null.
            boolean isFavourite = favouriteIds.contains(recommendationId);
            boolean isContacted = contactedIds.contains(recommendationId);
            AvailabilityInfo recommendationInfo = recommendationData.meta;
            LocalDate recommendationDate = timeUtils.parseDate(recommendationInfo != null ? recommendationInfo.creationDate : null);
            // A creation date equal to today gives TODAY, one equal to yesterday gives YESTERDAY,
            // anything else, including a null date, gives no label.
            StatusLabel statusLabel = Intrinsics.areEqual(recommendationDate, timeUtils.getToday()) ? StatusLabel.TODAY
                    : Intrinsics.areEqual(recommendationDate, timeUtils.getYesterday()) ? StatusLabel.YESTERDAY : null;
            recommendationItems.add(new DetailItem.ContentItem.Recommendations.Entry(recommendationId, recommendationPrice,
                    recommendationRoomsText, recommendationAreaText, addressText, images, isFavourite, isContacted,
                    recommendationData, statusLabel));
        }
        sections[12] = wrapSection(new DetailItem.ContentItem.Recommendations(recommendationItems), false, true);

        // The fraud item learns whether the listing has a rent price object; it is kept only when
        // visible.
        boolean hasRent = (prices != null ? prices.rent : null) != null;
        String listingId = listing.id;
        DetailItem.ContentItem.ReportFraud reportFraud = new DetailItem.ContentItem.ReportFraud(listingId, hasRent);
        sections[13] = wrapSection(!reportFraud.isVisible() ? null : reportFraud, false, true);
        ExternalIds externalIds = listingData.externalIds;
        String platformId = externalIds != null ? externalIds.platformListingId : null;
        // The advertisement slot carries the listing id and the platform's external id, which may
        // be null.
        sections[14] = wrapSection(new DetailItem.ContentItem.Advertisement(listingId, platformId), false, false);
        // The trailing VisibleItem is always wrapped, so wrapSection decides its presence only
        // through isEmpty.
        sections[15] = wrapSection(DetailItem.VisibleItem.INSTANCE, false, false);

        // Null slots are removed before indexing, so divider keys use consecutive numbers over
        // present sections only; for example, if only slots 0, 2 and 5 are filled they get indexes
        // 0, 1 and 2.
        ArrayList wrappers = CollectionsKt2.listOfNotNull(sections);
        ArrayList items = new ArrayList<>();
        int index = 0;
        for (Object element : wrappers) {
            int nextIndex = index + 1;
            // Guards against the index overflowing int after more than Integer.MAX_VALUE elements,
            // matching Kotlin's indexed iteration.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            DividerWrapper wrapper = (DividerWrapper) element;
            DetailItem.Divider topDivider;
            // Divider keys embed the section index and side, so each divider in the result is
            // distinct, such as "Divider-3-Top" and "Divider-3-Bottom".
            if (wrapper.topDivider) {
                topDivider = new DetailItem.Divider("Divider-" + index + "-Top");
            } else {
                topDivider = null;
            }
            DetailItem.Divider bottomDivider;
            if (wrapper.bottomDivider) {
                bottomDivider = new DetailItem.Divider("Divider-" + index + "-Bottom");
            } else {
                bottomDivider = null;
            }
            // Each wrapper contributes its section items together with at most one top and one
            // bottom divider; a flag set to false adds nothing.
            Collection topItems = (Collection) CollectionsKt.listOfNotNull(topDivider);
            ArrayList withSections = CollectionsKt3.plus((Iterable) wrapper.sections, topItems);
            items.addAll(CollectionsKt3.plus((Iterable) CollectionsKt.listOfNotNull(bottomDivider), withSections));
            index = nextIndex;
        }
        return items;
    }

    /**
     * Value holder pairing the items of one page section with whether a divider should be added
     * above and below them; equality and hashing cover all three fields.
     */
    public static final class DividerWrapper {
        public final boolean               topDivider;
        public final boolean               bottomDivider;
        public final List<DetailItem>      sections;

        public DividerWrapper(List sections, boolean topDivider, boolean bottomDivider) {
            this.topDivider    = topDivider;
            this.bottomDivider = bottomDivider;
            this.sections      = sections;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DividerWrapper)) return false;
            DividerWrapper that = (DividerWrapper) other;
            return this.topDivider == that.topDivider
                    && this.bottomDivider == that.bottomDivider
                    && Intrinsics.areEqual(this.sections, that.sections);
        }

        @Override
        public final int hashCode() {
            // Hash is the list hash plus (top * 31 + bottom) * 31 with flags counted as 0 or 1;
            // for example, top only adds 961 and bottom only adds 31, so the two flag combinations
            // hash differently for the same list.
            return sections.hashCode() + ((topDivider ? 1 : 0) * 31 + (bottomDivider ? 1 : 0)) * 31;
        }

        @Override
        public final String toString() {
            return "DividerWrapper(topDivider=" + topDivider + ", bottomDivider=" + bottomDivider + ", sections=" + sections + ")";
        }
    }
}
