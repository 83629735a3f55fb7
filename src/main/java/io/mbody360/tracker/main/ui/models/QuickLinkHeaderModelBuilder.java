/*
 * Chaining setters for the Epoxy model of a QuickLinkHeader, a row tied to one QuickLinkType that
 * can be expanded. Name and icon are plain ints with no resource overloads, so the caller passes
 * the ids directly.
 */
package io.mbody360.tracker.main.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import io.mbody360.tracker.main.others.QuickLinkType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface QuickLinkHeaderModelBuilder {
  QuickLinkHeaderModelBuilder onBind(OnModelBoundListener<QuickLinkHeaderModel_, QuickLinkHeader> listener);

  QuickLinkHeaderModelBuilder onUnbind(OnModelUnboundListener<QuickLinkHeaderModel_, QuickLinkHeader> listener);

  QuickLinkHeaderModelBuilder name(int name);

  QuickLinkHeaderModelBuilder type(QuickLinkType type);

  QuickLinkHeaderModelBuilder isExpanded(boolean isExpanded);

  QuickLinkHeaderModelBuilder icon(int icon);

  QuickLinkHeaderModelBuilder disableClick(boolean disableClick);

  /**
   * The callback receives a Boolean together with the header's QuickLinkType, so one listener can
   * serve every header; the wildcards also accept a function typed on supertypes.
   */
  QuickLinkHeaderModelBuilder listener(Function2<? super Boolean, ? super QuickLinkType, Unit> listener);

  QuickLinkHeaderModelBuilder id(long id);

  QuickLinkHeaderModelBuilder id(Number... ids);

  QuickLinkHeaderModelBuilder id(long key1, long key2);

  QuickLinkHeaderModelBuilder id(CharSequence key);

  QuickLinkHeaderModelBuilder id(CharSequence key1, CharSequence... keys);

  QuickLinkHeaderModelBuilder id(CharSequence key, long id);

  QuickLinkHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
