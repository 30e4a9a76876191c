/*
 * Builds tracking parameters for events on the search-alert dashboard and passes them, with the
 * event and a SearchAlertEventMapperLambda, to EventDispatcher.dispatch. The screen view uses the
 * static screen builder. The delete request and the deletion result each get fixed category,
 * action and label values plus the alert's subscription id.
 */
package app.search.tracking;

import java.util.Map;

import app.layout.LayoutUtils;
import trackingparams.TrackingParams;

import app.listing.options.ListingMode;
import app.listing.options.SavedSection;
import app.listing.options.ScreenParent;
import app.listing.options.ScreenSource;
import app.listing.options.TrackingEvent2;

import app.tracking2.EventDispatcher;
import kotlin.coroutines.Continuation;

import kotlin.collections.MapsKt;

import kotlin.collections.builders.MapBuilder;

public final class SearchAlertEventTracker implements EventDispatcher<TrackingEvent2.MsaDashboardEvent> {
    /**
     * Page type SearchAlertsSource, context Alert and page subtype Manage are fixed; only the
     * referral URL and content language come from the parent.
     */
    public static Map buildSearchAlertParameters(ScreenParent.MsaDashboardParent favouritesParent) {
        MapBuilder parameterMap = new MapBuilder<>();
        TrackingParams.putPageType(parameterMap, ScreenSource.SearchAlertsSource.INSTANCE);
        TrackingParams.putContext(parameterMap, SavedSection.Alert.INSTANCE);
        TrackingParams.putReferralUrl(parameterMap, favouritesParent.getCompleteReferralUrl());
        TrackingParams.putContentLanguage(parameterMap, favouritesParent.getContentLanguage());
        LayoutUtils.put("h_page_subtype_112", ListingMode.Manage.INSTANCE, parameterMap);
        return MapsKt.build(parameterMap);
    }

    @Override // app.tracking2.EventDispatcher
    public final Object buildFirebaseParameters(TrackingEvent2.MsaDashboardEvent trackingEvent2, Continuation firebaseTrackerBuildAllEventsContinuation) {
        return buildParameters((TrackingEvent2.MsaDashboardEvent) trackingEvent2);
    }

    public final Object buildParameters(TrackingEvent2.MsaDashboardEvent msaDashboardEvent) {
        Map eventParameters;
        if (msaDashboardEvent instanceof TrackingEvent2.MsaDashboardEvent.MsaScreenView) {
            // The screen view must also implement MsaDashboardParent, or this cast throws
            // ClassCastException.
            eventParameters = buildSearchAlertParameters((ScreenParent.MsaDashboardParent) msaDashboardEvent);
        } else if (msaDashboardEvent instanceof TrackingEvent2.MsaDashboardEvent.DeleteSearchAlert) {
            // The delete request and the deletion result share their category and subscription id
            // and differ only in action and label. Here both are deleteAlert; below, the action is
            // feedbackDeleteAlert and the label is "undefined".
            TrackingEvent2.MsaDashboardEvent.DeleteSearchAlert deleteSearchAlert = (TrackingEvent2.MsaDashboardEvent.DeleteSearchAlert) msaDashboardEvent;
            MapBuilder parameterMap = new MapBuilder<>();
            LayoutUtils.put("h_event_category_006", "mySearchAlerts_dashboard", parameterMap);
            LayoutUtils.put("h_event_action_007", "deleteAlert", parameterMap);
            LayoutUtils.put("h_event_label_008", "deleteAlert", parameterMap);
            LayoutUtils.put("h_subscription_id_searchalert_030", deleteSearchAlert.subscriptionIdSearchAlert, parameterMap);
            eventParameters = MapsKt.build(parameterMap);
        } else {
            // Any other dashboard subtype throws NoWhenBranchMatchedException rather than being
            // dispatched.
            if (!(msaDashboardEvent instanceof TrackingEvent2.MsaDashboardEvent.SearchAlertDeleted)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            TrackingEvent2.MsaDashboardEvent.SearchAlertDeleted searchAlertDeleted = (TrackingEvent2.MsaDashboardEvent.SearchAlertDeleted) msaDashboardEvent;
            MapBuilder parameterMap2 = new MapBuilder<>();
            LayoutUtils.put("h_event_category_006", "mySearchAlerts_dashboard", parameterMap2);
            LayoutUtils.put("h_event_action_007", "feedbackDeleteAlert", parameterMap2);
            LayoutUtils.put("h_event_label_008", "undefined", parameterMap2);
            LayoutUtils.put("h_subscription_id_searchalert_030", searchAlertDeleted.subscriptionIdSearchAlert, parameterMap2);
            eventParameters = MapsKt.build(parameterMap2);
        }
        // All three branches reach dispatch with the same mapper, so screen-level values for any
        // dashboard parent come from buildSearchAlertParameters.
        return dispatch(eventParameters, msaDashboardEvent, new SearchAlertEventMapperLambda(this));
    }
}
