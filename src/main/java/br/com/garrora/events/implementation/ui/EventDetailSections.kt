package br.com.garrora.events.implementation.ui
