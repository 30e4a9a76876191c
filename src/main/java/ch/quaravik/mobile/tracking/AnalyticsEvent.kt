/*
 * Collects the string constants used to describe analytics events, plus two formatters for
 * compound values. Each nested enum pairs a constant with the token it stands for, read through
 * its value, category or action property. Name alone also exposes its token through
 * IEventName.eventName() and can be parcelled. The companions of InteractionContainer and
 * SearchListingViewing pick a constant from the app locale or from a boolean, so callers never
 * build these tokens by hand.
 */
package ch.quaravik.mobile.tracking

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import kotlin.Pair
import kotlinx.parcelize.Parcelize
import locale.LocaleHolder

object AnalyticsEvent {
    /**
     * Joins current and size in formatPageCounter; with the default current of 1 and a size of 10
     * the result is "1_10", and no check ties current to size.
     */
    private const val pageCounterSeparator = "_"
    /**
     * Joins the two numbers in formatPair, so Pair(3, 7) becomes "3-7"; a negative number keeps
     * its own minus sign, so Pair(-1, 2) becomes "-1-2".
     */
    private const val pairSeparator = "-"

    /**
     * Format a pair of integers as string
     */
    fun formatPair(pair: Pair<Int, Int>) = "${pair.first}$pairSeparator${pair.second}"

    /**
     * Format a page counter
     */
    fun formatPageCounter(current: Int = 1, size: Int) = "$current$pageCounterSeparator$size"

    /**
     * The token in value can differ from the constant name (QUICK_SEARCH holds "quicksearch"), so
     * value and name are not interchangeable.
     */
    enum class AnalyticsContext(val value: String) {
        SEARCH("search"),
        FAVS("favs"),
        ALERTS("alerts"),
        ADS("ads"),
        MORE("more"),
        EXTERNAL("external"),
        UNKNOWN("unknown"),
        QUICK_SEARCH("quicksearch"),
        NONE("")
    }

    /**
     * The token is held in a var, so it can be reassigned at runtime, and because each enum
     * constant is a single shared instance, every user of that constant sees the change.
     */
    enum class EventCategory(var category: String) {
        BUTTON("button"),
        CELL("cell")
    }

    enum class EventAction(var action: String) {
        CLICK("click"),
        SWIPE("swipe"),
        CANCEL("cancel"),
        APPLY("apply")
    }

    @Parcelize
    enum class Name(val value: String) : IEventName {
        LEAD("lead"),
        INTERACTION("interaction"),
        EXPAND("expand"),
        FAVOURITES("favourites"),
        IMAGE_GALLERY("imageGallery"),
        NAVIGATE("navigate"),
        REQUEST_REVIEW("requestReview"),
        SCREEN_FAVOURITES("screen_favs"),
        SCREEN_SEARCH("screen_search"),
        SCREEN_ALERTS("screen_alerts"),
        SCREEN_ADS("screen_ads"),
        SCREEN_MORE("screen_more"),
        SCREEN_SRP("screen_srp"),
        /**
         * The token says nothing about scrolling: it is "listings_displayed", so lookups by token
         * must use this string, not the constant name.
         */
        SCROLL_LIST("listings_displayed"),
        SHARE("share"),
        CLICK_THROUGH("clickthrough"),
        SEARCH("search"),
        APP_OPEN("app_open"),
        OPEN_PUSH("open_push"),
        OPEN_ALERT("open_alert"),
        OPEN_DL("open_dl"),
        OPEN_CAMPAIGN("open_campaign"),
        SEND_TO_BACKGROUND("sendToBackground"),
        PHONE_CALL("phonecall"),
        APP_INDEXING("appIndexing"),
        ADS("ads"),
        LOAD("load");

        /**
         * Returns the token rather than the constant name, so SCREEN_FAVOURITES yields
         * "screen_favs".
         */
        override fun eventName() = value
    }

    enum class ListType(val value: String) {
        LIST("list"),
        MAP_STANDARD("map_standard"),
        MAP_SATELLITE("map_satellite"),
        SPLIT("split"),
        LIST_CELL("list_cell"),
        LIST_HORIZONTAL("list_horizontal")
    }

    enum class OfferType(val value: String) {
        RENT("rent"),
        BUY("buy")
    }
    enum class ThemeMode(val value: String) {
        LIGHT("light"),
        DARK("dark")
    }

