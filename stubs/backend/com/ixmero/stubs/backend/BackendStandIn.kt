/*
 * Stands in for the AppClose backend (REST API, GraphQL endpoint and WebSocket), which is not
 * part of this project. A small server on localhost that keeps everything in memory and answers
 * from what it was sent: no canned answers. Tests and the start command run it and point the app
 * at it through the Server setting (Server.PROD.baseUrl = standIn.baseUrl).
 */
package com.ixmero.stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class BackendStandIn : AutoCloseable {
    private val server = MockWebServer()
    private val gson = Gson()

    /** email -> account (uuid, email, firstName, lastName). */
    val accounts = ConcurrentHashMap<String, JsonObject>()
    /** session token -> (email, code) of a SendCode that has not been used yet. */
    private val pendingCodes = ConcurrentHashMap<String, Pair<String, String>>()
    /** access token -> email. */
    private val accessTokens = ConcurrentHashMap<String, String>()
    /** REST documents by account email + path, as the app last wrote them. */
    private val documents = ConcurrentHashMap<String, JsonElement>()
    /** Purchase tokens a test accepted, and the accounts that bought with one. */
    private val acceptedPurchases = ConcurrentHashMap.newKeySet<String>()
    private val subscribed = ConcurrentHashMap.newKeySet<String>()
    /** The uuids of closed accounts, whose own records still go only to those they shared a circle, request or chat with. */
    private val closed = ConcurrentHashMap.newKeySet<String>()
    /** GraphQL tone-meter settings by chat id. */
    private val toneSettings = ConcurrentHashMap<String, Boolean>()
    /** GraphQL safer versions by suggestionId: the sent chatId and message, the suggested text and the feedback rating sent on it. */
    private val suggestions = ConcurrentHashMap<String, JsonObject>()
    /** WebSocket records by topic (chats, events, families, …), each keyed by uuid. */
    private val records = ConcurrentHashMap<String, MutableMap<String, JsonObject>>()
    /** When each record (topic, uuid) last changed, for "since" retrieves. */
    private val changedAt = ConcurrentHashMap<Pair<String, String>, Instant>()
    /** CDN files by public id (file name, content type, bytes) and their asset records. */
    private val cdnFiles = ConcurrentHashMap<String, Triple<String, String, ByteString>>()
    private val assets = ConcurrentHashMap<String, JsonObject>()
    /** Sockets that joined, with the email of their access token. */
    private val sockets = CopyOnWriteArrayList<Pair<WebSocket, String?>>()

    val baseUrl: String get() = server.url("/").toString()

    fun start(): BackendStandIn {
        server.dispatcher = object : Dispatcher() {
            // a REST answer goes to the account of its access token: the seen lists in it are that account's own ([ownSeen]);
            // a CDN file is served with the bytes that were uploaded
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request).apply {
                getBody()?.takeUnless { request.path.orEmpty().startsWith("/cdn/") && request.method == "GET" }?.readUtf8()
                    ?.takeIf { headers["Content-Type"] == "application/json" && "\"seen\"" in it }
                    ?.let { setBody(ownSeen(JsonParser.parseString(it), accessTokens[request.getHeader("X-AppClose-Access-Token").orEmpty()]).toString()) }
            }
        }
        server.start()
        return this
    }

    /** On a loaded machine the app's sockets may still be winding their threads down after MockWebServer's 5 s wait. */
    override fun close() {
        try {
            server.shutdown()
        } catch (e: java.io.IOException) {
            if (e.message != "Gave up waiting for queue to shut down") throw e
        }
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath.orEmpty().trimEnd('/')
        return when {
            path == "/ws" -> MockResponse().withWebSocketUpgrade(SocketSide())
            path == "/graphql" && request.method == "POST" ->
                graphQl(request.body.readUtf8(), request.getHeader("X-AppClose-Access-Token"))
            path.startsWith("/cdn/") && request.method == "GET" -> cdnFile(path.removePrefix("/cdn/").removePrefix("files/").substringBefore('/'))
            path == "/auth/send_code" -> json(sendCode(JsonParser.parseString(request.body.readUtf8()).asJsonObject))
            path == "/auth/sign_in" -> JsonParser.parseString(request.body.readUtf8()).asJsonObject
                .let { JsonObject().apply { addProperty("sessionToken", it.str("session_token")); addProperty("code", it.str("code")) } }
                .let(::signIn)?.let { if (it.has("mfaToken")) secondFactor(it) else json(it) } ?: error(400, 400161, "Wrong or used code")
            path.startsWith("/tfa/") -> tfa(path.removePrefix("/tfa/"), request)
            else -> accessTokens[request.getHeader("X-AppClose-Access-Token").orEmpty()]
                ?.let { email ->
                    // Payments (ipayou) need a paid subscription (see the purchase operations below).
                    if (path.startsWith("/ipayou") && email !in subscribed) error(402, 402000, "Subscription required")
                    else ipayou(email, request.method.orEmpty(), path, request)
                    ?: ipayouAccount(email, request.method.orEmpty(), path, request)
                    ?: Regex("/cdn/([^/]+)").matchEntire(path)?.takeIf { request.method == "POST" && it.groupValues[1] != "assets" }
                        ?.let { json(JsonObject().apply { add("file", upload(request)) }) }
                    ?: Regex("/chats/([^/]+)/messages").matchEntire(path)?.takeIf { request.method == "POST" }
                        ?.let { json(sendMessage(email, it.groupValues[1], request.body.readUtf8())) }
                    ?: calls(email, request.method.orEmpty(), path, request)
                    ?: inviteCode(email, request.method.orEmpty(), path, request)
                    ?: connectionRequest(email, request.method.orEmpty(), path)
                    ?: professionals(email, request.method.orEmpty(), path, request)
                    ?: Regex("/relatives/[^/]+").matchEntire(path)?.takeIf { request.method == "DELETE" }
                        ?.let { documents.remove("$email$path"); records["relatives"]?.remove(path.substringAfterLast('/')); json(JsonArray()) } // no one else to tell: nobody joined through it
                    ?: resubmit(email, request.method.orEmpty(), path, request)
                    ?: Regex("/requests/([^/]+)/merge").matchEntire(path)?.takeIf { request.method == "POST" }
                        ?.let { mergeSwapDays(email, it.groupValues[1], request.body.readUtf8()) }
                    ?: Regex("/requests/([^/]+)/seen").matchEntire(path)?.takeIf { request.method == "POST" }
                        ?.let { seenRequest(email, it.groupValues[1], request.body.readUtf8()) }
                    ?: Regex("/relatives/([^/]+)/parenting_time/merge").matchEntire(path)?.takeIf { request.method == "POST" }
                        ?.let { mergeParentingTime(email, it.groupValues[1], request.body.readUtf8()) }
                    ?: Regex("/relatives/[^/]+/relative_infos/merge").matchEntire(path)?.takeIf { request.method == "POST" }
                        ?.let { mergeRelativeInfos(JsonParser.parseString(request.body.readUtf8()).asJsonObject) }
                    ?: path.takeIf { it == "/profile" && request.method == "PATCH" }?.let { json(updateProfile(email, request.body.readUtf8())) }
                    // the profile's settings: a PUT merges the sent ones into those kept (the account's one settings record, which
                    // the socket's settings update changes too); GET and PUT answer them as {"settings": …}
                    ?: path.takeIf { it == "/profile/settings" && request.method in setOf("GET", "PUT") }?.let {
                        if (request.method == "PUT") documents["$email$path"] = merge(documents["$email$path"], JsonParser.parseString(request.body.readUtf8()))
                        json(JsonObject().apply { add("settings", documents["$email$path"] ?: JsonObject()) })
                    }
                    ?: legalInfo(email, request.method.orEmpty(), path)
                    ?: path.takeIf { it == "/profile/close_texts" && request.method == "GET" }?.let { closeTexts(request.requestUrl?.queryParameter("step").orEmpty()) }
                    ?: path.takeIf { it == "/profile/delete" && request.method == "POST" }?.let { closeAccount(email, request.body.readUtf8()) }
                    ?: circleRecord(email, request.method.orEmpty(), path, request)
                    ?: parentDaysTemplate(email, request.method.orEmpty(), path, request)
                    ?: expenseRecord(email, request.method.orEmpty(), path, request)
                    ?: record(email, request.method.orEmpty(), path, request)
                    ?: rest(request.method.orEmpty(), "$email$path", request.body.readUtf8())
                }
                ?: error(401, 401000, "Not signed in")
        }
    }

    // ---- REST: a document store per signed-in account (X-AppClose-Access-Token); PUT/POST/PATCH write
    // the sent body, GET reads it back ----
    private fun rest(method: String, path: String, body: String): MockResponse {
        return when (method) {
            "GET" -> documents[path]?.let { json(it) } ?: error(404, 404000, "Nothing at ${path.substringAfter('/')}")
            "DELETE" -> { documents.remove(path); json(JsonObject()) }
            else -> {
                val sent = if (body.isBlank()) JsonObject() else JsonParser.parseString(body)
                val stored = merge(documents[path], sent)
                documents[path] = stored
                json(stored)
            }
        }
    }

    private fun merge(old: JsonElement?, sent: JsonElement): JsonElement {
        if (old !is JsonObject || sent !is JsonObject) return sent
        return old.deepCopy().also { merged -> sent.entrySet().forEach { (k, v) -> merged.add(k, v) } }
    }

    // ---- a created relative is kept as its own REST document and as a record of the sender's (which updates send),
    // pushed to the other members of its circle as a socket create is; a family's or relative's update is kept as its
    // record too, pushed to them likewise, and answers as an update of it (UpdatesResponse): a family new here is the
    // sender's, who becomes its parent (their relation answered with it); a relative's invite link carries a code issued
    // for it; the Usercentrics settings are the account's own ----
    private fun circleRecord(email: String, method: String, path: String, request: RecordedRequest): MockResponse? {
        if (method == "POST" && path == "/relatives") {
            val sent = JsonParser.parseString(request.body.readUtf8()).asJsonObject
            documents["$email/relatives"] = sent
            documents["$email/relatives/${sent.str("uuid")}"] = sent
            val record = stamped(sent.deepCopy().apply { if (str("account_uuid").isEmpty()) add("account_uuid", accounts.getValue(email).get("uuid")) }, null)
            store("relatives", record)
            pushToCircle(email, "relatives", "create", record)
            return json(sent)
        }
        Regex("/(families|relatives)/([^/]+)").matchEntire(path)?.takeIf { method == "PUT" }?.let { record ->
            val (topic, uuid) = record.destructured
            val stored = merge(documents["$email$path"], JsonParser.parseString(request.body.readUtf8()))
            documents["$email$path"] = stored
            val mine = if (topic == "families" && records[topic]?.get(uuid) == null) listOf(relation(email, uuid, "parent")) else emptyList()
            val event = if (records[topic]?.get(uuid) == null) "create" else "update"
            store(topic, stamped(merge(records[topic]?.get(uuid), stored.deepCopy()).asJsonObject, records[topic]?.get(uuid)))
            pushToCircle(email, topic, event, records.getValue(topic).getValue(uuid))
            return json(JsonObject().apply {
                add(topic, JsonArray().apply { add(stored) })
                if (mine.isNotEmpty()) add("relations", JsonArray().apply { mine.forEach(::add) })
            })
        }
        val uuid = Regex("/relatives/([^/]+)/link").matchEntire(path)?.groupValues?.get(1)
        if (method == "GET" && uuid != null && documents["$email$path"] == null) {
            val relative = records["relatives"]?.get(uuid) ?: return error(404, 404000, "No relative $uuid")
            return json(JsonObject().apply { addProperty("link", "${baseUrl}invite/${issueInviteCode(email, relative.str("relation_type"), relative = uuid)}") })
        }
        if (method != "GET" || path != "/usercentrics") return null
        val tracked = documents["$email/usercentrics"]?.asJsonObject
        return json(JsonObject().apply {
            addProperty("settings_id", tracked?.str("settings_id") ?: "settings-${accounts[email]?.str("uuid")}")
            add("controller_id", tracked?.get("controller_id"))
        })
    }

    // ---- a family's legal info (court case) is a REST document; none kept yet reads as an empty one. The
    // updates call (GET updates) answers the account's circles ----
    private fun legalInfo(email: String, method: String, path: String): MockResponse? = when {
        method != "GET" -> null
        path == "/updates" -> json(updates(mapOf("families" to stored("families").filter { concerns("families", it, email) })))
        documents["$email$path"] != null -> null
        else -> Regex("/families/([^/]+)/legal_info").matchEntire(path)?.let { json(JsonObject().apply { addProperty("family_uuid", it.groupValues[1]) }) }
    }

    // ---- closing the account: each step's text is a short plain one naming the step; step 4, where a reason is picked,
    // offers the one reason the app knows by name, "other" (the user's own words) ----
    private fun closeTexts(step: String) = json(JsonObject().apply {
        addProperty("content", "Step $step")
        if (step == "4") add("options", JsonArray().apply { add(JsonObject().apply { addProperty("name", "other") }) })
    })

    // ---- a closed account (POST profile/delete, tfa/delete_account): its access tokens stop working and what was kept under
    // its address goes, so the address opens it no more (signing in with it makes a new account); the closing request (its
    // reason) is kept as the address's document ----
    private fun closeAccount(email: String, body: String): MockResponse {
        accounts.remove(email)?.let { closed += it.str("uuid") }
        accessTokens.values.removeIf { it == email }
        documents.keys.removeIf { it.startsWith("$email/") }
        subscribed.remove(email)
        tfaPhones.remove(email)
        return rest("POST", "$email/profile/delete", body)
    }

    // ---- parenting-time schedules (POST parent_days_templates): kept by uuid, the last one sent also as the REST
    // document. One sharing a child and days with another kept schedule is refused (409001, naming those) unless
    // sent with confirmed=true ----
    private fun parentDaysTemplate(email: String, method: String, path: String, request: RecordedRequest): MockResponse? {
        if (method != "POST" || path != "/parent_days_templates") return null
        val body = request.body.readUtf8()
        val sent = JsonParser.parseString(body).asJsonObject
        fun JsonObject.at(name: String, open: Instant) = str(name).takeIf { it.isNotEmpty() }?.let(Instant::parse) ?: open
        fun JsonObject.dependents() = getAsJsonArray("dependent_uuids")?.map { it.asString }.orEmpty()
        val overlapping = stored("parent_days_templates").filter { kept ->
            kept.str("uuid") != sent.str("uuid") && kept.dependents().any(sent.dependents()::contains) &&
                kept.at("from", Instant.MIN) <= sent.at("to", Instant.MAX) && sent.at("from", Instant.MIN) <= kept.at("to", Instant.MAX)
        }
        if (overlapping.isNotEmpty() && request.requestUrl?.queryParameter("confirmed") != "true") {
            return error(409, 409001, "Overlaps other schedules").setBody(JsonObject().apply {
                addProperty("code", 409001)
                addProperty("message", "Overlaps other schedules")
                add("overlapping_uuids", JsonArray().apply { overlapping.forEach { add(it.str("uuid")) } })
            }.toString())
        }
        store("parent_days_templates", stamped(sent, records["parent_days_templates"]?.get(sent.str("uuid"))))
        rest(method, "$email$path", body)
        val me = accounts.getValue(email).str("uuid")
        return json(updates(mapOf("parent_days_templates" to listOf(sent), "parent_day_ranges" to planned(sent, Instant.MIN, Instant.MAX, me))))
    }

    /**
     * The ranges a schedule plans between [from] and [to], as the viewer [me] reads them: from its start, the sender's
     * and the other parent's by turns, each turn the days of its options (a variation's, e.g. "223": 2, 2, 3 days, or
     * alternating days' my_days and other_days; alternating weeks' 7 days), up to its end (two months on when it has none);
     * repeating week days give the sender the named week days (every repeat_value-th week) and the other parent the days
     * between; the weekend kinds give the sender the weekend days (Saturday and Sunday, Friday to Monday when expanded) of
     * every week, every other week or the weeks of the month their type names (a weekend counted by its Saturday); any
     * other schedule (holidays, summer break, custom) is a single range from its start to its end. A range kept since (an
     * edit over the socket) stands instead of the planned one.
     */
    private fun planned(template: JsonObject, from: Instant, to: Instant, me: String): List<JsonObject> {
        fun at(name: String) = template.str(name).takeIf { it.isNotEmpty() }?.let(Instant::parse)
        val start = at("from") ?: return emptyList()
        val end = at("to") ?: start.plus(java.time.Duration.ofDays(61))
        val type = template.str("type")
        val options = template.get("options")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val blocks = options.str("variation").map { it.digitToInt().toLong() }
            .ifEmpty { listOf("my_days", "other_days").mapNotNull { options.get(it)?.takeIf { it.isJsonPrimitive }?.asLong } }
            .ifEmpty { listOfNotNull(7L.takeIf { type == "template_alternating" }) }
        val weekdays = options.getAsJsonArray("weekdays")?.map { it.asString }
            ?: (if ("expanded" in type) listOf("fri", "sat", "sun", "mon") else listOf("sat", "sun")).takeIf { "weekend" in type }
        val everyWeeks = options.get("repeat_value")?.takeIf { it.isJsonPrimitive }?.asLong ?: if (type == "template_every_other_weekend") 2L else 1L
        val weeksOfMonth = Regex("_(\\d)_(\\d)_(\\d)_weekends").find(type)?.groupValues?.drop(1)?.map(String::toInt)
        val zone = java.time.ZoneId.systemDefault()
        fun sendersDay(day: Instant): Boolean {
            val date = day.atZone(zone).toLocalDate()
            val saturday = date.plusDays(2).with(java.time.temporal.TemporalAdjusters.previousOrSame(java.time.DayOfWeek.SATURDAY))
            return date.dayOfWeek.name.take(3).lowercase() in weekdays.orEmpty() && when {
                weeksOfMonth != null -> (saturday.dayOfMonth + 6) / 7 in weeksOfMonth
                "weekend" in type -> Math.floorDiv(java.time.temporal.ChronoUnit.DAYS.between(start.atZone(zone).toLocalDate(), saturday), 7L) % everyWeeks == 0L
                else -> java.time.Duration.between(start, day).toDays() / 7 % everyWeeks == 0L
            }
        }
        val ranges = mutableListOf<JsonObject>()
        var pickup = start
        while (pickup < end && pickup < to) {
            val i = ranges.size
            val senders = if (weekdays == null) i % 2 == 0 else sendersDay(pickup)
            var dropoff = if (blocks.isEmpty() && weekdays == null) end
                else minOf(end, pickup.plus(java.time.Duration.ofDays(if (weekdays != null) 1 else blocks[i % blocks.size])))
            while (weekdays != null && dropoff < end && sendersDay(dropoff) == senders) dropoff = minOf(end, dropoff.plus(java.time.Duration.ofDays(1)))
            val uuid = "${template.str("uuid")}-$i"
            ranges += records["parent_day_ranges"]?.get(uuid) ?: JsonObject().apply {
                addProperty("uuid", uuid)
                addProperty("account_uuid", if (senders) template.str("account_uuid") else template.str("relative_uuid"))
                listOf("pickup_at" to pickup, "initial_pickup_at" to pickup, "dropoff_at" to dropoff, "initial_dropoff_at" to dropoff)
                    .forEach { (name, instant) -> addProperty(name, instant.toString()) }
                add("template_uuids", JsonArray().apply { add(template.str("uuid")) })
                listOf("dependent_uuids", "dependents_type", "family_uuid").forEach { add(it, template.get(it)) }
                addProperty("my", senders == (template.str("account_uuid") == me))
                addProperty("deleted", false)
            }
            pickup = dropoff
        }
        return ranges.filter { Instant.parse(it.str("dropoff_at")) > from }
    }

    // ---- records the app writes over REST (events, requests, notes): kept with the WebSocket records of their topic,
    // so retrieves and every device see them, and pushed to the other members of their circle (an event's or request's
    // change told in their feed); a delete marks the record deleted; a kept note is sent; a new request is seen by its sender ----
    private fun record(email: String, method: String, path: String, request: RecordedRequest): MockResponse? {
        val (topic, uuid) = Regex("/(events|requests|notes)(?:/([^/]+))?").matchEntire(path)?.destructured ?: return null
        val old = records[topic]?.get(uuid)
        val record = when {
            method == "POST" && uuid.isEmpty() -> JsonParser.parseString(request.body.readUtf8()).asJsonObject.apply {
                if (!has("uuid") || get("uuid").isJsonNull) addProperty("uuid", UUID.randomUUID().toString())
                add("account_uuid", accounts.getValue(email).get("uuid"))
                addProperty("created_at", Instant.now().toString())
                addProperty("deleted", false)
                if (topic == "requests") add("seen", seenOnce(null, email))
            }
            old == null -> return error(404, 404000, "No $topic/$uuid")
            method == "GET" -> return json(old)
            method == "DELETE" -> old.deepCopy().apply { addProperty("deleted", true) }
            else -> merge(old, JsonParser.parseString(request.body.readUtf8())).asJsonObject
        }
        record.addProperty("updated_at", Instant.now().toString())
        if (topic == "notes") record.addProperty("status", "sent")
        store(topic, record)
        pushToCircle(email, topic, if (old == null) "create" else "update", record)
        if (topic != "notes") tellFeed(email, topic, old, record)
        return json(record)
    }

    // ---- expenses and their categories written over REST (POST, PUT, DELETE of expenses, expense_categories): kept as their
    // REST document and as a record of the sender's over the one kept (a delete marks it deleted), which updates send and
    // which is pushed to the other members of its circle (an expense's change told in their feed); answered as an update of it ----
    private fun expenseRecord(email: String, method: String, path: String, request: RecordedRequest): MockResponse? {
        val (topic, uuid) = Regex("/(expenses|expense_categories)(?:/([^/]+))?").matchEntire(path)?.takeIf { method != "GET" }?.destructured ?: return null
        val body = request.body.readUtf8()
        rest(method, "$email$path", body)
        val sent = if (method == "DELETE") JsonObject().apply { addProperty("uuid", uuid); addProperty("deleted", true) } else JsonParser.parseString(body).asJsonObject
        val old = records[topic]?.get(sent.str("uuid"))
        val record = stamped(merge(old, sent).asJsonObject.apply { if (str("account_uuid").isEmpty()) add("account_uuid", accounts.getValue(email).get("uuid")) }, old)
        store(topic, record)
        pushToCircle(email, topic, if (old == null) "create" else "update", record)
        if (topic == "expenses") tellFeed(email, topic, old, record)
        return json(updates(mapOf(topic to listOf(record))))
    }

    // ---- a declined request sent again (POST requests/{uuid}/resubmit): the old one is marked resubmitted, the new one
    // is stored pending, seen by its sender; both are answered as an update and pushed to the other members of its circle,
    // the old one's change told in the feed ----
    private fun resubmit(email: String, method: String, path: String, request: RecordedRequest): MockResponse? {
        val uuid = Regex("/requests/([^/]+)/resubmit").matchEntire(path)?.groupValues?.get(1)?.takeIf { method == "POST" } ?: return null
        val old = records["requests"]?.get(uuid) ?: return error(404, 404000, "No requests/$uuid")
        val sent = JsonParser.parseString(request.body.readUtf8()).asJsonObject.apply {
            add("account_uuid", accounts.getValue(email).get("uuid"))
            addProperty("state", "pending")
            addProperty("created_at", Instant.now().toString())
            add("seen", seenOnce(null, email))
        }
        val replaced = old.deepCopy().apply { addProperty("state", "resubmitted") }
        store("requests", stamped(replaced, old))
        store("requests", stamped(sent, null))
        pushToCircle(email, "requests", "update", replaced)
        pushToCircle(email, "requests", "create", sent)
        tellFeed(email, "requests", old, replaced)
        return json(updates(mapOf("requests" to listOf(replaced, sent))))
    }

    // ---- a request seen by the signed-in account (POST requests/{uuid}/seen with seen_at): the account and the time are
    // its entry in the request's seen list, in place of any earlier one of that account; the request is answered ----
    private fun seenRequest(email: String, uuid: String, body: String): MockResponse {
        val old = records["requests"]?.get(uuid) ?: return error(404, 404000, "No requests/$uuid")
        val seen = old.deepCopy().apply { add("seen", seenOnce(get("seen"), email, JsonParser.parseString(body).asJsonObject)) }
        store("requests", stamped(seen, old))
        return json(seen)
    }

    /** A request's [seen] list with [entry] (seen now unless sent) as [email]'s account's one entry, in place of any earlier one of it. */
    private fun seenOnce(seen: JsonElement?, email: String, entry: JsonObject = JsonObject().apply { addProperty("seen_at", Instant.now().toString()) }) =
        JsonArray().apply {
            val me = accounts.getValue(email).get("uuid")
            seen?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.asJsonObject.get("account_uuid") != me }?.forEach(::add)
            add(entry.apply { add("account_uuid", me) })
        }

    /**
     * [element] as [email]'s account is sent it: each seen list in it (a request's) holds that account's own entry only, as a
     * Seen keeps its account private and the app takes a request with any entry for one it has seen.
     */
    private fun ownSeen(element: JsonElement, email: String?): JsonElement = element.deepCopy().also { copy ->
        val me = email?.let(accounts::get)?.get("uuid")
        fun narrow(e: JsonElement) {
            if (e.isJsonArray) e.asJsonArray.forEach(::narrow)
            if (!e.isJsonObject) return
            e.asJsonObject.get("seen")?.takeIf { it.isJsonArray }?.let { seen ->
                e.asJsonObject.add("seen", JsonArray().apply { seen.asJsonArray.filter { it.isJsonObject && it.asJsonObject.get("account_uuid") == me }.forEach(::add) })
            }
            e.asJsonObject.entrySet().forEach { narrow(it.value) }
        }
        narrow(copy)
    }

    // ---- a swap-days request approved for the answering parent's own children (POST requests/{uuid}/merge with
    // children_uuids): the request is approved (told in the feed), the children kept as a "swap_days_merges" record ----
    private fun mergeSwapDays(email: String, uuid: String, body: String): MockResponse {
        val old = records["requests"]?.get(uuid) ?: return error(404, 404000, "No requests/$uuid")
        store("swap_days_merges", JsonParser.parseString(body).asJsonObject.apply {
            addProperty("uuid", UUID.randomUUID().toString())
            addProperty("request_uuid", uuid)
            add("account_uuid", accounts.getValue(email).get("uuid"))
        })
        val approved = old.deepCopy().apply { addProperty("state", "approved") }
        store("requests", approved)
        tellFeed(email, "requests", old, approved)
        return json(approved)
    }

    // ---- another parent's schedule merged into a child's (POST relatives/{uuid}/parenting_time/merge with the
    // parent whose days stay): kept as a "parenting_time_merges" record; that parent's schedules (the account the parent
    // relative stands for) now name the child, and are answered as an update ----
    private fun mergeParentingTime(email: String, relativeUuid: String, body: String): MockResponse {
        val merge = JsonParser.parseString(body).asJsonObject.apply {
            addProperty("uuid", UUID.randomUUID().toString())
            addProperty("relative_uuid", relativeUuid)
            add("account_uuid", accounts.getValue(email).get("uuid"))
        }
        store("parenting_time_merges", merge)
        val parent = records["relatives"]?.get(merge.str("parent_uuid"))?.str("relative_account_uuid")
        val merged = stored("parent_days_templates").filter { parent != null && it.str("account_uuid") == parent }.map {
            it.deepCopy().apply { add("dependent_uuids", JsonArray().apply { add(relativeUuid) }); addProperty("updated_at", Instant.now().toString()) }
        }
        merged.forEach { store("parent_days_templates", it) }
        return json(updates(mapOf("parent_days_templates" to merged)))
    }

    // ---- another parent's shared infos merged into the user's own child (POST relatives/{uuid}/relative_infos/merge
    // naming that child as parent_uuid and the picked relative_info_uuids): the picked records move to that child ----
    private fun mergeRelativeInfos(body: JsonObject): MockResponse {
        val moved = body.getAsJsonArray("relative_info_uuids").mapNotNull { records["relative_infos"]?.get(it.asString) }.map {
            it.deepCopy().apply { add("dependent_uuid", body.get("parent_uuid")); addProperty("updated_at", Instant.now().toString()) }
        }
        moved.forEach { store("relative_infos", it) }
        return json(updates(mapOf("relative_infos" to moved)))
    }

    // ---- connection requests (records of "connection_requests"): their two sides answer them over REST
    // (POST connection_requests/{uuid}/{action}); the changed request is answered and pushed as an update. An approved
    // "dealing" request makes its sender the professional's client ([client]) ----
    private fun connectionRequest(email: String, method: String, path: String): MockResponse? {
        val (uuid, action) = Regex("/connection_requests/([^/]+)/([a-z]+)").matchEntire(path)?.destructured ?: return null
        val request = records["connection_requests"]?.get(uuid)?.deepCopy() ?: return error(404, 404000, "No connection request $uuid")
        val me = accounts[email]?.str("uuid")
        if (me != request.str("account_uuid") && me != request.str("connection_account_uuid") || method != "POST") return error(403, 403000, "Not a side")
        when (action) {
            "approve", "reject", "cancel" -> request.addProperty("state", mapOf("approve" to "approved", "reject" to "rejected", "cancel" to "cancelled")[action])
            "block", "unblock" -> request.addProperty("blocked", action == "block")
            "hide" -> request.addProperty("hidden", true)
            else -> request.addProperty("archived", action == "archive")
        }
        pushConcerned("connection_requests", "update", request)
        if (action == "approve" && request.str("type") == "dealing") client(request)
        return json(updates(mapOf("connection_requests" to listOf(request))))
    }

    /**
     * The sender of an approved "dealing" request becomes a contact of the professional, in the professional's own
     * clients' circle (a stand-in family, with their relation to it, made with the first client); all pushed.
     */
    private fun client(request: JsonObject) {
        val pro = accounts.values.first { it.str("uuid") == request.str("connection_account_uuid") }
        val client = accounts.values.firstOrNull { it.str("uuid") == request.str("account_uuid") } ?: JsonObject()
        val family = records["families"]?.get("clients-${pro.str("uuid")}") ?: stamped(JsonObject().apply {
            addProperty("uuid", "clients-${pro.str("uuid")}"); add("account_uuid", pro.get("uuid")); addProperty("is_professional_fake_family", true)
        }, null).also { family ->
            pushConcerned("families", "create", family)
            pushConcerned("relations", "create", relation(pro.str("email"), family.str("uuid"), "professional").apply { addProperty("is_professional_fake_relation", true) })
        }
        pushConcerned("contacts", "create", stamped(JsonObject().apply {
            addProperty("uuid", UUID.randomUUID().toString()); add("account_uuid", pro.get("uuid")); add("family_uuid", family.get("uuid"))
            add("contact_account_uuid", client.get("uuid")); add("email", client.get("email"))
            addProperty("name", listOf(client.str("firstName"), client.str("lastName")).filter { it.isNotEmpty() }.joinToString(" ").ifEmpty { client.str("email") })
        }, null))
    }

    // ---- professionals: a search (GET professionals?query=) finds the accounts with a professional profile (records
    // of "professionals") whose name, e-mail or company holds the query; POST professionals/{uuid}/connection asks to
    // connect the sent family_uuid (a pending "dealing" connection request); DELETE ends the approved one. The changed
    // request is answered and pushed as an update ----
    private fun professionals(email: String, method: String, path: String, request: RecordedRequest): MockResponse? {
        val me = accounts.getValue(email).str("uuid")
        if (path == "/professionals" && method == "GET") {
            val query = request.requestUrl?.queryParameter("query").orEmpty().lowercase()
            val found = accounts.values.mapNotNull { account -> records["professionals"]?.get(account.str("uuid"))?.let { account to it } }
                .filter { (account, pro) -> listOf(account.str("email"), account.str("firstName"), account.str("lastName"), pro.str("company")).any { query in it.lowercase() } }
            return json(JsonObject().apply {
                add("accounts", JsonArray().apply {
                    found.forEach { (account, pro) ->
                        add(JsonObject().apply {
                            addProperty("uuid", account.str("uuid")); add("firstname", account.get("firstName")); add("lastname", account.get("lastName"))
                            add("attorney_profile", pro)
                        })
                    }
                })
            })
        }
        val pro = Regex("/professionals/([^/]+)/connection").matchEntire(path)?.groupValues?.get(1) ?: return null
        if (records["professionals"]?.get(pro) == null) return error(404, 404000, "No professional $pro")
        val now = Instant.now().toString()
        val changed = if (method == "POST") JsonObject().apply {
            addProperty("uuid", UUID.randomUUID().toString())
            addProperty("account_uuid", me); addProperty("connection_account_uuid", pro)
            addProperty("type", "dealing"); addProperty("relation_type", "professional"); addProperty("state", "pending")
            add("family_uuid", JsonParser.parseString(request.body.readUtf8()).asJsonObject.get("family_uuid"))
            addProperty("created_at", now); addProperty("updated_at", now)
        } else records["connection_requests"]?.values
            ?.firstOrNull { it.str("state") == "approved" && setOf(it.str("account_uuid"), it.str("connection_account_uuid")) == setOf(me, pro) }
            ?.deepCopy()?.apply { addProperty("state", "disconnected"); addProperty("updated_at", now) }
            ?: return error(404, 404000, "Not connected to $pro")
        if (method == "POST") introduce(me, listOf(pro))
        pushConcerned("connection_requests", "update", changed)
        return json(updates(mapOf("connection_requests" to listOf(changed))))
    }

    // ---- invite codes: [issueInviteCode] is the code an inviter hands out; GET tells whose it is, POST apply
    // joins the signed-in account once to the family it names, else that of the relative it was issued for, else the
    // inviter's, as the code's relation type (its relation answered with the family). That relative comes to stand for the
    // joiner, and the inviter becomes the joiner's relative, named from their account (both answered and pushed, with
    // the accounts); the circle's other records that concern the joiner only now (its calendars, events, requests, notes,
    // expenses) are answered too; the inviter's sockets are told who joined, the joiner whose circle ----
    /** code -> (inviter email, relation type, mode); applied codes stay as used. */
    private val inviteCodes = ConcurrentHashMap<String, Triple<String, String, String>>()
    private val usedInviteCodes = ConcurrentHashMap.newKeySet<String>()
    /** code -> uuid of the relative it was issued for (its invite link's). */
    private val inviteCodeRelatives = ConcurrentHashMap<String, String>()

    fun issueInviteCode(inviterEmail: String, relationType: String, mode: String = "invite", relative: String? = null): String =
        (100000 + inviteCodes.size).toString().also { inviteCodes[it] = Triple(inviterEmail, relationType, mode); relative?.let { r -> inviteCodeRelatives[it] = r } }

    private fun inviteCode(email: String, method: String, path: String, request: RecordedRequest): MockResponse? {
        if (!path.startsWith("/invite_codes/")) return null
        val sent = if (method == "POST") JsonParser.parseString(request.body.readUtf8()).asJsonObject else JsonObject()
        val code = if (method == "POST") sent.str("invite_code") else path.removePrefix("/invite_codes/")
        if (code in usedInviteCodes) return error(400, 400112, "Invite code already used")
        val (inviter, relationType, mode) = inviteCodes[code] ?: return error(404, 404000, "No such invite code")
        val inviterUuid = accounts[inviter]?.str("uuid").orEmpty()
        if (method == "GET") return json(JsonObject().apply {
            addProperty("account_uuid", inviterUuid); addProperty("relation_type", relationType); addProperty("mode", mode)
        })
        usedInviteCodes += code
        val invited = inviteCodeRelatives[code]?.let { records["relatives"]?.get(it) }
        val family = records["families"]?.get(sent.str("connect_to_family_uuid"))
            ?: invited?.let { records["families"]?.get(it.str("family_uuid")) }
            ?: records["families"]?.values?.firstOrNull { it.str("account_uuid") == inviterUuid }
            ?: JsonObject().apply { addProperty("uuid", "family-$code"); addProperty("account_uuid", inviterUuid) }.also { store("families", it) }
        val me = accounts.getValue(email).str("uuid")
        val before = changedSince("", email)
        val relations = records["relations"]?.values.orEmpty().filter { it.str("account_uuid") == me && it.str("family_uuid") == family.str("uuid") }
            .ifEmpty { listOf(relation(email, family.str("uuid"), relationType)) }
        val relatives = invited?.let { relative ->
            val named = (accounts[inviter] ?: JsonObject()).let { listOf(it.str("firstName"), it.str("lastName")) }.filter { it.isNotEmpty() }.joinToString(" ")
            val role = records["relations"]?.values?.firstOrNull { it.str("account_uuid") == inviterUuid && it.str("family_uuid") == family.str("uuid") }?.str("relation_type")
            listOf(stamped(relative.deepCopy().apply { addProperty("relative_account_uuid", me) }, relative), stamped(JsonObject().apply {
                addProperty("uuid", UUID.randomUUID().toString()); addProperty("account_uuid", me); add("family_uuid", family.get("uuid"))
                addProperty("relative_account_uuid", inviterUuid); addProperty("relation_type", role ?: "parent"); addProperty("name", named.ifEmpty { inviter })
            }, null))
        }.orEmpty().onEach { pushConcerned("relatives", "update", it) }
        val joined = (if (relatives.isEmpty()) emptyList() else listOfNotNull(records["accounts"]?.get(me), records["accounts"]?.get(inviterUuid)))
            .onEach { pushConcerned("accounts", "update", it) }
        fun notice(about: String, text: String) = JsonObject().apply { addProperty("account_uuid", about); addProperty("text", text) }
        sockets.filter { it.second == inviter }.forEach { push(it.first, "notifications", "create", notice(me, "$email joined your circle")) }
        return json(JsonObject().apply {
            add("families", JsonArray().apply { add(family) })
            add("relations", JsonArray().apply { relations.forEach(::add) })
            add("relatives", JsonArray().apply { relatives.forEach(::add) })
            add("accounts", JsonArray().apply { joined.forEach(::add) })
            add("notifications", JsonArray().apply { add(notice(inviterUuid, "You joined $inviter's circle")) })
            changedSince("", email).forEach { (topic, list) -> if (!has(topic)) add(topic, JsonArray().apply { (list - before[topic].orEmpty().toSet()).forEach(::add) }) }
        })
    }

    // ---- iPayou money moves: a one-time password (ipayou/otp) is "emailed" ([sentOtpCode]); send_money, requests/pay and
    // withdraw need its token and code in the MFA headers and become transactions of the sender ----
    /** One-time passwords by MFA token: the account they were sent to and the code. */
    private val otpCodes = ConcurrentHashMap<String, Pair<String, String>>()
    private val transactions = CopyOnWriteArrayList<JsonObject>()

    private fun ipayou(email: String, method: String, path: String, request: RecordedRequest): MockResponse? {
        if (method != "POST") return null
        if (path == "/ipayou/otp") {
            val token = UUID.randomUUID().toString()
            otpCodes[token] = email to (100000 + Math.floorMod(token.hashCode(), 900000)).toString()
            return json(JsonObject().apply {
                addProperty("mfa_token", token)
                addProperty("masked_email", email.replace(Regex("(?<=.).(?=[^@]*@)"), "*"))
                addProperty("ttl", 300)
            })
        }
        // a refresh answers the funding sources the account holds
        if (path == "/ipayou/funding_sources/refresh") return json(documents["$email/ipayou/funding_sources"] ?: JsonArray())
        // make primary: that source alone is primary; delete: the named sources go. Both answer the sources held
        val sourcesKey = "$email/ipayou/funding_sources"
        Regex("/ipayou/funding_sources/([^/]+)/primary").matchEntire(path)?.let { primary ->
            val sources = (documents[sourcesKey] as? JsonArray)?.map { it.asJsonObject }.orEmpty()
            if (sources.none { it.str("uuid") == primary.groupValues[1] }) return error(404, 404000, "No such funding source")
            sources.forEach { it.addProperty("primary", it.str("uuid") == primary.groupValues[1]) }
            return json(documents.getValue(sourcesKey))
        }
        if (path == "/ipayou/funding_sources/delete") {
            val named = JsonParser.parseString(request.body.readUtf8()).asJsonObject.getAsJsonArray("funding_source_uuids").map { it.asString }
            val left = ((documents[sourcesKey] as? JsonArray) ?: JsonArray()).filterNot { it.asJsonObject.str("uuid") in named }
            return json(left.fold(JsonArray()) { kept, source -> kept.apply { add(source) } }.also { documents[sourcesKey] = it; pushWallet(email) })
        }
        if (path == "/ipayou/transactions") return json(JsonObject().apply { add("transactions", history(email, request)) })
        Regex("/ipayou/transactions/([^/]+)/cancel").matchEntire(path)?.let { cancel ->
            val transaction = transactions.find { it.str("uuid") == cancel.groupValues[1] && it.str("from") == email }
                ?: return error(404, 404000, "No such transaction")
            if (transaction.str("status") != "pending") return error(400, 400000, "Only a pending transaction can be cancelled")
            transaction.addProperty("status", "cancelled")
            accounts.keys.forEach(::pushWallet)
            return json(transaction)
        }
        val send = Regex("/ipayou/relatives/([^/]+)/send_money").matchEntire(path)
        val withdraw = Regex("/ipayou/funding_sources/([^/]+)/withdraw").matchEntire(path)
        val pay = path == "/ipayou/requests/pay"
        if (send == null && withdraw == null && !pay) return null
        val token = request.getHeader("X-AppClose-MFA-Token").orEmpty()
        if (otpCodes[token] != email to request.getHeader("X-AppClose-MFA-Code")) return error(400, 400161, "Wrong or used code")
        otpCodes.remove(token)
        val sent = request.body.readUtf8().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject }
        val transaction = JsonObject().apply {
            addProperty("uuid", UUID.randomUUID().toString())
            addProperty("status", "pending")
            addProperty("from", email)
            addProperty("created_at", Instant.now().toString())
            if (pay) {
                // the approved requests held, each marked paid (pushed, and told in the feed); the amount is their sum, to their sender
                val paid = (sent?.getAsJsonArray("request_uuids") ?: JsonArray()).map { records["requests"]?.get(it.asString) }
                if (paid.any { it == null || it.str("state") != "approved" }) return error(400, 400000, "A request is not approved")
                addProperty("type", "request_payment")
                addProperty("to", paid.firstOrNull()?.str("account_uuid"))
                addProperty("subject", records["accounts"]?.get(paid.firstOrNull()?.str("account_uuid").orEmpty())
                    ?.let { listOf(it.str("first_name"), it.str("last_name")).filter(String::isNotEmpty).joinToString(" ").ifEmpty { null } })
                addProperty("amount", paid.sumOf { it!!.get("amount")?.asDouble ?: 0.0 })
                add("request_uuids", sent?.get("request_uuids"))
                add("funding_source_uuid", sent?.get("funding_source_uuid"))
                paid.forEach { val was = it!!.deepCopy(); pushConcerned("requests", "update", it.apply { addProperty("state", "paid") }); tellFeed(email, "requests", was, it) }
            } else if (send != null) {
                addProperty("type", "send_money")
                addProperty("to", send.groupValues[1])
                add("subject", records["relatives"]?.get(send.groupValues[1])?.get("name")) // the relative under their name
                add("amount", sent?.get("value") ?: JsonNull.INSTANCE)
                add("memo", sent?.get("memo") ?: JsonNull.INSTANCE)
            } else {
                // the whole balance, to the account's source under its name
                addProperty("type", "withdraw")
                addProperty("to", withdraw!!.groupValues[1])
                addProperty("amount", balance(email))
                add("subject", (documents[sourcesKey] as? JsonArray)?.map { it.asJsonObject }?.find { it.str("uuid") == withdraw.groupValues[1] }?.get("name"))
            }
        }
        transactions += transaction
        accounts.keys.forEach(::pushWallet)
        return json(transaction)
    }

    /**
     * The account's wallet profile as the family reads it (pushed as "ipayou_profiles"): the funding sources and
     * transactions it holds counted, its balance, identity checks on; the account names it (ipayou_profile_uuid).
     */
    private fun pushWallet(email: String) {
        val profile = documents["$email/ipayou/profile"] as? JsonObject ?: return
        val me = accounts[email]?.str("uuid") ?: return
        profile.addProperty("funding_sources_count", (documents["$email/ipayou/funding_sources"] as? JsonArray)?.size() ?: 0)
        profile.addProperty("transactions_count", transactions.count { it.str("from") == email })
        profile.addProperty("balance", balance(email))
        profile.addProperty("verification_enabled", true)
        val account = records["accounts"]?.get(me) ?: JsonObject().apply {
            addProperty("uuid", me); add("first_name", accounts[email]?.get("firstName")); add("last_name", accounts[email]?.get("lastName"))
        }
        if (account.str("ipayou_profile_uuid") != profile.str("uuid")) pushConcerned("accounts", "update", account.apply { addProperty("ipayou_profile_uuid", profile.str("uuid")) })
        pushConcerned("ipayou_profiles", "update", profile)
    }

    /** Money the account received (sent to a relative whose account it is, its requests paid) less what it withdrew; cancelled moves aside; in cents. */
    private fun balance(email: String): Double {
        val me = accounts[email]?.str("uuid")
        return Math.round(100 * transactions.filter { it.str("status") != "cancelled" }.sumOf { t ->
            val amount = t.get("amount")?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0
            when {
                t.str("type") == "withdraw" && t.str("from") == email -> -amount
                t.str("type") == "request_payment" && t.str("to") == me -> amount
                t.str("type") == "send_money" && records["relatives"]?.get(t.str("to"))?.str("relative_account_uuid") == me -> amount
                else -> 0.0
            }
        }) / 100.0
    }

    /** One page of the account's own money moves, newest first: text in memo/recipient/type, created between from and to. */
    private fun history(email: String, request: RecordedRequest): JsonArray {
        val sent = JsonParser.parseString(request.body.readUtf8().ifBlank { "{}" }).asJsonObject
        val query = sent.get("query")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        val from = sent.get("from")?.takeIf { !it.isJsonNull }?.asString?.let(Instant::parse)
        val to = sent.get("to")?.takeIf { !it.isJsonNull }?.asString?.let(Instant::parse)
        return transactions.filter { it.str("from") == email }
            .filter { t -> query.isBlank() || listOf("memo", "to", "type").any { t.str(it).contains(query, ignoreCase = true) } }
            .filter { t -> Instant.parse(t.str("created_at")).let { (from == null || it >= from) && (to == null || it <= to) } }
            .sortedByDescending { it.str("created_at") }
            .drop(sent.get("offset")?.asInt ?: 0).take(sent.get("count")?.asInt ?: Int.MAX_VALUE)
            .fold(JsonArray()) { page, t -> page.apply { add(t) } }
    }

    // ---- iPayou account screens: identity documents (multipart parts named by type, kept as pending until reviewed) ----
    private fun ipayouAccount(email: String, method: String, path: String, request: RecordedRequest): MockResponse? {
        val profileKey = "$email/ipayou/profile"
        fun profile() = (documents[profileKey] as? JsonObject) ?: JsonObject().apply {
            val account = records["accounts"]?.get(accounts[email]?.str("uuid").orEmpty())
            val named = account?.str("ipayou_profile_uuid").orEmpty()
            addProperty("uuid", named.ifEmpty { UUID.randomUUID().toString() }); addProperty("status", "unverified")
            account?.get("first_name")?.let { add("firstname", it) }; account?.get("last_name")?.let { add("lastname", it) } // a new wallet carries the account's names
        }.also { documents[profileKey] = it }
        val sourcesKey = "$email/ipayou/funding_sources"
        when {
            // Plaid Link: a new link token on each call (on refresh, for the held source whose bank login is renewed); the
            // account's last one is kept
            path == "/ipayou/plaid/link_token" || path.matches(Regex("/ipayou/funding_sources/[^/]+/refresh")) -> {
                val source = path.split('/')[3].takeIf { path.endsWith("/refresh") }
                if (source != null && (documents[sourcesKey] as? JsonArray)?.any { it.asJsonObject.str("uuid") == source } != true)
                    return error(404, 404000, "No such funding source")
                val token = JsonObject().apply { addProperty("link_token", "link-${profile().str("uuid")}-${source ?: "new"}-${UUID.randomUUID()}") }
                return json(token.also { documents["$email/ipayou/plaid/link_token"] = it })
            }
            // a bank account linked in Plaid Link (public token, account, institution): a new bank source, primary when first
            path == "/ipayou/funding_sources" && method == "POST" && request.body.clone().readUtf8().trimStart().startsWith("{") -> {
                val sent = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                val held = (documents[sourcesKey] as? JsonArray) ?: JsonArray()
                val source = JsonObject().apply {
                    addProperty("uuid", UUID.randomUUID().toString()); addProperty("type", "bank"); add("name", sent.get("institution_name"))
                    add("account_id", sent.get("account_id")); addProperty("primary", held.size() == 0); addProperty("created_at", Instant.now().toString())
                }
                documents[sourcesKey] = held.apply { add(source) }
                pushWallet(email)
                return json(source)
            }
            path == "/ipayou/funding_sources" && method == "GET" && documents[sourcesKey] == null -> return json(JsonArray())
            // every wallet's one fee (a flat 1.50 a move) and limit (500 a move)
            path == "/ipayou/settings" && method == "GET" -> return json(JsonObject().apply {
                add("fee", JsonObject().apply { addProperty("value", 1.5) })
                add("limits", JsonObject().apply { add("amount", JsonObject().apply { addProperty("per_transaction", 500) }) })
            })
            path == "/ipayou/account" && method == "POST" -> return json(profile().also { pushWallet(email) })
            // profile edit: the fields sent (non-null) replace the held ones
            path == "/ipayou/profile" && method == "PATCH" -> return json(profile().apply {
                JsonParser.parseString(request.body.readUtf8()).asJsonObject.entrySet().forEach { (k, v) -> if (!v.isJsonNull) add(k, v) }
            }.also { pushWallet(email) })
            // the identity check: every field it needs → verified (birth date and SSN are checked, not kept)
            path == "/ipayou/verify" && method == "POST" -> {
                val sent = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                val needed = listOf("firstname", "lastname", "address1", "city", "state", "zip_code", "birth_date", "ssn")
                if (needed.any { sent.get(it)?.takeIf { v -> !v.isJsonNull }?.asString.isNullOrBlank() })
                    return error(400, 400000, "Missing verification data")
                return json(profile().apply {
                    listOf("firstname", "lastname", "address1", "address2", "city", "state", "zip_code").forEach { add(it, sent.get(it)) }
                    addProperty("status", "verified")
                }.also { pushWallet(email) })
            }
        }
        if (path == "/ipayou/kba") return kba(email, method, request, ::profile)
        if (path != "/ipayou/documents") return null
        val key = "$email/ipayou/documents"
        if (method == "POST") {
            val held = (documents[key] as? JsonArray) ?: JsonArray()
            Regex("name=\"([^\"]+)\"; filename=\"([^\"]*)\"").findAll(request.body.readUtf8()).forEach { part ->
                held.add(JsonObject().apply {
                    addProperty("type", part.groupValues[1]); addProperty("name", part.groupValues[2])
                    addProperty("status", "pending"); addProperty("created_at", Instant.now().toString())
                })
            }
            documents[key] = held
        }
        return json(documents[key] ?: JsonArray())
    }

    // ---- iPayou KBA: the account's open session (questions and their answers, the right ones marked "correct");
    // GET shows it without the marks, POST takes one answer per question, keeps them and ends the session: all right →
    // verified, else the account is asked for documents ----
    /** Opens a KBA session of [questions] for [email]; its wallet profile goes to "kba". Returns the profile's uuid. */
    fun openKbaSession(email: String, questions: JsonArray): String {
        documents["$email/ipayou/kba"] = JsonObject().apply { addProperty("session_id", UUID.randomUUID().toString()); add("questions", questions) }
        val profile = (documents["$email/ipayou/profile"] as? JsonObject) ?: JsonObject().apply { addProperty("uuid", UUID.randomUUID().toString()) }
        documents["$email/ipayou/profile"] = profile.apply { addProperty("status", "kba") }
        pushWallet(email)
        return profile.str("uuid")
    }

    private fun kba(email: String, method: String, request: RecordedRequest, profile: () -> JsonObject): MockResponse {
        val session = documents["$email/ipayou/kba"] as? JsonObject
        if (method == "GET") return json(JsonObject().apply {
            add("kba_session", session?.deepCopy()?.apply { getAsJsonArray("questions").forEach { q ->
                q.asJsonObject.getAsJsonArray("answers").forEach { it.asJsonObject.remove("correct") } } })
        })
        val sent = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        if (session == null || sent.str("session_id") != session.str("session_id")) return error(400, 400000, "No such KBA session")
        val picked = sent.getAsJsonArray("answers").associate { it.asJsonObject.str("question_id") to it.asJsonObject.str("answer_id") }
        val right = session.getAsJsonArray("questions").all { q ->
            q.asJsonObject.getAsJsonArray("answers").any { a ->
                a.asJsonObject.get("correct")?.asBoolean == true && a.asJsonObject.str("id") == picked[q.asJsonObject.str("id")]
            }
        }
        documents.remove("$email/ipayou/kba")
        documents["$email/ipayou/kba/result"] = sent
        return json(profile().apply { addProperty("status", if (right) "verified" else "document") }.also { pushWallet(email) })
    }

    /** The code of the one-time password sent for [mfaToken], as the user reads it in the email. */
    fun sentOtpCode(mfaToken: String): String? = otpCodes[mfaToken]?.second

    /** The money moves the backend took, in no particular order. */
    fun ipayouTransactions(): List<JsonObject> = transactions.toList()

    // ---- Chat messages: sent over REST (chats/{uuid}/messages), kept as "messages" records (the socket's
    // "messages" filter reads them back) and pushed to the joined sockets of the chat's other members ----
    private fun sendMessage(email: String, chatUuid: String, body: String): JsonObject {
        val record = JsonParser.parseString(body).asJsonObject
        if (!record.has("uuid") || record.str("uuid").isEmpty()) record.addProperty("uuid", UUID.randomUUID().toString())
        record.addProperty("chat_uuid", chatUuid)
        record.addProperty("account_uuid", accounts[email]?.str("uuid").orEmpty())
        record.addProperty("status", "sent")
        // a picture or file goes out with the CDN's record of its public id
        assets[record.str("public_id")]?.let { record.add("asset", it) }
        store("messages", record)
        pushToCircle(email, "messages", "create", record)
        return updates(mapOf("messages" to listOf(record)))
    }

    // ---- Calls: started over REST (POST calls), kept as "calls" records (the socket's updates carry them to
    // the chat's other members); the recorded ones listed by calls/recordings ----
    private fun calls(email: String, method: String, path: String, request: RecordedRequest): MockResponse? {
        if (method != "POST" || (path != "/calls" && path != "/calls/recordings")) return null
        val body = JsonParser.parseString(request.body.readUtf8().ifBlank { "{}" }).asJsonObject
        return when (path) {
            "/calls" -> {
                val now = Instant.now().toString()
                val uuid = UUID.randomUUID().toString()
                val call = JsonObject().apply {
                    addProperty("uuid", uuid)
                    addProperty("caller_uuid", accounts[email]?.str("uuid").orEmpty())
                    addProperty("chat_uuid", body.str("chat_uuid"))
                    addProperty("created_at", now)
                    addProperty("updated_at", now)
                    addProperty("state", "calling")
                    addProperty("room_name", uuid)
                    addProperty("recorded", body.get("record")?.asBoolean ?: false)
                    add("call_members", JsonArray())
                }
                pushConcerned("calls", "create", call)
                json(call)
            }
            "/calls/recordings" -> {
                // the recorded calls of the account's chats
                val mine = records["calls"]?.values.orEmpty()
                    .filter { it.get("recorded")?.asBoolean == true && concerns("calls", it, email) }
                    .sortedByDescending { Instant.parse(it.str("created_at")) }
                val before = body.str("before_uuid")
                val page = (if (before.isEmpty()) mine else mine.dropWhile { it.str("uuid") != before }.drop(1))
                    .take(body.get("count")?.asInt ?: 50)
                json(JsonArray().apply { page.forEach(::add) })
            }
            else -> null
        }
    }

    /**
     * A member joins a call over the socket (the caller's join names its type) or leaves it: another member's join makes
     * it active, a leave ends it (finished with its length once it was active, else cancelled); pushed to the sockets.
     */
    private fun callMember(email: String, event: String, payload: JsonObject): List<JsonObject> {
        val call = records["calls"]?.get(payload.str("call_uuid")) ?: return emptyList()
        val now = Instant.now()
        when {
            event == "join" && accounts[email]?.str("uuid") == call.str("caller_uuid") -> call.addProperty("type", payload.str("call_type"))
            event == "join" -> call.apply { addProperty("state", "active"); addProperty("started_at", now.toString()) }
            call.str("state") == "active" -> call.apply {
                addProperty("state", "finished")
                addProperty("finished_at", now.toString())
                addProperty("duration", java.time.Duration.between(Instant.parse(str("started_at")), now).seconds)
            }
            call.str("state") == "calling" -> call.addProperty("state", "cancelled")
        }
        call.addProperty("updated_at", now.toString())
        pushConcerned("calls", "update", call)
        return listOf(call)
    }

    /** The chats the backend holds. */
    fun chats(): List<JsonObject> = records["chats"]?.values.orEmpty().toList()

    /** The calls the backend holds. */
    /** The records the app wrote to [topic] over the socket. */
    fun stored(topic: String): List<JsonObject> = records[topic]?.values.orEmpty().toList()

    /** Whether a socket has joined as [email]'s account. */
    fun joined(email: String): Boolean = sockets.any { it.second == email }

    /** What the account last wrote to a REST path (e.g. "/profile/export"), or null. */
    fun document(email: String, path: String): JsonElement? = documents["$email$path"]

    fun calls(): List<JsonObject> = records["calls"]?.values.orEmpty().toList()

    /** The messages of a chat the backend holds, in the order they were sent. */
    fun messages(chatUuid: String): List<JsonObject> =
        records["messages"]?.values.orEmpty().filter { it.str("chat_uuid") == chatUuid }
            .sortedBy { changedAt["messages" to it.str("uuid")] }

    // ---- GraphQL: the operations of GraphQlQuery / GraphQlMutation ----
    private fun graphQl(body: String, accessToken: String?): MockResponse {
        val request = JsonParser.parseString(body).asJsonObject
        val query = request.get("query")?.asString.orEmpty()
        val input = request.getAsJsonObject("variables")?.get("input")?.takeIf { it.isJsonObject }?.asJsonObject
            ?: JsonObject()
        val operation = Regex("""(query|mutation)\s+(\w+)""").find(query)?.groupValues?.get(2)
            ?: return gqlError("BAD_REQUEST", "No operation name")
        val field = Regex("""\{\s*(\w+)""").find(query)?.groupValues?.get(1) ?: operation
        val result: JsonElement = when (operation) {
            "SendCode" -> sendCode(input)
            "SignIn" -> signIn(input) ?: return gqlError("INVALID_CODE", "Wrong or used code")
            "GetToneMeterSettings" -> tone(input.str("chatId"), toneSettings[input.str("chatId")] ?: false)
            "UpdateToneMeterSettings" -> {
                toneSettings[input.str("chatId")] = input.get("autoCheck")?.asBoolean ?: false
                tone(input.str("chatId"), toneSettings[input.str("chatId")] ?: false)
            }
            "CheckMessage" -> checkMessage(input.str("message"))
            "SuggestSaferVersion" -> saferVersion(input) ?: return gqlError("TONE_METER_SUGGEST_FAILED", "No safer version of the message")
            "SubmitSuggestionFeedback" -> success(suggestions[input.str("suggestionId")]?.apply { add("rating", input.get("rating")) } != null)
            "GetProfile" -> profile(accessTokens[accessToken.orEmpty()]) ?: return gqlError("UNAUTHENTICATED", "Not signed in")
            "GetBillingSubscriptionQuery" -> subscription(accessTokens[accessToken.orEmpty()])
            "GetAppcloseSubscriptionOffersInfoQuery" -> offers(input.str("store"))
            "PurchaseAppcloseSubscriptionWithGooglePlay", "RestoreAppcloseSubscriptionWithGooglePlay" -> {
                val email = accessTokens[accessToken.orEmpty()]
                val paid = email != null && input.str("purchaseToken") in acceptedPurchases
                if (paid) subscribed.add(email!!)
                success(paid)
            }
            else -> return gqlError("UNEXPECTED_ERROR", "Unknown operation $operation")
        }
        return json(JsonObject().apply { add("data", JsonObject().apply { add(field, result) }) })
    }

    private fun sendCode(input: JsonObject): JsonObject {
        val email = input.str("email").ifEmpty { input.str("phone") }
        val session = UUID.randomUUID().toString()
        val code = (100000 + Math.floorMod(session.hashCode(), 900000)).toString()
        pendingCodes[session] = email to code
        return JsonObject().apply {
            addProperty("email", email)
            addProperty("maskedBackupEmail", email.replace(Regex("(?<=.).(?=[^@]*@)"), "*"))
            addProperty("sessionToken", session)
            addProperty("verificationCode", code)
        }
    }

    private fun signIn(input: JsonObject): JsonObject? {
        val session = input.str("sessionToken")
        val (email, code) = pendingCodes[session] ?: return null
        if (code != input.str("code")) return null
        pendingCodes.remove(session)
        val justSignedUp = !accounts.containsKey(email)
        accounts.getOrPut(email) {
            JsonObject().apply { addProperty("uuid", UUID.randomUUID().toString()); addProperty("email", email) }.also {
                keepOwn("accounts", JsonObject().apply { add("uuid", it.get("uuid")) })
                keepOwn("parents", JsonObject().apply { add("uuid", it.get("uuid")); addProperty("email", email) })
            }
        }
        // an account with two-factor sign-in gets no tokens yet, but an mfa token that lets tfa/send_code send its code
        tfaPhones[email]?.let { phone ->
            return JsonObject().apply { addProperty("mfaToken", chainToken(email)); addProperty("maskedPhoneNumber", mask(phone)) }
        }
        val access = UUID.randomUUID().toString()
        accessTokens[access] = email
        return JsonObject().apply {
            addProperty("accessToken", access)
            addProperty("justSignedUp", justSignedUp)
            addProperty("refreshToken", UUID.randomUUID().toString())
        }
    }

    /** The REST sign-in of such an account: 403, its body carrying the mfa token and the masked phone. */
    private fun secondFactor(reply: JsonObject) = error(403, 403001, "Second factor required").setBody(JsonObject().apply {
        addProperty("code", 403001); addProperty("message", "Second factor required")
        add("mfa_token", reply.get("mfaToken")); add("masked_phone_number", reply.get("maskedPhoneNumber"))
    }.toString())

    // ---- two-factor (tfa/…): send_code sends a code for the signed-in account, or for the one a chain token names (a
    // sign-in that asked for the second factor, a checked code), to the address sent, else the account's own of that
    // type; every other operation takes that code with the send's mfa token (a wrong or used one: 400161) ----
    private class TfaCode(val email: String, val field: String, val to: String, val code: String)
    /** mfa token -> the code sent with it, until it is used. */
    private val tfaCodes = ConcurrentHashMap<String, TfaCode>()
    /** chain token -> account email. */
    private val chainTokens = ConcurrentHashMap<String, String>()
    /** email -> phone of the accounts whose sign-in asks for a second factor. */
    private val tfaPhones = ConcurrentHashMap<String, String>()

    /** Turns two-factor sign-in on for [email] with its codes going to [phone], as tfa/enable does. */
    fun enableTfa(email: String, phone: String) {
        tfaPhones[email] = phone
    }

    /** The unused sign-in or two-factor code sent to [address], as its mailbox or phone shows it. */
    fun sentCode(address: String): String? =
        pendingCodes.values.firstOrNull { it.first == address }?.second ?: tfaCodes.values.firstOrNull { it.to == address }?.code

    private fun chainToken(email: String) = UUID.randomUUID().toString().also { chainTokens[it] = email }

    private fun mask(phone: String) = phone.replace(Regex("\\d(?=\\d{4})"), "*")

    private fun tfa(operation: String, request: RecordedRequest): MockResponse {
        if (operation == "send_code") {
            val email = accessTokens[request.getHeader("X-AppClose-Access-Token").orEmpty()]
                ?: chainTokens[request.getHeader("X-AppClose-Verification-Chain-Token").orEmpty()] ?: return error(401, 401000, "Not signed in")
            val sent = JsonParser.parseString(request.body.readUtf8()).asJsonObject
            val field = if (sent.str("type") == "phone") "phone_number" else sent.str("type")
            val to = sent.str("value").ifEmpty { tfaPhones[email]?.takeIf { field == "phone_number" } }
                ?: (documents["$email/profile"] as? JsonObject)?.str(field)?.ifEmpty { null } ?: email.takeIf { field == "email" }.orEmpty()
            val token = UUID.randomUUID().toString()
            tfaCodes.values.removeIf { it.email == email && it.to == to } // a code sent again replaces the one sent before
            tfaCodes[token] = TfaCode(email, field, to, (100000 + Math.floorMod(token.hashCode(), 900000)).toString())
            return json(JsonObject().apply { addProperty("mfa_token", token); if (field == "phone_number") addProperty("masked_phone_number", mask(to)) })
        }
        val token = request.getHeader("X-AppClose-MFA-Token").orEmpty()
        val sent = tfaCodes[token]?.takeIf { it.code == request.getHeader("X-AppClose-MFA-Code") } ?: return error(400, 400161, "Wrong or used code")
        tfaCodes.remove(token)
        return when {
            operation == "login" -> json(JsonObject().apply {
                addProperty("access_token", UUID.randomUUID().toString().also { accessTokens[it] = sent.email })
                addProperty("refresh_token", UUID.randomUUID().toString())
            })
            operation == "enable" || operation == "disable" -> {
                if (operation == "enable") tfaPhones[sent.email] = sent.to else tfaPhones.remove(sent.email)
                val account = accounts.getValue(sent.email)
                json(updates(mapOf("accounts" to listOf(JsonObject().apply {
                    add("uuid", account.get("uuid")); add("first_name", account.get("firstName")); add("last_name", account.get("lastName"))
                    addProperty("is_tfa_enabled", operation == "enable")
                }.let { keepOwn("accounts", it); records.getValue("accounts").getValue(it.str("uuid")) })))) // answered as the kept account
            }
            // the confirmed address becomes the account's (its profile form; a new e-mail also its sign-in address), answered as its kept parent
            operation.startsWith("change_") -> {
                if (sent.field == "phone_number") tfaPhones.replace(sent.email, sent.to)
                val parent = updateProfile(sent.email, JsonObject().apply { addProperty(sent.field, sent.to) }.toString()).getAsJsonObject("parent")
                if (sent.field == "email") moveAccount(sent.email, sent.to)
                keepOwn("parents", parent.apply { addProperty("verified_${sent.field}", true) })
                json(updates(mapOf("parents" to listOf(records.getValue("parents").getValue(parent.str("uuid"))))))
            }
            operation == "delete_account" -> closeAccount(sent.email, request.body.readUtf8())
            operation.startsWith("verify_") -> json(JsonObject().apply { addProperty("verification_chain_token", chainToken(sent.email)) })
            else -> error(404, 404000, "No tfa/$operation")
        }
    }

    /** What is kept under an account's sign-in e-mail is kept under its confirmed new one: it signs in, and the old one makes a new account. */
    private fun moveAccount(from: String, to: String) {
        accounts[to] = accounts.remove(from)!!.apply { addProperty("email", to) }
        accessTokens.replaceAll { _, email -> if (email == from) to else email }
        chainTokens.replaceAll { _, email -> if (email == from) to else email }
        sockets.replaceAll { if (it.second == from) it.first to to else it }
        documents.keys.filter { it.startsWith("$from/") }.forEach { documents["$to${it.removePrefix(from)}"] = documents.remove(it)!! }
        tfaPhones.remove(from)?.let { tfaPhones[to] = it }
        if (subscribed.remove(from)) subscribed += to
        inviteCodes.replaceAll { _, code -> if (code.first == from) code.copy(first = to) else code }
    }

    private fun success(value: Boolean) = JsonObject().apply { addProperty("success", value) }

    /**
     * PATCH profile: the sent form is kept with the account (its names become the account's) and the
     * account is answered with its parent profile, as the app stores it; both are kept as the account's own records.
     */
    private fun updateProfile(email: String, body: String): JsonObject {
        val form = merge(documents["$email/profile"], JsonParser.parseString(body)).asJsonObject
        documents["$email/profile"] = form
        val account = accounts.getValue(email)
        form.get("firstname")?.takeIf { !it.isJsonNull }?.let { account.add("firstName", it) }
        form.get("lastname")?.takeIf { !it.isJsonNull }?.let { account.add("lastName", it) }
        val parent = JsonObject().apply {
            addProperty("uuid", account.str("uuid"))
            mapOf("email" to "email", "backup_email" to "backup_email", "phone_number" to "phone_number",
                "phone_number_country" to "phone_country_cca2", "country" to "country_cca2", "state" to "state", "city" to "city",
                "zip_code" to "zip_code", "gender" to "gender", "searchable" to "searchable", "court_ordered" to "court_ordered",
                "how_did_know" to "how_did_know").forEach { (field, sent) -> form.get(sent)?.let { add(field, it) } }
        }
        return JsonObject().apply {
            addProperty("uuid", account.str("uuid"))
            add("first_name", form.get("firstname")); add("last_name", form.get("lastname")); add("avatar", form.get("avatar"))
            // a filled-in profile (both names) makes the account an iPayou account: it names its wallet profile, kept once named
            addProperty("ipayou_profile_uuid", records["accounts"]?.get(account.str("uuid"))?.str("ipayou_profile_uuid").orEmpty()
                .ifEmpty { UUID.randomUUID().toString().takeIf { account.str("firstName").isNotBlank() && account.str("lastName").isNotBlank() } })
            add("parent", parent)
        }.also { keepOwn("accounts", it.deepCopy().apply { remove("parent") }); keepOwn("parents", parent) }
    }

    /** Keeps [record] as an account's own record of [topic] (accounts, parents) over the fields kept before; sent like any other record. */
    private fun keepOwn(topic: String, record: JsonObject) = records[topic]?.get(record.str("uuid")).let { old ->
        store(topic, stamped(merge(old, record.deepCopy()).asJsonObject, old))
    }

    private fun profile(email: String?) = email?.let { accounts[it] }?.let { account ->
        JsonObject().apply {
            addProperty("accountId", account.str("uuid"))
            addProperty("email", account.str("email"))
            add("firstName", account.get("firstName") ?: JsonNull.INSTANCE)
            add("lastName", account.get("lastName") ?: JsonNull.INSTANCE)
        }
    }

    /**
     * Unpaid unless a purchase the test accepted ([acceptPurchase]) was sent by this account: then
     * an active Google Play subscription.
     */
    private fun subscription(email: String?) = JsonObject().apply {
        val paid = email != null && email in subscribed
        addProperty("status", if (paid) "ACTIVE" else "EXPIRED")
        addProperty("canBePurchased", !paid)
        if (paid) {
            addProperty("activation", "PAYMENT")
            addProperty("store", "GOOGLE")
            addProperty("period", "MONTHLY")
            addProperty("isCancelled", false)
        }
    }

    /** The plans on sale in the store asked for. */
    private fun offers(store: String) = JsonObject().apply {
        add("items", JsonArray().apply {
            listOf("MONTHLY" to "monthly", "ONE_YEAR" to "yearly").forEachIndexed { i, (period, id) ->
                add(JsonObject().apply {
                    addProperty("id", "$store-$id")
                    addProperty("bestChoise", i == 1)
                    addProperty("discount", i == 1)
                    addProperty("period", period)
                    addProperty("productId", "appclose.$id")
                    addProperty("store", store)
                })
            }
        })
    }

    /** Lets a test's own purchase through: a purchase token the store would have accepted. */
    fun acceptPurchase(purchaseToken: String) {
        acceptedPurchases += purchaseToken
    }

    private fun tone(chatId: String, autoCheck: Boolean) = JsonObject().apply {
        addProperty("autoCheck", autoCheck)
        addProperty("chatId", chatId)
    }

    private val flaggedWords = mapOf(
        "confrontational" to setOf("never", "always", "fault", "blame"),
        "explicitLanguage" to setOf("damn", "hell", "crap"),
        "threat" to setOf("kill", "hurt", "destroy"),
        "insult" to setOf("stupid", "idiot", "selfish", "incompetent", "pathetic"),
        "identityAttack" to setOf("clueless", "immature")
    )

    /** Levels grow with the number of words of each kind found in the message. */
    private fun checkMessage(message: String): JsonObject {
        val words = message.lowercase().split(Regex("\\W+"))
        val kinds = flaggedWords
        val levels = listOf("ZERO", "LOW", "MEDIUM", "HIGH")
        return JsonObject().apply {
            kinds.forEach { (kind, set) -> addProperty(kind, levels[minOf(words.count { it in set }, 3)]) }
        }
    }

    /** The plainest safer version of the sent message: the message without the words [checkMessage] flags and without tokens with no letter or digit (no word), kept under a new id; none when no word is left. */
    private fun saferVersion(input: JsonObject) = JsonObject().apply {
        addProperty("suggestionId", UUID.randomUUID().toString())
        addProperty("text", input.str("message").trim().split(Regex("\\s+"))
            .filter { word -> word.any { it.isLetterOrDigit() } && word.lowercase().split(Regex("\\W+")).none { part -> flaggedWords.values.any { part in it } } }.joinToString(" "))
    }.takeIf { it.str("text").isNotEmpty() }?.also { suggestions[it.str("suggestionId")] = it.deepCopy().apply { add("chatId", input.get("chatId")); add("message", input.get("message")) } }

    // ---- CDN: a multipart upload (part "file") is kept and answered with its asset record; its url and cdn/<public id> serve the bytes ----
    private fun upload(request: RecordedRequest): JsonObject {
        val boundary = request.getHeader("Content-Type").orEmpty().substringAfter("boundary=").trim('"')
        val body = request.body.readByteString()
        val headerEnd = body.indexOf("\r\n\r\n".encodeUtf8(), body.indexOf("--$boundary".encodeUtf8()))
        val headers = body.substring(0, headerEnd).utf8()
        val bytes = body.substring(headerEnd + 4, body.indexOf("\r\n--$boundary".encodeUtf8(), headerEnd))
        val name = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1).orEmpty().ifBlank { "file" }
        val type = Regex("Content-Type: *(.+)", RegexOption.IGNORE_CASE).find(headers)?.groupValues?.get(1)?.trim() ?: "application/octet-stream"
        val publicId = UUID.randomUUID().toString()
        cdnFiles[publicId] = Triple(name, type, bytes)
        return JsonObject().apply {
            addProperty("uuid", UUID.randomUUID().toString())
            addProperty("public_id", publicId)
            addProperty("filename", name)
            addProperty("mimetype", type)
            addProperty("filesize", bytes.size)
            addProperty("url", "${baseUrl}cdn/files/$publicId/${java.net.URLEncoder.encode(name, "UTF-8")}")
            // a picture's thumbnail is the picture itself
            if (type.startsWith("image/")) add("thumb_urls", JsonObject().apply { add("small", JsonObject().apply { addProperty("url", "${baseUrl}cdn/$publicId") }) })
        }.also { assets[publicId] = it }
    }

    private fun cdnFile(publicId: String): MockResponse = cdnFiles[publicId]
        ?.let { (_, type, bytes) -> MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(bytes)) }
        ?: error(404, 404000, "No file $publicId")

    /** The asset record the CDN keeps for [publicId], as an upload answered it. */
    fun asset(publicId: String): JsonObject? = assets[publicId]

    // ---- WebSocket: join with tokens, then topic/event requests answered by ref ----
    // Answers to changes and retrieves have the shape of the app's UpdatesResponse: {since, <topic>: [records]}.
    private inner class SocketSide : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JsonParser.parseString(text).asJsonObject
            val ref = message.get("ref")
            val topic = message.str("topic")
            val event = message.str("event")
            val payload = message.get("payload")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            val joined = sockets.any { it.first === webSocket }
            val response: JsonElement = when {
                topic == "calls" && joined && (event == "join" || event == "leave") ->
                    updates(mapOf("calls" to callMember(sockets.first { it.first === webSocket }.second.orEmpty(), event, payload)))
                event == "join" -> {
                    val email = accessTokens[payload.str("access_token")]
                        ?: return reply(webSocket, ref, topic, "error", JsonPrimitiveText("unauthorized"))
                    sockets += webSocket to email
                    accounts[email] ?: JsonObject()
                }
                !joined -> return reply(webSocket, ref, topic, "error", JsonPrimitiveText("not joined"))
                topic == "assets" && event == "retrieve" -> JsonObject().apply {
                    add("files", JsonArray().apply { payload.getAsJsonArray("assets")?.mapNotNull { assets[it.asString] }?.forEach(::add) })
                }
                topic == "updates" && event == "retrieve" -> updates(changedSince(payload.str("since"), sockets.first { it.first === webSocket }.second!!) +
                    ("settings" to listOfNotNull(documents["${sockets.first { it.first === webSocket }.second}/profile/settings"]?.asJsonObject)))
                // the account's settings record (the REST profile/settings document): the sent settings are merged into it
                topic == "settings" && event == "update" -> "${sockets.first { it.first === webSocket }.second}/profile/settings".let { key ->
                    updates(mapOf(topic to listOf(merge(documents[key], payload).asJsonObject.also { documents[key] = it })))
                }
                event == "create" || event == "update" -> {
                    val record = payload.deepCopy()
                    // a professional updates their own profile: it is the signed-in account's
                    if (topic == "professionals") record.addProperty("uuid", accounts[sockets.first { it.first === webSocket }.second]?.str("uuid"))
                    if (!record.has("uuid")) record.addProperty("uuid", UUID.randomUUID().toString())
                    // a check-in is kept as the app reads it: its circle as the family, the sender's account, who is with them as
                    // members, the place as the user named it as its location's name
                    if (topic == "check_ins" && event == "create") record.apply {
                        add("family_uuid", get("circle_id")); add("members", get("check_in_with"))
                        add("account_uuid", accounts[sockets.first { it.first === webSocket }.second]?.get("uuid"))
                        str("address").ifBlank { null }?.let { getAsJsonObject("location")?.addProperty("name", it) }
                    }
                    stamped(record, records[topic]?.get(record.str("uuid")))
                    if (topic == "chats" && record.has("members")) newChat(record, sockets.first { it.first === webSocket }.second!!)
                    store(topic, record)
                    // the record goes to the other sockets of the accounts it concerns
                    sockets.filter { it.first !== webSocket && concerns(topic, record, it.second) }.forEach { push(it.first, topic, event, record) }
                    updates(mapOf(topic to listOf(record)))
                }
                topic == "user_calendars" && event == "update_position" -> updates(mapOf(topic to movedCalendar(payload)))
                topic == "messages" && event == "seen" -> {
                    val seenAt = Instant.now().toString()
                    val seen = payload.getAsJsonArray("uuids")?.mapNotNull { records["messages"]?.get(it.asString) }.orEmpty()
                    val seer = sockets.first { it.first === webSocket }.second.orEmpty()
                    seen.forEach { it.addProperty("status", "seen"); it.addProperty("seen_at", seenAt); store("messages", it); pushToCircle(seer, "messages", "update", it) }
                    updates(mapOf("messages" to seen))
                }
                topic == "notes" && event == "move" -> sockets.first { it.first === webSocket }.second!!.let { email ->
                    notesDay(payload, email).onEach { (kind, list) -> pushToCircle(email, kind, "update", list.single()) }
                }.let(::updates)
                topic == "export" -> { // the backend makes the file and emails it; the request is kept as asked, its kind under "kind"
                    store("export", payload.deepCopy().apply { addProperty("uuid", UUID.randomUUID().toString()); addProperty("kind", event) })
                    updates(emptyMap())
                }
                event == "delete" -> {
                    records[topic]?.remove(payload.str("uuid"))
                    changedAt.remove(topic to payload.str("uuid"))
                    updates(emptyMap())
                }
                // the calendar's items of the asked kinds (the month's requests, events, expenses, day notes) that go to the account;
                // the parenting schedule is the ranges its kept schedules plan in the asked range
                topic == "misc" && event == "filter" -> sockets.first { it.first === webSocket }.second.orEmpty().let { email ->
                    updates(payload.getAsJsonArray("types")?.map { it.asString }.orEmpty().associateWith { kind -> stored(kind).filter { concerns(kind, it, email) } } +
                        ("parent_day_ranges" to schedule(payload, email)))
                }
                // records that go to the account; an account is looked up by anyone (an invite's inviter, before joining)
                else -> updates(mapOf(topic to records[topic]?.values.orEmpty()
                    .filter { it.matches(payload) && (topic == "accounts" || concerns(topic, it, sockets.first { s -> s.first === webSocket }.second)) }))
            }
            reply(webSocket, ref, topic, "ok", response)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets.removeIf { it.first === webSocket }
            webSocket.close(code, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.removeIf { it.first === webSocket }
        }
    }

    /** The ranges the kept schedules of [email]'s account plan between a "parenting_schedule" filter's start_range and end_range. */
    private fun schedule(filter: JsonObject, email: String): List<JsonObject> =
        if (filter.getAsJsonArray("types")?.any { it.asString == "parenting_schedule" } != true) emptyList()
        else stored("parent_days_templates").filter { it.get("deleted")?.asBoolean != true && concerns("parent_days_templates", it, email) }
            .flatMap { planned(it, Instant.parse(filter.str("start_range")), Instant.parse(filter.str("end_range")), accounts[email]?.str("uuid").orEmpty()) }

    /** A calendar moved to a place in a group (the payload's group_uuid, position): the group's calendars are numbered again in their new order. */
    private fun movedCalendar(payload: JsonObject): List<JsonObject> {
        val calendars = records["user_calendars"] ?: return emptyList()
        val moved = calendars[payload.str("uuid")] ?: return emptyList()
        val group = payload.str("group_uuid")
        moved.addProperty("calendar_group_uuid", group)
        val others = calendars.values.filter { it !== moved && it.str("calendar_group_uuid") == group }.sortedBy { it.get("position")?.asInt ?: 0 }
        return others.toMutableList().apply { add(payload.get("position").asInt.coerceIn(0, size), moved) }
            .onEachIndexed { i, calendar -> calendar.addProperty("position", i); store("user_calendars", calendar) }
    }

    // ---- a note put on a calendar's day (notes/move: uuid, calendar_uuid, date): the day is kept as a "calendar_dates" record
    // as the app reads it (its calendar and date, the sender's account), under the note's own day uuid when that is not kept
    // yet or is that day, else the day kept for that calendar and date or a new one; the note moves onto it, both are
    // answered and pushed to the other members of its circle ----
    private fun notesDay(payload: JsonObject, email: String): Map<String, List<JsonObject>> {
        val note = records["notes"]?.get(payload.str("uuid")) ?: return emptyMap()
        val days = records["calendar_dates"].orEmpty()
        fun JsonObject.isThatDay() = str("calendar_uuid") == payload.str("calendar_uuid") && str("date") == payload.str("date")
        val own = days[note.str("object_uuid")]
        val day = own?.let { it.takeIf { it.isThatDay() } ?: days.values.firstOrNull { kept -> kept.isThatDay() } } ?: stamped(JsonObject().apply {
            addProperty("uuid", if (own == null) note.str("object_uuid") else UUID.randomUUID().toString())
            add("account_uuid", accounts.getValue(email).get("uuid")); add("calendar_uuid", payload.get("calendar_uuid")); add("date", payload.get("date"))
        }, null).also { store("calendar_dates", it) }
        store("notes", stamped(note.apply { add("object_uuid", day.get("uuid")) }, note))
        return mapOf("calendar_dates" to listOf(day), "notes" to listOf(note))
    }

    /** A chat created with {members: [{uuid}]}: the creator and the picked accounts are its members, and each learns every other. */
    private fun newChat(record: JsonObject, creatorEmail: String) {
        record.add("member_uuids", JsonArray().apply {
            add(accounts.getValue(creatorEmail).get("uuid"))
            record.getAsJsonArray("members").forEach { add(it.asJsonObject.get("uuid")) }
        })
        if (!record.has("type")) record.addProperty("type", "chat")
        record.addProperty("created_at", Instant.now().toString())
        record.getAsJsonArray("member_uuids").map { it.asString }.let { members -> members.forEach { introduce(it, members) } }
    }

    /**
     * The other sides of a new connection request or chat learn [sender]: its own records (accounts, parents) are kept as
     * changed now, so the next updates of those sides carry them, and pushed to their joined sockets.
     */
    private fun introduce(sender: String, to: List<String>) = listOf("accounts", "parents").forEach { topic ->
        records[topic]?.get(sender)?.let { own -> store(topic, own); sockets.filter { accounts[it.second]?.str("uuid") in to }.forEach { push(it.first, topic, "update", own) } }
    }

    /** The fields a backend sets on a record it keeps: a new one is not deleted and created now; every change is updated now. */
    private fun stamped(record: JsonObject, old: JsonObject?) = record.apply {
        if (!has("deleted")) add("deleted", old?.get("deleted") ?: com.google.gson.JsonPrimitive(false))
        if (!has("created_at")) addProperty("created_at", old?.str("created_at")?.ifEmpty { null } ?: Instant.now().toString())
        addProperty("updated_at", Instant.now().toString())
    }

    private fun store(topic: String, record: JsonObject) {
        records.getOrPut(topic) { ConcurrentHashMap() }[record.str("uuid")] = record
        changedAt[topic to record.str("uuid")] = Instant.now()
    }

    /** A new relation of [email]'s account, of [type], to a family: kept as a record. */
    private fun relation(email: String, familyUuid: String, type: String) = stamped(JsonObject().apply {
        addProperty("uuid", UUID.randomUUID().toString()); add("account_uuid", accounts.getValue(email).get("uuid"))
        addProperty("family_uuid", familyUuid); addProperty("relation_type", type)
    }, null).also { store("relations", it) }

    /** The accounts related to [familyUuid] (a circle's members), or when it is blank, to any circle of [email]'s account. */
    private fun circleMembers(familyUuid: String, email: String): Set<String> {
        val relations = records["relations"]?.values.orEmpty()
        val circles = familyUuid.ifEmpty { null }?.let(::setOf)
            ?: relations.filter { it.str("account_uuid") == accounts[email]?.str("uuid") }.map { it.str("family_uuid") }.toSet()
        return relations.filter { it.str("family_uuid") in circles }.map { it.str("account_uuid") }.toSet()
    }

    /**
     * The circle a record names as the app writes it: its family_uuid, else the family of its calendars' group or of its
     * children, else that of the item its note is on (object_uuid); blank when it names none.
     */
    private fun familyOf(record: JsonObject?): String {
        if (record == null) return ""
        fun uuids(name: String) = record.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonPrimitive }?.map { it.asString }.orEmpty()
        fun family(topic: String, uuid: String?) = uuid?.let { records[topic]?.get(it) }?.str("family_uuid").orEmpty()
        return (sequenceOf(record.str("family_uuid")) +
            (uuids("calendar_uuids") + record.str("calendar_uuid")).asSequence().map { family("calendar_groups", records["user_calendars"]?.get(it)?.str("calendar_group_uuid")) } +
            uuids("children_uuids").asSequence().map { family("relatives", it) } +
            sequenceOf("events", "requests", "expenses", "calendar_dates").map { familyOf(records[it]?.get(record.str("object_uuid"))) })
            .firstOrNull { it.isNotEmpty() }.orEmpty()
    }

    /**
     * What [email]'s account did to a record the feed tells of (an event, request or expense; [old] as kept before): for each
     * other member of its circle a feed record of who did it, the record's kind and uuid, its circle and what befell it
     * (created, deleted, its new state, else updated), kept for that member so their updates send it and pushed to their
     * joined sockets.
     */
    private fun tellFeed(email: String, topic: String, old: JsonObject?, record: JsonObject) {
        val me = accounts.getValue(email).str("uuid")
        val state = when {
            old == null -> "created"
            record.str("deleted") == "true" -> "deleted"
            record.str("state") != old.str("state") -> record.str("state")
            else -> "updated"
        }
        val circle = familyOf(record)
        (circleMembers(circle, email) - me).forEach { member ->
            val feed = stamped(JsonObject().apply {
                addProperty("uuid", UUID.randomUUID().toString()); addProperty("from_account_uuid", me); addProperty("account_uuid", member)
                addProperty("object_type", topic.removeSuffix("s")); add("object_uuid", record.get("uuid")); addProperty("object_state", state)
                addProperty("family_uuid", circle)
            }, null)
            pushConcerned("feed", "create", feed)
        }
    }

    /** A record [email]'s account wrote, pushed to the joined sockets of the other accounts it concerns ([concerns]). */
    private fun pushToCircle(email: String, topic: String, event: String, record: JsonObject) {
        sockets.filter { it.second != email && concerns(topic, record, it.second) }.forEach { push(it.first, topic, event, record) }
    }

    /**
     * Whether [record] of [topic] goes to [email]'s account. A feed record goes to the member it is kept for. An account's own
     * account and parent records go to it, to the members of its circles (the accounts related to a family it is related to)
     * and to the accounts it shares a connection request (its two sides) or a chat (its members) with; a wallet profile goes
     * where the account naming it (ipayou_profile_uuid) goes, a calendar where its group goes. Any other record goes to the
     * accounts it names (account_uuid, connection_account_uuid, the who_uuid a request is sent to; its uuid when it is an
     * account's own, as a professional profile is), a chat also to its members (member_uuids), a message or call to those of
     * its chat, a family to its members, an expense category (which names no circle) to the members of its writer's circles
     * and any other record to the members of the circle [familyOf] finds.
     */
    private fun concerns(topic: String, record: JsonObject, email: String?): Boolean {
        val me = accounts[email]?.str("uuid") ?: return false
        if (topic == "feed") return record.str("account_uuid") == me
        fun JsonObject.members() = getAsJsonArray("member_uuids")?.map { it.asString }.orEmpty()
        if (topic in setOf("accounts", "parents")) {
            val sides = records["connection_requests"]?.values.orEmpty().map { listOf(it.str("account_uuid"), it.str("connection_account_uuid")) } +
                records["chats"]?.values.orEmpty().map { it.members() }
            return record.str("uuid") !in accounts.values.map { it.str("uuid") } + closed ||
                record.str("uuid") in circleMembers("", email!!) + me + sides.filter { me in it }.flatten()
        }
        if (topic == "ipayou_profiles") return stored("accounts").any { it.str("ipayou_profile_uuid") == record.str("uuid") && concerns("accounts", it, email) }
        if (topic == "user_calendars") return records["calendar_groups"]?.get(record.str("calendar_group_uuid"))?.let { concerns("calendar_groups", it, email) } == true
        if (topic == "expense_categories") return record.str("account_uuid") in circleMembers("", email!!) + me
        val chat = if (topic == "chats") record else records["chats"]?.get(record.str("chat_uuid"))?.takeIf { topic in setOf("messages", "calls") }
        val circle = if (topic == "families") record.str("uuid") else familyOf(record)
        return me in listOf("uuid", "account_uuid", "connection_account_uuid", "who_uuid").map { record.str(it) } + chat?.members().orEmpty() ||
            circle.isNotEmpty() && me in circleMembers(circle, email!!)
    }

    /** Records changed after [since] (all of them when it is blank), by topic, that go to [email]'s account ([concerns]). */
    private fun changedSince(since: String, email: String): Map<String, List<JsonObject>> {
        val from = since.takeIf { it.isNotBlank() }?.let(Instant::parse)
        return records.mapValues { (topic, byUuid) ->
            byUuid.values.filter { from == null || changedAt[topic to it.str("uuid")]?.isAfter(from) != false }
                .filter { concerns(topic, it, email) }
        }
    }

    private fun updates(byTopic: Map<String, List<JsonObject>>) = JsonObject().apply {
        addProperty("since", Instant.now().toString())
        // the account's settings are one object in an update, every other topic a list
        byTopic.forEach { (topic, list) -> if (topic == "settings") list.lastOrNull()?.let { add(topic, it) } else add(topic, JsonArray().apply { list.forEach(::add) }) }
    }

    /** A filter matches the records whose fields equal every plain field it names and whose "type" is among its "types" (others are ignored). */
    private fun JsonObject.matches(filter: JsonObject) = filter.entrySet().all { (key, value) ->
        if (key == "types" && value.isJsonArray) value.asJsonArray.contains(get("type"))
        else if (key == "uuids" && value.isJsonArray) value.asJsonArray.contains(get("uuid"))
        else !value.isJsonPrimitive || !has(key) || get(key) == value
    }

    @Suppress("FunctionName")
    private fun JsonPrimitiveText(text: String) = gson.toJsonTree(text)

    private fun reply(socket: WebSocket, ref: JsonElement?, topic: String, status: String, response: JsonElement) {
        socket.send(JsonObject().apply {
            add("ref", ref ?: JsonNull.INSTANCE)
            addProperty("topic", topic)
            addProperty("event", "reply")
            add("payload", JsonObject().apply { addProperty("status", status); add("response", ownSeen(response, sockets.firstOrNull { it.first === socket }?.second)) })
        }.toString())
    }

    /** Sends a server-side change to every joined socket (what another device's change does). */
    fun push(topic: String, event: String, record: JsonObject) {
        store(topic, record)
        sockets.forEach { push(it.first, topic, event, record) }
    }

    /** Keeps a change that the stand-in makes itself and sends it to the joined sockets of the accounts it [concerns]. */
    private fun pushConcerned(topic: String, event: String, record: JsonObject) {
        store(topic, record)
        sockets.filter { concerns(topic, record, it.second) }.forEach { push(it.first, topic, event, record) }
    }

    private fun push(socket: WebSocket, topic: String, event: String, record: JsonObject) {
        socket.send(JsonObject().apply {
            add("ref", JsonNull.INSTANCE)
            addProperty("topic", topic)
            addProperty("event", event)
            add("payload", ownSeen(record, sockets.firstOrNull { it.first === socket }?.second))
        }.toString())
    }

    private fun json(body: JsonElement) = MockResponse()
        .setHeader("Content-Type", "application/json")
        .setBody(body.toString())

    private fun error(status: Int, code: Int, message: String) = MockResponse()
        .setResponseCode(status)
        .setHeader("Content-Type", "application/json")
        .setBody(JsonObject().apply { addProperty("code", code); addProperty("message", message) }.toString())

    private fun gqlError(code: String, message: String) = json(JsonObject().apply {
        add("data", JsonNull.INSTANCE)
        add("errors", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("message", message)
                add("extensions", JsonObject().apply { addProperty("code", code) })
            })
        })
    })

    private fun JsonObject.str(name: String): String =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
}
