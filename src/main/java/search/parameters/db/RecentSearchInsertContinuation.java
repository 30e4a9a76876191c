/*
 * Holds the suspended state of RecentSearchDao's default insertAndDeleteOldest and re-enters that
 * method when the coroutine resumes.
 */
package search.parameters.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import searchparameters.RecentSearchEntity;

@DebugMetadata(
   c = "group.swissmarketplace.core.searchparameters.data.db.dao.RecentSearchDao$DefaultImpls",
   f = "RecentSearchDao.kt",
   l = {40, 41},
   m = "insertAndDeleteOldest"
)
public final class RecentSearchInsertContinuation extends ContinuationImpl {
   // L$0, label and state keep the DAO and the progress of the call across suspensions.
   public RecentSearchDao L$0;
   public int label;
   public Object result;
   public int state;

   protected RecentSearchInsertContinuation(Continuation<Object> completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of state, then passes null and 0 for the other arguments, so this object
      // with its fields is the only input the call receives.
      this.state |= Integer.MIN_VALUE;
      return RecentSearchDao.DefaultImpls.insertAndDeleteOldest((RecentSearchDao)null, (RecentSearchEntity)null, 0, this);
   }
}
