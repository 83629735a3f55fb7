/*
 * Shows a shopping list screen: onCreate injects dependencies, builds the toolbar and a vertical
 * list with dividers, then binds the presenter and asks it to load. The presenter returns rows
 * through showItems, which hands them to the adapter. Tapping a row comes back through
 * onItemClicked, which opens a web view with that entry's name as the title and its formatted HTML
 * as the body.
 */
package io.mbody360.tracker.more.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Html

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivityShopListBinding
import io.mbody360.tracker.db.model.EMBShopList
import io.mbody360.tracker.more.ui.ShopListModule
import io.mbody360.tracker.more.ui.adapter.ShopListAdapter
import io.mbody360.tracker.more.ui.presenter.ShopListPresenter
import io.mbody360.tracker.more.ui.views.ShopListView
import io.mbody360.tracker.ui.activities.BaseActivity
import io.mbody360.tracker.ui.formatters.HtmlFormatter
import io.mbody360.tracker.ui.other.DividerItemDecoration
import io.mbody360.tracker.ui.views.ViewModifier
import io.mbody360.tracker.webView.WebViewActivity

import javax.inject.Inject
import javax.inject.Named

class ShopListActivity : BaseActivity(), ShopListAdapter.ShoplistItemClicked, ShopListView {
    @Inject
    lateinit var formatter: HtmlFormatter

    @Inject
    @field:Named("main_activity_view_modifier")
    lateinit var viewModifier: ViewModifier

    @Inject
    lateinit var presenter: ShopListPresenter
    lateinit var list: RecyclerView
    var adapter: ShopListAdapter? = null

    @Inject
    lateinit var picasso: Picasso
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before anything below reads the injected fields; picasso, presenter
        // and formatter are all lateinit and would throw if read earlier.
        MBodyApplication.get(this).appComponent().plus(ShopListModule()).inject(this)
        val binding = ActivityShopListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        list = binding.list

        // fill Toolbar
        val title = getString(R.string.shopping_list)
        fillToolbar(title, true)

        // Recycler View
        adapter = ShopListAdapter(this, picasso)
        list.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        list.addItemDecoration(
                DividerItemDecoration(
                        this, R.drawable.divider))
        list.setAdapter(adapter)

        // presenter
        presenter.bindView(this)
        // The adapter is attached before loading starts, so results delivered through showItems
        // always find a list to fill.
        presenter.loadShopList()
        logScreenEvent("PlanShoppingListScreen")
    }

    override fun onItemClicked(shoplist: EMBShopList) {
        val intent = Intent(this, WebViewActivity::class.java)
        // The name may hold HTML markup, so it is parsed and turned back into plain text for the
        // title extra.
        intent.putExtra("title", Html.fromHtml(shoplist.name).toString())
        // The body goes through the injected formatter before it is passed under the "html" key.
        intent.putExtra("html", formatter.format(shoplist.htmlText))
        startActivity(intent)
        // Plays the slide-in-from-right and push-out-left animations for the move to the web view.
        overridePendingTransition(
                R.anim.pull_in_right, R.anim.push_out_left)
    }

    override fun showItems(items: List<EMBShopList>) {
        // Relies on onCreate having set the adapter before the presenter delivers items; a call
        // that arrives earlier throws on the non-null assertion.
        adapter!!.setShoplistItems(items)
    }
}
