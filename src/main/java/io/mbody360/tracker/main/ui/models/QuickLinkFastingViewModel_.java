/*
 * Describes one full-width fasting card in an Epoxy list and pushes its values onto a
 * QuickLinkFastingView that is built in code. A controller fills the model through chained
 * setters, each of which calls onMutation and sets a bit in assignedAttributes before storing the
 * value. The model is then added to the controller, and on bind every value is copied to the view.
 * When a previous model of the same class is given, only the values that differ are copied. After
 * binding, the bound listener runs and setAfterProps is called, and unbind detaches the three
 * click callbacks from the view. equals and hashCode compare the same fields, including listeners
 * by null versus non-null only.
 */
package io.mbody360.tracker.main.ui.models;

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

public class QuickLinkFastingViewModel_ extends EpoxyModel<QuickLinkFastingView> implements GeneratedModel<QuickLinkFastingView>, QuickLinkFastingViewModelBuilder {
    private OnModelBoundListener<QuickLinkFastingViewModel_, QuickLinkFastingView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<QuickLinkFastingViewModel_, QuickLinkFastingView> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Holds one bit per attribute setter, bits 0 to 9, set when that setter runs; reset clears
     * them all.
     */
    private final BitSet assignedAttributes = new BitSet(10);
    private boolean isTimerRunningFromPreviusDay = false;
    private boolean isReadOnly = false;
    private float goalValue = 0.0f;
    private float currentFastingTime = 0.0f;
    private int showTitle = 0;
    private boolean isGoalSet = false;
    /**
     * Holds either a plain CharSequence or a string or plural resource with format arguments, and
     * is resolved to text against a Context when bound.
     */
    private StringAttributeData endedTimeText = new StringAttributeData((CharSequence) null);
    private Function0<Unit> onStartFastingListener = null;
    private Function0<Unit> onStopFastingListener = null;
    private Function0<Unit> editGoalListener = null;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Runs after the base addTo so the state captured for debug validation already reflects
        // every setter call made before the model was added.
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected QuickLinkFastingView buildView(ViewGroup parent) {
        // The view is constructed directly from the parent's Context, so no layout resource is
        // inflated; this is why layout() and getDefaultLayout() throw.
        QuickLinkFastingView v = new QuickLinkFastingView(parent.getContext());
        // Fills the parent's width and sizes its height to its content; MarginLayoutParams lets a
        // parent apply margins to the card.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final QuickLinkFastingView object, final int position) {
        // Fails the bind if any attribute was changed after addTo, naming the position so the
        // offending row can be found.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(QuickLinkFastingView object) {
        super.bind(object);
        // Pushes every attribute unconditionally; this full path is used for a fresh view or when
        // the previous model was of another class.
        object.setIsTimerRunningFromPreviusDay(isTimerRunningFromPreviusDay);
        object.setGoalValue(goalValue);
        object.setIsGoalSet(isGoalSet);
        object.showTitle(showTitle);
        object.setEditGoalListener(editGoalListener);
        object.setCurrentFastingTime(currentFastingTime);
        object.setIsReadOnly(isReadOnly);
        // The text is resolved here with the view's Context, so a resource id or plural set
        // through endedTimeText(int...) becomes a string only at bind time.
        object.setEndedTimeText(endedTimeText.toString(object.getContext()));
        object.setOnStopFastingListener(onStopFastingListener);
        object.setOnStartFastingListener(onStartFastingListener);
    }

