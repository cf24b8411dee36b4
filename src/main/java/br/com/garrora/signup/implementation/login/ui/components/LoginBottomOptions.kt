/*
 * Lays out the bottom of the legacy login: a native ButtonLoading view hosted through AndroidView,
 * a sign-up link and an optional list of outlined social login buttons. The button view comes from
 * the caller's MutableState, so the caller works with the same instance that is drawn. Each social
 * option's click passes that option back to the caller.
 */
package br.com.garrora.signup.implementation.login.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.login.ui.SocialLoginOption
import co.callarel.apolo.core.components.texts.LinkSmallBold

/**
 * The login button (a ButtonLoading that shows the request's progress and outcome), the sign-up
 * link and, when any is enabled, the social login options.
 */
@Composable
internal fun LoginBottomOptions(
    modifier: Modifier,
    buttonLoading: MutableState<ButtonLoading>,
    enabled: Boolean,
    clickButton: () -> Unit,
    signUp: () -> Unit,
    socialLoginOptions: List<SocialLoginOption>,
    onLoginOptionClick: (SocialLoginOption) -> Unit,
    hasSocialLoginMethodsEnabled: Boolean,
) {
    Column(modifier = modifier.padding(vertical = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // factory runs only when the view is first created and sets the label. update runs on each
        // recomposition, so the enabled flag and the click listener always reflect the latest
        // enabled and clickButton values.
        AndroidView(
            factory = { buttonLoading.value.apply { setText(context.getString(R.string.enter)) } },
            modifier = Modifier.fillMaxWidth().height(48.dp).testTag("login_button"),
            update = { button ->
                button.isEnabled = enabled
                button.setOnClickListener {
                    // The listener checks isEnabled again at tap time, so a tap on a disabled
                    // button does nothing.
                    if (button.isEnabled) {
                        // Turning off isClickable blocks further taps on the view; nothing in this
                        // file turns it back on.
                        button.isClickable = false
                        // Loading is shown before clickButton so the feedback does not wait for
                        // the request.
                        button.showLoading()
                        clickButton()
                    }
                }
            },
        )
        Spacer(Modifier.height(16.dp))
        Row(horizontalArrangement = Arrangement.Center) {
            Text("Ainda não tem conta? ")
            LinkSmallBold(text = "Cadastre-se", modifier = Modifier.clickable(onClick = signUp))
        }
        // The whole social section, spacer included, is left out when no method is enabled, even
        // if the list has entries.
        if (hasSocialLoginMethodsEnabled) {
            Spacer(Modifier.height(24.dp))
            SocialLoginOptions(Modifier.fillMaxWidth(), socialLoginOptions, onLoginOptionClick)
        }
    }
}

/**
 * Stacks one entry per option, 8 dp apart, in the order given; an empty list draws an empty
 * column. Each entry comes from SocialLoginOptionContent, whose returned composable is invoked at
 * once.
 */
@Composable
internal fun SocialLoginOptions(
    modifier: Modifier,
    socialLoginOptions: List<SocialLoginOption>,
    onLoginOptionClick: (SocialLoginOption) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        socialLoginOptions.forEach { option ->
            SocialLoginOptionContent(option, { onLoginOptionClick(option) }, true)()
        }
    }
}

/**
 * Overload named like the option type: a full-width 48 dp outlined button showing the option's
 * icon and label resources. The icon has no content description.
 */
@Composable
internal fun SocialLoginOption(loginOption: SocialLoginOption, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth().height(48.dp)) {
        Image(painterResource(loginOption.icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(8.dp))
        Text(stringResource(loginOption.label))
    }
}
