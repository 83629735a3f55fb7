/*
 * Checks and rewrites for typed text: numbers written with a comma or a dot, e-mail and password
 * checks, and suffix swapping. Each extension has a plain function twin under its own JVM name.
 */
package io.mbody360.tracker.extensions

import io.mbody360.tracker.utils.ValidationUtils

/**
 * The number typed with either decimal separator in the form toFloat() reads: "1,5" gives "1.5".
 */
fun String.normalizeNumber(): String = trim().replace(',', '.')

/**
 * Without the JvmName, this twin and the extension would compile to the same static method
 * signature.
 */
@JvmName("normalizeNumberOf")
fun normalizeNumber(text: String): String = text.normalizeNumber()

/**
 * Normalises first, so " 1,5 " counts as numeric; an empty or blank string does not.
 */
fun String.isNumeric(): Boolean = normalizeNumber().toFloatOrNull() != null

@JvmName("isNumericText")
fun isNumeric(text: String): Boolean = text.isNumeric()

fun CharSequence.isValidEmail(): Boolean = ValidationUtils.isEmailValid(toString())

/**
 * The check for a password typed at login: only its length, the first rule of a full password
 * check, since the server decides whether it is right.
 */
fun CharSequence.isValidPasswordLight(): Boolean = length >= MIN_PASSWORD_LENGTH

/**
 * Only a trailing match changes: "a.png".replaceSuffix(".png", ".svg") gives "a.svg", and "a.jpg"
 * comes back unchanged.
 */
fun String.replaceSuffix(oldSuffix: String, newSuffix: String): String =
    if (endsWith(oldSuffix)) removeSuffix(oldSuffix) + newSuffix else this

private const val MIN_PASSWORD_LENGTH = 8
