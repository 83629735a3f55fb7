/*
 * Shows one meditation day entry as an Epoxy row with a label, a unit and an editable number, and
 * reports edits back through a ValueChangeListener. bind hands the entry to the holder's process,
 * which fills the views and wires the listeners. When the field loses focus, the typed text is
 * converted to a neutral value and passed to onItemSaved. The model remembers its current holder
 * so that updateValue can push a new number into views that are on screen. The holder's onBind
 * flag blocks clicks from bindView until process has finished filling the views.
 */
package io.mbody360.tracker.track.models

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ViewInputItemBinding
import io.mbody360.tracker.db.model.EMBMeditationDayEntry
import io.mbody360.tracker.extensions.hideKeyboard
import io.mbody360.tracker.extensions.isNumeric
import io.mbody360.tracker.extensions.normalizeNumber
import io.mbody360.tracker.extensions.showKeyboard
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.track.others.ValueChangeListener
import io.mbody360.tracker.ui.adapters.InputItem
import io.mbody360.tracker.ui.other.ColouredConstraintLayout
import io.mbody360.tracker.ui.other.InputHelper
import timber.log.Timber
import kotlin.math.floor

class InputModel(
	private val entry: EMBMeditationDayEntry,
	private val unitSystem: EMBUnitSystem,
	private val inputHelper: InputHelper,
	private val listener: ValueChangeListener?,
	private val isReadOnly: Boolean,
) : EpoxyModelWithHolder<InputModel.InputHolder<InputItem>>() {
	
	
	/**
	 * Keeps the holder this model is currently bound to, which updateValue() writes to.
	 */
	private var holder: InputHolder<InputItem>? = null
	
	/**
	 * The holder is stored as soon as it is created, so updateValue can reach it even before bind
	 * runs.
	 */
	override fun createNewHolder(): InputHolder<InputItem> {
		return InputHolder<InputItem>(listener, unitSystem, inputHelper).apply {
			holder = this
		}
	}
	
	override fun bind(holder: InputHolder<InputItem>) {
		Timber.d("bind of %d minutes", entry.minutes)
		this.holder = holder
		holder.setEnabled(!isReadOnly)
		holder.process(entry)
	}
	
	override fun unbind(holder: InputHolder<InputItem>) {
		super.unbind(holder)
		// The reference is cleared only when the holder being unbound is the one stored, so
		// unbinding a stale holder keeps a newer reference.
		if (this.holder === holder) this.holder = null
	}
	
	/**
	 * Reads minutes straight from the entry; edits typed in the row are not written back into the
	 * entry here.
	 */
	fun value(): Int {
		return entry.minutes
	}
	
	fun updateValue(newValue: Float) {
		// Does nothing while the model is not bound to a holder.
		holder?.updateValue(newValue)
	}
	
	override fun getDefaultLayout(): Int {
		return R.layout.view_input_item
	}
	
	class InputHolder<T : InputItem>(
		internal val listener: ValueChangeListener?,
		private val units: EMBUnitSystem,
		private val inputHelper: InputHelper
	) : EpoxyHolder() {
		
		lateinit var root: ColouredConstraintLayout
		lateinit var name: TextView
		lateinit var unit: TextView
		lateinit var value: EditText
		lateinit var select: ImageView
		lateinit var icon: ImageView
		
		/**
		 * Set to true in bindView and again at the start of process, then false at the end of
		 * process, so onClick ignores clicks while the views are being filled.
		 */
		private var onBind = false
		private var current: T? = null
		
		private var initialValue: String = ""
		
		private var isReadOnly: Boolean = false
		
		override fun bindView(itemView: View) {
			
			ViewInputItemBinding.bind(itemView).also {
				root = it.root
				name = it.text
				unit = it.unit
				value = it.value
				select = it.select
				icon = it.icon
			}
			
			root.setOnClickListener { onClick() }
			onBind = true
		}
		
		fun process(current: T?) {
			
			this.current = current
			
			// icon
			if (current?.iconName().isNullOrBlank()) icon.isVisible = false
			else icon.isVisible = true
			
			onBind = true
			
			// Requires a non-null item: the !! throws on null even though the parameter type is
			// nullable.
			Timber.d("Process with %f minutes", current!!.value())
			
			name.text = current.label()
			
			// Unit
			
			val typeUnit = units.getTypeUnit(current.inputType())
			val unitText = typeUnit.getUnit()
			unit.text = unitText
			
			// value
			root.hasValue = current.hasValue()
			initialValue = value.text.toString()
			if (current.hasValue()) {
				
				val type = typeUnit.getType()
				val initialValue = (current.value() ?: 0f)
				// Converts the stored value into the user's unit system before formatting it,
				// using 0 when value() is null.
				val thisValue = inputHelper.getUserValueForInputType(type, initialValue)
				
				val v = inputHelper.formattedValue(type, thisValue)
				value.setText(v)
				// The unit label shows only when the type unit is visible and the formatted text
				// is non-empty and numeric.
				unit.isVisible = if (typeUnit.isVisible()) v.isNotEmpty() && v.isNumeric() else false
				select.isVisible = false
				value.isVisible = true
			} else {
				// hide the value text view
				showOrHideValue(false)
			}
			
			// Setup listeners
			setupListeners()
			
			onBind = false
		}
		
		private fun setupListeners() {
			
			// Posted so that it runs after layout. Setting the hit rect's left to 0 stretches the
			// touch area to the parent's left edge, so taps to the left of the field still reach
			// it.
			value.post {
				val rect = Rect()
				value.getHitRect(rect)
				rect.left = 0
				(value.parent as ViewGroup).apply {
					touchDelegate = TouchDelegate(rect, value)
				}
			}
			
			value.setOnClickListener {
				root.performClick()
			}
			
			value.addTextChangedListener(object : TextWatcher {
				override fun afterTextChanged(s: Editable?) {}
				
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
				
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					val text = s.toString().trim()
					// "", "0" and "0.0" all count as no value. Non-numeric text such as "abc" is
					// neither blank nor numeric, so it counts as a value.
					val isNullOrZero = text.isBlank() || text.isNumeric() && text.normalizeNumber().toFloat() == 0f
					root.hasValue = !isNullOrZero
				}
			})
			
			value.setOnFocusChangeListener { v, hasFocus ->
				if (!hasFocus) {
					
					val text = (v as EditText)
					
					// Text that is not numeric, empty or zero hides the field and clears it.
					showOrHideValue(
						!text.text.isNullOrEmpty() &&
							(text.text.toString().normalizeNumber().toFloatOrNull() ?: 0f) > 0
					)
					
					// Saving happens only when a listener exists and its canSave returns true.
					if (listener?.canSave() == true) {
						
						listener.onItemSaved(neutralValue())
						
					}
					
				} else {
					
					value.post {
						value.setSelection(value.text.length)
					}
				}
			}
			
			value.setOnEditorActionListener(object : TextView.OnEditorActionListener {
				override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
					return when (actionId) {
						
						EditorInfo.IME_ACTION_DONE -> {
							value.context.hideKeyboard(v)
							v.clearFocus()
							true
						}
						
						else -> false
					}
					
				}
			})
			
		}
		
		/**
		 * Parses the text and converts it from the user's unit to the neutral unit. Any parse
		 * failure yields 0; for example, the empty text left by hiding the field gives 0f.
		 */
		internal fun neutralValue(): Float {
			val typeUnit = units.getTypeUnit(current!!.inputType())
			return try {
				val type = typeUnit.getType()
				val v = value.text.toString().normalizeNumber().toFloat()
				inputHelper.getNeutralValueForInputType(type, v)
			} catch (ignored: Exception) {
				0f
			}
		}
		
		internal fun showOrHideValue(shouldShow: Boolean) {
			if (shouldShow) {
				value.isVisible = true
				unit.isVisible = true
				select.isVisible = false
				
				value.post {
					value.setSelection(value.text.length)
				}
				
			} else {
				unit.isVisible = false
				select.isVisible = true
				value.isVisible = false
				// Clearing the text means a later neutralValue call reads an empty field and
				// returns 0.
				value.setText("")
			}
		}
		
		fun onClick() {
			// Clicks are dropped while the views are being bound and whenever setEnabled(false)
			// has made the row read-only.
			if(onBind || isReadOnly) return
			
			// show the value field and start editing it
			showOrHideValue(true)
			value.requestFocus()
			value.context.showKeyboard(value)
		}
		
		
		fun setEnabled(enabled: Boolean) {
			isReadOnly = !enabled
			value.isEnabled = enabled
		}
		
		fun updateValue(newValue: Float) {
			val hasValue = newValue > 0
			if (hasValue) {
				value.isVisible = true
				unit.isVisible = true
				select.isVisible = false
				// Drops the fraction before display, so 12.7 becomes "12". The else branch hides
				// the field but, unlike showOrHideValue(false), leaves its text in place.
				value.setText(floor(newValue).toInt().toString()) // no fractions
			} else {
				value.isVisible = false
				unit.isVisible = false
				select.isVisible = true
			}
			root.hasValue = hasValue
		}
	}
}
