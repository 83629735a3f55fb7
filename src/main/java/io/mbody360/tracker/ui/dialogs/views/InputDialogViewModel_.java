/*
 * Builds an Epoxy list item that creates an InputDialogView in code and feeds it eight attributes:
 * units, input helper, field input type, min/max pair, unit flag, text, label and a float
 * listener. Each setter records its attribute in a bit set and calls onMutation. addTo then
 * requires units and inputHelper to have been set. Binding either copies every attribute or, given
 * the previously bound model, touches only the ones that differ. After either path, the bound
 * listener fires and the view's completeSetup runs. equals and hashCode cover the same attributes,
 * so the controller can tell changed models apart.
 */
package io.mbody360.tracker.ui.dialogs.views;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.ui.other.InputHelper;

import java.util.BitSet;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Setters return this, so callers can chain them through the InputDialogViewModelBuilder
 * interface.
 */
public class InputDialogViewModel_ extends EpoxyModel<InputDialogView> implements GeneratedModel<InputDialogView>, InputDialogViewModelBuilder {
    private OnModelBoundListener<InputDialogViewModel_, InputDialogView> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<InputDialogViewModel_, InputDialogView> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * The bit index per attribute is 0 units, 1 inputHelper, 2 fieldInputType, 3 minMax, 4 unit, 5
     * text, 6 label, 7 textListener. Only bits 0 and 1 are ever read, in addTo.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

    private EMBUnitSystem units;

    private InputHelper inputHelper;

    private int fieldInputType_Int = 0;

    @Nullable
    private Pair<String, String> minMax_Pair = null;

    private boolean unit_Boolean = false;

    /**
     * text and label hold either a literal CharSequence or a string or plural resource id with
     * format args. They are resolved to a string only at bind time, with the view's Context.
     */
    private StringAttributeData text;

    private StringAttributeData label;

    private Function1<? super Float, Unit> textListener_Function1 = null;

    public InputDialogViewModel_() {
        super();
        // Starting from a null CharSequence means an unset text or label still has a
        // StringAttributeData object. That lets bind call toString on it without a null check.
        this.text = new StringAttributeData((CharSequence) null);
        this.label = new StringAttributeData((CharSequence) null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state on adding, so handlePreBind and handlePostBind can later
        // detect changes made after this point.
        addWithDebugValidation(controller);
        // These checks run as the model is added. A missing units or inputHelper therefore fails
        // while the controller builds its models, not later when the view is bound.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for units");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for inputHelper");
        }
    }

    @Override
    protected InputDialogView buildView(ViewGroup parent) {
        InputDialogView v = new InputDialogView(parent.getContext());
        // Full width with content height; together with getSpanSize returning totalSpanCount, the
        // item always occupies a whole row.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, InputDialogView object, final int position) {
        // Throws if any setter ran between addTo and binding, since the diff and the bound view
        // would then describe different states.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(InputDialogView object) {
        super.bind(object);
        object.setFieldInputType(fieldInputType_Int);
        object.setMinMax(minMax_Pair);
        object.setUnit(unit_Boolean);
        object.setTextListener(textListener_Function1);
        // The label is resolved to a string here, so a resource id set on the model becomes text
        // only now, in the view's Context.
        object.setLabel(label.toString(object.getContext()));
        // units and inputHelper are written straight to the view's fields rather than through
        // setters.
        object.units = units;
        object.inputHelper = inputHelper;
        // Text is applied after every other attribute, so the view already holds its units,
        // helper, bounds, unit flag and listener when setText runs.
        object.setText(text.toString(object.getContext()));
    }

