/*
 * Epoxy model for one full-width AvatarMessageView row in a RecyclerView, holding a Picasso
 * instance, an avatar Uri, an orientation and text until the view is bound. A BitSet records which
 * setters ran, and addTo uses it to reject the model if picasso, avatar or text was never set.
 * Setters call onMutation so Epoxy can flag changes made after the model was added; handlePreBind
 * and handlePostBind check that nothing changed during binding. When the previous model is of this
 * class, binding copies only fields that differ from it, and handlePostBind ends by calling
 * setupAfterPropsSet once every prop is on the view.
 */
package io.mbody360.tracker.onboarding.models;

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
import com.squareup.picasso.Picasso;

import java.util.BitSet;

public class AvatarMessageViewModel_ extends EpoxyModel<AvatarMessageView>
    implements GeneratedModel<AvatarMessageView>, AvatarMessageViewModelBuilder {
  private OnModelBoundListener<AvatarMessageViewModel_, AvatarMessageView> onModelBoundListener;
  private OnModelUnboundListener<AvatarMessageViewModel_, AvatarMessageView>
      onModelUnboundListener;
  /**
   * Bit 0 is picasso, 1 is avatar, 2 is orientation and 3 is text; only bit 2 is not checked by
   * addTo.
   */
  private final BitSet assignedAttributes = new BitSet(4);
  private Picasso picasso;

  private Uri avatar;

  private AvatarMessageView.AvatarMessageOrientation orientation;

  /**
   * Holds a literal CharSequence or a string or plural resource with format args, resolved only
   * when a Context is supplied at bind time.
   */
  private StringAttributeData text = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checks run after addWithDebugValidation in the order avatar, picasso, text, so only the
    // first missing one is reported.
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setAvatar");
    }
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for picasso");
    }
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  protected AvatarMessageView buildView(ViewGroup parent) {
    // The view is built in code, full width and wrap-content height, which is why layout() and
    // getDefaultLayout() throw.
    AvatarMessageView v = new AvatarMessageView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AvatarMessageView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(AvatarMessageView object) {
    super.bind(object);
    object.setOrientation(orientation);
    object.setAvatar(avatar);
    // Picasso goes straight into the view's field after setAvatar; setupAfterPropsSet runs later
    // in handlePostBind, after all four props are set.
    object.picasso = picasso;
    object.setText(text.toString(object.getContext()));
  }

  @Override
  public void bind(AvatarMessageView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so every prop is applied.
    if (!(previousModel instanceof AvatarMessageViewModel_)) {
      bind(object);
      return;
    }
    AvatarMessageViewModel_ that = (AvatarMessageViewModel_) previousModel;
    super.bind(object);
    // Null-aware comparison: if both orientations are null the setter is skipped, and if only one
    // is null it runs.
    if ((orientation != null ? !orientation.equals(that.orientation) : that.orientation != null)) {
      object.setOrientation(orientation);
    }
    if ((avatar != null ? !avatar.equals(that.avatar) : that.avatar != null)) {
      object.setAvatar(avatar);
    }
    if ((picasso != null ? !picasso.equals(that.picasso) : that.picasso != null)) {
      object.picasso = picasso;
    }
    // Text is re-resolved against the view's Context only when its StringAttributeData differs
    // from the previous model's.
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      object.setText(text.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(AvatarMessageView object, int position) {
    // The listener runs before the post-bind validation, so a listener that changes this model
    // fails that check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.setupAfterPropsSet();
  }

  @Override
  public AvatarMessageViewModel_ onBind(
      OnModelBoundListener<AvatarMessageViewModel_, AvatarMessageView> listener) {
    // Calling onMutation before the field changes lets Epoxy reject a change made after the model
    // was added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(AvatarMessageView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public AvatarMessageViewModel_ onUnbind(
      OnModelUnboundListener<AvatarMessageViewModel_, AvatarMessageView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public AvatarMessageViewModel_ picasso(Picasso picasso) {
    // Null is rejected before bit 0 is set, so a failed call leaves picasso counted as unassigned.
    if (picasso == null) {
      throw new IllegalArgumentException("picasso cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.picasso = picasso;
    return this;
  }

  public Picasso picasso() {
    return this.picasso;
  }

  @Override
  public AvatarMessageViewModel_ avatar(Uri avatar) {
    if (avatar == null) {
      throw new IllegalArgumentException("avatar cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public Uri avatar() {
    return this.avatar;
  }

  @Override
  public AvatarMessageViewModel_ orientation(AvatarMessageView.AvatarMessageOrientation orientation) {
    // No null check, and addTo never requires bit 2, so orientation may stay null.
    assignedAttributes.set(2);
    onMutation();
    this.orientation = orientation;
    return this;
  }

  public AvatarMessageView.AvatarMessageOrientation orientation() {
    return this.orientation;
  }

  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  @Override
  public AvatarMessageViewModel_ text(CharSequence text) {
    onMutation();
    // Bit 3 and onMutation come before the null check, so a rejected null still leaves the bit set
    // while the earlier text value stays stored.
    assignedAttributes.set(3);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text.setValue(text);
    return this;
  }

  @Override
  public AvatarMessageViewModel_ text(int stringRes) {
    onMutation();
    assignedAttributes.set(3);
    // The resource id is stored unchecked and resolved only at bind time.
    this.text.setValue(stringRes);
    return this;
  }

  @Override
  public AvatarMessageViewModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AvatarMessageViewModel_ textQuantityRes(int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    // The quantity selects the plural form when resolved, and formatArgs fill its placeholders.
    this.text.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public AvatarMessageViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AvatarMessageViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AvatarMessageViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AvatarMessageViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AvatarMessageViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AvatarMessageViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AvatarMessageViewModel_ layout(int layoutRes) {
    // A programmatic view has no layout resource, so any layout id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AvatarMessageViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AvatarMessageViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AvatarMessageViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AvatarMessageViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid with 3 columns the row takes all 3.
    return totalSpanCount;
  }

  @Override
  public AvatarMessageViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    // Clearing the bits means every required setter must run again before the next addTo; text
    // gets a new empty holder rather than keeping the old object.
    assignedAttributes.clear();
    picasso = null;
    avatar = null;
    orientation = null;
    text = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AvatarMessageViewModel_)) return false;
    if (!super.equals(o)) return false;
    AvatarMessageViewModel_ that = (AvatarMessageViewModel_) o;
    // Listeners are compared only by whether they are present, so two models with different
    // non-null listeners still count as equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((picasso != null ? !picasso.equals(that.picasso) : that.picasso != null)) return false;
    if ((avatar != null ? !avatar.equals(that.avatar) : that.avatar != null)) return false;
    if ((orientation != null ? !orientation.equals(that.orientation) : that.orientation != null)) return false;
    if ((text != null ? !text.equals(that.text) : that.text != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, so hashCode stays consistent with how equals
    // compares them.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (picasso != null ? picasso.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (orientation != null ? orientation.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AvatarMessageViewModel_{"
        + "picasso_Picasso=" + picasso
        + ", avatar_Uri=" + avatar
        + ", orientation_AvatarMessageOrientation=" + orientation
        + ", text_StringAttributeData=" + text
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
