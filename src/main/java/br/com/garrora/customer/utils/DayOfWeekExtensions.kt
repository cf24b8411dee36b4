package br.com.garrora.customer.utils

private val SHORT_DAYS_OF_WEEK = listOf("Dom", "Seg", "Ter", "Qua", "Qui", "Sex", "Sáb")

/**
 * Short Portuguese day name for a Calendar.DAY_OF_WEEK index (1 = Sunday ... 7 = Saturday).
 */
fun Int.getShortDayOfWeekAsStringByIndex(): String = SHORT_DAYS_OF_WEEK.getOrElse(this - 1) { "" }
