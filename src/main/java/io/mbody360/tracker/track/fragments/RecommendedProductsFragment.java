/*
 * Shows the recommended products in a RecyclerView and opens a detail dialog for the one the user
 * taps, with an injected presenter doing the data work. The lifecycle sets the order of calls.
 * onCreate injects the presenter. onCreateView inflates the binding and keeps the list.
 * onViewCreated builds the controller, attaches its adapter, then binds and starts the presenter.
 * The presenter answers through setProducts, which fills the list, and through setProduct, which
 * shows one product's details. onDestroyView unbinds the presenter before the view goes away.
 */
package io.mbody360.tracker.track.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.databinding.FragmentRecommendedProductsBinding;
import io.mbody360.tracker.db.entity.relations.RecommendedMedicationWithPlan;
import io.mbody360.tracker.db.model.EMBRecommendedMedication;
import io.mbody360.tracker.track.TrackModule;
import io.mbody360.tracker.track.adapters.ProductsController;
import io.mbody360.tracker.track.presenters.RecommendedProductsPresenter;
import io.mbody360.tracker.track.views.RecommendedProductsView;
import io.mbody360.tracker.ui.dialogs.ProductDetailDialog;
import io.mbody360.tracker.ui.fragments.BaseFragment;
import io.mbody360.tracker.ui.other.DividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class RecommendedProductsFragment extends BaseFragment implements RecommendedProductsView {

    @Inject
    RecommendedProductsPresenter presenter;

    ProductsController controller;
    FragmentRecommendedProductsBinding binding;

    RecyclerView list;

    /**
     * The arguments bundle is empty, so the fragment is always created without parameters.
     */
    public static Fragment newInstance() {
        RecommendedProductsFragment fragment = new RecommendedProductsFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter field stays null until this injection runs, and onViewCreated dereferences
        // it, so this must stay in onCreate or earlier.
        MBodyApplication.get(getContext()).appComponent().plus(new TrackModule(0)).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated with attachToParent false, so the fragment manager attaches it to
        // the container, not the inflater.
        binding = FragmentRecommendedProductsBinding.inflate(inflater, container, false);
        list = binding.list;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // A new controller is built for each view, so it never holds a list from a view that was
        // destroyed.
        controller = new ProductsController();

        // The listener is a Kotlin function type, so the lambda must return Unit.INSTANCE; the
        // tapped product goes to the presenter, which answers through setProduct.
        controller.clickListener = product -> {
            presenter.getProduct(product);

            return Unit.INSTANCE;
        };

        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider));
        list.setAdapter(controller.getAdapter());


        // The view is bound before init, so the presenter has this fragment attached when it
        // starts work.
        presenter.bindView(this);
        presenter.init();

    }

    @Override
    public void onDestroyView() {
        // Unbinding stops the presenter from calling back into a fragment whose views are gone.
        // Nulling the binding drops the reference to the destroyed view hierarchy.
        presenter.unbindView(this);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void setProducts(List<EMBRecommendedMedication> products) {
        controller.setData(products);
    }

    @Override
    public void setProduct(RecommendedMedicationWithPlan product) {
        // Each tap builds and shows a separate dialog, titled with the entry's name.
        ProductDetailDialog dialog = new ProductDetailDialog(getActivity());
        dialog.setData(product);
        dialog.initializeWithTitle(product.getEntry().name);
        dialog.show();
    }
}
