/*
 * A FrameLayout that the user drags around the screen by changing its own translation. Dragging
 * starts after a long press of delayMillis, detected during movement, or immediately on touch down
 * when the delay is 0. The listener is told when dragging becomes possible and gets the final
 * translationX on every release. After the first real move in a gesture, all further events are
 * consumed so children do not receive them as clicks.
 */
package com.welsalia.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MotionEvent
import android.widget.FrameLayout
import support.DragCallback

@SuppressLint("ViewConstructor")
class DragFrameLayout(context: Context) : FrameLayout(context, null, 0) {

    private val screenWidth by lazy { context.resources.displayMetrics.widthPixels }
    private val screenHeight by lazy { context.resources.displayMetrics.heightPixels }

    private var downX = 0f
    private var downY = 0f
    private var downTime = 0L
    /**
     * 0 (the default) means no long-press wait; drag mode starts on ACTION_DOWN.
     */
    private var delayMillis = 0L
    private var isJustLongPress = false
    private var isMovePress = false

    private var dragListener: DragCallback? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 按下的时候记录按下时的坐标
                downX = event.x
                downY = event.y
                isMovePress = false
                downTime = System.currentTimeMillis()

                if (delayMillis > 0) {
                    isJustLongPress = false
                } else {
                    // 不处理长按的时间判断，直接准备移动
                    isJustLongPress = true
                    dragListener?.onLongPress()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val curTime = System.currentTimeMillis()
                // The delay is checked only on moves, so a finger that stays still never arms
                // dragging; with a 500ms delay, the first move after 500ms arms it.
                if (delayMillis > 0 && !isJustLongPress && curTime - downTime >= delayMillis) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // 振动一下，提示长按完成
                        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        val vibrateEffect =
                            VibrationEffect.createOneShot(200, 10)
                        vibrator.vibrate(vibrateEffect)
                    }

                    isJustLongPress = true
                    dragListener?.onLongPress()
                }

                if (isJustLongPress) {
                    // event.x is local to the view, which has already moved by earlier deltas, so
                    // this difference is the movement since the last event.
                    val dx = event.x - downX
                    val dy = event.y - downY
                    // Moves with no change on both axes are skipped.
                    if (dx != 0f || dy != 0f) {
                        // Each axis is checked against screen size, not the parent, and a step
                        // that would cross an edge is dropped: for example, left 0, translationX
                        // 10 and dx -15 give -5, so X stays unchanged.
                        if (left + translationX + dx > 0 && right + translationX + dx < screenWidth) {
                            translationX += dx
                        }
                        if (top + translationY + dy > 0 && bottom + translationY + dy < screenHeight) {
                            translationY += dy
                        }

                        isMovePress = true
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // This fires on every release or cancel, even when nothing was dragged.
                dragListener?.onDragEnd(translationX)
            }
        }

        // isMovePress resets only on the next DOWN, so once a gesture moves, the rest of it never
        // reaches the children.
        return if (isMovePress) {
            true
        } else {
            super.dispatchTouchEvent(event)
        }
    }

    fun setOnDragListener(listener: DragCallback) {
        this.dragListener = listener
    }

    fun setDelay(delay: Long) {
        this.delayMillis = delay
    }
}
