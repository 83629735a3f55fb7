/*
 * Chained setters for the model of a DoublePhotoAddView, one for each view attribute. The
 * Function0 listeners are Kotlin lambdas that take no argument and are called on a camera or
 * delete tap.
 */
package io.mbody360.tracker.ui.dialogs.views;

import android.net.Uri;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.squareup.picasso.Picasso;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DoublePhotoAddViewModelBuilder {
  DoublePhotoAddViewModelBuilder onBind(OnModelBoundListener<DoublePhotoAddViewModel_, DoublePhotoAddView> listener);

  DoublePhotoAddViewModelBuilder onUnbind(OnModelUnboundListener<DoublePhotoAddViewModel_, DoublePhotoAddView> listener);

  /**
   * Needed whenever either uri is non-null, since the view loads both photos through it.
   */
  DoublePhotoAddViewModelBuilder picasso(Picasso picasso);

  DoublePhotoAddViewModelBuilder frontPhotoUri(Uri frontPhotoUri);

  DoublePhotoAddViewModelBuilder backPhotoUri(Uri backPhotoUri);

  DoublePhotoAddViewModelBuilder isReadOnly(boolean isReadOnly);

  DoublePhotoAddViewModelBuilder frontPhotoListener(Function0<Unit> frontPhotoListener);

  DoublePhotoAddViewModelBuilder backPhotoListener(Function0<Unit> backPhotoListener);

  DoublePhotoAddViewModelBuilder backPhotoDeleteListener(Function0<Unit> backPhotoDeleteListener);

  DoublePhotoAddViewModelBuilder frontPhotoDeleteListener(Function0<Unit> frontPhotoDeleteListener);

  /**
   * Each id overload derives one long id, which decides which rows match across list updates.
   */
  DoublePhotoAddViewModelBuilder id(long id);

  DoublePhotoAddViewModelBuilder id(Number... ids);

  DoublePhotoAddViewModelBuilder id(long id1, long id2);

  DoublePhotoAddViewModelBuilder id(CharSequence key);

  DoublePhotoAddViewModelBuilder id(CharSequence key1, CharSequence... keys);

  DoublePhotoAddViewModelBuilder id(CharSequence key, long id);

  DoublePhotoAddViewModelBuilder layout(int layoutRes);

  DoublePhotoAddViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
