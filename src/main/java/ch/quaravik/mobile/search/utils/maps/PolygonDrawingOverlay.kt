/*
 * An overlay laid over a GoogleMap lets the user trace a polygon with one finger and keeps the
 * drawn polygons, each with an optional delete marker. setMap must be called first, because until
 * then runWhenMapReady makes every map operation a no-op that returns false. startDrawing enables
 * draw mode, and onTouch then projects each touch onto the map as a LatLng and shows the stroke as
 * a live polyline. When the finger lifts, the stroke is closed, simplified and stored as a
 * polygon. polygonMarkers is the shared registry read by marker-click deletion, clearPolygons and
 * toPolygonArea.
 */
package ch.quaravik.mobile.search.utils.maps

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import ch.quaravik.mobile.R
import ch.quaravik.mobile.searchparameters.locationparameters.PolygonArea

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

import markers.HgMapMarkerProvider

import polyline.PolylineCodec

import kotlin.math.roundToInt

internal class PolygonDrawingOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    init {
        // The view listens to its own touches, so onTouch decides which gestures reach the map
        // underneath.
        setOnTouchListener(this)
    }

    /**
     * In STATE_IDLE and STATE_DONE_DRAWING, onTouch returns false at once and the map handles the
     * gesture.
     */
    private var state: DrawingState = DrawingState.STATE_IDLE
    private val points: MutableList<LatLng> = mutableListOf()
    /**
     * Each polygon maps to its delete marker, or to null when it was drawn without one;
     * mutableMapOf keeps insertion order, which toPolygonArea relies on.
     */
    private val polygonMarkers = mutableMapOf<Polygon, Marker?>()
    private var currentPolyline: Polyline? = null
    private lateinit var googleMap: GoogleMap

    var polygonDrawnCallback: () -> Unit = {}
    var polygonDeleted: () -> Unit = {}
    var polygonDrawingStarted: () -> Unit = {}

    /**
     * Returning true tells the map the marker click was handled, so the default marker behaviour
     * is skipped; clicks on markers with no polygon return false.
     */
    private fun removePolygonByMarker(marker: Marker): Boolean =
        polygonMarkers
            .filterValues { it == marker }
            .keys.firstOrNull()
            ?.let { polygon ->
                polygon.remove() // remove polygon geometry
                marker.remove() // remove associated delete button marker
                polygonMarkers.remove(polygon)
                polygonDeleted()
                true
            } ?: false

    private fun runWhenMapReady(stuffToDo: () -> Boolean): Boolean {
        return if (!::googleMap.isInitialized) {
            false
        } else {
            stuffToDo()
        }
    }

    // Places the delete marker on the easternmost point of the polygon
    private fun setDeleteButtonForPolygon(polygon: Polygon) {
        // The marker goes on the vertex with the greatest longitude, and ties keep the earlier
        // vertex; for longitudes 8.5, 8.7, 8.6 it lands on 8.7.
        var position = polygon.points[0]
        for (point in polygon.points) {
            if (point.longitude > position.longitude) {
                position = point
            }
        }
        val marker = googleMap.addMarker(
            MarkerOptions()
                .position(position)
                .icon(
                    HgMapMarkerProvider.bitmapDescriptorFromResource(
                        context,
                        R.drawable.ic_delete_polygon,
                        isVector = false
                    )
                )
        )

        polygonMarkers[polygon] = marker
    }

    private fun resetDrawing() {
        currentPolyline?.remove()
        currentPolyline = null
        points.clear()
        // After one polygon, touches pass through to the map again until startDrawing is called.
        state = DrawingState.STATE_DONE_DRAWING
    }

    private fun drawFinalPolygon(polygonPath: List<LatLng>, withDeleteMarker: Boolean = true) {
        runWhenMapReady {
            val drawingPolygon = PolygonOptions()
                .addAll(polygonPath)
                .strokeColor(ContextCompat.getColor(context, R.color.blue4))
                .fillColor(ContextCompat.getColor(context, R.color.blue1_transparent))
                .strokeWidth(resources.getDimensionPixelSize(R.dimen.polygone_stroke_width).toFloat())
            val drawedPolygon = googleMap.addPolygon(drawingPolygon)

            if (withDeleteMarker) {
                setDeleteButtonForPolygon(drawedPolygon)
            } else {
                // The polygon is still registered with a null marker, so clearPolygons removes it
                // and toPolygonArea can read it.
                polygonMarkers[drawedPolygon] = null
            }
            true
        }
    }

    private fun drawPolylineOnMap() {
        runWhenMapReady {
            val polyline: PolylineOptions = PolylineOptions()
                .addAll(points)
                .color(ContextCompat.getColor(context, R.color.blue4))
                .width(resources.getDimensionPixelSize(R.dimen.polygone_stroke_width).toFloat())
            // The whole point list is redrawn as a new polyline and then replaces the previous
            // one, so only one stroke line is ever on the map.
            googleMap.addPolyline(polyline).also {
                currentPolyline?.remove()
                currentPolyline = it
            }
            true
        }
    }

    private fun finishPolygonDrawing() {
        // Repeating the first point closes the ring; points is non-empty here because ACTION_DOWN
        // always adds one before ACTION_UP.
        points.add(points[0])

        // Draw polygone
        val usedPath = ObjectMappers.convertPath(points)
        // The raw stroke is converted and simplified by ObjectMappers before it is drawn as the
        // final polygon.
        val simplifiedPath = ObjectMappers.simplifyPath(usedPath, 70)

        drawFinalPolygon(simplifiedPath)

        resetDrawing()
    }

    fun startDrawing() {
        state = DrawingState.STATE_DRAW_MODE
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (state == DrawingState.STATE_IDLE || state == DrawingState.STATE_DONE_DRAWING) return false
        if (event == null) return false
        return runWhenMapReady {
            var consumed = true
            val x = event.x.roundToInt()
            val y = event.y.roundToInt()
            val geopoint = Point(x, y)
            // The map projection turns the view's pixel position into geographic coordinates.
            val lng = googleMap.projection.fromScreenLocation(geopoint)

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    polygonDrawingStarted()
                    // consumed is false here, so the inverted return value below is true and this
                    // view keeps receiving the MOVE and UP events of the gesture.
                    consumed = false
                    // add starting point
                    points.add(LatLng(lng.latitude, lng.longitude))
                    drawPolylineOnMap()
                }
                MotionEvent.ACTION_MOVE -> {
                    points.add(LatLng(lng.latitude, lng.longitude))
                    drawPolylineOnMap()
                    consumed = true
                }
                MotionEvent.ACTION_UP -> {
                    drawPolylineOnMap()
                    // The polygon is stored and the live polyline removed in resetDrawing before
                    // listeners are told the drawing is complete.
                    finishPolygonDrawing()
                    polygonDrawnCallback()
                    consumed = true
                }
                MotionEvent.ACTION_CANCEL -> {
                    // discard the interrupted stroke and stay in draw mode
                    currentPolyline?.remove()
                    currentPolyline = null
                    points.clear()
                    consumed = true
                }
            }
            // The listener returns the inverse of consumed.
            !consumed
        }
    }

    fun cancelDrawing() {
        state = DrawingState.STATE_IDLE
    }

    fun setMap(map: GoogleMap) {
        googleMap = map
        // Any marker-click listener set on the map before is replaced by this one.
        map.setOnMarkerClickListener { clickedMarker -> removePolygonByMarker(clickedMarker) }
    }

    fun setOldPolygon(polygonArea: PolygonArea?) {
        polygonArea?.apply {
            val list = PolylineCodec.decode(polyline)
            // A restored polygon gets no delete marker, so a marker click cannot remove it;
            // clearPolygons can.
            drawFinalPolygon(list, false)
        }
    }

    fun clearPolygons() {
        polygonMarkers.forEach { (polygon, marker) ->
            polygon.remove()
            marker?.remove()
        }

        polygonMarkers.clear()
    }

    fun toPolygonArea(): PolygonArea {
        // Reading the area also leaves draw mode.
        state = DrawingState.STATE_IDLE
        val polygons =
            if (polygonMarkers.isNotEmpty()) polygonMarkers.keys.first().points else emptyList()
        val polyline = PolylineCodec.encode(polygons)
        return PolygonArea(polyline)
    }

    companion object {
        fun createPolygon(googleMap: GoogleMap, polygonArea: PolygonArea, context: Context): Polygon {
            val polygonOptions = PolygonOptions()
            val polygonList = PolylineCodec.decode(polygonArea.polyline)

            // If the decoded path is empty, the polygon is built from a single fixed point with
            // default styling.
            if (polygonList.isNotEmpty()) {
                polygonOptions
                    .addAll(PolylineCodec.decode(polygonArea.polyline))
                    .strokeColor(ContextCompat.getColor(context, R.color.blue4))
                    .fillColor(ContextCompat.getColor(context, R.color.blue1_transparent))
                    .strokeWidth(context.resources.getDimensionPixelSize(R.dimen.polygone_stroke_width).toFloat())
            } else {
                polygonOptions.add(LatLng(47.369327, 8.541819))
            }
            return googleMap.addPolygon(polygonOptions)
        }
    }
}
