package br.com.garrora.customer.features.home.othersmenu.screen.allos

/*
funcao clicar item do menu
 */
fun MenuItemClick(onClick: () -> Unit): () -> Unit {
    // Returns a new lambda that only forwards to onClick; nothing is added around the call.
    return {
        onClick.invoke()
    }
}
