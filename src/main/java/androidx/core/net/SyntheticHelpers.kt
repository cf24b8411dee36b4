/*
 * Holds helpers that mix hash codes with two salts, join strings and numbers through
 * StringBuilder, store newly built objects in a ComposerImpl's remembered slot, open replaceable
 * groups, look up mutable properties through a ReflectionFactory, and map 1-based ints to names.
 * Nothing is kept between calls; only the composer and StringBuilder arguments are changed, and
 * the composer helpers act at the composer's current position.
 */
package androidx.core.net

import androidx.compose.foundation.`ImageKt$Image$$inlined$Layout$1`
import androidx.compose.foundation.text.`BasicTextKt$BasicText$3$1`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.constraintlayout.core.widgets.ConstraintWidget

import br.com.garrora.customer.features.benefits.details.`BenefitDetailsScreenKt$showAlert$1$1`
import br.com.garrora.customer.features.benefits.offlinecoupon.`ScreenCouponKt$ContentCoupon$1$1$1`
import br.com.garrora.customer.tapume.`TapumeScreenKt$TapumeScreen$3$1`
import br.com.garrora.mapindoor.implementation.ui.`MapIndoorScreenKt$MapIndoorScreen$1$1`

import kotlin.reflect.KMutableProperty1
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory

/**
 * Adds salt1 to the hash code, then multiplies by salt2, with Int overflow wrapping; a salt2 of 0
 * always gives 0.
 */
fun Double.combineDoubleHash(salt1: Int, salt2: Int): Int {
    return (this.hashCode() + salt1) * salt2
}

fun concatThreeStrings(prefix: String, middle: String, suffix: String): String {
    return prefix + middle + suffix
}

/**
 * Uses the list's content hash, so equal lists give equal results; an empty list hashes to 1, so
 * salts 2 and 3 give (1 + 2) * 3 = 9.
 */
fun combineListHash(list: List<*>, salt1: Int, salt2: Int): Int {
    return (list.hashCode() + salt1) * salt2
}

/**
 * Builds the object, stores it as the composer's current remembered value and returns that same
 * instance, so the caller need not read the slot back; the other remember helpers follow the same
 * steps.
 */
fun rememberImageLayoutAction(
    value: Int,
    block: Function0<Unit>,
    composer: ComposerImpl,
): `ImageKt$Image$$inlined$Layout$1` {
    val obj = `ImageKt$Image$$inlined$Layout$1`(value, block)
    composer.updateRememberedValue(obj)
    return obj
}

fun rememberBasicTextState(
    state: MutableState<*>,
    value: Int,
    composer: ComposerImpl,
): `BasicTextKt$BasicText$3$1` {
    val obj = `BasicTextKt$BasicText$3$1`(state, value)
    composer.updateRememberedValue(obj)
    return obj
}

/**
 * Returns the builder, not a String, so the caller can keep appending.
 */
fun concatTwoStrings(prefix: String, suffix: String): StringBuilder {
    return StringBuilder().append(prefix).append(suffix)
}

fun createColorInGroup(
    color: Long,
    composer: ComposerImpl,
    groupKey: Int,
): Color {
    // wraps the raw packed value as it is
    val result = Color(color.toULong())
    // Opens a replaceable group under groupKey and leaves it open for the caller to end.
    composer.startReplaceableGroup(groupKey)
    return result
}

fun rememberBenefitDetailsAlert(
    value: Int,
    block: Function0<Unit>,
    composer: ComposerImpl,
): `BenefitDetailsScreenKt$showAlert$1$1` {
    val obj = `BenefitDetailsScreenKt$showAlert$1$1`(value, block)
    composer.updateRememberedValue(obj)
    return obj
}

fun rememberCouponContent(
    value: Int,
    block: Function0<Unit>,
    composer: ComposerImpl,
): `ScreenCouponKt$ContentCoupon$1$1$1` {
    val obj = `ScreenCouponKt$ContentCoupon$1$1$1`(value, block)
    composer.updateRememberedValue(obj)
    return obj
}

fun rememberTapumeScreen(
    value: Int,
    block: Function0<Unit>,
    composer: ComposerImpl,
): `TapumeScreenKt$TapumeScreen$3$1` {
    val obj = `TapumeScreenKt$TapumeScreen$3$1`(value, block)
    composer.updateRememberedValue(obj)
    return obj
}

fun rememberMapIndoorScreen(
    state: MutableState<*>,
    value: Int,
    composer: ComposerImpl,
): `MapIndoorScreenKt$MapIndoorScreen$1$1` {
    val obj = `MapIndoorScreenKt$MapIndoorScreen$1$1`(state, value)
    composer.updateRememberedValue(obj)
    return obj
}

/**
 * The Int is appended in decimal, so ("id=", 42, ";") gives "id=42;".
 */
