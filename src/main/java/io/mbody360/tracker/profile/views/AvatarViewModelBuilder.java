/*
 * Chained setters for the avatar row of the profile list, each returning the builder. The row
 * takes two sizes, the photo Uri, and whether the edit button shows. Its caption can be literal
 * text, a string resource, a formatted resource, or a plural picked by quantity, and it also takes
 * a no-argument callback. The id overloads set the identity Epoxy matches across builds, while
 * layout and spanSizeOverride change the row's layout resource and its width in a grid.
 */
package io.mbody360.tracker.profile.views;

import android.net.Uri;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AvatarViewModelBuilder {
  AvatarViewModelBuilder onBind(OnModelBoundListener<AvatarViewModel_, AvatarView> listener);

  AvatarViewModelBuilder onUnbind(OnModelUnboundListener<AvatarViewModel_, AvatarView> listener);

  AvatarViewModelBuilder avatarSize(Integer avatarSize);

  AvatarViewModelBuilder backgroundAvatarSize(Integer backgroundAvatarSize);

  AvatarViewModelBuilder avatar(Uri avatar);

  AvatarViewModelBuilder shouldShowEditButton(boolean shouldShowEditButton);

  AvatarViewModelBuilder text(CharSequence text);

  AvatarViewModelBuilder text(int stringRes);

  AvatarViewModelBuilder text(int stringRes, Object... formatArgs);

  AvatarViewModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  AvatarViewModelBuilder listener(Function0<Unit> listener);

  AvatarViewModelBuilder id(long id);

  AvatarViewModelBuilder id(Number... ids);

  AvatarViewModelBuilder id(long id1, long id2);

  AvatarViewModelBuilder id(CharSequence key);

  AvatarViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  AvatarViewModelBuilder id(CharSequence key, long id);

  AvatarViewModelBuilder layout(int layoutRes);

  AvatarViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
