package br.com.garrora.customer.extensions

import com.google.android.material.textfield.TextInputEditText

/**
 * Reads a price such as "R$ 1.234,56" (or a plain "1234.56") as a Double; anything else reads as 0.0.
 */
fun String.priceToDouble(): Double {
    val digits = replace("R$", "").replace("\u00A0", "").replace(" ", "").trim()
    val normalized = if (digits.contains(',')) digits.replace(".", "").replace(',', '.') else digits
    return normalized.toDoubleOrNull() ?: 0.0
}

// Keeps only letters and digits: "01310-100" becomes "01310100".
fun String.unmask(): String = replace(Regex("[^0-9A-Za-z]"), "")

/**
 * Writes this text's letters and digits into the '#' slots of mask, copying the mask's other
 * characters between them; it stops where the text runs out. "01310100".mask("#####-###") gives
 * "01310-100".
 */
fun String.mask(mask: String): String {
    val chars = unmask()
    val masked = StringBuilder()
    var index = 0
    for (slot in mask) {
        if (index >= chars.length) break
        if (slot == '#') {
            masked.append(chars[index])
            index++
        } else {
            masked.append(slot)
        }
    }
    return masked.toString()
}

/**
 * This text in the display mask of its kind ("01310100" as CEP gives "01310-100"); kinds without a
 * mask keep the text as it is.
 */
fun String.formatMask(dataType: DataType): String = when (dataType) {
    DataType.CEP -> mask("#####-###")
    DataType.CPF -> mask("###.###.###-##")
    DataType.CNPJ -> mask("##.###.###/####-##")
    DataType.PHONE -> mask("(##) ####-####")
    DataType.MOBILE -> mask("(##) #####-####")
    DataType.DATE, DataType.LEGAL_AGE, DataType.LEGAL_AGE_16, DataType.LEGAL_AGE_100 -> mask("##/##/####")
    DataType.CARD_EXPIRE_DATE -> mask("##/##")
    else -> this
}

fun String.hasMinLength(minLength: Int): Boolean = length >= minLength

fun String.getFirstName(): String = trim().split(" ").first()

/**
 * Whether this text is a well-formed value of the given kind (masked or not).
 */
fun String.validate(dataType: DataType): Boolean {
    val digits = replace(Regex("[^0-9]"), "")
    return when (dataType) {
        DataType.CEP -> digits.length == 8
        DataType.CNPJ -> digits.length == 14
        DataType.CPF -> isValidCpf(digits)
        DataType.CURRENCY -> digits.isNotEmpty()
        DataType.PHONE -> digits.length == 10 || digits.length == 11
        DataType.MOBILE -> digits.length == 11
        DataType.PARKING_TICKET -> digits.isNotEmpty()
        DataType.CVV_4 -> digits.length == 4
        DataType.CVV_3 -> digits.length == 3
        DataType.DATE -> parseDate("dd/MM/yyyy") != null
        DataType.CARD_EXPIRE_DATE -> digits.length == 4 && parseDate("MM/yy") != null
        DataType.CREDIT_CARD -> digits.length == 16
        DataType.CREDIT_CARD_AMEX -> digits.length == 15
        DataType.CREDIT_CARD_DINERS -> digits.length == 14
        DataType.FULL_NAME -> trim().split(Regex("\\s+")).let { names -> names.size >= 2 && names.all { it.length >= 2 } }
        DataType.EMAIL -> Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(trim())
        DataType.LEGAL_AGE -> ageInYears()?.let { it >= 18 } ?: false
        DataType.LEGAL_AGE_16 -> ageInYears()?.let { it >= 16 } ?: false
        DataType.LEGAL_AGE_100 -> ageInYears()?.let { it <= 100 } ?: false
    }
}

private fun String.parseDate(pattern: String): java.util.Date? =
    try {
        java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).apply { isLenient = false }.parse(this)
    } catch (exception: java.text.ParseException) {
        null
    }

private fun String.ageInYears(): Int? {
    val birthday = parseDate("dd/MM/yyyy") ?: return null
    val birth = java.util.Calendar.getInstance().apply { time = birthday }
    val today = java.util.Calendar.getInstance()
    var age = today.get(java.util.Calendar.YEAR) - birth.get(java.util.Calendar.YEAR)
    if (today.get(java.util.Calendar.MONTH) < birth.get(java.util.Calendar.MONTH) || (today.get(java.util.Calendar.MONTH) == birth.get(java.util.Calendar.MONTH) && today.get(java.util.Calendar.DAY_OF_MONTH) < birth.get(java.util.Calendar.DAY_OF_MONTH))) age--
    return age
}

private fun isValidCpf(cpf: String): Boolean {
    if (cpf.length != 11 || cpf.all { it == cpf[0] }) return false
    val numbers = cpf.map { it - '0' }
    val first = (0 until 9).sumOf { numbers[it] * (10 - it) }.let { if (it % 11 < 2) 0 else 11 - it % 11 }
    val second = (0 until 10).sumOf { numbers[it] * (11 - it) }.let { if (it % 11 < 2) 0 else 11 - it % 11 }
    return numbers[9] == first && numbers[10] == second
}

/**
 * Masks the field as it is typed; success runs once the text fills the mask, hideError on any other
 * change.
 */
fun TextInputEditText.addMaskWatcher(mask: String, success: () -> Unit, hideError: (() -> Unit)? = null) {
    addTextChangedListener(MaskTextWatcher(this, hideError, mask, success))
}
