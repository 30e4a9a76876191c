/*
 * Shows an empty-state nudge with an icon, title, message and action button, configured first from
 * XML attributes and later from code. Construction inflates the layout and reads up to four
 * resource ids from the attributes into an AlertsNudgeContent. onFinishInflate then looks up the
 * child views and pushes that content into them. setContentOrAction and setActionWidth both use
 * the lateinit views, so they depend on onFinishInflate having assigned them first.
 */
package ch.quaravik.mobile.alerts.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ch.quaravik.mobile.alerts.R

class AlertsEmptyNudgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var icon: ImageView
    private lateinit var title: TextView
    private lateinit var message: TextView
    private lateinit var action: Button

    /**
     * Holds the state the views display; readAttributes replaces it and setContentOrAction mutates
     * it in place.
     */
    private var content = AlertsNudgeContent()

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Inflates into this view itself, so the layout's children become children of this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.alerts_empty_nudge, this)

        // With no attributes the AlertsNudgeContent defaults stay. Only the icon, title, message
        // and action text ids are read from XML, so the tint and the visibility settings always
        // start at their defaults.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlertsEmptyNudgeView)
            content = AlertsNudgeContent(
                nudgeIconId = typedArray.getResourceId(
                    R.styleable.AlertsEmptyNudgeView_nudgeIconId,
                    R.drawable.ic_notifications_black_24dp
                ),
                nudgeTitleId = typedArray.getResourceId(
                    R.styleable.AlertsEmptyNudgeView_nudgeTitleId,
                    R.string.alerts_empty_state_title
                ),
                nudgeMessageId = typedArray.getResourceId(
                    R.styleable.AlertsEmptyNudgeView_nudgeMessageId,
                    R.string.alerts_empty_state_message
                ),
                nudgeActionId = typedArray.getResourceId(
                    R.styleable.AlertsEmptyNudgeView_nudgeActionId,
                    R.string.alerts_empty_state_button_search
                )
            )
            // Returns the TypedArray to the framework once the ids have been copied out.
            typedArray.recycle()
        }
    }

    private fun setNewAlertsNudgeContent(newAlertsNudgeContent: AlertsNudgeContent) {
        content = newAlertsNudgeContent

        icon.setImageResource(content.nudgeIconId)
        icon.imageTintList = ContextCompat.getColorStateList(context, content.nudgeIconTint)

        title.setText(content.nudgeTitleId)
        // The title and message visibility fields are raw View constants such as View.GONE, passed
        // through unchanged, while actionVisibility is a Boolean mapped to VISIBLE or GONE.
        title.visibility = content.nudgeTitleVisibility

        message.setText(content.nudgeMessageId)
        message.visibility = content.nudgeMessageVisibility

        action.setText(content.nudgeActionId)
        // The listener reads content at click time, so a later replacement of content or of
        // onNudgeActionClick takes effect without setting a new listener.
        action.setOnClickListener { view -> content.onNudgeActionClick(view) }
        action.visibility = if (content.actionVisibility) View.VISIBLE else View.GONE
    }

    fun setActionWidth(newWidth: Int) {
        // Mutates the existing layout params in place; requestLayout is needed for the new width
        // to be measured.
        action.layoutParams.apply { width = newWidth }
        action.requestLayout()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        icon = findViewById(R.id.alertsListEmptyNudgeIcon)
        title = findViewById(R.id.alertsListEmptyNudgeTitle)
        message = findViewById(R.id.alertsListEmptyNudgeMessage)
        action = findViewById(R.id.alertsListEmptyNudgeAction)

        setNewAlertsNudgeContent(content)
    }

    fun setContentOrAction(block: AlertsNudgeContent.() -> Unit) {
        // For example, setContentOrAction { actionVisibility = false } hides the button while
        // every other field keeps its current value, because the block edits the existing object
        // before everything is reapplied.
        setNewAlertsNudgeContent(content.apply(block))
    }

    /**
     * Mutable holder whose icon, title, message and action defaults match the fallbacks in
     * readAttributes; the default click handler only shows a toast.
     */
    class AlertsNudgeContent(
        var nudgeIconId: Int = R.drawable.ic_notifications_black_24dp,
        var nudgeIconTint: Int = R.color.grey6,
        var nudgeTitleId: Int = R.string.alerts_empty_state_title,
        var nudgeTitleVisibility: Int = View.VISIBLE,
        var nudgeMessageId: Int = R.string.alerts_empty_state_message,
        var nudgeMessageVisibility: Int = View.VISIBLE,
        var nudgeActionId: Int = R.string.alerts_empty_state_button_search,
        var onNudgeActionClick: (View) -> Unit = { v ->
            Toast.makeText(v.context, "You found an unimplemented feature", Toast.LENGTH_SHORT).show()
        },
        var actionVisibility: Boolean = true
    )
}
