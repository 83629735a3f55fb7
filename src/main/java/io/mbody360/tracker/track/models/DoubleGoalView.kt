/*
 * Shows two goals side by side, each as a circular progress bar with a percentage, goal text and
 * current value, or as an empty-goal placeholder. Callers store state through the setters: unit
 * system, input helper, both TrackedGoal entries and the two show flags. They must then call
 * showOrHideViews, which reads all of that lateinit state. For each visible slot it routes either
 * to showEmptyEntry or to showEntryProgress. showEntryProgress computes a clamped percentage,
 * formats goal and current text in the user's units, and adds a trend arrow for negative-tracked
 * goals.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.Group
import io.mbody360.tracker.R
import io.mbody360.tracker.extensions.normalizeNumber
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.other.CircularProgressBar
import io.mbody360.tracker.ui.other.InputHelper
import io.mbody360.tracker.utils.clamp
import io.mbody360.tracker.utils.parseFloatTimeToHHmm
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import timber.log.Timber

class DoubleGoalView(context: Context) : LinearLayout(context) {

  /**
   * Read by the click listeners and by showOrHideViews, so the matching setter must run before
   * either, or access throws UninitializedPropertyAccessException.
   */
  private lateinit var entryFirst: TrackedGoal
  private lateinit var entrySecond: TrackedGoal

  private lateinit var units: EMBUnitSystem
  private lateinit var inputHelper: InputHelper
  private lateinit var progressFirst: CircularProgressBar
  private lateinit var progressSecond: CircularProgressBar

  private lateinit var emptyGoalFirst: Group
  private lateinit var emptyGoalSecond: Group
  private lateinit var firstGoalGroup: Group
  private lateinit var secondGoalGroup: Group

  private lateinit var goalTitleFirst: TextView
  private lateinit var goalTitleSecond: TextView
  private lateinit var currentProgressFirst: TextView
  private lateinit var currentProgressSecond: TextView

  /**
   * Kept apart from the groups' visibility because showOrHideViews checks these flags to decide
   * whether a slot's placeholder is hidden or its content is drawn.
   */
  private var shouldShowFirstGoal: Boolean = false
  private var shouldShowSecondGoal: Boolean = false

  private lateinit var greenArrow: Drawable
  private lateinit var redArrow: Drawable

  init {
    View.inflate(context, R.layout.track_double_progress_view, this)
    progressFirst = findViewById(R.id.progress_first)
    progressSecond = findViewById(R.id.progress_second)
    emptyGoalFirst = findViewById(R.id.no_goal_group_first)
    emptyGoalSecond = findViewById(R.id.no_goal_group_second)
    firstGoalGroup = findViewById(R.id.first_goal_group)
    secondGoalGroup = findViewById(R.id.second_goal_group)
    goalTitleFirst = findViewById(R.id.progress_upper_title_first)
    goalTitleSecond = findViewById(R.id.progress_upper_title_second)
    currentProgressFirst = findViewById(R.id.current_progress_first)
    currentProgressSecond = findViewById(R.id.current_progress_second)

    // The non-null assertion throws if either arrow drawable cannot be resolved.
    greenArrow = AppCompatResources.getDrawable(context, R.drawable.up_arrow)!!
    redArrow = AppCompatResources.getDrawable(context, R.drawable.down_arrow)!!

    // Bounds are needed because setArrow uses setCompoundDrawables, which draws at the drawable's
    // own bounds; without them the arrows would have zero size.
    greenArrow.setBounds(0, 0, greenArrow.intrinsicWidth, greenArrow.intrinsicHeight)
    redArrow.setBounds(0, 0, redArrow.intrinsicWidth, redArrow.intrinsicHeight)
  }

  fun setUnitSystem(units: EMBUnitSystem) {
    this.units = units
  }

  fun setInputHelper(inputHelper: InputHelper) {
    this.inputHelper = inputHelper
  }

  /**
   * Each tap checks its slot's entry at click time and only calls a non-null listener when that
   * entry is empty, so goals with values ignore taps.
   */
  fun onClick(listener: (() -> Unit)?) {
    progressFirst.setOnClickListener { if (listener != null && entryFirst.isEmpty) listener() }
    progressSecond.setOnClickListener { if (listener != null && entrySecond.isEmpty) listener() }
  }

  /**
   * The title changes at once, but the progress display is only redrawn by the next
   * showOrHideViews call.
   */
  fun setFirstEntryGoal(entryFirst: TrackedGoal) {
    this.goalTitleFirst.text = entryFirst.goalName()
    this.entryFirst = entryFirst
  }

  fun setSecondEntryGoal(entrySecond: TrackedGoal) {
    this.goalTitleSecond.text = entrySecond.goalName()
    this.entrySecond = entrySecond
  }

  fun setShouldShowFirstGoal(shouldShowFirstGoal: Boolean) {
    this.shouldShowFirstGoal = shouldShowFirstGoal
    if (shouldShowFirstGoal) {
      firstGoalGroup.visibility = View.VISIBLE
    } else {
      firstGoalGroup.visibility = View.GONE
    }
  }

  fun setShouldShowSecondGoal(shouldShowSecondGoal: Boolean) {
    this.shouldShowSecondGoal = shouldShowSecondGoal
    if (shouldShowSecondGoal) {
      secondGoalGroup.visibility = View.VISIBLE
    } else {
      secondGoalGroup.visibility = View.GONE
    }
  }

  /**
   * A hidden slot only has its placeholder set to GONE. A shown slot shows the placeholder if its
   * entry is empty, otherwise the progress. The empty path does not hide the progress bar.
   */
  fun showOrHideViews() {

    if (shouldShowFirstGoal) {
      if (entryFirst.isEmpty) {
        showEmptyEntry(emptyGoalFirst)
      } else {
        showEntryProgress(entryFirst, progressFirst, emptyGoalFirst, currentProgressFirst)
      }
    } else {
      emptyGoalFirst.visibility = View.GONE
    }

    if (shouldShowSecondGoal) {
      if (entrySecond.isEmpty) {
        showEmptyEntry(emptyGoalSecond)
      } else {
        showEntryProgress(entrySecond, progressSecond, emptyGoalSecond, currentProgressSecond)
      }
    } else {
      emptyGoalSecond.visibility = View.GONE
    }
  }

  private fun showEntryProgress(entry: TrackedGoal, progressBar: CircularProgressBar, emptyGoal: View, progressCurrent: TextView) {
    Timber.d("Entry has value ...")
    emptyGoal.visibility = View.GONE
    progressBar.visibility = View.VISIBLE
    val realValue = entry.value
    // When tracking negative, only a decrease counts as progress
    val value = if (entry.trackNegative) (if (realValue < 0) abs(realValue) else 0f) else realValue
    // Worked case: goal 10 and value 4 give 40; value 15 gives 150, clamped to 100. For a
    // negative-tracked goal of 5, value -3 gives 60, and any positive value gives 0.
    val clampedValue = clamp(100f * value / entry.goalValue, 0f, 100f)

    Timber.d("Track negative : %s", if (entry.trackNegative) "yes" else "no")
    Timber.d("RealValue : %f", realValue)
    Timber.d("Current : %f", value)
    Timber.d("Goal : %f", entry.goalValue)
    Timber.d("%% : %f", clampedValue)

    val unit = units.getTypeUnit(entry.inputType())

    // The goal is converted to the user's value for this input type before formatting, so the text
    // matches the unit label appended below.
    val goalValue = inputHelper.formattedValue(unit.type, inputHelper.getUserValueForInputType(unit.type, entry.goalValue))
    progressBar.setProgressText(context.resources.getString(R.string.progress_pct, clampedValue.roundToInt()))

    progressBar.setProgress(clampedValue, true)
    // Sleep goals are shown as a time string parsed from the formatted number rather than as value
    // plus unit.
    val goalTextStr = if (entry.goalType().isSleep()) {
      val hours = goalValue.normalizeNumber().toFloat()
      parseFloatTimeToHHmm(hours)
    } else {
      String.format(Locale.getDefault(), "%s %s", goalValue, unit.unit)
    }
    progressBar.setGoalText(goalTextStr)

    // The magnitude of the raw value is shown, so a negative change reads as positive and its
    // direction is left to the arrow.
    val currentValue = inputHelper.formattedValue(unit.type, inputHelper.getUserValueForInputType(unit.type, abs(realValue)))
    // A zero value skips this block entirely, so the current-value text keeps whatever visibility
    // and text it had before.
    if (abs(realValue) > 0) {
      currentProgressFirst.visibility = View.VISIBLE
      currentProgressSecond.visibility = View.VISIBLE
      progressCurrent.visibility = View.VISIBLE
      val currentStr = if (entry.goalType().isSleep()) {
        parseFloatTimeToHHmm(currentValue.normalizeNumber().toFloat())
      } else {
        context.resources.getString(R.string.goal_pct_no_title, currentValue, unit.unit)
      }
      progressCurrent.text = currentStr
      setArrow(entry, progressCurrent)
    }
  }

  private fun showEmptyEntry(emptyGoal: View) {
    Timber.d("Entry is empty ...")
    emptyGoal.visibility = View.VISIBLE
  }

  private fun setArrow(entry: TrackedGoal, progressCurrent: TextView) {
    // The arrow only appears for negative-tracked goals: green when the value is above zero, red
    // when below, and none at zero or for ordinary goals.
    progressCurrent.setCompoundDrawables(null, null, if (entry.trackNegative && entry.value > 0) greenArrow else if (entry.trackNegative && entry.value < 0) redArrow else null, null)
  }
}
