/*
 * Keeps the meditation screen's Epoxy list in four fixed slots (goal, track day, input, timer) and
 * runs a countdown from them. Each add method appends its model on first use. On later calls it
 * replaces the model in its slot and refreshes that row, so the first calls must come in slot
 * order. The timer's seconds come from the goal minutes less the minutes already entered, and the
 * update methods keep input, timer and goal in step as time changes. Stopping rounds the counted
 * seconds to whole minutes and reports them to TimerControl.
 */
package io.mbody360.tracker.track.adapters

import com.airbnb.epoxy.EpoxyAdapter

import io.mbody360.tracker.track.models.GoalModel
import io.mbody360.tracker.track.models.InputModel
import io.mbody360.tracker.track.models.TimerModel
import io.mbody360.tracker.track.models.TrackDayModel

import timber.log.Timber

class MeditationAdapter(val listener: TimerControl): EpoxyAdapter() {

  companion object {
    const val GOAL_MODEL_INDEX = 0
    const val TRACK_DAY_MODEL_INDEX = 1
    const val INPUT_MODEL_INDEX = 2
    const val TIMER_MODEL_INDEX = 3
  }

  var isReadOnly: Boolean = false

  private var goalModel: GoalModel? = null
  private var trackDayModel: TrackDayModel? = null
  private var inputModel: InputModel? = null
  private var timerModel: TimerModel? = null

  /**
   * On the first call the goal goes before an existing track-day model, so it still lands at index
   * 0. Later calls swap the old model out at GOAL_MODEL_INDEX and refresh that row.
   */
  fun addGoal(model: GoalModel?) {
    if (goalModel == null) {
      trackDayModel?.let {
        insertModelBefore(model, it)
      } ?: run {
        addModel(model)
      }
    } else {
      models.remove(goalModel)
      models.add(GOAL_MODEL_INDEX, model)
      notifyItemChanged(GOAL_MODEL_INDEX)
    }
    goalModel = model
  }

  fun addTrack(trackDayModel: TrackDayModel) {
    if (this.trackDayModel == null) {
      addModel(trackDayModel)
    } else {
      models.remove(this.trackDayModel)
      models.add(TRACK_DAY_MODEL_INDEX, trackDayModel)
      notifyItemChanged(TRACK_DAY_MODEL_INDEX)
    }
    this.trackDayModel = trackDayModel
  }

  fun addEntry(model: InputModel?) {
    if (inputModel == null) {
      addModel(model)
    } else {
      models.remove(inputModel)
      models.add(INPUT_MODEL_INDEX, model)
      notifyItemChanged(INPUT_MODEL_INDEX)
    }
    inputModel = model
  }

  /**
   * Sets the countdown from the goal and entered minutes. With a goal of 20 and 5 entered, it gets
   * 15 * 60 = 900 seconds; with 25 entered, it gets the full goal, 1200; a goal of 0 or less gives
   * 0. goalModel and inputModel must be added first, since both are read with !!.
   */
  fun addTimer(timerModel: TimerModel) {

    val meditationValue = goalModel!!.goalValue()
    when {
      meditationValue > 0 -> {
        val diff = meditationValue - inputModel!!.value()
        if (diff >= 0) {
          timerModel.seconds = diff * 60
        } else {
          timerModel.seconds = meditationValue * 60
        }
      }
      else -> timerModel.seconds = 0
    }

    if (this.timerModel == null) {
      addModel(timerModel)
    } else {
      models.remove(this.timerModel)
      models.add(TIMER_MODEL_INDEX, timerModel)
      notifyItemChanged(TIMER_MODEL_INDEX)
    }
    this.timerModel = timerModel
  }

  fun startCountDown() {
    timerModel?.setIsCounting(true)
  }

  fun pauseCountDown() {
    timerModel?.setIsPause(true)
  }

  fun resumeCountDown() {
    timerModel?.setIsPause(false)
  }
  
  /**
   * Rounds the counted seconds to the nearest minute before reporting: 95 s is 1 min 35 s and
   * reports 2, while 89 s reports 1.
   */
  fun stopCountDown() {
    with(models[TIMER_MODEL_INDEX] as TimerModel) {
      setIsCounting(false)
      val elapsedSeconds = countedSeconds

      Timber.d("Counted %d seconds", elapsedSeconds)

      val myMinutes = elapsedSeconds / 60
      val remainderSecond = elapsedSeconds % 60


      var returnMinutes = myMinutes

      // Round to the nearest minute
      if (remainderSecond >= 30) {
        returnMinutes++
      }

      listener.onTimerStopped(returnMinutes)
    }
  }

  fun updateGoal(secondsToGo: Int) {
    if (models.size > 0) {
      (models[GOAL_MODEL_INDEX] as GoalModel).updateGoal(secondsToGo)
    }
  }

  /**
   * newValue is in minutes. With a goal of 30 and 10 entered, the input shows 10, the timer gets
   * 20 * 60 = 1200 seconds, and the goal row is refreshed from the timer's seconds.
   */
  fun updateTimeMeditating(newValue: Int) {
    val goalModel = models[GOAL_MODEL_INDEX] as GoalModel
    val inputModel = models[INPUT_MODEL_INDEX] as InputModel
    val timerModel = models[TIMER_MODEL_INDEX] as TimerModel

    val goalTime = goalModel.goalValue()

    val remaining = goalTime - newValue

    inputModel.updateValue(if (remaining < 0) {
      goalTime.toFloat()
    } else newValue.toFloat())

    timerModel.updateTimer(remaining * 60)

    goalModel.updateGoal(timerModel.seconds)
  }

  /**
   * newValueInSeconds is the time left on the countdown. With a goal of 30 and 600 left, remaining
   * is 30 - 10 = 20, which the input shows, and the timer is set to 600. Reaching 0 stops the
   * countdown and reports the minutes to the listener.
   */
  fun updateTimer(newValueInSeconds: Int) {
    if (models.size > 0) {
      val goalModel = models[GOAL_MODEL_INDEX] as GoalModel
      val inputModel = models[INPUT_MODEL_INDEX] as InputModel
      val timerModel = models[TIMER_MODEL_INDEX] as TimerModel

      val goalTime = goalModel.goalValue().toFloat()

      val remaining = goalTime - newValueInSeconds / 60f

      var timerValue = if (newValueInSeconds <= goalTime * 60) {
        newValueInSeconds
      } else {
        goalTime.toInt()
      }

      inputModel.updateValue(if (remaining < 0) {
        goalTime
      } else remaining)

      timerModel.updateTimer(timerValue)

      goalModel.updateGoal(timerModel.seconds)

      if (newValueInSeconds == 0) {
        stopCountDown()
      }
    }
  }

  fun secondsToCount(): Int = timerModel!!.seconds

  fun isTimerRunning() = timerModel!!.isCounting

  fun isGoalSet() = goalModel!!.isGoalEmpty()


  interface TimerControl {
    fun onTimerStopped(minutes: Int)
  }
}
