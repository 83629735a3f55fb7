/*
 * The screen receives its Video list through setVideos, or a no-argument noVideos call.
 */
package io.mbody360.tracker.main.ui.views;

import io.mbody360.tracker.main.ui.fragments.model.Video;

import java.util.List;

/**
 * Display contract for the videos screen; noVideos shows the empty state.
 */
public interface VideosView {
    void setVideos(List<Video> videos);

    void noVideos();
}
