/*
 * Configures, by chained calls, an Epoxy row holding editable note text, set as literal text or as
 * a string or plural resource. Each setter returns the builder, and onTextChange receives the text
 * as a String.
 */
package io.mbody360.tracker.track.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface NoteViewModelBuilder {
  NoteViewModelBuilder onBind(OnModelBoundListener<NoteViewModel_, NoteView> listener);

  NoteViewModelBuilder onUnbind(OnModelUnboundListener<NoteViewModel_, NoteView> listener);

  NoteViewModelBuilder text(CharSequence text);

  NoteViewModelBuilder text(int stringRes);

  NoteViewModelBuilder text(int stringRes, Object... stringFormatArgs);

  NoteViewModelBuilder textQuantityRes(int pluralRes, int quantity, Object... stringFormatArgs);

  NoteViewModelBuilder onTextChange(Function1<? super String, Unit> onTextChange);

  NoteViewModelBuilder id(long id);

  NoteViewModelBuilder id(Number... ids);

  NoteViewModelBuilder id(long id1, long id2);

  NoteViewModelBuilder id(CharSequence key);

  NoteViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NoteViewModelBuilder id(CharSequence key, long id);

  /**
   * layout swaps the resource the row inflates; the other attributes still apply.
   */
  NoteViewModelBuilder layout(int layoutRes);

  NoteViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
