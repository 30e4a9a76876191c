/*
 * Caches one favourite listing as a JSON string in a preferences editor under a key equal to its
 * listingId. create binds a copy to the MutablePreferences receiver, and invoke runs the body at
 * once. invokeSuspend encodes the listing with the shared Json instance and writes it. The remove
 * coroutines delete entries using the same key scheme.
 */
package app.cache.favourite;

import group.swissmarketplace.core.model.listing.detail.Listing;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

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
   c = "group.swissmarketplace.caching.favourite.data.FavouriteCacheRepositoryImpl$storeListing$2",
   f = "FavouriteCacheRepositoryImpl.kt",
   l = {},
   m = "invokeSuspend"
)
public final class StoreListingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // The preferences receiver. Only create sets it, so invokeSuspend needs create to run first.
   public Object editor;
   public final Listing listing;

   public StoreListingCoroutine(Listing listing, Continuation<? super StoreListingCoroutine> completion) {
      // Arity 2 covers invoke's editor and completion arguments.
      super(2, (Continuation) completion);
      this.listing = listing;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      StoreListingCoroutine coroutine = new StoreListingCoroutine(this.listing, (Continuation) completion);
      coroutine.editor = value;
      return (Continuation) coroutine;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Runs the bound copy at once with Unit as the resume value. Nothing suspends, so the result
      // is Unit.
      return ((StoreListingCoroutine) (Object) this.create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure result before anything is written.
      ResultKt.throwOnFailure(result);
      MutablePreferences edit = (MutablePreferences) this.editor;
      Listing listing = this.listing;
      Preferences.Key<String> key = PreferencesKeys.stringKey(listing.listingId);
      Json json = JsonFactory.getJson();
      // Looks up the serializer for the Listing type from the Json instance's serializers module.
      // A listing that the module cannot serialize fails here, before the editor is changed.
      String encoded = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Listing.class)), listing);
      // Setting the key replaces any JSON already stored for the same listing id, so re-storing a
      // listing refreshes it rather than duplicating it.
      edit.set(key, encoded);
      return Unit.INSTANCE;
   }
}
