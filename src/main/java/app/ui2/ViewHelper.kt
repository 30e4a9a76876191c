/*
 * Adapts several unrelated interfaces in one class. It turns search criteria JSON into a rebuilt
 * object with a single location entry, lists a descriptor's graph neighbours, and builds a
 * translation component from a Firebase component container. Static helpers wrap serializers,
 * label continuations for debugging and find a view's scrolling ancestor. No member keeps state
 * between calls, so they can be called in any order.
 */
package app.ui2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.common.VisxUtils
import app.search3.ActionConsumer
import app.search3.GeoTagsRadiusLambda
import app.search3.PolygonLambda
import app.search3.SearchTagHandler
import com.google.android.gms.internal.mlkit_translate.zzxo
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import descriptors.Descriptor
import dispatch.DispatchedContinuation
import graph.ChildrenProvider
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import language.LanguageDependency
import search.SearchApi
import serializers.InlineDescriptor
import serializers.PrimitiveWrapperSerializer
import support.ContextHolder
import translate.TranslateComponent
import translate.TranslateDependency

class ViewHelper : ChildrenProvider<Descriptor>, ComponentFactory<TranslateComponent>, SearchApi.CriteriaMapper {

    override fun searchCriteria(searchCriteria: JsonObject): JsonObject {
        // These mutable holders let SearchTagHandler record geo values while it visits entries, so
        // they can be read after forEach ends.
        val coordsJson = Ref.ObjectRef<JsonObject?>()
        val radiusMetersFromTag = Ref.ObjectRef<Int?>()
        val polygonCoordinatesFromTag = Ref.ObjectRef<JsonArray?>()
        val multipolygonCoordinatesFromTag = Ref.ObjectRef<JsonArray?>()
        // The result is a new object built from the visited entries. The input object is only
        // read.
        return buildJsonObject {
            searchCriteria.forEach(
                ActionConsumer(
                    SearchTagHandler(
                        this,
                        searchCriteria,
                        coordsJson,
                        radiusMetersFromTag,
                        polygonCoordinatesFromTag,
                        multipolygonCoordinatesFromTag
                    )
                )
            )
            // Coordinates win over polygons. If both coordinates and a polygon were recorded, only
            // GeoTagsRadiusLambda is passed with the "location" key. If neither was recorded, no
            // location entry is added.
            if (coordsJson.element != null) {
                com.criteo.publisher.z0_2.o(
                    this, "location", GeoTagsRadiusLambda(
                        coordsJson,
                        radiusMetersFromTag
                    )
                )
            } else if (polygonCoordinatesFromTag.element != null || multipolygonCoordinatesFromTag.element != null) {
                com.criteo.publisher.z0_2.o(
                    this,
                    "location",
                    PolygonLambda(polygonCoordinatesFromTag, multipolygonCoordinatesFromTag)
                )
            }
        }
    }

    /**
     * Unchecked cast: the elements of the neighbours are not checked here, so any element that is
     * not a Descriptor fails only when it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun children(descriptor: Descriptor): Iterable<Descriptor> =
        descriptor.source().neighbors() as Iterable<Descriptor>

    /**
     * The container is asked for the Context twice, and each result goes through zzxo.zze
     * separately: once for the component itself and once inside a ContextHolder.
     */
    override fun create(componentContainer: ComponentContainer): TranslateComponent {
        return TranslateComponent(
            zzxo.zze(componentContainer.get(Context::class.java)),
            ContextHolder(zzxo.zze(componentContainer.get(Context::class.java))),
            componentContainer.get(TranslateDependency::class.java),
            componentContainer.get(LanguageDependency::class.java)
        )
    }

    companion object {

        /**
         * INSTANCE and DEFAULT are two distinct objects, so comparing them by identity gives
         * false.
         */
        @JvmField
        val INSTANCE = ViewHelper()

        @JvmField
        val DEFAULT = ViewHelper()

        @JvmStatic
        fun createWrapper(
            key: String,
            wrappedSerializer: KSerializer<*>
        ): InlineDescriptor {
            // The key is passed with a PrimitiveWrapperSerializer that wraps the given serializer.
            return InlineDescriptor(key, PrimitiveWrapperSerializer(wrappedSerializer))
        }

        /**
         * Describes a continuation as "toString@identityHash", falling back to the class name
         * when toString throws. Dispatched continuations use their own toString.
         */
        @JvmStatic
        fun describeObject(obj: Continuation<*>): String {
            if (obj is DispatchedContinuation<*>) {
                return obj.toString()
            }
            // The try yields either the text or the thrown Throwable. The safe cast on the next
            // line then picks the class-name form whenever a Throwable came back.
            val signature = try { "$obj@${obj.identityHashHex()}" } catch (e: Throwable) { e }
            return signature as? String ?: "${obj.javaClass.name}@${obj.identityHashHex()}"
        }

        /**
         * Hex of the identity hash, not of hashCode. For example, an identity hash of 255 gives
         * "ff".
         */
        @JvmStatic
        fun Any?.identityHashHex(): String = Integer.toHexString(System.identityHashCode(this))

        @JvmStatic
        fun findScrollContainer(view: View): ViewGroup? {
            // The direct parent is cast without a type check, so it must be a ViewGroup. The walk
            // then returns the nearest ScrollView, NestedScrollView or RecyclerView ancestor.
            if (view.parent != null) {
                var newCurrent = view.parent as ViewGroup
                while (true) {
                    if (newCurrent is ScrollView
                        || newCurrent is NestedScrollView
                        || newCurrent is RecyclerView
                    ) {
                        return newCurrent
                    }
                    // Stops with null at the first ancestor whose parent is not a ViewGroup, for
                    // example at the top of the hierarchy.
                    if (newCurrent.parent is ViewGroup) {
                        newCurrent = newCurrent.parent as ViewGroup
                    } else {
                        return null
                    }
                }
            } else {
                // A view with no parent has no ancestors to search, so VisxUtils.d gets the
                // message twice and null is returned.
                VisxUtils.d(
                    "Initial ViewGroup for auto-detect anchorView is null",
                    "Initial ViewGroup for auto-detect anchorView is null"
                )
                return null
            }
        }
    }
}
