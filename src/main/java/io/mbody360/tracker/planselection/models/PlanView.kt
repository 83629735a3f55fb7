/*
 * An Epoxy row for one plan. Epoxy sets the holder, the assigned flag and the click listener, and
 * setInfo then fills in the plan name, the date range and a canceled marker. When the plan is the
 * most recent one and a plan is assigned, Picasso loads the practitioner photo into the circular
 * image, and its callback chooses which of the two image views is visible. Otherwise any pending
 * load is cancelled and the plain picture is shown. setInfo reads state stored by setData and
 * setHasPlanAssigned, so it has to run after them.
 */
package io.mbody360.tracker.planselection.models

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import io.mbody360.tracker.R
import io.mbody360.tracker.planselection.PlanItemHolder

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PlanView(
    context: Context
) : LinearLayout(context) {

    private var picasso: Picasso
    private var hasPlanAssigned = false
    /**
     * Set only by setData; reading it before then throws, so setInfo fails if called first.
     */
    private lateinit var itemHolder: PlanItemHolder

    init {
        inflate(context, R.layout.item_plan_selection, this)
        picasso = Picasso.with(context)
    }

    /**
     * IgnoreRequireHashCode lets Epoxy accept PlanItemHolder as a prop even though its hashCode is
     * not relied on for diffing.
     */
    @ModelProp(ModelProp.Option.IgnoreRequireHashCode)
    fun setData(itemHolder: PlanItemHolder){
        this.itemHolder = itemHolder
    }

    @ModelProp
    fun setHasPlanAssigned(hasPlanAssigned: Boolean) {
        this.hasPlanAssigned = hasPlanAssigned
    }

    @CallbackProp
    fun setListener(listener: ((() -> Unit))?) {
        // The handler sits on the root layout, so the whole row is tappable; with a null listener
        // a click is still caught but does nothing.
        findViewById<ConstraintLayout>(R.id.root).setOnClickListener {
            listener?.invoke() // call the listener if one was passed
        }
    }

    fun setInfo() {
        // Practitioner photo is only shown for the most recent plan of an assigned user
        if (itemHolder.isMostRecent && hasPlanAssigned) {
            // On failure error() puts the no_profile_picture drawable into the circular view, yet
            // onError still switches to the plain image view.
            picasso.load(itemHolder.practitionerPhotoUri)
                    .error(R.drawable.no_profile_picture)
                    .into(findViewById<CircleImageView>(R.id.profile_pic_circle), object : Callback {
                        override fun onSuccess() {
                            showProfile()
                        }
                        override fun onError() {
                            hideProfile()
                        }
                    })
        } else {
            // Cancelling keeps a load started by an earlier setInfo call from landing in this view
            // after it has switched to the plain picture.
            picasso.cancelRequest(findViewById<CircleImageView>(R.id.profile_pic_circle))
            hideProfile()
        }
        findViewById<TextView>(R.id.plan_name).text = itemHolder.t.track.name
        // Empty for an active track; otherwise a leading space plus the canceled label, so the
        // suffix sits after the date text.
        val canceledText =
                if (itemHolder.t.track.active) ""
                else " " + context.getString(R.string.select_plan_canceled)
        val fromToText = context.getString(R.string.select_plan_from_to_template,
                itemHolder.start, itemHolder.end)
        // The goal_pct_no_title format string combines the date range and the canceled suffix.
        findViewById<TextView>(R.id.plan_from_to).text = context.getString(R.string.goal_pct_no_title,
                fromToText, canceledText)
    }

    /**
     * Both helpers hide the progress spinner; this one reveals the loaded circular photo and hides
     * the fallback image view.
     */
    private fun showProfile() {
        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        findViewById<CircleImageView>(R.id.profile_pic_circle).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.profile_pic).visibility = View.GONE
    }

    /**
     * Shows the plain image view instead, for when no photo applies or loading failed.
     */
    private fun hideProfile() {
        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        findViewById<CircleImageView>(R.id.profile_pic_circle).visibility = View.GONE
        findViewById<ImageView>(R.id.profile_pic).visibility = View.VISIBLE
    }
}
