/*
 * Collects a reset code and new password, submits them, and returns to the login screen on
 * success. onCreate sets the layout first, then injects through a fresh ResetModule, so the
 * presenter exists before bindView runs. The controller's single callback passes code, password
 * and confirmation to send, which turns on loading and delegates to the presenter. The
 * ResetPasswordView methods then update the controller's button, code error text and loading
 * state, or show a Snackbar. Both back press and a successful reset start LoginActivity and finish
 * this screen.
 */
package io.mbody360.tracker.login.password.reset;

import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;

import dagger.Provides;
import dagger.Subcomponent;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.databinding.ActivityResetPasswordBinding;
import io.mbody360.tracker.login.LoginActivity;
import io.mbody360.tracker.ui.activities.BaseActivity;
import io.mbody360.tracker.ui.other.OverScrollRecyclerView;

import javax.inject.Inject;

import kotlin.Unit;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordView {

    @Inject
    ResetPasswordPresenter presenter;

    ResetPasswordController controller;

    OverScrollRecyclerView list;

    ConstraintLayout mainLayout;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        ActivityResetPasswordBinding binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());

        mainLayout = binding.resetPasswordContainer;
        list = binding.list;
        setContentView(binding.getRoot());

        // A new ResetModule is created on every onCreate; this class offers no way to supply a
        // different module.
        MBodyApplication.get(this)
                .appComponent()
                .plus(new ResetModule())
                .inject(this);

        fillToolbar(getString(R.string.reset_password), true);

        setupController();
        presenter.bindView(this);
        // Logs this screen under the literal name ResetPasswordScreen through BaseActivity.
        logScreenEvent("ResetPasswordScreen");
    }

    private void setupController() {

        controller = new ResetPasswordController((code, password, confirmPassword) -> {
            send(code, password, confirmPassword);
            return Unit.INSTANCE;
        });

        list.setAdapter(controller.getAdapter());
        list.setLayoutManager(new LinearLayoutManager(this));

        controller.requestModelBuild();

    }

    public void send(String code, String password, String confirmPassword) {
        controller.setLoading(true);
        presenter.sendRequestPasswordReset(code, password, confirmPassword);
    }

    @Override
    public void setInputIsValid(boolean valid) {
        controller.setButtonEnabled(valid);
    }
    
    @Override
    public void passwordReseted() {
        controller.setLoading(false);
        Snackbar.make(mainLayout, R.string.reset_password_reseted, Snackbar.LENGTH_SHORT).show();
        startActivity(new Intent(this,LoginActivity.class));
        this.finish();
    }
    
    @Override
    public void problemsTryingToResetPassword(String code,int errorCode) {
        controller.setLoading(false);
        // Starts from the general problem message; 497, 498 and 499 pick the expired-code,
        // invalid-code and invalid-password messages. Any other code, including the presenter's 0
        // for non-Retrofit errors, keeps the default.
        int message = R.string.reset_password_problem;
        if(errorCode == 497) {
            message = R.string.reset_pass_code_expired;
        }
        else if(errorCode == 498) {
            message = R.string.reset_pass_invalid_code;
        }
        else if(errorCode == 499) {
            message = R.string.login_error_invalid_password;
        }

        Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show();
        controller.requestModelBuild();
        
    }

    @Override
    public void setCodeInvalidInputError() {
        controller.setCodeError(R.string.reset_invalid_code);
    }

    @Override
    public void resetCodeInputErrors() {
        // Clears the error by setting the R.string.empty resource rather than passing no error.
        controller.setCodeError(R.string.empty);
    }

    /**
     * Back does not return to the forgot screen: it starts LoginActivity and finishes this one,
     * the same exit as a successful reset.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, LoginActivity.class));
        this.finish();
    }

    @Subcomponent(modules = ResetModule.class)
    public interface ResetComponent {

        void inject(ResetPasswordActivity resetActivity);

    }
    
    @dagger.Module
    public static class ResetModule {

        @Provides
        public ResetPasswordPresenter providesPresenter(MBodyRestApi api) {
            return new ResetPasswordPresenter(api);
        }
    }
}
