// Stand-in for the mall's REST backend (paths under /garrora-api-customer/, /garrora-api-marketplace/,
// /example-api-customer/, /examplecorp-api-marketplace/ and the others the app's Retrofit interfaces name),
// a server that can't be had here. An HTTP server on this machine that answers from the JSON files under
// stubs/backend/data, shaped as the app's models read them. It is an okhttp MockWebServer Dispatcher (a test
// may hand it to its own MockWebServer), and start() serves it on a local port itself (with the JDK's HTTP
// server, as MockWebServer needs JUnit, which only the tests have):
// - GET /a/b/c answers data/a/b/c.json;
// - a path segment that is an id is matched by a file or folder named {name}: data/a/{id}.json holds an
//   object keyed by id (or an array of records with an "id" or "<name>" field), and the record for the
//   path's id is answered; no record gives 404;
// - a file of the form {"$query": "storeId", "records": {"1": {...}}} picks the record by that query
//   parameter's value (the record "*" answers any other value, or none); a file's "$filter" rules
//   filter its answer by the query;
// - other methods answer data/a/b/c.<METHOD>.json (e.g. c.POST.json);
// - a page (the checkout's payment page) is data/a/b/c.html, its {name} places filled from the query;
// - data/_writes.json lists the writes the app reads back (cart, favourites, address, cards, profile, orders):
//   each rule keeps what the app sends at a GET path, in memory, for as long as the server runs (every
//   rule that matches a request applies, until one with an error status; the first answers);
// - anything else is 404.
package br.com.garrora.stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicLong

class MallBackend @JvmOverloads constructor(val dataDir: File = defaultDataDir()) : Dispatcher() {

    private val gson = GsonBuilder().serializeNulls().create()
    private var server: HttpServer? = null

    /** What the app wrote, by concrete GET path; a JsonNull marks a path the app deleted. */
    private val written = ConcurrentHashMap<String, JsonElement>()
    private val nextId = AtomicLong(1000)

    /** Requests that found no answer, as "METHOD /path", for whoever adds data next. */
    val unanswered: MutableList<String> = CopyOnWriteArrayList()

    /** Requests answered, as "METHOD /path?query", oldest first. */
    val received: MutableList<String> = CopyOnWriteArrayList()

    private val rules: List<WriteRule> by lazy { loadRules() }

    /** One answer: a status and a JSON body (or a page's, of its type), or no body; a redirect names its location. */
    class Reply(val status: Int, val body: String?, val type: String = JSON, val location: String? = null)

