/*
 * showDocuments serves the first load, and reloadDocuments serves later refreshes.
 */
package io.mbody360.tracker.more.ui.views;

import io.mbody360.tracker.db.model.EMBDocumentFile;

import java.util.List;

/**
 * Display contract for the documents screen: the list, a download to start for a track and
 * single-document refreshes.
 */
public interface DocumentsView {
    void showDocuments(List<EMBDocumentFile> documents);

    void reloadDocuments(List<EMBDocumentFile> documents);

    /**
     * trackId may be null.
     */
    void startDownloadOf(Long trackId, EMBDocumentFile document);

    void updatedDocument(EMBDocumentFile document);

    void showError(String message);
}
