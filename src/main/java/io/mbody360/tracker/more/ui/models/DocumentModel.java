/*
 * Epoxy model for one document row. bind hands the document to the view holder, which shows a
 * progress spinner while the file downloads and otherwise shows a view icon or a download icon,
 * depending on whether the file is on the device. The row text reads "name (extension)". Taps go
 * to the listener unless a download is running, and long presses always ask the listener to
 * reload.
 */
package io.mbody360.tracker.more.ui.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import io.mbody360.tracker.R;
import io.mbody360.tracker.databinding.ItemDocumentBinding;
import io.mbody360.tracker.db.model.EMBDocumentFile;

import java.util.Locale;

public class DocumentModel extends EpoxyModelWithHolder<DocumentModel.ViewHolder> {

    private final EMBDocumentFile document;
    private final DocumentClicked listener;

    public interface DocumentClicked {
        void onDocumentClicked(EMBDocumentFile document);
        void onReloadDocument(EMBDocumentFile document);
    }

    /**
     * Matches on id rather than on the whole object, so the adapter can find the row again after a
     * new document object for the same file arrives; this model's document id must not be null.
     */
    public boolean hasDocument(EMBDocumentFile document) {
        return this.document.id.equals(document.id);
    }

    public DocumentModel(
            EMBDocumentFile document,
            DocumentClicked listener) {

        this.document = document;
        this.listener = listener;
    }

    @Override
    protected DocumentModel.ViewHolder createNewHolder() {
        return new DocumentModel.ViewHolder(listener);
    }

    @Override
    public void bind(ViewHolder holder) {
        holder.bind(document);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_document;
    }

    public static class ViewHolder extends EpoxyHolder {

        private final DocumentClicked listener;

        ImageView icon;
        TextView name;
        ConstraintLayout root;
        ProgressBar progress;

        private EMBDocumentFile current;

        public ViewHolder(DocumentClicked listener) {
            this.listener = listener;
        }

        /**
         * Relies on bind having set current; taps are ignored while that document is downloading.
         */
        public void onClick() {
            if (!current.isDownloading()) {
                listener.onDocumentClicked(current);
            }
        }

        public boolean onLongClick() {
            listener.onReloadDocument(current);
            // Returning true consumes the long press, so a normal click does not also fire.
            return true;
        }

        @Override
        protected void bindView(View view) {
            ItemDocumentBinding binding = ItemDocumentBinding.bind(view);
            name = binding.name;
            icon = binding.icon;
            progress = binding.progress;
            root = binding.root;
            // Listeners are attached once, when the holder's view is set up, and read current at
            // event time, so a rebound holder reports its newest document.
            root.setOnClickListener(v -> onClick());
            root.setOnLongClickListener(v -> onLongClick());
        }

        public void bind(EMBDocumentFile data) {
            this.current = data;
            // Download state is checked before local presence, so a file that is being downloaded
            // shows the spinner and keeps its previous icon image.
            if (current.isDownloading()) {
                progress.setVisibility(View.VISIBLE);
            } else if (current.isDownloaded(progress.getContext())) {
                progress.setVisibility(View.GONE);
                icon.setImageResource(R.drawable.documents_view);
            } else {
                progress.setVisibility(View.GONE);
                icon.setImageResource(R.drawable.documents_download);
            }
            // For name "Plan" and extension "pdf" this yields "Plan (pdf)".
            name.setText(String.format(Locale.getDefault(), "%s (%s)", data.name, data.extension));
        }
    }
}
