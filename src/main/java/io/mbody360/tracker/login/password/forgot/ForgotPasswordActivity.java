/*
 * Lets a user request a password-reset code by email, then moves on to the reset screen. onCreate
 * injects the presenter through a subcomponent built from a module held in a static field. It then
 * inflates the binding and wires an Epoxy controller whose two callbacks either send the email or
 * open the reset screen directly. send puts the controller into loading and hands the email to the
 * presenter, which answers on the main thread through codeSent or problemsTryingToRequestCode;
 * both clear loading before showing a Snackbar. Injection must run before presenter.bindView,
 * which uses the injected field.
 */
package io.mbody360.tracker.login.password.forgot;

import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.snackbar.Snackbar;

import dagger.Provides;
import dagger.Subcomponent;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.databinding.ActivityForgotPasswordBinding;
import io.mbody360.tracker.login.password.reset.ResetPasswordActivity;
import io.mbody360.tracker.ui.activities.BaseActivity;

import javax.inject.Inject;

import kotlin.Unit;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordView {

    @Inject
    ForgotPasswordPresenter presenter;

    EpoxyRecyclerView list;

    ConstraintLayout layout;

    /**
     * Static, so one module is shared by every instance of this activity; a module passed to
     * setSubmodule is used for all later injections.
     */
    private static ForgotModule submodule;

    private ForgotPasswordController controller;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        MBodyApplication.get(this)
                .appComponent()
                .plus(getSubmodule())
                .inject(this);
        
        ActivityForgotPasswordBinding binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());


        // The list and container must be taken from the binding before setupController and the
        // Snackbar calls use them.
        list = binding.list;
        layout = binding.forgotPasswordContainer;
        setContentView(binding.getRoot());
        
        fillToolbar(getString(R.string.forgot_password),true);
        
        setupController();
        presenter.bindView(this);
    }

    private void setupController() {
        // The first lambda receives the typed email and the second opens the reset screen without
        // a request; each returns Unit.INSTANCE because the controller takes Kotlin function
        // types.
        controller=new ForgotPasswordController(email -> {
            send(email);
            return Unit.INSTANCE;
        }, () -> {
            openResetActivity();
            return Unit.INSTANCE;
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(controller.getAdapter());
        controller.requestModelBuild();
    }

    public void send(String email) {
        controller.setLoading(true);
        presenter.sendRequestCode(email);
    }

    @Override
    public void codeSent(String email) {
        controller.setLoading(false);

        Snackbar.make(layout, R.string.forgot_code_request_success, Snackbar.LENGTH_SHORT).show();

        // The reset screen is started and this one finished, so this screen leaves the back stack.
        openResetActivity();
        ForgotPasswordActivity.this.finish();


    }
    
    public void openResetActivity() {
        startActivity(new Intent(this, ResetPasswordActivity.class));
    }

    @Override
    public void problemsTryingToRequestCode(String email, int errorCode) {
        controller.setLoading(false);
        int message;

        // Code 499 selects the account-not-found message; 500 and every other code, including the
        // 0 the presenter reports for non-Retrofit errors, fall through to the generic message.
        switch (errorCode) {
            case 499:
                message = R.string.forgot_could_not_find_account;
                break;
            case 500:
            default:
                message = R.string.generic_error_processing_request;
        }
        Snackbar.make(layout, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Creates the module on the first call only and returns the same static instance afterwards.
     */
    public ForgotModule getSubmodule() {
        if (submodule == null) {
            submodule = new ForgotModule();
        }
        return submodule;
    }
    public static void setSubmodule(ForgotModule module) {
        submodule = module;
    }

    @Subcomponent(modules = ForgotModule.class)
    public interface ForgotComponent {

        void inject(ForgotPasswordActivity activity);
    }

    @dagger.Module
    public static class ForgotModule {

        /**
         * ForgotModule does not bind MBodyRestApi itself, so the api comes from the application
         * component this subcomponent is added to.
         */
        @Provides
        public ForgotPasswordPresenter providesPresenter(MBodyRestApi api) {
            return new ForgotPasswordPresenter(api);
        }
    }
}
