/*
 * Shows a servings counter dialog whose list is drawn by a lazily made controller, while the
 * dialog itself adds and removes single servings through that controller. initializeWithTitle
 * first places the content container between the title and the hint, then sets up the icons, hint,
 * buttons and empty view from the controller's serving holder, so those views reflect the holder
 * in place at that moment. setData later swaps the holder and rebuilds the list only. In read-only
 * mode the buttons are still shown, but no listeners are attached and saving is disabled.
 */
package io.mbody360.tracker.ui.dialogs

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import io.mbody360.tracker.R
import io.mbody360.tracker.ui.dialogs.controllers.ServingsDialogController
import io.mbody360.tracker.ui.dialogs.holders.ServingHolder
import io.mbody360.tracker.ui.extensions.setupIcon

class ServingsDialog(context: Context, private val isReadOnly: Boolean) : CustomDialog(context) {

    /**
     * Built on first access; setEmptyVisibility is handed over as a callback so the controller can
     * show or hide the empty-servings view itself as servings change.
     */
    override val customDialogController: ServingsDialogController by lazy {
        ServingsDialogController(this::setEmptyVisibility, isReadOnly, unitSystem, inputHelper)
    }

    override fun initializeWithTitle(title: String) {
        super.initializeWithTitle(title)
        setupBaseLayout()
        setupViewsLayout()
    }

    /**
     * Only the controller's models are rebuilt here; the icons, hint and empty view set in
     * setupViewsLayout are not refreshed from the new holder.
     */
    fun setData(servingHolder: ServingHolder) {
        customDialogController.servingHolder = servingHolder

        customDialogController.requestModelBuild()
    }

    private fun setupBaseLayout() {
        container.run {
            // MATCH_CONSTRAINT height makes the container take whatever height is left between the
            // constraints set below, minus the vertical margins.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            ).apply {
                val verticalPadding = this@ServingsDialog.context.resources.getDimensionPixelSize(R.dimen.custom_dialog_content_padding)
                setMargins(0, verticalPadding, 0, verticalPadding)
            }
        }

        // Cloning the root keeps all existing constraints, so applying the set changes only the
        // container's four edges: below the title, above the hint, spanning the parent's width.
        ConstraintSet().run {
            clone(findViewById<ConstraintLayout>(R.id.root))
            connect(container.id, ConstraintSet.TOP, title.id, ConstraintSet.BOTTOM)
            connect(container.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(container.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(container.id, ConstraintSet.BOTTOM, findViewById<TextView>(R.id.hint).id, ConstraintSet.TOP)

            applyTo(findViewById<ConstraintLayout>(R.id.root))
        }
    }

    private fun setupViewsLayout() {
        val servingHolder = customDialogController.servingHolder

        // For example, an initialServings of 0 shows the empty view with the add icon, while 3
        // hides it with GONE.
        val emptyServingsVisibility = if (servingHolder.initialServings == 0) {
            emptyServings.run {
                findViewById<ImageView>(R.id.icon).setImageDrawable(setupIcon(servingHolder.addIcon, servingHolder.urlCreator))
            }
            View.VISIBLE
        } else View.GONE

        setEmptyVisibility(emptyServingsVisibility)

        val nutrition = customDialogController.servingHolder.nutrition
        // The hint is shown only for a tooltip that is not null and not empty; otherwise it stays
        // gone, as the layout has it.
        if (!nutrition.toolTip.isNullOrEmpty()) {
            findViewById<TextView>(R.id.hint).run {
                visibility = View.VISIBLE
                text = nutrition.toolTip
            }
        }

        container.run {
            if (!isReadOnly) {
                // Tapping anywhere in the container counts as adding one serving, the same as the
                // right button.
                setupOnTouchListener { customDialogController.addServing(1) }
            }
            shouldScrollBottomOnLayoutChange = true
        }

        leftIconButton.run {
            visibility = View.VISIBLE
            if (!isReadOnly) {
                setOnClickListener {
                    // The left button removes one serving by adding -1.
                    customDialogController.addServing(-1)
                }
            }
        }

        rightIconButton.run {
            visibility = View.VISIBLE
            setImageDrawable(
                setupIcon(
                    customDialogController.servingHolder.addIcon,
                    customDialogController.servingHolder.urlCreator
                )
            )

            if (!isReadOnly) {
                setOnClickListener {
                    customDialogController.addServing(1)
                }
            }
        }

        // In read-only mode the dialog can still be viewed, but its changes cannot be saved.
        saveBtn.isEnabled = !isReadOnly
    }

    private fun setEmptyVisibility(emptyServingsVisibility: Int) {
        emptyServings.visibility = emptyServingsVisibility
    }
}
