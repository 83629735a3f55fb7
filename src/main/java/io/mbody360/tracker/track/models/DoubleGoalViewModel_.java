/*
 * Describes one list row in Epoxy that carries a unit system, an input helper, two TrackedGoal
 * entries, two visibility flags and a click callback, and passes them to a DoubleGoalView built in
 * code. Each setter checks its input, marks its attribute in a bit set, calls onMutation and
 * returns the model for chaining. addTo rejects the model unless the unit system, input helper and
 * both goals were set. Binding passes either every value or, given an earlier model of this class,
 * only the values that differ, and handlePostBind then asks the view to show or hide its parts.
 * equals and hashCode cover every value, so Epoxy's diffing and its change checks see any update.
 */
package io.mbody360.tracker.track.models;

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

public class DoubleGoalViewModel_ extends EpoxyModel<DoubleGoalView> implements GeneratedModel<DoubleGoalView>, DoubleGoalViewModelBuilder {
    private OnModelBoundListener<DoubleGoalViewModel_, DoubleGoalView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DoubleGoalViewModel_, DoubleGoalView> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Bits 0 to 6 mark, in order, unitSystem, inputHelper, firstEntryGoal, secondEntryGoal,
     * shouldShowFirstGoal, shouldShowSecondGoal and onClick as assigned. addTo checks only bits 0
     * to 3, and reset clears them all.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
    private EMBUnitSystem unitSystem_EMBUnitSystem;
    private InputHelper inputHelper_InputHelper;
    private TrackedGoal firstEntryGoal_TrackedGoal;
    private TrackedGoal secondEntryGoal_TrackedGoal;
    /**
     * These defaults stay in force when the matching setter is never called, because neither flag
     * nor onClick is required by addTo.
     */
    private boolean shouldShowFirstGoal_Boolean = false;
    private boolean shouldShowSecondGoal_Boolean = false;
    private Function0<Unit> onClick_Function0 = null;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Epoxy records the model's state here, and validateStateHasNotChangedSinceAdded compares
        // against it later. The required checks run in the order 1, 2, 3, 0, so a model with only
        // unitSystem set fails with the message for setInputHelper.
        addWithDebugValidation(epoxyController);
        if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setInputHelper");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setFirstEntryGoal");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
            throw new IllegalStateException("A value is required for setSecondEntryGoal");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setUnitSystem");
        }
    }

    @Override
    protected DoubleGoalView buildView(ViewGroup parent) {
        DoubleGoalView v = new DoubleGoalView(parent.getContext());
        // The row fills the parent's width and wraps its content's height, which matches
        // getSpanSize taking every span.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DoubleGoalView viewToBind,
            final int position) {
        // Fails if the model's current state no longer matches what was recorded in addTo, meaning
        // a setter ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(DoubleGoalView object) {
        super.bind(object);
        // showOrHideViews is not called here but in handlePostBind, so the view decides visibility
        // only after every value below has been set.
        object.onClick(onClick_Function0);
        object.setShouldShowFirstGoal(shouldShowFirstGoal_Boolean);
        object.setInputHelper(inputHelper_InputHelper);
        object.setFirstEntryGoal(firstEntryGoal_TrackedGoal);
        object.setSecondEntryGoal(secondEntryGoal_TrackedGoal);
        object.setUnitSystem(unitSystem_EMBUnitSystem);
        object.setShouldShowSecondGoal(shouldShowSecondGoal_Boolean);
    }

    @Override
    public void bind(DoubleGoalView object, EpoxyModel previousModel) {
        // With no earlier model, or one of another class, there is nothing to compare, so every
        // value is passed again.
        if (!(previousModel instanceof DoubleGoalViewModel_)) {
            bind(object);
            return;
        }
        DoubleGoalViewModel_ that = (DoubleGoalViewModel_) previousModel;
        super.bind(object);
        // Only a change between null and non-null is passed on, matching equals. A new non-null
        // callback replacing an old non-null one is not passed to the view here.
        if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) {
            object.onClick(onClick_Function0);
        }
        boolean isShouldShowFirstGoal_Boolean = shouldShowFirstGoal_Boolean;
        if (isShouldShowFirstGoal_Boolean != that.shouldShowFirstGoal_Boolean) {
            object.setShouldShowFirstGoal(shouldShowFirstGoal_Boolean);
        }
        // Null-safe comparison: the setter runs when exactly one side is null, or both are
        // non-null and not equal. For example, an earlier model whose inputHelper was null and a
        // current one with a value leads to setInputHelper.
        if ((inputHelper_InputHelper != null ? !inputHelper_InputHelper.equals(that.inputHelper_InputHelper) : that.inputHelper_InputHelper != null)) {
            object.setInputHelper(inputHelper_InputHelper);
        }
        if ((firstEntryGoal_TrackedGoal != null ? !firstEntryGoal_TrackedGoal.equals(that.firstEntryGoal_TrackedGoal) : that.firstEntryGoal_TrackedGoal != null)) {
            object.setFirstEntryGoal(firstEntryGoal_TrackedGoal);
        }
        if ((secondEntryGoal_TrackedGoal != null ? !secondEntryGoal_TrackedGoal.equals(that.secondEntryGoal_TrackedGoal) : that.secondEntryGoal_TrackedGoal != null)) {
            object.setSecondEntryGoal(secondEntryGoal_TrackedGoal);
        }
        if ((unitSystem_EMBUnitSystem != null ? !unitSystem_EMBUnitSystem.equals(that.unitSystem_EMBUnitSystem) : that.unitSystem_EMBUnitSystem != null)) {
            object.setUnitSystem(unitSystem_EMBUnitSystem);
        }
        boolean isShouldShowSecondGoal_Boolean = shouldShowSecondGoal_Boolean;
        if (isShouldShowSecondGoal_Boolean != that.shouldShowSecondGoal_Boolean) {
            object.setShouldShowSecondGoal(shouldShowSecondGoal_Boolean);
        }
    }

    @Override
    public void handlePostBind(final DoubleGoalView object, int position) {
        // The listener runs before the check below, so a listener that changes this model makes
        // the check fail with the "during the bind call" message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Both bind paths end here, so visibility is settled once per bind, after all values are
        // in place.
        object.showOrHideViews();
    }

    @Override
    public DoubleGoalViewModel_ onBind(
            OnModelBoundListener<DoubleGoalViewModel_, DoubleGoalView> listener) {
        // onMutation runs before the field changes so Epoxy can reject a change to a model that is
        // already added. Only whether a listener is present counts in equals and hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DoubleGoalView object) {
        // After the unbound listener is notified, the click callback is cleared so the view keeps
        // no reference to it once it is recycled.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.onClick((Function0<Unit>) null);
    }

    @Override
    public DoubleGoalViewModel_ onUnbind(
            OnModelUnboundListener<DoubleGoalViewModel_, DoubleGoalView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DoubleGoalViewModel_ unitSystem(EMBUnitSystem unitSystem) {
        // The null check comes before the bit is set, so a rejected call leaves the attribute
        // unassigned and the model unchanged.
        if (unitSystem == null) {
            throw new IllegalArgumentException("unitSystem cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.unitSystem_EMBUnitSystem = unitSystem;
        return this;
    }

    public EMBUnitSystem unitSystem() {
        return unitSystem_EMBUnitSystem;
    }

    @Override
    public DoubleGoalViewModel_ inputHelper(InputHelper inputHelper) {
        // Same rule as unitSystem: a null input helper is rejected, and bit 1 is set only for a
        // real value.
        if (inputHelper == null) {
            throw new IllegalArgumentException("inputHelper cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.inputHelper_InputHelper = inputHelper;
        return this;
    }

    public InputHelper inputHelper() {
        return inputHelper_InputHelper;
    }

    @Override
    public DoubleGoalViewModel_ firstEntryGoal(TrackedGoal firstEntryGoal) {
        // A null goal is rejected before bit 2 is marked, so addTo will still report the goal as
        // missing.
        if (firstEntryGoal == null) {
            throw new IllegalArgumentException("firstEntryGoal cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.firstEntryGoal_TrackedGoal = firstEntryGoal;
        return this;
    }

    public TrackedGoal firstEntryGoal() {
        return firstEntryGoal_TrackedGoal;
    }

    @Override
    public DoubleGoalViewModel_ secondEntryGoal(TrackedGoal secondEntryGoal) {
        if (secondEntryGoal == null) {
            throw new IllegalArgumentException("secondEntryGoal cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.secondEntryGoal_TrackedGoal = secondEntryGoal;
        return this;
    }

    public TrackedGoal secondEntryGoal() {
        return secondEntryGoal_TrackedGoal;
    }

    @Override
    public DoubleGoalViewModel_ shouldShowFirstGoal(boolean shouldShowFirstGoal) {
        // Bits 4 and 5 are recorded but never checked, so leaving a flag unset simply keeps it
        // false.
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.shouldShowFirstGoal_Boolean = shouldShowFirstGoal;
        return this;
    }

    public boolean shouldShowFirstGoal() {
        return shouldShowFirstGoal_Boolean;
    }

    @Override
    public DoubleGoalViewModel_ shouldShowSecondGoal(boolean shouldShowSecondGoal) {
        assignedAttributes_epoxyGeneratedModel.set(5);
        onMutation();
        this.shouldShowSecondGoal_Boolean = shouldShowSecondGoal;
        return this;
    }

    public boolean shouldShowSecondGoal() {
        return shouldShowSecondGoal_Boolean;
    }

    @Override
    public DoubleGoalViewModel_ onClick(Function0<Unit> onClick) {
        // Null is accepted here and still marks bit 6. A null callback passes null to the view on
        // bind.
        assignedAttributes_epoxyGeneratedModel.set(6);
        onMutation();
        this.onClick_Function0 = onClick;
        return this;
    }

    public Function0<Unit> onClick() {
        return onClick_Function0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always spans the full width: in a grid with 3 spans it returns 3, whatever the
        // position or item count.
        return totalSpanCount;
    }

    @Override
    public DoubleGoalViewModel_ id(long id) {
        // Each id overload only delegates to Epoxy and narrows the return type so calls can be
        // chained on this class.
        super.id(id);
        return this;
    }

    @Override
    public DoubleGoalViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DoubleGoalViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DoubleGoalViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DoubleGoalViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public DoubleGoalViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DoubleGoalViewModel_ layout(int layoutRes) {
        // The view is built in buildView rather than inflated, so a layout resource cannot be set.
        // getDefaultLayout refuses for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public DoubleGoalViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public DoubleGoalViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DoubleGoalViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DoubleGoalViewModel_ hide() {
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
    public DoubleGoalViewModel_ reset() {
        // Every field returns to its default and every bit is cleared, so the model must again be
        // given the four required values before addTo succeeds.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        unitSystem_EMBUnitSystem = null;
        inputHelper_InputHelper = null;
        firstEntryGoal_TrackedGoal = null;
        secondEntryGoal_TrackedGoal = null;
        shouldShowFirstGoal_Boolean = false;
        shouldShowSecondGoal_Boolean = false;
        onClick_Function0 = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // The listeners and onClick are compared only on whether they are null. Two models that
        // differ only in which non-null lambda they hold are therefore equal, and no rebind is
        // triggered.
        if (o == this) return true;
        if (!(o instanceof DoubleGoalViewModel_)) return false;
        if (!super.equals(o)) return false;
        DoubleGoalViewModel_ that = (DoubleGoalViewModel_) o;
        // A model with a bound listener never equals one without, so adding or removing a listener
        // counts as a change for diffing.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((unitSystem_EMBUnitSystem != null ? !unitSystem_EMBUnitSystem.equals(that.unitSystem_EMBUnitSystem) : that.unitSystem_EMBUnitSystem != null)) return false;
        if ((inputHelper_InputHelper != null ? !inputHelper_InputHelper.equals(that.inputHelper_InputHelper) : that.inputHelper_InputHelper != null)) return false;
        if ((firstEntryGoal_TrackedGoal != null ? !firstEntryGoal_TrackedGoal.equals(that.firstEntryGoal_TrackedGoal) : that.firstEntryGoal_TrackedGoal != null)) return false;
        if ((secondEntryGoal_TrackedGoal != null ? !secondEntryGoal_TrackedGoal.equals(that.secondEntryGoal_TrackedGoal) : that.secondEntryGoal_TrackedGoal != null)) return false;
        if (shouldShowFirstGoal_Boolean != that.shouldShowFirstGoal_Boolean) return false;
        if (shouldShowSecondGoal_Boolean != that.shouldShowSecondGoal_Boolean) return false;
        if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field with the usual 31 multiplier. Callbacks add 1 or 0
        // according to whether they are present, so equal models always give equal hashes.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unitSystem_EMBUnitSystem != null ? unitSystem_EMBUnitSystem.hashCode() : 0);
        result = 31 * result + (inputHelper_InputHelper != null ? inputHelper_InputHelper.hashCode() : 0);
        result = 31 * result + (firstEntryGoal_TrackedGoal != null ? firstEntryGoal_TrackedGoal.hashCode() : 0);
        result = 31 * result + (secondEntryGoal_TrackedGoal != null ? secondEntryGoal_TrackedGoal.hashCode() : 0);
        result = 31 * result + (shouldShowFirstGoal_Boolean ? 1 : 0);
        result = 31 * result + (shouldShowSecondGoal_Boolean ? 1 : 0);
        result = 31 * result + (onClick_Function0 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listeners are left out of the text, and Epoxy's own description of the model is
        // appended after the closing brace.
        return "DoubleGoalViewModel_{" +
                "unitSystem_EMBUnitSystem=" + unitSystem_EMBUnitSystem +
                ", inputHelper_InputHelper=" + inputHelper_InputHelper +
                ", firstEntryGoal_TrackedGoal=" + firstEntryGoal_TrackedGoal +
                ", secondEntryGoal_TrackedGoal=" + secondEntryGoal_TrackedGoal +
                ", shouldShowFirstGoal_Boolean=" + shouldShowFirstGoal_Boolean +
                ", shouldShowSecondGoal_Boolean=" + shouldShowSecondGoal_Boolean +
                ", onClick_Function0=" + onClick_Function0 +
                "}" + super.toString();
    }
}
