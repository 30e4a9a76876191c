/*
 * Holds the suspended state of LocationHistoryDao's default insertAllAndDeleteOldest and re-enters
 * that method when the coroutine resumes.
 */
package search.parameters.db;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "group.swissmarketplace.core.searchparameters.data.db.dao.LocationHistoryDao$DefaultImpls",
   f = "LocationHistoryDao.kt",
   l = {42, 43},
   m = "insertAllAndDeleteOldest"
)
public final class LocationHistoryDaoInsertContinuation extends ContinuationImpl {
   // L$0, label and state keep the DAO and the progress of the call between suspensions.
   public LocationHistoryDao L$0;
   public int label;
   public Object result;
   public int state;

   protected LocationHistoryDaoInsertContinuation(Continuation<Object> completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of state, then passes null and 0 for the other arguments, so this object
      // with its stored fields is the only input the call receives.
      this.state |= Integer.MIN_VALUE;
      return LocationHistoryDao.DefaultImpls.insertAllAndDeleteOldest((LocationHistoryDao)null, (List)null, 0, this);
   }
}
