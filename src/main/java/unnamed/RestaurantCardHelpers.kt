/*
 * Small helpers for Compose call sites and string assembly. One group creates an object, writes it
 * into the composer's current slot with updateRememberedValue and returns it. Another opens
 * replaceable groups before reading a resource, lambda result or remembered value. Some of these
 * close their group with end, while others return with the group still open, so a later end call,
 * such as endThree or endFour, has to balance it. The remaining functions append ints, floats,
 * longs and strings onto a StringBuilder.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.text.`BasicTextKt$BasicText$4$1`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.node.`ComposeUiNode$Companion$SetDensity$1`
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.ContextScope

/**
 * Linear remap: value 5, origin 2, scale 3, base 1 gives (5 - 2) * 3 + 1 = 10.
 */
fun scaleOffset(value: Float, origin: Float, scale: Float, base: Float): Float =
    (value - origin) * scale + base

/**
 * Opens a group keyed by resId, reads the colour for resource key, and closes the group with
 * end(changed) before returning, so the group is balanced on return. The Long holds the colour's
 * packed value bits.
 */
fun resolveColor(composer: ComposerImpl, resId: Int, key: Int, composer2: ComposerImpl, changed: Boolean): Long {
    composer.startReplaceableGroup(resId)
    val color = colorResource(key).value.toLong()
    composer.end(changed)
    return color
}

/**
 * A new instance is built on every call and written to the slot without reading what the slot
 * already holds.
 */
fun rememberInteractionSource(composer: ComposerImpl): MutableInteractionSourceImpl {
    val source = MutableInteractionSourceImpl()
    composer.updateRememberedValue(source)
    return source
}

fun rememberBasicTextCallback(state: MutableState<*>, resId: Int, composer: ComposerImpl): `BasicTextKt$BasicText$4$1` {
    val callback = `BasicTextKt$BasicText$4$1`(state, resId)
    composer.updateRememberedValue(callback)
    return callback
}

fun rememberScopeCanceller(baseScope: ContextScope, composer: ComposerImpl): CompositionScopedCoroutineScopeCanceller {
    val scope = CompositionScopedCoroutineScopeCanceller(baseScope)
    composer.updateRememberedValue(scope)
    return scope
}

/**
 * The group stays open, and the builder is returned without being written to the composer.
 */
fun rememberAnnotatedStringBuilder(composer: ComposerImpl, resId: Int): AnnotatedString.Builder {
    composer.startReplaceableGroup(resId)
    return AnnotatedString.Builder()
}

fun rememberConstraintLayoutScope(composer: ComposerImpl): ConstraintLayoutScope {
    val scope = ConstraintLayoutScope()
    composer.updateRememberedValue(scope)
    return scope
}

fun rememberMeasurer(composer: ComposerImpl): Measurer {
    val measurer = Measurer()
    composer.updateRememberedValue(measurer)
    return measurer
}

/**
 * Runs endDefaults, then opens a group keyed by resId, and returns whatever the slot at that
 * position holds, which may be null.
 */
fun getRememberedValue(composer: ComposerImpl, resId: Int): Any? {
    composer.endDefaults()
    composer.startReplaceableGroup(resId)
    return composer.rememberedValue()
}

/**
 * Opens two nested groups, resId outer and key inner, and reads the slot inside the inner one.
 * Both groups stay open.
 */
fun getRememberedGroupValue(composer: ComposerImpl, resId: Int, key: Int): Any? {
    composer.startReplaceableGroup(resId)
    composer.startReplaceableGroup(key)
    return composer.rememberedValue()
}

/**
 * Offset counts from the end: with size 4, offset 1 reads index 3. Offset 0, or an offset above
 * the size, throws IndexOutOfBoundsException.
 */
fun getFromEnd(list: ArrayList<Any?>, offset: Int): Any? =
    list[list.size - offset]

fun resolveString(composer: ComposerImpl, resId: Int, key: Int, composer2: ComposerImpl, changed: Boolean): String {
    composer.startReplaceableGroup(resId)
    val value = stringResource(key)
    composer.end(changed)
    return value
}

/**
 * Example: ("w=", 1.5f, "dp") gives "w=1.5dp".
 */
fun concatFloat(strOnly: String, value: Float, strOnly2: String): String =
    StringBuilder(strOnly)
        .append(value)
        .append(strOnly2)
        .toString()

