/*
 * Submits a reset code and new password and reports the outcome to the bound view.
 * sendRequestPasswordReset returns early when the code is null or empty, or the password fails
 * ValidationUtils. Otherwise it builds a ResetPassRequest and runs api.resetPassword on the io
 * scheduler, observing on the main thread. The subscription is tied to the view binding through
 * unsubscribeOnUnbindView, and both callbacks skip the view call when view() is null.
 */
package io.mbody360.tracker.login.password.reset;

import android.text.TextUtils;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.login.LoginModel;
import io.mbody360.tracker.ui.presenters.Presenter;
import io.mbody360.tracker.utils.ValidationUtils;

import it.obleria.fitbit.retrofit.RetrofitException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ResetPasswordPresenter extends Presenter<ResetPasswordView> {

    MBodyRestApi api;

    public ResetPasswordPresenter(MBodyRestApi api) {
        this.api = api;
    }

    public void sendRequestPasswordReset(String code, String password, String confirmPassword) {
        if(TextUtils.isEmpty(code) || !ValidationUtils.INSTANCE.isPasswordValid(password)){
            return;
        }

        LoginModel.ResetPassRequest resetRequest = new LoginModel.ResetPassRequest(code,password);
        // Observable.just(api).flatMap puts the resetPassword call inside the chain, so it runs on
        // the io thread chosen by subscribeOn rather than on the caller's thread.
        unsubscribeOnUnbindView(Observable.just(api)
                .flatMap(api->api.resetPassword(resetRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x->{

                    ResetPasswordView view = view();
                    if(view!=null){
                        view.passwordReseted();
                    }
                }, e->{
                    Timber.d("Error resetting pass");
                    // A failure that is not a RetrofitException counts as code 0, the general
                    // problem message.
                    int errorCode = e instanceof RetrofitException ? ((RetrofitException) e).getErrorCode() : 0;
                    
                    ResetPasswordView view = view();
                    if(view!=null){
                        view.problemsTryingToResetPassword(code,errorCode);
                    }

                })
        );
    }
    
}
