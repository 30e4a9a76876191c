/*
 * Holds the optional extras sent with a tracking event: an action, a free-text detail and a string
 * map, with the map's key strings kept as constants in the companion. create builds the common
 * case of a click with no map.
 */
package ch.quaravik.mobile.tracking.tda

/**
 * Every field is nullable, so a consumer must handle an event that carries no action, no detail
 * and no map.
 */
data class TdaParameters(
    val tdaAction: TdaAction?,
    val additionalInfo: String?,
    val trackingMap: Map<String, String>?
) {
    /**
     * The action's wire string lives in value, and CLICK is the only action defined.
     */
    enum class TdaAction(val value: String) {
        CLICK("click")
    }

    companion object {
        /**
         * Most keys start with "kv", but WARM, COLD, DELETE_SEARCH_INQUIRY_CONFIRMATION_PAGE,
         * LOCATION, NAV1 and NAV2 do not, so that prefix is not a rule the set keeps.
         */
        const val CHILD_FRIENDLY = "kvchildfriendly"

        const val SURFACE_USABLE = "kvsurfaceUsable"

        const val FIREPLACE = "kvfireplace"

        const val DISTANCE_SHOPS = "kvdistanceshops"

        const val ROOM = "kvroom"

        const val PLACE = "kvplace"

        const val SURFACE_PROPERTY = "kvsurfaceProperty"

        const val ISDN = "kvisdn"

        const val DISTANCE_KINDERGARTEN = "kvdistanckindergarten"

        const val HIGH_FLOOR = "kvhighfloor"

        const val GARAGE = "kvgarage"

        const val DISTANCE_PRIMARY_SCHOOL = "kvdistanceprimaryschool"

        const val BUILT_OLD = "kvbuiltold"

        const val DISTANCE_UPPER_SCHOOL = "kvdistanceupperschool"

        const val PARKING = "kvparking"

        const val SURFACE_LIVING = "kvsurfaceliving"

        const val BUILT_NEW = "kvbuiltnew"

        const val STREET = "kvstreet"

        const val LIFT = "kvlift"

        const val SWIMMING_POOL = "kvswimmingpool"

        const val CABLE_TV = "kvcabletv"

        const val WARM = "warm"

        const val COLD = "cold"

        const val DELETE_SEARCH_INQUIRY_CONFIRMATION_PAGE =
            "DeleteSearchInquiryConfirmationPage"

        const val RESSOURCE_ID = "kvressourceid"

        const val LOCATION = "tdalocation"

        const val PURCHASE_TO = "kvpurchaseto"

        const val PURCHASE_FROM = "kvpurchasefrom"

        const val RENTAL_FROM = "kvrentalfrom"

        const val RENTAL_TO = "kvrentalto"

        const val WHEELCHAIR = "kvwheelchair"

        const val ROOMS_TO = "kvroomsto"

        const val ZIP = "kvzip"

        const val SURFACE_PROPERTY_TO = "kvsurfacepropertyto"

        const val YEAR_BUILT = "kvyearbuilt"

        const val BALCONY = "kvbalcony"

        const val SURFACE_LIVING_TO = "kvsurfacelivingto"

        const val SURFACE_LIVING_FROM = "kvsurfacelivingfrom"

        const val SURFACE_USABLE_FROM = "kvsurfaceUsableFrom"

        const val ANIMAL = "kvanimal"

        const val OBJECT_TYPE = "kvobjecttype"

        const val CHOOSE_TYPE = "kvchoosetype"

        const val MINERGY = "kvminergy"

        const val ROOMS_FROM = "kvroomsfrom"

        const val SURFACE_USABLE_TO = "kvsurfaceUsableTo"

        const val AVAILABLE_FROM = "kvavailablefrom"

        const val NAV1 = "knav1"

        const val PURCHASE_PRICE = "kvpurchaseprice"

        const val RENTAL_PRICE = "kvrentalprice"

        const val NAV2 = "knav2"

        const val SURFACE_PROPERTY_FROM = "kvsurfacepropertyfrom"

        /**
         * Always sets the action to CLICK and leaves the map null; for example create("x") yields
         * TdaParameters(CLICK, "x", null), and create() leaves additionalInfo null as well.
         */
        fun create(additionalInfo: String? = null): TdaParameters =
            TdaParameters(TdaAction.CLICK, additionalInfo, null)
    }
}
