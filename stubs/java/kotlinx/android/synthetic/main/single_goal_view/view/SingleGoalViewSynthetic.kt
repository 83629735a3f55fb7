// Stand-in for the view accessors that the kotlin-android-extensions compiler plugin generates for
// layout single_goal_view (package kotlinx.android.synthetic.main.single_goal_view.view); that
// plugin does not run in this Maven build. Each property looks its view up by id, with the view
// type the layout has. Only the views ui/other/SingleGoalProgressBar.kt reads are declared.
package kotlinx.android.synthetic.main.single_goal_view.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import io.mbody360.tracker.R
import io.mbody360.tracker.ui.other.CircularProgressBar

val View.goal_progress: CircularProgressBar
    get() = findViewById(R.id.goal_progress)

val View.goal_text: TextView
    get() = findViewById(R.id.goal_text)

val View.goal_pct: TextView
    get() = findViewById(R.id.goal_pct)

val View.button: Button
    get() = findViewById(R.id.button)
