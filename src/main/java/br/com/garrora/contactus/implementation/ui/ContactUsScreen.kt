/*
 * Shows the contact screen from ContactUsViewModel's UI state. An effect asks the view model to
 * load once, and the screen redraws according to the state's status. Success renders the sections
 * in a lazy column, loading shows a centred spinner, and any other status leaves only the toolbar.
 * Every e-mail, phone and social entry opens its address through one ACTION_VIEW helper that
 * ignores failures.
 */
package br.com.garrora.contactus.implementation.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import br.com.garrora.contactus.implementation.domain.ContactUsItemDomain
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.theme.Dimensions

/**
 * The mall's contact channels, by section: e-mails, phones (call or WhatsApp) and social links.
 */
@Composable
internal fun ContactUsScreen(viewModel: ContactUsViewModel, onBackClick: () -> Unit) {
    // Keyed on Unit, so the load starts when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadContactUsOnStart()
    }
    val state = viewModel.stateUiLocal.value.contactUsCurrentState
    Column(modifier = Modifier.fillMaxSize()) {
        MallToolbar(
            title = "Fale conosco",
            mainIconResource = R.drawable.ic_arrow_back,
            mainIconOnPressClick = onBackClick,
        )
        when (state.status) {
            Status.SUCCESS -> {
                // Success is taken to carry the section list; the cast does not check the element
                // type.
                @Suppress("UNCHECKED_CAST")
                ContactUsContent(data = state.data as List<ContactUsItemDomain>)
            }
            Status.LOADING -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            else -> Unit
        }
    }
}

@Composable
internal fun ContactUsContent(modifier: Modifier = Modifier, data: List<ContactUsItemDomain>) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(Dimensions.dimen_16dp),
    ) {
        // The channels title is always the first item, ahead of every section.
        item(content = ourChannelsTitle)
        contactUsItems(data)
    }
}

@Composable
internal fun ContactUsContentItem(contactUsItem: ContactUsItemDomain) {
    val context = LocalContext.current
    // runCatching drops any failure, such as no app handling the URI, so a tap on such an entry
    // does nothing.
    val open: (String) -> Unit = { uri ->
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri))) }
    }
    Column(modifier = Modifier.fillMaxWidth().padding(top = Dimensions.dimen_16dp)) {
        Text(text = contactUsItem.section, fontWeight = FontWeight.Bold)
        // A null e-mail list draws no rows; each address opens with a mailto: prefix.
        contactUsItem.email.orEmpty().forEach { email ->
            Text(
                text = email,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier.padding(top = Dimensions.dimen_8dp).clickable { open("mailto:$email") },
            )
        }
        // A phone with no link is skipped entirely, even if its number is set, because the link is
        // what gets opened.
        contactUsItem.phones.orEmpty().forEach { phone ->
            val link = phone.link ?: return@forEach
            // Type 3 shows the link itself; any other type shows the area code and number, so with
            // both of those null the text ends in "() ".
            Text(
                text = "${phone.description}: ${if (phone.type == 3) link else "(${phone.ddd.orEmpty()}) ${phone.number.orEmpty()}"}",
                textDecoration = TextDecoration.Underline,
                modifier = Modifier.padding(top = Dimensions.dimen_8dp).clickable {
                    // For types other than 3, tel: plus the link is opened, not the area code and
                    // number shown.
                    open(if (phone.type == 3) link else "tel:$link")
                },
            )
        }
        // A null name shows empty text, and a null url makes the tap do nothing.
        contactUsItem.social.orEmpty().forEach { social ->
            Text(
                text = social.name.orEmpty(),
                textDecoration = TextDecoration.Underline,
                modifier = Modifier.padding(top = Dimensions.dimen_8dp).clickable { social.url?.let(open) },
            )
        }
    }
}
