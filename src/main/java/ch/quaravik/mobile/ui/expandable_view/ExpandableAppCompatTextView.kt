/*
 * A text view that starts capped at nine lines, lets callers lift or restore that cap, and copies
 * its text to the clipboard with a toast on long press. Each layout pass records whether the text
 * runs past nine lines, and setMaxLinesBasedOnDisplayStatus reads that flag. The first measure
 * pass stores the line count and fires lineCountDeterminedHandler once.
 */
package ch.quaravik.mobile.ui.expandable_view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import resources.R

/**
 * An expandable [AppCompatTextView] extension allowing to shorten the view to a collapsed state.
 * Shows [COLLAPSED_LINES] lines when collapsed.
 *
 * @property hasCollapsibleLines Indicates whether there are more than collapsedLines.
 */
class ExpandableAppCompatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr), View.OnLongClickListener {

    private var hasCollapsibleLines: Boolean = true

    private var measuredLineCount: Int? = null

    private var lastText: CharSequence? = null

    var lineCountDeterminedHandler: (() -> Unit)? = null

    init {
        // Starts collapsed, so the cap holds until a caller lifts it.
        maxLines = COLLAPSED_LINES
        setOnLongClickListener(this)
    }

    fun exceedsCollapsedLines() = (lineCount > COLLAPSED_LINES)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        hasCollapsibleLines = (lineCount > COLLAPSED_LINES)
    }

    override fun onLongClick(v: View?): Boolean {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).run {
            val clip = ClipData.newPlainText(context.getString(R.string.detail_description), this@ExpandableAppCompatTextView.text)
            setPrimaryClip(clip)

            Toast.makeText(context, R.string.detail_descriptionCopied, Toast.LENGTH_SHORT).show()
        }

        // Returning true consumes the long press, so no further long-click handling runs.
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Once set, measuredLineCount is never cleared, so the handler fires on the first measure
        // only; a handler set later is never called.
        if (measuredLineCount == null) {
            measuredLineCount = lineCount
            lineCountDeterminedHandler?.invoke()
        }
    }

    /**
     * Sets [setMaxLines] to [COLLAPSED_LINES] when [isCollapsed].
     */
    fun setMaxLinesBasedOnDisplayStatus(isCollapsed: Boolean) {
        // The flag starts true, so before the first layout the cap can still change; after a
        // layout finds nine lines or fewer, maxLines is left unchanged.
        if (!hasCollapsibleLines) return

        maxLines = if (isCollapsed) {
            COLLAPSED_LINES
        } else {
            Int.MAX_VALUE
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {

        lastText = text

        super.setText(text, type)
    }

    companion object {
        /** The animation duration in milliseconds. */
        const val ANIMATION_DURATION_MS: Long = 300

        /** How many lines are used when this view is collapsed. */
        private const val COLLAPSED_LINES = 9
    }
}
