/*
 * Two unit systems, metric and imperial, each holding a table that maps every EMBInputType except
 * Undefined to a unit label, a String.format pattern and a plural label. Callers pick a system,
 * then look up by input-type code: getUnit returns just the label, getTypeUnit the whole entry.
 * Both scan the table in order and stop at the first matching code. The two tables list the same
 * types in the same order and differ only in labels for weight, length, liquid, blood sugar and
 * temperature.
 */
package io.mbody360.tracker.model;

import android.text.TextUtils;

public enum EMBUnitSystem {
    /**
     * Weight here uses the four-argument constructor with an empty plural, so getPluralUnit()
     * gives "" for metric weight; every three-argument entry reuses its unit as the plural.
     */
    METRIC("metric", new InputTypeUnit[]{
            new InputTypeUnit(EMBInputType.EMBInputTypeDimensionlessInt, "", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeDimensionlessDecimal, "", "%.1f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeWeight, "kg", "%.0f",""),
            new InputTypeUnit(EMBInputType.EMBInputTypeLength, "cm", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeBloodPressure, "mmHg", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeMinutes, "min", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeHours, "hr", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeLiquid, "ml", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypePercentage, "%", "%.1f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeBloodSugar, "mg/dL", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeSteps, "steps", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeFloors, "floors", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeKilocalories, "kcal", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeInhalations, "mg/inhalation", "%.0f","inhalations"),
            new InputTypeUnit(EMBInputType.EMBInputTypeCapsules, "mg/capsule", "%.0f","capsules"),
            new InputTypeUnit(EMBInputType.EMBInputTypeMilliliters, "mg/ml", "%.0f","ml"),
            new InputTypeUnit(EMBInputType.EMBInputTypeSprays, "mg/spray", "%.0f","sprays"),
            new InputTypeUnit(EMBInputType.EMBInputTypeMilligrams, "mg/piece", "%.0f","pieces"),
            new InputTypeUnit(EMBInputType.EMBInputTypeTopical, "mg/application", "%.0f","applications"),
            new InputTypeUnit(EMBInputType.EMBInputTypeTemperature, "°C", "%.0f")
    }),
    /**
     * Imperial weight uses the three-argument constructor, so its plural label is "lbs", the same
     * as its unit.
     */
    IMPERIAL("imperial", new InputTypeUnit[]{
            new InputTypeUnit(EMBInputType.EMBInputTypeDimensionlessInt, "", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeDimensionlessDecimal, "", "%.1f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeWeight, "lbs", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeLength, "in", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeBloodPressure, "mmHg", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeMinutes, "min", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeHours, "hr", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeLiquid, "oz", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypePercentage, "%", "%.1f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeBloodSugar, "mmol/L", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeSteps, "steps", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeFloors, "floors", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeKilocalories, "kcal", "%.0f"),
            new InputTypeUnit(EMBInputType.EMBInputTypeInhalations, "mg/inhalation", "%.0f","inhalations"),
            new InputTypeUnit(EMBInputType.EMBInputTypeCapsules, "mg/capsule", "%.0f","capsules"),
            new InputTypeUnit(EMBInputType.EMBInputTypeMilliliters, "mg/ml", "%.0f","ml"),
            new InputTypeUnit(EMBInputType.EMBInputTypeSprays, "mg/spray", "%.0f","sprays"),
            new InputTypeUnit(EMBInputType.EMBInputTypeMilligrams, "mg/piece", "%.0f","pieces"),
            new InputTypeUnit(EMBInputType.EMBInputTypeTopical, "mg/application", "%.0f","applications"),
            new InputTypeUnit(EMBInputType.EMBInputTypeTemperature, "°F", "%.0f")
    });

    /**
     * Short lowercase label for the system, returned by getName().
     */
    public final String name;
    /**
     * Table scanned in order by the lookup methods; order matters only if a code appeared twice,
     * since the first match wins.
     */
    public final InputTypeUnit[] units;

    public String getName() {
        return name;
    }

    /**
     * Linear scan over units; returns the label of the first entry whose code equals type, or ""
     * when none does. For example getUnit(3) on IMPERIAL gives "in", and getUnit(-1) gives ""
     * because Undefined has no entry.
     */
    public String getUnit(int type) {
        for (InputTypeUnit tu : units) {
            if (tu.type.number == type)
                return tu.unit;
        }
        return "";
    }

    /**
     * Same scan as getUnit(int) but returns the whole entry, so callers also get the format and
     * plural label.
     */
    public InputTypeUnit getTypeUnit(int type) {
        for (InputTypeUnit tu : units) {
            if (tu.type.number == type)
                return tu;
        }
        // Unknown codes, including -1, fall back to the first entry, the dimensionless integer one
        // with an empty unit and "%.0f", so this never returns null.
        return units[0];
    }

    /**
     * Delegates through the enum's numeric code, giving the same result as getUnit(type.number).
     */
    public String getUnit(EMBInputType type) {
        return getUnit(type.number);
    }

    EMBUnitSystem(String name, InputTypeUnit[] units) {
        this.name = name;
        this.units = units;
    }

    /**
     * One table row: unit label, format pattern, plural label and the input type it belongs to.
     */
    public static class InputTypeUnit {
        String unit;
        String format;
        /**
         * Set equal to unit by the three-argument constructor; only the four-argument constructor
         * gives a different value.
         */
        String pluralUnit;

        public String getUnit() {
            return unit;
        }

        public String getPluralUnit() {
            return pluralUnit;
        }
        /**
         * False when the unit label is null or empty, as for the two dimensionless types in both
         * tables.
         */
        public boolean isVisible() {
            return (!TextUtils.isEmpty(unit));
        }

        /**
         * Treats a value as empty when the text is null or empty, cannot be parsed as a float, or
         * parses to zero. For example "0.0" and "abc" give true, "2.5" gives false.
         */
        public boolean isEmpty(String valueString) {
            if (TextUtils.isEmpty(valueString))
                return true;

            try {
                // Both 0 and -0 compare equal to 0 here, so "-0" counts as empty.
                return  Float.parseFloat(valueString) == 0;
            }
            catch (Exception e){
                // Any parse failure counts as empty instead of reaching the caller.
                return true;
            }
        }

        public String getFormat() {
            return format;
        }

        EMBInputType type;

        public EMBInputType getType() {
            return type;
        }

        /**
         * Plural label given explicitly, used for the dosage types where unit and plural differ.
         */
        public InputTypeUnit(EMBInputType type, String unit, String format,String pluralUnit) {
            this.type = type;
            this.unit = unit;
            this.format = format;
            this.pluralUnit = pluralUnit;
        }
        /**
         * Plural label copied from unit, so getPluralUnit() and getUnit() return the same string.
         */
        public InputTypeUnit(EMBInputType type, String unit, String format) {
            this.type = type;
            this.unit = unit;
            this.format = format;
            this.pluralUnit = unit;
        }
    }

}
