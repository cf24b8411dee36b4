package br.com.garrora.customer.features.benefits.usecase

/**
 * Marks the use case that builds benefit list requests; the listing reaches the repository
 * through MakeBenefitListRequestUseCaseImpl.
 */
interface MakeBenefitListRequestUseCase
