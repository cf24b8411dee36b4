/*
 * Draws the parts of the store details screen from one details domain value: toolbar, header,
 * quick actions, tabs, each content section and a bottom buy button. Links, phone numbers and
 * social pages leave the app through ACTION_VIEW intents started in a new task. Email taps and
 * copies go back to the caller through callbacks. Sections that can be scrolled to write their
 * position into a map owned by the caller.
 */
package br.com.garrora.store.implementation.ui.screens.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.store.implementation.domain.model.AllosStoreDetailsDomain
import br.com.garrora.store.implementation.tracking.StoreTrackingViewModel
import br.com.garrora.store.implementation.ui.states.AllosStoreDetailsState
import br.com.garrora.store.implementation.ui.states.AllosStoreDetailsTabItem
import br.com.garrora.store.implementation.ui.states.StoreDetailsSection
import br.com.garrora.store.implementation.ui.states.StoreDetailsSectionItem

@Composable
internal fun ScreenDetailsToolbar(onBackClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBackClick) { Text("Voltar") }
        Text("Detalhes da loja", fontWeight = FontWeight.Bold)
    }
}

/** The online purchase button stays at the bottom while the store has a shopping link. */
@Composable
internal fun AllosStoreDetailsBottomBar(state: AllosStoreDetailsState, context: Context) {
    // The link is read only when the store data is the details domain type. Any other value or
    // null hides the button, as does an empty link.
    val link = (state.store.data as? AllosStoreDetailsDomain)?.onlineShoppingLink
    if (!link.isNullOrEmpty()) {
        Button(
            onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) },
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) { Text(stringResource(R.string.allos_store_details_online_purchase_section_label)) }
    }
}

@Composable
internal fun AllosStoreDetailsHeader(storeDetail: AllosStoreDetailsDomain?) {
    // Header, actions, tabs and sections each draw nothing while the details are null.
    storeDetail ?: return
    Column(modifier = Modifier.padding(16.dp).testTag("store_details_header")) {
        Text(storeDetail.storeName, fontWeight = FontWeight.Bold)
        storeDetail.fullDepartment?.let { Text(it) }
        storeDetail.displayFloor?.let { Text(it) }
    }
}

/** WhatsApp and the first visible phone as quick actions. */
@Composable
internal fun AllosStoreDetailsActions(storeDetail: AllosStoreDetailsDomain?, context: Context) {
    storeDetail ?: return
    Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // A null or empty WhatsApp link hides the button.
        storeDetail.whatsappLink?.takeIf { it.isNotEmpty() }?.let { link ->
            TextButton(onClick = { context.openUri(link) }) { Text("WhatsApp") }
        }
        // Only the first phone flagged visible is offered, and the tel: prefix lets the view
        // intent reach a dialer.
        storeDetail.phones?.firstOrNull { it.shouldBeVisible }?.let { phone ->
            TextButton(onClick = { context.openUri("tel:" + phone.phone) }) { Text("Ligar") }
        }
    }
}

@Composable
internal fun AllosStoreDetailsTabs(domain: AllosStoreDetailsDomain?, onTabClick: (AllosStoreDetailsTabItem) -> Unit) {
    domain ?: return
    // Built once and kept across recompositions, always in the order description then benefits.
    val tabs = remember {
        listOf(
            AllosStoreDetailsTabItem(R.string.product_details_description, StoreDetailsSection.DESCRIPTION),
            AllosStoreDetailsTabItem(R.string.benefits, StoreDetailsSection.BENEFITS),
        )
    }
    // The selected index starts at 0 and changes only when a tab is clicked.
    val selected = remember { mutableIntStateOf(0) }
    ScrollableTabRow(selectedTabIndex = selected.intValue) {
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = selected.intValue == index,
                onClick = {
                    selected.intValue = index
                    onTabClick(tab)
                },
                text = { Text(stringResource(tab.title)) }
            )
        }
    }
}

/**
 * One section of the details list. Sections marked showAcc record their list index (header, actions
 * and tabs come first) so the tabs can scroll to them.
 */
@Composable
internal fun AllosStoreDetailsSection(
    storeDetailsSection: StoreDetailsSectionItem,
    scopeAcc: SnapshotStateMap<StoreDetailsSection, Int>,
    domain: AllosStoreDetailsDomain?,
    onOpenBenefitsClick: () -> Unit,
    onOpenBenefit: (AllosBenefitDomain) -> Unit,
    model: StoreTrackingViewModel?,
    context: Context,
    onSendEmailClick: (String) -> Unit,
    onCopyEmailClick: (String) -> Unit,
) {
    domain ?: return
    // The entry is written again on every recomposition with the same value. For example, a
    // section at ordinal 2 records 5.
    if (storeDetailsSection.showAcc) {
        scopeAcc[storeDetailsSection.section] = StoreDetailsSection.entries.indexOf(storeDetailsSection.section) + 3
    }
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Each section reads only its own fields, and any section not listed draws an empty padded
        // column.
        when (storeDetailsSection.section) {
            StoreDetailsSection.DESCRIPTION -> Text(domain.description)
            // Only visible entries are shown. The label is the enum name lowercased with its first
            // letter raised, so a constant named FOO_BAR shows as Foo_bar.
            StoreDetailsSection.SOCIAL_NETWORKS -> domain.socialNetworks.orEmpty().filter { it.shouldBeVisible }.forEach { social ->
                TextButton(onClick = { context.openUri(social.link) }) { Text(social.socialNetworkType.name.lowercase().replaceFirstChar { it.uppercase() }) }
            }
            StoreDetailsSection.CONTACTS -> {
                // Only phones flagged visible are listed, a null list counts as empty, and each
                // tap opens the number through openUri.
                domain.phones.orEmpty().filter { it.shouldBeVisible }.forEach { phone ->
                    Text(phone.phone, modifier = Modifier.clickable { context.openUri("tel:" + phone.phone) })
                }
                // The same visibility rule applies to emails. Tapping an address calls
                // onSendEmailClick, and Copiar calls onCopyEmailClick.
                domain.emails.orEmpty().filter { it.shouldBeVisible }.forEach { email ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(email.email, modifier = Modifier.weight(1f).clickable { onSendEmailClick(email.email) })
                        TextButton(onClick = { onCopyEmailClick(email.email) }) { Text("Copiar") }
                    }
                }
            }
            StoreDetailsSection.LANDMARK -> Text(domain.landmark)
            // The button appears only when hasBenefit is true; the benefits tab exists either way.
            StoreDetailsSection.BENEFITS -> if (domain.hasBenefit) {
                TextButton(onClick = onOpenBenefitsClick) { Text(stringResource(R.string.open_available_benefits)) }
            }
            else -> Unit
        }
    }
}

@Composable
internal fun LoadingScreen() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * Replaces the primary clip with plain text, labelled with a string resource.
 */
internal fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.allos_store_details_contacts_section_email_clipboard_label), text))
}

/**
 * Any exception from startActivity, such as having no activity that can open the URI, is caught by
 * runCatching, so the tap then does nothing.
 */
private fun Context.openUri(uri: String) {
    runCatching {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
