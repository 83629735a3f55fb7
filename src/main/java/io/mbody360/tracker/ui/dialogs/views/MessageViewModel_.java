/*
 * Describes one list row for Epoxy: it builds a MessageView in code and pushes padding, font size,
 * font color, text and a callback onto it when bound. Each setter records its attribute in a bit
 * set and calls onMutation, so Epoxy can check that the model is not changed after it is added.
 * addTo then requires that text was set. The two-argument bind compares against the previously
 * bound model and updates only attributes that differ, using the same field comparisons as equals
 * and hashCode, which Epoxy uses for diffing.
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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Epoxy model for a programmatically built {@link MessageView}.
 */
public class MessageViewModel_ extends EpoxyModel<MessageView>
        implements GeneratedModel<MessageView>, MessageViewModelBuilder {
    private OnModelBoundListener<MessageViewModel_, MessageView> onModelBoundListener;
    private OnModelUnboundListener<MessageViewModel_, MessageView> onModelUnboundListener;
    /**
     * One bit per attribute: 0 padding, 1 fontSize, 2 fontColor, 3 text, 4 listener. Only bit 3 is
     * read, in addTo.
     */
    private final BitSet assignedAttributes = new BitSet(5);
    private Integer padding = null;
    private Float fontSize = null;
    private Integer fontColor = null;
    /**
     * Starts as an empty holder rather than null, so bind, getText and equals can always call into
     * it. reset swaps in a fresh instance rather than clearing this one.
     */
    private StringAttributeData text = new StringAttributeData();
    private Function0<Unit> listener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Epoxy's debug validation records the model's state here, so handlePreBind and
        // handlePostBind can later detect setters called after this point.
        addWithDebugValidation(controller);
        // text is a required attribute
        if (!assignedAttributes.get(3)) {
            throw new IllegalStateException("A value is required for setText");
        }
    }

    @Override
    protected MessageView buildView(ViewGroup parent) {
        MessageView view = new MessageView(parent.getContext());
        // Width fills the parent and height wraps the content. No XML layout is involved, which is
        // why layout and getDefaultLayout throw.
        view.setLayoutParams(
                new ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.MATCH_PARENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT
                )
        );
        return view;
    }

    @Override
    public void handlePreBind(
            final EpoxyViewHolder holder,
            final MessageView object,
            final int position
    ) {
        // Runs before either bind overload, so a change made between addTo and binding is reported
        // with the adapter position.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position
        );
    }

    @Override
    public void bind(final MessageView object) {
        super.bind(object);
        // Boxed fields are passed through unchanged, so an unset attribute reaches the view setter
        // as null.
        object.setPadding(padding);
        object.setFontColor(fontColor);
        object.setListener(listener);
        object.setFontSize(fontSize);
        // Text is resolved against the view's own context at bind time, so a string or plural
        // resource id is looked up here, not when it is set.
        object.setText(text.toString(object.getContext()));
    }

    @Override
    public void bind(final MessageView object, final EpoxyModel otherModel) {
        // A model of another type gives nothing to diff against, so every attribute is applied
        // through the full bind.
        if (!(otherModel instanceof MessageViewModel_)) {
            bind(object);
            return;
        }
        MessageViewModel_ that = (MessageViewModel_) otherModel;
        super.bind(object);
        // Null-safe inequality. For example, padding 8 against a previous 8 skips the setter,
        // while 8 against null, or null against 8, calls it.
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
            object.setPadding(padding);
        }
        if (fontColor != null ? !fontColor.equals(that.fontColor) : that.fontColor != null) {
            object.setFontColor(fontColor);
        }
        // Listeners are compared only by whether each is null, so replacing one non-null callback
        // with another does not call setListener on this path.
        if ((listener == null) != (that.listener == null)) {
            object.setListener(listener);
        }
        if (fontSize != null ? !fontSize.equals(that.fontSize) : that.fontSize != null) {
            object.setFontSize(fontSize);
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            object.setText(text.toString(object.getContext()));
        }
    }

    @Override
    public void handlePostBind(final MessageView object, int position) {
        // The bound callback runs before the post-bind check, so any setter it calls on this model
        // is caught by that check.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public MessageViewModel_ onBind(OnModelBoundListener<MessageViewModel_, MessageView> listener)
    {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void unbind(final MessageView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        // Clears the callback so a recycled view holds no reference to this model's listener.
        object.setListener(null);
    }

    @Override
    public MessageViewModel_ onUnbind(OnModelUnboundListener<MessageViewModel_, MessageView> listener)
    {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public MessageViewModel_ padding(Integer padding) {
        // The bit is set before onMutation, so it stays set even if onMutation rejects the change.
        assignedAttributes.set(0);
        onMutation();
        this.padding = padding;
        return this;
    }

    /**
     * Plain getter. It returns null until padding is set or after reset.
     */
    public Integer padding() {
        return padding;
    }

    @Override
    public MessageViewModel_ fontSize(Float fontSize) {
        assignedAttributes.set(1);
        onMutation();
        this.fontSize = fontSize;
        return this;
    }

    public Float fontSize() {
        return fontSize;
    }

    @Override
    public MessageViewModel_ fontColor(Integer fontColor) {
        assignedAttributes.set(2);
        onMutation();
        this.fontColor = fontColor;
        return this;
    }

    public Integer fontColor() {
        return fontColor;
    }

    /**
     * Resolves the stored value the same way bind does, so callers see the text the view would
     * show.
     */
    public CharSequence getText(Context context) {
        return text.toString(context);
    }

    @Override
    public MessageViewModel_ text(CharSequence text) {
        onMutation();
        assignedAttributes.set(3);
        // Bit 3 is set above before this check. A null argument throws, but addTo would still
        // treat text as assigned.
        if (text == null) {
            throw new IllegalArgumentException("text cannot be null");
        } else {
            this.text.setValue(text);
        }
        return this;
    }

    @Override
    public MessageViewModel_ text(int stringRes) {
        onMutation();
        assignedAttributes.set(3);
        // Only the resource id is stored. It is turned into text later, in bind or getText, with
        // whatever context they are given.
        this.text.setValue(stringRes);
        return this;
    }

    @Override
    public MessageViewModel_ text(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(3);
        this.text.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public MessageViewModel_ textQuantityRes(
            int pluralRes,
            int quantity,
            Object... formatArgs
    ) {
        onMutation();
        assignedAttributes.set(3);
        // The quantity selects the plural form, for example 1 versus 5 items, and formatArgs fill
        // that form's placeholders.
        this.text.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public MessageViewModel_ listener(Function0<Unit> listener) {
        assignedAttributes.set(4);
        onMutation();
        this.listener = listener;
        return this;
    }

    public Function0<Unit> listener() {
        return listener;
    }

    @Override
    public MessageViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MessageViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MessageViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MessageViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MessageViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MessageViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MessageViewModel_ layout(int layoutRes) {
        // This view has no layout resource, so setting one is refused rather than ignored.
        throw new UnsupportedOperationException("Layout resources are unsupported with "
                + "programmatic views.");
    }

    @Override
    public MessageViewModel_ spanSizeOverride(SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public MessageViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MessageViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MessageViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for "
                + "views created programmatically.");
    }

    @Override
    public MessageViewModel_ reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        // Clearing every bit means a reused model fails the check in addTo until text is set
        // again.
        assignedAttributes.clear();
        padding = null;
        fontSize = null;
        fontColor = null;
        // A new holder is used instead of clearing the old one, so text previously set by any
        // overload is dropped.
        text = new StringAttributeData();
        listener = null;
        // Called last, after this model's fields are cleared, so the superclass resets its own id
        // and visibility state.
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MessageViewModel_ that = (MessageViewModel_) o;
        // Listeners count only by presence, matching the 1-or-0 terms in hashCode. Two models that
        // differ only in their lambdas are therefore equal, and diffing treats them as unchanged.
        if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if (this.padding != null ? !this.padding.equals(that.padding) : that.padding != null) {
            return false;
        }
        if (this.fontSize != null ? !this.fontSize.equals(that.fontSize) : that.fontSize != null) {
            return false;
        }
        if (this.fontColor != null ? !this.fontColor.equals(that.fontColor)
                : that.fontColor != null) {
            return false;
        }
        // text is never null here, so this compares the stored values, and a string and a resource
        // id differ even if they would resolve to the same words.
        if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
            return false;
        }
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field with multiplier 31, in the same order as equals. Listeners add 1 or 0,
        // so the hash stays consistent with equals.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (fontSize != null ? fontSize.hashCode() : 0);
        result = 31 * result + (fontColor != null ? fontColor.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listener fields print with their default object text, so toString also tells apart
        // two models that equals considers the same.
        return "MessageViewModel_{" +
                "padding_Integer=" + padding +
                ", fontSize_Float=" + fontSize +
                ", fontColor_Integer=" + fontColor +
                ", text_StringAttributeData=" + text +
                ", listener_Function0=" + listener +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always returns the full count, so the row spans the whole grid, for example 3 of 3
        // columns.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