    /** Starts serving on the port (0: any free one) of 127.0.0.1 and returns the base URL the app should use. */
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): HttpUrl {
        server?.let { return url() }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        http.createContext("/") { exchange -> serve(exchange) }
        http.executor = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "mall-backend").apply { isDaemon = true }
        }
        http.start()
        server = http
        return url()
    }

    fun url(): HttpUrl = "http://127.0.0.1:${server!!.address.port}/".toHttpUrl()

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Sets what GET on this path answers, as if the app had written it. */
    fun put(path: String, json: String) {
        written[normalize(path)] = JsonParser.parseString(json)
    }

    /** What GET on this path answers now, or null for 404. */
    fun get(path: String): String? = read(normalize(path), emptyMap())?.let { gson.toJson(filtered(it, emptyMap())) }

    /** Forgets everything the app wrote. */
    fun reset() {
        written.clear()
        unanswered.clear()
        received.clear()
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val base = request.requestUrl?.resolve("/")?.toString()
        val reply = answer(request.method ?: "GET", request.path ?: "/", request.body.readUtf8(), base)
        return MockResponse().setResponseCode(reply.status).apply {
            reply.location?.let { setHeader("Location", it) }
            if (reply.body != null) {
                setHeader("Content-Type", reply.type)
                setBody(reply.body)
            }
        }
    }

    private fun serve(exchange: HttpExchange) {
        try {
            val target = exchange.requestURI.rawPath + (exchange.requestURI.rawQuery?.let { "?$it" } ?: "")
            val requestBody = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val reply = answer(exchange.requestMethod, target, requestBody)
            val bytes = reply.body?.toByteArray(Charsets.UTF_8)
            reply.location?.let { exchange.responseHeaders.add("Location", it) }
            if (bytes != null) exchange.responseHeaders.add("Content-Type", reply.type)
            exchange.sendResponseHeaders(reply.status, bytes?.size?.toLong()?.takeIf { it > 0 } ?: -1)
            bytes?.let { exchange.responseBody.write(it) }
        } finally {
            exchange.close()
        }
    }

    /**
     * Answers one request: its method, path with query, and body text; base is the server's address as the request
     * reached it (the {base} of a page or a rule: the payment page's address).
     */
    @JvmOverloads
    fun answer(method: String, target: String, requestBody: String?, base: String? = server?.let { url().toString() }): Reply {
        val url = ("http://127.0.0.1" + (if (target.startsWith("/")) target else "/$target")).toHttpUrl()
        val path = normalize(url.pathSegments.joinToString("/"))
        val query = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
        // The query's values, with the server's address (no trailing slash) as {base}.
        val vars = base?.let { query + ("base" to it.trimEnd('/')) } ?: query
        received.add("$method $target")
        // Files and folders named _x hold data for the rules (recordFrom), not endpoints.
        if (path.startsWith("/_")) return notFound(method, path)
        return try {
            if (method == "GET") {
                read(path, query)?.let { json(200, filtered(it, query)) } ?: page(path, vars) ?: notFound(method, path)
            } else {
                val body = requestBody?.takeIf { it.isNotBlank() }?.let { parseOrNull(it) }
                write(method, path, vars, body) ?: notFound(method, path)
            }
        } catch (e: Exception) {
            Reply(500, "{\"message\":\"${e.javaClass.simpleName}\"}")
        }
    }

    // Reading

    private fun read(path: String, query: Map<String, String>): JsonElement? {
        written[path]?.let { return if (it.isJsonNull) null else it.deepCopy() }
        val found = find(path.trimStart('/').split('/'), ".json") ?: return null
        return select(load(found.file), found.ids, query, path)
    }

    /** A page, data/a/b/c.html, with its {name} places filled from the query. */
    private fun page(path: String, vars: Map<String, String>): Reply? =
        find(path.trimStart('/').split('/'), ".html")?.let { Reply(200, fill(it.file.readText(Charsets.UTF_8), vars), HTML) }

    private class Found(val file: File, val ids: List<Pair<String, String>>)

    /** Walks the data folder along the path; a folder or file named {name} matches any segment. */
    private fun find(segments: List<String>, suffix: String): Found? {
        fun walk(dir: File, index: Int, ids: List<Pair<String, String>>): Found? {
            val segment = segments[index]
            val last = index == segments.size - 1
            val exact = if (last) File(dir, segment + suffix) else File(dir, segment)
            if (last && exact.isFile) return Found(exact, ids)
            if (!last && exact.isDirectory) walk(exact, index + 1, ids)?.let { return it }
            val templates = dir.listFiles()?.filter { it.name.startsWith("{") }?.sortedBy { it.name } ?: return null
            for (template in templates) {
                val name = template.name.substringAfter('{').substringBefore('}')
                val bound = ids + (name to segment)
                if (last && template.isFile && template.name == "{$name}$suffix") return Found(template, bound)
                if (!last && template.isDirectory) walk(template, index + 1, bound)?.let { return it }
            }
            return null
        }
        if (segments.isEmpty() || !dataDir.isDirectory) return null
        return walk(dataDir, 0, emptyList())
    }

    private fun select(content: JsonElement, ids: List<Pair<String, String>>, query: Map<String, String>, path: String? = null): JsonElement? {
        var node: JsonElement = content
        for ((name, id) in ids) {
            node = pick(node, name, id) ?: return null
        }
        // A picked record may itself pick by another parameter.
        while (node.isJsonObject && node.asJsonObject.has("\$query")) {
            val parameter = node.asJsonObject["\$query"].asString
            val records = node.asJsonObject["records"] ?: return null
            // A record the rules keep at path/value (a placed order's receipt) answers that value; the record "*"
            // answers a value that has no record of its own, or no value.
            node = query[parameter]?.let { kept(path, it) ?: pick(records, parameter, it) } ?: records.takeIf { it.isJsonObject }?.asJsonObject?.get("*") ?: return null
        }
        return node
    }

    private fun kept(path: String?, value: String): JsonElement? =
        path?.let { written[normalize("$it/$value")] }?.takeUnless { it.isJsonNull }?.deepCopy()

    /** The record for an id: the object's member of that name, or the array's record whose id field has it. */
    private fun pick(node: JsonElement, name: String, id: String): JsonElement? = when {
        node.isJsonObject -> node.asJsonObject[id]
        node.isJsonArray -> node.asJsonArray.firstOrNull { record ->
            record.isJsonObject && listOf(name, "id").any { field ->
                record.asJsonObject[field]?.takeIf { it.isJsonPrimitive }?.asString == id
            }
        }
        else -> null
    }

    private fun load(file: File): JsonElement = JsonParser.parseString(file.readText(Charsets.UTF_8))

    // Writing

    private class WriteRule(
        val method: String,
        val path: String,
        val action: String,
        val target: String?,
        val list: String?,
        val key: String?,
        val into: String?,
        val item: String?,
        val assignId: String?,
        val idVar: String?,
        val record: JsonElement?,
        val recordFrom: String?,
        val varsFrom: String?,
        val vars: JsonObject?,
        val totals: JsonObject?,
        val `when`: JsonObject?,
        val respond: String,
        val status: Int,
        val location: String?,
    )

    private fun loadRules(): List<WriteRule> {
        val file = File(dataDir, "_writes.json")
        if (!file.isFile) return emptyList()
        return load(file).asJsonArray.map { element ->
            val rule = element.asJsonObject
            fun text(name: String) = rule[name]?.takeIf { it.isJsonPrimitive }?.asString
            WriteRule(
                method = text("method")!!.uppercase(),
                path = normalize(text("path")!!),
                action = text("action")!!,
                target = text("target")?.let { normalize(it) },
                list = text("list"),
                key = text("key"),
                into = text("into"),
                item = text("item"),
                assignId = text("assignId"),
                idVar = text("idVar"),
                record = rule["record"],
                recordFrom = text("recordFrom"),
                varsFrom = text("varsFrom"),
                vars = rule["vars"]?.takeIf { it.isJsonObject }?.asJsonObject,
                totals = rule["totals"]?.takeIf { it.isJsonObject }?.asJsonObject,
                `when` = rule["when"]?.takeIf { it.isJsonObject }?.asJsonObject,
                respond = text("respond") ?: "target",
                status = rule["status"]?.asInt ?: 200,
                location = text("location"),
            )
        }
    }

    private fun write(method: String, path: String, query: Map<String, String>, body: JsonElement?): Reply? {
        val segments = path.trimStart('/').split('/')
        // Every rule for the request applies, in the file's order; the first one answers.
        var response: Reply? = null
        var applied = false
        // The target that answers is answered as the request's later rules leave it (the summary's discount line).
        var answered: String? = null
        // An id a rule assigns reaches the later rules of the request (a saved address's index in the summary).
        val assigned = HashMap<String, String>()
        // The query's and the body's values, the same for every rule of the request.
        val requestVars = HashMap<String, String>(query)
        if (body != null && body.isJsonObject) {
            for ((name, value) in body.asJsonObject.entrySet()) {
                if (value.isJsonPrimitive) requestVars[name] = value.asString
            }
        }
        // A multipart body's text parts (those without a filename) are vars too.
        if (body != null && body.isJsonPrimitive) {
            Regex("name=\"([^\"]+)\"\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--").findAll(body.asString)
                .forEach { requestVars[it.groupValues[1]] = it.groupValues[2] }
        }
        requestVars.putIfAbsent("now", java.text.SimpleDateFormat("dd/MM/yyyy HH:mm").format(java.util.Date()))
        requestVars.putIfAbsent("nowIso", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString())
        for (rule in rules) {
            if (rule.method != method) continue
            val pathVars = match(rule.path, path) ?: continue
            val vars = HashMap<String, String>(requestVars)
            vars.putAll(pathVars)
            vars.putAll(assigned)
            // The varsFrom answer's fields come before "vars" and "when", which can so tell whether it answered (a
            // coupon's code that is not its own has no record).
            val from = rule.varsFrom?.let { readTarget(fill(it, vars), emptyMap()) }?.takeIf { it.isJsonObject }
            from?.let { fieldVars(it) }?.forEach { (name, value) -> vars.putIfAbsent(name, value) }
            // A var the request lacks, made from the others (a QR code's access key).
            rule.vars?.entrySet()?.forEach { (name, made) ->
                fill(made.asString, vars).takeIf { !PLACEHOLDER.containsMatchIn(it) }?.let { vars.putIfAbsent(name, it) }
            }
            if (!holds(rule.`when`, vars)) continue
            val answer = apply(rule, vars, query, body, from)
            rule.assignId?.let { id -> vars[id]?.let { assigned[id] = it } }
            applied = true
            if (response == null && rule.respond != "none") {
                response = answer
                if (rule.respond == "target" && answer.status < 400) answered = rule.target?.let { normalize(fill(it, vars)) }
            }
            // A refused request (an error status) ends here: the later rules don't keep it.
            if (rule.status >= 400) break
        }
        answered?.let { path -> written[path]?.takeUnless { it.isJsonNull }?.let { return json(response!!.status, it) } }
        if (response != null) return response
        val answer = find(segments, ".$method.json") ?: return if (applied) Reply(204, null) else null
        return select(load(answer.file), answer.ids, query)?.let { json(200, it) }
    }

    /** Whether each of a rule's "when" vars ({"var": "value"}) has that value; no "when" always holds. */
    private fun holds(conditions: JsonObject?, vars: Map<String, String>): Boolean =
        conditions?.entrySet()?.all { (name, value) -> vars[name] == value.asString } ?: true

    /** The {name} values of a template that matches the path, or null. */
    private fun match(template: String, path: String): Map<String, String>? {
        val names = template.trimStart('/').split('/')
        val values = path.trimStart('/').split('/')
        if (names.size != values.size) return null
        val vars = HashMap<String, String>()
        for (i in names.indices) {
            val name = names[i]
            if (name.startsWith("{") && name.endsWith("}")) vars[name.substring(1, name.length - 1)] = values[i]
            else if (name != values[i]) return null
        }
        return vars
    }

    /**
     * Puts the vars into {name} places; {name|last4} takes the value's last four characters, {name|cents}
     * writes an amount in cents as money ("1800" as "R$ 18,00"), {name|qrKey} takes a receipt's QR address's
     * access key (its p parameter, up to the first '|'), {name|segment} puts the value whole in one path segment
     * (its '%', '/' and '?' escaped).
     */
    private fun fill(template: String, vars: Map<String, String>): String =
        PLACE.replace(template) { match ->
            val value = vars[match.groupValues[1]] ?: return@replace match.value
            when (match.groupValues[2]) {
                "|last4" -> value.takeLast(4)
                "|segment" -> value.replace("%", "%25").replace("/", "%2F").replace("?", "%3F")
                "|cents" -> value.toBigDecimalOrNull()?.let { formatMoney(it.movePointLeft(2)) } ?: value
                "|qrKey" -> value.toHttpUrlOrNull()?.queryParameter("p")?.substringBefore('|') ?: value
                else -> value
            }
        }

    /**
     * A record template with its strings filled; a string that is just an unknown {name} becomes null.
     * {"\$each": "items", "record": {...}} is the record template once for each record of the context's list at that
     * dotted path, with that record's fields as vars over the others (and as the context of an inner "\$each").
     */
    private fun fillJson(template: JsonElement, vars: Map<String, String>, context: JsonElement? = null): JsonElement = when {
        template.isJsonObject && template.asJsonObject.has("\$each") -> JsonArray().also { filled ->
            val each = template.asJsonObject
            context?.takeIf { it.isJsonObject }?.let { listIn(it, each["\$each"].asString) }?.forEach { record ->
                filled.add(fillJson(each["record"], vars + fieldVars(record), record))
            }
        }
        template.isJsonObject -> JsonObject().also { filled ->
            for ((name, value) in template.asJsonObject.entrySet()) filled.add(name, fillJson(value, vars, context))
        }
        template.isJsonArray -> JsonArray().also { filled -> template.asJsonArray.forEach { filled.add(fillJson(it, vars, context)) } }
        template.isJsonPrimitive && template.asJsonPrimitive.isString -> {
            val text = template.asString
            val filled = fill(text, vars)
            if (filled == text && PLACEHOLDER.matches(text)) JsonNull.INSTANCE else JsonPrimitive(filled)
        }
        else -> template
    }

    /** An answer's fields as vars: a field by its name, an inner one by its dotted path (sellers.0.name). */
    private fun fieldVars(node: JsonElement, prefix: String = ""): Map<String, String> = when {
        node.isJsonPrimitive -> mapOf(prefix.trimEnd('.') to node.asString)
        node.isJsonObject -> node.asJsonObject.entrySet().flatMap { (name, value) -> fieldVars(value, "$prefix$name.").entries }.associate { it.toPair() }
        node.isJsonArray -> node.asJsonArray.withIndex().flatMap { (index, value) -> fieldVars(value, "$prefix$index.").entries }.associate { it.toPair() }
        else -> emptyMap()
    }

    /**
     * A rule's path may go on into an answer: /a/list/benefits/b-1 is the record b-1 of a/list's "benefits". Its path is
     * taken as written, as a rule keeps it (a password's "#" stays in its account's path).
     */
    private fun readTarget(target: String, query: Map<String, String>): JsonElement? {
        val url = ("http://127.0.0.1" + target).toHttpUrl()
        val targetQuery = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
        val segments = normalize(target).split('/').filter { it.isNotEmpty() }
        for (end in segments.size downTo 1) {
            var node = read(normalize(segments.take(end).joinToString("/")), query + targetQuery) ?: continue
            for (segment in segments.drop(end)) node = pick(node, "id", segment) ?: return null
            return node
        }
        return null
    }

    // [from] is the rule's varsFrom answer, whose fields are already among [vars] (inner ones by their dotted path:
    // delivery.street, sellers.0.items.0.name); its lists are what a record's "\$each" repeats over.
    private fun apply(rule: WriteRule, vars: MutableMap<String, String>, query: Map<String, String>, body: JsonElement?, from: JsonElement?): Reply {
        if (rule.assignId != null) {
            vars[rule.assignId] = vars[rule.assignId]?.takeIf { it.isNotEmpty() } ?: nextId.incrementAndGet().toString()
        }
        var record: JsonElement = when {
            rule.recordFrom != null -> {
                // A rule that answers nothing keeps nothing when its record isn't there (a cart with no discount).
                val from = readTarget(fill(rule.recordFrom, vars), emptyMap())
                    ?: return if (rule.respond == "none") Reply(404, null) else notFound("GET", fill(rule.recordFrom, vars))
                rule.record?.let { merge(from, fillJson(it, vars)) } ?: from
            }
            rule.record != null -> fillJson(rule.record, vars, from)
            else -> body?.let { element ->
                rule.item?.let { field -> element.takeIf { it.isJsonObject }?.asJsonObject?.get(field) } ?: element
            } ?: JsonNull.INSTANCE
        }
        // A record the app sent gets the new id under the same name; a template places it itself.
        if (rule.assignId != null && rule.record == null && rule.recordFrom == null &&
            record.isJsonObject && !record.asJsonObject.has(rule.assignId)
        ) {
            record = record.deepCopy().also { it.asJsonObject.addProperty(rule.assignId, vars[rule.assignId]) }
        }
        val targetPath = rule.target?.let { fill(it, vars) }
        synchronized(written) {
            var target: JsonElement? = targetPath?.let { read(normalize(it), query) }
            when (rule.action) {
                "replace" -> target = record
                "merge" -> target = merge(target ?: JsonObject(), record)
                "delete" -> target = JsonNull.INSTANCE
                "append", "update", "remove", "clear" -> {
                    val root = target ?: if (rule.list.isNullOrEmpty()) JsonArray() else JsonObject()
                    val list = listIn(root, rule.list)
                    val key = rule.key
                    when (rule.action) {
                        "append" -> {
                            val id = key?.let { record.takeIf { r -> r.isJsonObject }?.asJsonObject?.get(it)?.takeIf { v -> v.isJsonPrimitive }?.asString }
                            val existing = if (key != null && id != null) indexOf(list, key, id) else -1
                            // With into, the record's list joins that of the record with the same key.
                            if (existing >= 0 && rule.into != null) listIn(list[existing], rule.into).addAll(listIn(record, rule.into))
                            else if (existing >= 0) list.set(existing, record) else list.add(record)
                        }
                        "update" -> {
                            val id = (rule.idVar ?: key)?.let { vars[it] }
                            val index = if (key != null && id != null) indexOf(list, key, id) else -1
                            // A request that names no id keeps nothing (an order's address the customer doesn't save).
                            if (index < 0) return if (id == null) Reply(404, null) else notFound("GET", "$targetPath#$id")
                            list.set(index, merge(list[index], record))
                        }
                        "remove" -> {
                            val id = (rule.idVar ?: key)?.let { vars[it] }
                            if (key != null && id != null) {
                                val index = indexOf(list, key, id)
                                if (index >= 0) list.remove(index)
                            }
                        }
                        "clear" -> while (list.size() > 0) list.remove(0)
                    }
                    target = root
                }
                else -> throw IllegalArgumentException("Unknown write action ${rule.action}")
            }
            rule.totals?.let { totals -> target?.takeIf { it.isJsonObject }?.let { addTotals(it.asJsonObject, totals) } }
            if (targetPath != null && target != null) written[normalize(targetPath)] = target!!
            // A page the request ends on goes on to the rule's location (the paid order's address).
            if (rule.respond == "redirect") return Reply(303, null, location = rule.location?.let { fill(it, vars) })
            val answer: JsonElement? = when (rule.respond) {
                "target" -> target?.takeUnless { it.isJsonNull }
                "record" -> record.takeUnless { it.isJsonNull }
                "body" -> body
                else -> null
            }
            // No body: 204, which Retrofit reads as a null or Unit result.
            return if (answer == null) Reply(if (rule.status == 200) 204 else rule.status, null) else json(rule.status, answer)
        }
    }

    /**
     * Recomputes a list's totals: each record's item total is its price times its quantity, and the
     * target's total is their sum. Money is written as the app shows it ("R$ 1.234,56").
     * totals: {"list": "items", "price": "price", "quantity": "quantity", "itemTotal": "totalPrice", "total": "value",
     * "count": "totalItems"}; "count" alone only counts the records.
     */
    private fun addTotals(target: JsonObject, totals: JsonObject) {
        fun name(field: String) = totals[field]?.asString
        val list = listIn(target, name("list"))
        name("count")?.let { target.addProperty(it, list.size()) }
        if (name("price") == null) return
        var sum = java.math.BigDecimal.ZERO
        for (record in list) {
            if (!record.isJsonObject) continue
            val item = record.asJsonObject
            val price = money(item[name("price") ?: "price"]) ?: continue
            val quantityField = name("quantity") ?: "quantity"
            val quantity = item[quantityField]?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.toIntOrNull() ?: 1
            item.addProperty(quantityField, quantity)
            val itemTotal = price.multiply(java.math.BigDecimal(quantity))
            name("itemTotal")?.let { item.addProperty(it, formatMoney(itemTotal)) }
            sum = sum.add(itemTotal)
        }
        name("total")?.let { target.addProperty(it, formatMoney(summarize(target, totals, list, sum))) }
    }

    /**
     * An order summary's part of totals: "groupBy": "seller" with "groups": "sellers" puts the list's records, by
     * that field, into [{"name": value, <list>: [...]}]; "lines": "totalizers" with "itemsLine": "Items" gives the
     * line of that id the items' sum, and the total is then the sum of the lines' values (items, shipping, discounts).
     */
    private fun summarize(target: JsonObject, totals: JsonObject, list: JsonArray, sum: java.math.BigDecimal): java.math.BigDecimal {
        val field = totals["list"]?.asString?.substringAfterLast('.') ?: "items"
        totals["groups"]?.asString?.let { groups ->
            val by = totals["groupBy"]?.asString ?: "seller"
            val grouped = JsonArray()
            list.filter { it.isJsonObject }.groupBy { it.asJsonObject[by]?.takeIf { v -> v.isJsonPrimitive }?.asString ?: "" }
                .forEach { (name, records) ->
                    grouped.add(JsonObject().apply { addProperty("name", name); add(field, JsonArray().also { a -> records.forEach { a.add(it) } }) })
                }
            target.add(groups, grouped)
        }
        val lines = totals["lines"]?.asString ?: return sum
        var total = java.math.BigDecimal.ZERO
        for (line in listIn(target, lines)) {
            val record = line.takeIf { it.isJsonObject }?.asJsonObject ?: continue
            if (record["id"]?.asString == totals["itemsLine"]?.asString) record.addProperty("value", formatMoney(sum))
            // A line with a percent (a discount's) takes that share of the items' sum off: "-R$ 18,88".
            record["percent"]?.asBigDecimal?.let { record.addProperty("value", "-" + formatMoney(sum.multiply(it).movePointLeft(2).setScale(2, java.math.RoundingMode.HALF_UP))) }
            total = total.add(money(record["value"]) ?: java.math.BigDecimal.ZERO)
        }
        return total
    }

    /** A number, or money as the app shows it ("R$ 1.234,56"); null for other text. */
    private fun number(text: String): java.math.BigDecimal? = text.trim().toBigDecimalOrNull()
        ?: text.takeIf { Regex("-?(R\\$)?\\s*[0-9.]*[0-9],?[0-9]*").matches(it.trim()) }?.let { money(JsonPrimitive(it)) }

    /** The order of values: numbers and money by amount, dates ("dd/MM/yyyy" as year first), then text. */
    private val byValue = Comparator<String?> { a, b ->
        val x = a?.let { number(it) }
        val y = b?.let { number(it) }
        fun text(value: String?) = value?.let { plain(Regex("^(\\d{2})/(\\d{2})/(\\d{4})").replace(it, "$3/$2/$1")) }
        if (x != null && y != null) x.compareTo(y) else compareValues(text(a), text(b))
    }

    private fun money(value: JsonElement?): java.math.BigDecimal? {
        if (value == null || !value.isJsonPrimitive) return null
        if (value.asJsonPrimitive.isNumber) return value.asBigDecimal
        val digits = value.asString.replace(Regex("[^0-9,.-]"), "").replace(".", "").replace(',', '.')
        return digits.toBigDecimalOrNull()
    }

    private fun formatMoney(value: java.math.BigDecimal): String {
        val symbols = java.text.DecimalFormatSymbols(java.util.Locale("pt", "BR"))
        return "R$ " + java.text.DecimalFormat("#,##0.00", symbols).format(value)
    }

    /** The array at a dotted path inside root (root itself when the path is empty), made if missing. */
    private fun listIn(root: JsonElement, path: String?): JsonArray {
        if (path.isNullOrEmpty()) return root.asJsonArray
        var node = root.asJsonObject
        val names = path.split('.')
        for (name in names.dropLast(1)) {
            node = node[name]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { node.add(name, it) }
        }
        return node[names.last()]?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { node.add(names.last(), it) }
    }

    private fun indexOf(list: JsonArray, key: String, id: String): Int =
        (0 until list.size()).firstOrNull { index ->
            val record = list[index]
            record.isJsonObject && record.asJsonObject[key]?.takeIf { it.isJsonPrimitive }?.asString == id
        } ?: -1

    private fun merge(into: JsonElement, from: JsonElement): JsonElement {
        if (!into.isJsonObject || !from.isJsonObject) return from
        val merged = into.deepCopy().asJsonObject
        for ((name, value) in from.asJsonObject.entrySet()) {
            val current = merged[name]
            merged.add(name, if (current != null && current.isJsonObject && value.isJsonObject) merge(current, value) else value)
        }
        return merged
    }

    /**
     * A file's "\$filter" rules, applied to its answer (an object, or the list "\$items" of a file that answers a
     * list) by the query. A rule applies when its "when" vars equal the query's and the query carries its "param",
     * not empty; it works on the list at its dotted "list" path (in each record of the list before; "\$items" when
     * absent), and a record whose inner list ends empty goes:
     * - "keep": the records whose fields equal those of "keep" (filled from the query) stay;
     * - "contains": those whose field (or any of a list of fields) contains the param's value, case and accents aside;
     * - "in": those whose field (or an item of a list field) is one of the param's values, split at "separator"
     *   (default ","), quotes trimmed;
     * - "range": those whose field (a number or money) lies within the param's "min,max";
     * - "order": the records sorted by that field (filled from the query), as numbers, money, dates or text;
     *   "direction" (filled) "desc" reverses them.
     * A field is a dotted path in the record; "." is the record itself (a list of plain strings). Values compare as text.
     */
    private fun filtered(answer: JsonElement, query: Map<String, String>): JsonElement {
        val filters = answer.takeIf { it.isJsonObject }?.asJsonObject?.get("\$filter") ?: return answer
        val result = answer.deepCopy().asJsonObject.also { it.remove("\$filter") }
        for (filter in filters.asJsonArray.map { it.asJsonObject }) {
            if (!holds(filter["when"]?.asJsonObject, query)) continue
            val value = filter["param"]?.let { query[it.asString].orEmpty() }
            if (value == "") continue
            fun fields(name: String) = filter[name]!!.let { if (it.isJsonArray) it.asJsonArray.map { f -> f.asString } else listOf(it.asString) }
            val kept: ((JsonElement) -> Boolean)? = when {
                filter.has("keep") -> fillJson(filter["keep"], query).asJsonObject.let { keep ->
                    { record -> record.isJsonObject && keep.entrySet().all { (name, v) -> record.asJsonObject[name] == v } }
                }
                filter.has("contains") -> { record -> fields("contains").any { f -> values(record, f).any { plain(it).contains(plain(value.orEmpty())) } } }
                filter.has("in") -> value.orEmpty().split(filter["separator"]?.asString ?: ",").map { it.trim().trim('"').lowercase() }.let { wanted ->
                    { record -> values(record, filter["in"].asString).any { it.lowercase() in wanted } }
                }
                filter.has("range") -> value.orEmpty().split(',').mapNotNull { it.trim().toBigDecimalOrNull() }.let { bounds ->
                    { record -> bounds.size == 2 && values(record, filter["range"].asString).any { v -> number(v)?.let { it >= bounds[0] && it <= bounds[1] } == true } }
                }
                else -> null
            }
            val order = filter["order"]?.let { fill(it.asString, query) }
            val descending = filter["direction"]?.let { fill(it.asString, query) }.equals("desc", ignoreCase = true)
            change(result, (filter["list"]?.asString ?: "\$items").split('.')) { list ->
                when {
                    kept != null -> list.filter(kept)
                    order != null -> list.sortedWith(compareBy<JsonElement, String?>(byValue) { values(it, order).firstOrNull() }
                        .let { if (descending) it.reversed() else it })
                    else -> list
                }
            }
        }
        return result["\$items"] ?: result
    }

    private fun change(node: JsonObject, path: List<String>, change: (List<JsonElement>) -> List<JsonElement>) {
        val list = node[path[0]]?.takeIf { it.isJsonArray }?.asJsonArray ?: return
        val changed = if (path.size == 1) change(list.toList()) else list.filter { record ->
            record.isJsonObject && run {
                change(record.asJsonObject, path.drop(1), change)
                record.asJsonObject[path[1]]?.takeIf { it.isJsonArray }?.asJsonArray?.size() != 0
            }
        }
        node.add(path[0], JsonArray().also { array -> changed.forEach { array.add(it) } })
    }

    /** The values at a record's dotted field path ("." the record itself), a list's items each. */
    private fun values(record: JsonElement, field: String): List<String> {
        var node: JsonElement? = record
        if (field != ".") for (name in field.split('.')) node = node?.takeIf { it.isJsonObject }?.asJsonObject?.get(name)
        return when {
            node == null -> emptyList()
            node.isJsonArray -> node.asJsonArray.filter { it.isJsonPrimitive }.map { it.asString }
            node.isJsonPrimitive -> listOf(node.asString)
            else -> emptyList()
        }
    }

    // Plumbing

    private fun json(status: Int, body: JsonElement) = Reply(status, gson.toJson(body))

    private fun notFound(method: String, path: String): Reply {
        unanswered.add("$method $path")
        return Reply(404, "{\"message\":\"Not found: $path\"}")
    }

    private fun parseOrNull(text: String): JsonElement = try {
        JsonParser.parseString(text)
    } catch (e: Exception) {
        JsonPrimitive(text)
    }

    companion object {
        const val PORT_SETTING = "mall.backend.port"
        const val DATA_SETTING = "mall.backend.data"
        const val DEFAULT_PORT = 8080
        const val JSON = "application/json; charset=utf-8"
        const val HTML = "text/html; charset=utf-8"

        /** A {name} place in a template. */
        private val PLACEHOLDER = Regex("\\{[^}]+\\}")

        /** A {name} or {name|form} place that fill() puts a var into. */
        private val PLACE = Regex("\\{([^}|]+)(\\|last4|\\|cents|\\|qrKey|\\|segment)?\\}")

        /** Text as a search compares it: lower case, accents taken off ("Luminária" as "luminaria"). */
        private fun plain(text: String): String =
            java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase()

        private fun normalize(path: String): String = "/" + path.substringBefore('?').trim('/')

        /** The data folder: the mall.backend.data setting, else stubs/backend/data in this or a parent folder. */
        @JvmStatic
        fun defaultDataDir(): File {
            setting(DATA_SETTING)?.let { return File(it) }
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                val data = File(dir, "stubs/backend/data")
                if (data.isDirectory) return data
                dir = dir.parentFile
            }
            return File("stubs/backend/data")
        }

        /** A setting from a system property (-Dmall.backend.port) or the environment (MALL_BACKEND_PORT). */
        @JvmStatic
        fun setting(name: String): String? =
            System.getProperty(name) ?: System.getenv(name.uppercase().replace('.', '_'))

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: setting(PORT_SETTING)?.toInt() ?: DEFAULT_PORT
            val backend = MallBackend()
            val url = backend.start(port)
            println("Mall backend stand-in at $url (data: ${backend.dataDir})")
            val stop = CountDownLatch(1)
            Runtime.getRuntime().addShutdownHook(Thread {
                backend.stop()
                stop.countDown()
            })
            stop.await()
        }
    }
}
