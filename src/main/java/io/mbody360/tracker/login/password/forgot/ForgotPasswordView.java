/*
 * Both outcomes of a reset-code request carry the email it was made for, so the screen can tell
 * which address was used.
 */
package io.mbody360.tracker.login.password.forgot;

/**
 * Results of a reset-code request from ForgotPasswordPresenter, called on the main thread.
 */
public interface ForgotPasswordView {

    void codeSent(String email);

    /**
     * errorCode is the server's error code for the request, 499 when no account has that email.
     */
    void problemsTryingToRequestCode(String email, int errorCode);
}