    @Override
    public void bind(InputDialogView object, EpoxyModel previousModel) {
        // A previous model of another type offers nothing to compare, so the code falls back to
        // the full bind.
        if (!(previousModel instanceof InputDialogViewModel_)) {
            bind(object);
            return;
        }
        InputDialogViewModel_ that = (InputDialogViewModel_) previousModel;
        super.bind(object);
        if (fieldInputType_Int != that.fieldInputType_Int) {
            object.setFieldInputType(fieldInputType_Int);
        }
        if ((minMax_Pair != null ? !minMax_Pair.equals(that.minMax_Pair) : that.minMax_Pair != null)) {
            object.setMinMax(minMax_Pair);
        }
        if (unit_Boolean != that.unit_Boolean) {
            object.setUnit(unit_Boolean);
        }
        // The listener is compared only for null or non-null, as in equals. Replacing one non-null
        // listener with another non-null one does not call setTextListener here.
        if ((textListener_Function1 == null) != (that.textListener_Function1 == null)) {
            object.setTextListener(textListener_Function1);
        }
        // Label, units, inputHelper and text use null-safe equals. For example, a label changing
        // from a literal to a resource id counts as different and is re-resolved and set.
        if ((label != null ? !label.equals(that.label) : that.label != null)) {
            object.setLabel(label.toString(object.getContext()));
        }
        if ((units != null ? !units.equals(that.units) : that.units != null)) {
            object.units = units;
        }
        if ((inputHelper != null ? !inputHelper.equals(that.inputHelper) : that.inputHelper != null)) {
            object.inputHelper = inputHelper;
        }
        // Text is compared and set last, keeping the same order as the full bind.
        if ((text != null ? !text.equals(that.text) : that.text != null)) {
            object.setText(text.toString(object.getContext()));
        }
    }

    @Override
    public void handlePostBind(InputDialogView object, int position) {
        // The bound listener runs before the post-bind check, so a listener that mutates this
        // model makes the following validation throw.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // completeSetup runs after both the full and the diffed bind, once every attribute has
        // been pushed to the view.
        object.completeSetup();
    }

    public InputDialogViewModel_ onBind(OnModelBoundListener<InputDialogViewModel_, InputDialogView> listener) {
        // onMutation guards against changing a model after it has been added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(InputDialogView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clearing the view's listener on unbind stops a recycled view from calling the handler of
        // the model it was bound to before.
        object.setTextListener(null);
    }

