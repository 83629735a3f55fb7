/*
 * Describes one full-width, full-height NoItemsView row for an Epoxy list that carries two int
 * values, icon and text, which bind passes to the view's setIcon and setText. Callers set values
 * through chained builder methods, each calling onMutation before it writes its field, and then
 * add the model to an EpoxyController with addTo. Around each bind, handlePreBind and
 * handlePostBind check that the model has not changed since it was added. The post-bind step also
 * calls the optional bound listener, and unbind calls the optional unbound listener. equals and
 * hashCode cover both ints and whether each listener is set.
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
 * Implements NoItemsViewModelBuilder, so every setter returns this with the concrete type and
 * calls can be chained.
 */
public class NoItemsViewModel_ extends EpoxyModel<NoItemsView> implements GeneratedModel<NoItemsView>, NoItemsViewModelBuilder {
    private OnModelBoundListener<NoItemsViewModel_, NoItemsView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NoItemsViewModel_, NoItemsView> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Bit 0 records that icon(int) was called and bit 1 records text(int); reset clears both.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
    /**
     * Stays 0 until icon(int) is called, and bind passes 0 to setIcon if it is never set.
     */
    private int icon_Int_Int = 0;
    private int text_Int_Int = 0;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        // There is no layout resource to inflate because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected NoItemsView buildView(ViewGroup parent) {
        NoItemsView v= new NoItemsView(parent.getContext());
        // The view fills its parent in both directions, so the empty-state row takes the whole
        // available space.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final NoItemsView object, final int position) {
        // Fails the bind if a setter ran after the model was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(NoItemsView object) {
        // Runs the base bind first, then pushes both values unconditionally, because nothing
        // earlier is known to be on the view.
        super.bind(object);
        object.setIcon(icon_Int_Int);
        object.setText(text_Int_Int);
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void bind(final NoItemsView object, EpoxyModel previousModel) {
        // A previous model of another class cannot be compared field by field, so this falls back
        // to a full bind.
        if (!(previousModel instanceof NoItemsViewModel_)) {
            bind(object);
            return;
        }
        NoItemsViewModel_ that = (NoItemsViewModel_) previousModel;
        super.bind(object);
        // Only push the props that differ from the previously bound model
        if (icon_Int_Int != that.icon_Int_Int) {
            object.setIcon(icon_Int_Int);
        }
        if (text_Int_Int != that.text_Int_Int) {
            object.setText(text_Int_Int);
        }
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void handlePostBind(final NoItemsView object, final int position) {
        // The listener runs before the second check, so a listener that mutates the model is
        // caught by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NoItemsViewModel_ onBind(OnModelBoundListener<NoItemsViewModel_, NoItemsView> listener) {
        // Replacing a listener counts as a mutation, just like changing an attribute.
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void unbind(NoItemsView object) {
        // The base unbind completes before the unbound listener sees the view.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public NoItemsViewModel_ onUnbind(OnModelUnboundListener<NoItemsViewModel_, NoItemsView> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the whole row; with totalSpanCount 4 the result is 4 at every position.
        return totalSpanCount;
    }

    @Override
    public NoItemsViewModel_ icon(int icon) {
        // Marks the attribute as assigned before the mutation is reported and the field is
        // written.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.icon_Int_Int = icon;
        return this;
    }

    public int icon() {
        return icon_Int_Int;
    }

    @Override
    public NoItemsViewModel_ text(int text) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.text_Int_Int = text;
        return this;
    }

    public int text() {
        return text_Int_Int;
    }

    /**
     * Each id overload only narrows the return type to this class so chaining keeps working.
     */
    @Override
    public NoItemsViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoItemsViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NoItemsViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public NoItemsViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NoItemsViewModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public NoItemsViewModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public NoItemsViewModel_ layout(int layoutRes) {
        // Rejects every layoutRes value, because the view never comes from a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public NoItemsViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public NoItemsViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NoItemsViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NoItemsViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public NoItemsViewModel_ reset() {
        // Returns every field to its initial state (no listeners, empty BitSet, both ints 0)
        // before the base reset.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        icon_Int_Int = 0;
        text_Int_Int = 0;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NoItemsViewModel_)) return false;
        if (!super.equals(o)) return false;
        NoItemsViewModel_ that = (NoItemsViewModel_) o;
        // Listeners are compared only by presence, so two models with different non-null listeners
        // can still be equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if (icon_Int_Int != that.icon_Int_Int) return false;
        if (text_Int_Int != that.text_Int_Int) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With base hash h, no listeners, icon 5 and text 7, the result is h*923521 + 162, and int
        // overflow wraps.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + icon_Int_Int;
        result = 31 * result + text_Int_Int;
        return result;
    }

    @Override
    public String toString() {
        // Lists both ints followed by the base string; listeners are left out.
        return "NoItemsViewModel_{" +
                "icon_Int=" + icon_Int_Int +
                ", text_Int=" + text_Int_Int +
                "}" + super.toString();
    }
}
