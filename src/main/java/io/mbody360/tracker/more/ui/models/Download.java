/*
 * A one-field Parcelable that carries a download's progress inside an Intent.
 */
package io.mbody360.tracker.more.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Progress of a document download, sent inside the "download_message" broadcast under the
 * "download" extra.
 */
public class Download implements Parcelable {

    private int progress;

    public Download() {
    }

    protected Download(Parcel in) {
        // Reads the single int that writeToParcel wrote; any new field must be written and read in
        // matching order.
        progress = in.readInt();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(progress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds Download objects from a parcel through this static CREATOR field.
     */
    public static final Creator<Download> CREATOR = new Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel in) {
            return new Download(in);
        }

        @Override
        public Download[] newArray(int size) {
            return new Download[size];
        }
    };
}