    public InputDialogViewModel_ onUnbind(OnModelUnboundListener<InputDialogViewModel_, InputDialogView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public InputDialogViewModel_ units(EMBUnitSystem units) {
        // units and inputHelper reject null, so bits 0 and 1 are only ever set alongside a
        // non-null value. Only reset puts them back to null and unset.
        if (units == null) {
            throw new IllegalArgumentException("units cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.units = units;
        return this;
    }

    public EMBUnitSystem units() {
        return units;
    }

    public InputDialogViewModel_ inputHelper(InputHelper inputHelper) {
        if (inputHelper == null) {
            throw new IllegalArgumentException("inputHelper cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.inputHelper = inputHelper;
        return this;
    }

    public InputHelper inputHelper() {
        return inputHelper;
    }

    /**
     * Optional; if never set, the field stays 0 and bind passes 0 to setFieldInputType.
     */
    public InputDialogViewModel_ fieldInputType(int fieldInputType) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.fieldInputType_Int = fieldInputType;
        return this;
    }

    public int fieldInputType() {
        return fieldInputType_Int;
    }

    /**
     * Null is accepted and passed unchanged to setMinMax on bind; equals treats two null pairs as
     * equal.
     */
    public InputDialogViewModel_ minMax(@Nullable Pair<String, String> minMax) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.minMax_Pair = minMax;
        return this;
    }

    @Nullable
    public Pair<String, String> minMax() {
        return minMax_Pair;
    }

    /**
     * Optional flag; if never set, bind passes false to setUnit.
     */
    public InputDialogViewModel_ unit(boolean unit) {
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.unit_Boolean = unit;
        return this;
    }

    public boolean unit() {
        return unit_Boolean;
    }

    public CharSequence getText(Context context) {
        return text.toString(context);
    }

    public InputDialogViewModel_ text(CharSequence text) {
        // The text and label setters call onMutation before setting their bit; the other setters
        // set the bit first.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        this.text.setValue(text);
        return this;
    }

    public InputDialogViewModel_ text(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        this.text.setValue(stringRes);
        return this;
    }

    public InputDialogViewModel_ text(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        this.text.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * quantity selects the plural form of pluralRes and may also appear in formatArgs; the string
     * is resolved only when bound.
     */
    public InputDialogViewModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        this.text.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getLabel(Context context) {
        return label.toString(context);
    }

    public InputDialogViewModel_ label(CharSequence label) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        this.label.setValue(label);
        return this;
    }

    public InputDialogViewModel_ label(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        this.label.setValue(stringRes);
        return this;
    }

    public InputDialogViewModel_ label(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        this.label.setValue(stringRes, formatArgs);
        return this;
    }

    public InputDialogViewModel_ labelQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        this.label.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Null is allowed, and it is also what unbind puts on the view.
     */
    public InputDialogViewModel_ textListener(@Nullable Function1<? super Float, Unit> textListener) {
        assignedAttributes_epoxyGeneratedModel.set(7);
        onMutation();
        this.textListener_Function1 = textListener;
        return this;
    }

    @Nullable
    public Function1<? super Float, Unit> textListener() {
        return textListener_Function1;
    }

    @Override
    public InputDialogViewModel_ id(long id) {
        // The id overloads only delegate to the base class and narrow the return type, so chaining
        // stays on this class.
        super.id(id);
        return this;
    }

    @Override
    public InputDialogViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InputDialogViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InputDialogViewModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public InputDialogViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public InputDialogViewModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public InputDialogViewModel_ layout(@LayoutRes int layoutRes) {
        // The view is created in buildView, so a layout resource is rejected outright;
        // getDefaultLayout throws for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public InputDialogViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public InputDialogViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public InputDialogViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InputDialogViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public InputDialogViewModel_ reset() {
        // Every field returns to its starting value. text and label get fresh StringAttributeData
        // objects rather than having the old ones cleared. The base class then resets its own
        // state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        units = null;
        inputHelper = null;
        fieldInputType_Int = 0;
        minMax_Pair = null;
        unit_Boolean = false;
        this.text = new StringAttributeData((CharSequence) null);
        this.label = new StringAttributeData((CharSequence) null);
        textListener_Function1 = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InputDialogViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InputDialogViewModel_ that = (InputDialogViewModel_) o;
        // Listeners are compared only for presence, so two models that differ only in which
        // non-null listener they hold are equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((units != null ? !units.equals(that.units) : that.units != null)) {
            return false;
        }
        if ((inputHelper != null ? !inputHelper.equals(that.inputHelper) : that.inputHelper != null)) {
            return false;
        }
        if (fieldInputType_Int != that.fieldInputType_Int) {
            return false;
        }
        if ((minMax_Pair != null ? !minMax_Pair.equals(that.minMax_Pair) : that.minMax_Pair != null)) {
            return false;
        }
        if (unit_Boolean != that.unit_Boolean) {
            return false;
        }
        // Text and label compare their stored values, such as a literal or a resource id with
        // args, not the resolved strings.
        if ((text != null ? !text.equals(that.text) : that.text != null)) {
            return false;
        }
        if ((label != null ? !label.equals(that.label) : that.label != null)) {
            return false;
        }
        if ((textListener_Function1 == null) != (that.textListener_Function1 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same fields as equals. Listeners add 1 when
        // present and 0 when absent, so models that are equal hash alike.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (units != null ? units.hashCode() : 0);
        result = 31 * result + (inputHelper != null ? inputHelper.hashCode() : 0);
        result = 31 * result + fieldInputType_Int;
        result = 31 * result + (minMax_Pair != null ? minMax_Pair.hashCode() : 0);
        // For example, unit_Boolean contributes 1 when true and 0 when false, mirroring how
        // presence of a listener is counted.
        result = 31 * result + (unit_Boolean ? 1 : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (textListener_Function1 == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Appends the base class description after the attribute list.
        return "InputDialogViewModel_{" +
                "units_EMBUnitSystem=" + units +
                ", inputHelper_InputHelper=" + inputHelper +
                ", fieldInputType_Int=" + fieldInputType_Int +
                ", minMax_Pair=" + minMax_Pair +
                ", unit_Boolean=" + unit_Boolean +
                ", text_StringAttributeData=" + text +
                ", label_StringAttributeData=" + label +
                ", textListener_Function1=" + textListener_Function1 +
                "}" +
                super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning totalSpanCount makes the item fill a whole row, for example all 3 spans in a
        // three-column grid.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // A fixed view type is used because no layout resource exists to derive one from; every
        // instance of this model shares it.
        return 0;
    }
}
