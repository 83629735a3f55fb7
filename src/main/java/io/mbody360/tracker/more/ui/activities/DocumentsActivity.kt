/*
 * Shows one document list and keeps each row in step with its download. The presenter loads the
 * list and handles taps. A file that must be fetched comes back as startDownloadOf, which starts
 * DownloadService, and the service's "download_message" broadcast triggers a reload. Everything
 * set up in onCreate is undone in onDestroy.
 */
package io.mbody360.tracker.more.ui.activities

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivityGoalsBinding
import io.mbody360.tracker.db.model.EMBDocumentFile
import io.mbody360.tracker.main.MainModule
import io.mbody360.tracker.more.ui.adapter.DocumentAdapter
import io.mbody360.tracker.more.ui.models.DocumentModel
import io.mbody360.tracker.more.ui.presenter.DocumentsPresenter
import io.mbody360.tracker.more.ui.views.DocumentsView
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.services.DownloadService
import io.mbody360.tracker.ui.activities.BaseActivity
import io.mbody360.tracker.ui.other.DividerItemDecoration

import java.util.Locale

import javax.inject.Inject

/**
 * Lists plan documents or the client's own documents, chosen by the "documents_type" extra
 * ("plan_documents" or "user_documents"). A tap opens a downloaded file or downloads it through
 * DownloadService; a long press downloads it again.
 */
class DocumentsActivity : BaseActivity(), DocumentsView, DocumentModel.DocumentClicked {

    @Inject
    lateinit var presenter: DocumentsPresenter

    @Inject
    lateinit var urlCreator: UrlCreator

    lateinit var list: RecyclerView
    lateinit var progress: ProgressBar
    private lateinit var adapter: DocumentAdapter
    /**
     * Set once in onCreate. It picks the title, the screen event, the list the presenter loads and
     * the type each download is started with.
     */
    private lateinit var documentsType: String

    /**
     * DownloadService reports each finished download; the list is reloaded so the row shows the
     * file as downloaded, or as downloadable again after an error.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The flag defaults to false, so a broadcast without it counts as success; the list is
            // reloaded either way.
            if (intent.getBooleanExtra("error", false)) {
                Toast.makeText(this@DocumentsActivity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
            presenter.reloadDocuments()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first, because presenter is lateinit and any use before this line
        // throws.
        MBodyApplication.get(this).appComponent().plus(MainModule()).inject(this)
        // The goals layout is reused; it supplies the list and progress views used here.
        val binding = ActivityGoalsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        list = binding.list
        progress = binding.progress

        // A missing extra falls back to the client's own documents, and any value other than
        // "plan_documents" gets the same title and screen event.
        documentsType = intent.getStringExtra("documents_type") ?: "user_documents"
        val title = if (documentsType == "plan_documents") {
            getString(R.string.plan_documents)
        } else {
            getString(R.string.my_documents)
        }
        fillToolbar(title, true)

        // The adapter must exist before loadDocuments, since the presenter's answer goes to
        // showDocuments, which fills it.
        adapter = DocumentAdapter()
        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        list.addItemDecoration(DividerItemDecoration(this, R.drawable.divider))
        list.adapter = adapter

        // Registered before loading and kept until onDestroy, so broadcasts also arrive while the
        // screen is in the background.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(downloadReceiver, IntentFilter("download_message"))
        presenter.bindView(this)
        presenter.loadDocuments(documentsType)
        logScreenEvent(if (documentsType == "plan_documents") "PlanDocumentsScreen" else "MyDocumentsScreen")
    }

    override fun onDestroy() {
        // The receiver is removed before unbinding, so no reload is requested after the view is
        // gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver)
        presenter.unbindView(this)
        super.onDestroy()
    }

    override fun showDocuments(documents: List<EMBDocumentFile>) {
        progress.visibility = View.GONE
        setDocuments(documents)
    }

    override fun reloadDocuments(documents: List<EMBDocumentFile>) {
        setDocuments(documents)
    }

    /**
     * The rows are rebuilt from scratch each time, each with this activity as its click listener;
     * an empty list leaves the screen empty.
     */
    private fun setDocuments(documents: List<EMBDocumentFile>) {
        adapter.clear()
        for (document in documents) {
            adapter.addDocument(DocumentModel(document, this))
        }
    }

    override fun startDownloadOf(trackId: Long?, document: EMBDocumentFile) {
        // The row now carries the "downloading" tag, so it shows its progress bar.
        adapter.updateDocument(document)
        val intent = Intent(this, DownloadService::class.java)
        // The document must have an id. The service gets that id and the list type and reports
        // back through the "download_message" broadcast.
        intent.putExtra("document_id", document.id!!)
        intent.putExtra("document_type", documentsType)
        startService(intent)
    }

    override fun updatedDocument(document: EMBDocumentFile) {
        adapter.updateDocument(document)
    }

    override fun showError(message: String?) {
        Toast.makeText(this, message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }

    override fun onDocumentClicked(document: EMBDocumentFile) {
        // A file already on the device is opened, never downloaded again by a plain tap.
        if (document.isDownloaded(this)) {
            openDocument(document)
        } else {
            presenter.downloadDocument(document)
        }
    }

    override fun onReloadDocument(document: EMBDocumentFile) {
        // Long press deletes the stored file, then asks the presenter for a fresh download of the
        // same document.
        document.removeFile(this)
        presenter.downloadDocument(document)
    }

    /**
     * Hands the downloaded file to a viewer app through the app's FileProvider.
     */
    private fun openDocument(document: EMBDocumentFile) {
        val uri = FileProvider.getUriForFile(this, "io.example.tracker.provider", document.file(this))
        val extension = document.extension?.lowercase(Locale.ROOT) ?: ""
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mimeType)
        // The viewer gets read access to this one URI; without the flag it could not open the
        // file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.no_application_found, Toast.LENGTH_SHORT).show()
        }
    }
}
