package br.com.garrora.customer.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

// The whole text with the given span applied (e.g. StrikethroughSpan for a former price).
fun span(text: CharSequence, span: Any): SpannableString =
    SpannableString(text).apply { setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

// The text in bold except the part that matches the typed query (ignoring case), which stays plain.
fun removeBoldFromText(text: String, searchQuery: String): SpannableString =
    SpannableString(text).apply {
        val start = if (searchQuery.isEmpty()) -1 else text.indexOf(searchQuery, ignoreCase = true)
        if (start < 0) {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            setSpan(StyleSpan(Typeface.BOLD), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), start + searchQuery.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
