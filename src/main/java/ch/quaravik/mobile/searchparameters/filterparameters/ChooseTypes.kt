/*
 * Lists every rent and purchase listing category the search supports. Each constant carries its
 * sort position, a display string, its offer type and a raw resource id. It supplies its label
 * through AdapterBaseClass.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import android.content.Context
import androidx.annotation.StringRes
import ch.quaravik.mobile.searchparameters.R

/**
 * position counts from 0 within each offer type, not across the whole enum, so PURCH_FLAT and
 * RENT_FLAT both have position 0.
 */
enum class ChooseTypes(
    val position: Int,
    @StringRes val stringId: Int,
    val offerType: OfferType,
    val rawFileName: Int,
    var language: String? = null
) : AdapterBaseClass {
    RENT_FLAT(0, R.string.rentflat, OfferType.RENT, R.raw.rent_flat),
    RENT_FLAT_ONLY(1, R.string.rentflatonly, OfferType.RENT, R.raw.rent_flat_only),
    RENT_OFH(2, R.string.rentofh, OfferType.RENT, R.raw.rent_ofh),
    RENT_FURNFLAT(3, R.string.rentfurnflat, OfferType.RENT, R.raw.rent_furnflat),
    RENT_GARAGE(4, R.string.rentgarage, OfferType.RENT, R.raw.rent_garage),
    RENT_OFFICE(5, R.string.rentoffice, OfferType.RENT, R.raw.rent_office),
    RENT_BOBJ(6, R.string.rentbobj, OfferType.RENT, R.raw.rent_bobj),
    RENT_STORAGE(7, R.string.rentstorage, OfferType.RENT, R.raw.rent_storage),

    /**
     * Purchase constants restart the position numbering at 0.
     */
    PURCH_FLAT(0, R.string.purchflat, OfferType.PURCHASE, R.raw.purch_flat),
    PURCH_OFH(1, R.string.purchofh, OfferType.PURCHASE, R.raw.purch_ofh),
    PURCH_FAOFH(2, R.string.purchfaofh, OfferType.PURCHASE, R.raw.purch_flat_house),
    PURCH_LAND(3, R.string.purchland, OfferType.PURCHASE, R.raw.purch_land),
    PURCH_BOF(4, R.string.purchbof, OfferType.PURCHASE, R.raw.purch_bof),
    PURCH_OFHBOBJ(5, R.string.purchofhbobj, OfferType.PURCHASE, R.raw.purch_ofhbobj),
    PURCH_GARAGE(6, R.string.purchgarage, OfferType.PURCHASE, R.raw.purch_garage),
    PURCH_BOBJ(7, R.string.purchbobj, OfferType.PURCHASE, R.raw.purch_bobj);

    /**
     * The label is looked up from stringId in the given Context's resources, so it follows that
     * context's locale.
     */
    override fun getLabel(context: Context): String = context.getString(stringId)
}
