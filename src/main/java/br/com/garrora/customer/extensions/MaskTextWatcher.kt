/*
 * Rewrites a text field's input through a mask string on each edit and reports when the input
 * fills the mask. Writing the masked text back with setText raises a nested change. The editing
 * flag sends that nested change to cursor and error handling only, so it is not masked again.
 */
package br.com.garrora.customer.extensions

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

class MaskTextWatcher(
  private val view: TextInputEditText,
  private val hideError: (() -> Unit)? = null,
  private val mask: String,
  private val success: () -> Unit
): TextWatcher {

  // Set while the watcher rewrites the text, so the nested change only moves the cursor.
  private var editing = false

  override fun afterTextChanged(s: Editable?) {}

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    if (editing) {
      if (s != null) {
        view.setSelection(s.length)
      }
      hideError?.invoke()
    } else {
      editing = true
      try {
        if ((s?.length ?: 0) != 0) {
          val text = s?.toString() ?: ""
          val f = text.mask(mask)
          view.setText(f)
        }
      } finally {
        editing = false
        // Without hideError, success runs after every change, full or not. With hideError, the
        // change counts as complete only when its length equals the mask's length; otherwise the
        // error is cleared.
        if (hideError != null && s != null) {
          if (mask.length == s.length) {
            success()
          } else {
            hideError.invoke()
          }
        } else {
          success()
        }
      }
    }
  }
}
