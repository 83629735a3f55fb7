/*
 * Loads the user's video ids, fetches YouTube and Vimeo details for them in parallel and shows the
 * combined list, YouTube entries first, with null entries dropped. An empty result or any error in
 * the chain shows the no-videos state instead.
 */
package io.mbody360.tracker.main.ui.presenters;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.main.ui.fragments.model.Video;
import io.mbody360.tracker.main.ui.views.VideosView;
import io.mbody360.tracker.ui.presenters.Presenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class VideosPresenter extends Presenter<VideosView> {

    UserModel model;

    public VideosPresenter(UserModel model) {
        this.model = model;
    }

    public void loadVideos() {
        Observable.just(model)
                .flatMap(UserModel::getVideos)
                .flatMap(videoIds -> {
                    // zip pairs the first emission of each source; if either source completes
                    // without emitting, no pair reaches the subscriber.
                    return Observable.zip(model.getYoutubeVideos(videoIds), model.getVimeoVideos(videoIds), Pair::new);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    List<Video> videos = new ArrayList<>();
                    videos.addAll(result.getFirst());
                    videos.addAll(result.getSecond());

                    VideosView v = view();
                    if (v != null) {
                        // Null entries from either source are filtered out before counting, so a
                        // result made only of nulls counts as no videos.
                        List<Video> vd = returnAllNotNull(videos);
                        if (vd.size() > 0) {
                            v.setVideos(vd);
                        } else {
                            v.noVideos();
                        }
                    }
                }, error -> {
                    // The error is logged with its stack trace, but the view only gets the
                    // no-videos state, not the message.
                    Timber.e(error, "Error getting videos");
                    VideosView v = view();
                    if (v != null) {
                        v.noVideos();
                    }
                });

    }

    /**
     * Builds a new list and leaves the input unchanged.
     */
    private List<Video> returnAllNotNull(List<Video> videos) {
        List<Video> vd = new ArrayList<>();

        for (Video video : videos) {
            if (video != null) {
                vd.add(video);
            }
        }

        return vd;
    }
}
