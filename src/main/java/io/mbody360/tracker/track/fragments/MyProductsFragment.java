/*
 * Lists the user's purchased medications in a RecyclerView driven by a ProductsController.
 * MyProductsPresenter is injected through a TrackModule built with day 0, since this fragment
 * takes no day argument. The presenter hands over PurchasedMedication relations, and the fragment
 * unwraps them into the controller's data. Item clicks go to the host's MyProductsListener, which
 * the host activity must implement. reloadProducts runs init again to refresh the list.
 */
package io.mbody360.tracker.track.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.databinding.FragmentRecommendedProductsBinding;
import io.mbody360.tracker.db.entity.relations.PurchasedMedication;
import io.mbody360.tracker.track.TrackModule;
import io.mbody360.tracker.track.adapters.ProductsController;
import io.mbody360.tracker.track.presenters.MyProductsPresenter;
import io.mbody360.tracker.track.views.MyProductsView;
import io.mbody360.tracker.ui.fragments.BaseFragment;
import io.mbody360.tracker.ui.other.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class MyProductsFragment extends BaseFragment implements MyProductsView {

  RecyclerView list;
  @Inject
  MyProductsPresenter presenter;
  FragmentRecommendedProductsBinding binding;
  ProductsController controller;
  MyProductsListener listener;

  /**
   * The arguments bundle is empty, because onCreate reads nothing from it.
   */
  public static Fragment newInstance() {
    MyProductsFragment fragment = new MyProductsFragment();
    Bundle arguments = new Bundle();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The module is built with a fixed day of 0 because no day is passed in.
    TrackModule trackModule = new TrackModule(0);
    MBodyApplication.get(getContext()).appComponent().plus(trackModule).inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = FragmentRecommendedProductsBinding.inflate(inflater, container, false);
    list = binding.list;
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    controller = new ProductsController();
    // The controller's click listener is a Kotlin function type, so the Java lambda must return
    // Unit.INSTANCE.
    controller.clickListener = productId -> {
      listener.onProductClicked(productId);
      return Unit.INSTANCE;
    };
    list.setLayoutManager(new LinearLayoutManager(getContext()));
    list.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider));
    // The adapter is attached before bindView and init, so data produced during init has somewhere
    // to be shown.
    list.setAdapter(controller.getAdapter());

    presenter.bindView(this);
    presenter.init();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Throws ClassCastException if the host does not implement MyProductsListener.
    listener = (MyProductsListener) context;
  }

  @Override
  public void onDestroyView() {
    presenter.unbindView(this);
    binding = null;
    super.onDestroyView();
  }

  @Override
  public void setProducts(List<PurchasedMedication> productList) {
    List medicationList = new ArrayList<>();
    for (PurchasedMedication p: productList) {
      // Unwraps each relation into its medication, keeping the order. For example, 3 entries give
      // 3 medications, and an empty input gives an empty list to setData.
      medicationList.add(p.getPurchasedMedication());
    }
    // The list is built on the caller's thread, and only the controller update runs inside
    // runOnUiThreadIfFragmentAlive.
    runOnUiThreadIfFragmentAlive(() -> controller.setData(medicationList));
  }

  /**
   * Results reach the list only while the view is bound, that is, between onViewCreated and
   * onDestroyView.
   */
  public void reloadProducts() {
    presenter.init();
  }

  public interface MyProductsListener {
    void onProductClicked(Long productId);
  }

}
