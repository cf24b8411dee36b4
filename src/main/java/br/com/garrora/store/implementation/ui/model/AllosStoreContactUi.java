package br.com.garrora.store.implementation.ui.model;

import java.util.List;

/**
 * Each variant fills at most one of these getters; the others return null.
 */
public interface AllosStoreContactUi {
    public List getPhoneNumbers();
    public String getWhatsAppLink();
}
