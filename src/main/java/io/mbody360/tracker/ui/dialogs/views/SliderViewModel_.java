/*
 * Describes one full-width slider row for an Epoxy list and pushes its state onto a SliderView.
 * Builder methods record the scale items, current value, step size and change callback, mark each
 * in a bit set and call onMutation. addTo then refuses the model unless scale items were given. On
 * binding, attributes are copied onto the view, either all of them or only those that differ from
 * the previous model. After that, handlePostBind runs the bound listener, checks that the model
 * was not altered during binding and calls process on the view.
 */
package io.mbody360.tracker.ui.dialogs.views;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import io.mbody360.tracker.track.models.SlideView;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SliderViewModel_ extends EpoxyModel<SliderView>
        implements GeneratedModel<SliderView>, SliderViewModelBuilder {
    /**
     * One bit per attribute set through its builder method: 0 scale items, 1 current value, 2 step
     * size, 3 change callback. Only bit 0 is ever checked, in addTo, and reset clears all four.
     */
    private final BitSet assignedAttributes = new BitSet(4);

    private OnModelBoundListener<SliderViewModel_, SliderView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SliderViewModel_, SliderView> onModelUnboundListener_epoxyGeneratedModel;
    private List<SlideView.ScaleItem> scaleItems$scale_items_List;
    private float currentValue$current_value_Float;
    private int stepSize$step_size_Int;
    private Function1<? super Float, Unit> onChangeListener$on_change_listener_Function1;

    /**
     * These defaults match the values reset restores; scale items stay null, so a fresh model
     * fails addTo until scaleItems is called.
     */
    public SliderViewModel_() {
        currentValue$current_value_Float = 0F;
        stepSize$step_size_Int = 0;
        onChangeListener$on_change_listener_Function1 = null;

    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The check runs after both add calls. A controller that sets only currentValue and
        // stepSize gets this exception.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for scaleItems");
        }
    }

    @Override
    protected SliderView buildView(ViewGroup parent) {
        SliderView v = new SliderView(parent.getContext());
        // The row fills the parent's width and takes the height of its content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SliderView object, final int position) {
        // Throws if the model's hash code differs from the one taken when it was added, for
        // example because a setter ran after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(SliderView object) {
        super.bind(object);
        // The full bind is used for a fresh view or when the previous model is of another type.
        // Step size goes first, before scale items and current value, and the partial bind keeps
        // that order.
        object.setStepSize(stepSize$step_size_Int);
        // Written straight to the view's field. process is called on the view after every bind, in
        // handlePostBind.
        object.scaleItems = scaleItems$scale_items_List;
        object.setCurrentValue(currentValue$current_value_Float);
        object.setOnChangeListener(onChangeListener$on_change_listener_Function1);
    }

    @Override
    public void bind(SliderView object, EpoxyModel previousModel) {
        // Partial rebind: each attribute is pushed only when it differs from the previous model's,
        // using the same comparisons as equals.
        if (!(previousModel instanceof SliderViewModel_)) {
            bind(object);
            return;
        }
        SliderViewModel_ that = (SliderViewModel_) previousModel;
        super.bind(object);
        if (stepSize$step_size_Int != that.stepSize$step_size_Int) {
            object.setStepSize(stepSize$step_size_Int);
        }
        if ((scaleItems$scale_items_List != null ? !scaleItems$scale_items_List.equals(that.scaleItems$scale_items_List) : that.scaleItems$scale_items_List != null)) {
            object.scaleItems = scaleItems$scale_items_List;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so a change
        // from 0.0f to -0.0f is still pushed to the view.
        if (Float.compare(that.currentValue$current_value_Float, currentValue$current_value_Float) != 0) {
            object.setCurrentValue(currentValue$current_value_Float);
        }
        // The listener is only re-set when its presence changes
        if (((onChangeListener$on_change_listener_Function1 == null) != (that.onChangeListener$on_change_listener_Function1 == null))) {
            object.setOnChangeListener(onChangeListener$on_change_listener_Function1);
        }
    }

    @Override
    public void handlePostBind(final SliderView object, int position) {
        // The bound listener must not change the model, because the validation that follows would
        // throw. process runs last, so the view sees every value already set.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.process();
    }

    @Override
    public SliderViewModel_ onBind(
            OnModelBoundListener<SliderViewModel_, SliderView> listener) {
        // onMutation rejects changes after the model was added to a controller; the listener's
        // presence is part of equals and hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public void unbind(SliderView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clears the view's callback so a recycled view does not report slider moves to this
        // model's listener.
        object.setOnChangeListener(null);
    }

    @Override
    public SliderViewModel_ onUnbind(
            OnModelUnboundListener<SliderViewModel_, SliderView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the whole span count makes the slider take a full row, e.g. 3 of 3 spans.
        return totalSpanCount;
    }

    @Override
    public SliderViewModel_ scaleItems(List<SlideView.ScaleItem> scale_items) {
        // Null is rejected here, so once bit 0 is set the list stays non-null until reset.
        if (scale_items == null) {
            throw new IllegalArgumentException("scaleItems cannot be null");
        }
        assignedAttributes.set(0);
        onMutation();
        this.scaleItems$scale_items_List = scale_items;
        return this;
    }

    public List<SlideView.ScaleItem> scaleItems() {
        return scaleItems$scale_items_List;
    }

    @Override
    public SliderViewModel_ currentValue(float current_value) {
        // Any float is accepted, NaN included; equals compares it with Float.compare.
        assignedAttributes.set(1);
        onMutation();
        this.currentValue$current_value_Float = current_value;
        return this;
    }

    public float currentValue() {
        return currentValue$current_value_Float;
    }

    @Override
    public SliderViewModel_ stepSize(int step_size) {
        assignedAttributes.set(2);
        onMutation();
        this.stepSize$step_size_Int = step_size;
        return this;
    }

    public int stepSize() {
        return stepSize$step_size_Int;
    }

    @Override
    public SliderViewModel_ onChangeListener(
            Function1<? super Float, Unit> on_change_listener) {
        assignedAttributes.set(3);
        onMutation();
        this.onChangeListener$on_change_listener_Function1 = on_change_listener;
        return this;
    }

    public Function1<? super Float, Unit> onChangeListener() {
        return onChangeListener$on_change_listener_Function1;
    }

    @Override
    public SliderViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SliderViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SliderViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SliderViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SliderViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SliderViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SliderViewModel_ layout(int layoutRes) {
        // Both layout and getDefaultLayout throw, because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SliderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public SliderViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SliderViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SliderViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SliderViewModel_ reset() {
        // Restores the constructor state and clears every assigned bit, so scaleItems must be set
        // again before the next addTo.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        assignedAttributes.clear();
        scaleItems$scale_items_List = null;
        currentValue$current_value_Float = 0F;
        stepSize$step_size_Int = 0;
        onChangeListener$on_change_listener_Function1 = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SliderViewModel_)) return false;
        if (!super.equals(o)) return false;
        SliderViewModel_ that = (SliderViewModel_) o;
        // Listeners count only by whether they are set. Two models holding different non-null
        // callbacks still compare equal here.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((scaleItems$scale_items_List != null ? !scaleItems$scale_items_List.equals(that.scaleItems$scale_items_List) : that.scaleItems$scale_items_List != null))
            return false;
        if (Float.compare(that.currentValue$current_value_Float, currentValue$current_value_Float) != 0)
            return false;
        if (stepSize$step_size_Int != that.stepSize$step_size_Int) return false;
        return (onChangeListener$on_change_listener_Function1 == null) == (that.onChangeListener$on_change_listener_Function1 == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (scaleItems$scale_items_List != null ? scaleItems$scale_items_List.hashCode() : 0);
        // Zero maps to 0, and since -0.0f != +0.0f is false, -0.0f maps to 0 too. Models equals
        // keeps apart may share a hash, which the contract allows. Other values use their bits,
        // e.g. 0.5f gives 0x3F000000, and every NaN gives the same canonical bits.
        result = 31 * result + (currentValue$current_value_Float != +0.0f ? Float.floatToIntBits(currentValue$current_value_Float) : 0);
        result = 31 * result + stepSize$step_size_Int;
        // As in equals, only whether a change callback is set affects the hash.
        result = 31 * result + (onChangeListener$on_change_listener_Function1 == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        return "SliderViewModel_{" +
                "scaleItems_List=" + scaleItems$scale_items_List +
                ", currentValue_Float=" + currentValue$current_value_Float +
                ", stepSize_Int=" + stepSize$step_size_Int +
                ", onChangeListener_Function1=" + onChangeListener$on_change_listener_Function1 +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        // A constant view type, since this view has no layout resource.
        return 0;
    }
}
