/*
 * Configures, by chained calls, an Epoxy row holding editable note text under a label. Both the
 * text and the label can be set as literal text or as string and plural resources. Each setter
 * returns the builder. onTextChange hands back the note as a String, and layout can swap the
 * inflated resource.
 */
package io.mbody360.tracker.track.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MedicationNoteViewModelBuilder {
  MedicationNoteViewModelBuilder onBind(OnModelBoundListener<MedicationNoteViewModel_, MedicationNoteView> listener);

  MedicationNoteViewModelBuilder onUnbind(OnModelUnboundListener<MedicationNoteViewModel_, MedicationNoteView> listener);

  MedicationNoteViewModelBuilder text(CharSequence text);

  MedicationNoteViewModelBuilder text(@StringRes int stringRes);

  MedicationNoteViewModelBuilder text(@StringRes int stringRes, Object... formatArgs);

  /**
   * For a plural resource, quantity picks the plural form and formatArgs fill its placeholders;
   * e.g. quantity 1 selects the singular entry where the locale has one.
   */
  MedicationNoteViewModelBuilder textQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  MedicationNoteViewModelBuilder label(CharSequence label);

  MedicationNoteViewModelBuilder label(@StringRes int stringRes);

  MedicationNoteViewModelBuilder label(@StringRes int stringRes, Object... formatArgs);

  MedicationNoteViewModelBuilder labelQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * The callback receives a String, not a CharSequence, so a Kotlin (String) -> Unit lambda fits
   * directly.
   */
  MedicationNoteViewModelBuilder onTextChange(Function1<? super String, Unit> onTextChange);

  MedicationNoteViewModelBuilder id(long id);

  MedicationNoteViewModelBuilder id(Number... ids);

  MedicationNoteViewModelBuilder id(long id1, long id2);

  MedicationNoteViewModelBuilder id(CharSequence key);

  MedicationNoteViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  MedicationNoteViewModelBuilder id(CharSequence key, long id);

  /**
   * layoutRes must be a layout resource, as its annotation marks.
   */
  MedicationNoteViewModelBuilder layout(@LayoutRes int layoutRes);

  MedicationNoteViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