fun concatInt(strOnly: String, value: Int): String =
    StringBuilder(strOnly)
        .append(value)
        .toString()

/**
 * Example: ("", 3, "/", 7) gives "3/7".
 */
fun concatIntPair(strOnly: String, value1: Int, strOnly2: String, value2: Int): String =
    StringBuilder(strOnly)
        .append(value1)
        .append(strOnly2)
        .append(value2)
        .toString()

fun concatIntPairWithSuffix(strOnly: String, value1: Int, strOnly2: String, value2: Int, strOnly3: String): String =
    StringBuilder(strOnly)
        .append(value1)
        .append(strOnly2)
        .append(value2)
        .append(strOnly3)
        .toString()

/**
 * The caller's builder is changed in place, and the returned string holds everything the builder
 * contains, not only the two appended parts.
 */
fun appendFloatChar(builder: StringBuilder, value: Float, ch: Char): String {
    builder.append(value)
    builder.append(ch)
    return builder.toString()
}

fun appendIntChar(builder: StringBuilder, value: Int, ch: Char): String {
    builder.append(value)
    builder.append(ch)
    return builder.toString()
}

fun appendLongString(builder: StringBuilder, value: Long, text: String): String {
    builder.append(value)
    builder.append(text)
    return builder.toString()
}

fun appendStrings(builder: StringBuilder, strOnly: String, strOnly2: String): String {
    builder.append(strOnly)
    builder.append(strOnly2)
    return builder.toString()
}

/**
 * Returns the builder rather than a String, so the caller can keep appending before calling
 * toString.
 */
fun concatToBuilder(strOnly: String, value: Int, strOnly2: String): StringBuilder =
    StringBuilder(strOnly)
        .append(value)
        .append(strOnly2)

fun concatStringsToBuilder(strOnly: String, strOnly2: String, strOnly3: String): StringBuilder =
    StringBuilder(strOnly)
        .append(strOnly2)
        .append(strOnly3)

/**
 * Writes value to the current slot before apply runs block with resId.
 */
fun updateAndApply(value: Int, composer: ComposerImpl, resId: Int, block: `ComposeUiNode$Companion$SetDensity$1`) {
    composer.updateRememberedValue(value)
    composer.apply(resId, block)
}

/**
 * Passes longVal to the lambda as its changed flags, then opens a group keyed by resId, which
 * stays open.
 */
fun invokeLambdaWithUpdater(longVal: Int, block: ComposableLambdaImpl, skippable: SkippableUpdater<*>, composer2: ComposerImpl, resId: Int) {
    block.invoke(skippable, composer2, longVal)
    composer2.startReplaceableGroup(resId)
}

/**
 * Runs block first, then closes two groups, the changed1 group before the changed2 group.
 */
fun invokeWithEnds(resId: Int, block: (ComposerImpl, Int) -> Unit, composer: ComposerImpl, changed1: Boolean, changed2: Boolean) {
    block.invoke(composer, resId)
    composer.end(changed1)
    composer.end(changed2)
}

fun invokeLambdaWithSkippable(composer: ComposerImpl, block: ComposableLambdaImpl, composer2: ComposerImpl, changed: Int?, resId: Int) {
    // A null changed makes !! throw NullPointerException before block runs. The group opened
    // afterwards stays open.
    block.invoke(SkippableUpdater<Any?>(composer), composer2, changed!!)
    composer.startReplaceableGroup(resId)
}

/**
 * Closes three groups in argument order. Each end call closes the innermost open group.
 */
fun endThree(composer2: ComposerImpl, changed1: Boolean, changed2: Boolean, changed3: Boolean) {
    composer2.end(changed1)
    composer2.end(changed2)
    composer2.end(changed3)
}

fun endFour(composer2: ComposerImpl, changed1: Boolean, changed2: Boolean, changed3: Boolean, changed4: Boolean) {
    composer2.end(changed1)
    composer2.end(changed2)
    composer2.end(changed3)
    composer2.end(changed4)
}

/**
 * Appends without checking, so duplicate pairs are kept.
 */
fun addPair(first: String, second: String, list: ArrayList<Pair<String, String>>) {
    list.add(Pair(first, second))
}

// Only a missing element passes; any present element is rejected.
fun requireNullElement(element: CoroutineContext.Element?) {
    // The exception is thrown with no message.
    if (element != null) {
        throw ClassCastException()
    }
}
