/*
 * Selects and localizes the placements to show for one listing at one screen position. provide
 * runs the configured definitions through three filters in turn: position, then targeting
 * constraints, then available language. It then builds a LocalizedBraroVel from each remaining
 * definition, using primary-language content when present and fallback-language content otherwise.
 * Texts go through PlaceholderResolver and are trimmed, and the order of the configured list is
 * preserved throughout.
 */
package brarovel;

import group.swissmarketplace.core.model.listing.Type;
import group.swissmarketplace.core.model.listing.detail.Country;
import group.swissmarketplace.core.model.listing.detail.Listing;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import listing.SmgListing;
import ads.callbacks.StringConcat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class DefinitionResolver implements IntegrationProvider {
    public final Language language;
    /**
     * Scanned in order on every call; nothing is cached between calls.
     */
    public final List<BraroVelDefinition> definitions;

    public DefinitionResolver(Language language, List<BraroVelDefinition> definitions) {
        this.language = language;
        this.definitions = definitions;
    }

    /**
     * Returns an empty list when no definition passes. Example with language ("de", "fr"): a MAP
     * request keeps only MAP definitions. It drops one whose countries list lacks the listing's
     * upper-cased country code, and drops one whose content has only "it". For one with content
     * ["fr", "de"] it uses the "de" entry.
     */
    @Override
    public final List<LocalizedBraroVel> provide(SmgListing listing, BraroVelDefinition.Position2 position) {
        Intrinsics.checkNotNullParameter(listing, "listing");
        ArrayList<BraroVelDefinition> atPosition = new ArrayList<>();
        for (BraroVelDefinition definition : this.definitions) {
            if (definition.position == position) {
                atPosition.add(definition);
            }
        }
        // Keep definitions whose country, offer type and category constraints all accept the listing
        ArrayList<BraroVelDefinition> allowed = new ArrayList<>();
        for (BraroVelDefinition definition : atPosition) {
            BraroVelDefinition.Constraints constraints = definition.constraints;
            boolean matches = true;
            // A null constraints object accepts the listing outright.
            if (constraints != null) {
                Listing reifiedListing = listing.listing;
                Country country = reifiedListing.address.country;
                List<String> countries = constraints.countries;
                if (countries != null) {
                    // The root locale keeps upper-casing independent of the device locale, so
                    // configured codes compare the same everywhere.
                    String countryCode = country.code.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(countryCode, "toUpperCase(...)");
                    if (!countries.contains(countryCode)) {
                        matches = false;
                    }
                }
                // Later checks run only while the listing still matches, so the first failing
                // constraint decides.
                if (matches) {
                    List<String> offerTypes = constraints.offerTypes;
                    if (offerTypes != null) {
                        String matchKey = reifiedListing.offerType.apiValue.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(matchKey, "toUpperCase(...)");
                        if (!offerTypes.contains(matchKey)) {
                            matches = false;
                        }
                    }
                }
                if (matches) {
                    List<String> categories = constraints.categories;
                    if (categories != null) {
                        // Passes when any configured category equals any of the listing's
                        // upper-cased category values; an empty categories list therefore rejects
                        // the listing.
                        boolean anyCategory = false;
                        for (String category : categories) {
                            List<Type> listingTypes = reifiedListing.categories;
                            ArrayList<String> listingCategories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listingTypes, 10));
                            for (Type type : listingTypes) {
                                String upperCase = type.value.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                listingCategories.add(upperCase);
                            }
                            // Exact, case-sensitive match, so configured categories must be upper
                            // case.
                            if (listingCategories.contains(category)) {
                                anyCategory = true;
                                break;
                            }
                        }
                        if (!anyCategory) {
                            matches = false;
                        }
                    }
                }
            }
            if (matches) {
                allowed.add(definition);
            }
        }
        // Keep definitions that have content in the primary or the fallback language
        ArrayList<BraroVelDefinition> localized = new ArrayList<>();
        // A definition whose content lacks both languages is dropped here, which guarantees that
        // the lookup below finds an entry.
        for (BraroVelDefinition definition : allowed) {
            boolean hasLanguage = false;
            for (BraroVelDefinition.Content content : definition.content) {
                if (Intrinsics.areEqual(content.language, this.language.primary)
                        || Intrinsics.areEqual(content.language, this.language.fallback)) {
                    hasLanguage = true;
                    break;
                }
            }
            if (hasLanguage) {
                localized.add(definition);
            }
        }
        // Sized to the number of localized definitions, since each one yields exactly one result.
        ArrayList<LocalizedBraroVel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localized, 10));
        for (BraroVelDefinition definition : localized) {
            // Primary language wins; the first primary entry is taken even if a fallback entry
            // appears earlier in the list.
            BraroVelDefinition.Content chosenContent = null;
            for (BraroVelDefinition.Content content : definition.content) {
                if (Intrinsics.areEqual(content.language, this.language.primary)) {
                    chosenContent = content;
                    break;
                }
            }
            if (chosenContent == null) {
                // Takes the first fallback entry; the language filter above ensures that one
                // exists whenever no primary entry does.
                Iterator<BraroVelDefinition.Content> fallbackIterator = definition.content.iterator();
                do {
                    if (!fallbackIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    chosenContent = fallbackIterator.next();
                } while (!Intrinsics.areEqual(chosenContent.language, this.language.fallback));
            }
            // Placeholders are resolved before trimming, so spaces left at either end by removed
            // unknown tokens are cut, e.g. "{{foo}} Bern " becomes " Bern " and then "Bern".
            result.add(new LocalizedBraroVel(definition.type, definition.visual,
                    StringsKt.trim(PlaceholderResolver.resolvePlaceholders(chosenContent.title, listing)).toString(),
                    StringsKt.trim(PlaceholderResolver.resolvePlaceholders(chosenContent.text, listing)).toString(),
                    StringsKt.trim(PlaceholderResolver.resolvePlaceholders(chosenContent.ctaUrl, listing)).toString()));
        }
        return result;
    }

    /**
     * Language pair used to pick content; both tags are compared exactly with Content.language,
     * with no case folding, and both must be non-null for hashCode.
     */
    public static final class Language {
        public final String primary;
        public final String fallback;

        public Language(String primary, String fallback) {
            this.primary = primary;
            this.fallback = fallback;
        }

        @Override
        public final String toString() {
            return StringConcat.finish(new StringBuilder("Language(primary=").append(this.primary).append(", fallback="), this.fallback, ")");
        }

        @Override
        public final int hashCode() {
            int result = this.primary.hashCode();
            return (result * 31) + this.fallback.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Language)) {
                return false;
            }
            Language language = (Language) other;
            if (!Intrinsics.areEqual(this.primary, language.primary)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fallback, language.fallback)) {
                return false;
            }
            return true;
        }
    }
}
