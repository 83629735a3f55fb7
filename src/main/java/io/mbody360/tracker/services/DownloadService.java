/*
 * Downloads one stored document file in the background and reports the outcome through a local
 * broadcast. An intent carries a document id and type; onHandleIntent loads the record from the
 * database and passes it to initDownload. initDownload fetches the bytes from the REST API and
 * streams them into the document's local file on the IO scheduler. onDownloadComplete then clears
 * the record's tags, saves it, and sends a "download_message" broadcast with progress 100 and an
 * error flag. The API client and database come from injection in onCreate, and a failed download
 * removes the local file.
 */
package io.mbody360.tracker.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.api.MBodyDocumentsRestApi;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.DocumentFileWithPlan;
import io.mbody360.tracker.db.model.EMBDocumentFile;
import io.mbody360.tracker.more.ui.models.Download;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okio.BufferedSink;
import okio.Okio;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Intents are handled one at a time on the IntentService worker thread, but the download itself is
 * started asynchronously from there.
 */
public class DownloadService extends IntentService{

    @Inject
    MBodyDocumentsRestApi restApi;
    @Inject
    MBodyDatabase db;
    /**
     * Progress value put on the Download sent with every completion broadcast, whether it
     * succeeded or failed; no intermediate progress is sent here.
     */
    private static final int DOWNLOAD_MAX_PROGRESS = 100;

    public DownloadService() {
        super("Download Service");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // restApi and db stay null until this injection runs; onCreate precedes intent delivery,
        // so onHandleIntent can use them.
        MBodyApplication.get(getApplicationContext()).appComponent().inject(this);
    }

    @Override
    public void onTaskRemoved(final Intent rootIntent) {
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // A missing "document_id" extra gives -1, which still goes to the lookup; when the lookup
        // yields null, nothing is downloaded.
        long docId = intent.getLongExtra("document_id", -1);
        // Used only by initDownload to choose the server-side type name.
        String doctype = intent.getStringExtra("document_type");
        DocumentFileWithPlan docWithPlan = EMBDocumentFile.Companion.getById(db, docId);
        // When no record matches, the intent is dropped without any broadcast.
        if(docWithPlan != null) {
            EMBDocumentFile doc = docWithPlan.getDocumentFile();
            Timber.d("New download : %s", doc.localPath(getApplicationContext()));
            initDownload(doc, doctype);
        }
    }

    private void initDownload(final EMBDocumentFile document, String type){

        // For example "plan_documents" gives "PLAN_FILE", while any other value, such as
        // "client_documents", gives "CLIENT_DOCUMENT".
        String typeName = type.equals("plan_documents") ? "PLAN_FILE" : "CLIENT_DOCUMENT";

        // flatMap turns the HTTP response into an Observable that emits the written File.
        // subscribeOn(io) keeps the request and the disk write off the main thread, and observer
        // callbacks arrive on the main thread. The subscription is asynchronous, so onHandleIntent
        // returns before the download finishes.
        restApi.downloadFile(document.serverId, typeName).flatMap(responseBody ->

                Observable.<File>create(subscriber -> {
                    BufferedSink sink = null;
                    try {
                        // The path comes from the document record, and Okio.sink opens the file
                        // for writing from the start, so a repeat download overwrites the earlier
                        // file.
                        File destinationFile = document.file(getApplicationContext());
                        sink = Okio.buffer(Okio.sink(destinationFile));
                        // Copies the whole response body source into the file through the buffer
                        // until the source is exhausted.
                        sink.writeAll(responseBody.body().source());
                        // Closing here flushes buffered bytes before onNext reports the file; the
                        // finally block handles paths where an exception skipped this line.
                        sink.close();

                        subscriber.onNext(destinationFile);
                        subscriber.onCompleted();
                    } catch (IOException e) {
                        // Only IOException is caught here and routed to the subscriber's onError.
                        e.printStackTrace();
                        subscriber.onError(e);
                    } finally {
                        try {
                            if (sink != null) {
                                sink.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                })
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onCompleted() {
                        // The success path runs the completion logic with error=false; onNext only
                        // logs.
                        onDownloadComplete(document, false);
                        Log.d("Document download", "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The write may have stopped midway, so after the error broadcast is set
                        // up the partial local file is removed.
                        onDownloadComplete(document, true);
                        document.removeFile(getApplicationContext());
                        e.printStackTrace();
                        Log.d("Document download", "Error " + e.getMessage());
                    }

                    @Override
                    public void onNext(File file) {
                        Log.d("Document download", "File downloaded to " + file.getAbsolutePath());
                    }
                });
    }

    private void sendIntent(Download download, boolean isError, String name){
        // The broadcast stays inside the app process; receivers read the extras "download",
        // "error" and "filename".
        Intent intent = new Intent("download_message");
        intent.putExtra("download", download);
        intent.putExtra("error", isError);
        intent.putExtra("filename", name);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void onDownloadComplete(EMBDocumentFile file, final boolean error) {
        // A fresh Download with progress 100 is sent for both outcomes, so receivers must read the
        // "error" extra to tell them apart.
        Download download = new Download();
        download.setProgress(DOWNLOAD_MAX_PROGRESS);
        // The database save runs on the IO thread, and the broadcast is sent only after it. The
        // mapped value is ignored; the subscriber uses file.name from the enclosing scope.
        Observable.just(file).map( emb ->  {
            file.tags = "";
            file.save(db);
            return null;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( name -> {
            sendIntent(download, error, file.name);
        }, err -> {
            // If saving the record fails, the broadcast reports an error even when the download
            // itself succeeded, and the downloaded file is deleted.
            sendIntent(download, true, file.name);
            file.removeFile(getApplicationContext());
            Timber.e(err.getMessage());
        });
    }
}
