package br.com.garrora.customer.features.news;

import kotlin.jvm.functions.Function0;

/**
 * Guarda as funções usadas para notícias com uma ou duas datas.
 */
public final class HomeNewsHelper {
    /**
     * Both fields are null until assigned. They must be set before they are invoked.
     */
    public Function0 hasOneDate;
    public Function0 hasTwoDates;
}
