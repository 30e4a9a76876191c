/*
 * Shows a status panel with an icon, title, message and action button, all driven by one mutable
 * DefaultStateContent. The constructor inflates the layout and builds that content from XML
 * attributes; onFinishInflate then binds the child views and applies it; setContentOrAction later
 * edits the same object and applies it again. The child views are lateinit, so setContentOrAction
 * must not run before onFinishInflate has bound them.
 */
package ch.quaravik.mobile.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import widgets.R

class DefaultStateMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Starts with every default, which stays in force when the view gets no attributes.
     */
    private var content = DefaultStateContent()

    private lateinit var icon: ImageView

    private lateinit var title: TextView

    private lateinit var message: TextView

    private lateinit var action: Button

    /**
     * All fields are vars so a setContentOrAction block can change any of them in place; the
     * visibility fields take View constants such as VISIBLE or GONE, and the tint fields hold
     * color resource ids, not color values.
     */
    class DefaultStateContent(
        nudgeIconId: Int = R.drawable.ic_cloud_off_black_24dp,
        nudgeIconTint: Int = R.color.grey6,
        nudgeTitleId: Int = R.string.offline_title,
        nudgeTitleVisibility: Int = View.VISIBLE,
        nudgeMessageId: Int = R.string.offline_message,
        nudgeMessageVisibility: Int = View.VISIBLE,
        nudgeActionId: Int = R.string.offline_retry,
        onNudgeActionClick: (View) -> Unit = {
            Toast.makeText(it.context, "You found an unimplemented feature", Toast.LENGTH_SHORT)
                .show()
        },
        nudgeActionTint: Int = R.color.blue4,
        nudgeActionVisibility: Int = View.VISIBLE
    ) {

        var iconId = nudgeIconId

        var iconTint = nudgeIconTint

        var titleId = nudgeTitleId

        var titleVisibility = nudgeTitleVisibility

        var messageId = nudgeMessageId

        var messageVisibility = nudgeMessageVisibility

        var actionId = nudgeActionId

        var onActionClick = onNudgeActionClick

        var actionTint = nudgeActionTint

        var actionVisibility = nudgeActionVisibility
    }

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Inflating into this view inside the constructor means the child views exist by the time
        // onFinishInflate looks them up.
        LayoutInflater.from(context).inflate(R.layout.default_state_message_view, this)

        if (attrs != null) {
            // Only the icon, title, message, action text and action tint come from XML; icon tint,
            // visibilities and the click handler keep their defaults, and each fallback matches
            // the DefaultStateContent default, so an unset attribute changes nothing.
            context.obtainStyledAttributes(attrs, R.styleable.DefaultStateMessageView)
                .run {
                    content = DefaultStateContent(
                        nudgeIconId = getResourceId(
                            R.styleable.DefaultStateMessageView_nudgeIconId,
                            R.drawable.ic_cloud_off_black_24dp
                        ),
                        nudgeTitleId = getResourceId(
                            R.styleable.DefaultStateMessageView_nudgeTitleId,
                            R.string.offline_title
                        ),
                        nudgeMessageId = getResourceId(
                            R.styleable.DefaultStateMessageView_nudgeMessageId,
                            R.string.offline_message
                        ),
                        nudgeActionId = getResourceId(
                            R.styleable.DefaultStateMessageView_nudgeActionId,
                            R.string.offline_retry
                        ),
                        nudgeActionTint = getResourceId(
                            R.styleable.DefaultStateMessageView_nudgeActionTint,
                            R.color.blue4
                        )
                    )

                    // The TypedArray must be recycled once it has been read.
                    recycle()
                }
        }
    }

    private fun setNewDefaultStateContent(newDefaultStateContent: DefaultStateContent) {
        content = newDefaultStateContent

        icon.setImageResource(newDefaultStateContent.iconId)
        icon.imageTintList = ContextCompat.getColorStateList(context, content.iconTint)

        title.setText(content.titleId)
        title.visibility = content.titleVisibility

        message.setText(content.messageId)
        message.visibility = content.messageVisibility

        action.setText(content.actionId)
        // The listener reads content at click time, so it calls whichever handler content holds at
        // that moment.
        action.setOnClickListener { content.onActionClick(it) }
        // actionTint is resolved to a color state list and applied as the button's background tint
        // through ViewCompat.
        ViewCompat.setBackgroundTintList(action, ContextCompat.getColorStateList(context, content.actionTint))
        action.visibility = content.actionVisibility
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        icon = findViewById(R.id.defaultStateMessageIcon)
        title = findViewById(R.id.defaultStateMessageTitle)
        message = findViewById(R.id.defaultStateMessageText)
        action = findViewById(R.id.defaultStateMessageAction)
        setNewDefaultStateContent(content)
    }

    fun setContentOrAction(block: DefaultStateContent.() -> Unit) {
        // This is the same object as the field, not a copy, so block edits the live content; for
        // example setContentOrAction { titleVisibility = View.GONE } hides the title and reapplies
        // every other field unchanged.
        val content = this.content
        block(content)
        setNewDefaultStateContent(content)
    }
}
