/*
 * Describes one list item in an Epoxy-driven RecyclerView that shows a front and a back photo. The
 * controller sets its values through chained builder calls, and Epoxy pushes them onto a
 * DoublePhotoAddView when it binds. Each setter records which attribute it set in a bit set and
 * calls onMutation, and addTo then insists that picasso and both photo URIs were set. Binding
 * either copies every value or, when a previous model is given, only the ones that differ.
 * handlePostBind then asks the view to load its photos, and unbind clears the four click
 * callbacks.
 */
package io.mbody360.tracker.ui.dialogs.views;

import android.net.Uri;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.squareup.picasso.Picasso;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DoublePhotoAddViewModel_ extends EpoxyModel<DoublePhotoAddView> implements GeneratedModel<DoublePhotoAddView>, DoublePhotoAddViewModelBuilder {
  private OnModelBoundListener<DoublePhotoAddViewModel_, DoublePhotoAddView> onModelBoundListener;

  private OnModelUnboundListener<DoublePhotoAddViewModel_, DoublePhotoAddView> onModelUnboundListener;

  private Picasso picasso;

  private Uri frontPhotoUri;

  private Uri backPhotoUri;

  private boolean isReadOnly = false;

  private Function0<Unit> frontPhotoListener;

  private Function0<Unit> backPhotoListener;

  private Function0<Unit> backPhotoDeleteListener;

  private Function0<Unit> frontPhotoDeleteListener;

  /**
   * One bit per attribute, in setter order: 0 picasso, 1 front URI, 2 back URI, 3 read-only flag,
   * 4 to 7 the four listeners. Only bits 0 to 2 are checked, in addTo, and reset clears them all.
   */
  private final BitSet assignedAttributes = new BitSet(8);

  /**
   * Adds the model first and only then fails if a required attribute is missing, so the exception
   * comes out of the controller's build. The checks run front URI, picasso, back URI. For example,
   * a model given only picasso and frontPhotoUri passes bits 1 and 0 and throws for
   * setBackPhotoUri.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setFrontPhotoUri");
    }
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for picasso");
    }
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setBackPhotoUri");
    }
  }

  /**
   * Creates the view in code, filling the parent's width and wrapping its content height, which is
   * why layout and getDefaultLayout throw.
   */
  @Override
  protected DoublePhotoAddView buildView(ViewGroup parent) {
    DoublePhotoAddView v = new DoublePhotoAddView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DoublePhotoAddView object,
      final int position) {
    // Fails if a setter ran after the model was added to the controller. This relies on every
    // setter calling onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind: copies every attribute onto the view, null listeners included. Picasso is assigned
   * straight to the view's field rather than through a setter.
   */
  @Override
  public void bind(DoublePhotoAddView object) {
    super.bind(object);
    object.setFrontPhotoUri(frontPhotoUri);
    object.setBackPhotoDeleteListener(backPhotoDeleteListener);
    object.setBackPhotoListener(backPhotoListener);
    object.setFrontPhotoDeleteListener(frontPhotoDeleteListener);
    object.setIsReadOnly(isReadOnly);
    object.setFrontPhotoListener(frontPhotoListener);
    object.picasso = picasso;
    object.setBackPhotoUri(backPhotoUri);
  }

  /**
   * Partial bind, used when the view last showed another model. A previous model of a different
   * type falls back to the full bind.
   */
  @Override
  public void bind(final DoublePhotoAddView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof DoublePhotoAddViewModel_)) {
      bind(object);
      return;
    }
    DoublePhotoAddViewModel_ that = (DoublePhotoAddViewModel_) previousModel;
    super.bind(object);
    // URIs, picasso and the read-only flag are compared by value and re-applied only if they
    // changed.
    if ((frontPhotoUri != null ? !frontPhotoUri.equals(that.frontPhotoUri) : that.frontPhotoUri != null)) {
      object.setFrontPhotoUri(frontPhotoUri);
    }
    // Each listener is re-applied only when exactly one of the two models has it null, so swapping
    // one non-null callback for another keeps the view's current callback.
    if (((backPhotoDeleteListener == null) != (that.backPhotoDeleteListener == null))) {
      object.setBackPhotoDeleteListener(backPhotoDeleteListener);
    }
    if (((backPhotoListener == null) != (that.backPhotoListener == null))) {
      object.setBackPhotoListener(backPhotoListener);
    }
    if (((frontPhotoDeleteListener == null) != (that.frontPhotoDeleteListener == null))) {
      object.setFrontPhotoDeleteListener(frontPhotoDeleteListener);
    }
    if (isReadOnly != that.isReadOnly) {
      object.setIsReadOnly(isReadOnly);
    }
    if (((frontPhotoListener == null) != (that.frontPhotoListener == null))) {
      object.setFrontPhotoListener(frontPhotoListener);
    }
    if ((picasso != null ? !picasso.equals(that.picasso) : that.picasso != null)) {
      object.picasso = picasso;
    }
    if ((backPhotoUri != null ? !backPhotoUri.equals(that.backPhotoUri) : that.backPhotoUri != null)) {
      object.setBackPhotoUri(backPhotoUri);
    }
  }

  /**
   * Runs after either bind. It notifies the bound listener and checks that the listener did not
   * change the model. Only then does it ask the view to load its photos, so loading sees the URIs
   * and picasso already set by bind.
   */
  @Override
  public void handlePostBind(DoublePhotoAddView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.loadPhotosAfterInit();
  }

  /**
   * Registering a callback counts as a change to the model. Whether the listener is null also
   * takes part in equals and hashCode.
   */
  @Override
  public DoublePhotoAddViewModel_ onBind(
      OnModelBoundListener<DoublePhotoAddViewModel_, DoublePhotoAddView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  /**
   * Notifies the unbound listener first, then removes the four click callbacks from the view so a
   * recycled view no longer calls them. URIs and picasso stay on the view.
   */
  @Override
  public void unbind(DoublePhotoAddView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setFrontPhotoListener(null);
    object.setBackPhotoListener(null);
    object.setBackPhotoDeleteListener(null);
    object.setFrontPhotoDeleteListener(null);
  }

  @Override
  public DoublePhotoAddViewModel_ onUnbind(
      OnModelUnboundListener<DoublePhotoAddViewModel_, DoublePhotoAddView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  /**
   * Required attributes reject null before marking their bit or calling onMutation. A failed call
   * therefore leaves the model unchanged and the attribute still missing.
   */
  @Override
  public DoublePhotoAddViewModel_ picasso(Picasso picasso) {
    if (picasso == null) {
      throw new IllegalArgumentException("picasso cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.picasso = picasso;
    return this;
  }

  public Picasso picasso() {
    return picasso;
  }

  @Override
  public DoublePhotoAddViewModel_ frontPhotoUri(Uri frontPhotoUri) {
    if (frontPhotoUri == null) {
      throw new IllegalArgumentException("frontPhotoUri cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.frontPhotoUri = frontPhotoUri;
    return this;
  }

  public Uri frontPhotoUri() {
    return frontPhotoUri;
  }

  @Override
  public DoublePhotoAddViewModel_ backPhotoUri(Uri backPhotoUri) {
    if (backPhotoUri == null) {
      throw new IllegalArgumentException("backPhotoUri cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.backPhotoUri = backPhotoUri;
    return this;
  }

  public Uri backPhotoUri() {
    return backPhotoUri;
  }

  @Override
  public DoublePhotoAddViewModel_ isReadOnly(boolean isReadOnly) {
    assignedAttributes.set(3);
    onMutation();
    this.isReadOnly = isReadOnly;
    return this;
  }

  public boolean isReadOnly() {
    return isReadOnly;
  }

  @Override
  public DoublePhotoAddViewModel_ frontPhotoListener(
      Function0<Unit> frontPhotoListener) {
    assignedAttributes.set(4);
    onMutation();
    this.frontPhotoListener = frontPhotoListener;
    return this;
  }

  public Function0<Unit> frontPhotoListener() {
    return frontPhotoListener;
  }

  @Override
  public DoublePhotoAddViewModel_ backPhotoListener(Function0<Unit> backPhotoListener) {
    assignedAttributes.set(5);
    onMutation();
    this.backPhotoListener = backPhotoListener;
    return this;
  }

  public Function0<Unit> backPhotoListener() {
    return backPhotoListener;
  }

  @Override
  public DoublePhotoAddViewModel_ backPhotoDeleteListener(
      Function0<Unit> backPhotoDeleteListener) {
    assignedAttributes.set(6);
    onMutation();
    this.backPhotoDeleteListener = backPhotoDeleteListener;
    return this;
  }

  public Function0<Unit> backPhotoDeleteListener() {
    return backPhotoDeleteListener;
  }

  @Override
  public DoublePhotoAddViewModel_ frontPhotoDeleteListener(
      Function0<Unit> frontPhotoDeleteListener) {
    assignedAttributes.set(7);
    onMutation();
    this.frontPhotoDeleteListener = frontPhotoDeleteListener;
    return this;
  }

  public Function0<Unit> frontPhotoDeleteListener() {
    return frontPhotoDeleteListener;
  }

  @Override
  public DoublePhotoAddViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DoublePhotoAddViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DoublePhotoAddViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DoublePhotoAddViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DoublePhotoAddViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DoublePhotoAddViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DoublePhotoAddViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DoublePhotoAddViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DoublePhotoAddViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DoublePhotoAddViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DoublePhotoAddViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public DoublePhotoAddViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    picasso = null;
    frontPhotoUri = null;
    backPhotoUri = null;
    isReadOnly = false;
    frontPhotoListener = null;
    backPhotoListener = null;
    backPhotoDeleteListener = null;
    frontPhotoDeleteListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DoublePhotoAddViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DoublePhotoAddViewModel_ that = (DoublePhotoAddViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((picasso != null ? !picasso.equals(that.picasso) : that.picasso != null)) {
      return false;
    }
    if ((frontPhotoUri != null ? !frontPhotoUri.equals(that.frontPhotoUri) : that.frontPhotoUri != null)) {
      return false;
    }
    if ((backPhotoUri != null ? !backPhotoUri.equals(that.backPhotoUri) : that.backPhotoUri != null)) {
      return false;
    }
    if (isReadOnly != that.isReadOnly) {
      return false;
    }
    if ((frontPhotoListener == null) != (that.frontPhotoListener == null)) {
      return false;
    }
    if ((backPhotoListener == null) != (that.backPhotoListener == null)) {
      return false;
    }
    if ((backPhotoDeleteListener == null) != (that.backPhotoDeleteListener == null)) {
      return false;
    }
    if ((frontPhotoDeleteListener == null) != (that.frontPhotoDeleteListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (picasso != null ? picasso.hashCode() : 0);
    result = 31 * result + (frontPhotoUri != null ? frontPhotoUri.hashCode() : 0);
    result = 31 * result + (backPhotoUri != null ? backPhotoUri.hashCode() : 0);
    result = 31 * result + (isReadOnly ? 1 : 0);
    result = 31 * result + (frontPhotoListener != null ? 1 : 0);
    result = 31 * result + (backPhotoListener != null ? 1 : 0);
    result = 31 * result + (backPhotoDeleteListener != null ? 1 : 0);
    result = 31 * result + (frontPhotoDeleteListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DoublePhotoAddViewModel_{" +
        "picasso_Picasso=" + picasso +
        ", frontPhotoUri_Uri=" + frontPhotoUri +
        ", backPhotoUri_Uri=" + backPhotoUri +
        ", isReadOnly_Boolean=" + isReadOnly +
        ", frontPhotoListener_Function0=" + frontPhotoListener +
        ", backPhotoListener_Function0=" + backPhotoListener +
        ", backPhotoDeleteListener_Function0=" + backPhotoDeleteListener +
        ", frontPhotoDeleteListener_Function0=" + frontPhotoDeleteListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
