/*
 * Builds a full-screen dialog that cannot be cancelled with Back, with a title, a list container
 * and save, cancel and close buttons. Subclasses fill the list by overriding the controller. The
 * constructor sizes the window, injects the unit systems and input helpers, inflates the binding
 * and keeps its views. Callers then call initializeWithTitle to attach the controller's adapter
 * and set up the buttons. The save listener dismisses after its callback runs, but the cancel
 * listener does not.
 */
package io.mbody360.tracker.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.DialogCustomBinding
import io.mbody360.tracker.main.MainModule
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.dialogs.controllers.CustomDialogController
import io.mbody360.tracker.ui.other.InputHelper
import io.mbody360.tracker.ui.other.OverScrollRecyclerView
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.roundToInt

@Suppress("unused")
open class CustomDialog(context: Context, dialogTheme: Int? = R.style.CustomDialog_Normal) : Dialog(context, dialogTheme!!) {

    val saveBtn: Button
    val closeUpBtn: ImageButton
    val cancelBtn: Button
    val container: OverScrollRecyclerView
    val title: TextView

    val leftIconButton: ImageButton
    val rightIconButton: ImageButton
    val emptyServings: ConstraintLayout
    val loading: ProgressBar

    /**
     * The BloodSugar-qualified helper and unit system are injected next to the unqualified pair.
     * The subclasses shown here use only the unqualified pair.
     */
    @Inject @field:Named("BloodSugar")
    lateinit var bloodSugarInputHelper: InputHelper

    @Inject @field:Named("BloodSugar")
    lateinit var bloodSugarUnitSystem: EMBUnitSystem

    @Inject lateinit var inputHelper: InputHelper

    @Inject lateinit var unitSystem: EMBUnitSystem

    /**
     * This is null in the base class, so initializeWithTitle sets a null adapter. Subclasses
     * override it lazily, so their controllers are built only on first access, after injection has
     * filled unitSystem and inputHelper.
     */
    protected open val customDialogController: CustomDialogController? = null

    init {
        // A transparent background and MATCH_PARENT width and height let the inflated layout draw
        // its own card over the whole window. copyFrom keeps the window's other current
        // attributes.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = WindowManager.LayoutParams().apply {
                copyFrom(window?.attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            attributes = params
        }

        // Back and outside taps do not close the dialog. Dismissal is left to the close and save
        // buttons or to the caller.
        setCancelable(false)

        // Injection must finish before anything reads the lateinit fields, including a subclass's
        // lazy controller.
        MBodyApplication.get(context).appComponent().plus(MainModule()).inject(this)

        val dialogBinding = DialogCustomBinding.inflate(layoutInflater)

        saveBtn = dialogBinding.btnSave
        closeUpBtn = dialogBinding.closeUpBtn
        cancelBtn = dialogBinding.btnCancel
        container = dialogBinding.container
        title = dialogBinding.title

        leftIconButton = dialogBinding.leftIconButton
        rightIconButton = dialogBinding.rightIconButton
        emptyServings = dialogBinding.emptyServings.emptyServingsView
        loading = dialogBinding.loading

        setContentView(dialogBinding.root)
        closeUpBtn.setOnClickListener { dismiss() }
    }

    open fun initializeWithTitle(@StringRes titleRes: Int) {
        initializeWithTitle(context.getString(titleRes))
    }

    /**
     * Call this after construction. It is the point where the adapter is attached, so the
     * controller is first used here.
     */
    open fun initializeWithTitle(title: String) {
        this.title.text = title

        container.apply {
            adapter = customDialogController?.adapter
            layoutManager = LinearLayoutManager(context)
            initializeListeners()
        }
    }

    /**
     * Runs the callback, then dismisses. ForceChangePassDialog overrides this without the dismiss
     * so that its dialog stays open.
     */
    open fun setPositiveButtonListener(function: () -> Unit){
       saveBtn.setOnClickListener {
            function()
            dismiss()
        }
    }

    /**
     * Unlike the positive listener, this does not dismiss. The callback must close the dialog
     * itself if needed.
     */
    fun setNegativeButtonListener(function: () -> Unit) { cancelBtn.setOnClickListener { function() } }

    fun showPositiveButtonWithText(btnText: String) {
        saveBtn.apply {
            text = btnText
            visibility = View.VISIBLE
        }
    }

    fun showPositiveButtonWithTextAndBackground(btnText: String, drawable: Drawable) {
        saveBtn.apply {
            text = btnText
            background = drawable
            visibility = View.VISIBLE
        }
    }

    fun showNegativeButtonWithText(btnText: String) {
        cancelBtn.apply {
            text = btnText
            visibility = View.VISIBLE
        }
    }

    fun hideCloseButton() {
        closeUpBtn.visibility = View.GONE
    }

    /**
     * Replaces the default dismiss-only listener set in init, so the callback runs before the
     * dialog closes.
     */
    fun setCloseButtonListener(function: () -> Unit) {
        closeUpBtn.setOnClickListener {
            function()
            dismiss()
        }
    }

    /**
     * Clears the cancel button's END constraint and the save button's START constraint so that
     * each sits on its own side. Each then gets a dialog_padding margin on its outer edge and zero
     * on its inner edge.
     */
    fun showWithSpaceBetweenButtons() {
        ConstraintSet().apply {
            clone(findViewById<ConstraintLayout>(R.id.root))

            val cancelBtnChecked: Button = findViewById(R.id.btnCancel)
            clear(cancelBtnChecked.id, ConstraintSet.END)

            val saveBtnChecked: Button = findViewById(R.id.btnSave)
            clear(saveBtnChecked.id, ConstraintSet.START)

            applyTo(findViewById(R.id.root))

            val paddingInPx = context.resources.getDimension(R.dimen.dialog_padding).roundToInt()

            (cancelBtnChecked.layoutParams as ConstraintLayout.LayoutParams).apply {
                leftMargin = paddingInPx
                rightMargin = 0
            }

            (saveBtnChecked.layoutParams as ConstraintLayout.LayoutParams).apply {
                leftMargin = 0
                rightMargin = paddingInPx
            }
        }
    }

    /**
     * The base value is 0f. InputDialog overrides this to return the entered value.
     */
    open fun getValue(): Float = 0f
}
