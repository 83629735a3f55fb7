/*
 * Chaining setters for the Epoxy model that fills a PractitionerInfoView with an avatar, a name
 * and a text. Name and text each accept a ready CharSequence, a string resource, a formatted
 * resource or a plural resource, and every setter returns the builder.
 */
package io.mbody360.tracker.main.ui.models;

import android.net.Uri;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface PractitionerInfoViewModelBuilder {
  PractitionerInfoViewModelBuilder onBind(OnModelBoundListener<PractitionerInfoViewModel_, PractitionerInfoView> listener);

  PractitionerInfoViewModelBuilder onUnbind(OnModelUnboundListener<PractitionerInfoViewModel_, PractitionerInfoView> listener);

  /**
   * The avatar has only one form: it takes a Uri, with no resource overload.
   */
  PractitionerInfoViewModelBuilder avatar(Uri avatar);

  PractitionerInfoViewModelBuilder name(CharSequence name);

  PractitionerInfoViewModelBuilder name(int stringRes);

  PractitionerInfoViewModelBuilder name(int stringRes, Object... formatArgs);

  PractitionerInfoViewModelBuilder nameQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  PractitionerInfoViewModelBuilder text(CharSequence text);

  PractitionerInfoViewModelBuilder text(int stringRes);

  PractitionerInfoViewModelBuilder text(int stringRes, Object... formatArgs);

  PractitionerInfoViewModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  PractitionerInfoViewModelBuilder id(long id);

  PractitionerInfoViewModelBuilder id(Number... ids);

  PractitionerInfoViewModelBuilder id(long id1, long id2);

  PractitionerInfoViewModelBuilder id(CharSequence key);

  PractitionerInfoViewModelBuilder id(CharSequence key1, CharSequence... keys);

  PractitionerInfoViewModelBuilder id(CharSequence key, long id);

  /**
   * Replaces the layout resource the model inflates; the other setters are unaffected.
   */
  PractitionerInfoViewModelBuilder layout(int layoutRes);

  PractitionerInfoViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
