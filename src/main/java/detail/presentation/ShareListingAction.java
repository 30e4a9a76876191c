/*
 * Builds and launches a share sheet for the listing in a DetailState. When sharing info exists, it
 * calls onShare, reads the app language from shared preferences, assembles a text body from
 * property type, offer label, location, rooms, living space, price and a listing link whose path
 * depends on language and offer type, and starts a SEND chooser titled with the app's label.
 * Without sharing info the action does nothing.
 */
package detail.presentation;

import android.app.Activity;
import android.content.Intent;

import java.util.Locale;

import app.config2.Language;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import listing.OfferType;
import listing.detail.items.DetailPropertySharingInfo;
import listing.detail.items.DetailState;

public final class ShareListingAction extends Lambda implements Function0 {
    public final DetailState $listing;
    public final Function0<Unit> $onShare;
    public final Activity $activity;

    public ShareListingAction(DetailState state, Function0<Unit> onShare, Activity activity) {
        super(0);
        this.$listing = state;
        this.$onShare = onShare;
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        DetailPropertySharingInfo sharingInfo = this.$listing.sharingInfo;
        // With null sharing info, onShare is not called and no intent is started.
        if (sharingInfo != null) {
            // onShare runs before any text is built, so it has already fired if a later step
            // throws.
            this.$onShare.invoke();
            Activity context = this.$activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Language.LanguageLookup companion = Language.lookup;
            // The language index comes from "app_language" in the "PreferencesAppLanguage"
            // preferences, defaulting to -1 when unset, and getLanguage turns it into a Language.
            int languageIndex = context.getSharedPreferences("PreferencesAppLanguage", 0).getInt("app_language", -1);
            companion.getClass();
            Language language = Language.LanguageLookup.getLanguage(languageIndex);
            Intrinsics.checkNotNullParameter(language, "language");
            String price = "";
            Number livingSpace = sharingInfo.availableSpace;
            String strConcat;
            // Living space becomes the number passed through trimTrailingZeros followed by " m²",
            // or an empty string when absent.
            if (livingSpace == null || (strConcat = numberformat.NumberFormatKt.trimTrailingZeros(livingSpace.doubleValue()).concat(" m\u00b2")) == null) {
                strConcat = "";
            }
            String string = context.getString(ch.quaravik.mobile.R.string.detail_rooms);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     \u2026etail_rooms\n            )");
            String string2 = context.getString(ch.quaravik.mobile.R.string.general_room);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(\n     \u2026eneral_room\n            )");
            Double rooms = sharingInfo.room;
            String strJoin;
            if (rooms != null) {
                rooms.doubleValue();
                // Rooms above 1.0 take the detail_rooms label, while 1.0 or below takes
                // general_room; so 3.5 rooms gives the trimmed number, a space and detail_rooms,
                // and 1.0 gives general_room.
                strJoin = numberformat.NumberFormatKt.trimTrailingZeros(rooms) + " " + (!(rooms.doubleValue() > 1.0) ? string2 : string);
                if (strJoin == null) {
                    strJoin = "";
                }
            } else {
                strJoin = "";
            }
            OfferType offerType = sharingInfo.offerType;
            // Offer ordinal 0 maps to Share_toBuy and ordinal 1 to Share_toRent; any other ordinal
            // throws NoWhenBranchMatchedException, here and again when the link path is chosen.
            int offerOrdinal = offerType.ordinal();
            String offerLabel;
            if (offerOrdinal != 0) {
                if (offerOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                offerLabel = context.getString(ch.quaravik.mobile.R.string.Share_toRent);
            } else {
                offerLabel = context.getString(ch.quaravik.mobile.R.string.Share_toBuy);
            }
            Intrinsics.checkNotNullExpressionValue(offerLabel, "when(offerType) {\n      \u2026ng.Share_toBuy)\n        }");
            String strJoin2 = context.getString(ch.quaravik.mobile.R.string.Share_message) + " " + " ";
            String strJoin3 = kotlin.text.StringsKt.removePrefix("https://listings.example", "https://") + ": " + " ";
            // Lower-casing with Locale.ROOT keeps the result independent of the device's locale
            // casing rules.
            String strToLowerCase = offerLabel.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
            String offerPart = " " + strToLowerCase + " ";
            // The offer type's label resource appears twice: in the body after the offer label and
            // in the subject after Share_in.
            int labelRes = offerType.labelRes;
            String labelPart = context.getString(labelRes) + " ";
            String propertyType = sharingInfo.propertyType;
            String strJoin4 = propertyType + offerPart + labelPart;
            String location = sharingInfo.zipCity;
            String strJoin5 = location + "- " + ". " + "";
            String strJoin6 = strJoin + ", " + "";
            String strJoin7 = strConcat + ", " + "";
            String priceText = sharingInfo.displayPrice;
            // A missing display price leaves the price part as the empty string set above.
            if (priceText != null) {
                price = priceText;
            }
            String propertyId = sharingInfo.propertyId;
            Intrinsics.checkNotNullParameter(propertyId, "propertyId");
            // The link's path type is 2 for offer ordinal 0 and 1 for ordinal 1.
            int pathOrdinal = offerType.ordinal();
            int pathType;
            if (pathOrdinal != 0) {
                pathType = 1;
                if (pathOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                pathType = 2;
            }
            // The listing path segment depends on the app language and the offer type.
            int languageOrdinal = language.ordinal();
            // Language ordinals 0, 1 and 2 select the German, French and Italian label helpers,
            // and every other ordinal falls back to the English helper; the helper receives
            // pathType, and the property id follows after a slash.
            String listingUrl = "https://listings.example/" + (
                    languageOrdinal != 0 ? languageOrdinal != 1 ? languageOrdinal != 2 ? ads.callbacks.RentBuyLabels.getEnglishRentBuyLabel(pathType) : ads.callbacks.RentBuyLabels.getItalianRentBuyLabel(pathType) : ads.callbacks.RentBuyLabels.getFrenchRentBuyLabel(pathType)
                    : ads.callbacks.RentBuyLabels.getGermanRentBuyLabel(pathType)) + "/" + propertyId;
            // The builder holds the share message, host, property type with offer and label,
            // location and rooms pieces in that order, and the living space, price, a newline and
            // the listing URL are passed after it, so the link ends the body.
            String body = androidx.appcompat.widget.o1_2.d(new StringBuilder().append(strJoin2).append(strJoin3).append(strJoin4)
                    .append(strJoin5).append(strJoin6), strJoin7, price, "\n", listingUrl);
            // The subject reads as property type, Share_in, the offer-type label, location,
            // Share_on and the host without its scheme.
            String subject = propertyType
                    + " " + context.getString(ch.quaravik.mobile.R.string.Share_in) + " "
                    + context.getString(labelRes) + " "
                    + location + " " + context.getString(ch.quaravik.mobile.R.string.Share_on) + " " + " "
                    + kotlin.text.StringsKt.removePrefix("https://listings.example", "https://");
            Intrinsics.checkNotNullParameter(body, "body");
            Intrinsics.checkNotNullParameter(subject, "subject");
            // The app's label serves both as the intent's title extra and as the chooser's title.
            String string3 = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TITLE", string3);
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.putExtra("android.intent.extra.TEXT", body);
            context.startActivity(Intent.createChooser(intent, string3));
        }
        return Unit.INSTANCE;
    }
}
