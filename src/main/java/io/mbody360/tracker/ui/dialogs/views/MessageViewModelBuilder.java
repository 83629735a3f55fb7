/*
 * Chained setters for the model of a MessageView. Text can be plain, a resource, a formatted
 * resource or a plural resource. listener is a Kotlin lambda with no argument.
 */
package io.mbody360.tracker.ui.dialogs.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MessageViewModelBuilder {
  MessageViewModelBuilder onBind(OnModelBoundListener<MessageViewModel_, MessageView> listener);

  MessageViewModelBuilder onUnbind(OnModelUnboundListener<MessageViewModel_, MessageView> listener);

  /**
   * padding, fontSize and fontColor use the boxed Integer and Float types, so null can be passed.
   */
  MessageViewModelBuilder padding(Integer padding);

  MessageViewModelBuilder fontSize(Float fontSize);

  MessageViewModelBuilder fontColor(Integer fontColor);

  MessageViewModelBuilder text(CharSequence text);

  MessageViewModelBuilder text(int stringRes);

  MessageViewModelBuilder text(int stringRes, Object... formatArgs);

  MessageViewModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  MessageViewModelBuilder listener(Function0<Unit> listener);

  /**
   * Each id overload derives one long id. Models with equal ids count as the same row when the
   * list is diffed.
   */
  MessageViewModelBuilder id(long id);

  MessageViewModelBuilder id(Number... ids);

  MessageViewModelBuilder id(long id1, long id2);

  MessageViewModelBuilder id(CharSequence key);

  MessageViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MessageViewModelBuilder id(CharSequence key, long id);

  MessageViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
