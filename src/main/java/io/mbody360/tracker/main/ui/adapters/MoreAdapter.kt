/*
 * Builds the fixed set of rows for a "More" menu once, at construction, and chooses which rows to
 * include from the constructor flags. Each MoreModel carries a constant from the companion object
 * plus an icon and a title. Each ViewHolder records that constant when it is bound and reports it
 * through MoreItemClicked when its row is tapped. For TERMS and PRIVACY it also passes a string
 * key and a title resource. Models are added only in init, so changing a flag means building a new
 * adapter.
 */
package io.mbody360.tracker.main.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAdapter
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ItemMoreBinding

class MoreAdapter(
    hasClientDocuments: Boolean,
    hasMedication: Boolean,
    hasCannabis: Boolean,
    hasSeveralTracks: Boolean,
    hasIntermittentFasting: Boolean,
    listener: MoreItemClicked
) : EpoxyAdapter() {

    /**
     * id holds one of the companion constants, not the row's position in the list.
     */
    class MoreModel(
        private val id: Int,
        private val icon: Int,
        private val title: Int,
        private val listener: MoreItemClicked
    ) : EpoxyModelWithHolder<ViewHolder>() {

        override fun getDefaultLayout(): Int {
            return R.layout.item_more
        }

        /**
         * Each new holder gets this model's listener, so clicks go to the listener passed to the
         * adapter.
         */
        override fun createNewHolder(): ViewHolder {
            return ViewHolder(listener)
        }

        /**
         * The model's id arrives as bind's position argument, followed by the title and then the
         * icon, matching bind's parameter order.
         */
        override fun bind(holder: ViewHolder) {
            holder.bind(id, title, icon)
        }
    }

    /**
     * The lateinit views are assigned in bindView, which runs before bind, so bind can use them.
     */
    class ViewHolder(private val listener: MoreItemClicked) : EpoxyHolder() {

        lateinit var item: ConstraintLayout
        lateinit var text: TextView
        lateinit var icon: ImageView
        /**
         * This field starts at 0, which equals PROFILE, until bind sets it.
         */
        private var current = 0

        fun bind(position: Int, txt: Int, img: Int) {
            current = position
            text.setText(txt)
            icon.setImageResource(img)
        }

        /**
         * For every row other than PRIVACY and TERMS, the listener gets an empty url and a
         * titleRes of 0.
         */
        fun onItemClick() {

            var url = ""
            var titleRes = 0

            if (current == PRIVACY) {
                // This string goes to the listener as it is.
                url = "privacy_policy_url"
                titleRes = R.string.web_privacy
            } else if (current == TERMS) {
                url = "tos_url"
                titleRes = R.string.web_terms
            }

            listener.onMoreItemClicked(current, url, titleRes)
        }

        /**
         * The click listener is attached once per holder and reads current when tapped, so it
         * reports whichever row was bound last.
         */
        override fun bindView(itemView: View) {
            val binding = ItemMoreBinding.bind(itemView)
            text = binding.text
            icon = binding.icon
            item = binding.item
            item.setOnClickListener { onItemClick() }
        }
    }

    interface MoreItemClicked {
        fun onMoreItemClicked(position: Int, url: String, titleRes: Int)
    }

    /**
     * These constants identify menu entries, not list positions, because some rows can be left
     * out. For example, with no documents and several tracks, PLAN_SELECTION is the third row but
     * still reports 6.
     */
    companion object {
        const val PROFILE = 0
        const val GOALS = 1
        const val DOCUMENTS = 2
        const val TOUR = 3
        const val SUPPORT = 4
        const val MEDICATION = 5
        const val PLAN_SELECTION = 6
        const val FASTING = 7
        const val TERMS = 8
        const val PRIVACY = 9
    }

    /**
     * Rows appear in the order they are added: profile and goals, then the optional rows, then
     * tour, support, terms and privacy.
     */
    init {
        this.models.apply {
            add(
                MoreModel(
                    PROFILE,
                    R.drawable.ic_profile,
                    R.string.more_profile,
                    listener
                )
            )
            add(
                MoreModel(
                    GOALS,
                    R.drawable.ic_goal,
                    R.string.more_goals,
                    listener
                )
            )
            if (hasClientDocuments) {
                add(
                    MoreModel(
                        DOCUMENTS,
                        R.drawable.ic_documents,
                        R.string.my_documents,
                        listener
                    )
                )
            }
            if (hasSeveralTracks) {
                add(
                    MoreModel(
                        PLAN_SELECTION,
                        R.drawable.ic_select_plan,
                        R.string.more_plan_selection,
                        listener
                    )
                )
            }
            if (hasIntermittentFasting) {
                add(
                    MoreModel(
                        FASTING,
                        R.drawable.ic_fasting_icon,
                        R.string.track_intermittent_fasting,
                        listener
                    )
                )
            }

            // Medication and cannabis share the MEDICATION id and at most one of them is added.
            // When both flags are true, medication wins.
            if (hasMedication) {
                add(
                    MoreModel(
                        id = MEDICATION,
                        R.drawable.ic_supplements,
                        R.string.more_medication,
                        listener = listener
                    )
                )
            } else if (hasCannabis) {
                add(
                    MoreModel(
                        MEDICATION,
                        R.drawable.ic_cannabis,
                        R.string.more_cannabis,
                        listener
                    )
                )
            }
            add(
                MoreModel(
                    TOUR,
                    R.drawable.ic_tour,
                    R.string.more_tour,
                    listener
                )
            )
            add(
                MoreModel(
                    SUPPORT,
                    R.drawable.ic_support,
                    R.string.more_support,
                    listener
                )
            )
            add(
                MoreModel(
                    TERMS,
                    R.drawable.ic_terms_and_conditions,
                    R.string.profile_terms_of_use,
                    listener
                )
            )
            // This row reuses the terms icon, so only its title tells it apart from the terms row.
            add(
                MoreModel(
                    PRIVACY,
                    R.drawable.ic_terms_and_conditions,
                    R.string.profile_privacy_policy,
                    listener
                )
            )
        }
    }
}
