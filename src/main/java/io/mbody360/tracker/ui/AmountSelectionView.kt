/*
 * Shows a servings counter: a grid of serving items, hint, amount and goal texts, an icon, add and
 * remove buttons and an empty-state group, all inflated from one layout. A ServingsController
 * holds the count and supplies the grid's adapter, and each amount change it reports is forwarded
 * to an optional formatter. Each constructor inflates and binds the views, then reads the XML
 * image attribute. Callers must then call finishSetup to push drawables, the starting count and
 * the read-only flag into the controller. In quick-link mode, add and remove clicks and taps on
 * the grid go through the controller and then refresh the empty state.
 */
package io.mbody360.tracker.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager

import io.mbody360.tracker.ui.controller.ServingsController

class AmountSelectionView : LinearLayout {
    interface ServingFormatter {
        fun getFormattedText(amount: Int)
    }

    /**
     * Owns the count and the grid adapter; it is created in setup, so every public method relies
     * on a constructor having run.
     */
    private lateinit var servingsController: ServingsController

    lateinit var items: AutoScrollRecyclerView
    lateinit var hintText: TextView
    lateinit var amountText: TextView
    lateinit var goalText: TextView
    lateinit var remove: ImageButton
    lateinit var add: ImageButton
    lateinit var root: ConstraintLayout
    lateinit var icon: ImageView
    lateinit var empty: Group
    /**
     * When null, amount changes go unreported; finishSetup clears it in read-only mode.
     */
    private var formatter: ServingFormatter? = null

    constructor(context: Context) : super(context) {
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        // Because this view is the inflation root, the layout's views are attached under this
        // LinearLayout, and the lookups below search that subtree.
        val inflated = LayoutInflater.from(this.context).inflate(R.layout.amount_selection_view, this)
        items = inflated.findViewById(R.id.items)
        hintText = inflated.findViewById(R.id.hintText)
        amountText = inflated.findViewById(R.id.amountText)
        goalText = inflated.findViewById(R.id.goalText)
        remove = inflated.findViewById(R.id.remove)
        add = inflated.findViewById(R.id.add)
        root = inflated.findViewById(R.id.root)
        icon = inflated.findViewById(R.id.icon)
        empty = inflated.findViewById(R.id.empty)

        servingsController = ServingsController()
        // The lambda reads formatter only when it fires, so a formatter set later through
        // setChangeListener is still called.
        servingsController.onAmountChanged { amount -> formatter?.getFormattedText(amount) }
        items.layoutManager = GridLayoutManager(items.context, items.context.resources.getInteger(R.integer.servings_per_row))
        items.adapter = servingsController.adapter

        // This runs after the controller exists because processAttrs writes into it; programmatic
        // construction passes null and skips it.
        attrs?.let { processAttrs(it) }
    }

    private fun processAttrs(attrs: AttributeSet) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.AmountSelection, 0, 0)
        try {
            // When the attribute is absent this is null, and the drawable stays null until
            // finishSetup replaces it.
            val drawable = array.getDrawable(R.styleable.AmountSelection_image)
            servingsController.drawable = drawable
        } finally {
            array.recycle()
        }
    }

    /**
     * Whatever the XML attribute set is overwritten here. The return value is the controller's
     * count read back after assignment, not the argument itself.
     */
    fun finishSetup(drawable: Drawable?, addDrawable: Drawable?, initialServings: Int, isInQuickLink: Boolean, isReadOnly: Boolean): Int {
        servingsController.drawable = drawable
        servingsController.addDrawable = addDrawable
        servingsController.servings = initialServings
        servingsController.isReadOnly = isReadOnly
        servingsController.requestModelBuild()
        if (isReadOnly) {
            formatter = null
        }

        // Outside quick-link mode, no click or tap handlers are installed and the empty state is
        // not updated here.
        if (isInQuickLink) {
            icon.setImageDrawable(addDrawable)
            add.setImageDrawable(addDrawable)
            withButtons(isReadOnly)
            withFixedSize()
            shouldTapToAdd(isReadOnly)
            checkIfEmpty()
        }
        return servingsController.servings
    }

    /**
     * Derived from adapter rows rather than the controller's count: an adapter with 4 items
     * reports 3 servings.
     */
    fun getServings() = servingsController.adapter.itemCount - 1

    fun setChangeListener(formatter: ServingFormatter) {
        this.formatter = formatter
    }

    fun hideAmountText() {
        amountText.visibility = View.GONE
        // Stretch the hint up to the parent's end edge now that the amount is gone
        val set = ConstraintSet()
        set.clone(root)
        set.connect(hintText.id, ConstraintSet.END, root.id, ConstraintSet.END)
        set.applyTo(root)
        hintText.maxLines = context.resources.getInteger(R.integer.max_lines_servings)
    }

    fun hideAddButton(shouldHide: Boolean) {
        servingsController.showAddButton = shouldHide
    }

    fun disableItemTouch() {
        servingsController.touchEnabled = false
    }

    private fun withButtons(isReadOnly: Boolean) {
        remove.visibility = View.VISIBLE
        if (!isReadOnly) {
            // In read-only mode the buttons are shown but get no listener, so clicking them
            // changes nothing.
            remove.setOnClickListener { updateServings(-1) }
        }
        add.visibility = View.VISIBLE
        if (!isReadOnly) {
            add.setOnClickListener { updateServings(1) }
        }
    }

    /**
     * Called with 1 or -1, then refreshes the empty state so the group follows the new count.
     */
    private fun updateServings(value: Int) {
        servingsController.updateServings(value)
        checkIfEmpty()
    }

    private fun withFixedSize() {
        // Both heights are pixel sizes resolved from dimension resources and written into the
        // existing layout params.
        root.layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.serving_container_size)
        items.layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.serving_items_size)
    }

    private fun shouldTapToAdd(isReadOnly: Boolean) {
        if (!isReadOnly) {
            // A single tap anywhere on the grid adds one serving, the same as the add button.
            items.onClickPressed = {
                servingsController.updateServings(1)
                checkIfEmpty()
            }
        }
    }

    private fun checkIfEmpty() {
        // Only a count of exactly zero shows the empty group; any other value hides it.
        if (servingsController.servings == 0) {
            empty.visibility = View.VISIBLE
        } else {
            empty.visibility = View.GONE
        }
    }
}
