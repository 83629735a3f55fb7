/*
 * An Epoxy model that builds a ServingsView in code, holds seven attributes set through chained
 * setters, and pushes them onto the view when it is bound. Each setter marks a bit in a BitSet and
 * calls onMutation, so addTo can reject a model without setupView and the pre- and post-bind
 * checks can compare the model's state with its state when added. Binding against an earlier model
 * of the same class re-applies only the attributes that differ. handlePostBind runs the bound
 * listener, then the change check, then initializeRule. equals and hashCode compare listeners only
 * by whether they are null.
 */
package io.mbody360.tracker.main.ui.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import io.mbody360.tracker.ui.dialogs.holders.ServingHolder;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ServingsViewModel_ extends EpoxyModel<ServingsView> implements GeneratedModel<ServingsView>, ServingsViewModelBuilder {
    private OnModelBoundListener<ServingsViewModel_, ServingsView> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<ServingsViewModel_, ServingsView> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * One bit per attribute, indexed 0 to 6 in setter order (setupView, servings, hideAdd,
     * isInQuickLink, disabledItemTouch, isReadOnly, listener); only bit 0 is read, in addTo, and
     * reset clears all of them.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

    private ServingHolder setupView_ServingHolder;

    private int servings_Int;

    private boolean hideAdd_Boolean;

    private boolean isInQuickLink_Boolean;

    private boolean disabledItemTouch_Boolean;

    private boolean isReadOnly_Boolean;

    private Function0<Unit> listener_Function0;

    /**
     * These defaults match the ones reset restores, so a new model and a reset one bind the same
     * values; setupView has no default and stays null until set.
     */
    public ServingsViewModel_() {
        servings_Int = 0;
        hideAdd_Boolean = false;
        isInQuickLink_Boolean = false;
        disabledItemTouch_Boolean = false;
        isReadOnly_Boolean = false;
        listener_Function0 = null;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The setupView check follows the super call, so a model without a holder fails with
        // IllegalStateException when it is added to the controller, not when it is bound.
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setupView");
        }
    }

    @Override
    protected ServingsView buildView(ViewGroup parent) {
        ServingsView v = new ServingsView(parent.getContext());
        // Full width and content height, because no layout resource supplies params; layout() and
        // getDefaultLayout() throw for the same reason.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ServingsView object,
                              final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public void bind(ServingsView object) {
        // Applies every attribute with no comparison, setupView first; the two-argument bind also
        // lands here when the earlier model is of another class.
        super.bind(object);
        object.setupView(setupView_ServingHolder);
        object.setDisabledItemTouch(disabledItemTouch_Boolean);
        object.setListener(listener_Function0);
        object.setIsReadOnly(isReadOnly_Boolean);
        object.setIsInQuickLink(isInQuickLink_Boolean);
        object.setServings(servings_Int);
        object.setHideAdd(hideAdd_Boolean);
    }

    @Override
    public void bind(ServingsView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof ServingsViewModel_)) {
            bind(object);
            return;
        }
        ServingsViewModel_ that = (ServingsViewModel_) previousModel;
        super.bind(object);
        // Null-safe equals: a change from null to a holder, or between two unequal holders, runs
        // setupView again.
        if ((setupView_ServingHolder != null ? !setupView_ServingHolder.equals(that.setupView_ServingHolder) : that.setupView_ServingHolder != null)) {
            object.setupView(setupView_ServingHolder);
        }
        if (disabledItemTouch_Boolean != that.disabledItemTouch_Boolean) {
            object.setDisabledItemTouch(disabledItemTouch_Boolean);
        }
        // Listeners are compared only by null-ness, so when a non-null lambda replaces another
        // non-null one, setListener is skipped and the view keeps the earlier lambda.
        if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
            object.setListener(listener_Function0);
        }
        if (isReadOnly_Boolean != that.isReadOnly_Boolean) {
            object.setIsReadOnly(isReadOnly_Boolean);
        }
        if (isInQuickLink_Boolean != that.isInQuickLink_Boolean) {
            object.setIsInQuickLink(isInQuickLink_Boolean);
        }
        if (servings_Int != that.servings_Int) {
            object.setServings(servings_Int);
        }
        if (hideAdd_Boolean != that.hideAdd_Boolean) {
            object.setHideAdd(hideAdd_Boolean);
        }
    }

    @Override
    public void handlePostBind(final ServingsView object, int position) {
        // The bound listener runs before the change check, so any change it makes to this model is
        // seen by that check; initializeRule runs last, after every setter has been applied in
        // bind.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.initializeRule();
    }

    @Override
    public ServingsViewModel_ onBind(
            OnModelBoundListener<ServingsViewModel_, ServingsView> listener) {
        // onMutation comes before the assignment, as in every setter, so Epoxy sees the change
        // while the model still holds its old state.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ServingsView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clears the view's callback so a recycled view does not keep the callback of the model it
        // last showed; the full bind sets it again.
        object.setListener(null);
    }

    @Override
    public ServingsViewModel_ onUnbind(
            OnModelUnboundListener<ServingsViewModel_, ServingsView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public ServingsViewModel_ setupView(ServingHolder setupView) {
        // Null is refused, so bit 0 being set means a non-null holder until reset clears both.
        if (setupView == null) {
            throw new IllegalArgumentException("setupView cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.onMutation();
        this.setupView_ServingHolder = setupView;
        return this;
    }

    public ServingHolder setupView(
    ) {
        return setupView_ServingHolder;
    }

    /**
     * Any int is stored, zero and negatives included; bit 1 is set but nothing here reads it.
     */
    public ServingsViewModel_ servings(int servings) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.onMutation();
        this.servings_Int = servings;
        return this;
    }

    public int servings(
    ) {
        return servings_Int;
    }

    public ServingsViewModel_ hideAdd(boolean hideAdd) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.onMutation();
        this.hideAdd_Boolean = hideAdd;
        return this;
    }

    public boolean hideAdd(
    ) {
        return hideAdd_Boolean;
    }

    public ServingsViewModel_ isInQuickLink(boolean isInQuickLink) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.onMutation();
        this.isInQuickLink_Boolean = isInQuickLink;
        return this;
    }

    public boolean isInQuickLink(
    ) {
        return isInQuickLink_Boolean;
    }

    public ServingsViewModel_ disabledItemTouch(boolean disabledItemTouch) {
        assignedAttributes_epoxyGeneratedModel.set(4);
        this.onMutation();
        this.disabledItemTouch_Boolean = disabledItemTouch;
        return this;
    }

    public boolean disabledItemTouch(
    ) {
        return disabledItemTouch_Boolean;
    }

    public ServingsViewModel_ isReadOnly(boolean isReadOnly) {
        assignedAttributes_epoxyGeneratedModel.set(5);
        this.onMutation();
        this.isReadOnly_Boolean = isReadOnly;
        return this;
    }

    public boolean isReadOnly(
    ) {
        return isReadOnly_Boolean;
    }

    /**
     * Null is allowed; bind then passes null to setListener, and equals and hashCode treat all
     * non-null listeners alike.
     */
    public ServingsViewModel_ listener(Function0<Unit> listener) {
        assignedAttributes_epoxyGeneratedModel.set(6);
        this.onMutation();
        this.listener_Function0 = listener;
        return this;
    }

    public Function0<Unit> listener(
    ) {
        return listener_Function0;
    }

    @Override
    public ServingsViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ServingsViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ServingsViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ServingsViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ServingsViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public ServingsViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ServingsViewModel_ layout(int layoutRes) {
        // There is no layout resource to use, because buildView creates the view directly.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ServingsViewModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ServingsViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ServingsViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ServingsViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always the full row: in a grid with 3 spans this returns 3 at every position.
        return totalSpanCount;
    }

    @Override
    public ServingsViewModel_ reset() {
        // Restores the constructor defaults and clears every bit, so setupView must be set again
        // before addTo will accept the model; super.reset runs after the fields are cleared.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        setupView_ServingHolder = null;
        servings_Int = 0;
        hideAdd_Boolean = false;
        isInQuickLink_Boolean = false;
        disabledItemTouch_Boolean = false;
        isReadOnly_Boolean = false;
        listener_Function0 = null;
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        // A fixed 0, so the view type is not taken from a layout resource, which this model does
        // not have.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ServingsViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ServingsViewModel_ that = (ServingsViewModel_) o;
        // Listeners count only by presence. Two models with different non-null callbacks are
        // equal, so swapping a callback is not treated as a change.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((setupView_ServingHolder != null ? !setupView_ServingHolder.equals(that.setupView_ServingHolder) : that.setupView_ServingHolder != null)) {
            return false;
        }
        if (servings_Int != that.servings_Int) {
            return false;
        }
        if (hideAdd_Boolean != that.hideAdd_Boolean) {
            return false;
        }
        if (isInQuickLink_Boolean != that.isInQuickLink_Boolean) {
            return false;
        }
        if (disabledItemTouch_Boolean != that.disabledItemTouch_Boolean) {
            return false;
        }
        if (isReadOnly_Boolean != that.isReadOnly_Boolean) {
            return false;
        }
        if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals, so equal models hash alike. Example: servings 2 versus 3 shifts the
        // result by 31^5 = 28629151 (wrapping on overflow), because five more multiply-by-31 steps
        // follow that line.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (setupView_ServingHolder != null ? setupView_ServingHolder.hashCode() : 0);
        result = 31 * result + servings_Int;
        result = 31 * result + (hideAdd_Boolean ? 1 : 0);
        result = 31 * result + (isInQuickLink_Boolean ? 1 : 0);
        result = 31 * result + (disabledItemTouch_Boolean ? 1 : 0);
        result = 31 * result + (isReadOnly_Boolean ? 1 : 0);
        result = 31 * result + (listener_Function0 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The bound and unbound listeners are left out of the text; the super string follows the
        // closing brace.
        return "ServingsViewModel_{" +
                "setupView_ServingHolder=" + setupView_ServingHolder +
                ", servings_Int=" + servings_Int +
                ", hideAdd_Boolean=" + hideAdd_Boolean +
                ", isInQuickLink_Boolean=" + isInQuickLink_Boolean +
                ", disabledItemTouch_Boolean=" + disabledItemTouch_Boolean +
                ", isReadOnly_Boolean=" + isReadOnly_Boolean +
                ", listener_Function0=" + listener_Function0 +
                "}" + super.toString();
    }
}
