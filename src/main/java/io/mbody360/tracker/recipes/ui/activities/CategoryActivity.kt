/*
 * Shows the recipes of one category with a header image, a title and a list. onCreate injects
 * dependencies, binds the views, sets up the RecyclerView and hands the intent extras to
 * presenter.load. The CategoryView callbacks setTitle, setImage, setRecipes and showHtml then fill
 * the screen or open a web view. Recipe taps coming from the adapter are passed back to
 * presenter.recipeClicked.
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
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivityCategoryBinding
import io.mbody360.tracker.db.entity.relations.RecipeWithCategoryAndPlan
import io.mbody360.tracker.recipes.RecipesModule
import io.mbody360.tracker.recipes.ui.adapters.RecipesAdapter
import io.mbody360.tracker.recipes.ui.presenters.CategoryPresenter
import io.mbody360.tracker.recipes.ui.views.CategoryView
import io.mbody360.tracker.ui.activities.BaseActivity
import io.mbody360.tracker.ui.other.DividerItemDecoration
import io.mbody360.tracker.ui.views.ViewModifier
import io.mbody360.tracker.webView.WebViewActivity
import javax.inject.Inject
import javax.inject.Named

class CategoryActivity : BaseActivity(), CategoryView, RecipesAdapter.RecipeClicked {

    /**
     * These are string keys for intent extras; note that FROM_FRAGMENT holds the value "type", not
     * its own name.
     */
    companion object {
        const val PARAM_TITLE = "title"
        const val PARAM_ID = "id"
        const val PARAM_IMAGE = "image"

        const val FROM_FRAGMENT = "type"
    }

    @field:[Inject Named("main_activity_view_modifier")]
    lateinit var viewModifier: ViewModifier
    @Inject
    lateinit var presenter: CategoryPresenter
    @Inject
    lateinit var picasso: Picasso

    lateinit var list: RecyclerView
    lateinit var imageView: ImageView
    lateinit var textView: TextView
    lateinit var progress: ProgressBar

    var adapter: RecipesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MBodyApplication.get(this).appComponent().plus(RecipesModule()).inject(this)
        val binding = ActivityCategoryBinding.inflate(layoutInflater)
        list = binding.list
        imageView = binding.image
        textView = binding.text
        progress = binding.progress
        setContentView(binding.root)
        var bundle : Bundle? = intent.extras
        // Missing extras become an empty Bundle, so presenter.load always receives a non-null
        // bundle.
        bundle =  bundle ?: Bundle()
        // The adapter is set before bindView, so setRecipes can rely on adapter!! if the presenter
        // responds right away.
        adapter = RecipesAdapter(this)
        list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        list.addItemDecoration(DividerItemDecoration(this, R.drawable.divider))
        list.adapter = adapter
        presenter.bindView(this)
        presenter.load(bundle)
        logScreenEvent("PlanWhatToEatScreen")
    }

    override fun finish() {
        super.finish()
        // This slide mirrors the one played when the web view opens in showHtml.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right)
    }

    override fun setTitle(title: String) {
        fillToolbar(title, true)
    }

    override fun setImage(image: String?) {
        // The name is looked up as a drawable in this package; a null name, or a name with no
        // matching drawable, gives 0, and 0 selects header_category instead.
        val id = image?.let { resources.getIdentifier(it, "drawable", this.packageName) } ?: 0
        // NO_CACHE makes Picasso skip reading from and writing to its memory cache for this load;
        // error supplies the same fallback drawable.
        picasso.load(if (id != 0) id else R.drawable.header_category)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .error(R.drawable.header_category)
            .into(imageView, object : Callback {
                // Both callbacks do the same thing, so the spinner is hidden and the image shown
                // whether the load succeeded or fell back.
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

    override fun setRecipes(recipes: List<Any>?) {
        // A null list changes nothing. An empty list hides the list and shows the text view. A
        // non-empty list only updates the adapter and does not make the list visible again.
        if (recipes != null) {
            if (recipes.isNotEmpty()) {
                adapter!!.setRecipes(recipes)
            } else {
                list.visibility = View.GONE
                textView.visibility = View.VISIBLE
            }
        }
    }

    override fun showHtml(
        html: String,
        title: String
    ) {
        val intent = Intent(this, WebViewActivity::class.java)
        // The title and the html are passed as extras under the keys "title" and "html".
        intent.putExtra("title", title)
        intent.putExtra("html", html)
        startActivity(intent)
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left)
    }

    override fun onRecipeClicked(recipe: RecipeWithCategoryAndPlan) {
        presenter.recipeClicked(recipe)
    }

}
