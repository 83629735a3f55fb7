/*
 * Epoxy model that builds a SupplementDetailHeader view in code and pushes seven values into it:
 * picture, buy flag, name, meals, MSRP, sale price and a buy callback. Chained setters store each
 * value, mark its slot in a bitset and call onMutation. addTo requires a name before the model can
 * be added. bind copies every value into the view, the two-argument bind copies only values that
 * differ from the previous model, and unbind clears the callback. equals and hashCode compare the
 * values but compare listeners only by whether they are null.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SupplementDetailHeaderModel_ extends EpoxyModel<SupplementDetailHeader> implements GeneratedModel<SupplementDetailHeader>, SupplementDetailHeaderModelBuilder {
  private OnModelBoundListener<SupplementDetailHeaderModel_, SupplementDetailHeader> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SupplementDetailHeaderModel_, SupplementDetailHeader> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Marks which setters have been called. The bit indices are 0 picture, 1 buy, 2 name, 3 meals, 4
   * msrp, 5 salePrice and 6 buyListener. In this file only bit 2 is ever read, by addTo, and reset
   * clears all of them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
  private String picture_String = null;
  private boolean buy_Boolean = false;
  /**
   * Name is built with no default value, while meals, MSRP and sale price start with a null
   * CharSequence default. This is why name is the only attribute that addTo requires.
   */
  private StringAttributeData name_StringAttributeData = new StringAttributeData();
  private StringAttributeData meals_StringAttributeData = new StringAttributeData((CharSequence) null);
  private StringAttributeData msrp_StringAttributeData = new StringAttributeData((CharSequence) null);
  private StringAttributeData salePrice_StringAttributeData = new StringAttributeData((CharSequence) null);
  private Function0<Unit> buyListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // Registration with the controller runs first and the required-name check runs afterwards. So
    // a model that has no name still gets to addWithDebugValidation before the exception is
    // thrown.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setName");
    }
  }

  @Override
  protected SupplementDetailHeader buildView(ViewGroup parent) {
    // The view is created from the parent's context instead of a layout resource, which is why
    // layout and getDefaultLayout both throw. The view fills the parent's width and wraps its
    // content's height.
    SupplementDetailHeader v = new SupplementDetailHeader(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SupplementDetailHeader object,
      final int position) {
    // Before binding, the model checks that it matches the state it had when it was added. A model
    // changed after addTo fails here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SupplementDetailHeader object) {
    super.bind(object);
    // Each StringAttributeData is turned into text using the view's own context at bind time.
    // Resource ids, format arguments and plurals therefore resolve against that context, not
    // against the context in use when the setter was called.
    object.setName(name_StringAttributeData.toString(object.getContext()));
    object.setBuyListener(buyListener_Function0);
    object.setPicture(picture_String);
    object.setMeals(meals_StringAttributeData.toString(object.getContext()));
    object.setBuy(buy_Boolean);
    object.setSalePrice(salePrice_StringAttributeData.toString(object.getContext()));
    object.setMsrp(msrp_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(SupplementDetailHeader object, EpoxyModel previousModel) {
    // If the previous model is of another class, there is nothing to diff against, so every value
    // is pushed with the full bind.
    if (!(previousModel instanceof SupplementDetailHeaderModel_)) {
      bind(object);
      return;
    }
    SupplementDetailHeaderModel_ that = (SupplementDetailHeaderModel_) previousModel;
    super.bind(object);
    // Each value is sent to the view only when it differs from the previous model. For example, if
    // only the sale price changes from "$10" to "$8", setSalePrice is the only setter called and
    // the other view fields are left as they were.
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      object.setName(name_StringAttributeData.toString(object.getContext()));
    }
    // Callbacks are compared only by whether they are null, the same rule equals uses. Replacing
    // one non-null callback with another non-null callback therefore does not call setBuyListener
    // in this path.
    if (((buyListener_Function0 == null) != (that.buyListener_Function0 == null))) {
      object.setBuyListener(buyListener_Function0);
    }
    if ((picture_String != null ? !picture_String.equals(that.picture_String) : that.picture_String != null)) {
      object.setPicture(picture_String);
    }
    if ((meals_StringAttributeData != null ? !meals_StringAttributeData.equals(that.meals_StringAttributeData) : that.meals_StringAttributeData != null)) {
      object.setMeals(meals_StringAttributeData.toString(object.getContext()));
    }
    // Primitive boolean, so a plain inequality is enough here. No null handling is needed.
    if (buy_Boolean != that.buy_Boolean) {
      object.setBuy(buy_Boolean);
    }
    if ((salePrice_StringAttributeData != null ? !salePrice_StringAttributeData.equals(that.salePrice_StringAttributeData) : that.salePrice_StringAttributeData != null)) {
      object.setSalePrice(salePrice_StringAttributeData.toString(object.getContext()));
    }
    if ((msrp_StringAttributeData != null ? !msrp_StringAttributeData.equals(that.msrp_StringAttributeData) : that.msrp_StringAttributeData != null)) {
      object.setMsrp(msrp_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final SupplementDetailHeader object, int position) {
    // The bound listener runs before the validation below. Any change that the listener makes to
    // the model is therefore caught by the same "during the bind call" check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SupplementDetailHeaderModel_ onBind(
      OnModelBoundListener<SupplementDetailHeaderModel_, SupplementDetailHeader> listener) {
    // onMutation is called before the listener is stored, as every setter in this class does. This
    // lets the base model notice changes made after the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SupplementDetailHeader object) {
    super.unbind(object);
    // The unbound listener runs first, while the view still has the buy callback. After that the
    // callback is set to null so the recycled view keeps no reference to this model's lambda.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setBuyListener(null);
  }

  @Override
  public SupplementDetailHeaderModel_ onUnbind(
      OnModelUnboundListener<SupplementDetailHeaderModel_, SupplementDetailHeader> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ picture(String picture) {
    // Picture accepts null, which is also its default. Both bind paths pass it straight to
    // setPicture.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.picture_String = picture;
    return this;
  }

  public String picture() {
    return picture_String;
  }

  @Override
  public SupplementDetailHeaderModel_ buy(boolean buy) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.buy_Boolean = buy;
    return this;
  }

  public boolean buy() {
    return buy_Boolean;
  }

  public CharSequence getName(Context context) {
    // Resolves the name with the caller's context, not the view's. The same resource id can yield
    // different text for different contexts.
    return name_StringAttributeData.toString(context);
  }

  @Override
  public SupplementDetailHeaderModel_ name(CharSequence name) {
    // The bit is set before the null check. A null name throws IllegalArgumentException only after
    // onMutation has run and bit 2 is marked.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    this.name_StringAttributeData.setValue(name);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ name(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.name_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ name(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.name_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ nameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getMeals(Context context) {
    return meals_StringAttributeData.toString(context);
  }

  @Override
  public SupplementDetailHeaderModel_ meals(CharSequence meals) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.meals_StringAttributeData.setValue(meals);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ meals(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.meals_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ meals(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.meals_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ mealsQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.meals_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getMsrp(Context context) {
    return msrp_StringAttributeData.toString(context);
  }

  @Override
  public SupplementDetailHeaderModel_ msrp(CharSequence msrp) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.msrp_StringAttributeData.setValue(msrp);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ msrp(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.msrp_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ msrp(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.msrp_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ msrpQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.msrp_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSalePrice(Context context) {
    return salePrice_StringAttributeData.toString(context);
  }

  @Override
  public SupplementDetailHeaderModel_ salePrice(CharSequence salePrice) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.salePrice_StringAttributeData.setValue(salePrice);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ salePrice(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.salePrice_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ salePrice(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.salePrice_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ salePriceQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.salePrice_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ buyListener(Function0<Unit> buyListener) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.buyListener_Function0 = buyListener;
    return this;
  }

  public Function0<Unit> buyListener() {
    return buyListener_Function0;
  }

  @Override
  public SupplementDetailHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ layout(int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SupplementDetailHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SupplementDetailHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SupplementDetailHeaderModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    picture_String = null;
    buy_Boolean = false;
    name_StringAttributeData = new StringAttributeData();
    meals_StringAttributeData = new StringAttributeData((CharSequence) null);
    msrp_StringAttributeData = new StringAttributeData((CharSequence) null);
    salePrice_StringAttributeData = new StringAttributeData((CharSequence) null);
    buyListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SupplementDetailHeaderModel_)) {
      return false;
    }
    // The base comparison runs before the field checks, so a difference there ends the test early.
    if (!super.equals(o)) {
      return false;
    }
    SupplementDetailHeaderModel_ that = (SupplementDetailHeaderModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((picture_String != null ? !picture_String.equals(that.picture_String) : that.picture_String != null)) {
      return false;
    }
    if (buy_Boolean != that.buy_Boolean) {
      return false;
    }
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      return false;
    }
    if ((meals_StringAttributeData != null ? !meals_StringAttributeData.equals(that.meals_StringAttributeData) : that.meals_StringAttributeData != null)) {
      return false;
    }
    if ((msrp_StringAttributeData != null ? !msrp_StringAttributeData.equals(that.msrp_StringAttributeData) : that.msrp_StringAttributeData != null)) {
      return false;
    }
    if ((salePrice_StringAttributeData != null ? !salePrice_StringAttributeData.equals(that.salePrice_StringAttributeData) : that.salePrice_StringAttributeData != null)) {
      return false;
    }
    if ((buyListener_Function0 == null) != (that.buyListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash mirrors equals: each listener adds 1 or 0 and the other fields add their own hash
    // codes. For example, with only buy true and every nullable field null, the buy step gives 31
    // * result + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (picture_String != null ? picture_String.hashCode() : 0);
    result = 31 * result + (buy_Boolean ? 1 : 0);
    result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (meals_StringAttributeData != null ? meals_StringAttributeData.hashCode() : 0);
    result = 31 * result + (msrp_StringAttributeData != null ? msrp_StringAttributeData.hashCode() : 0);
    result = 31 * result + (salePrice_StringAttributeData != null ? salePrice_StringAttributeData.hashCode() : 0);
    result = 31 * result + (buyListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the attribute values and the callback but not the bound or unbound listeners. The
    // base model's own description is appended after the closing brace.
    return "SupplementDetailHeaderModel_{"
        + "picture_String=" + picture_String
        + ", buy_Boolean=" + buy_Boolean
        + ", name_StringAttributeData=" + name_StringAttributeData
        + ", meals_StringAttributeData=" + meals_StringAttributeData
        + ", msrp_StringAttributeData=" + msrp_StringAttributeData
        + ", salePrice_StringAttributeData=" + salePrice_StringAttributeData
        + ", buyListener_Function0=" + buyListener_Function0
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so in a grid of 2 spans the header takes both spans and
    // sits on its own row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
