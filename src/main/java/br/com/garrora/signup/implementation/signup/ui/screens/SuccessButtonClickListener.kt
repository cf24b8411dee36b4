/*
 * Wraps a lambda as a View click listener, invoking it on each click.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import android.view.View

internal class SuccessButtonClickListener(
    private val buttonAction: () -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) {
        buttonAction()
    }
}
