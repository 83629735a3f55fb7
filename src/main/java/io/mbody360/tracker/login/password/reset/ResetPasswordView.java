/*
 * The reset screen is told whether its input is valid, has an error on the code field marked or
 * cleared, and learns whether the reset succeeded or why it failed.
 */
package io.mbody360.tracker.login.password.reset;

/**
 * Callbacks of the reset-password screen: input state and the result of the reset request.
 */
public interface ResetPasswordView {

    void setInputIsValid(boolean valid);

    void passwordReseted();

    /**
     * errorCode is the server's error code: 497 expired code, 498 invalid code, 499 rejected
     * password.
     */
    void problemsTryingToResetPassword(String code, int errorCode);

    void setCodeInvalidInputError();

    void resetCodeInputErrors();
}
