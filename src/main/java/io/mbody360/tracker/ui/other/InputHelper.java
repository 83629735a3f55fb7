/*
 * Converts measurements between the stored metric units and the user's chosen units, and formats
 * values for display. The unit choice is read from a string preference on every call: only the
 * value "metric" counts as metric, so anything else, null included, gets imperial conversion.
 * getNeutralValueForInputType turns user input into stored units, and getUserValueForInputType
 * turns stored values back.
 */
package io.mbody360.tracker.ui.other;

import com.f2prateek.rx.preferences.Preference;

import io.mbody360.tracker.model.EMBInputType;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class InputHelper {

  private final com.f2prateek.rx.preferences.Preference<String> preference;

  private final Locale locale;

  /**
   * The locale's decimal separator followed by two zeros, such as ".00" or ",00", used to drop an
   * empty fraction.
   */
  private final String doubleZero;

  public InputHelper(com.f2prateek.rx.preferences.Preference<String> preference) {

    this.preference = preference;

    // The default locale is captured once at construction, so a later locale change does not
    // affect formatting or the separator.
    locale = Locale.getDefault();
    final DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(locale);
    doubleZero = String.format("%c00", decimalFormatSymbols.getDecimalSeparator());
  }

  /**
   * Input types not listed in the switch come back unchanged. Example: 100 mg/dL in blood sugar
   * becomes 100 / 18 = 5.556 mmol/L.
   */
  public float getUserValueForInputType(EMBInputType inputType, float input) {

    if (!isMetric()) {

      switch (inputType) {

        case EMBInputTypeWeight:
          input = kilogramToPounds(input);
          break;
        case EMBInputTypeLength:
          input = centimetersToInches(input);
          break;
        case EMBInputTypeTemperature:
          input = celsiusToFahrenheit(input);
          break;
        case EMBInputTypeLiquid:
          input = millilitersToOunces(input);
          break;
        case EMBInputTypeBloodSugar:
          input = milligramsPerDecilitreToMillimolesPerLitre(input);
          break;
      }
    }
    return input;
  }

  public float getNeutralValueForInputType(EMBInputType inputType, float input) {

    /*
      It's already in Kilograms/Centimeters
     */
    if (!isMetric()) {

      switch (inputType) {

        case EMBInputTypeWeight:
          input = poundsToKilogram(input);
          break;
        case EMBInputTypeLength:
          input = inchesToCentimeters(input);
          break;
        case EMBInputTypeLiquid:
          input = ouncesToMilliliters(input);
          break;
        case EMBInputTypeBloodSugar:
          input = millimolesPerLitreToMilligramsPerDecilitre(input);
          break;
        case EMBInputTypeTemperature:
          input = fahrenheitToCelsius(input);
          break;

      }
    }
    return input;
  }

  /**
   * Types not listed in the switch give an empty string.
   */
  public String formattedValue(final EMBInputType inputType, final float value) {

    String result = "";
    switch (inputType) {

      case EMBInputTypeWeight:
      case EMBInputTypeLiquid:
      case EMBInputTypeDimensionlessDecimal:
      case EMBInputTypeHours:
      case EMBInputTypePercentage:
      case EMBInputTypeFloors:
      case EMBInputTypeMilliliters:
      case EMBInputTypeMilligrams:
        // Example: 5.0 formats as "5.00", which ends with the zero suffix and becomes "5", while
        // 5.25 stays "5.25".
        String temp = String.format(locale, "%.2f", value);
        if (temp.endsWith(doubleZero)) {
          result = temp.replace(doubleZero, "");
        } else {
          result = temp;
        }
        break;
      case EMBInputTypeLength:
      case EMBInputTypeDimensionlessInt:
      case EMBInputTypeBloodPressure:
      case EMBInputTypeMinutes:
      case EMBInputTypeSteps:
      case EMBInputTypeKilocalories:
      case EMBInputTypeInhalations:
      case EMBInputTypeCapsules:
      case EMBInputTypeSprays:
      case EMBInputTypeTopical:
        // The cast truncates toward zero, so 170.9 shows as "170".
        result = String.valueOf((int) value);
        break;
      case EMBInputTypeBloodSugar:
        result = String.format(locale, "%.2f", value);
        break;
      case EMBInputTypeTemperature:
        result = String.format(locale, "%.1f", value);
        break;
    }
    return result;
  }

  private float kilogramToPounds(float kg) {

    // Conversions multiply by 1000, round and divide back, which keeps three decimals: 1 kg
    // becomes 2.205 lb.
    return Math.round((kg / 0.453592f) * 1000) / 1000f;
  }

  private float poundsToKilogram(float pound) {

    return Math.round((pound * 0.453592f) * 1000) / 1000f;
  }

  private float centimetersToInches(float cm) {

    return Math.round((cm / 2.54f) * 1000) / 1000f;
  }

  private float inchesToCentimeters(float inch) {

    return Math.round((inch * 2.54f) * 1000) / 1000f;
  }

  public float millilitersToOunces(float ml) {

    // Example: 250 ml / 31.25 gives 8.0.
    return Math.round((ml / 31.25f) * 1000) / 1000f;
  }

  private float ouncesToMilliliters(float ounces) {

    return Math.round((ounces * 31.25f) * 1000) / 1000f;
  }

  private float millimolesPerLitreToMilligramsPerDecilitre(float mmol_L) {

    return Math.round((mmol_L * 18f) * 1000) / 1000f;
  }

  private float milligramsPerDecilitreToMillimolesPerLitre(float mg_dL) {

    return Math.round((mg_dL / 18f) * 1000) / 1000f;
  }

  private float celsiusToFahrenheit(float c) {

    // The temperature conversions skip the three-decimal rounding: 37 C gives 98.6 F.
    return (c * 9) / 5 + 32;
  }

  private float fahrenheitToCelsius(float f) {

    return (f - 32) * 5 / 9;
  }

  boolean isMetric() {

    return "metric".equals(preference.get());
  }

  @Override
  public int hashCode() {

    return super.hashCode();
  }

  @Override
  public boolean equals(Object obj) {

    return super.equals(obj);
  }
}
