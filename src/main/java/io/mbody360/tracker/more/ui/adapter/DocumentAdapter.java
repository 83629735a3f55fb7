/*
 * Keeps one DocumentModel per document in an Epoxy list with diffing on, and lets callers add
 * rows, clear them and refresh a single row; updateDocument finds the row by document id and
 * redraws only that position.
 */
package io.mbody360.tracker.more.ui.adapter;

import com.airbnb.epoxy.EpoxyAdapter;

import io.mbody360.tracker.db.model.EMBDocumentFile;
import io.mbody360.tracker.more.ui.models.DocumentModel;

public class DocumentAdapter extends EpoxyAdapter {

    public DocumentAdapter() {
        enableDiffing();
    }

    public void addDocument(DocumentModel document) {
        addModel(document);
    }

    public void clear() {
        // Removes the head model until the list is empty, so one removal is reported per row.
        while (models.size() > 0) {
            removeModel(models.get(0));
        }
    }

    public void modelsChanged() {
        notifyModelsChanged();
    }

    public void updateDocument(EMBDocumentFile document) {
        int position = -1;
        for (int i = 0; i < models.size(); i++) {
            // Every model is cast to DocumentModel, which holds as long as rows are only added
            // through addDocument; the first row whose id matches wins.
            if (((DocumentModel)models.get(i)).hasDocument(document)) {
                position = i;
                break;
            }
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }
}
