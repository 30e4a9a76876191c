/*
 * Deletes several cached favourite listings in one preferences edit. The captured id list is
 * carried into each copy made by create, along with the MutablePreferences receiver. invokeSuspend
 * then removes the string key named after each id in list order. The key scheme matches the one
 * the store coroutines write under, so each id clears one stored listing.
 */
package app.cache.favourite;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.MutablePreferences;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(
   c = "group.swissmarketplace.caching.favourite.data.FavouriteCacheRepositoryImpl$removeListings$2",
   f = "FavouriteCacheRepositoryImpl.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RemoveListingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // The preferences receiver. Only create sets it, so invokeSuspend needs create to have run
   // first.
   public Object editor;
   public final List<String> listingIds;

   public RemoveListingsCoroutine(List<String> listingIds, Continuation<? super RemoveListingsCoroutine> completion) {
      // Arity 2 matches invoke's pair of arguments: the editor and the completion.
      super(2, (Continuation) completion);
      this.listingIds = listingIds;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      RemoveListingsCoroutine coroutine = new RemoveListingsCoroutine(this.listingIds, (Continuation) completion);
      coroutine.editor = value;
      return (Continuation) coroutine;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Creates a bound copy and runs it immediately with Unit. No step suspends, so the return
      // value is Unit.
      return ((RemoveListingsCoroutine) (Object) this.create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Propagates a failure result before any key is touched.
      ResultKt.throwOnFailure(result);
      MutablePreferences edit = (MutablePreferences) this.editor;

      // An empty list leaves the preferences unchanged, and duplicate ids target the same key. All
      // removals happen inside this single editor pass.
      for (String listingId : this.listingIds) {
         edit.remove(PreferencesKeys.stringKey(listingId));
      }

      return Unit.INSTANCE;
   }
}
