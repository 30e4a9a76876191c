/*
 * Turns a Material text field holding an auto-complete text view into a dropdown picker that keeps
 * its own selected position apart from the text shown. The constructors inflate the layout, look
 * up both views and wire field clicks, end-icon clicks and item clicks. A hint from XML is applied
 * later, in onFinishInflate. Lists come in through setNewList or setNewListUpdatePosition, which
 * replace the adapter. setSelection writes an item's label and records its position, while item
 * clicks record the position and call the registered callback.
 */
package ch.quaravik.mobile.ui

import android.content.Context
import android.os.Handler
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import ch.quaravik.mobile.searchparameters.filterparameters.AdapterBaseClass
import com.google.android.material.textfield.TextInputLayout
import resources.HgResources
import adapters.DropdownAdapter

class HgMaterialSpinner : FrameLayout {
    /**
     * Stays -1 without attributes, while readAttributes stores 0 when the hint attribute is
     * missing; onFinishInflate only applies values above 0.
     */
    private var hintResId = -1

    /**
     * Stays INVALID_POSITION until a selection is made; the getters check it against the current
     * adapter size before using it.
     */
    private var selectedPosition = AdapterView.INVALID_POSITION
    /**
     * Starts as a no-op so onItemSelected can call it before setSelectionCallback has run.
     */
    private var selectionCallback: (Int) -> Unit = {}

    private lateinit var container: TextInputLayout
    private lateinit var spinner: AutoCompleteTextView

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
        // Inflates into this frame, so both ids looked up next must be in that layout; the
        // lateinit fields are set once the constructor returns.
        LayoutInflater.from(context).inflate(HgResources.LayoutResources.hg_material_spinner_2, this)
        spinner = findViewById(HgResources.IdResources.hgSpinner)
        container = findViewById(HgResources.IdResources.hgSpinnerContainer)
        spinner.setOnClickListener { v -> onSpinnerClick(v) }
        container.setEndIconOnClickListener { v -> openDropdown(v) }
        spinner.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> onItemSelected(parent, view, position, id) }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, HgResources.StyleableResources.HgMaterialSpinner)
            hintResId = a.getResourceId(HgResources.StyleableResources.HgMaterialSpinner_hint, 0)
            a.recycle()
        }
    }

    private fun <T : AdapterBaseClass> getAdapter(): ArrayAdapter<T>? = spinner.adapter as? ArrayAdapter<T>

    /**
     * The 100 ms delay gives the popup time to show, since setListSelection only moves the
     * highlight of a list that is showing.
     */
    private fun onSpinnerClick(view: View) { Handler().postDelayed({ restoreListPosition() }, 100) }

    private fun restoreListPosition() { spinner.setListSelection(selectedPosition) }

    // Simulates a tap near the bottom-right corner of the field, then opens the list and restores the selection
    private fun openDropdown(view: View) {
        val downTime = SystemClock.uptimeMillis()
        // Both events use the same point, 100 px in from the spinner's right and bottom edges as
        // placed in this frame, with an event time 100 ms after the down time.
        val downEvent = MotionEvent.obtain(downTime, SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_DOWN, spinner.x + spinner.width - 100, spinner.y + spinner.height - 100, 0)
        spinner.onTouchEvent(downEvent)

        val downTime2 = SystemClock.uptimeMillis()
        val downEvent2 = MotionEvent.obtain(downTime2, SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_UP, spinner.x + spinner.width - 100, spinner.y + spinner.height - 100, 0)
        spinner.onTouchEvent(downEvent2)

        // Opens the list directly, whatever the synthetic touches did.
        spinner.showDropDown()
        Handler().postDelayed({ restoreListPositionRetry() }, 100)
    }

    private fun restoreListPositionRetry() { spinner.setListSelection(selectedPosition) }

    private fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Only user clicks reach this path, so only they trigger the callback.
        selectedPosition = position
        selectionCallback(position)
    }

    fun <T : AdapterBaseClass> getItemAt(position: Int): T? = getAdapter<T>()?.getItem(position)

    fun getHint(): String = container.hint.toString()

    /**
     * Gives null when nothing is selected, or when a shorter list left the position out of range;
     * position 5 with 3 items gives null.
     */
    fun <T : AdapterBaseClass> getSelectedItem(): T? = if (selectedPosition in 0 until getSize()) getItemAt(selectedPosition) else null

    fun getSelectedPosition(): Int? = if (selectedPosition in 0 until getSize()) selectedPosition else null

    fun getSize(): Int = (spinner.adapter?.count ?: 0)

    fun <T : AdapterBaseClass> setSelectedItem(item: T?, defaultPos: Int = 0) {
        item?.let {
            // getPosition gives -1 for an item not in the list, and setSelection clamps that to 0,
            // so a missing item selects the first entry.
            val index = getAdapter<T>()?.getPosition(it) ?: 0
            setSelection(index)
        } ?: kotlin.run {
            setSelection(defaultPos)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (hintResId > 0) setHint(hintResId)
    }

    fun setHint(stringRes: Int) {
        container.hint = context.getString(stringRes)
    }

    fun <T : AdapterBaseClass> setNewList(list: List<T>) {
        // Keeps selectedPosition and the shown text as they were.
        spinner.setAdapter(DropdownAdapter(context, HgResources.LayoutResources.dropdown_menu_popup_item, list))
    }

    fun <T : AdapterBaseClass> setNewListUpdatePosition(list: List<T>) {
        // Read before the adapter is swapped, since getSize counts the old list; selected 2 with 5
        // old items and 7 new ones becomes 4.
        val sizeDifference = list.size - getSize()
        spinner.setAdapter(DropdownAdapter(context, HgResources.LayoutResources.dropdown_menu_popup_item, list))
        if (selectedPosition != AdapterView.INVALID_POSITION) selectedPosition += sizeDifference
    }

    fun setSelection(position: Int) {
        // Negatives clamp to 0, but there is no upper clamp.
        val position = position.coerceAtLeast(0)
        // With no adapter or an empty one, neither the text nor the position changes.
        if (spinner.adapter?.isEmpty == false) {
            val item = spinner.adapter?.getItem(position)
            val itemString = (item as? AdapterBaseClass)?.getLabel(context) ?: item.toString()
            // Passing false sets the text without starting the view's filtering.
            spinner.setText(itemString, false)
            selectedPosition = position
        }
    }

    fun setSelectionCallback(f: (position: Int) -> Unit) {
        this.selectionCallback = f
    }

    fun setTextSizeForDropDown(size: Float) {
        spinner.setTextSize(size)
    }

    fun setHint(hint: String) {
        container.hint = hint
    }
}
