/*
 * Input kinds a tracked value can take, each carrying a fixed numeric code that EMBUnitSystem
 * matches when it looks up a unit or display format.
 */
package io.mbody360.tracker.model;

public enum EMBInputType {
    EMBInputTypeUndefined(-1),

    EMBInputTypeDimensionlessInt(0),

    EMBInputTypeDimensionlessDecimal(1),

    EMBInputTypeWeight(2),
    EMBInputTypeLength(3),
    EMBInputTypeBloodPressure(4),

    EMBInputTypeMinutes(5),

    EMBInputTypeHours(6),

    EMBInputTypeLiquid(7),

    EMBInputTypePercentage(8),

    EMBInputTypeBloodSugar(9),

    /**
     * Codes skip from 9 to 20, so the sequence is not contiguous.
     */
    EMBInputTypeSteps(20),
    EMBInputTypeFloors(21),
    EMBInputTypeKilocalories(22),
    EMBInputTypeInhalations(23),
    EMBInputTypeCapsules(24),
    EMBInputTypeMilliliters(25),
    EMBInputTypeSprays(26),
    EMBInputTypeMilligrams(27),
    EMBInputTypeTopical(28),
    EMBInputTypeTemperature(29);

    /**
     * Lookups compare this code, not ordinal(); EMBInputTypeSteps has ordinal 11 but number 20.
     */
    public final int number;

    EMBInputType(int number) {
        this.number = number;
    }

}
