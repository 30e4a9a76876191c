/*
 * Lists the sort choices offered in the result list, each with a list position, a label string
 * resource and two raw sort strings. getLabel resolves the label through the given Context.
 * createNewType turns a choice plus an offer type into a SortSpec, whose toString joins the sort
 * type value and the direction value with an underscore.
 */
package ch.quaravik.mobile.search.search.list

import android.content.Context

import ch.quaravik.mobile.R
import ch.quaravik.mobile.models.SortDirection
import ch.quaravik.mobile.models.SortType
import ch.quaravik.mobile.searchparameters.filterparameters.AdapterBaseClass
import ch.quaravik.mobile.searchparameters.filterparameters.OfferType

enum class ResultListSortType(
    val position: Int,
    val stringId: Int,
    val sort: String,
    val sortDirection: String
) : AdapterBaseClass {
    PRICE_ASC(0, R.string.objectList_sortType_price_ascending, "p", "asc"),
    PRICE_DESC(1, R.string.objectList_sortType_price_descending, "p", "desc"),
    ROOMS_ASC(2, R.string.objectList_sortType_rooms_ascending, "nr", "asc"),
    ROOMS_DESC(3, R.string.objectList_sortType_rooms_descending, "nr", "desc"),
    TOP_OFFERS(4, R.string.objectList_sortType_topOffers, "", ""),
    LATEST(5, R.string.objectList_sortType_latest, "tsc", "");

    override fun getLabel(context: Context): String = context.getString(stringId)

    /**
     * Only the price entries look at offerType: RENT sorts by MonthlyRent and any other offer type
     * by PurchasePrice. The rooms entries keep their own direction, while TOP_OFFERS and LATEST
     * are always descending. For example, PRICE_DESC with a non-rent offer gives PurchasePrice
     * with Desc.
     */
    fun createNewType(offerType: OfferType): SortSpec {
        return when (this) {
            PRICE_ASC -> SortSpec(
                sortType = if (offerType == OfferType.RENT) SortType.MonthlyRent else SortType.PurchasePrice,
                sortDirection = SortDirection.Asc
            )
            PRICE_DESC -> SortSpec(
                sortType = if (offerType == OfferType.RENT) SortType.MonthlyRent else SortType.PurchasePrice,
                sortDirection = SortDirection.Desc
            )
            ROOMS_ASC -> SortSpec(
                sortType = SortType.NumberOfRooms,
                sortDirection = SortDirection.Asc
            )
            ROOMS_DESC -> SortSpec(
                sortType = SortType.NumberOfRooms,
                sortDirection = SortDirection.Desc
            )
            TOP_OFFERS -> SortSpec(
                sortType = SortType.ListingType,
                sortDirection = SortDirection.Desc
            )
            LATEST -> SortSpec(
                sortType = SortType.DateCreated,
                sortDirection = SortDirection.Desc
            )
        }
    }

    /**
     * As an inner class, each SortSpec also holds a reference to the enum constant that built it.
     * toString yields sortType.value, an underscore, then sortDirection.value.
     */
    inner class SortSpec(private val sortType: SortType, private val sortDirection: SortDirection) {
        override fun toString(): String {
            return "${sortType.value}_${sortDirection.value}"
        }

        fun getSortType(): SortType {
            return sortType
        }

        fun getSortDirection(): SortDirection {
            return sortDirection
        }
    }
}
