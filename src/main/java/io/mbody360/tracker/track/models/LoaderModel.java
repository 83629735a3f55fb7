/*
 * Shows a loading row inflated from the loading_container layout. Its holder's bindView does
 * nothing, so the row displays the layout exactly as inflated and carries no data.
 */
package io.mbody360.tracker.track.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import io.mbody360.tracker.R;

public class LoaderModel extends EpoxyModelWithHolder<LoaderModel.LoaderHolder> {
    @Override
    protected int getDefaultLayout() {
        return R.layout.loading_container;
    }

    @Override
    protected LoaderHolder createNewHolder() {
        return new LoaderHolder();
    }

    static class LoaderHolder extends EpoxyHolder {
        @Override
        protected void bindView(View itemView) {
        }
    }

}
