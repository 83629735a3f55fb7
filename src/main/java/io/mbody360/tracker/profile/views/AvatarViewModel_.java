/*
 * Epoxy model describing one AvatarView row. Its chainable setters store avatar size, background
 * size, image Uri, edit-button flag, text and a click callback, and each records its attribute in
 * a six-bit BitSet. addTo rejects the model unless the avatar and the text were set. The view is
 * built in code at full width. bind pushes every value, while the overload that takes the previous
 * model pushes only those that differ; after binding, finishSetup runs. Every setter calls
 * onMutation, and equals and hashCode, which Epoxy uses for diffing, compare the listeners only by
 * whether they are present.
 */
package io.mbody360.tracker.profile.views;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * View model for {@link AvatarView}
 */
public class AvatarViewModel_ extends EpoxyModel<AvatarView> implements GeneratedModel<AvatarView>, AvatarViewModelBuilder {
  private OnModelBoundListener<AvatarViewModel_, AvatarView> onModelBoundListener;

  private OnModelUnboundListener<AvatarViewModel_, AvatarView> onModelUnboundListener;

  /**
   * One bit per attribute: 0 avatarSize, 1 backgroundAvatarSize, 2 avatar, 3 shouldShowEditButton,
   * 4 text (every text overload), 5 listener; only bits 2 and 4 are checked in addTo.
   */
  private final BitSet assignedAttributes = new BitSet(6);

  /**
   * Has no initializer, so it stays null until avatarSize is called, and bind passes that null
   * straight to the view.
   */
  private Integer avatarSize;

  private Integer backgroundAvatarSize = null;

  private Uri avatar;

  private boolean shouldShowEditButton = false;

  /**
   * Holds a plain string, a string resource or a plural resource; it is turned into text only at
   * bind time, using the view's Context.
   */
  private StringAttributeData text = new StringAttributeData();

