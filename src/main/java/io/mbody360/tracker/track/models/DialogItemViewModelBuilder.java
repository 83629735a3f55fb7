package io.mbody360.tracker.track.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.ui.adapters.InputItem;
import io.mbody360.tracker.ui.other.InputHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A builder interface for {@link DialogItemViewModel_}, with the same methods for setting
 * attributes.
 */
public interface DialogItemViewModelBuilder {

  /**
   * The id overloads combine numbers or keys into one stable model id; models with equal ids are
   * treated as the same item across rebuilds.
   */
  DialogItemViewModelBuilder id(long id);

  DialogItemViewModelBuilder id(long id1, long id2);

  DialogItemViewModelBuilder id(CharSequence key);

  DialogItemViewModelBuilder id(CharSequence key, long id);

  DialogItemViewModelBuilder id(CharSequence key1, CharSequence... keys);

  DialogItemViewModelBuilder id(Number... ids);

  /**
   * units  The unit system used by this model.
   *
   * @param units New value.
   */
  DialogItemViewModelBuilder units(EMBUnitSystem units);

  /**
   * parameter  The input item shown with this model.
   *
   * @param parameter New value.
   */
  DialogItemViewModelBuilder parameter(InputItem parameter);

  /**
   * scaleItems  The scale items used in the slide view.
   *
   * @param scaleItems New value.
   */
  DialogItemViewModelBuilder scaleItems(List<SlideView.ScaleItem> scaleItems);

  /**
   * customValidation  A custom validation for entered values.
   *
   * @param customValidation New value.
   */
  DialogItemViewModelBuilder customValidation(
      Function1<? super Float, Boolean> customValidation);

  /**
   * inputHelper  The input helper used by this model.
   *
   * @param inputHelper New value.
   */
  DialogItemViewModelBuilder inputHelper(InputHelper inputHelper);

  /**
   * Specify an onBind callback for when this model is bound to a view.
   *
   * @param listener A callback that will be run for each bind of the model to a view.
   */
  DialogItemViewModelBuilder onBind(
      OnModelBoundListener<DialogItemViewModel_, DialogItemView> listener);

  /**
   * Specify an onUnbind callback for when this model is unbound from a view.
   *
   * @param listener A callback that will be run for each unbind of the model from a view.
   */
  DialogItemViewModelBuilder onUnbind(
      OnModelUnboundListener<DialogItemViewModel_, DialogItemView> listener);

  /**
   * listener  Callback receiving the input item, its value and its text.
   *
   * @param listener New value.
   */
  DialogItemViewModelBuilder listener(
      Function3<? super InputItem, ? super Float, ? super String, Unit>
          listener);

  /**
   * usePlural  Whether the plural version of the text is used.
   *
   * @param usePlural New value.
   */
  DialogItemViewModelBuilder usePlural(boolean usePlural);

  /**
   * isAlwaysClickable  Whether the item is always clickable.
   *
   * @param isAlwaysClickable New value.
   */
  DialogItemViewModelBuilder isAlwaysClickable(boolean isAlwaysClickable);

  /**
   * readOnly  Whether the model is read-only.
   *
   * @param readOnly New value.
   */
  DialogItemViewModelBuilder readOnly(boolean readOnly);

  /**
   * Set an override for the span size when this view is used in an Epoxy list that contains a
   * GridLayoutManager.
   *
   * @param spanSizeCallback A callback to return the span size based on the span count and the
   *                         item position.
   */
  DialogItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
