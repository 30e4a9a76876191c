/*
 * Sends events through the SearchEventProcessor that AndroidDependenciesInitializer creates and
 * checks the Firebase Analytics events that come out, read from Robolectric's captured "Analytics"
 * log. setUp sets DependencyHolder's analytics dependencies before it runs the initializer. It
 * then takes the processor from TrackingDependenciesHolder and clears the log, so each test sees
 * only its own lines. Each test tracks events inside runBlocking and inspects the logged line.
 * That line holds the event name followed by its parameter Bundle.
 */
package app.search.tracking

import org.robolectric.RuntimeEnvironment
import app.listing.options.SearchEventProcessor
import app.listing.options.TrackingEvent2.PdpEvent.PdpScreenView
import app.listing.options.TrackingEvent2.SearchResultsEvent.SearchResultsScreenView
import app.listing.options.ViewMode
import app.listing.options.TrackingEvent2.PdpEvent.PdpShareEvent.PdpShareOpen
import app.listing.options.TrackingEvent2.SearchSubmitEvent.SearchSubmit
import app.listing.options.TrackingEvent2.SearchSubmitEvent.SearchSubmitScreenView
import app.listing.options.TransactionType
import app.tracking.deps.TrackingDependenciesHolder
import firebase.DependencyHolder
import firebasedeps.FirebaseAnalyticsDependencies
import group.swissmarketplace.realestate.tracking.sdk.AndroidDependenciesInitializer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * App events through the app's event router (SearchEventProcessor, made by the tracking App
 * Startup initializer) and its trackers to Firebase Analytics, read back from the stand-in's log.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingPipelineTest {
    private lateinit var processor: SearchEventProcessor

    @Before
    fun setUp() {
        // What App Startup does: the analytics dependencies first, then the tracking ones.
        DependencyHolder.firebaseAnalyticsDependencies =
            FirebaseAnalyticsDependencies(RuntimeEnvironment.getApplication())
        AndroidDependenciesInitializer().create(RuntimeEnvironment.getApplication())
        // Read after create, so it holds the processor this initializer has just built.
        processor = TrackingDependenciesHolder.trackingDependencies.searchEventProcessor
        // Cleared last, so lines logged during setup do not count toward the tests' size checks.
        ShadowLog.clear()
    }

    /**
     * Keeps only the message text of each "Analytics" entry, in the order they were logged.
     */
    private fun analyticsLog() = ShadowLog.getLogsForTag("Analytics").map { it.msg }

    /**
     * A rent search in German over two geo ids. It sets radius 5, living space from 60, price from
     * 1000 to 2500, rooms from 3 and pets allowed, which the first test expects back. The last
     * argument is the search screen view the submit came from.
     */
    private fun searchSubmit() = SearchSubmit(
        "de", listOf("geo-zurich", "geo-bern"), TransactionType.Rent.INSTANCE, "de", null, 5,
        null, null, true, false, false, false, false, false, false, false, false, 60f,
        null, null, null, null, 1000f, 2500f, 3f, null, null, null, null, null, false, false,
        SearchSubmitScreenView(TransactionType.Rent.INSTANCE, "de"),
    )

    @Test
    fun searchSubmitIsLoggedWithFiltersAndItsScreenView() = runBlocking {
        processor.track(searchSubmit())

        val log = analyticsLog()
        // Exactly one line: the submit and the screen view inside it are logged as a single event.
        assertEquals(1, log.size)
        val line = log.single()
        // The line starts with the event name and the Bundle's text form; the parameters are then
        // matched as substrings, so their order does not matter.
        assertTrue(line, line.startsWith("submit_search Bundle[{"))
        for (parameter in listOf(
            "h_event_category_006=search_submit",
            "h_page_type_110=filters", // the event's own page type wins over the screen view's
            "h_search_offer_type_083=rent",
            "h_search_term_geo_080p1=geo-zurich,geo-bern",
            "h_sf_price_from_340=1000.0",
            "h_sf_price_to_341=2500.0",
            "h_sf_rooms_from_342=3.0",
            "h_sf_radius_354=5",
            "h_sf_livingspace_from_344=60.0",
            "h_sf_facilities_petsallowed_357=true",
            // from the search screen view the submit happened on
            "h_listing_offer_type_117=rent",
            "h_content_language_116=de",
            "h_context_060=search",
            "h_page_subtype_112=simple",
        )) {
            // The message names the missing parameter and shows the whole line.
            assertTrue("$parameter in $line", line.contains(parameter))
        }
        // No rooms-to value was set, so its key must be left out, not logged empty.
        assertTrue(line, !line.contains("h_sf_rooms_to_343"))
    }

    @Test
    fun shareOpenCarriesTheAnalyticsSessionId() = runBlocking {
        val screenView = PdpScreenView(
            emptyList<Any>(), 12, "ad-1", null, "de", TransactionType.Buy.INSTANCE, "8000", "ZH", "CH",
            arrayListOf("apartment"), null, true, "lister-9", "950000",
        )
        processor.track(PdpShareOpen("share-uuid", screenView))

        val line = analyticsLog().single()
        // The expected share id is the session id that Firebase Analytics reports, read from the
        // same tracker that the pipeline logs through.
        val sessionId = DependencyHolder.firebaseAnalyticsDependencies.tracker.firebaseAnalytics.sessionId.result
        assertTrue(line, line.startsWith("open_share Bundle[{"))
        assertTrue(line, line.contains("h_share_id_070=$sessionId"))
        assertTrue(line, line.contains("h_event_category_006=share_open"))
        assertTrue(line, line.contains("h_event_label_008=share-uuid"))
        assertTrue(line, line.contains("h_listing_geo_zip_152=8000"))
        // The viewing parameter is only checked to be present, whatever its value.
        assertTrue(line, line.contains("h_listing_viewing_122="))
    }

    @Test
    fun resultListScreenViewSendsLoadedIdsInChunksOf100() = runBlocking {
        // 150 ids give one full chunk of 100 and a second chunk of 50.
        val ids = (1..150).map { "id$it" }
        processor.track(
            SearchResultsScreenView(
                2, 150, ViewMode.ListMode.INSTANCE, "newest", TransactionType.Rent.INSTANCE, ArrayList(ids), 3, 6,
                1, 25, 1, null, null, null, false, false, false, false, false, false, false, false, false,
                null, null, null, null, null, 1000f, null, null, null, TransactionType.Rent.INSTANCE, null, null, "de",
            )
        )

        val line = analyticsLog().single()
        assertTrue(line, line.contains("h_page_type_110=srp"))
        assertTrue(line, line.contains("h_search_results_total_280=150"))
        assertTrue(line, line.contains("h_sf_price_from_340=1000.0"))
        // Each chunk is its ids joined by commas with a trailing comma: p1 holds id1 to id100 and
        // p2 holds id101 to id150.
        assertTrue(line, line.contains("h_srp_items_loaded_078p1=" + ids.take(100).joinToString(",") + ","))
        assertTrue(line, line.contains("h_srp_items_loaded_078p2=" + ids.drop(100).joinToString(",") + ","))
        // With 150 ids there is no third chunk.
        assertTrue(line, !line.contains("h_srp_items_loaded_078p3"))
    }

    @Test
    fun refusedConsentStopsCollection() = runBlocking {
        // ConsentChangeReceiver calls onConfirm for status ordinal 0 (refused).
        DependencyHolder.firebaseAnalyticsDependencies.tracker.onConfirm()
        // After onConfirm, called directly on the tracker, the same submit logs nothing.
        processor.track(searchSubmit())
        assertEquals(emptyList<String>(), analyticsLog())

        // onCancel turns collection back on, and one tracked submit gives exactly one line.
        DependencyHolder.firebaseAnalyticsDependencies.tracker.onCancel()
        processor.track(searchSubmit())
        assertEquals(1, analyticsLog().size)
    }
}
