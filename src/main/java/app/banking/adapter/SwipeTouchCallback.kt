/*
 * Adds swipe-to-reveal and drag-to-reorder to a RecyclerView through an ItemTouchHelper that
 * setUpTouchHandling creates and attaches; nothing works until that is called. A swipe slides only
 * a row's content layer sideways to uncover the start or end action views behind it.
 * swipedPosition tracks one open row, and starting another swipe, a drag or a list scroll animates
 * that row closed. A drag lifts the row, lets the helper move views, and on release reports the
 * overall from/to once to an adapter implementing ItemMoveListener. While a close or snap
 * animation runs, content.isClickable is false, and drawing, new swipes and threshold checks leave
 * the row alone meanwhile.
 */
package app.banking.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

class SwipeTouchCallback(
    private val recyclerView: RecyclerView
) : ItemTouchHelper.Callback() {

    /**
     * Implemented by the adapter to learn the net result of a drag; its presence is also what
     * enables dragging in getDragDirs.
     */
    interface ItemMoveListener {
        fun onItemMoved(fromPosition: Int, toPosition: Int)
    }

    /**
     * Holders must implement this to be swiped; moving content right uncovers startActions, moving
     * it left uncovers endActions.
     */
    interface SwipeViewHolder {
        val startActions: ViewGroup
        val content: ViewGroup
        /**
         * When true, a right swipe is not clamped at startActions' width; by default it is.
         */
        val isStartSwipeEnabled: Boolean get() = false
        val endActions: ViewGroup
        val isEndSwipeEnabled: Boolean
    }

    /**
     * Adapter position of the row being swiped or left open, -1 when none.
     */
    private var swipedPosition = -1
    /**
     * Position where the current drag began, kept until release so the move is reported once; -1
     * when no drag is running.
     */
    private var dragPosition = -1
    /**
     * Set when a swipe starts: recyclerView width minus the open side's action width if the row is
     * already open, else 0. Example: width 1080, endActions 300, content at -300 gives 780.
     */
    private var openOffset: Float = 0f
    private var helperRef: WeakReference<ItemTouchHelper>? = null

    /**
     * A dragged row can only be dropped over rows of the same view type.
     */
    override fun canDropOver(recyclerView: RecyclerView, current: ViewHolder, target: ViewHolder): Boolean = current.itemViewType == target.itemViewType

    override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
        // Only the views move here; the list itself is left to ItemMoveListener, called from
        // resetItemAnimation.
        recyclerView.adapter?.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    private fun beginDrag(holder: ViewHolder?, actionState: Int) {
        if (holder == null) return

        // Any row left open is closed before the drag begins.
        animateSwipeReset(swipedPosition)

        dragPosition = holder.adapterPosition
        // Lifts the row above its neighbours; resetItemAnimation brings translationZ back to 0.
        holder.itemView.animate()
            .setDuration(20)
            .translationZ(30f)
            .start()
    }

    private fun beginSwipe(holder: ViewHolder?, actionState: Int) {
        if (holder !is SwipeViewHolder) return
        // A row whose close or snap animation is still running cannot be taken over by a new
        // swipe.
        if (!holder.content.isClickable) {
            return
        }

        // Swiping a different row closes the previous one; swiping the same row again keeps it.
        if (swipedPosition != holder.adapterPosition) {
            val before = swipedPosition
            swipedPosition = holder.adapterPosition

            animateSwipeReset(before)
        }

        openOffset = when {
            holder.content.translationX < 0f -> recyclerView.width.toFloat() - holder.endActions.width
            holder.content.translationX > 0f -> recyclerView.width.toFloat() - holder.startActions.width
            else -> 0f
        }
    }

    private fun applySwipeTranslation(c: Canvas, recyclerView: RecyclerView, holder: ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // Only the row recorded in beginSwipe is moved.
        if (swipedPosition != holder.adapterPosition) return

        holder as SwipeViewHolder
        if (!holder.content.isClickable) {
            return
        }

        holder.content.translationX = when {
            // Worked: openOffset 780, endActions 300, end swipe off: dX -1080 gives min(0,
            // max(-300, -300)) = -300, so the open row stays open; dX -500 gives 280, clamped to
            // 0. With openOffset 0, dX -900 is clamped to -300.
            dX < 0f -> if (holder.isEndSwipeEnabled) min(0f, dX + openOffset) else min(0f, max(-holder.endActions.width.toFloat(), dX + openOffset))
            else -> if (holder.isStartSwipeEnabled) max(0f, dX - openOffset) else max(0f, min(holder.startActions.width.toFloat(), dX - openOffset))
        }

        // Only the side being uncovered is visible.
        holder.startActions.visibility = if (dX < 0f) View.INVISIBLE else View.VISIBLE
        holder.endActions.visibility = if (dX < 0f) View.VISIBLE else View.INVISIBLE
    }

    private fun applyDragTranslation(c: Canvas, recyclerView: RecyclerView, holder: ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // A drag moves the whole itemView, not just content.
        holder.itemView.translationX = dX
        holder.itemView.translationY = dY
    }

    /**
     * Slides content back to 0 over 300 ms; a position with no bound holder is skipped.
     */
    private fun animateSwipeReset(position: Int) {
        recyclerView.findViewHolderForAdapterPosition(position)?.also { holder ->
            (holder as SwipeViewHolder).content.animate().setDuration(300)
                .setInterpolator(FastOutSlowInInterpolator())
                .translationX(0f)
                .withStartAction {
                    (holder as SwipeViewHolder).content.isClickable = false

                    // Reporting a detach and re-attach makes the helper drop any selection or
                    // recover animation it still keeps for this view.
                    helperRef?.get()?.onChildViewDetachedFromWindow(holder.itemView)
                    helperRef?.get()?.onChildViewAttachedToWindow(holder.itemView)
                }
                .withEndAction {
                    (holder as SwipeViewHolder).content.isClickable = true
                }
                .start()
        }
    }

    private fun resetItemAnimation(holder: ViewHolder) {
        // Runs only after a drag; swipe releases skip it.
        if (dragPosition > -1) {
            holder.itemView.animate()
                .setDuration(20)
                .translationZ(0f)
                .withStartAction {
                    // Example: drag begun at 2 and released at 5 reports onItemMoved(2, 5) once;
                    // dropping back on the start reports nothing.
                    val from = dragPosition
                    val to = holder.adapterPosition
                    if (from != to) {
                        (recyclerView.adapter as ItemMoveListener).onItemMoved(from, to)
                    }
                }
                .withEndAction {
                    dragPosition = -1
                }
                .start()
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        // A holder whose item was removed has no position; its content is reset so the view comes
        // back closed when reused.
        if (viewHolder.adapterPosition == -1) {
            (viewHolder as? SwipeViewHolder)?.content?.translationX = 0f
        }
        resetItemAnimation(viewHolder)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        val dragFlags = getDragDirs(recyclerView, viewHolder)
        val swipeFlags = getSwipeDirs(recyclerView, viewHolder)

        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags)
    }

    fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        if (viewHolder !is SwipeViewHolder) return 0

        return when {
            // With no start actions only LEFT is allowed, which uncovers endActions; with no end
            // actions only RIGHT.
            viewHolder.startActions.width == 0 -> ItemTouchHelper.LEFT
            viewHolder.endActions.width == 0 -> ItemTouchHelper.RIGHT
            else -> ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        }
    }

    fun getDragDirs(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        if (recyclerView.adapter !is ItemMoveListener) return 0

        // An open row cannot be dragged.
        if (viewHolder is SwipeViewHolder && viewHolder.content.translationX != 0f) {
            return 0
        }

        // Linear lists drag vertically, grids in all four directions.
        return if (recyclerView.layoutManager !is GridLayoutManager) ItemTouchHelper.UP or ItemTouchHelper.DOWN else ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
    }

    /**
     * ItemTouchHelper treats a swipe as done past this fraction of width; the checks here also
     * start snap animations whenever it asks.
     */
    override fun getSwipeThreshold(viewHolder: ViewHolder): Float {
        return with(viewHolder as SwipeViewHolder) {
            val translationX = content.translationX

            // Swiped past the revealed actions: slide the item fully out
            if (translationX < 0f) {
                // Example: width 1000, endActions 300 gives (1000 - 300) / 2 = 350, so translation
                // must pass -650; without end swipe enabled, content is clamped at -300 and never
                // gets there.
                if (translationX < -(viewHolder.itemView.width - (viewHolder.itemView.width - endActions.width) / 2f)) {
                    // Only a row that was already open slides fully out; 0.1 is returned either
                    // way, so the helper counts it as swiped.
                    if (openOffset > 0f) {
                        content.animate()
                            .setDuration(250)
                            .setInterpolator(FastOutSlowInInterpolator())
                            .translationX(-recyclerView.width.toFloat())
                            .withStartAction {
                                this@with.content.isClickable = false
                            }
                            .withEndAction {
                                onSwiped(viewHolder, ItemTouchHelper.LEFT)
                                this@with.content.isClickable = true
                            }
                            .start()
                    }
                    return@with 0.1f
                }
            } else {
                // Mirror of the left case for startActions and a right swipe.
                if (translationX > viewHolder.itemView.width - (viewHolder.itemView.width - startActions.width) / 2f) {
                    if (openOffset > 0f) {
                        content.animate()
                            .setDuration(250)
                            .setInterpolator(FastOutSlowInInterpolator())
                            .translationX(recyclerView.width.toFloat())
                            .withStartAction {
                                this@with.content.isClickable = false
                            }
                            .withEndAction {
                                onSwiped(viewHolder, ItemTouchHelper.RIGHT)
                                this@with.content.isClickable = true
                            }
                            .start()
                    }
                    return@with 0.1f
                }
            }

            // Not opened yet: snap open once past half of the actions' width
            if (openOffset == 0f) {
                // Example: endActions 300, translation -160 is past -150, so content snaps to -300
                // and the row opens.
                if (translationX < -(endActions.width / 2f)) {
                    content.animate()
                        .setDuration(250)
                        .setInterpolator(FastOutSlowInInterpolator())
                        .translationX(-endActions.width.toFloat())
                        .withStartAction {
                            this@with.content.isClickable = false
                        }
                        .withEndAction {
                            this@with.content.isClickable = true
                        }
                        .start()
                }
                if (translationX > startActions.width / 2f) {
                    content.animate()
                        .setDuration(250)
                        .setInterpolator(FastOutSlowInInterpolator())
                        .translationX(startActions.width.toFloat())
                        .withStartAction {
                            this@with.content.isClickable = false
                        }
                        .withEndAction {
                            this@with.content.isClickable = true
                        }
                        .start()
                }
            }

            // Example: width 1000, actions 300: ratio 0.15, so a closed row needs 15% of the
            // width, an open one 85%.
            val halfActionsRatio = (if (translationX < 0f) endActions.width / 2f else startActions.width / 2f) / recyclerView.width
            halfActionsRatio.takeUnless { openOffset > 0f } ?: (1 - halfActionsRatio)
        }
    }

    override fun onSelectedChanged(holder: ViewHolder?, actionState: Int) {
        super.onSelectedChanged(holder, actionState)

        when (actionState) {
            ItemTouchHelper.ACTION_STATE_DRAG -> beginDrag(holder, actionState)
            // On idle the helper passes a null holder, which beginSwipe returns on at once.
            ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.ACTION_STATE_SWIPE -> beginSwipe(holder, actionState)
        }
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // super is not called, so these two methods alone position the views.
        when  (actionState) {
            ItemTouchHelper.ACTION_STATE_SWIPE -> {
                applySwipeTranslation(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                applyDragTranslation(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        Math.abs((viewHolder as SwipeViewHolder).content.translationX)
        recyclerView.width
    }

    fun setUpTouchHandling() {
        // Only a weak reference is kept here; animateSwipeReset reaches the helper through it.
        helperRef = WeakReference(ItemTouchHelper(this))
        helperRef?.get()?.attachToRecyclerView(recyclerView)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // When the user starts scrolling the list, the open row closes and is forgotten.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && swipedPosition > -1) {
                    val before = swipedPosition
                    swipedPosition = -1

                    animateSwipeReset(before)
                }
            }
        })

        // Forwards taps on the revealed action views to them
        recyclerView.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action != MotionEvent.ACTION_UP) return@setOnTouchListener false

            // Only ACTION_UP gets this far; finds the row under the finger.
            val itemView = recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)

            if (itemView == null) return@setOnTouchListener false

            val itemPosition = recyclerView.getChildAdapterPosition(itemView)
            val holder = recyclerView.findViewHolderForAdapterPosition(itemPosition) as? SwipeViewHolder
            if (holder == null) {
                return@setOnTouchListener false
            }

            val metrics = view.resources.displayMetrics
            val density = metrics.density
            // Density is truncated first: 2.75 becomes 2, so the tolerance is 6 px.
            val offsetY = 3 * density.toInt()

            // Counts the start side as open when content is within tolerance of its width, e.g.
            // startActions 240 needs translationX of at least 234.
            if (holder.content.translationX >= (holder.startActions.width - offsetY)) {
                (0 until holder.startActions.childCount).map { holder.startActions.getChildAt(it) }.forEach {
                    val rect = Rect()
                    it.getGlobalVisibleRect(rect)

                    // Raw screen coordinates are matched against each action's on-screen
                    // rectangle; the first hit is clicked and the event consumed.
                    if (rect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
                        it.performClick()

                        return@setOnTouchListener true
                    }
                }
            }

            // Same check for the end side, with translation at or below the negative end width
            // plus tolerance.
            if (holder.content.translationX <= (-holder.endActions.width) + offsetY) {
                (0 until holder.endActions.childCount).map { holder.endActions.getChildAt(it) }.forEach {
                    val rect = Rect()
                    it.getGlobalVisibleRect(rect)

                    if (rect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
                        it.performClick()

                        return@setOnTouchListener true
                    }
                }
            }

            // Taps not on an uncovered action go on to normal handling.
            false
        }
    }
}
