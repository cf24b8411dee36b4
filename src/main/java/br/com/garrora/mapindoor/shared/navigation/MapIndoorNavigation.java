package br.com.garrora.mapindoor.shared.navigation;

public interface MapIndoorNavigation {}
