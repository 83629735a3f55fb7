/*
 * Builds serving-size rules for food categories and turns a serving count into localized text,
 * with one rule table for metric units and one for imperial units. Each rule is filled in by
 * chained builder calls. Its values, singleUnits and pluralUnits lists line up by position: entry
 * i of each belongs to placeholder i of the template. servingsTextWithServings calls
 * numberStringFromServings once per value. That method scales the value, renders it as a whole
 * number or a half/quarter fraction, and appends a singular or plural unit label. It then passes
 * the results to Context.getString with the rule's string resource template. The companion builds
 * both tables when first used and looks rules up by unit-system name and key.
 */
package io.mbody360.tracker.model

import android.content.Context
import io.mbody360.tracker.db.model.EMBNutrition
import java.util.Locale
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * The private constructor means instances come only from the companion's forKey, so every rule in
 * the tables carries the key it is stored under.
 */
class EMBServingRule private constructor() {
    /**
     * Set by forKey to the same string used as the map key in the rule tables.
     */
    var key : String? = null
    /**
     * String resource id of the template passed to Context.getString; stays 0 until withTemplate
     * is called.
     */
    private var textTemplate : Int = 0
    /**
     * Base amount per single serving for each template placeholder. The list size picks how many
     * formatted arguments servingsTextWithServings passes to the template, from zero up to five.
     */
    var values = ArrayList<Float>()
    /**
     * Label resource ids used when the scaled amount at the same position is at most 1; index i
     * must exist whenever values has index i and this list is non-empty.
     */
    var singleUnits = ArrayList<Int>()
    /**
     * Label resource ids used when the scaled amount at the same position is above 1, aligned with
     * values like singleUnits.
     */
    private var pluralUnits = ArrayList<Int>()

    /**
     * Returns this so the table setup can chain the builder calls in one expression.
     */
    fun withTemplate(res: Int) : EMBServingRule {
        this.textTemplate = res
        return this
    }

    /**
     * Replaces the list rather than appending, so a second call keeps only its own numbers. A call
     * with no arguments leaves the list empty, which selects the template-only branch when
     * formatting.
     */
    fun forValues(vararg v : Float) : EMBServingRule {
        this.values = ArrayList()
        this.values.addAll(v.toList())
        return this
    }

    /**
     * Like forValues, this replaces the whole singular label list and returns this for chaining.
     */
    fun withSingleLabels(vararg v: Int): EMBServingRule {
        this.singleUnits = ArrayList()
        this.singleUnits.addAll(v.toList())
        return this
    }

    /**
     * Replaces the plural label list; with no arguments it becomes empty, and
     * numberStringFromServings then uses resource id 0 and yields an empty string for amounts
     * above 1.
     */
    fun andPluralLabels(vararg v: Int): EMBServingRule {
        this.pluralUnits = ArrayList()
        this.pluralUnits.addAll(v.toList())
        return this
    }

    /**
     * Formats each value for the given serving count and fills the template in order. For example,
     * the metric water rule with userValue 3 yields the serving count with its plural serving
     * label as the first argument and "750" with the ml label as the second.
     */
    fun servingsTextWithServings(context: Context, userValue: Int) : String {
        // A count of 0 is shown as one serving, so an unset or zero entry still displays the size
        // of one portion; negative counts pass through unchanged.
        val serv = when (userValue) {
            0 -> 1
            else -> userValue
        }

        val template = textTemplate
        when (values.size) {
            // No values means the template is used with no format arguments. The metric
            // package_food rule never calls forValues, so its values list stays empty and reaches
            // this branch.
            0 -> return context.getString(template)
            1 -> {
                val val0 = numberStringFromServings(context, serv, 0)
                return context.getString(template, val0)
            }
            2 -> {
                val val0 = numberStringFromServings(context, serv, 0)
                val val1 = numberStringFromServings(context, serv, 1)
                return context.getString(template, val0, val1)
            }
            3 -> {
                val val0 = numberStringFromServings(context, serv, 0)
                val val1 = numberStringFromServings(context, serv, 1)
                val val2 = numberStringFromServings(context, serv, 2)
                return context.getString(template, val0, val1, val2)
            }
            4 -> {
                val val0 = numberStringFromServings(context, serv, 0)
                val val1 = numberStringFromServings(context, serv, 1)
                val val2 = numberStringFromServings(context, serv, 2)
                val val3 = numberStringFromServings(context, serv, 3)
                return context.getString(template, val0, val1, val2, val3)
            }
            5 -> {
                val val0 = numberStringFromServings(context, serv, 0)
                val val1 = numberStringFromServings(context, serv, 1)
                val val2 = numberStringFromServings(context, serv, 2)
                val val3 = numberStringFromServings(context, serv, 3)
                val val4 = numberStringFromServings(context, serv, 4)
                return context.getString(template, val0, val1, val2, val3, val4)
            }
        }
        // Only reached when values holds more than five entries, since the branches above cover
        // sizes 0 through 5.
        return ""
    }

