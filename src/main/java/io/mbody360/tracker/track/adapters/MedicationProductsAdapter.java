/*
 * Supplies the two product tabs with their titles and lets callers ask the user's own product list
 * to reload.
 */
package io.mbody360.tracker.track.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.mbody360.tracker.R;
import io.mbody360.tracker.track.fragments.MyProductsFragment;
import io.mbody360.tracker.track.fragments.RecommendedProductsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Two fixed tabs: 0 is recommended products and 1 is my products. The fragments are built in the
 * constructor and replaced by the instances the pager actually attaches, including restored ones.
 */
public class MedicationProductsAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<Fragment> fragments = new ArrayList<>();

    public MedicationProductsAdapter(final Context context, @NonNull final FragmentManager fm) {
        // FragmentPagerAdapter detaches pages it leaves instead of destroying them, so both tab
        // fragments keep their state while the adapter lives.
        super(fm);
        fragments.add(RecommendedProductsFragment.newInstance());
        fragments.add(MyProductsFragment.newInstance());
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 gets the my-products title, which covers tab 1 of the two.
        if (position == 0)
            return context.getString(R.string.recommended);
        return context.getString(R.string.my_products);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds each fragment's tag from this id, so returning the position
        // lets a recreated pager find its tab fragments again.
        return position;
    }

    /**
     * Index 1 always holds the my-products tab, kept current by instantiateItem.
     */
    public void reloadProducts() {
        ((MyProductsFragment)fragments.get(1)).reloadProducts();
    }
}
