/*
 * Binds the reset password layout: a ConstraintLayout root, an OverScrollRecyclerView list and an
 * included toolbar wrapped in AppToolbarBinding. The inflate overloads inflate the layout and call
 * bind, which looks up the list and toolbar by ID, throws NullPointerException naming the first
 * absent one, and otherwise builds the binding from the root and the found views.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.OverScrollRecyclerView;

public final class ActivityResetPasswordBinding implements ViewBinding
{
    public final OverScrollRecyclerView list;
    /**
     * Not looked up by ID: bind casts the root view and passes it as both rootView and this field,
     * so they are one object.
     */
    public final ConstraintLayout resetPasswordContainer;
    private final ConstraintLayout rootView;
    public final AppToolbarBinding toolbar;
    
    private ActivityResetPasswordBinding(final ConstraintLayout rootView, final OverScrollRecyclerView list, final ConstraintLayout resetPasswordContainer, final AppToolbarBinding toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.resetPasswordContainer = resetPasswordContainer;
        this.toolbar = toolbar;
    }
    
    public static ActivityResetPasswordBinding bind(final View view) {
        // id keeps the list ID unless the list is found and the toolbar then is not, in which case
        // it is switched to the toolbar ID before the message is built.
        int id = io.drblum.tracker.R.id.list;
        final OverScrollRecyclerView list = view.findViewById(io.drblum.tracker.R.id.list);
        if (list != null) {
            // The cast runs before the toolbar lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException even when the toolbar is present.
            final ConstraintLayout resetPasswordContainer = (ConstraintLayout)view;
            final View viewById = view.findViewById(R.id.toolbar);
            if (viewById != null) {
                return new ActivityResetPasswordBinding(resetPasswordContainer, list, resetPasswordContainer, AppToolbarBinding.bind(viewById));
            }
            id = R.id.toolbar;
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static ActivityResetPasswordBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ActivityResetPasswordBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The inflater does not attach, so the inflated view itself is returned; with b true it is
        // added to viewGroup, which must then be non-null.
        final View inflate = layoutInflater.inflate(R.layout.activity_reset_password, viewGroup, false);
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
