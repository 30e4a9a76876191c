/*
 * Retrofit contract with two POST calls that each send a JSON body. One sends a SearchRequest and
 * returns ListingResults, and the other sends a NewsletterSubscription and returns a
 * SubscriptionStatus.
 */
package ch.quaravik.mobile.api

import ch.quaravik.mobile.models.ListingResults
import ch.quaravik.mobile.models.NewsletterSubscription
import ch.quaravik.mobile.models.SearchRequest
import ch.quaravik.mobile.models.SubscriptionStatus
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchApi {

    @POST("/search/listings")
    suspend fun postSearchRequest(
        @Body searchRequest: SearchRequest
    ): Response<ListingResults>

    @POST("/search/newsletter-subscription")
    suspend fun postNewsletterSubscription(
        @Body newsletterSubscription: NewsletterSubscription
    ): Response<SubscriptionStatus>
}