    /**
     * Scales values[pos] by servings and renders the result with its unit label. Example: the
     * metric vegetables rule at pos 2 holds 0.5. With servings 1 the value is 0.5, quarters is 2,
     * and the text is "1/2" plus the singular cup label. With servings 3 the value is 1.5,
     * quarters is 6, and the text is "3/2" plus the plural cups label.
     */
    fun numberStringFromServings(context: Context, servings: Int, pos: Int) : String {
        // With an empty values list every position reads as 0. Otherwise pos must be below
        // values.size, or the list index throws IndexOutOfBoundsException.
        val v = if (values.size > 0 ) values[pos] else 0f
        // Int times Float gives a Float, so fractional base values such as 0.25 or 0.75 keep their
        // fraction after scaling.
        val value = servings * v
        // The floor is compared with the value below to detect a fractional part; whole results
        // skip the fraction formatting.
        val floor = floor(value.toDouble())
        var string : String
        // Fractional amounts are written as halves or quarters
        if (value - floor > 0) {
            // Rounds to the nearest quarter. A quarter count that leaves remainder 2 when divided
            // by 4 is an exact half and is printed over 2. Any other count is printed over 4
            // without reducing. Example: soybeans 0.75 times 1 gives 3 quarters, printed "3/4".
            // The imperial fat_good 0.15 times 1 gives 0.6, which rounds to 2 quarters and prints
            // "1/2".
            val quarters = (4 * value).roundToInt()
            string = if (quarters % 4 == 2) {
                String.format(Locale.getDefault(), "%d/2", quarters / 2)
            } else String.format(Locale.getDefault(), "%d/4", quarters)
        } else {
            // Whole amounts are printed as an integer with the default locale's digits, e.g. 2
            // servings of 250 become "500".
            string = String.format(Locale.getDefault(), "%d", value.roundToInt())
        }

        // Exactly 1, and any fraction below it such as 0.5, uses the singular label; only amounts
        // above 1 use the plural list. An empty label list yields id 0.
        var resid = when {
            value <= 1 -> if (singleUnits.size > 0) singleUnits[pos] else 0
            else -> if (pluralUnits.size > 0) pluralUnits[pos] else 0
        }
        // The number and label are joined with no separator, so any space between them must come
        // from the label resource itself.
        if (resid > 0) {
            string = String.format(Locale.getDefault(), "%s%s", string, context.getString(resid))
        } else {
            // Without a label id the whole piece becomes empty, so a value with no matching label
            // shows neither number nor unit.
            string = ""
        }
        return string
    }