fun concatStringIntString(prefix: String, middle: Int, suffix: String): String {
    return StringBuilder(prefix)
        .append(middle)
        .append(suffix)
        .toString()
}

fun concatTwo(prefix: String, suffix: String): String {
    return StringBuilder(prefix).append(suffix).toString()
}

fun concatThree(prefix: String, a: String, b: String): String {
    return StringBuilder(prefix).append(a).append(b).toString()
}

fun concatFour(prefix: String, a: String, b: String, c: String): String {
    return StringBuilder(prefix)
        .append(a)
        .append(b)
        .append(c)
        .toString()
}

/**
 * Appends to the caller's builder, so its earlier content is part of the returned string and sb
 * keeps the new text.
 */
fun appendIntAndString(sb: StringBuilder, arg: Int, suffix: String): String {
    sb.append(arg)
    sb.append(suffix)
    return sb.toString()
}

fun appendIntAndThreeStrings(
    sb: StringBuilder,
    arg: Int,
    a: String,
    b: String,
    c: String,
): String {
    sb.append(arg)
    sb.append(a)
    sb.append(b)
    sb.append(c)
    return sb.toString()
}

fun appendStringAndChar(sb: StringBuilder, arg: String, suffix: Char): String {
    sb.append(arg)
    sb.append(suffix)
    return sb.toString()
}

/**
 * The list goes in through its toString, so listOf(1, 2) with ';' adds "[1, 2];".
 */
fun appendListAndChar(sb: StringBuilder, arg: List<*>, suffix: Char): String {
    sb.append(arg)
    sb.append(suffix)
    return sb.toString()
}

fun newBuilderWith(prefix: String): StringBuilder {
    return StringBuilder().append(prefix)
}

fun newCheckedBuilder(prefix: String, suffix: String): StringBuilder {
    return StringBuilder()
}

fun noWhenBranchError(
    composer: ComposerImpl,
    groupKey: Int,
    flag: Boolean,
): NoWhenBranchMatchedException {
    // Opens and at once ends a group, then returns the exception without throwing it, leaving the
    // throw to the caller.
    composer.startReplaceableGroup(groupKey)
    composer.end(flag)
    return NoWhenBranchMatchedException()
}

fun mutablePropertyOf(
    ownerClassName: String,
    propertyName: String,
    reflectionFactory: ReflectionFactory,
): KMutableProperty1<*, *> {
    // The factory alone decides what KMutableProperty1 comes back for this owner and property
    // name.
    return reflectionFactory.mutableProperty1(
        MutablePropertyReference1Impl(ownerClassName, propertyName),
    )
}

// creates the five keys and discards them
fun createFiveKeys(a: Int, b: Int, c: Int, d: Int, e: Int) {
    KeyEventType.Key(a)
    KeyEventType.Key(b)
    KeyEventType.Key(c)
    KeyEventType.Key(d)
    KeyEventType.Key(e)
}

/**
 * Returns normally only for null; any non-null widget raises ClassCastException.
 */
fun rejectNonNullWidget(widget: ConstraintWidget?) {
    if (widget != null) {
        throw ClassCastException()
    }
}

fun appendIntAndThreeStringsVoid(sb: StringBuilder, arg: Int, a: String, b: String, c: String) {
    sb.append(arg)
    sb.append(a)
    sb.append(b)
    sb.append(c)
}

fun name(arg: Int): String {
    // Codes start at 1; 0, negatives and values above 9 throw NullPointerException.
    return when (arg) {
        1 -> "NONE"
        2 -> "LEFT"
        3 -> "TOP"
        4 -> "RIGHT"
        5 -> "BOTTOM"
        6 -> "BASELINE"
        7 -> "CENTER"
        8 -> "CENTER_X"
        9 -> "CENTER_Y"
        else -> throw NullPointerException()
    }
}

fun measureStateName(arg: Int): String {
    // Unlike name, an unknown code returns the string "null" instead of throwing.
    return when (arg) {
        1 -> "Measuring"
        2 -> "LookaheadMeasuring"
        3 -> "LayingOut"
        4 -> "LookaheadLayingOut"
        5 -> "Idle"
        else -> "null"
    }
}

fun dimensionBehaviourName(arg: Int): String {
    return when (arg) {
        1 -> "FIXED"
        2 -> "WRAP_CONTENT"
        3 -> "MATCH_CONSTRAINT"
        4 -> "MATCH_PARENT"
        else -> "null"
    }
}

/**
 * Codes run 1 to 8, so 4 gives "LEFT" here while name(4) gives "RIGHT".
 */
fun anchorName(arg: Int): String {
    return when (arg) {
        1 -> "UNKNOWN"
        2 -> "HORIZONTAL_DIMENSION"
        3 -> "VERTICAL_DIMENSION"
        4 -> "LEFT"
        5 -> "RIGHT"
        6 -> "TOP"
        7 -> "BOTTOM"
        8 -> "BASELINE"
        else -> "null"
    }
}
