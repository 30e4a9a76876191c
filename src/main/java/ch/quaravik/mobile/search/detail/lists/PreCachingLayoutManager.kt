package ch.quaravik.mobile.search.detail.lists

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager that lays out extra space beyond the visible area,
 * 600 px unless a positive extraLayoutSpaceToLoad is given
 */
class PreCachingLayoutManager @JvmOverloads constructor(
    context: Context,
    private val extraLayoutSpaceToLoad: Int = -1,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * A zero or negative extraLayoutSpaceToLoad, including the default -1, falls back to laying
     * out 600 px beyond the visible area.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State?) =
        if (extraLayoutSpaceToLoad > 0) extraLayoutSpaceToLoad else 600
}
