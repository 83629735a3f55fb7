/*
 * Epoxy model for a ContactButtonPrimaryView that is built in code rather than from a layout.
 * Setters record values in fields and mark them in a bit set. bind copies every value to the view,
 * while the two-argument bind copies only values that differ from the previous model for the same
 * row. equals and hashCode cover the same fields, with listeners compared only by presence, so the
 * diff sees a row as changed when its bound state differs. Setters call onMutation, which lets
 * Epoxy detect changes made to a model after it was added.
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

public class ContactButtonPrimaryViewModel_ extends EpoxyModel<ContactButtonPrimaryView>
        implements GeneratedModel<ContactButtonPrimaryView>, ContactButtonPrimaryViewModelBuilder {
    /**
     * Called after each bind with the model, the view and the position; null means none is set.
     */
    private OnModelBoundListener<ContactButtonPrimaryViewModel_, ContactButtonPrimaryView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ContactButtonPrimaryViewModel_, ContactButtonPrimaryView> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks text, bit 1 unreadMessages, bit 2 shouldWrapContent, bit 3 isEnabled, bit 4
     * isLoading, bit 5 listener as explicitly set; reset() clears all six.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);
    /**
     * Holds a plain string or a resource with arguments, and resolves to text only at bind time
     * with the view's context.
     */
    private StringAttributeData text;
    /**
     * Defaults used when a setter is never called: 0 unread messages and all flags false.
     */
    private int unreadMessages_Int = 0;
    private boolean shouldWrapContent_Boolean = false;
    private boolean isEnabled_Boolean = false;
    private boolean isLoading_Boolean = false;

    /**
     * Handed to the view's setListener on bind; it is null by default.
     */
    private Function0<Unit> listener;

    public ContactButtonPrimaryViewModel_() {
        super();
        // Starts as a null string, so bind and getText always have an object to resolve even if no
        // text was set.
        this.text = new StringAttributeData((CharSequence) null);
        this.listener = null;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Registers the model for the state checks that handlePreBind and handlePostBind perform.
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected ContactButtonPrimaryView buildView(ViewGroup parent) {
        ContactButtonPrimaryView view = new ContactButtonPrimaryView(parent.getContext());
        // Full width and content height, with margin params so the parent can apply margins.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ContactButtonPrimaryView object, final int position) {
        // Before binding, checks that the model's state still matches what it had when it was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(ContactButtonPrimaryView object) {
        super.bind(object);
        // Resolves the resource or plain text with the view's context at this point.
        object.setText(this.text.toString(object.getContext()));
        object.setUnreadMessages(unreadMessages_Int);
        object.setShouldWrapContent(shouldWrapContent_Boolean);
        object.setIsEnabled(isEnabled_Boolean);
        object.setIsLoading(isLoading_Boolean);
        // The listener is set on every full bind, even when it is null, which replaces whatever a
        // recycled view held.
        object.setListener(listener);
    }

    @Override
    public void bind(ContactButtonPrimaryView object, EpoxyModel previousModel) {
        // A previous model of another type cannot be compared field by field, so every value is
        // bound.
        if (!(previousModel instanceof ContactButtonPrimaryViewModel_)) {
            bind(object);
            return;
        }
        ContactButtonPrimaryViewModel_ that = (ContactButtonPrimaryViewModel_) previousModel;
        super.bind(object);
        // Text is compared as StringAttributeData, so setting equal text again does not touch the
        // view.
        if ((this.text != null ? !this.text.equals(that.text) : that.text != null)) {
            object.setText(this.text.toString(object.getContext()));
        }
        // Each value is pushed only when it differs: unreadMessages going from 2 to 2 skips
        // setUnreadMessages, while 2 to 3 calls it.
        if ((unreadMessages_Int != that.unreadMessages_Int)) {
            object.setUnreadMessages(unreadMessages_Int);
        }
        if ((shouldWrapContent_Boolean != that.shouldWrapContent_Boolean)) {
            object.setShouldWrapContent(shouldWrapContent_Boolean);
        }
        if ((isEnabled_Boolean != that.isEnabled_Boolean)) {
            object.setIsEnabled(isEnabled_Boolean);
        }
        if ((isLoading_Boolean != that.isLoading_Boolean)) {
            object.setIsLoading(isLoading_Boolean);
        }
        // Only a switch between a null and a non-null listener sets it again, matching equals; two
        // different non-null listeners leave the view's current one in place.
        if ((this.listener == null) != (that.listener == null)) {
            object.setListener(listener);
        }
    }

    @Override
    public void handlePostBind(final ContactButtonPrimaryView object, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs first and the state is checked afterwards, so a listener
            // that changes the model is caught.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ContactButtonPrimaryViewModel_ onBind(OnModelBoundListener<ContactButtonPrimaryViewModel_, ContactButtonPrimaryView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ContactButtonPrimaryView object) {
        super.unbind(object);
        // The unbound listener still sees the view before its click listener is cleared.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clears the click listener so a recycled view does not keep a callback from this model.
        object.setListener(null);
    }

    @Override
    public ContactButtonPrimaryViewModel_ onUnbind(OnModelUnboundListener<ContactButtonPrimaryViewModel_, ContactButtonPrimaryView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public CharSequence getText(Context context) {
        // text is never null after construction or reset, so this always resolves.
        return this.text.toString(context);
    }

    @Override
    public ContactButtonPrimaryViewModel_ text(CharSequence text) {
        onMutation();
        // Bit 0 is shared by all four text setters, so any of these forms counts as text being
        // set.
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.text.setValue(text);
        return this;
    }

    @Override
    public ContactButtonPrimaryViewModel_ text(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.text.setValue(stringRes);
        return this;
    }

    @Override
    public ContactButtonPrimaryViewModel_ text(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.text.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public ContactButtonPrimaryViewModel_ textQuantityRes(int quantityRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.text.setValue(quantityRes, quantity, formatArgs);
        return this;
    }

    @Override
    public ContactButtonPrimaryViewModel_ unreadMessages(int unreadMessages) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.unreadMessages_Int = unreadMessages;
        return this;
    }

    public int unreadMessages() {
        return unreadMessages_Int;
    }

    @Override
    public ContactButtonPrimaryViewModel_ shouldWrapContent(boolean shouldWrapContent) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.shouldWrapContent_Boolean = shouldWrapContent;
        return this;
    }

    public boolean shouldWrapContent() {
        return shouldWrapContent_Boolean;
    }

    @Override
    public ContactButtonPrimaryViewModel_ isEnabled(boolean isEnabled) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.isEnabled_Boolean = isEnabled;
        return this;
    }

    public boolean isEnabled() {
        return isEnabled_Boolean;
    }

    @Override
    public ContactButtonPrimaryViewModel_ isLoading(boolean isLoading) {
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.isLoading_Boolean = isLoading;
        return this;
    }

    public boolean isLoading() {
        return isLoading_Boolean;
    }

    @Override
    public ContactButtonPrimaryViewModel_ listener(Function0<Unit> listener) {
        assignedAttributes_epoxyGeneratedModel.set(5);
        onMutation();
        this.listener = listener;
        return this;
    }

    public Function0<Unit> listener() {
        return listener;
    }

    @Override
    public ContactButtonPrimaryViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContactButtonPrimaryViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContactButtonPrimaryViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ContactButtonPrimaryViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContactButtonPrimaryViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ContactButtonPrimaryViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ContactButtonPrimaryViewModel_ layout(int layoutRes) {
        // Views come from buildView, so a layout resource is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ContactButtonPrimaryViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ContactButtonPrimaryViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ContactButtonPrimaryViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContactButtonPrimaryViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // No default layout exists because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the full span count, for example 3 of 3 in a three-column grid, so on its own the
        // row spans the full width.
        return totalSpanCount;
    }

    @Override
    public ContactButtonPrimaryViewModel_ reset() {
        // Returns the model to its constructed state by clearing the listeners, the bit set, the
        // text and all values before the base reset.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        this.text = new StringAttributeData((CharSequence) null);
        this.unreadMessages_Int = 0;
        this.shouldWrapContent_Boolean = false;
        this.isEnabled_Boolean = false;
        this.isLoading_Boolean = false;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactButtonPrimaryViewModel_)) {
            return false;
        }
        // The base model's own fields are compared before this model's attributes.
        if (!super.equals(o)) {
            return false;
        }
        ContactButtonPrimaryViewModel_ that = (ContactButtonPrimaryViewModel_) o;
        // Listeners are compared only by whether they are set, so two models that differ only in
        // which non-null listener they hold are equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if ((unreadMessages_Int != that.unreadMessages_Int)) {
            return false;
        }
        if ((shouldWrapContent_Boolean != that.shouldWrapContent_Boolean)) {
            return false;
        }
        if ((isEnabled_Boolean != that.isEnabled_Boolean)) {
            return false;
        }
        if ((isLoading_Boolean != that.isLoading_Boolean)) {
            return false;
        }
        return (listener == null) == (that.listener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0, so equal models give equal hashes.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + unreadMessages_Int;
        result = 31 * result + (shouldWrapContent_Boolean ? 1 : 0);
        result = 31 * result + (isEnabled_Boolean ? 1 : 0);
        result = 31 * result + (isLoading_Boolean ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ContactButtonPrimaryViewModel_{"
                + "text_StringAttributeData=" + text
                + ", unreadMessages_Int=" + unreadMessages_Int
                + ", shouldWrapContent_Boolean=" + shouldWrapContent_Boolean
                + ", isEnabled_Boolean=" + isEnabled_Boolean
                + ", isLoading_Boolean=" + isLoading_Boolean
                + ", listener_Function0=" + listener
                + "}"
                + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
