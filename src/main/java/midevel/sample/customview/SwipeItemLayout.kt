package midevel.sample.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A list row: the first child is the content, the other children (the menu, e.g. a delete button)
 * sit to its right out of sight. Scrolling the row left by the menu's width reveals them.
 */
class SwipeItemLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val menuWidth: Int
        get() {
            var width = 0
            for (i in 1 until childCount) {
                width += getChildAt(i).width
            }
            return width
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var x = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(x, paddingTop, x + child.measuredWidth, paddingTop + child.measuredHeight)
            x += child.measuredWidth
        }
    }

    private fun isOpen() = scrollX != 0

    private fun open() = scrollTo(menuWidth, 0)

    private fun close() = scrollTo(0, 0)

    /**
     * Swipes the rows of a RecyclerView. A horizontal drag moves the row under the finger, which
     * stays open once dragged past half its menu. While a row is open, a touch anywhere else closes
     * it and does nothing more; a tap on its menu goes through, then the row closes.
     */
    class OnSwipeItemTouchListener(private val context: Context?) : RecyclerView.OnItemTouchListener {
        private var downX = 0f
        private var downY = 0f
        private var target: SwipeItemLayout? = null
        private var dragging = false
        private var closing = false
        private var menuTapped: SwipeItemLayout? = null

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                    dragging = false
                    closing = false
                    menuTapped = null
                    target = rv.findChildViewUnder(e.x, e.y) as? SwipeItemLayout
                    val open = openItem(rv) ?: return false
                    if (open === target && e.x >= open.right - open.scrollX) {
                        menuTapped = open
                        return false
                    }
                    open.close()
                    closing = true
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    if (target == null || menuTapped != null) {
                        return false
                    }
                    val dx = e.x - downX
                    val slop = ViewConfiguration.get(context ?: rv.context).scaledTouchSlop
                    if (abs(dx) > slop && abs(dx) > abs(e.y - downY)) {
                        dragging = true
                        downX = e.x
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val tapped = menuTapped
                    if (tapped != null) {
                        // After the menu view has had its click.
                        rv.post { tapped.close() }
                        menuTapped = null
                    }
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            val item = target
            if (closing || !dragging || item == null) {
                return
            }
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE ->
                    item.scrollTo((downX - e.x).toInt().coerceIn(0, item.menuWidth), 0)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (item.scrollX > item.menuWidth / 2) item.open() else item.close()
                    dragging = false
                }
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }

        private fun openItem(rv: RecyclerView): SwipeItemLayout? {
            for (i in 0 until rv.childCount) {
                val child = rv.getChildAt(i)
                if (child is SwipeItemLayout && child.isOpen()) {
                    return child
                }
            }
            return null
        }
    }
}
