/*
 * Binds the recipes layout, whose ConstraintLayout root holds a divider, an image, a ViewPager, a
 * TabLayout, a text view and an included toolbar. bind checks the children one at a time in a
 * fixed order and throws on the first missing one, then builds the binding from the views it
 * found. The inflate overloads only inflate the layout and delegate to bind, so every binding is
 * built through the same checks.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.mbody360.tracker.R;

public final class ActivityRecipesBinding implements ViewBinding
{
    public final View divider;
    public final ImageView imageView;
    /**
     * This is the same ConstraintLayout object as rootView, because bind passes the root view for
     * both.
     */
    public final ConstraintLayout list;
    public final ViewPager pager;
    private final ConstraintLayout rootView;
    public final TabLayout tabs;
    public final TextView textView;
    public final AppToolbarBinding toolbar;
    
    private ActivityRecipesBinding(final ConstraintLayout rootView, final View divider, final ImageView imageView, final ConstraintLayout list, final ViewPager pager, final TabLayout tabs, final TextView textView, final AppToolbarBinding toolbar) {
        this.rootView = rootView;
        this.divider = divider;
        this.imageView = imageView;
        this.list = list;
        this.pager = pager;
        this.tabs = tabs;
        this.textView = textView;
        this.toolbar = toolbar;
    }
    
    public static ActivityRecipesBinding bind(final View view) {
        // Each step sets id before its lookup so the message names the view that was absent; the
        // order is divider, image, pager, tabs, text, toolbar, so when several are missing only
        // the first in that order is reported.
        int id = R.id.divider;
        final View viewById = view.findViewById(R.id.divider);
        if (viewById == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.imageView;
        final ImageView imageView = view.findViewById(R.id.imageView);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // list is not looked up: the root itself is cast, so a root that is not a ConstraintLayout
        // fails here with ClassCastException, after the divider and image checks have already
        // passed.
        final ConstraintLayout list = (ConstraintLayout)view;
        id = R.id.pager;
        final ViewPager pager = view.findViewById(R.id.pager);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tabs;
        final TabLayout tabLayout = view.findViewById(R.id.tabs);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.textView;
        final TextView textView = view.findViewById(R.id.textView);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.toolbar;
        // The toolbar is found as a plain View and only then handed to AppToolbarBinding.bind,
        // which resolves its own child views inside it.
        final View viewById2 = view.findViewById(R.id.toolbar);
        if (viewById2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast root is passed twice, as rootView and as list, so getRoot() and the list field
        // return the same object.
        return new ActivityRecipesBinding(list, viewById, imageView, list, pager, tabLayout, textView, AppToolbarBinding.bind(viewById2));
    }
    
    public static ActivityRecipesBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ActivityRecipesBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false so the inflated view itself comes back for bind; with b true it is
        // added to viewGroup afterwards, which then must not be null.
        final View inflate = layoutInflater.inflate(R.layout.activity_recipes, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
