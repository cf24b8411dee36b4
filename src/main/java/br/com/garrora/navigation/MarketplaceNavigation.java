package br.com.garrora.navigation;

public interface MarketplaceNavigation {}