    /**
     * Holds the two rule tables and the lookup and conversion helpers shared by every caller.
     */
    companion object {
        /**
         * Index 0 is the metric table and index 1 the imperial table; ruleForKey relies on this
         * order.
         */
        private var rules = listOf(initMetricRules(), initImperialRules())
        /**
         * Starts a fresh rule carrying only its key; the table builders chain the template, values
         * and labels onto it.
         */
        private fun forKey(key: String) : EMBServingRule {
            val rule = EMBServingRule()
            rule.key = key
            return rule
        }

        /**
         * Converts a serving count to an amount using the last value of the water rule for the
         * unit system: 250 for metric and 8 for imperial. Example: 2 servings give 500 metric or
         * 16 imperial. Any nutrition for which isWater() is false returns 0.
         */
        fun convertServings(servings: Float, nutrition: EMBNutrition, unitSystem: String): Float {
            var s = 0f
            if (nutrition.isWater()) {
                val water = ruleForKey("water", unitSystem)
                // Reads the last entry rather than a fixed index, so the amount per serving must
                // stay at the end of the water rule's values list in both tables.
                val base = servings * water!!.values[water.values.size - 1]
                s = base
            }
            return s
        }

        /**
         * The first parameter, water, is the rule key and name is the unit system, either "metric"
         * or "imperial". A key absent from the chosen table returns null. Any other unit-system
         * string leaves r null, and r!! then throws NullPointerException.
         */
        fun ruleForKey(water: String, name: String): EMBServingRule? {
            val r: Map<String, EMBServingRule>?
            r = when (name) {
                "metric" -> rules[0]
                "imperial" -> rules[1]
                else -> null
            }
            return r!![water]
        }

        /**
         * Metric table keyed by food category. Most rules put 1 serving with the serving/servings
         * labels at position 0 and equivalent amounts in g, ml, cups or pieces after it. The
         * positions must match the placeholder order in each template resource.
         */
        private fun initMetricRules() : Map<String, EMBServingRule> {
            val rules = hashMapOf<String, EMBServingRule>()
            // One serving of water equals 250 ml; convertServings reads this 250 as the last
            // value.
            rules["water"] = forKey("water").withTemplate(io.mbody360.tracker.R.string.serving_rule_water_metric).forValues(1f, 250f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_ml).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_ml)
            rules["fresh_juice"] = forKey("fresh_juice").withTemplate(io.mbody360.tracker.R.string.serving_rule_juice_metric).forValues(1f, 500f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_ml).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_ml)
            rules["bottled_juice"] = forKey("bottled_juice").withTemplate(io.mbody360.tracker.R.string.serving_rule_bottled_juice_metric).forValues(1f, 500f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_ml).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_ml)
            // Fruits uses five values, the most servingsTextWithServings can pass. A sixth value
            // would make it return an empty string.
            rules["fruits"] = forKey("fruits").withTemplate(io.mbody360.tracker.R.string.serving_rule_whole_fruit_metric).forValues(1f, 1f, 1f, 0.5f, 0.25f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_mediumWholeFruit, io.mbody360.tracker.R.string.serving_rule_cup, io.mbody360.tracker.R.string.serving_rule_cup, io.mbody360.tracker.R.string.serving_rule_cup).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_mediumWholeFruits, io.mbody360.tracker.R.string.serving_rule_cups, io.mbody360.tracker.R.string.serving_rule_cups, io.mbody360.tracker.R.string.serving_rule_cups)
            rules["vegetables"] = forKey("vegetables").withTemplate(io.mbody360.tracker.R.string.serving_rule_whole_vegetable_metric).forValues(1f, 1f, 0.5f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_cup, io.mbody360.tracker.R.string.serving_rule_cup).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_cups, io.mbody360.tracker.R.string.serving_rule_cups)
            rules["nightshades_vegetables"] = forKey("nightshades_vegetables").withTemplate(io.mbody360.tracker.R.string.serving_rule_nightshades_vegetable_metric).forValues(1f, 0.5f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_cup).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_cups)
            rules["caffeine"] = forKey("caffeine").withTemplate(io.mbody360.tracker.R.string.serving_rule_caffeine_metric).forValues(1f, 375f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_ml).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_ml)
            rules["coffee"] = forKey("coffee").withTemplate(io.mbody360.tracker.R.string.serving_rule_coffee_metric).forValues(1f, 375f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_ml).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_ml)
            rules["alcohol"] = forKey("alcohol").withTemplate(io.mbody360.tracker.R.string.serving_rule_alcohol_metric).forValues(1f, 360f, 180f, 60f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_ml, io.mbody360.tracker.R.string.serving_rule_ml, io.mbody360.tracker.R.string.serving_rule_ml).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_ml, io.mbody360.tracker.R.string.serving_rule_ml, io.mbody360.tracker.R.string.serving_rule_ml)
            // Only a template is set, so values and both label lists stay empty and the template
            // is shown without arguments.
            rules["package_food"] = forKey("package_food").withTemplate(io.mbody360.tracker.R.string.serving_rule_packaged_food_metric)
            rules["dairy"] = forKey("dairy").withTemplate(io.mbody360.tracker.R.string.serving_rule_dairy_metric).forValues(1f, 30f, 250f, 150f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_g, io.mbody360.tracker.R.string.serving_rule_ml, io.mbody360.tracker.R.string.serving_rule_g).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_g, io.mbody360.tracker.R.string.serving_rule_ml, io.mbody360.tracker.R.string.serving_rule_g)
            rules["eggs"] = forKey("eggs").withTemplate(io.mbody360.tracker.R.string.serving_rule_eggs_metric).forValues(1f, 1f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_egg).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_eggs)
            rules["meat"] = forKey("meat").withTemplate(io.mbody360.tracker.R.string.serving_rule_meat_metric).forValues(1f, 85f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_g).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_g)
            rules["fish"] = forKey("fish").withTemplate(io.mbody360.tracker.R.string.serving_rule_fish_metric).forValues(1f, 110f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_g).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_g)
            // A single value means the template receives just the serving count with its label.
            rules["shellfish"] = forKey("shellfish").withTemplate(io.mbody360.tracker.R.string.serving_rule_shellfish_metric).forValues(1f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings)
            rules["fermented_foods"] = forKey("fermented_foods").withTemplate(io.mbody360.tracker.R.string.serving_rule_fermented_foods_metric).forValues(1f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings)
            rules["chocolate"] = forKey("chocolate").withTemplate(io.mbody360.tracker.R.string.serving_rule_chocolate_metric).forValues(1f, 40f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_g).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_g)
            rules["nuts_seeds"] = forKey("nuts_seeds").withTemplate(io.mbody360.tracker.R.string.serving_rule_nuts_and_seed_metric).forValues(1f, 28f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_g).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_g)
            rules["candy_sweets"] = forKey("candy_sweets").withTemplate(io.mbody360.tracker.R.string.serving_rule_candy_metric).forValues(1f, 56f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_g).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_g)
            rules["grains"] = forKey("grains").withTemplate(io.mbody360.tracker.R.string.serving_rule_grains_metric).forValues(1f, 1f, 1f, 0.5f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_slice, io.mbody360.tracker.R.string.serving_rule_cup, io.mbody360.tracker.R.string.serving_rule_cup).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_slices, io.mbody360.tracker.R.string.serving_rule_cups, io.mbody360.tracker.R.string.serving_rule_cups)
            rules["beans"] = forKey("beans").withTemplate(io.mbody360.tracker.R.string.serving_rule_beans_metric).forValues(1f, 0.5f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_cup).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_cups)
            // Mixes a fractional cup amount with a whole ml amount. One serving gives "3/4" plus
            // the cup label and "235" plus the ml label.
            rules["soybeans"] = forKey("soybeans").withTemplate(io.mbody360.tracker.R.string.serving_rule_soybeans_metric).forValues(1f, 0.75f, 235f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_cup, io.mbody360.tracker.R.string.serving_rule_ml).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_cups, io.mbody360.tracker.R.string.serving_rule_ml)
            rules["drinks"] = forKey("drinks").withTemplate(io.mbody360.tracker.R.string.serving_rule_drinks_metric).forValues(1f, 355f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_ml).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_ml)
            rules["chickpeas"] = forKey("chickpeas").withTemplate(io.mbody360.tracker.R.string.serving_rule_chickpeas_metric).forValues(1f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings)
            // Unlike most rules, the first value is not a serving count: position 0 is 15 ml per
            // serving, followed by a quarter cup and 50 g.
            rules["fat_good"] = forKey("fat_good").withTemplate(io.mbody360.tracker.R.string.serving_rule_good_fat_metric).forValues(15f, 0.25f, 50f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_ml, io.mbody360.tracker.R.string.serving_rule_cup, io.mbody360.tracker.R.string.serving_rule_g).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_ml, io.mbody360.tracker.R.string.serving_rule_cups, io.mbody360.tracker.R.string.serving_rule_g)
            rules["sweetener"] = forKey("sweetener").withTemplate(io.mbody360.tracker.R.string.serving_rule_sweetener_metric).forValues(1f, 1f, 15f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_teaspoon, io.mbody360.tracker.R.string.serving_rule_ml).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_teaspoons, io.mbody360.tracker.R.string.serving_rule_ml)
            // Generic rule with just the serving count; the imperial table builds an identical
            // entry using the same template resource.
            rules["any"] = forKey("any").withTemplate(io.mbody360.tracker.R.string.serving_rule_any).forValues(1f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings)

            return rules
        }

        /**
         * Imperial table with the same keys as the metric table, using ounce labels in place of
         * grams and millilitres, so a key found in one table is found in the other.
         */
        private fun initImperialRules() : Map<String, EMBServingRule> {
            val rules = hashMapOf<String, EMBServingRule>()
            // One serving of water equals 8 oz; convertServings reads this 8 as the last value.
            rules["water"] = forKey("water").withTemplate(io.mbody360.tracker.R.string.serving_rule_water_imperial).forValues(1f, 8f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_oz).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_oz)
            rules["fresh_juice"] = forKey("fresh_juice").withTemplate(io.mbody360.tracker.R.string.serving_rule_juice_imperial).forValues(1f, 16f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_oz).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_oz)
            rules["bottled_juice"] = forKey("bottled_juice").withTemplate(io.mbody360.tracker.R.string.serving_rule_bottled_juice_imperial).forValues(1f, 16f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_oz).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_oz)
            rules["fruits"] = forKey("fruits").withTemplate(io.mbody360.tracker.R.string.serving_rule_whole_fruit_imperial).forValues(1f, 1f, 1f, 0.5f, 0.25f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_mediumWholeFruit, io.mbody360.tracker.R.string.serving_rule_cup, io.mbody360.tracker.R.string.serving_rule_cup, io.mbody360.tracker.R.string.serving_rule_cup).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_mediumWholeFruits, io.mbody360.tracker.R.string.serving_rule_cups, io.mbody360.tracker.R.string.serving_rule_cups, io.mbody360.tracker.R.string.serving_rule_cups)
            rules["vegetables"] = forKey("vegetables").withTemplate(io.mbody360.tracker.R.string.serving_rule_whole_vegetable_imperial).forValues(1f, 1f, 0.5f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_cup, io.mbody360.tracker.R.string.serving_rule_cup).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_cups, io.mbody360.tracker.R.string.serving_rule_cups)
            rules["nightshades_vegetables"] = forKey("nightshades_vegetables").withTemplate(io.mbody360.tracker.R.string.serving_rule_nightshades_vegetable_imperial).forValues(1f, 0.5f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_cup).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_cups)
            rules["caffeine"] = forKey("caffeine").withTemplate(io.mbody360.tracker.R.string.serving_rule_caffeine_imperial).forValues(1f, 12f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_oz).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_oz)
            rules["coffee"] = forKey("coffee").withTemplate(io.mbody360.tracker.R.string.serving_rule_coffee_imperial).forValues(1f, 12f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_oz).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_oz)
            rules["alcohol"] = forKey("alcohol").withTemplate(io.mbody360.tracker.R.string.serving_rule_alcohol_imperial).forValues(1f, 12f, 6f, 2f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_oz, io.mbody360.tracker.R.string.serving_rule_oz, io.mbody360.tracker.R.string.serving_rule_oz).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_oz, io.mbody360.tracker.R.string.serving_rule_oz, io.mbody360.tracker.R.string.serving_rule_oz)
            // Empty builder calls give the same outcome as the metric entry: no values, so the
            // template is shown without arguments.
            rules["package_food"] = forKey("package_food").withTemplate(io.mbody360.tracker.R.string.serving_rule_packaged_food_imperial).forValues().withSingleLabels().andPluralLabels()
            // Here the second value is 1 oz rather than the metric 30 g. One serving prints "1"
            // with the singular oz label, since exactly 1 takes the singular branch.
            rules["dairy"] = forKey("dairy").withTemplate(io.mbody360.tracker.R.string.serving_rule_dairy_imperial).forValues(1f, 1f, 8f, 6f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_oz, io.mbody360.tracker.R.string.serving_rule_oz, io.mbody360.tracker.R.string.serving_rule_oz).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_oz, io.mbody360.tracker.R.string.serving_rule_oz, io.mbody360.tracker.R.string.serving_rule_oz)
            rules["eggs"] = forKey("eggs").withTemplate(io.mbody360.tracker.R.string.serving_rule_eggs_imperial).forValues(1f, 1f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_egg).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_eggs)
            rules["meat"] = forKey("meat").withTemplate(io.mbody360.tracker.R.string.serving_rule_meat_imperial).forValues(1f, 3f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_oz).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_oz)
            rules["fish"] = forKey("fish").withTemplate(io.mbody360.tracker.R.string.serving_rule_fish_imperial).forValues(1f, 4f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_oz).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_oz)
            rules["shellfish"] = forKey("shellfish").withTemplate(io.mbody360.tracker.R.string.serving_rule_shellfish_imperial).forValues(1f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings)
            rules["fermented_foods"] = forKey("fermented_foods").withTemplate(io.mbody360.tracker.R.string.serving_rule_fermented_foods_imperial).forValues(1f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings)
            rules["chocolate"] = forKey("chocolate").withTemplate(io.mbody360.tracker.R.string.serving_rule_chocolate_imperial).forValues(1f, 1.5f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_oz).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_oz)
            rules["nuts_seeds"] = forKey("nuts_seeds").withTemplate(io.mbody360.tracker.R.string.serving_rule_nuts_and_seed_imperial).forValues(1f, 1f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_oz).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_oz)
            rules["candy_sweets"] = forKey("candy_sweets").withTemplate(io.mbody360.tracker.R.string.serving_rule_candy_imperial).forValues(1f, 2f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_oz).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_oz)
            rules["grains"] = forKey("grains").withTemplate(io.mbody360.tracker.R.string.serving_rule_grains_imperial).forValues(1f, 1f, 1f, 0.5f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_slice, io.mbody360.tracker.R.string.serving_rule_cup, io.mbody360.tracker.R.string.serving_rule_cup).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_slices, io.mbody360.tracker.R.string.serving_rule_cups, io.mbody360.tracker.R.string.serving_rule_cups)
            rules["beans"] = forKey("beans").withTemplate(io.mbody360.tracker.R.string.serving_rule_beans_imperial).forValues(1f, 0.5f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_cup).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_cups)
            // The last value is 8 oz for one serving; servings of 2 print "16" with the plural oz
            // label.
            rules["soybeans"] = forKey("soybeans").withTemplate(io.mbody360.tracker.R.string.serving_rule_soybeans_imperial).forValues(1f, 0.75f, 8f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_cup, io.mbody360.tracker.R.string.serving_rule_oz).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_cups, io.mbody360.tracker.R.string.serving_rule_oz)
            rules["drinks"] = forKey("drinks").withTemplate(io.mbody360.tracker.R.string.serving_rule_drinks_imperial).forValues(1f, 12f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_oz).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_oz)
            rules["chickpeas"] = forKey("chickpeas").withTemplate(io.mbody360.tracker.R.string.serving_rule_chickpeas_imperial).forValues(1f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings)
            // All three values are fractions. One serving prints "1/2" oz, "1/4" cup and "1/2" oz,
            // since 0.15 scaled to 0.6 rounds to 2 quarters.
            rules["fat_good"] = forKey("fat_good").withTemplate(io.mbody360.tracker.R.string.serving_rule_good_fat_imperial).forValues(0.5f, 0.25f, 0.15f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_oz, io.mbody360.tracker.R.string.serving_rule_cup, io.mbody360.tracker.R.string.serving_rule_oz).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_oz, io.mbody360.tracker.R.string.serving_rule_cups, io.mbody360.tracker.R.string.serving_rule_oz)
            // The third value 0.5 prints "1/2" oz for one serving and "1" oz for two, since 1.0
            // has no fractional part.
            rules["sweetener"] = forKey("sweetener").withTemplate(io.mbody360.tracker.R.string.serving_rule_sweetener_imperial).forValues(1f, 1f, .5f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving, io.mbody360.tracker.R.string.serving_rule_teaspoon, io.mbody360.tracker.R.string.serving_rule_oz).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings, io.mbody360.tracker.R.string.serving_rule_teaspoons, io.mbody360.tracker.R.string.serving_rule_oz)
            rules["any"] = forKey("any").withTemplate(io.mbody360.tracker.R.string.serving_rule_any).forValues(1f).withSingleLabels(io.mbody360.tracker.R.string.serving_rule_serving).andPluralLabels(io.mbody360.tracker.R.string.serving_rule_servings)

            return rules
        }
    }

}
