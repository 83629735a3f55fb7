/*
 * Binds the activity_web_view layout. The ConstraintLayout root holds a loading container, an
 * included toolbar and a WebView. inflate hands the new root to bind. bind wraps container and
 * toolbar in their own bindings and looks up the WebView, throwing a NullPointerException with the
 * resource name of the first view it cannot find.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingContainerBinding container;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingContainerBinding container, @NonNull AppToolbarBinding toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide layout params while leaving attachment
    // to addView below.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. A break out of this block then leaves the id that failed,
    // which the lines after the block turn into a message.
    missingId: {
      id = R.id.container;
      View container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }
      // LoadingContainerBinding.bind validates the container's inner views. A failure there
      // propagates before toolbar or webView are checked.
      LoadingContainerBinding binding_container = LoadingContainerBinding.bind(container);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar gets its own AppToolbarBinding, which can throw for its own missing
      // children.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      id = R.id.webView;
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. The nested bindings, not the raw container and
      // toolbar views, are stored in the fields.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, binding_container,
          binding_toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
