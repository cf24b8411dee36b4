package br.com.garrora.insider.implementation.usecase

import android.content.Context

import br.com.garrora.insider.shared.usecase.SetUserDataUseCase

/**
 * Adds no members of its own; only keeps the Context given at construction.
 */
internal class SetUserDataUseCaseImpl(private val context: Context) : SetUserDataUseCase
