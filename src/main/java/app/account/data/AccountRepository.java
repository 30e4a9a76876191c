package app.account.data;

import app.searchalert.MappedAlertFlow;
import app.searchalert.NewMatchesFlow;

import api2.ListingFetcher;

import app.account.model.Record;
import app.api.ApiResult;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Results come back through each Continuation's type argument. getPreferences and getSession
 * return their flows directly with no Continuation. findContact's raw Continuation leaves its
 * result type unstated.
 */
public interface AccountRepository extends ListingFetcher {

    public abstract Object findContact(String contactId, Continuation continuation);

    public abstract Object getLastSyncTime(Continuation<? super Long> continuation);

    public abstract NewMatchesFlow getPreferences();

    public abstract MappedAlertFlow getSession();

    public abstract Object getUserName(Continuation<? super String> continuation);

    public abstract Object isLoggedIn(Continuation<? super Boolean> continuation);

    public abstract Object loadProfile(String profileId, Continuation<? super Record> continuation);

    public abstract Object setNotificationsEnabled(String id, boolean enabled, Continuation<? super Unit> continuation);

    public abstract Object submitOrder(Record record, Continuation<? super ApiResult<Record>> continuation);

    public abstract Object waitForSync(long timeout, ContinuationImpl continuation);
}
