/*
 * Declares the chained setters used to configure a supplement item model: Epoxy id overloads, a
 * name given as a string resource, a formatted resource, a plural resource or plain text, a
 * checked value, a read-only flag, check and info callbacks, a dosage, a span size override and
 * bind and unbind listeners. Each method returns the builder so calls can be chained, and the bind
 * listeners are typed to SupplementItemViewModel_ and SupplementItemView.
 */
package io.mbody360.tracker.main.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import io.mbody360.tracker.track.adapters.TrackSupplementsController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public interface SupplementItemViewModelBuilder {
    SupplementItemViewModelBuilder id(long id);

    SupplementItemViewModelBuilder id(long id1, long id2);

    SupplementItemViewModelBuilder id(CharSequence key);

    SupplementItemViewModelBuilder id(CharSequence key, long id);

    SupplementItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SupplementItemViewModelBuilder id(Number... keys);

    SupplementItemViewModelBuilder name(int nameRes);

    SupplementItemViewModelBuilder name(int nameRes, Object... formatArgs);

    SupplementItemViewModelBuilder name(CharSequence name);

    SupplementItemViewModelBuilder nameQuantityRes(int pluralRes,
            int quantity, Object... formatArgs);

    /**
     * checked takes an int while onChecked receives a Boolean, so the stored state and the
     * callback value have different types.
     */
    SupplementItemViewModelBuilder checked(int checked);

    SupplementItemViewModelBuilder onChecked(
            Function1<? super Boolean, Unit> onChecked);

    SupplementItemViewModelBuilder isReadOnly(boolean isReadOnly);

    SupplementItemViewModelBuilder onInfo(Function0<Unit> onInfo);

    SupplementItemViewModelBuilder dosage(TrackSupplementsController.Dosage dosage);

    SupplementItemViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    SupplementItemViewModelBuilder onBind(
            OnModelBoundListener<SupplementItemViewModel_, SupplementItemView> onModelBoundListener);

    SupplementItemViewModelBuilder onUnbind(
            OnModelUnboundListener<SupplementItemViewModel_, SupplementItemView> onModelUnboundListener);
}
