/*
 * Builds the contact-screen bundle from the listing held in the view model's state, then navigates
 * to the contact screen with it. invoke first launches ContactPrefetchContinuation on the
 * DetailScope taken from the view model. It then reads uiState's data. When a listing is present,
 * it gathers price text, the first image URL, address, lister mobile, title, living space, rooms,
 * an extended-form flag, categories and types into a ContactBundle. Otherwise it passes
 * ContactBundle.EMPTY. The launched coroutine is not awaited before navigating.
 */
package detail.presentation;

import app.ui2.CoroutineBuilders;
import app.ui2.DetailScope;
import collections.CollectionsKt2;
import collections.EmptyList;
import data.DetailData;
import listing.ListingType;
import listing.OfferType;
import app.config2.PriceFormatter;
import foundation.ListingExtensions;
import group.swissmarketplace.core.model.listing.Type;
import group.swissmarketplace.core.model.listing.detail.Address;
import group.swissmarketplace.core.model.listing.detail.Attachment;
import group.swissmarketplace.core.model.listing.detail.Characteristics;
import group.swissmarketplace.core.model.listing.detail.ContactForm;
import group.swissmarketplace.core.model.listing.detail.Lister;
import group.swissmarketplace.core.model.listing.detail.Listing;
import group.swissmarketplace.core.model.listing.detail.Localization;
import group.swissmarketplace.core.model.listing.detail.LocalizationEntry;
import group.swissmarketplace.core.model.listing.detail.Prices;
import group.swissmarketplace.core.model.navigation.ContactBundle;
import jvm.Lambda;
import kotlin.jvm.functions.Function0;
import media.Media;
import media.MediaMapper;
import app.viewmodel2.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import lang.Unit;

public final class ContactBundleLambda extends Lambda implements Function0 {
    public final DetailViewModel viewModel;
    public final DetailNavigator navigator;

    public ContactBundleLambda(DetailNavigator detailNavigator, DetailViewModel detailViewModel) {
        super(0);
        this.viewModel = detailViewModel;
        this.navigator = detailNavigator;
    }

    @Override
    public final Object invoke() {
        // Holds either EMPTY or a bundle built from the listing; exactly one of the two reaches
        // navigateToContact.
        ContactBundle contactBundle;
        Listing listing;
        List list;
        DetailViewModel detailViewModel = this.viewModel;
        detailViewModel.getClass();
        DetailScope viewModelScope = androidx.appcompat.widget.p_2.k(detailViewModel);
        // Started without waiting, so the navigation below runs whether or not this coroutine has
        // finished.
        CoroutineBuilders.launch$default(viewModelScope, null, null, new ContactPrefetchContinuation(detailViewModel, null), 3);
        // The state is read once at click time; later updates to uiState do not change the bundle
        // built here.
        DetailData contentState = detailViewModel.uiState.getValue().data;
        if (contentState != null) {
            listing = contentState.listing;
        } else {
            listing = null;
        }
        if (listing != null) {
            Prices prices = listing.prices;
            OfferType offerType = listing.offerType;
            ResourceProvider resourceProvider = detailViewModel.resourceProvider;
            PriceFormatter priceFormatter = new PriceFormatter(prices, offerType, resourceProvider);
            Localization localization = listing.localization;
            LocalizationEntry entry;
            List<Attachment> attachments;
            // Media come from the primary localization's attachments. A null localization, null
            // primary entry or null attachment list each gives an empty list, and imageUrl then
            // ends up null.
            if (localization != null && (entry = localization.primary()) != null && (attachments = entry.attachments) != null) {
                list = MediaMapper.map(attachments);
            } else {
                list = EmptyList.INSTANCE;
            }
            // Stays false unless the contact form's variant is FlowFact, Maxi or WithAddress.
            boolean extendedForm = false;
            // Formats the prices for this offer type with the first argument false and the rest
            // left at their defaults.
            String price = PriceFormatter.format$default(priceFormatter, false, null, 2);
            // the first image among the listing's media
            ArrayList images = new ArrayList<>();
            for (Object media : (Iterable) list) {
                if (media instanceof Media.Image) {
                    images.add(media);
                }
            }
            // firstOrNull gives null when no Image is present, for example when the listing has
            // only non-image media.
            Media.Image image = (Media.Image) CollectionsKt2.firstOrNull(images);
            String imageUrl;
            if (image != null) {
                imageUrl = image.url;
            } else {
                imageUrl = null;
            }
            Address address = listing.address;
            Object creator = ContactBundle.CREATOR;
            // contentState cannot be null here, because listing is non-null only when contentState
            // was non-null.
            Listing contentListing = contentState.listing;
            String listingId = contentListing.listingId;
            Lister lister = contentListing.lister;
            // A missing lister gives a null mobile instead of failing.
            String mobile = lister != null ? lister.mobile : null;
            String title = androidx.fragment.app.r0_2.H(contentState);
            Characteristics characteristics = listing.characteristics;
            // Null when the listing has no characteristics.
            Double livingSpace = characteristics != null ? characteristics.livingSpace : null;
            Double rooms = ListingExtensions.rooms(listing);
            ContactForm contactForm = listing.contactForm;
            if (contactForm != null) {
                ContactForm.Variant variant = contactForm.variant;
                // Any other variant, or a listing with no contact form at all, leaves extendedForm
                // false.
                if (variant == ContactForm.Variant.FlowFact || variant == ContactForm.Variant.Maxi
                        || variant == ContactForm.Variant.WithAddress) {
                    extendedForm = true;
                }
            }
            List<Type> categories = listing.categories;
            ListingType listingType = contentState.meta.listingType;
            OfferType listingOfferType = listing.offerType;
            // The constructor arguments are positional; the twelfth is always false in this path.
            contactBundle = new ContactBundle(listingId, imageUrl, address, mobile, title, price, livingSpace, rooms, extendedForm, categories, listingType, false, listingOfferType);
        } else {
            // Used when the state holds no data or no listing, so navigation still happens with an
            // empty bundle.
            contactBundle = ContactBundle.EMPTY;
        }
        this.navigator.navigateToContact(contactBundle);
        return Unit.INSTANCE;
    }
}
