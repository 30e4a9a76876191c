/*
 * Holds the suspended state of the repository's retrieveListings call. When resumed, it records
 * the incoming result, marks its state, and re-enters retrieveListings with itself as the
 * continuation.
 */
package app.cache.favourite;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
   c = "group.swissmarketplace.caching.favourite.data.FavouriteCacheRepositoryImpl",
   f = "FavouriteCacheRepositoryImpl.kt",
   l = {41},
   m = "retrieveListings"
)
public final class RetrieveListingsContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   // Partial listing data kept alive across the suspension so the re-entered call can continue
   // from it.
   public List listings;
   public final FavouriteCacheRepositoryImpl repository;

   public RetrieveListingsContinuation(FavouriteCacheRepositoryImpl repository, Continuation<? super RetrieveListingsContinuation> completion) {
      super((Continuation) completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit tells the repository that this call resumes a suspended one.
      this.state |= Integer.MIN_VALUE;
      return this.repository.retrieveListings(null, this);
   }
}
