package br.com.garrora.customer.launcher.navigation

import android.content.Context

/**
 * Keeps the given context and implements Navigation without overriding any member.
 */
class NavigationImpl(val context: Context): Navigation {

}
