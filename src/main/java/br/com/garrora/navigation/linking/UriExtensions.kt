package br.com.garrora.navigation.linking

import android.net.Uri

// The link's query parameters as a map; a parameter given twice keeps its first value.
fun Uri.toMap(): Map<String, String> =
    queryParameterNames.associateWith { name -> getQueryParameter(name).orEmpty() }
