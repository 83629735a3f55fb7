/*
 * Describes a full-width list row that shows note text and passes text changes back through a
 * callback. A controller registers the model through addTo, which requires some text setter to
 * have run. Binding pushes the callback and the resolved text onto a NoteView. Rebinding against
 * an earlier NoteViewModel_ pushes only the values that differ. Every setter calls onMutation, so
 * a change made after the model was added is caught before and after binding. Unbinding detaches
 * the callback, and equals and hashCode look at the same fields that the partial bind compares.
 */
package io.mbody360.tracker.track.models;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NoteViewModel_ extends EpoxyModel<NoteView>
    implements GeneratedModel<NoteView>, NoteViewModelBuilder {
  /**
   * Fired from handlePostBind once the view has its values; equals and hashCode only check whether
   * it is set, not which listener it is.
   */
  private OnModelBoundListener<NoteViewModel_, NoteView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NoteViewModel_, NoteView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by every text setter and is required in addTo; bit 1 is set by onTextChange.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  /**
   * Holds either a literal CharSequence or a string or plural resource with format arguments, and
   * is only turned into text at bind time with the view's Context, so builders need no Context.
   */
  private StringAttributeData text = new StringAttributeData();

  private Function1<? super String, Unit> onTextChange = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered and debug-validated first, so a missing text fails the controller's
    // build pass with the exception below rather than binding an empty note.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  protected NoteView buildView(ViewGroup parent) {
    NoteView v = new NoteView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, NoteView view, int position) {
    // Throws if any setter ran after addTo, since each setter calls onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(NoteView view) {
    super.bind(view);
    view.onTextChange(onTextChange);
    // The resource form of the text is resolved here against the view's Context, for example a
    // string resource id becomes its localized string.
    view.setText(text.toString(view.getContext()));
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void bind(NoteView view, EpoxyModel previousModel) {
    // A missing or different kind of previous model gives nothing to compare against, so
    // everything is bound.
    if (!(previousModel instanceof NoteViewModel_)) {
      bind(view);
      return;
    }
    NoteViewModel_ that = (NoteViewModel_) previousModel;
    super.bind(view);
    // The callback is compared only by whether each side is null, the same test equals uses.
    if ((onTextChange == null) != (that.onTextChange == null)) {
      view.onTextChange(onTextChange);
    }
    // StringAttributeData equality means an unchanged text is not pushed onto the view again
    // during a rebind.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      view.setText(text.toString(view.getContext()));
    }
  }

  @Override
  public void handlePostBind(NoteView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound listener runs, so a listener that mutates this model also triggers
    // the exception.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NoteViewModel_ onBind(OnModelBoundListener<NoteViewModel_, NoteView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NoteView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Detaches the callback so a recycled NoteView no longer reports text changes to this model.
    view.onTextChange(null);
  }

  @Override
  public NoteViewModel_ onUnbind(OnModelUnboundListener<NoteViewModel_, NoteView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolves the stored text with the given Context, the same way bind does.
   */
  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  public NoteViewModel_ text(CharSequence text) {
    onMutation();
    // The bit is set before the null check, but a null argument still throws, so addTo is never
    // reached with null text.
    assignedAttributes.set(0);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text.setValue(text);
    return this;
  }

  public NoteViewModel_ text(int stringRes) {
    onMutation();
    assignedAttributes.set(0);
    this.text.setValue(stringRes);
    return this;
  }

  /**
   * The format arguments are kept and only applied when the text is resolved at bind time.
   */
  public NoteViewModel_ text(int stringRes, Object... stringFormatArgs) {
    onMutation();
    assignedAttributes.set(0);
    this.text.setValue(stringRes, stringFormatArgs);
    return this;
  }

  /**
   * Picks the plural form for quantity, for example quantity 1 versus 3 may choose different
   * strings, then applies the format arguments.
   */
  public NoteViewModel_ textQuantityRes(int pluralRes, int quantity,
      Object... stringFormatArgs) {
    onMutation();
    assignedAttributes.set(0);
    this.text.setValue(pluralRes, quantity, stringFormatArgs);
    return this;
  }

  public NoteViewModel_ onTextChange(Function1<? super String, Unit> onTextChange) {
    assignedAttributes.set(1);
    onMutation();
    this.onTextChange = onTextChange;
    return this;
  }

  public Function1<? super String, Unit> onTextChange() {
    return onTextChange;
  }

  @Override
  public NoteViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoteViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoteViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoteViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoteViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NoteViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NoteViewModel_ layout(int layoutRes) {
    // The view is built in code by buildView, so a layout resource can never be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NoteViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NoteViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NoteViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoteViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public NoteViewModel_ reset() {
    // Returns every field to its constructed default, including a fresh empty text, so the model
    // again needs a text before addTo succeeds.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    text = new StringAttributeData();
    onTextChange = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NoteViewModel_)) return false;
    if (!super.equals(o)) return false;
    NoteViewModel_ that = (NoteViewModel_) o;
    // Listeners count only by presence, so two models differing only in which listener they hold
    // are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) { return false; }
    if (text != null ? !text.equals(that.text) : that.text != null) { return false; }
    if ((onTextChange == null) != (that.onTextChange == null)) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds a term after multiplying by 31; only presence of listeners and callback
    // contributes, matching equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (onTextChange != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NoteViewModel_{" +
        "text_StringAttributeData=" + text +
        ", onTextChange_Function1=" + onTextChange +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes the row take an entire grid row.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
