package br.com.garrora.customer.features.news.navigation;

import br.com.garrora.navigation.NewsNavigation;

/**
 * Implementação da interface de navegação de Notícias.
 */
public final class NewsNavigationImpl implements NewsNavigation {
}
