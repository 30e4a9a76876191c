package ch.quaravik.mobile.ui.expandable_height_linear_layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.core.view.isVisible
import java.lang.ref.WeakReference
import resources.R
import animation.ExpandCollapseAnimation

/**
 * @property handle The handle for the collapsing/expanding of the content. This is used in the callback for the listener.
 * @property content The container holding the expandable content.
 * @property alternativeContent Alternative content to be displayed when the main content is collapsed.
 * @property expanded is true when the content is expanded, otherwise false.
 * @property needsHeightSync is true if the heights has to be aligned.
 * @property hasToHide is true if the expandable content has to be hidden.
 * @property collapsedHeight The height of the [ExpandableHeightLinearLayout] when collapsed.
 * @property contentHeight The height of the [ExpandableHeightLinearLayout] when expanded.
 */
class ExpandableHeightLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var handleId = 0
    private var contentId = 0
    private var animationDuration = 300
    private var alternativeContentId = 0
    private var linesToShow = 2
    private var itemViewHeight = 0

    private lateinit var handle: View
    private lateinit var content: LinearLayout
    private var alternativeContent: LinearLayout? = null
    private var expanded = false
    private var needsHeightSync = true
    private var hasToHide = false
    private var collapsedHeight = 0
    private var contentHeight = 0

    private var listener: ExpandListener? = null

    init {
        // readAttributes is called even when attrs is null, and then leaves every field at its
        // default.
        attrs.also { readAttributes(attrs) }
    }

    /**
     * Reads out the attributes from the layout xml file.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.run {
            (context.obtainStyledAttributes(this, R.styleable.ExpandableHeightLinearLayout)).apply {
                val handleId = getResourceId(R.styleable.ExpandableHeightLinearLayout_handle, 0)
                // Inflation fails here with IllegalArgumentException when the handle attribute is
                // missing.
                require(handleId != 0) { "The handle attribute is required and must refer to a valid child." }

                val contentId = getResourceId(R.styleable.ExpandableHeightLinearLayout_expandableContent, 0)
                require(contentId != 0) { "The content attribute is required and must refer to a valid child." }

                this@ExpandableHeightLinearLayout.handleId = handleId
                this@ExpandableHeightLinearLayout.contentId = contentId

                animationDuration = getInteger(R.styleable.ExpandableHeightLinearLayout_animationDuration, 300)
                alternativeContentId = getResourceId(R.styleable.ExpandableHeightLinearLayout_alternativeContent, 0)
                linesToShow = getInteger(R.styleable.ExpandableHeightLinearLayout_linesToShow, 2)
                itemViewHeight = getDimensionPixelSize(R.styleable.ExpandableHeightLinearLayout_itemViewHeight, 0)

                // Must follow every get call, because the TypedArray cannot be read once recycled.
                recycle()
            }
        }
    }

    /**
     * Sets the property hasToHide to the specified value.
     */
    fun setHasToHide(value: Boolean) {
        hasToHide = value
        // The handle is shown only while the content has to be hidden.
        handle.isVisible = value
        requestLayout()
    }

    /**
     * Called when the XML layout has been inflated and its views are available.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        handle = findViewById(handleId)

        // A missing view returns null and also lands in the else branch, so inflation fails for
        // both a missing and a non-LinearLayout content.
        when (findViewById<View>(contentId)) {
            is LinearLayout -> content = findViewById(contentId)
            else -> throw IllegalArgumentException("The content view has to be of the type LinearLayout.")
        }

        when {
            (alternativeContentId != 0) -> {
                when (findViewById<View>(alternativeContentId)) {
                    is LinearLayout -> alternativeContent = findViewById(alternativeContentId)
                    else -> throw IllegalArgumentException("The alternative content view has to be of the type LinearLayout.")
                }
            }
        }

        handle.setOnClickListener(ToggleClickListener(this))
    }

    /**
     * Calculates the size of the view and saves the height values for later use.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!hasToHide) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // Cleared before measuring so the heights below are recomputed only once per
        // setHasToHide(true) call; later passes take the plain path above.
        hasToHide = false

        // For example, 2 lines times an itemViewHeight of 48 px gives 96 px. Without the
        // itemViewHeight attribute this is 0.
        collapsedHeight = (linesToShow * itemViewHeight)

        // Two zero specs are UNSPECIFIED, so the content reports its full natural height whatever
        // the parent allows; this is the expanded target.
        content.measure(0, 0)
        contentHeight = content.measuredHeight

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Both containers are pinned to the collapsed height only on the first such pass. Later
        // passes update the stored heights without touching layoutParams.
        // Without the alternativeContent attribute only the content is pinned.
        if (needsHeightSync) {
            content.layoutParams.height = collapsedHeight
            alternativeContent?.layoutParams?.height = collapsedHeight

            needsHeightSync = false
        }

    }

    /**
     * Sets the linesToShow property to the specified value.
     */
    fun setLinesToShow(value: Int) {
        linesToShow = value
        // collapsedHeight is only recomputed on a pass where hasToHide is true.
        requestLayout()
    }

    /**
     * Sets the listener to be used for handling the toggle events while expanding the layout.
     */
    fun setListener(listener: ExpandListener?) {
        this.listener = listener
    }

    /**
     * A listener for handling the [onExpand] and [onCollapse] events.
     */
    interface ExpandListener {

        /**
         * Raised when the layout was expanded. The listener receives a reference to the handle.
         */
        fun onExpand(handle: View)

        /**
         * Raised when the layout was collapsed. The listener receives a reference to the handle.
         */
        fun onCollapse(handle: View)
    }

    /**
     * A listener for the expandable to expand or collapse the layout on clicking the handle.
     */
    class ToggleClickListener(parent: ExpandableHeightLinearLayout) : OnClickListener {
        /**
         * Held weakly so the click listener does not keep the layout alive; onClick does nothing
         * once it has been collected.
         */
        private val layoutRef: WeakReference<ExpandableHeightLinearLayout> = WeakReference(parent)

        override fun onClick(v: View) {
            val layout = layoutRef.get() ?: return
            layout.invalidate()

            // expanded flips only when the animation ends, so a click during a running animation
            // starts from the old state. The listener is told at the start, not the end.
            val anim = if (layout.expanded) {
                ExpandCollapseAnimation(layout.contentHeight, layout.collapsedHeight, layout.content, layout.alternativeContent)
                    .also { layout.listener?.onCollapse(layout.handle) }
            } else {
                ExpandCollapseAnimation(layout.collapsedHeight, layout.contentHeight, layout.content, layout.alternativeContent)
                    .also { layout.listener?.onExpand(layout.handle) }
            }

            anim.run {
                duration = layout.animationDuration.toLong()

                setAnimationListener(ToggleAnimationListener(layout))
            }

            // The animation runs on the content view; alternativeContent is handed to it but never
            // started directly.
            layout.content.startAnimation(anim)

        }

        /**
         * A listener for the animation process of an expandable.
         */
        class ToggleAnimationListener(private val layout: ExpandableHeightLinearLayout) : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // This is the only place the expanded state changes.
                layout.expanded = !layout.expanded
            }
        }
    }
}
