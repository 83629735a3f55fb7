/*
 * Configures, by chained calls, an Epoxy spinner row. It holds a non-null list of String items, an
 * int selection, a read-only flag, and a label given as text or as a string or plural resource.
 * Each setter returns the builder. Two optional callbacks report back: onClickedListener takes no
 * arguments and onSelectionChange takes an Integer.
 */
package io.mbody360.tracker.track.models;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public interface SpinnerViewModelBuilder {
  SpinnerViewModelBuilder onBind(OnModelBoundListener<SpinnerViewModel_, SpinnerView> listener);

  SpinnerViewModelBuilder onUnbind(OnModelUnboundListener<SpinnerViewModel_, SpinnerView> listener);

  SpinnerViewModelBuilder items(@NotNull List<String> items);

  SpinnerViewModelBuilder selected(int selected);

  SpinnerViewModelBuilder isReadOnly(boolean isReadOnly);

  SpinnerViewModelBuilder label(@NotNull CharSequence label);

  SpinnerViewModelBuilder label(@StringRes int stringRes);

  SpinnerViewModelBuilder label(@StringRes int stringRes, Object... formatArgs);

  SpinnerViewModelBuilder labelQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  SpinnerViewModelBuilder onClickedListener(@Nullable Function0<Unit> onClickedListener);

  /**
   * The Integer parameter is boxed, so a Kotlin (Int) -> Unit lambda fits.
   */
  SpinnerViewModelBuilder onSelectionChange(@Nullable Function1<? super Integer, Unit> onSelectionChange);

  SpinnerViewModelBuilder id(long id);

  SpinnerViewModelBuilder id(Number... ids);

  SpinnerViewModelBuilder id(long id1, long id2);

  SpinnerViewModelBuilder id(@Nullable CharSequence key);

  /**
   * The key arguments accept null, as marked.
   */
  SpinnerViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SpinnerViewModelBuilder id(@Nullable CharSequence key, long id);

  SpinnerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
