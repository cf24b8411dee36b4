package br.com.garrora.restaurants.implementation.ui.components.widgets

/** Names of the login pop-up's actions, as tracked. */
internal const val ACTION_CONTINUE_LOGIN = "continuar_login"
internal const val ACTION_CONTINUE_SIGNUP = "continuar_cadastro"

/** Which part of the pop-up was tapped. */
enum class PopUpActionClickEventType(val value: String) {
    CLICK_BANNER_BUTTON("click_banner_button"),
    CLICK_BANNER_TEXT("click_banner_text")
}
