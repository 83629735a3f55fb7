/*
 * Describes a full-width, content-height NoMedicationRecommendationsView row for an Epoxy list. It
 * has no attributes of its own, so binding only runs the base-class bind. Callers configure it
 * through chained builder methods and add it to an EpoxyController with addTo. handlePreBind and
 * handlePostBind check that the model was not changed after it was added; the post-bind step also
 * calls the optional bound listener, and unbind calls the optional unbound listener. equals and
 * hashCode depend on base-class state and on whether each listener is set.
 */
package io.mbody360.tracker.track.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;

/**
 * Implements NoMedicationRecommendationsViewModelBuilder, so setters return this class and calls
 * can be chained.
 */
public class NoMedicationRecommendationsViewModel_ extends EpoxyModel<NoMedicationRecommendationsView> implements GeneratedModel<NoMedicationRecommendationsView>, NoMedicationRecommendationsViewModelBuilder {
    private OnModelBoundListener<NoMedicationRecommendationsViewModel_, NoMedicationRecommendationsView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NoMedicationRecommendationsViewModel_, NoMedicationRecommendationsView> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Created with size 0 because the model has no attributes; reset still clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(0);

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        // The view is built in code by buildView, so asking for a default layout throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected NoMedicationRecommendationsView buildView(ViewGroup parent) {
        NoMedicationRecommendationsView v= new NoMedicationRecommendationsView(parent.getContext());
        // Width matches the parent while height wraps the content, so the row is only as tall as
        // the view needs.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final NoMedicationRecommendationsView object, final int position) {
        // Fails the bind if the model's state differs from what it was when added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(NoMedicationRecommendationsView object) {
        // Only the base bind runs, since there are no attribute values to push.
        super.bind(object);
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void bind(final NoMedicationRecommendationsView object, EpoxyModel previousModel) {
        // A previous model of another class takes the full-bind path; both paths end in the base
        // bind.
        if (!(previousModel instanceof NoMedicationRecommendationsViewModel_)) {
            bind(object);
            return;
        }
        NoMedicationRecommendationsViewModel_ that = (NoMedicationRecommendationsViewModel_) previousModel;
        super.bind(object);
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void handlePostBind(final NoMedicationRecommendationsView object, final int position) {
        // The bound listener runs before the final check, so any change it makes to the model is
        // detected.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NoMedicationRecommendationsViewModel_ onBind(OnModelBoundListener<NoMedicationRecommendationsViewModel_, NoMedicationRecommendationsView> listener) {
        // Setting a listener is reported as a mutation before the field changes.
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void unbind(NoMedicationRecommendationsView object) {
        // The base unbind runs first, then the listener receives this model and the view.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public NoMedicationRecommendationsViewModel_ onUnbind(OnModelUnboundListener<NoMedicationRecommendationsViewModel_, NoMedicationRecommendationsView> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row spans every column; with totalSpanCount 2 the result is 2 at any position.
        return totalSpanCount;
    }

    /**
     * The id overloads pass through to the base class and return this concrete type for chaining.
     */
    @Override
    public NoMedicationRecommendationsViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoMedicationRecommendationsViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NoMedicationRecommendationsViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public NoMedicationRecommendationsViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NoMedicationRecommendationsViewModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public NoMedicationRecommendationsViewModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public NoMedicationRecommendationsViewModel_ layout(int layoutRes) {
        // Rejects any layoutRes, because the view never comes from a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public NoMedicationRecommendationsViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public NoMedicationRecommendationsViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NoMedicationRecommendationsViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NoMedicationRecommendationsViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public NoMedicationRecommendationsViewModel_ reset() {
        // Clears both listeners and the BitSet, then lets the base class reset its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NoMedicationRecommendationsViewModel_)) return false;
        // Base-class state is compared first; this class adds only listener presence on top.
        if (!super.equals(o)) return false;
        NoMedicationRecommendationsViewModel_ that = (NoMedicationRecommendationsViewModel_) o;
        // Only null versus non-null is compared, not listener identity.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With base hash h and no listeners the result is 961h; with both listeners set it is 961h
        // + 32.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The braces are empty because there are no attributes; the base string follows.
        return "NoMedicationRecommendationsViewModel_{" +
                "}" + super.toString();
    }
}
