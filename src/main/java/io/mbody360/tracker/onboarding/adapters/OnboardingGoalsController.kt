/*
 * Lists the user's goals in an Epoxy list below the shared avatar message and a header, with a
 * divider after each row. Edits made in a row are reported to the two callbacks together with the
 * row index. updateGoal replaces one entry and rebuilds. The favourite count is kept in a
 * companion field that setting items or a row's favourite change rewrites.
 */
package io.mbody360.tracker.onboarding.adapters

import com.squareup.picasso.Picasso

import io.mbody360.tracker.R
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.more.ui.models.GoalValue
import io.mbody360.tracker.onboarding.models.AvatarMessageView
import io.mbody360.tracker.onboarding.models.GoalInputViewModel_
import io.mbody360.tracker.planselection.models.HeaderViewModel_
import io.mbody360.tracker.ui.other.InputHelper

class OnboardingGoalsController(
    picasso: Picasso,
    private val inputHelper: InputHelper,
    private val unitSystem: EMBUnitSystem,
    private val favouriteListener: (item: GoalValue, isFavourite: Boolean, position: Int, onlyError: Boolean) -> Unit,
    private val valueListener: (value: Float, position: Int) -> Unit
) : OnboardingBaseController(picasso) {

    companion object {
        /**
         * Lives in the companion, so every instance of this controller reads and writes the same
         * count.
         */
        var CURRENT_FAVS = 0
    }

    override var messageOrientation = AvatarMessageView.AvatarMessageOrientation.HORIZONTAL
    var isReadOnly = false

    var items: MutableList<GoalValue>? = null
        set(value) {
            field = value
            // For example, three goals of which two are favourites gives 2; a null list gives 0.
            CURRENT_FAVS = field?.count { it.isFavourite } ?: 0
        }


    override fun buildModels() {
        super.buildModels()

        HeaderViewModel_()
            .id("header")
            .text(R.string.goals)
            .addTo(this)
        divider("divider_header")

        // Ids come from the list index, so "goal_2" always refers to whichever goal currently sits
        // at position 2.
        items?.forEachIndexed { i, item ->
            GoalInputViewModel_()
                .id("goal_$i")
                .inputHelper(inputHelper)
                .units(unitSystem)
                .current(item)
                .readOnly(isReadOnly)
                .onFavouriteChangeListener { isFavourite, onlyError, favs ->
                    CURRENT_FAVS = favs
                    favouriteListener(item, isFavourite, i, onlyError)
                }
                .onValueChangeListener { value ->
                    valueListener(value, i)

                }
                .addTo(this)

            divider("divider_goal_$i")
        }
    }

    /**
     * Changes the list and rebuilds the models, so a row bound again shows the new value; a null
     * list is a no-op.
     */
    fun updateGoal(position: Int, goalValue: GoalValue) {
        // A position outside the list throws IndexOutOfBoundsException from set.
        items?.set(position, goalValue)
        requestModelBuild()
    }

}
