/*
 * Sends a forgot-password request for an email and reports the result to the bound view.
 * sendRequestCode drops emails that fail ValidationUtils. Otherwise it subscribes to
 * api.forgotPassword on the io scheduler and receives results on the main thread. The subscription
 * is handed to unsubscribeOnUnbindView, and each callback rechecks view() for null before calling
 * codeSent or problemsTryingToRequestCode.
 */
package io.mbody360.tracker.login.password.forgot;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.login.LoginModel;
import io.mbody360.tracker.ui.presenters.Presenter;
import io.mbody360.tracker.utils.ValidationUtils;

import it.obleria.fitbit.retrofit.RetrofitException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ForgotPasswordPresenter extends Presenter<ForgotPasswordView> {

    private MBodyRestApi api;

    public ForgotPasswordPresenter(MBodyRestApi api) {
        this.api = api;
    }

    public void sendRequestCode( String email ) {
        if (!ValidationUtils.INSTANCE.isEmailValid(email)) {
            return;
        }
        LoginModel.ForgotRequest forgotRequest = new LoginModel.ForgotRequest(email);
        unsubscribeOnUnbindView(api.forgotPassword(forgotRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    ForgotPasswordView view = view();
                    if (view != null) {
                        view.codeSent(email);
                    }
                }, e -> {
                    // An error that is not a RetrofitException counts as code 0, the generic
                    // message.
                    int errorCode = e instanceof RetrofitException ? ((RetrofitException) e).getErrorCode() : 0;
                    // Only the numeric error code is logged, not the email or the throwable.
                    Timber.d("Error requesting new code. e:" + errorCode);
                    ForgotPasswordView view = view();
                    if (view != null) {
                        view.problemsTryingToRequestCode(email, errorCode);
                    }
                }));
    }
}
