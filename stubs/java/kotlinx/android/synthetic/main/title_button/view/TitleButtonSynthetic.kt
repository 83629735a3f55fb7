// Stand-in for the view accessors that the kotlin-android-extensions compiler plugin generates for
// layout title_button (package kotlinx.android.synthetic.main.title_button.view); that plugin does
// not run in this Maven build. Each property looks its view up by id, with the view type the
// layout has. Only the views ui/other/TitleButton.kt reads are declared.
package kotlinx.android.synthetic.main.title_button.view

import android.view.View
import android.widget.TextView
import io.mbody360.tracker.R

val View.title: TextView
    get() = findViewById(R.id.title)

val View.subtitle: TextView
    get() = findViewById(R.id.subtitle)
