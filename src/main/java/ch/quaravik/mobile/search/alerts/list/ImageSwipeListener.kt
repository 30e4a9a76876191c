/*
 * Forwards every page selection in an alert row's image carousel to the row callback as
 * IMAGE_SWIPED, passing holder.o() and the carousel as the view.
 */
package ch.quaravik.mobile.search.alerts.list

import android.view.View
import androidx.viewpager.widget.ViewPager

internal class ImageSwipeListener(
        private val callback: (action: AlertsResultViewHolder.ActionType, itemPosition: Int?, view: View) -> Unit,
        private val holder: AlertsResultViewHolder
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        callback(AlertsResultViewHolder.ActionType.IMAGE_SWIPED, holder.o(), holder.binding.estatePreviewImageCarousel)
    }
}