  private Function0<Unit> listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Runs after super.addTo has registered the model; for example, a model given avatar(uri) but
    // never text(...) fails on the second check with the setText message.
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setAvatar");
    }
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  protected AvatarView buildView(ViewGroup parent) {
    AvatarView v = new AvatarView(parent.getContext());
    // No layout resource is used, so layout params are set here: width fills the parent and height
    // wraps the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AvatarView object,
      final int position) {
    // Fails with this message if the model's state changed after it was added to the controller,
    // the case the onMutation calls in every setter exist to catch.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(AvatarView object) {
    super.bind(object);
    // The full bind always pushes all six values in this order; text is resolved with the view's
    // own Context.
    object.setAvatarSize(avatarSize);
    object.setAvatar(avatar);
    object.setBackgroundAvatarSize(backgroundAvatarSize);
    object.setListener(listener);
    object.setShouldShowEditButton(shouldShowEditButton);
    object.setText(text.toString(object.getContext()));
  }

  @Override
  public void bind(AvatarView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed field by field, so the view gets the full
    // bind instead.
    if (!(previousModel instanceof AvatarViewModel_)) {
      bind(object);
      return;
    }
    AvatarViewModel_ that = (AvatarViewModel_) previousModel;
    super.bind(object);
    // Each value is pushed only when it differs from the previous model's, compared null-safely;
    // for example, sizes 48 and 48 skip setAvatarSize, while 48 and 64 call it.
    if ((avatarSize != null ? !avatarSize.equals(that.avatarSize) : that.avatarSize != null)) {
      object.setAvatarSize(avatarSize);
    }
    if ((avatar != null ? !avatar.equals(that.avatar) : that.avatar != null)) {
      object.setAvatar(avatar);
    }
    if ((backgroundAvatarSize != null ? !backgroundAvatarSize.equals(that.backgroundAvatarSize) : that.backgroundAvatarSize != null)) {
      object.setBackgroundAvatarSize(backgroundAvatarSize);
    }
    // Compared only by null-ness, the same rule equals uses: old non-null and new non-null skips
    // setListener, while null to non-null calls it.
    if (((listener == null) != (that.listener == null))) {
      object.setListener(listener);
    }
    if (shouldShowEditButton != that.shouldShowEditButton) {
      object.setShouldShowEditButton(shouldShowEditButton);
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      object.setText(text.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final AvatarView object, int position) {
    // Order after binding: the caller's bound listener runs first, then the state check, then
    // finishSetup as the view's final step.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.finishSetup();
  }

  @Override
  public AvatarViewModel_ onBind(
      OnModelBoundListener<AvatarViewModel_, AvatarView> listener) {
    // onMutation runs before the listener is stored, like in every other setter.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(AvatarView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the view's callback on unbind, so a recycled view keeps no listener taken from this
    // model.
    object.setListener(null);
  }

  @Override
  public AvatarViewModel_ onUnbind(
      OnModelUnboundListener<AvatarViewModel_, AvatarView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public AvatarViewModel_ avatarSize(Integer avatarSize) {
    assignedAttributes.set(0);
    onMutation();
    this.avatarSize = avatarSize;
    return this;
  }

  public Integer avatarSize() {
    return avatarSize;
  }

  @Override
  public AvatarViewModel_ backgroundAvatarSize(Integer backgroundAvatarSize) {
    assignedAttributes.set(1);
    onMutation();
    this.backgroundAvatarSize = backgroundAvatarSize;
    return this;
  }

  public Integer backgroundAvatarSize() {
    return backgroundAvatarSize;
  }

  @Override
  public AvatarViewModel_ avatar(Uri avatar) {
    // A null Uri is rejected before bit 2 is set, so after a failed call addTo still reports the
    // avatar as missing.
    if (avatar == null) {
      throw new IllegalArgumentException("avatar cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public Uri avatar() {
    return avatar;
  }

  @Override
  public AvatarViewModel_ shouldShowEditButton(boolean shouldShowEditButton) {
    assignedAttributes.set(3);
    onMutation();
    this.shouldShowEditButton = shouldShowEditButton;
    return this;
  }

  public boolean shouldShowEditButton() {
    return shouldShowEditButton;
  }

  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  @Override
  public AvatarViewModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes.set(4);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text.setValue(text);
    return this;
  }

  @Override
  public AvatarViewModel_ text(int stringRes) {
    onMutation();
    assignedAttributes.set(4);
    text.setValue(stringRes);
    return this;
  }

  @Override
  public AvatarViewModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AvatarViewModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public AvatarViewModel_ listener(Function0<Unit> listener) {
    assignedAttributes.set(5);
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public AvatarViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AvatarViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AvatarViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AvatarViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AvatarViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public AvatarViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public AvatarViewModel_ layout(int layoutRes) {
    // The view is always built in buildView, so assigning a layout resource is refused outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AvatarViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AvatarViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AvatarViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AvatarViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Never reached through buildView; it throws for the same reason layout does.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AvatarViewModel_ reset() {
    // Restores every field to its declared default and clears all bits, so a reused model must
    // again be given an avatar and text before addTo passes; text gets a fresh StringAttributeData
    // rather than being cleared in place.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    avatarSize = null;
    backgroundAvatarSize = null;
    avatar = null;
    shouldShowEditButton = false;
    text = new StringAttributeData();
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AvatarViewModel_)) {
      return false;
    }
    // Base-model state such as the id is compared first; after that, each attribute is compared,
    // with the bound listeners, the unbound listeners and the click listener matched only by
    // presence.
    if (!super.equals(o)) {
      return false;
    }

    AvatarViewModel_ that = (AvatarViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if (avatarSize != null ? !avatarSize.equals(that.avatarSize) : that.avatarSize != null) {
      return false;
    }
    if (backgroundAvatarSize != null ? !backgroundAvatarSize.equals(that.backgroundAvatarSize) : that.backgroundAvatarSize != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (shouldShowEditButton != that.shouldShowEditButton) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier chain over the same fields equals compares; each listener
    // contributes 1 or 0, so models equal by equals always share a hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (avatarSize != null ? avatarSize.hashCode() : 0);
    result = 31 * result + (backgroundAvatarSize != null ? backgroundAvatarSize.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (shouldShowEditButton ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AvatarViewModel_{"
        + "avatarSize_Integer=" + avatarSize
        + ", backgroundAvatarSize_Integer=" + backgroundAvatarSize
        + ", avatar_Uri=" + avatar
        + ", shouldShowEditButton_Boolean=" + shouldShowEditButton
        + ", text_StringAttributeData=" + text
        + ", listener_Function0=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row, for example 3 of 3 spans in a three-column grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
