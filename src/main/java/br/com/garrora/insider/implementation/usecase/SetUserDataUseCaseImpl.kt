package br.com.garrora.insider.implementation.usecase

import android.content.Context

import br.com.garrora.insider.shared.usecase.SetUserDataUseCase

/**
 * Keeps the Context given at construction.
 */
internal class SetUserDataUseCaseImpl(val context: Context) : SetUserDataUseCase
