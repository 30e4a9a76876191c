/*
 * Deletes one cached favourite listing from a preferences editor. An instance captures the listing
 * id, create pairs a fresh copy with the MutablePreferences it receives, and invokeSuspend removes
 * the string entry keyed by that id. This is the same id-as-key scheme the store coroutines use
 * when they write listing JSON, so this call undoes one of their entries.
 */
package app.cache.favourite;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(
   c = "group.swissmarketplace.caching.favourite.data.FavouriteCacheRepositoryImpl$removeListing$2",
   f = "FavouriteCacheRepositoryImpl.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RemoveListingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // The preferences receiver. Only create sets it, so invokeSuspend relies on create having run
   // first.
   public Object editor;
   public final String listingId;

   public RemoveListingCoroutine(String listingId, Continuation<? super RemoveListingCoroutine> completion) {
      // Arity 2 matches invoke's two arguments: the editor and the completion.
      super(2, (Continuation) completion);
      this.listingId = listingId;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      RemoveListingCoroutine coroutine = new RemoveListingCoroutine(this.listingId, (Continuation) completion);
      coroutine.editor = value;
      return (Continuation) coroutine;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Builds a bound copy and runs its body at once with Unit as the resume value. The body
      // never suspends, so this returns Unit.
      return ((RemoveListingCoroutine) (Object) this.create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if this continuation was resumed with a failure result.
      ResultKt.throwOnFailure(result);
      MutablePreferences edit = (MutablePreferences) this.editor;
      edit.remove(PreferencesKeys.stringKey(this.listingId));
      return Unit.INSTANCE;
   }
}
