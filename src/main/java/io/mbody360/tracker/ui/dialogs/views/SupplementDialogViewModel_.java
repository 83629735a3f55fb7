/*
 * Describes a supplement dialog row for an Epoxy list and pushes a dosage and a text onto a
 * SupplementDialogView. The text is held as StringAttributeData, so callers may give a plain
 * CharSequence, a string resource, a formatted string resource or a quantity resource. It becomes
 * a string only at bind time, with the view's context, or through getText. Each setter calls
 * onMutation and records its attribute in a bit set; neither attribute is required, so addTo adds
 * the model without checks.
 */
package io.mbody360.tracker.ui.dialogs.views;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;

import io.mbody360.tracker.track.adapters.TrackSupplementsController;

import java.util.BitSet;

public class SupplementDialogViewModel_ extends EpoxyModel<SupplementDialogView>
        implements GeneratedModel<SupplementDialogView>, SupplementDialogViewModelBuilder {
    /**
     * Bit 0 marks dosage and bit 1 marks text. In this class the bits are only set and cleared,
     * never read.
     */
    private final BitSet assignedAttributes = new BitSet(2);

    private OnModelBoundListener<SupplementDialogViewModel_, SupplementDialogView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SupplementDialogViewModel_, SupplementDialogView> onModelUnboundListener_epoxyGeneratedModel;
    private TrackSupplementsController.Dosage dosage$dosage_Dosage;
    private StringAttributeData text$text_StringAttributeData;

    public SupplementDialogViewModel_() {
        // The text holder is never null: it starts here with a null value, and reset replaces it
        // with a fresh one. Dosage may stay null and is passed to the view as it is.
        text$text_StringAttributeData = new StringAttributeData((CharSequence) null);
        dosage$dosage_Dosage = null;

    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected SupplementDialogView buildView(ViewGroup parent) {
        SupplementDialogView v = new SupplementDialogView(parent.getContext());
        // Unlike a content-sized row, the view fills its parent in both width and height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SupplementDialogView object, final int position) {
        // Throws if the hash code no longer matches the one taken when the model was added, i.e. a
        // setter ran after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(SupplementDialogView object) {
        super.bind(object);
        object.setDosage(dosage$dosage_Dosage);
        // The text is resolved with the view's own context, so a resource id set on the model
        // turns into a string only here.
        object.setText(text$text_StringAttributeData.toString(object.getContext()));
    }

    @Override
    public void bind(SupplementDialogView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SupplementDialogViewModel_)) {
            bind(object);
            return;
        }
        SupplementDialogViewModel_ that = (SupplementDialogViewModel_) previousModel;
        super.bind(object);
        // Dosage is compared with its own equals. A change from a value to null also counts and
        // passes null to the view.
        if ((dosage$dosage_Dosage != null ? !dosage$dosage_Dosage.equals(that.dosage$dosage_Dosage) : that.dosage$dosage_Dosage != null)) {
            object.setDosage(dosage$dosage_Dosage);
        }
        // StringAttributeData equality decides here, so setting the same resource id again does
        // not set the view's text a second time.
        if ((text$text_StringAttributeData != null ? !text$text_StringAttributeData.equals(that.text$text_StringAttributeData) : that.text$text_StringAttributeData != null)) {
            object.setText(text$text_StringAttributeData.toString(object.getContext()));
        }
    }

    @Override
    public void handlePostBind(final SupplementDialogView object, int position) {
        // The bound listener runs before the validation, so any change it makes to the model
        // throws.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SupplementDialogViewModel_ onBind(
            OnModelBoundListener<SupplementDialogViewModel_, SupplementDialogView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public void unbind(SupplementDialogView object) {
        super.unbind(object);
        // Only the unbind listener is notified; the view's dosage and text are left in place.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public SupplementDialogViewModel_ onUnbind(
            OnModelUnboundListener<SupplementDialogViewModel_, SupplementDialogView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the whole span count makes the row span the full grid width.
        return totalSpanCount;
    }

    @Override
    public SupplementDialogViewModel_ dosage(TrackSupplementsController.Dosage dosage) {
        // Null is accepted and marked as assigned like any other dosage.
        assignedAttributes.set(0);
        onMutation();
        this.dosage$dosage_Dosage = dosage;
        return this;
    }

    public TrackSupplementsController.Dosage dosage() {
        return dosage$dosage_Dosage;
    }

    /**
     * Resolves the text in whatever form it was set with the given context; a quantity resource
     * gives the plural form for its stored quantity.
     */
    public CharSequence getText(Context context) {
        return text$text_StringAttributeData.toString(context);
    }

    @Override
    public SupplementDialogViewModel_ text(CharSequence text) {
        // Here onMutation runs before the bit is set, unlike in dosage. Every text setter writes
        // into the same holder.
        onMutation();
        assignedAttributes.set(1);
        this.text$text_StringAttributeData.setValue(text);
        return this;
    }

    @Override
    public SupplementDialogViewModel_ text(int stringRes) {
        onMutation();
        assignedAttributes.set(1);
        this.text$text_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public SupplementDialogViewModel_ text(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(1);
        this.text$text_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public SupplementDialogViewModel_ textQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(1);
        this.text$text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public SupplementDialogViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SupplementDialogViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SupplementDialogViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SupplementDialogViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SupplementDialogViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SupplementDialogViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SupplementDialogViewModel_ layout(int layoutRes) {
        // Both layout and getDefaultLayout throw, because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SupplementDialogViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public SupplementDialogViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SupplementDialogViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SupplementDialogViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SupplementDialogViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        assignedAttributes.clear();
        dosage$dosage_Dosage = null;
        // A new holder, rather than clearing the old one, returns the text to its null starting
        // value.
        text$text_StringAttributeData = new StringAttributeData((CharSequence) null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SupplementDialogViewModel_)) return false;
        if (!super.equals(o)) return false;
        SupplementDialogViewModel_ that = (SupplementDialogViewModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        // Listeners are compared only by whether they are set; dosage and text use their own
        // equals.
        if ((dosage$dosage_Dosage != null ? !dosage$dosage_Dosage.equals(that.dosage$dosage_Dosage) : that.dosage$dosage_Dosage != null))
            return false;
        if ((text$text_StringAttributeData != null ? !text$text_StringAttributeData.equals(that.text$text_StringAttributeData) : that.text$text_StringAttributeData != null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (dosage$dosage_Dosage != null ? dosage$dosage_Dosage.hashCode() : 0);
        // Built from the same fields as equals. A model whose text or dosage changed after addTo
        // therefore gets a new hash and fails the check before binding.
        result = 31 * result + (text$text_StringAttributeData != null ? text$text_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SupplementDialogViewModel_{" +
                "dosage_Dosage=" + dosage$dosage_Dosage +
                ", text_StringAttributeData=" + text$text_StringAttributeData +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        // A constant view type, since this view has no layout resource.
        return 0;
    }
}
