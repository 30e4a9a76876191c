/*
 * Caches a batch of favourite listings in one preferences edit. Each listing is encoded to JSON
 * and stored under a string key equal to its listingId. create binds a copy carrying the captured
 * list to the MutablePreferences receiver, and invoke runs the loop straight away. The key scheme
 * matches the one the remove coroutines use, so entries written here can be deleted by id.
 */
package app.cache.favourite;

import group.swissmarketplace.core.model.listing.detail.Listing;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializersKt;

import kotlinx.serialization.json.Json;

import app.serialization.JsonFactory;

@DebugMetadata(
   c = "group.swissmarketplace.caching.favourite.data.FavouriteCacheRepositoryImpl$storeListings$2",
   f = "FavouriteCacheRepositoryImpl.kt",
   l = {},
   m = "invokeSuspend"
)
public final class StoreListingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // The preferences receiver. Only create sets it, so invokeSuspend needs create to have run
   // first.
   public Object editor;
   public final List<Listing> listings;

   public StoreListingsCoroutine(List<Listing> listings, Continuation<? super StoreListingsCoroutine> completion) {
      // Arity 2 covers invoke's editor and completion arguments.
      super(2, (Continuation) completion);
      this.listings = listings;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      StoreListingsCoroutine coroutine = new StoreListingsCoroutine(this.listings, (Continuation) completion);
      coroutine.editor = value;
      return (Continuation) coroutine;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Runs the bound copy immediately with Unit. The body never suspends, so Unit is returned.
      return ((StoreListingsCoroutine) (Object) this.create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure result before any listing is written.
      ResultKt.throwOnFailure(result);
      MutablePreferences edit = (MutablePreferences) this.editor;

      // An empty list writes nothing. If two listings share an id, the later one in the list wins
      // because set replaces the earlier value.
      for (Listing listing : this.listings) {
         Preferences.Key<String> key = PreferencesKeys.stringKey(listing.listingId);
         Json json = JsonFactory.getJson();
         // A listing that cannot be encoded throws here and stops the loop. Listings earlier in
         // the list have already been set on the editor by then.
         String encoded = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Listing.class)), listing);
         edit.set(key, encoded);
      }

      return Unit.INSTANCE;
   }
}
