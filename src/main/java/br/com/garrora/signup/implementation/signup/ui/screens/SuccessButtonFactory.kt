/*
 * Builds a ButtonLoading for a Context, wiring clicks to the given action and later storing the
 * button in the shared state.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import android.content.Context

import androidx.compose.runtime.MutableState

import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.moocaplaza.R

internal class SuccessButtonFactory(
    private val buttonAction: () -> Unit,
    private val buttonLoading: MutableState<Any>,
) : (Context) -> ButtonLoading {
    override fun invoke(context: Context) = ButtonLoading(context).apply {
        isEnabled = true
        setColor(context.getColor(R.color.colorAccent))
        setTextStyle(R.style.Headline_Button)
        setOnClickListener(SuccessButtonClickListener(buttonAction))
        setText(context.getString(R.string.msg_start))
        // View.post defers publishing, so the state gets the button on a later UI-thread turn, not
        // mid-construction.
        post(SuccessButtonLoadingRunnable(buttonLoading, this))
    }
}
