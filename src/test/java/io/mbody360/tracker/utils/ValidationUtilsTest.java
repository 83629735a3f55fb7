/*
 * Checks ValidationUtils.INSTANCE against one valid input and several invalid ones for email,
 * password and reset code; the plain Application config runs these checks without the app's own
 * application class.
 */
package io.mbody360.tracker.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidationUtilsTest {

  @Test
  public void emailMustHaveAUserAndADomain() {
    assertTrue(ValidationUtils.INSTANCE.isEmailValid("client@example.com"));
    assertFalse(ValidationUtils.INSTANCE.isEmailValid("client@"));
  }

  @Test
  public void passwordNeedsEightCharactersBothCasesADigitAndASymbol() {
    assertTrue(ValidationUtils.INSTANCE.isPasswordValid("Secret#42"));
    assertFalse(ValidationUtils.INSTANCE.isPasswordValid(null));
    // Se#4 has both cases, a digit and a symbol but only four characters, so the length rule alone
    // rejects it.
    assertFalse(ValidationUtils.INSTANCE.isPasswordValid("Se#4"));
    // Each of the next four inputs breaks exactly one rule: no uppercase, no lowercase, no symbol,
    // then no digit.
    assertFalse(ValidationUtils.INSTANCE.isPasswordValid("secret#42"));
    assertFalse(ValidationUtils.INSTANCE.isPasswordValid("SECRET#42"));
    assertFalse(ValidationUtils.INSTANCE.isPasswordValid("Secret42"));
    assertFalse(ValidationUtils.INSTANCE.isPasswordValid("Secret#ab"));
  }

  @Test
  public void resetCodeNeedsMoreThanFiveCharacters() {
    assertTrue(ValidationUtils.INSTANCE.isPassResetCodeValid("123456"));
    assertFalse(ValidationUtils.INSTANCE.isPassResetCodeValid("12345"));
    assertFalse(ValidationUtils.INSTANCE.isPassResetCodeValid(""));
  }
}
