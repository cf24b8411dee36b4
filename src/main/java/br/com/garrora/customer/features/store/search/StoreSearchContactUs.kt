package br.com.garrora.customer.features.store.search

import br.com.garrora.contactus.shared.navigation.ContactUsNavigation
import org.koin.android.ext.android.get

/** The state view's button: the mall's contact-us screen. */
internal fun StoreSearchActivity.openWebViewContactUs() = get<ContactUsNavigation>().openContactUsActivity()
