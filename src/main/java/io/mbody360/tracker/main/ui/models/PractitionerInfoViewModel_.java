/*
 * Describes one Epoxy list item that shows a practitioner's avatar, name and text in a
 * PractitionerInfoView that is built in code. Each setter calls onMutation and marks its attribute
 * in a bitset. bind pushes all three values to the view, while the two-argument bind pushes only
 * the values that differ from the previous model. Checks before and after binding report any
 * change made to the model after it was added, and optional listeners run on bind and unbind.
 * equals and hashCode cover the attributes and only whether each listener is present, which is
 * what Epoxy uses when diffing models.
 */
package io.mbody360.tracker.main.ui.models;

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

public class PractitionerInfoViewModel_ extends EpoxyModel<PractitionerInfoView> implements GeneratedModel<PractitionerInfoView>, PractitionerInfoViewModelBuilder {
  private OnModelBoundListener<PractitionerInfoViewModel_, PractitionerInfoView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PractitionerInfoViewModel_, PractitionerInfoView> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Bits 0, 1 and 2 mark avatar, name and text as assigned; reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private Uri avatar_Uri = null;
  /**
   * Name and text start out holding a null CharSequence; each holds either literal text or a
   * string or plural resource, and is resolved against a Context only at bind time.
   */
  private StringAttributeData name_StringAttributeData = new StringAttributeData((CharSequence) null);
  private StringAttributeData text_StringAttributeData = new StringAttributeData((CharSequence) null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected PractitionerInfoView buildView(ViewGroup parent) {
    PractitionerInfoView view = new PractitionerInfoView(parent.getContext());
    // Layout params are set here because this view has no XML layout (layout and getDefaultLayout
    // throw): full parent width, height wrapping the content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PractitionerInfoView object,
      final int position) {
    // Runs before binding, so a setter called between addTo and bind is reported with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(PractitionerInfoView object) {
    super.bind(object);
    // Strings are resolved with the view's own Context, so resource ids and plurals become text
    // here.
    object.setName(name_StringAttributeData.toString(object.getContext()));
    object.setAvatar(avatar_Uri);
    object.setText(text_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(PractitionerInfoView object, EpoxyModel previousModel) {
    // A previous model of another type can't be compared field by field, so a full bind is done
    // instead.
    if (!(previousModel instanceof PractitionerInfoViewModel_)) {
      bind(object);
      return;
    }
    PractitionerInfoViewModel_ that = (PractitionerInfoViewModel_) previousModel;
    super.bind(object);
    // Each attribute is pushed only when it differs from the previous model's; for example, if
    // only the avatar Uri changed, setName and setText are skipped. Two nulls count as equal.
    if (name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null) {
      object.setName(name_StringAttributeData.toString(object.getContext()));
    }
    if (avatar_Uri != null ? !avatar_Uri.equals(that.avatar_Uri) : that.avatar_Uri != null) {
      object.setAvatar(avatar_Uri);
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(PractitionerInfoView object, int position) {
    // The listener runs before the check below, so the check also covers changes made to the model
    // inside the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PractitionerInfoViewModel_ onBind(
      OnModelBoundListener<PractitionerInfoViewModel_, PractitionerInfoView> listener) {
    // Listener presence is part of equals and hashCode, so setting a listener is treated as a
    // mutation like any attribute setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PractitionerInfoView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PractitionerInfoViewModel_ onUnbind(
      OnModelUnboundListener<PractitionerInfoViewModel_, PractitionerInfoView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PractitionerInfoViewModel_ avatar(Uri avatar) {
    // Here the bit is set before onMutation, while name and text call onMutation first; in every
    // setter both happen before the value is stored.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.avatar_Uri = avatar;
    return this;
  }

  public Uri avatar() {
    return avatar_Uri;
  }

  public CharSequence getName(Context context) {
    return name_StringAttributeData.toString(context);
  }

  @Override
  public PractitionerInfoViewModel_ name(CharSequence name) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The value goes into the existing holder, so the field keeps referring to the same
    // StringAttributeData object.
    this.name_StringAttributeData.setValue(name);
    return this;
  }

  @Override
  public PractitionerInfoViewModel_ name(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.name_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public PractitionerInfoViewModel_ name(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.name_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PractitionerInfoViewModel_ nameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // A plural resource is stored with its quantity, so for example quantity 1 and quantity 3 can
    // resolve to different plural forms.
    this.name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public PractitionerInfoViewModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public PractitionerInfoViewModel_ text(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public PractitionerInfoViewModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PractitionerInfoViewModel_ textQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public PractitionerInfoViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PractitionerInfoViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PractitionerInfoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PractitionerInfoViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PractitionerInfoViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PractitionerInfoViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PractitionerInfoViewModel_ layout(int layoutRes) {
    // The view is always created by buildView, so a layout resource can't be applied.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PractitionerInfoViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always fills the whole row of a grid; with totalSpanCount 2 it returns 2, whatever
    // the position.
    return totalSpanCount;
  }

  @Override
  public PractitionerInfoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PractitionerInfoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PractitionerInfoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PractitionerInfoViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    avatar_Uri = null;
    // New holders replace the old ones rather than clearing them, matching how the fields are
    // first created.
    name_StringAttributeData = new StringAttributeData((CharSequence) null);
    text_StringAttributeData = new StringAttributeData((CharSequence) null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PractitionerInfoViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PractitionerInfoViewModel_ that = (PractitionerInfoViewModel_) o;
    // Listeners are compared only by whether they are set, so two models holding different
    // listener instances can still be equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (avatar_Uri != null ? !avatar_Uri.equals(that.avatar_Uri) : that.avatar_Uri != null) {
      return false;
    }
    if (name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null) {
      return false;
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Consistent with equals, each listener adds only 1 or 0; with a bound listener set, the
    // result becomes 31 times the base hash plus 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatar_Uri != null ? avatar_Uri.hashCode() : 0);
    result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three attributes, then appends the base model's own text.
    return "PractitionerInfoViewModel_{"
        + "avatar_Uri=" + avatar_Uri
        + ", name_StringAttributeData=" + name_StringAttributeData
        + ", text_StringAttributeData=" + text_StringAttributeData
        + "}"
        + super.toString();
  }
}
