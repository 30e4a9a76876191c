/*
 * Supplies location suggestions to an autocomplete field. Typed text goes through the filter,
 * which asks LocationInputViewModule for matching geo locations and returns them as FilterResults.
 * publishResults then copies them into the adapter's own list, which getItem, getCount and getView
 * read.
 */
package ch.quaravik.mobile.search.search

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import ch.quaravik.mobile.R
import ch.quaravik.mobile.search.search.input.location.LocationInputViewModule
import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocation
import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocations
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.w1_2

@w1_2
class SuggestionAdapter(
    context: Context,
    private val layoutResource: Int,
    private val locationInputViewModule: LocationInputViewModule
) : ArrayAdapter<GeoLocation>(context, layoutResource) {

    /**
     * This list is replaced on each filter pass; ArrayAdapter's own storage stays empty because
     * getItem and getCount read only from here.
     */
    private val items = mutableListOf<GeoLocation>()

    override fun getItem(position: Int): GeoLocation = items[position]
    override fun getCount(): Int = items.size
    override fun getFilter(): Filter = suggestionFilter

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is, so each view below is reset on every call, not only
        // when inflated.
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(layoutResource, parent, false)

        // separators and the add button are not shown in the suggestion list
        view.findViewById<View>(R.id.suggestionTopSeparator).visibility = View.GONE
        view.findViewById<View>(R.id.addToListButton).visibility = View.GONE
        view.findViewById<View>(R.id.itemToButtonSeparator).visibility = View.GONE

        val item = getItem(position)
        view.findViewById<TextView>(R.id.locationName).text = item.names.nameWithAlternatives
        view.findViewById<TextView>(R.id.locationType).text = view.context.getText(item.type.nameResourceId)

        return view
    }

    private val suggestionFilter = object : Filter() {

        // Android runs this on a worker thread, so runBlocking waits there for the suggestions
        // without stalling the UI.
        override fun performFiltering(constraint: CharSequence?) = when {
            // Null or empty input gives an empty GeoLocations, so count is 0 and the module is not
            // called.
            constraint.isNullOrEmpty() -> GeoLocations()

            else -> runBlocking {
                locationInputViewModule.loadSuggestions(SpannableStringBuilder(constraint))
            }
        }.let {
            FilterResults().apply {
                values = it.results.map { it.geoLocation }
                count = it.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // This runs on the UI thread. The list is cleared first, so a null or empty result
            // leaves no old suggestions.
            items.clear()
            if (results == null) {
                notifyDataSetInvalidated()
            } else if (results.count > 0) {
                items.addAll(results.values as ArrayList<GeoLocation>)
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }

    }

}
