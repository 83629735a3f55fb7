/*
 * Shows one page in a WebView, taken from a URL extra, else an HTML extra, else a fixed
 * privacy-policy address, with the toolbar title taken from the title extra. A loading view covers
 * the WebView until the custom client reports that a page finished, which calls back into the
 * activity to swap the two views. Content is loaded only on first creation, and a print menu item
 * sends the current WebView to the system print service. Dependency injection runs in onCreate
 * before anything else uses the injected modifier.
 */
package io.mbody360.tracker.webView

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivityWebViewBinding
import io.mbody360.tracker.ui.activities.BaseActivity
import io.mbody360.tracker.ui.views.ViewModifier

import javax.inject.Inject
import javax.inject.Named

class WebViewActivity : BaseActivity() {

    /**
     * Intent extra keys; when both URL and HTML are present, URL wins.
     */
    companion object {
        const val URL = "url"
        const val TITLE = "title"
        const val HTML = "html"
    }

    @Inject
    @Named("main_activity_view_modifier")
    lateinit var viewModifier: ViewModifier

    /**
     * Both views are set from the binding in onCreate and must not be read before it.
     */
    lateinit var webView: WebView
    lateinit var loagingView: View

    /**
     * Keeps a reference to the activity so page events can drive its loading view.
     */
    private class CustomWevViewClient(private val activity: WebViewActivity) :
        WebViewClient() {

        /**
         * The base handling stays in place, and the WebViewClient base implementation cancels the
         * load; the toast only tells the user why.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            Toast.makeText(activity, R.string.ssl_error, Toast.LENGTH_SHORT).show()
        }

        /**
         * Hides the loading view each time a page finishes, so it is gone after the first page.
         */
        override fun onPageFinished(view: WebView, url: String) {
            activity.hideLoading()
            super.onPageFinished(view, url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MBodyApplication[this].appComponent().inject(this)
        val binding = ActivityWebViewBinding.inflate(layoutInflater)
        webView = binding.webView
        loagingView = binding.container.loadingContainer
        setContentView(binding.root)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webView.webViewClient = CustomWevViewClient(this)
        // A transparent background lets the layout behind the WebView show through before and
        // around the content.
        webView.setBackgroundColor(Color.TRANSPARENT)

        fillToolbar(intent.getStringExtra(TITLE) ?: "", true)
        // On recreation with a saved state nothing is loaded here.
        if (savedInstanceState == null) {
            val bundle = intent.extras
            if (bundle != null && bundle.containsKey(URL)) {
                webView.loadUrl(bundle.getString(URL)!!)
            } else if (bundle != null && bundle.containsKey(HTML)) {
                val htmlString = bundle.getString(HTML)
                // Relative links in the HTML resolve against the app's assets folder; a null HTML
                // string loads an empty page.
                webView.loadDataWithBaseURL(
                    "file:///android_asset/",
                    htmlString ?: "",
                    "text/html",
                    "utf-8",
                    null
                )
            } else {
                //if no url or html passed show the page from web
                webView.loadUrl("http://tracker-app.example/privacy-policy")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.print, menu)
        moveTitle(resources.getDimension(R.dimen.menu_icon_size))
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Called from the client's page-finished callback.
     */
    private fun hideLoading() {
        loagingView.visibility = View.GONE
        webView.visibility = View.VISIBLE
    }

    @SuppressLint("NewApi")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the print action is handled here; all other items go to the base activity.
        if (item.itemId == R.id.action_print) {
            createWebPrintJob(webView)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("NewApi")
    fun createWebPrintJob(view: WebView) {

        // Get a PrintManager instance
        val printManager = getSystemService(PRINT_SERVICE) as PrintManager

        val jobName = getString(R.string.app_name)

        // Get a print adapter instance
        val printAdapter: PrintDocumentAdapter =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.createPrintDocumentAdapter(jobName)
            } else {
                view.createPrintDocumentAdapter()
            }

        // Create a print job with name and adapter instance
        printManager.print(
            jobName,
            printAdapter,
            PrintAttributes.Builder().build()
        )
    }
}
