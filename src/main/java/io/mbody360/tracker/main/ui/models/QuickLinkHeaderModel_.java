/*
 * An Epoxy list model that builds a QuickLinkHeader view in code and pushes six attributes into
 * it: name, icon, listener, click disabling, type and expanded state. Each setter marks its
 * attribute in a bit set and calls onMutation, and addTo rejects a model whose type was never set.
 * Binding either copies every attribute or, given the previous model of the same class, only the
 * attributes that differ. Pre- and post-bind checks ask Epoxy to confirm the model did not change
 * after it was added. Listeners take part in diffing, equals and hashCode only by whether they are
 * null.
 */
package io.mbody360.tracker.main.ui.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import io.mbody360.tracker.main.others.QuickLinkType;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class QuickLinkHeaderModel_ extends EpoxyModel<QuickLinkHeader> implements GeneratedModel<QuickLinkHeader>, QuickLinkHeaderModelBuilder {
    private OnModelBoundListener<QuickLinkHeaderModel_, QuickLinkHeader> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<QuickLinkHeaderModel_, QuickLinkHeader> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * One bit per attribute: 0 name, 1 type, 2 isExpanded, 3 icon, 4 disableClick, 5 listener;
     * only bit 1 is ever read, in addTo.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);
    private QuickLinkType type_QuickLinkType;
    private int name_Int = 0;
    private boolean isExpanded_Boolean = false;
    private int icon_Int = 0;
    private boolean disableClick_Boolean = false;
    private Function2<? super Boolean, ? super QuickLinkType, Unit> listener_Function2 = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

        // Type is the one required attribute, and this check runs after the model has already been
        // handed to the controller, so a missing type fails on add rather than on bind.
        if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setType");
        }
    }

    @Override
    protected QuickLinkHeader buildView(ViewGroup parent) {
        // The view is constructed from the parent's context instead of inflated from a layout,
        // which is why getDefaultLayout and layout throw.
        QuickLinkHeader v = new QuickLinkHeader(parent.getContext());
        // Margin params with full width and content height, so the header spans the row and the
        // parent can apply margins.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final QuickLinkHeader object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(QuickLinkHeader object) {
        super.bind(object);
        // Full bind applies every attribute in the order name, icon, listener, disableClick, type,
        // isExpanded; the diff bind below keeps the same order.
        object.setName(name_Int);
        object.setIcon(icon_Int);
        object.setListener(listener_Function2);
        object.setDisableClick(disableClick_Boolean);
        object.setType(type_QuickLinkType);
        object.setIsExpanded(isExpanded_Boolean);
    }

    /**
     * Bind an existing view managed by epoxy with data from this model.
     * This will call through to {@link #bind(QuickLinkHeader)} by default. If you want to extend
     * {@link QuickLinkHeaderModel_} directly, it is suggested that you override this without calling super to
     * improve performance for your model (avoid multiple calls to {@link #equals(Object)})
     */
    @Override
    public void bind(final QuickLinkHeader object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare, so every attribute is
        // applied.
        if (!(previousModel instanceof QuickLinkHeaderModel_)) {
            bind(object);
            return;
        }
        QuickLinkHeaderModel_ that = (QuickLinkHeaderModel_) previousModel;
        super.bind(object);
        if (name_Int != that.name_Int) {
            object.setName(name_Int);
        }
        if (icon_Int != that.icon_Int) {
            object.setIcon(icon_Int);
        }
        // Listeners are compared only by nullness, matching equals: replacing one non-null
        // listener with another non-null one does not reach the view here.
        if ((listener_Function2 == null) != (that.listener_Function2 == null)) {
            object.setListener(listener_Function2);
        }
        if (disableClick_Boolean != that.disableClick_Boolean) {
            object.setDisableClick(disableClick_Boolean);
        }
        // Null-safe comparison, because reset leaves the type null even though the setter refuses
        // null.
        if (type_QuickLinkType == null ? that.type_QuickLinkType != null : !type_QuickLinkType.equals(that.type_QuickLinkType)) {
            object.setType(type_QuickLinkType);
        }
        if (isExpanded_Boolean != that.isExpanded_Boolean) {
            object.setIsExpanded(isExpanded_Boolean);
        }
    }

    @Override
    public void handlePostBind(final QuickLinkHeader object, int position) {
        // The bound listener runs before the post-bind check, so a listener that mutates the model
        // is caught by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs after both the full and the diff bind paths, once all attribute setters for this
        // bind have been called.
        object.checkAfterProps();
    }

    @Override
    public QuickLinkHeaderModel_ onBind(OnModelBoundListener<QuickLinkHeaderModel_, QuickLinkHeader> listener) {
        // Like every setter, onMutation comes first so Epoxy can reject a change to a model
        // already added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(QuickLinkHeader object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // The view's listener is cleared so a recycled view keeps no callback tied to this model.
        object.setListener(null);
    }

    @Override
    public QuickLinkHeaderModel_ onUnbind(OnModelUnboundListener<QuickLinkHeaderModel_, QuickLinkHeader> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always fills the full row of a grid, for example returning 4 when there are 4 spans.
        return totalSpanCount;
    }

    public QuickLinkHeaderModel_ name(int name) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.name_Int = name;
        return this;
    }

    public int name() {
        return name_Int;
    }

    public QuickLinkHeaderModel_ type(QuickLinkType type) {
        // The null check comes before the bit is set, so a rejected call leaves the model
        // unchanged.
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.type_QuickLinkType = type;
        return this;
    }

    public QuickLinkType type() {
        return type_QuickLinkType;
    }

    public QuickLinkHeaderModel_ isExpanded(boolean isExpanded) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.isExpanded_Boolean = isExpanded;
        return this;
    }

    public boolean isExpanded() {
        return isExpanded_Boolean;
    }

    public QuickLinkHeaderModel_ icon(int icon) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.icon_Int = icon;
        return this;
    }

    public int icon() {
        return icon_Int;
    }

    public QuickLinkHeaderModel_ disableClick(boolean disableClick) {
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.disableClick_Boolean = disableClick;
        return this;
    }

    public boolean disableClick() {
        return disableClick_Boolean;
    }

    public QuickLinkHeaderModel_ listener(Function2<? super Boolean, ? super QuickLinkType, Unit> listener) {
        assignedAttributes_epoxyGeneratedModel.set(5);
        onMutation();
        this.listener_Function2 = listener;
        return this;
    }

    public Function2<? super Boolean, ? super QuickLinkType, Unit> listener() {
        return listener_Function2;
    }

    @Override
    protected int getDefaultLayout() {
        // No layout resource exists because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public QuickLinkHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public QuickLinkHeaderModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public QuickLinkHeaderModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public QuickLinkHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public QuickLinkHeaderModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public QuickLinkHeaderModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public QuickLinkHeaderModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public QuickLinkHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public QuickLinkHeaderModel_ show() {
        super.show();
        return this;
    }

    @Override
    public QuickLinkHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public QuickLinkHeaderModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public QuickLinkHeaderModel_ reset() {
        // Restores all defaults and clears the bit set, so type must be set again before the model
        // can be added.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        name_Int = 0;
        type_QuickLinkType = null;
        isExpanded_Boolean = false;
        icon_Int = 0;
        disableClick_Boolean = false;
        listener_Function2 = null;
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        // A constant view type stands in for the layout id Epoxy would otherwise derive, since
        // this model has no layout.
        return 0;
    }

    @Override
    public String toString() {
        return "QuickLinkHeaderModel_{"
                + "name_Int=" + name_Int
                + ", type_QuickLinkType=" + type_QuickLinkType
                + ", isExpanded_Boolean=" + isExpanded_Boolean
                + ", icon_Int=" + icon_Int
                + ", disableClick_Boolean=" + disableClick_Boolean
                + ", listener_Function2=" + listener_Function2
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuickLinkHeaderModel_)) return false;
        // The superclass comparison covers base model state such as the id before the fields below
        // are compared.
        if (!super.equals(o)) return false;
        QuickLinkHeaderModel_ that = (QuickLinkHeaderModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (name_Int != that.name_Int) {
            return false;
        }
        if (type_QuickLinkType == null ? that.type_QuickLinkType != null : !type_QuickLinkType.equals(that.type_QuickLinkType)) {
            return false;
        }
        if (isExpanded_Boolean != that.isExpanded_Boolean) {
            return false;
        }
        if (icon_Int != that.icon_Int) {
            return false;
        }
        if (disableClick_Boolean != that.disableClick_Boolean) {
            return false;
        }
        return (listener_Function2 == null) == (that.listener_Function2 == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners add 1 or 0 by nullness, matching equals; for example two models that differ
        // only in which non-null listener they hold get the same hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + name_Int;
        result = 31 * result + (type_QuickLinkType != null ? type_QuickLinkType.hashCode() : 0);
        result = 31 * result + (isExpanded_Boolean ? 1 : 0);
        result = 31 * result + icon_Int;
        result = 31 * result + (disableClick_Boolean ? 1 : 0);
        result = 31 * result + (listener_Function2 != null ? 1 : 0);
        return result;
    }
}