    enum class SearchType(val value: String) {
        LOCATION("location"),
        FILTERS("filters"),
        POLYGON("polygon"),
        AREA("area"),
        HISTORY("history"),
        QUICK_SEARCH("quicksearch"),
        ALERT("alert")
    }

    enum class PageType(val value: String) {
        PDP("pdp"),
        SRP("srp"),
        SEARCH("search"),
        FAVORITES("favs"),
        ADS("ads"),
        MORE("more"),
        ALERTS("alerts"),
        QUICK_SEARCH("quicksearch"),
        NOT_SET("")
    }

    enum class PageSubType(val value: String) {
        SIMPLE("simple"),
        EXTENDED("extended"),
        MAP("map"),
        SEARCH("search")
    }

    /**
     * Apart from the four language entries, each token is a camel-case or short code that can
     * differ from the constant name, as RESULTS_MAP holds "map".
     */
    enum class InteractionElement(val value: String) {
        TAP_BUTTON("tapButton"),
        TAP_ICON("tapIcon"),
        TAP_IMAGE("tapImage"),
        TAP_LINK("tapLink"),
        SWIPE_IMAGE_LEFT("swipeImageLeft"),
        SWIPE_IMAGE_RIGHT("swipeImageRight"),
        ROTATE_TO_PORTRAIT("rotateToPortrait"),
        ROTATE_TO_LANDSCAPE("rotateToLandscape"),
        TAP_CTA("tapCTA"),
        TAP_FAB("tapFAB"),
        TAP_PIN("tapPin"),
        SELECT_DROPDOWN("selectDropdown"),
        CAROUSEL("carousel"),
        SWIPE_LEFT("swipeLeft"),
        SWIPE_RIGHT("swipeRight")
    }

    enum class InteractionContainer(val value: String) {
        CONTACT("contact"),
        DESCRIPTION("description"),
        FEATURES("features"),
        NAVIGATION_BAR("navigationBar"),
        LISTING_CARD("listingCard"),
        IMAGE_GALLERY_IN_PAGE("imageGallery_inPage"),
        IMAGE_GALLERY_FULL_SCREEN("imageGallery_fullScreen"),
        IMAGE_GALLERY_IN_LIST("imageGallery_inList"),
        IMAGE_GALLERY("imageGallery"),
        ADDRESS("address"),
        TIPS("tips"),
        FAB("FAB"),
        REQUEST_LINK("requestLink"),
        EMAIL_BUTTON("emailButton"),
        FAB_BUTTON_PDP("fabButtonPdp"),
        CONTACT_BUTTON_PDP("contactButtonPdp"),
        FILTER("filter"),
        FILTER_RENT("filterRent"),
        FILTER_BUY("filterBuy"),
        /**
         * These four values are the two-letter language codes that both companion methods below
         * match against.
         */
        ENGLISH_CONTAINER("en"),
        GERMAN_CONTAINER("de"),
        FRENCH_CONTAINER("fr"),
        ITALIAN_CONTAINER("it"),
        CRITERIA("criteria"),
        RESULTS_MAP("map"),
        MAIN_INFO("mainInfo"),
        PPA_PROMO("PPApromo"),
        MENU("menu"),
        ADS("ads");

        companion object {
            /**
             * Reads the language of LocaleHolder's current app locale: "de", "fr" and "it" map to
             * their containers, and any other language, such as "es", falls back to
             * ENGLISH_CONTAINER.
             */
            fun fromCurrentLocale(): InteractionContainer {
                return when (LocaleHolder.AppLocale.currentLocale().language) {
                    Locale.GERMAN.language -> GERMAN_CONTAINER
                    Locale.FRENCH.language -> FRENCH_CONTAINER
                    Locale.ITALIAN.language -> ITALIAN_CONTAINER
                    else -> ENGLISH_CONTAINER
                }
            }

            /**
             * Applies the same mapping as fromCurrentLocale, but to the locale LocaleHolder
             * reports for the given Context, so the two can disagree if that Context carries
             * another locale.
             */
            fun fromContext(context: Context): InteractionContainer {
                return when (LocaleHolder.AppLocale.localeFor(context).language) {
                    Locale.GERMAN.language -> GERMAN_CONTAINER
                    Locale.FRENCH.language -> FRENCH_CONTAINER
                    Locale.ITALIAN.language -> ITALIAN_CONTAINER
                    else -> ENGLISH_CONTAINER
                }
            }
        }
    }

