/*
 * A ViewPager whose touch handling can be switched off. While isLocked is true, both touch
 * callbacks return false, so swipes neither intercept children's touches nor move pages.
 */
package ch.quaravik.mobile.search.detail.fullscreen

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ViewPagerWithoutSwipe @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var isLocked = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (!isLocked) {
            // When unlocked, an IllegalArgumentException from ViewPager's own handling is caught,
            // and the event counts as not handled instead of crashing.
            try {
                super.onInterceptTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                false
            }
        } else {
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (!isLocked) {
            try {
                super.onTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                false
            }
        } else {
            false
        }
    }
}
