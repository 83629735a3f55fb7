/*
 * Lists the chained setters for an avatar message row in an Epoxy list: the row's picasso, avatar
 * URI, orientation and text. It also covers the list plumbing of bind and unbind listeners, ids,
 * layout and span size. Every setter returns the builder, so calls can be chained in one
 * expression.
 */
package io.mbody360.tracker.onboarding.models;

import android.net.Uri;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.squareup.picasso.Picasso;

public interface AvatarMessageViewModelBuilder {
  AvatarMessageViewModelBuilder onBind(OnModelBoundListener<AvatarMessageViewModel_, AvatarMessageView> listener);

  AvatarMessageViewModelBuilder onUnbind(OnModelUnboundListener<AvatarMessageViewModel_, AvatarMessageView> listener);

  AvatarMessageViewModelBuilder picasso(Picasso picasso);

  AvatarMessageViewModelBuilder avatar(Uri avatar);

  AvatarMessageViewModelBuilder orientation(AvatarMessageView.AvatarMessageOrientation orientation);

  AvatarMessageViewModelBuilder text(CharSequence text);

  /**
   * Text can be given directly, as a string resource, as a formatted string resource, or as a
   * plural resource chosen by quantity and formatted with the given arguments.
   */
  AvatarMessageViewModelBuilder text(int stringRes);

  AvatarMessageViewModelBuilder text(int stringRes, Object... formatArgs);

  AvatarMessageViewModelBuilder textQuantityRes(int quantityRes, int quantity, Object... formatArgs);

  /**
   * The id overloads build the model id from numbers, strings or a mix of both; models built in
   * one pass need distinct ids.
   */
  AvatarMessageViewModelBuilder id(long id);

  AvatarMessageViewModelBuilder id(Number... ids);

  AvatarMessageViewModelBuilder id(long id1, long id2);

  AvatarMessageViewModelBuilder id(CharSequence key);

  AvatarMessageViewModelBuilder id(CharSequence key1, CharSequence... keys);

  AvatarMessageViewModelBuilder id(CharSequence key, long id);

  /**
   * Sets the row's layout resource.
   */
  AvatarMessageViewModelBuilder layout(int layoutRes);

  AvatarMessageViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
