/*
 * Describes one full-width ContactButtonSecondaryView row for an Epoxy list: a main text, a phone
 * text and a click callback, with the view built in code rather than from a layout. Callers chain
 * the builder setters, each of which calls onMutation, and then call addTo on a controller. Epoxy
 * later runs handlePreBind, then either the full bind or the diffing bind against the previous
 * model, then handlePostBind, and finally unbind when the view is recycled. equals and hashCode
 * decide whether a rebind is needed. They compare the two strings by value but compare callbacks
 * and bound or unbound listeners only by whether each is null.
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

public class ContactButtonSecondaryViewModel_ extends EpoxyModel<ContactButtonSecondaryView>
        implements GeneratedModel<ContactButtonSecondaryView>, ContactButtonSecondaryViewModelBuilder {
    private OnModelBoundListener<ContactButtonSecondaryViewModel_, ContactButtonSecondaryView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ContactButtonSecondaryViewModel_, ContactButtonSecondaryView> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Bit 0 is set by the text setters, bit 1 by the phoneText setters and bit 2 by the listener
     * setter; reset clears all three.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
    /**
     * Holds either a literal CharSequence or a string or plurals resource with format arguments,
     * and is resolved to text only once a Context is supplied at bind time or through the getter.
     */
    private StringAttributeData text;
    private StringAttributeData phoneText;

    /**
     * The click callback, which bind hands to the view and unbind clears from it.
     */
    private Function0<Unit> listener;

    /**
     * Both strings start holding a null CharSequence and there is no listener, which is the same
     * state reset restores.
     */
    public ContactButtonSecondaryViewModel_() {
        super();
        this.text = new StringAttributeData((CharSequence) null);
        this.phoneText = new StringAttributeData((CharSequence) null);
        this.listener = null;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The validation recorded here is what validateStateHasNotChangedSinceAdded compares
        // against in handlePreBind and handlePostBind.
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected ContactButtonSecondaryView buildView(ViewGroup parent) {
        ContactButtonSecondaryView view = new ContactButtonSecondaryView(parent.getContext());
        // A MATCH_PARENT width and WRAP_CONTENT height make the row stretch across the list and
        // size its height to its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ContactButtonSecondaryView object, final int position) {
        // Fails if a setter ran after addTo, because the controller's diff was computed from the
        // state at add time.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(ContactButtonSecondaryView object) {
        super.bind(object);
        // The strings are resolved with the view's own context, so resource ids and plurals pick
        // up that view's resources and locale.
        object.setPhoneText(this.phoneText.toString(object.getContext()));
        object.setListener(listener);
        object.setText(this.text.toString(object.getContext()));
    }

    /**
     * Both models are compared so that only changed values are pushed to the view; a model of
     * another class gets the full bind instead.
     */
    @Override
    public void bind(ContactButtonSecondaryView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof ContactButtonSecondaryViewModel_)) {
            bind(object);
            return;
        }
        ContactButtonSecondaryViewModel_ that = (ContactButtonSecondaryViewModel_) previousModel;
        super.bind(object);
        // Example: if the old and new phoneText both hold the same literal but text differs, only
        // setText runs in this method.
        if ((this.phoneText != null ? !this.phoneText.equals(that.phoneText) : that.phoneText != null)) {
            object.setPhoneText(this.phoneText.toString(object.getContext()));
        }
        // The listener is set again only when one model has a callback and the other has none,
        // which matches how equals treats it.
        if ((this.listener == null) != (that.listener == null)) {
            object.setListener(listener);
        }
        if ((this.text != null ? !this.text.equals(that.text) : that.text != null)) {
            object.setText(this.text.toString(object.getContext()));
        }
    }

    @Override
    public void handlePostBind(final ContactButtonSecondaryView object, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener receives this model, the view and the adapter position, and it
            // runs before the mutation check, so a listener that changes the model is reported
            // too.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // finishSetup is called last, after every setter has run in either bind path.
        object.finishSetup();
    }

    @Override
    public ContactButtonSecondaryViewModel_ onBind(OnModelBoundListener<ContactButtonSecondaryViewModel_, ContactButtonSecondaryView> listener) {
        // onMutation runs before the assignment, so a model already added to a controller is
        // checked before its state changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ContactButtonSecondaryView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clearing the callback stops a recycled view from invoking this model's listener for a
        // later row.
        object.setListener(null);
    }

    @Override
    public ContactButtonSecondaryViewModel_ onUnbind(OnModelUnboundListener<ContactButtonSecondaryViewModel_, ContactButtonSecondaryView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Resolves the same value that bind passes to setText, using the caller's context.
     */
    public CharSequence getText(Context context) {
        return this.text.toString(context);
    }

    @Override
    public ContactButtonSecondaryViewModel_ text(CharSequence text) {
        onMutation();
        // All four text overloads replace whatever value was held before, whether it was a literal
        // or a resource.
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.text.setValue(text);
        return this;
    }

    @Override
    public ContactButtonSecondaryViewModel_ text(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.text.setValue(stringRes);
        return this;
    }

    @Override
    public ContactButtonSecondaryViewModel_ text(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.text.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public ContactButtonSecondaryViewModel_ textQuantityRes(int quantityRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        // Example: a plurals id with quantity 3 and the format argument 3 selects the plural form
        // for 3 and formats it with 3 when the text is resolved.
        this.text.setValue(quantityRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getPhoneText(Context context) {
        return this.phoneText.toString(context);
    }

    @Override
    public ContactButtonSecondaryViewModel_ phoneText(CharSequence phoneText) {
        onMutation();
        // The phoneText overloads mirror the text ones but mark bit 1 and store into phoneText.
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.phoneText.setValue(phoneText);
        return this;
    }

    @Override
    public ContactButtonSecondaryViewModel_ phoneText(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.phoneText.setValue(stringRes);
        return this;
    }

    @Override
    public ContactButtonSecondaryViewModel_ phoneText(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.phoneText.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public ContactButtonSecondaryViewModel_ phoneTextQuantityRes(int quantityRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.phoneText.setValue(quantityRes, quantity, formatArgs);
        return this;
    }

    @Override
    public ContactButtonSecondaryViewModel_ listener(Function0<Unit> listener) {
        // A null callback is accepted, and bind then passes null to the view.
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * Returns the stored callback without invoking it.
     */
    public Function0<Unit> listener() {
        return listener;
    }

    @Override
    public ContactButtonSecondaryViewModel_ id(long id) {
        // Each id overload delegates to EpoxyModel and returns this typed model so the builder
        // chain keeps its type; the id is what Epoxy uses to match models across builds.
        super.id(id);
        return this;
    }

    @Override
    public ContactButtonSecondaryViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContactButtonSecondaryViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ContactButtonSecondaryViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContactButtonSecondaryViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ContactButtonSecondaryViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ContactButtonSecondaryViewModel_ layout(int layoutRes) {
        // Always throws, because the view comes from buildView and no layout resource is ever
        // inflated.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ContactButtonSecondaryViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ContactButtonSecondaryViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ContactButtonSecondaryViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContactButtonSecondaryViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Fails for the same reason as layout: this model has no layout resource to report.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the row fill its whole line; in a grid with 4 spans
        // it takes all 4.
        return totalSpanCount;
    }

    @Override
    public ContactButtonSecondaryViewModel_ reset() {
        // Puts every field back to its constructor value before EpoxyModel resets its own state,
        // so an instance can be reused as if new.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        this.text = new StringAttributeData((CharSequence) null);
        this.phoneText = new StringAttributeData((CharSequence) null);
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactButtonSecondaryViewModel_)) {
            return false;
        }
        // The base comparison covers state held by EpoxyModel before this class's own fields are
        // checked.
        if (!super.equals(o)) {
            return false;
        }
        ContactButtonSecondaryViewModel_ that = (ContactButtonSecondaryViewModel_) o;
        // Only whether a listener is set is compared, so two different non-null lambdas count as
        // equal and do not trigger a rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (phoneText != null ? !phoneText.equals(that.phoneText) : that.phoneText != null) {
            return false;
        }
        return (listener == null) == (that.listener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners contribute only 1 or 0, which keeps the hash consistent with equals treating
        // callbacks by nullness.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (phoneText != null ? phoneText.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints both string holders and the callback, then appends EpoxyModel's own description.
        return "ContactButtonSecondaryViewModel_{"
                + "text_StringAttributeData=" + text
                + ", phoneText_StringAttributeData=" + phoneText
                + ", listener_Function0=" + listener
                + "}"
                + super.toString();
    }

    @Override
    protected int getViewType() {
        // Returns the fixed value 0 rather than a layout id.
        return 0;
    }
}
