/*
 * Binds the terms layout: a ConstraintLayout root holding an agree button, a checkbox, a logo
 * guideline, a logo image and the terms text. bind runs nested null checks in the order
 * agree_button, checkbox, guide_logo, logo, terms_text and builds the binding only when all five
 * are found. Otherwise it throws NullPointerException naming the first missing view. The inflate
 * overloads inflate the layout and pass it to bind.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ActivityTermsBinding implements ViewBinding
{
    public final Button agreeButton;
    public final CheckBox checkbox;
    /**
     * The Guideline is a required child like the others; its absence makes bind throw, even though
     * it only positions other views.
     */
    public final Guideline guideLogo;
    public final ImageView logo;
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView; bind passes the cast root view for both.
     */
    public final ConstraintLayout root;
    public final TextView termsText;
    
    private ActivityTermsBinding(final ConstraintLayout rootView, final Button agreeButton, final CheckBox checkbox, final Guideline guideLogo, final ImageView logo, final ConstraintLayout root, final TextView termsText) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.checkbox = checkbox;
        this.guideLogo = guideLogo;
        this.logo = logo;
        this.root = root;
        this.termsText = termsText;
    }
    
    public static ActivityTermsBinding bind(final View view) {
        // id is reassigned before each lookup, so with the button present but the checkbox missing
        // the message names the checkbox ID.
        int id = R.id.agree_button;
        final Button button = view.findViewById(R.id.agree_button);
        if (button != null) {
            id = io.drblum.tracker.R.id.checkbox;
            final CheckBox checkBox = view.findViewById(io.drblum.tracker.R.id.checkbox);
            if (checkBox != null) {
                id = R.id.guide_logo;
                final Guideline guideline = view.findViewById(R.id.guide_logo);
                if (guideline != null) {
                    id = R.id.logo;
                    final ImageView imageView = view.findViewById(R.id.logo);
                    if (imageView != null) {
                        // The root is cast only after four lookups succeed, so a root that is not
                        // a ConstraintLayout fails there with ClassCastException rather than with
                        // the missing-view message.
                        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                        id = R.id.terms_text;
                        final TextView textView = view.findViewById(R.id.terms_text);
                        if (textView != null) {
                            // constraintLayout is passed twice, as rootView and as root.
                            return new ActivityTermsBinding(constraintLayout, button, checkBox, guideline, imageView, constraintLayout, textView);
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static ActivityTermsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ActivityTermsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false so the inflated view itself comes back for bind; b true adds it to
        // viewGroup by hand, needing a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.activity_terms, viewGroup, false);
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
