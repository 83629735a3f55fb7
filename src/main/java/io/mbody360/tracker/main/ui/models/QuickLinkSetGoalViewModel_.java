/*
 * An Epoxy list model that builds a QuickLinkSetGoalView in code and binds two attributes to it: a
 * required string type and an optional goal listener that takes two integers. Each setter marks
 * its attribute in a bit set and calls onMutation, and addTo throws when the type was never set.
 * Binding copies both attributes, or only the ones that differ when the previous model is of the
 * same class. The goal listener is compared only by whether it is null in the diff bind, equals
 * and hashCode, and unbind clears it from the view.
 */
package io.mbody360.tracker.main.ui.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class QuickLinkSetGoalViewModel_ extends EpoxyModel<QuickLinkSetGoalView> implements GeneratedModel<QuickLinkSetGoalView>, QuickLinkSetGoalViewModelBuilder {
    private OnModelBoundListener<QuickLinkSetGoalViewModel_, QuickLinkSetGoalView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<QuickLinkSetGoalViewModel_, QuickLinkSetGoalView> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Bit 0 records type and bit 1 goalListener; only bit 0 is checked, in addTo.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
    private String type_String;
    private Function2<? super Integer, ? super Integer, Unit> goalListener_Function2 = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

        // Type is required; adding a model without calling type(...) throws here, after the
        // superclass has already added it to the controller.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setType");
        }
    }

    @Override
    protected QuickLinkSetGoalView buildView(ViewGroup parent) {
        // Created from the parent's context at full width and content height, with no layout
        // resource involved.
        QuickLinkSetGoalView v = new QuickLinkSetGoalView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final QuickLinkSetGoalView object, final int position) {
        // Fails if a setter ran between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(QuickLinkSetGoalView object) {
        super.bind(object);
        // The listener is applied before the type, and the diff bind keeps that order.
        object.setGoalListener(goalListener_Function2);
        object.setType(type_String);
    }

    /**
     * Bind an existing view managed by epoxy with data from this model.
     * This will call through to {@link #bind(QuickLinkSetGoalView)} by default. If you want to extend
     * {@link QuickLinkSetGoalViewModel_} directly, it is suggested that you override this without calling super to
     * improve performance for your model (avoid multiple calls to {@link #equals(Object)})
     */
    @Override
    public void bind(final QuickLinkSetGoalView object, EpoxyModel previousModel) {
        // With no previous model of this class to compare against, both attributes are applied.
        if (!(previousModel instanceof QuickLinkSetGoalViewModel_)) {
            bind(object);
            return;
        }
        QuickLinkSetGoalViewModel_ that = (QuickLinkSetGoalViewModel_) previousModel;
        super.bind(object);
        // A different non-null listener replacing a non-null one is not passed to the view, since
        // only nullness is compared, as in equals.
        if ((goalListener_Function2 == null) != (that.goalListener_Function2 == null)) {
            object.setGoalListener(goalListener_Function2);
        }
        // Null-safe, because reset sets the type back to null.
        if (type_String == null ? that.type_String != null : !type_String.equals(that.type_String)) {
            object.setType(type_String);
        }
    }

    @Override
    public void handlePostBind(final QuickLinkSetGoalView object, int position) {
        // Runs before the post-bind check, so a mutation made inside the listener is caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public QuickLinkSetGoalViewModel_ onBind(OnModelBoundListener<QuickLinkSetGoalViewModel_, QuickLinkSetGoalView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(QuickLinkSetGoalView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clears the view's goal listener so a recycled view holds no callback for this model.
        object.setGoalListener(null);
    }

    @Override
    public QuickLinkSetGoalViewModel_ onUnbind(OnModelUnboundListener<QuickLinkSetGoalViewModel_, QuickLinkSetGoalView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span in a grid, for example 3 of 3.
        return totalSpanCount;
    }

    public QuickLinkSetGoalViewModel_ type(String type) {
        // Null is refused before the bit is set, leaving the model unchanged on failure.
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.type_String = type;
        return this;
    }

    public String type() {
        return type_String;
    }

    public QuickLinkSetGoalViewModel_ goalListener(Function2<? super Integer, ? super Integer, Unit> goalListener) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.goalListener_Function2 = goalListener;
        return this;
    }

    public Function2<? super Integer, ? super Integer, Unit> goalListener() {
        return goalListener_Function2;
    }

    @Override
    protected int getDefaultLayout() {
        // Views are built in code, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public QuickLinkSetGoalViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public QuickLinkSetGoalViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public QuickLinkSetGoalViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public QuickLinkSetGoalViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public QuickLinkSetGoalViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public QuickLinkSetGoalViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public QuickLinkSetGoalViewModel_ layout(int layoutRes) {
        // Setting a layout is refused for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public QuickLinkSetGoalViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public QuickLinkSetGoalViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public QuickLinkSetGoalViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public QuickLinkSetGoalViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public QuickLinkSetGoalViewModel_ reset() {
        // Returns every attribute and listener to its default and clears the bit set, so type must
        // be set again before adding.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        type_String = null;
        goalListener_Function2 = null;
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        // A fixed view type takes the place of a layout id.
        return 0;
    }

    @Override
    public String toString() {
        return "QuickLinkSetGoalViewModel_{"
                + "type_String=" + type_String
                + ", goalListener_Function2=" + goalListener_Function2
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuickLinkSetGoalViewModel_)) return false;
        // Base model state such as the id is compared first.
        if (!super.equals(o)) return false;
        QuickLinkSetGoalViewModel_ that = (QuickLinkSetGoalViewModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (type_String == null ? that.type_String != null : !type_String.equals(that.type_String)) {
            return false;
        }
        // The listener counts only by nullness, so two models with different non-null listeners
        // are equal.
        return (goalListener_Function2 == null) == (that.goalListener_Function2 == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener term adds 1 or 0, keeping the hash consistent with equals.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (type_String != null ? type_String.hashCode() : 0);
        result = 31 * result + (goalListener_Function2 != null ? 1 : 0);
        return result;
    }
}