    @Override
    public void bind(QuickLinkFastingView object, EpoxyModel previousModel) {
        // A previous model of any other class gives no field values to diff against, so everything
        // is bound in full.
        if (!(previousModel instanceof QuickLinkFastingViewModel_)) {
            bind(object);
            return;
        }
        QuickLinkFastingViewModel_ that = (QuickLinkFastingViewModel_) previousModel;
        super.bind(object);
        if (isTimerRunningFromPreviusDay != that.isTimerRunningFromPreviusDay) {
            object.setIsTimerRunningFromPreviusDay(isTimerRunningFromPreviusDay);
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so a change
        // from 0.0f to -0.0f still calls setGoalValue.
        if (Float.compare(that.goalValue, goalValue) != 0) {
            object.setGoalValue(goalValue);
        }
        if (isGoalSet != that.isGoalSet) {
            object.setIsGoalSet(isGoalSet);
        }
        if (showTitle != that.showTitle) {
            object.showTitle(showTitle);
        }
        // Listeners are compared only by whether they are set, matching equals and hashCode, so
        // replacing one non-null callback with another non-null callback does not reach the view
        // here.
        if ((editGoalListener == null) != (that.editGoalListener == null)) {
            object.setEditGoalListener(editGoalListener);
        }
        if (Float.compare(that.currentFastingTime, currentFastingTime) != 0) {
            object.setCurrentFastingTime(currentFastingTime);
        }
        if (isReadOnly != that.isReadOnly) {
            object.setIsReadOnly(isReadOnly);
        }
        // Compared through StringAttributeData.equals, so the view's text is resolved and set
        // again only when the stored text, resource id, quantity or format arguments differ.
        if (endedTimeText != null ? !endedTimeText.equals(that.endedTimeText) : that.endedTimeText != null) {
            object.setEndedTimeText(endedTimeText.toString(object.getContext()));
        }
        if ((onStopFastingListener == null) != (that.onStopFastingListener == null)) {
            object.setOnStopFastingListener(onStopFastingListener);
        }
        if ((onStartFastingListener == null) != (that.onStartFastingListener == null)) {
            object.setOnStartFastingListener(onStartFastingListener);
        }
    }

    @Override
    public void handlePostBind(final QuickLinkFastingView object, int position) {
        // The optional bound listener sees the view after all attributes are applied but before
        // setAfterProps runs.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Checks that neither the listener nor the bind itself modified the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Called last so the view can act once on the complete set of values instead of after each
        // setter.
        object.setAfterProps();
    }

    @Override
    public QuickLinkFastingViewModel_ onBind(OnModelBoundListener<QuickLinkFastingViewModel_, QuickLinkFastingView> listener) {
        // onMutation runs before the field changes so the base model can check that it may still
        // be modified; every setter below follows this pattern.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(QuickLinkFastingView object) {
        // The unbound listener fires before the callbacks are detached, so it still sees the view
        // as it was bound.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clearing the callbacks keeps a recycled view from invoking lambdas that belong to the
        // model it no longer shows.
        object.setOnStartFastingListener(null);
        object.setOnStopFastingListener(null);
        object.setEditGoalListener(null);
    }

    @Override
    public QuickLinkFastingViewModel_ onUnbind(OnModelUnboundListener<QuickLinkFastingViewModel_, QuickLinkFastingView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public QuickLinkFastingViewModel_ isTimerRunningFromPreviusDay(boolean isTimerRunningFromPreviusDay) {
        // Bit 0; bits 1 to 9 match the following setters in declaration order.
        assignedAttributes.set(0);
        onMutation();
        this.isTimerRunningFromPreviusDay = isTimerRunningFromPreviusDay;
        return this;
    }

    public boolean isTimerRunningFromPreviusDay() {
        return isTimerRunningFromPreviusDay;
    }

    public QuickLinkFastingViewModel_ isReadOnly(boolean isReadOnly) {
        assignedAttributes.set(1);
        onMutation();
        this.isReadOnly = isReadOnly;
        return this;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public QuickLinkFastingViewModel_ goalValue(float goalValue) {
        assignedAttributes.set(2);
        onMutation();
        this.goalValue = goalValue;
        return this;
    }

    public float goalValue() {
        return goalValue;
    }

    public QuickLinkFastingViewModel_ currentFastingTime(float currentFastingTime) {
        assignedAttributes.set(3);
        onMutation();
        this.currentFastingTime = currentFastingTime;
        return this;
    }

    public float currentFastingTime() {
        return currentFastingTime;
    }

    public QuickLinkFastingViewModel_ showTitle(int showTitle) {
        assignedAttributes.set(4);
        onMutation();
        this.showTitle = showTitle;
        return this;
    }

    public int showTitle() {
        return showTitle;
    }

    public QuickLinkFastingViewModel_ isGoalSet(boolean isGoalSet) {
        assignedAttributes.set(5);
        onMutation();
        this.isGoalSet = isGoalSet;
        return this;
    }

    public boolean isGoalSet() {
        return isGoalSet;
    }

    /**
     * Resolves the stored text with the given Context, for example a string resource id becomes
     * that resource's string.
     */
    public CharSequence getEndedTimeText(Context context) {
        return endedTimeText.toString(context);
    }

    public QuickLinkFastingViewModel_ endedTimeText(CharSequence endedTimeText) {
        // Unlike the other setters, the text setters call onMutation before setting bit 6, which
        // they all share.
        onMutation();
        assignedAttributes.set(6);
        // Mutates the existing StringAttributeData instead of replacing the field; only reset
        // installs a new instance.
        this.endedTimeText.setValue(endedTimeText);
        return this;
    }

    public QuickLinkFastingViewModel_ endedTimeText(int endedTimeTextStringRes) {
        onMutation();
        assignedAttributes.set(6);
        this.endedTimeText.setValue(endedTimeTextStringRes);
        return this;
    }

    public QuickLinkFastingViewModel_ endedTimeText(int endedTimeTextStringRes, Object... endedTimeTextFormatArgs) {
        onMutation();
        assignedAttributes.set(6);
        this.endedTimeText.setValue(endedTimeTextStringRes, endedTimeTextFormatArgs);
        return this;
    }

    /**
     * Stores a plural resource with its quantity, so the wording is chosen for that count when the
     * text is resolved.
     */
    public QuickLinkFastingViewModel_ endedTimeTextQuantityRes(int endedTimeTextPluralRes, int quantity, Object... endedTimeTextFormatArgs) {
        onMutation();
        assignedAttributes.set(6);
        this.endedTimeText.setValue(endedTimeTextPluralRes, quantity, endedTimeTextFormatArgs);
        return this;
    }

    public QuickLinkFastingViewModel_ onStartFastingListener(Function0<Unit> onStartFastingListener) {
        assignedAttributes.set(7);
        onMutation();
        this.onStartFastingListener = onStartFastingListener;
        return this;
    }

    public Function0<Unit> onStartFastingListener() {
        return onStartFastingListener;
    }

    public QuickLinkFastingViewModel_ onStopFastingListener(Function0<Unit> onStopFastingListener) {
        assignedAttributes.set(8);
        onMutation();
        this.onStopFastingListener = onStopFastingListener;
        return this;
    }

    public Function0<Unit> onStopFastingListener() {
        return onStopFastingListener;
    }

    public QuickLinkFastingViewModel_ editGoalListener(Function0<Unit> editGoalListener) {
        assignedAttributes.set(9);
        onMutation();
        this.editGoalListener = editGoalListener;
        return this;
    }

    public Function0<Unit> editGoalListener() {
        return editGoalListener;
    }

    @Override
    public QuickLinkFastingViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public QuickLinkFastingViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public QuickLinkFastingViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public QuickLinkFastingViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public QuickLinkFastingViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public QuickLinkFastingViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public QuickLinkFastingViewModel_ layout(int layoutRes) {
        // A layout resource cannot apply, because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public QuickLinkFastingViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public QuickLinkFastingViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public QuickLinkFastingViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public QuickLinkFastingViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Same reason as layout(): the view never comes from an inflated resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public QuickLinkFastingViewModel_ reset() {
        // Restores every field to its declared default, including both bind listeners, so a reused
        // model carries nothing from its last use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        assignedAttributes.clear();
        this.isTimerRunningFromPreviusDay = false;
        this.isReadOnly = false;
        this.goalValue = 0.0f;
        this.currentFastingTime = 0.0f;
        this.showTitle = 0;
        this.isGoalSet = false;
        // A new StringAttributeData is created instead of clearing the old one, matching the field
        // initializer.
        this.endedTimeText = new StringAttributeData((CharSequence) null);
        this.onStartFastingListener = null;
        this.onStopFastingListener = null;
        this.editGoalListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QuickLinkFastingViewModel_)) return false;
        // The base comparison runs first, so models with different ids or visibility are unequal
        // before any field is checked.
        if (!super.equals(o)) return false;
        QuickLinkFastingViewModel_ that = (QuickLinkFastingViewModel_) o;
        // Listeners count only as present or absent, so two models with different non-null lambdas
        // are equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (isTimerRunningFromPreviusDay != that.isTimerRunningFromPreviusDay) {
            return false;
        }
        if (isReadOnly != that.isReadOnly) {
            return false;
        }
        if (Float.compare(that.goalValue, goalValue) != 0) {
            return false;
        }
        if (Float.compare(that.currentFastingTime, currentFastingTime) != 0) {
            return false;
        }
        if (showTitle != that.showTitle) {
            return false;
        }
        if (isGoalSet != that.isGoalSet) {
            return false;
        }
        if (endedTimeText != null ? !endedTimeText.equals(that.endedTimeText) : that.endedTimeText != null) {
            return false;
        }
        if ((onStartFastingListener == null) != (that.onStartFastingListener == null)) {
            return false;
        }
        if ((onStopFastingListener == null) != (that.onStopFastingListener == null)) {
            return false;
        }
        // The final comparison returns the result directly and ends the chain of field checks.
        return (editGoalListener == null) == (that.editGoalListener == null);
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (isTimerRunningFromPreviusDay ? 1 : 0);
        _result = 31 * _result + (isReadOnly ? 1 : 0);
        // Any non-zero value hashes its bits and 0.0f hashes to 0. -0.0f != +0.0f is false, so
        // -0.0f also hashes to 0, even though equals tells the two apart; this is allowed because
        // equal objects still share a hash.
        _result = 31 * _result + (goalValue != +0.0f ? Float.floatToIntBits(goalValue) : 0);
        _result = 31 * _result + (currentFastingTime != +0.0f ? Float.floatToIntBits(currentFastingTime) : 0);
        // The int attribute is added as is; for example showTitle = 2 adds 2 after the running
        // total is multiplied by 31.
        _result = 31 * _result + showTitle;
        _result = 31 * _result + (isGoalSet ? 1 : 0);
        _result = 31 * _result + (endedTimeText != null ? endedTimeText.hashCode() : 0);
        // Matches equals, which compares each listener only by presence, so each listener adds 1
        // if set and 0 if not.
        _result = 31 * _result + (onStartFastingListener != null ? 1 : 0);
        _result = 31 * _result + (onStopFastingListener != null ? 1 : 0);
        _result = 31 * _result + (editGoalListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Lists every attribute in declaration order, followed by the base model's own
        // description.
        return "QuickLinkFastingViewModel_{" +
                "isTimerRunningFromPreviusDay_Boolean=" + isTimerRunningFromPreviusDay +
                ", isReadOnly_Boolean=" + isReadOnly +
                ", goalValue_Float=" + goalValue +
                ", currentFastingTime_Float=" + currentFastingTime +
                ", showTitle_Int=" + showTitle +
                ", isGoalSet_Boolean=" + isGoalSet +
                ", endedTimeText_StringAttributeData=" + endedTimeText +
                ", onStartFastingListener_Function0=" + onStartFastingListener +
                ", onStopFastingListener_Function0=" + onStopFastingListener +
                ", editGoalListener_Function0=" + editGoalListener +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row; in a grid of 3 spans this returns 3, so no other item sits
        // beside the card.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returns a fixed 0 instead of deriving a type from a layout resource, which this model
        // does not have.
        return 0;
    }
}
