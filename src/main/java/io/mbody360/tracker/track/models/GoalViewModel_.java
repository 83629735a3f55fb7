package io.mbody360.tracker.track.models;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.ui.other.InputHelper;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GoalViewModel_ extends EpoxyModel<GoalView> implements GeneratedModel<GoalView>, GoalViewModelBuilder {

    /**
     * Tracks which required setters have been called: bit 0 is unitSystem, bit 1 is inputHelper,
     * bit 2 is entryGoal and bit 3 is onClick. addTo checks only bits 0 to 2, so onClick is
     * optional.
     */
    private final BitSet assignedAttributes = new BitSet(4);

    private OnModelBoundListener<GoalViewModel_, GoalView> onModelBoundListener;
    private OnModelUnboundListener<GoalViewModel_, GoalView> onModelUnboundListener;
    private EMBUnitSystem unitSystem;
    private InputHelper inputHelper;
    private TrackedGoal entryGoal;
    /**
     * Starts as null. equals, hashCode and the diffing bind compare only whether it is null or
     * not, never which function it holds.
     */
    private Function0<Unit> onClick = (Function0) null;

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base class adds the model to the controller before the required-attribute checks
        // run. If inputHelper and unitSystem are both missing, the exception names setInputHelper
        // because that check comes first.
        super.addTo(controller);
        addWithDebugValidation(controller);

        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setInputHelper");
        }
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setUnitSystem");
        }
        if (!assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setEntryGoal");
        }
    }


    @Override
    protected GoalView buildView(ViewGroup parent) {
        Context context = parent.getContext();
        GoalView view = new GoalView(context);
        // Full width with content height, which matches getSpanSize giving this model every span
        // in a grid.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, GoalView view, int position) {
        // Fails if any setter ran after the model was added, because such a change would leave the
        // state Epoxy diffed out of step with what gets drawn.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(GoalView view) {
        super.bind(view);
        // A full bind pushes all four attributes, including a null onClick, so a recycled view
        // loses any stale values.
        view.onClick(onClick);
        view.setInputHelper(inputHelper);
        view.setUnitSystem(unitSystem);
        view.setEntryGoal(entryGoal);
    }

    @Override
    public void bind(GoalView view, EpoxyModel previousModel) {
        // With no earlier model of the same type there is nothing to compare against, so every
        // attribute is pushed.
        if (!(previousModel instanceof GoalViewModel_)) {
            bind(view);
            return;
        }
        GoalViewModel_ that = (GoalViewModel_) previousModel;
        super.bind(view);
        // The click callback is re-applied only when it switches between null and non-null. One
        // non-null function replacing another does not reach the view here.
        if ((onClick == null) != (that.onClick == null)) {
            view.onClick(onClick);
        }
        // Null-safe equals check: the setter is called only when the value differs from the
        // previous model's value, including a change to or from null.
        if (inputHelper != null ? !inputHelper.equals(that.inputHelper) : that.inputHelper != null) {
            view.setInputHelper(inputHelper);
        }
        if (unitSystem != null ? !unitSystem.equals(that.unitSystem) : that.unitSystem != null) {
            view.setUnitSystem(unitSystem);
        }
        if (entryGoal != null ? !entryGoal.equals(that.entryGoal) : that.entryGoal != null) {
            view.setEntryGoal(entryGoal);
        }
    }

    @Override
    public void handlePostBind(GoalView object, int position) {
        // The bound listener runs before the state check, so a listener that changes this model
        // makes the check below throw.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public GoalViewModel_ onBind(OnModelBoundListener<GoalViewModel_, GoalView> listener) {
        // onMutation runs before the field is assigned, so changing a model that is already added
        // is caught before its state changes.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void unbind(GoalView view) {
        super.unbind(view);
        // The unbound listener still sees the view with its click callback set, because the
        // callback is cleared only afterwards.
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, view);
        }
        // Clears the click callback so a recycled view cannot fire this model's action.
        view.onClick((Function0) null);
    }

    @Override
    public GoalViewModel_ onUnbind(OnModelUnboundListener<GoalViewModel_, GoalView> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public GoalViewModel_ unitSystem(EMBUnitSystem unitSystem) {
        // The bit is set only after the null check passes. A rejected call leaves the attribute
        // unassigned, and addTo will still fail.
        if (unitSystem == null) {
            throw new IllegalArgumentException("unitSystem cannot be null");
        }
        assignedAttributes.set(0);
        onMutation();
        this.unitSystem = unitSystem;
        return this;
    }

    public EMBUnitSystem unitSystem() {
        return unitSystem;
    }

    @Override
    public GoalViewModel_ inputHelper(InputHelper inputHelper) {
        if (inputHelper == null) {
            throw new IllegalArgumentException("inputHelper cannot be null");
        }
        assignedAttributes.set(1);
        onMutation();
        this.inputHelper = inputHelper;
        return this;
    }

    public InputHelper inputHelper() {
        return inputHelper;
    }

    @Override
    public GoalViewModel_ entryGoal(TrackedGoal entryGoal) {
        if (entryGoal == null) {
            throw new IllegalArgumentException("entryGoal cannot be null");
        }
        assignedAttributes.set(2);
        onMutation();
        this.entryGoal = entryGoal;
        return this;
    }

    public TrackedGoal entryGoal() {
        return entryGoal;
    }

    @Override
    public GoalViewModel_ onClick(Function0<Unit> onClick) {
        // Accepts null and still marks bit 3. Nothing reads that bit, so a null callback is
        // allowed.
        assignedAttributes.set(3);
        onMutation();
        this.onClick = onClick;
        return this;
    }

    public Function0<Unit> onClick() {
        return onClick;
    }

    @Override
    public GoalViewModel_ id(long id) {
        // Each id overload delegates to the base class and returns this typed instance so builder
        // calls can be chained.
        super.id(id);
        return this;
    }

    @Override
    public GoalViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GoalViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GoalViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GoalViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public GoalViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public GoalViewModel_ layout(int layoutRes) {
        // The view is built in code by buildView, so a layout resource is refused instead of being
        // silently ignored.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public GoalViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public GoalViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public GoalViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GoalViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public GoalViewModel_ reset() {
        // Clears everything, including the assigned bits, so unitSystem, inputHelper and entryGoal
        // must be set again before the next addTo.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        assignedAttributes.clear();
        unitSystem = null;
        inputHelper = null;
        entryGoal = null;
        this.onClick = (Function0) null;
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the whole row. For example, with totalSpanCount 3 the result is 3, whatever
        // the position or item count.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GoalViewModel_)) return false;
        if (!super.equals(o)) return false;
        GoalViewModel_ that = (GoalViewModel_) o;
        // Listeners and onClick count only by whether they are present, while the data fields use
        // equals. Two models that differ only in which click lambda they hold are therefore equal,
        // and the diff reports no change.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if (unitSystem != null ? !unitSystem.equals(that.unitSystem) : that.unitSystem != null) {
            return false;
        }
        if (inputHelper != null ? !inputHelper.equals(that.inputHelper) : that.inputHelper != null) {
            return false;
        }
        if (entryGoal != null ? !entryGoal.equals(that.entryGoal) : that.entryGoal != null) {
            return false;
        }
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each optional callback adds 1 if present and 0 if absent. Two models
        // that differ only in whether onClick is set end up with hash values 1 apart.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (unitSystem != null ? unitSystem.hashCode() : 0);
        result = 31 * result + (inputHelper != null ? inputHelper.hashCode() : 0);
        result = 31 * result + (entryGoal != null ? entryGoal.hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the four attributes but leaves out the bound and unbound listeners, then appends
        // the base class text.
        return "GoalViewModel_{" +
                "unitSystem_EMBUnitSystem=" + unitSystem +
                ", inputHelper_InputHelper=" + inputHelper +
                ", entryGoal_TrackedGoal=" + entryGoal +
                ", onClick_Function0=" + onClick +
                "}" + super.toString();
    }
}
