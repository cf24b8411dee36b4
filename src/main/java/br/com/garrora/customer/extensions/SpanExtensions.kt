package br.com.garrora.customer.extensions

import android.text.SpannableString
import android.text.Spanned

// The whole text with the given span applied (e.g. StrikethroughSpan for a former price).
fun span(text: CharSequence, span: Any): SpannableString =
    SpannableString(text).apply { setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
