package br.com.garrora.customer.profile.implementation.ui.incremental

/**
 * displayOptions keeps the label order; options maps each label to its value.
 */
class ResourceData : ResourceDataProvider {
    val displayOptions: LinkedHashSet<String> = linkedSetOf()
    val options: LinkedHashMap<String, String> = linkedMapOf()

    // Each entry has the form "<display>|<value>"
    override fun splitValues(values: Array<String>) {
        values.forEach { value ->
            val list = value.split("|")
            displayOptions.add(list[0])
            // A repeated label keeps its first position in displayOptions, but options takes the
            // last value.
            options[list[0]] = list[1]
        }
    }

    // The value sent for a label; null for a label that is not an option.
    override fun getOptionValue(display: String): String? = options[display]
}
