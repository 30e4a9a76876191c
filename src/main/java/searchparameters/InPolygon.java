/*
 * Holds a nullable description and a list of coordinate lists. It is serialized only through
 * InPolygonSerializer, which is named in the annotation and returned by the companion. Equality
 * and hashing combine both fields.
 */
package searchparameters;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

@Serializable(
   with = InPolygonSerializer.class
)
public final class InPolygon {
   public static final Companion2 Companion = new Companion2();
   public final String description;
   public final List<List<Double>> polyline;

   /**
    * polyline must be non-null while description may be null; the list is stored as passed, and
    * the unchecked cast changes only its static type.
    */
   public InPolygon(String description, List<? extends List<Double>> polyline) {
      Intrinsics.checkNotNullParameter(polyline, "polyline");
      this.description = description;
      this.polyline = (List<List<Double>>) (List) polyline;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InPolygon)) {
         return false;
      } else {
         InPolygon that = (InPolygon)other;
         if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.polyline, that.polyline);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null description hashes to 0, so polygons with null descriptions and equal lists hash
      // alike and also compare equal.
      int result = this.description == null ? 0 : this.description.hashCode();
      return result * 31 + this.polyline.hashCode();
   }

   @Override
   public final String toString() {
      return "InPolygon(description=" + this.description + ", polyline=" + this.polyline + ")";
   }

   public static final class Companion2 {
      public final KSerializer<InPolygon> serializer() {
         // Hands out the one shared InPolygonSerializer instance, cast to the typed serializer
         // interface.
         return (KSerializer) InPolygonSerializer.instance;
      }
   }
}
