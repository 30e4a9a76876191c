package app.account.data;

import app.searchalert.MappedAlertFlow;
import app.searchalert.NewMatchesFlow;
import app.searchalert.SearchAlert;

import api2.ListingFetcher;

import app.api.ApiResult;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * The search-alert repository. Results come back through each Continuation's type argument.
 * newMatchesFlow (alerts with new matches) and alertsFlow (all stored alerts) return their flows
 * directly with no Continuation.
 */
public interface AccountRepository extends ListingFetcher {

    public abstract Object getAlertBy(String id, Continuation<? super SearchAlert> continuation);

    public abstract Object getLastTimeFetchSearchAlert(Continuation<? super Long> continuation);

    public abstract NewMatchesFlow newMatchesFlow();

    public abstract MappedAlertFlow alertsFlow();

    public abstract Object handleGetDeviceToken(Continuation<? super String> continuation);

    public abstract Object isLastFetchAlertFailed(Continuation<? super Boolean> continuation);

    public abstract Object deleteAlert(String alertId, Continuation<? super ApiResult<?>> continuation);

    public abstract Object updateAlertNewMatchesStatus(String alertId, boolean enabled, Continuation<? super Unit> continuation);

    public abstract Object createAlert(SearchAlert alert, Continuation<? super ApiResult<SearchAlert>> continuation);

    public abstract Object fetchAlerts(long timeThreshold, Continuation<? super ApiResult<List<SearchAlert>>> continuation);
}
