/*
 * Shows one screen of recipes split under header rows, with a header image and a spinner shown
 * while the image loads. onCreate injects dependencies, wires RecipesFromDayAdapter into the
 * RecyclerView, then binds this view to the presenter and hands it the intent extras. The
 * presenter answers through setTitle, setImage, setRecipes and showHtml, and row taps travel from
 * the adapter through onRecipeClicked back to the presenter. The adapter must exist before load
 * runs, because setRecipes dereferences it with !!.
 */
package io.mbody360.tracker.recipes.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivityCategoryBinding
import io.mbody360.tracker.db.entity.relations.RecipeWithCategoryAndPlan
import io.mbody360.tracker.recipes.RecipesModule
import io.mbody360.tracker.recipes.ui.adapters.RecipesFromDayAdapter
import io.mbody360.tracker.recipes.ui.presenters.CategoryPresenter
import io.mbody360.tracker.recipes.ui.views.CategoryView
import io.mbody360.tracker.ui.activities.BaseActivity
import io.mbody360.tracker.ui.other.DividerItemDecoration
import io.mbody360.tracker.ui.views.ViewModifier
import io.mbody360.tracker.webView.WebViewActivity

import javax.inject.Inject
import javax.inject.Named

class RecipesFromDayActivity : BaseActivity(), CategoryView, RecipesFromDayAdapter.RecipeClicked {

    /**
     * The transition is set after super.finish() so that it applies to this closing activity.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right)
    }

    @Inject
    lateinit var presenter: CategoryPresenter

    @Inject
    @field:Named("main_activity_view_modifier")
    lateinit var viewModifier: ViewModifier

    @Inject
    lateinit var picasso: Picasso

    var adapter: RecipesFromDayAdapter? = null
    lateinit var list: RecyclerView
    lateinit var textView: TextView
    lateinit var imageView: ImageView
    lateinit var progress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because presenter, viewModifier and picasso are lateinit, and
        // reading any of them before this would throw.
        MBodyApplication.get(this).appComponent()
                .plus(RecipesModule()).inject(this)
        val binding = ActivityCategoryBinding.inflate(layoutInflater)
        list = binding.list
        imageView = binding.image
        textView = binding.text
        progress = binding.progress
        val c = binding.root
        setContentView(c)

        // A missing extras bundle becomes an empty one, so load always receives a non-null Bundle.
        val b:Bundle = intent.extras?: Bundle()

        adapter = RecipesFromDayAdapter(this)
        list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        list.addItemDecoration(DividerItemDecoration(this, R.drawable.divider))
        list.adapter = adapter

        // The view is bound before load so that callbacks fired during loading have a view to
        // reach.
        presenter.bindView(this)
        presenter.load(b)
    }

    override fun setTitle(title: String) {
        fillToolbar(title, true)
    }

    override fun setImage(image: String?) {
        // Both the success and the error callback show the image and hide the spinner, so the
        // progress bar goes away whichever way the load ends.
        picasso.load(R.drawable.header_category).error(R.drawable.header_category)
                .into(imageView, object : Callback {
                    override fun onSuccess() {
                        imageView.visibility = View.VISIBLE
                        progress.visibility = View.GONE
                    }

                    override fun onError() {
                        imageView.visibility = View.VISIBLE
                        progress.visibility = View.GONE
                    }
                })
    }

    /**
     * A null list leaves the screen unchanged. An empty list hides the RecyclerView and shows the
     * text view. A list of, say, three items is copied into a mutable list and given to the
     * adapter.
     */
    override fun setRecipes(recipes: List<Any>?) {
        if (recipes != null ) {
            if( recipes.isNotEmpty() ) {
                adapter!!.setItems(recipes.toMutableList())
            } else {
                list.visibility = View.GONE
                textView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The animation override follows startActivity so that it applies to the transition into the
     * web view screen.
     */
    override fun showHtml(html: String, title: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("html", html)
        startActivity(intent)

        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left)
    }

    /**
     * The adapter reports only the tapped item, and what happens next is left to the presenter.
     */
    override fun onRecipeClicked(recipe: RecipeWithCategoryAndPlan) {
        presenter.recipeClicked(recipe)
    }
}
