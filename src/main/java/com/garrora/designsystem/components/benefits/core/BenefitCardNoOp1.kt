/*
 * Holds an empty lambda that does nothing and returns Unit.
 */
package com.garrora.designsystem.components.benefits.core

internal val BenefitCardNoOp1 = {}
