package app.api.listings

import app.api.ApiResult
import s10.f_2
import s10.t_2

/**
 * Both query values are nullable, and ids is sent as one string rather than a list.
 */
interface ListingsApi {
    @f_2("/listings/listings")
    suspend fun fetchListings(            @t_2("ids") ids: String?, @t_2("fieldset") fieldset: String?        ): ApiResult<listing.ListingsResponse>
}
