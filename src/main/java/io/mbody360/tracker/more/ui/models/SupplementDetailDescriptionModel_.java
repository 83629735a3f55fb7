/*
 * An Epoxy list model that builds a SupplementDetailDescription view in code and pushes two
 * attributes into it: a plain description string, and a note held as StringAttributeData, which
 * may be literal text or a string or plural resource resolved against the view's Context at bind
 * time. Each setter records the assignment in a bit set and calls onMutation, so changes made
 * after the model joins a controller can be caught by the checks in handlePreBind and
 * handlePostBind. When the previous model has the same class, binding sets only the attributes
 * that changed. Equality and hashing combine both attribute values with whether bound and unbound
 * listeners are present.
 */
package io.mbody360.tracker.more.ui.models;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Model for displaying supplement description text.
 */
public class SupplementDetailDescriptionModel_ extends EpoxyModel<SupplementDetailDescription>
    implements GeneratedModel<SupplementDetailDescription>, SupplementDetailDescriptionModelBuilder {
  private OnModelBoundListener<SupplementDetailDescriptionModel_, SupplementDetailDescription> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SupplementDetailDescriptionModel_, SupplementDetailDescription> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks that description was assigned and bit 1 marks that note was assigned; reset clears
   * both.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private String description = (String) null;
  /**
   * Starts wrapping a null CharSequence; the note setters change this instance in place, while
   * reset replaces it.
   */
  private StringAttributeData note = new StringAttributeData((CharSequence) null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected SupplementDetailDescription buildView(ViewGroup parent) {
    // The parent's Context is used so the view gets the same theme and resources as the list it
    // joins.
    SupplementDetailDescription v = new SupplementDetailDescription(parent.getContext());
    // Full width with wrap-content height, so the row spans the list and grows with the length of
    // the text.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SupplementDetailDescription object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SupplementDetailDescription view) {
    super.bind(view);
    // The note is turned into text only here, because a resource id or plural needs a Context to
    // resolve.
    view.setNote(note.toString(view.getContext()));
    view.setDescription(description);
  }

  @Override
  public void bind(SupplementDetailDescription view, EpoxyModel previousModel) {
    // A null previous model or one of another class gives no fields to compare, so every attribute
    // is set again.
    if (!(previousModel instanceof SupplementDetailDescriptionModel_)) {
      bind(view);
      return;
    }
    SupplementDetailDescriptionModel_ that = (SupplementDetailDescriptionModel_) previousModel;
    super.bind(view);
    // If the previous note equals the current one, setNote is skipped and the view keeps the text
    // it already shows; for example "Take with food" bound twice is set only once.
    if ((note != null ? !note.equals(that.note) : that.note != null)) {
      view.setNote(note.toString(view.getContext()));
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      view.setDescription(description);
    }
  }

  @Override
  public void handlePostBind(SupplementDetailDescription object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that changes the model during bind is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SupplementDetailDescriptionModel_ onBind(
      OnModelBoundListener<SupplementDetailDescriptionModel_, SupplementDetailDescription> listener) {
    // onMutation runs before the listener is stored, so changing a model that is already added is
    // reported before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SupplementDetailDescription view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public SupplementDetailDescriptionModel_ onUnbind(
      OnModelUnboundListener<SupplementDetailDescriptionModel_, SupplementDetailDescription> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SupplementDetailDescriptionModel_ description(String description) {
    assignedAttributes.set(0);
    onMutation();
    this.description = description;
    return this;
  }

  public String description() {
    return description;
  }

  /**
   * Returns the resolved text, not the raw StringAttributeData, so a resource note needs a Context
   * to be read.
   */
  public CharSequence getNote(Context context) {
    return note.toString(context);
  }

  @Override
  public SupplementDetailDescriptionModel_ note(CharSequence note) {
    onMutation();
    assignedAttributes.set(1);
    // Replaces whatever value the note held before, whether text, a string resource or a plural.
    this.note.setValue(note);
    return this;
  }

  @Override
  public SupplementDetailDescriptionModel_ note(int stringRes) {
    onMutation();
    assignedAttributes.set(1);
    this.note.setValue(stringRes);
    return this;
  }

  @Override
  public SupplementDetailDescriptionModel_ note(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    this.note.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SupplementDetailDescriptionModel_ noteQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    // The quantity picks the plural form for the current locale, and formatArgs fill its
    // placeholders.
    this.note.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SupplementDetailDescriptionModel_ id(long id) {
    // Each id overload passes its arguments to EpoxyModel and returns this model as its own type,
    // so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public SupplementDetailDescriptionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SupplementDetailDescriptionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SupplementDetailDescriptionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SupplementDetailDescriptionModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SupplementDetailDescriptionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SupplementDetailDescriptionModel_ layout(int layoutRes) {
    // The view is built in buildView, so a layout resource could never be used; getDefaultLayout
    // refuses in the same way.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SupplementDetailDescriptionModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SupplementDetailDescriptionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SupplementDetailDescriptionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SupplementDetailDescriptionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SupplementDetailDescriptionModel_ reset() {
    // Puts every field back to its starting state before EpoxyModel resets its own, so the model
    // can be reused from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    description = (String) null;
    note = new StringAttributeData((CharSequence) null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SupplementDetailDescriptionModel_)) return false;
    if (!super.equals(o)) return false;
    SupplementDetailDescriptionModel_ that = (SupplementDetailDescriptionModel_) o;
    // Listeners are compared only by whether they are null, so two models with different non-null
    // listeners can still be equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (note != null ? !note.equals(that.note) : that.note != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals: each listener adds only 1 or 0, and the two attributes add their own hashes,
    // so equal models hash equally.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (note != null ? note.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SupplementDetailDescriptionModel_{"
        + "description_String=" + description
        + ", note_StringAttributeData=" + note
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row; in a three-column grid this returns 3 whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