    enum class InteractionGoal(val value: String) {
        REPORT_LISTING("reportListing"),
        SHOW_MORE("showMore"),
        SHOW_LESS("showLess"),
        ADD_TO_FAVOURITES("addToFavourites"),
        REMOVE_FROM_FAVOURITES("removeFromFavourites"),
        OPEN_FULL_SCREEN_GALLERY("openFullScreenGallery"),
        OPEN_NEXT_IMAGE("openNextImage"),
        OPEN_PREVIOUS_IMAGE("openPreviousImage"),
        CLOSE_FULL_SCREEN_GALLERY("closeFullScreenGallery"),
        ROTATE_IMAGE("rotateImage"),
        ENLARGE_IMAGE("enlargeImage"),
        VIRTUAL_TOUR("virtualTour"),
        EXTERNAL_MAP("externalMap"),
        SHARE_PDP("sharePdp"),
        MOVING_CLEANING_QUOTES("movingCleaningQuotes"),
        RENTAL_DEPOSIT_ALTERNATIVE("rentalDepositAlternative"),
        ORDER_DEBT_COLLECTION_REGISTER("orderDebtCollectionRegister"),
        MORTGAGE_COMPARISION_TOOL("mortgageComparisonTool"),
        MARKET_VALUE_LOCATION_CHECK("marketValueLocationCheck"),
        LOCATION_DEMOGRAPHY_TAXES_OVERVIEW("locationDemographyTaxesOverview"),
        GO_BACK("goBack"),
        OPEN_MESSAGE("openMessage"),
        CANCEL_MESSAGE("cancelMessage"),
        SURVEY_LISTING("surveyListing"),
        TRANSLATE_DESCRIPTION("translateDescription"),
        SHOW_EXTENDED_SEARCH("showExtendedSearch"),
        SHOW_SIMPLE_SEARCH("showSimpleSearch"),
        OPEN_FILTERS("openFilters"),
        /**
         * The token is "drawPolygon" even though the constant name is shortened.
         */
        DRAW_POLY("drawPolygon"),
        /**
         * The token is "openPdpOverlay", not derived from the constant name.
         */
        OPEN_PREVIEW("openPdpOverlay"),
        PRE_QUALIFICATION_MP("preQualificationMP"),
        AD_FAILED("adFailed"),
        AD_CLOSED("adClosed"),
        INSERTION("insertion"),
        SORT("sort"),
        CREATE_AD("createAd"),
        CHANGE_LANGUAGE("changeLanguage"),
        CONFIRM_LANGUAGE("confirmLanguage"),
        VIEW_ADS("viewAds")
    }

    enum class InteractionDetail(val value: String) {
        SELLER("seller"),
        NOT_SET("")
    }

    /**
     * Unlike the other enums here, this one carries no token, so callers work with the constant
     * itself.
     */
    enum class SwipeDirection {
        LEFT,
        RIGHT
    }

    enum class SearchListingViewing(val value: String) {
        REMOTE("remote"),
        NOTHING("");

        companion object {
            /**
             * true yields REMOTE; false yields NOTHING.
             */
            fun fromRemoteViewing(hasRemoteViewing: Boolean): SearchListingViewing =
                if (hasRemoteViewing) REMOTE else NOTHING
        }
    }

    enum class ListName(val value: String) {
        RESULTS("results"),
        ALERTS("alerts"),
        FAVOURITES("favourites"),
        RECOMMENDATIONS("recommendations")
    }

    enum class ListingType(val value: String) {
        PREMIUM("premium"),
        TOP("top"),
        /**
         * The token is "std", an abbreviation of the constant name.
         */
        STANDARD("std"),
        BASIC("basic")
    }

    enum class AppStartType(val value: String) {
        FIRST("first"),
        UPDATE("update"),
        WARM("warm"),
        COLD("cold")
    }

    enum class AppSource(val value: String) {
        PUSH("push"),
        ALERT("alert"),
        /**
         * The token is "dl", not derived from the constant name.
         */
        DEEP_LINK("dl"),
        DIRECT("direct"),
        CAMPAIGN("campaign"),
        SHORT_CUT("shortcut"),
        ANY("any")
    }
}
