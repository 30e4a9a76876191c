package ch.quaravik.mobile.search.search.input.parameter.recyclerviewcontent

import android.view.MotionEvent
import android.view.View
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem

open class ListenerHelper: View.OnTouchListener {

    private var touched = false
    open var paramName = ""
    open var updateCallback: ((String, OptionItem) -> Unit) = {_,_ ->}

    // Returns whether a touch happened since the last call and resets the flag
    fun consumeTouch(): Boolean {
        val wasTouched = touched
        touched = false
        return wasTouched
    }

    /**
     * Returning false leaves the touch unconsumed, so the view still handles it normally. The flag
     * only records that a touch happened.
     */
    override fun onTouch(v: View?, event: MotionEvent?) : Boolean {
        touched = true
        return false
    }
}
