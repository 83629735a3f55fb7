/*
 * Configures, by chained calls, an Epoxy row for one medication entry. It holds an InputItem with
 * units and an input helper, a time string, a hasInfo flag, a name and a no-argument onClick. Each
 * setter returns the builder.
 */
package io.mbody360.tracker.track.models;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.ui.adapters.InputItem;
import io.mbody360.tracker.ui.other.InputHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MedicationEntryViewModelBuilder {
  MedicationEntryViewModelBuilder onBind(OnModelBoundListener<MedicationEntryViewModel_, MedicationEntryView> listener);

  MedicationEntryViewModelBuilder onUnbind(OnModelUnboundListener<MedicationEntryViewModel_, MedicationEntryView> listener);

  MedicationEntryViewModelBuilder units(EMBUnitSystem units);

  MedicationEntryViewModelBuilder inputHelper(InputHelper inputHelper);

  MedicationEntryViewModelBuilder parameter(InputItem parameter);

  /**
   * time is a ready String rather than a resource, so the caller formats it before setting it.
   */
  MedicationEntryViewModelBuilder time(String time);

  MedicationEntryViewModelBuilder hasInfo(boolean hasInfo);

  MedicationEntryViewModelBuilder name(CharSequence name);

  MedicationEntryViewModelBuilder name(@StringRes int stringRes);

  MedicationEntryViewModelBuilder name(@StringRes int stringRes, Object... formatArgs);

  MedicationEntryViewModelBuilder nameQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  MedicationEntryViewModelBuilder onClick(Function0<Unit> onClick);

  /**
   * An id must be given before the model is added, because Epoxy diffs rows by it. The
   * CharSequence and Number forms hash their keys into one long.
   */
  MedicationEntryViewModelBuilder id(long id);

  MedicationEntryViewModelBuilder id(Number... ids);

  MedicationEntryViewModelBuilder id(long id1, long id2);

  MedicationEntryViewModelBuilder id(CharSequence key);

  MedicationEntryViewModelBuilder id(CharSequence key1, CharSequence... key2);

  MedicationEntryViewModelBuilder id(CharSequence key, long id);

  /**
   * Passing null leaves the row at the grid's default span.
   */
  MedicationEntryViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
