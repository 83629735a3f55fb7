/*
 * Epoxy model for a Spacer row whose only data are a height and an optional background color. The
 * builder setters store these and mark their bits, buildView creates the Spacer in code, and bind
 * pushes the values into it. The model checks that it is not changed between being added and being
 * bound, and equals and hashCode decide when Epoxy treats two spacers as the same.
 */
package io.mbody360.tracker.login.password;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;

public class SpacerModel_ extends EpoxyModel<Spacer> implements GeneratedModel<Spacer>, SpacerModelBuilder {
  private OnModelBoundListener<SpacerModel_, Spacer> onModelBoundListener;

  private OnModelUnboundListener<SpacerModel_, Spacer> onModelUnboundListener;

  /**
   * Bit 0 marks height and bit 1 marks backgroundColor; reset clears both.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  /**
   * Starts at 0, returns to 0 on reset, and is passed to setHeight unchanged.
   */
  private int height;

  /**
   * Null when no color was given; passed as it is to setBackgroundColor.
   */
  @Nullable
  private Integer backgroundColor;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected Spacer buildView(ViewGroup parent) {
    Spacer v = new Spacer(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Spacer object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(Spacer object) {
    super.bind(object);
    // A full bind sets the color before the height, and sets both every time, including a null
    // color.
    object.setBackgroundColor(backgroundColor);
    object.setHeight(height);
  }

  @Override
  public void bind(Spacer object, EpoxyModel previousModel) {
    // A previous model of another class cannot be diffed, so every attribute is set.
    if (!(previousModel instanceof SpacerModel_)) {
      bind(object);
      return;
    }
    SpacerModel_ that = (SpacerModel_) previousModel;
    super.bind(object);
    // For example, a previous color of null and a color set now applies the color, while the same
    // height 8 on both models skips setHeight.
    if (backgroundColor != null ? !backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null) {
      object.setBackgroundColor(backgroundColor);
    }
    if (height != that.height) {
      object.setHeight(height);
    }
  }

  @Override
  public void handlePostBind(Spacer object, int position) {
    // The listener runs before the check, so a change it makes to the model is caught as well.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpacerModel_ onBind(OnModelBoundListener<SpacerModel_, Spacer> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(Spacer object) {
    // Unlike a model with callbacks, nothing on the view is cleared here; only the unbound
    // listener, if any, runs.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public SpacerModel_ onUnbind(OnModelUnboundListener<SpacerModel_, Spacer> listener) {
    // onMutation runs first, so a rejected change leaves the listener field as it was.
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public SpacerModel_ height(int height) {
    assignedAttributes.set(0);
    onMutation();
    this.height = height;
    return this;
  }

  public int height() {
    return height;
  }

  @Override
  public SpacerModel_ backgroundColor(@Nullable Integer backgroundColor) {
    assignedAttributes.set(1);
    onMutation();
    this.backgroundColor = backgroundColor;
    return this;
  }

  @Nullable
  public Integer backgroundColor() {
    return backgroundColor;
  }

  @Override
  public SpacerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpacerModel_ id(Number... idPair) {
    super.id(idPair);
    return this;
  }

  @Override
  public SpacerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpacerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpacerModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpacerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpacerModel_ layout(@LayoutRes int layoutRes) {
    // Views are built in code by buildView, so layout resources are refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SpacerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpacerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpacerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpacerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SpacerModel_ reset() {
    // Drops the listeners, clears the bits, sets height to 0 and color to null, then resets the
    // base model state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    height = 0;
    backgroundColor = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpacerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpacerModel_ that = (SpacerModel_) o;
    // Listeners count only by presence, while height and color are compared by value.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if (height != that.height) {
      return false;
    }
    if (backgroundColor != null ? !backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, with r after the listener steps, height 8 and a null color give (31*r+8)*31+0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + height;
    result = 31 * result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SpacerModel_{"
        + "height_Int=" + height
        + ", backgroundColor_Integer=" + backgroundColor
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always takes every span, so the spacer stretches across a grid row.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
