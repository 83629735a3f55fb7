/*
 * Only forwards to ImageView; the library's setScale and setZoomable are absent.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for com.github.chrisbanes:PhotoView's PhotoView (served by no registry this build
 * uses). The app uses it as the image view of the chat photo screen; this stand-in shows the image
 * like an ImageView, without pinch zoom.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
