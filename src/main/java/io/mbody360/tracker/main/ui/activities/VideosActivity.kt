/*
 * Shows a list of plan videos and opens a tapped one in an external app or browser. onCreate
 * injects the presenter and Picasso through a subcomponent built from MainModule, binds the views,
 * then binds itself to the presenter and requests videos. The presenter answers with setVideos,
 * which shows the list, or with noVideos, which shows the empty state; both hide the loading
 * container. onVideoClicked builds a view intent from the video's type and id.
 */
package io.mbody360.tracker.main.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivityVideosBinding
import io.mbody360.tracker.main.MainModule
import io.mbody360.tracker.main.ui.adapters.VideosAdapter
import io.mbody360.tracker.main.ui.fragments.model.Video
import io.mbody360.tracker.main.ui.presenters.VideosPresenter
import io.mbody360.tracker.main.ui.views.VideosView
import io.mbody360.tracker.ui.activities.BaseActivity

import javax.inject.Inject

class VideosActivity : BaseActivity(), VideosAdapter.VideoItemClicked, VideosView {
    @Inject lateinit var presenter: VideosPresenter
    @Inject lateinit var picasso: Picasso

    /**
     * The adapter is lazy because picasso is only injected in onCreate; the first access happens
     * at list.adapter, after injection.
     */
    private val adapter: VideosAdapter by lazy { VideosAdapter(this, picasso) }

    private lateinit var list: RecyclerView
    private lateinit var emptyList: View
    private lateinit var loadingContainer: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MBodyApplication.get(this).appComponent().plus(MainModule()).inject(this)

        val binding = ActivityVideosBinding.inflate(layoutInflater)
        list = binding.list
        emptyList = binding.emptyList
        // The loading container sits inside an included layout, so it is reached through
        // binding.container.
        loadingContainer = binding.container.loadingContainer
        setContentView(binding.root)
        fillToolbar(getString(R.string.videos), true)

        list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        list.adapter = adapter

        presenter.bindView(this)
        presenter.loadVideos()
        logScreenEvent("PlanVideosScreen")
    }

    override fun onVideoClicked(v: Video) {
        // Types are matched as exact strings; any other type does nothing on click.
        if (v.type() == "YOUTUBE") {
            try {
                // For an id "abc" this first tries "vnd.youtube:abc" for an installed app, then
                // the watch URL in the browser if no app handles that scheme.
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("vnd.youtube:" + v.videoId())))
            } catch (ex: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.youtube.com/watch?v=" + v.videoId())))
            }
        } else if (v.type() == "VIMEO") {
            try {
                // Public Vimeo videos open by page URL; if no app can handle it, a toast is shown
                // instead.
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://vimeo.com/" + v.videoId())))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, R.string.no_application_found, Toast.LENGTH_SHORT).show()
            }

        } else if (v.type() == "VIMEO_PRIVATE") {
            try {
                // Private Vimeo videos use the player URL rather than the page URL.
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://player.vimeo.com/video/" + v.videoId())))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, R.string.no_application_found, Toast.LENGTH_SHORT).show()
            }

        }

    }

    override fun setVideos(items: List<Video>) {
        list.visibility = View.VISIBLE
        loadingContainer.visibility = View.GONE
        // The list is made visible and the loader hidden before the items are handed to the
        // adapter.
        adapter.addAll(items)
    }

    override fun noVideos() {
        // The empty state replaces both the list and the loader.
        emptyList.visibility = View.VISIBLE
        list.visibility = View.GONE
        loadingContainer.visibility = View.GONE
    }

}
