/*
 * Wraps a JSON string and decodes it on demand into a SearchParameterSource, using the shared Json
 * configuration from JsonFactory.
 */
package searchparameters;

import app.searchparameters.SearchParameterSource;

import app.serialization.JsonFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

public class SearchParametersJson {

   public int version;
   public final String json;

   public SearchParametersJson(String json) {
      // A null string is rejected here, while an empty one is accepted and later makes parse
      // return null.
      Intrinsics.checkNotNullParameter(json, "searchParametersJson");
      this.json = json;
   }

   public int getVersion() {
      return this.version;
   }

   public String getJson() {
      return this.json;
   }

   public final SearchParameterSource parse() {
      SearchParameterSource parameterSource = null;
      // An empty string yields null instead of a decode error; any other text is decoded on every
      // call, and malformed text throws from decodeFromString.
      if (this.getJson().length() > 0) {
         Json jsonFormat = JsonFactory.getJson();
         String jsonString = this.getJson();
         parameterSource = jsonFormat.decodeFromString(SearchParameterSource.Companion.serializer(), jsonString);
      }

      return parameterSource;
   }
}
