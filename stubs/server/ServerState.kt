// Backend replacement (stand-in for the app's server): the in-memory state, loaded from seed.json, and
// the JSON views of the app's models (keys = the models' property names).
package server

import kotlinx.serialization.json.*
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

// java.time only (its clock is the JDK's own, also when Robolectric instruments these classes), in China
// time (GMT+8) whatever the machine's zone, as the app takes the server's dates to be.
private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
private val CHINA = ZoneOffset.ofHours(8)
fun now(): String = LocalDateTime.now(CHINA).format(TIME)
fun today(): String = LocalDate.now(CHINA).toString()
fun daysFromNow(days: Int): String = LocalDateTime.now(CHINA).plusDays(days.toLong()).format(TIME)
fun weekDay(i: Int): String = LocalDate.now(CHINA).with(DayOfWeek.MONDAY).plusDays(i.toLong()).toString()

class User(val id: Long, var phone: String, var name: String) {
    var password = ""; var signature = ""; var gender = 0; var experience = 0; var addTime = now()
    var avatar = ""; var cover = ""; var attestName = ""; var attestIcon = ""
    var vipEnd = ""; var vipYear = false                      // vipEnd "" = never VIP
    var permission = 0; var point = 0; var coin = 0; var privateVoice = 50
    var maxDownload = 20; var downloads = 0; var downloadDay = ""
    var lockedUntil = ""; var lockRemark = ""; var privacy = false; var destroyed = false; var inviteId = ""
    val follows = linkedSetOf<Long>(); val blacklist = linkedSetOf<Long>()
    val third = linkedMapOf<Int, String>()
    val signed = mutableSetOf<String>()                       // dates (yyyy-MM-dd) signed in
    val tasks = mutableMapOf<String, Int>()                   // "<date>:<type>" -> times done; "<date>:4:<voice id>" -> that pack's like counted
    val isVip get() = vipEnd > now()
}

class Voice(val id: Long, var userId: Long, var name: String) {
    var introduce = ""; var price = 0; var isHomemade = false; var isPrivate = false
    var tags = listOf<String>(); var cover = ""; var addTime = now(); var updateTime = addTime; var weight = 0; var browse = 0
    val likes = linkedSetOf<Long>(); val collects = linkedSetOf<Long>(); val buyers = linkedSetOf<Long>()
}

/** state: 0 approved, 1 pending audit, 2 refused. */
class Item(val id: Long, val voiceId: Long, var name: String, var file: String) {
    var size = 0L; var mimeType = "audio/wav"; var duration = 0; var state = 0; var downloads = 0
    var addTime = now(); var auditTime = addTime; var remark = ""; var sort = id.toInt()
}

class Feed(val id: Long, val userId: Long, var content: String) {
    var addTime = now(); var images = listOf<String>(); var record = ""; var voiceId = 0L; var topicId = 0L
    var cityId = 0L; var repostId = 0L; var isTop = false; var isLock = false; var browse = 0
    val likes = linkedSetOf<Long>()
    val type get() = if (repostId > 0) 1 else if (voiceId > 0) 2 else 0
}

/** rootId 0 = a comment on the feed; else a reply in that comment's thread. */
class Comment(val id: Long, val feedId: Long, val userId: Long, val content: String, val rootId: Long = 0, val replyUserId: Long = 0) {
    var addTime = now(); val likes = linkedSetOf<Long>()
}

class Topic(val id: Long, val userId: Long, val name: String) {
    var introduce = ""; var cover = ""; var isLock = false; var browse = 0; var addTime = now(); val followers = linkedSetOf<Long>()
}

class City(val id: Long, val name: List<String>)

/** type as MessageListData: 0 system, 8-15 feed @ / like / comment / reply. */
class Message(val id: Long, val toUser: Long, val type: Int, val fromUser: Long, val content: String, val rawContent: String, val link: List<Long>) {
    val addTime = now(); var read = false
}

/** A balance move; coin = true for coins (硬币), false for gold (金币, account.point); type 1 = spent. */
class Entry(val id: Long, val userId: Long, val coin: Boolean, val amount: Int, val type: Int, val remark: String) { val addTime = now() }
class Reward(val voiceId: Long, val userId: Long, val amount: Int, val type: Int) { val addTime = now() }
class Report(val kind: String, val userId: Long, val targetId: Long, val itemId: Long, val remark: String) { val addTime = now() }
class Order(val id: Long, val userId: Long, val type: Int, val pkg: JsonElement?, val payType: Int) { val paid = false }

private fun JsonObject.s(k: String, d: String = "") = this[k]?.jsonPrimitive?.contentOrNull ?: d
private fun JsonObject.i(k: String, d: Int = 0) = this[k]?.jsonPrimitive?.intOrNull ?: d
private fun JsonObject.l(k: String) = this[k]?.jsonPrimitive?.longOrNull ?: 0L
private fun JsonObject.b(k: String) = this[k]?.jsonPrimitive?.booleanOrNull ?: false
private fun JsonObject.ls(k: String) = (this[k] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }
private fun JsonObject.ids(k: String) = (this[k] as? JsonArray).orEmpty().map { it.jsonPrimitive.long }
fun JsonObject.arr(k: String) = (this[k] as? JsonArray).orEmpty().map { it.jsonObject }

class ServerState(seed: JsonObject) {
    private var seq = 100_000L
    fun newId() = ++seq

    val users = linkedMapOf<Long, User>()
    val voices = linkedMapOf<Long, Voice>()
    val items = linkedMapOf<Long, Item>()
    val feeds = linkedMapOf<Long, Feed>()
    val comments = linkedMapOf<Long, Comment>()
    val topics = linkedMapOf<Long, Topic>()
    val cities = linkedMapOf<Long, City>()
    val messages = mutableListOf<Message>()
    val ledger = mutableListOf<Entry>()
    val rewards = mutableListOf<Reward>()
    val reports = mutableListOf<Report>()
    val orders = linkedMapOf<Long, Order>()
    /** phone -> the last SMS code issued (login and account deletion). Tests read it here. */
    val smsCodes = linkedMapOf<String, String>()
    /** Uploaded files: path (/files/..) -> (content type, bytes). */
    val files = linkedMapOf<String, Pair<String, ByteArray>>()
    val revoked = mutableSetOf<String>()
    val usedCodes = mutableSetOf<String>()
    val stock = mutableMapOf<Long, Int>()

    // Admin-made data served as the seed gives it (already in the wire shape).
    val config = seed["configure"] ?: obj()
    val banners = seed.arr("banners").toMutableList()
    val pendants = seed.arr("pendants")
    val packages = seed["packages"]?.jsonObject ?: obj()
    val products = seed.arr("products")
    val taskSeed = seed.arr("tasks")
    val tags = seed.ls("tags")
    val home = seed.arr("home")
    var update = seed["update"] ?: obj()
    val redeemCodes = seed.arr("redeemCodes").associateBy { it.s("code") }

    init {
        seed.arr("users").forEach { o ->
            users[o.l("id")] = User(o.l("id"), o.s("phone"), o.s("name")).apply {
                password = o.s("password"); signature = o.s("signature"); gender = o.i("gender"); experience = o.i("experience")
                addTime = o.s("addTime", addTime); avatar = o.s("avatar"); cover = o.s("cover")
                attestName = o.s("attestName"); attestIcon = o.s("attestIcon"); vipEnd = o.s("vipEnd"); vipYear = o.b("vipYear")
                permission = o.i("permission"); point = o.i("point"); coin = o.i("coin"); privateVoice = o.i("privateVoice", 50)
                follows += o.ids("follows")
            }
        }
        seed.arr("voices").forEach { o ->
            val v = Voice(o.l("id"), o.l("userId"), o.s("name")).apply {
                introduce = o.s("introduce"); price = o.i("price"); isHomemade = o.b("isHomemade"); isPrivate = o.b("isPrivate")
                tags = o.ls("tags"); cover = o.s("cover"); addTime = o.s("addTime", addTime); updateTime = o.s("updateTime", addTime)
                weight = o.i("weight"); likes += o.ids("likes"); collects += o.ids("collects"); buyers += o.ids("buyers")
            }
            voices[v.id] = v
            o.arr("items").forEach { io ->
                val bytes = wav(io.i("duration", 2).toDouble(), 300 + io.i("id") % 400)
                items[io.l("id")] = Item(io.l("id"), v.id, io.s("name"), "/static/item${io.l("id")}.wav").apply {
                    addTime = v.addTime; state = io.i("state"); duration = io.i("duration", 2); size = bytes.size.toLong()
                    auditTime = io.s("auditTime", addTime); remark = io.s("remark")
                }
                files["/static/item${io.l("id")}.wav"] = "audio/wav" to bytes
            }
        }
        seed.arr("topics").forEach { o ->
            topics[o.l("id")] = Topic(o.l("id"), o.l("userId"), o.s("name")).apply {
                introduce = o.s("introduce"); cover = o.s("cover"); isLock = o.b("isLock"); followers += o.ids("followers")
            }
        }
        seed.arr("cities").forEach { o -> cities[o.l("id")] = City(o.l("id"), o.ls("name")) }
        seed.arr("feeds").forEach { o ->
            feeds[o.l("id")] = Feed(o.l("id"), o.l("userId"), o.s("content")).apply {
                addTime = o.s("addTime", addTime); images = o.ls("images"); record = o.s("record"); voiceId = o.l("voiceId")
                topicId = o.l("topicId"); cityId = o.l("cityId"); repostId = o.l("repostId"); isTop = o.b("isTop"); likes += o.ids("likes")
            }
        }
        seed.arr("comments").forEach { o ->
            comments[o.l("id")] = Comment(o.l("id"), o.l("feedId"), o.l("userId"), o.s("content"), o.l("rootId"), o.l("replyUserId"))
                .apply { addTime = o.s("addTime", addTime); likes += o.ids("likes") }
        }
        products.forEach { p -> p["quantity"]?.jsonPrimitive?.intOrNull?.let { stock[p.l("id")] = it } }
    }

    // ---- sessions: a token per user, stable across restarts (the app keeps its cookie) ----------
    fun tokenFor(u: User) = "${u.id}.${Integer.toHexString("yuyin-session-${u.id}".hashCode())}"
    fun userByToken(t: String) = users[t.substringBefore('.').toLongOrNull()]?.takeIf { tokenFor(it) == t && t !in revoked && !it.destroyed }

    fun userByPhone(phone: String) = users.values.firstOrNull { it.phone == phone && !it.destroyed }

    // ---- JSON views -----------------------------------------------------------------------------
    fun file(path: String) = obj("path" to path)

    fun user(u: User?, me: User?): JsonObject {
        if (u == null) return obj()
        return obj(
            "id" to u.id, "name" to u.name, "signature" to u.signature, "experience" to u.experience, "gender" to u.gender,
            "addTime" to u.addTime, "cover" to file(u.cover), "avatar" to file(u.avatar),
            "attest" to obj("icon" to file(u.attestIcon), "name" to u.attestName),
            "vip" to (if (u.isVip) obj("isYear" to u.vipYear, "endTime" to u.vipEnd) else null),
            "countFollow" to u.follows.size, "countFans" to users.values.count { u.id in it.follows && !it.destroyed },
            "countLike" to feeds.values.filter { it.userId == u.id }.sumOf { it.likes.size } + voices.values.filter { it.userId == u.id }.sumOf { it.likes.size },
            "countVoice" to voices.values.count { it.userId == u.id && !it.isPrivate },
            "countVoiceBuy" to voices.values.count { u.id in it.buyers }, "countVoiceCollect" to voices.values.count { u.id in it.collects },
            "countActivity" to feeds.values.count { it.userId == u.id }, "privateVoice" to u.privateVoice,
            "isFollow" to (me != null && u.id in me.follows), "isBlacklist" to (me != null && u.id in me.blacklist),
        )
    }

    /** UserData of the signed-in user: profile, balances, permission, bindings, download quota. */
    /** Resets the daily download count on a new day. */
    fun quota(u: User) { if (u.downloadDay != today()) { u.downloadDay = today(); u.downloads = 0 } }

    fun userData(u: User): JsonObject {
        quota(u)
        return obj(
            "detail" to user(u, u),
            "account" to obj("phone" to u.phone, "point" to u.point, "coin" to u.coin, "email" to "", "permission" to u.permission),
            "third" to u.third.map { (t, n) -> obj("type" to t, "name" to n, "avatarUrl" to "") },
            "voice" to obj("countDownload" to u.downloads, "countMaxDownload" to u.maxDownload),
        )
    }

    fun itemsOf(v: Voice) = items.values.filter { it.voiceId == v.id }.sortedBy { it.sort }

    fun item(i: Item) = obj(
        "id" to i.id, "voiceId" to i.voiceId, "name" to i.name, "addTime" to i.addTime, "duration" to i.duration,
        "state" to i.state, "countDownload" to i.downloads, "size" to i.size, "mimeType" to i.mimeType,
    )

    fun voice(v: Voice?, me: User?, one: Item? = null): JsonObject {
        if (v == null) return obj()
        val its = itemsOf(v)
        return obj(
            "id" to v.id, "name" to v.name, "introduce" to v.introduce, "price" to v.price, "isHomemade" to v.isHomemade,
            "addTime" to v.addTime, "updateTime" to v.updateTime, "tag" to v.tags,
            "countComment" to 0, "countItem" to its.count { it.state == 0 }, "countLike" to v.likes.size,
            "countCollect" to v.collects.size, "countDownload" to its.sumOf { it.downloads }, "countBrowse" to v.browse,
            "countBuy" to v.buyers.size, "countReward" to rewards.filter { it.voiceId == v.id }.sumOf { it.amount },
            "cover" to file(v.cover), "isCollect" to (me?.id in v.collects), "isLike" to (me?.id in v.likes),
            "isBuy" to (me?.id in v.buyers), "isPrivate" to v.isPrivate, "user" to user(users[v.userId], me),
            "item" to (one ?: its.firstOrNull { it.state == 0 })?.let { obj("id" to it.id, "name" to it.name) }.orEmpty(),
            "weight" to v.weight,
        )
    }

    private fun JsonObject?.orEmpty() = this ?: obj()
    private fun images(paths: List<String>) = paths.map { obj("img" to file(it), "rawImg" to file(it)) }

    fun topic(t: Topic?, me: User?): JsonObject {
        if (t == null) return obj()
        return obj(
            "id" to t.id, "addTime" to t.addTime, "name" to t.name, "introduce" to t.introduce, "cover" to file(t.cover),
            "countLike" to 0, "countBrowse" to t.browse, "countFollow" to t.followers.size,
            "countActivity" to feeds.values.count { it.topicId == t.id }, "isLike" to false,
            "isFollow" to (me?.id in t.followers), "isLock" to t.isLock, "user" to user(users[t.userId], me),
        )
    }

    fun city(c: City?) = c?.let { obj("id" to it.id, "name" to it.name, "countActivity" to feeds.values.count { f -> f.cityId == it.id }) } ?: obj()

    fun feed(f: Feed, me: User?): JsonObject {
        val orig = feeds[f.repostId]
        return obj(
            "id" to f.id, "addTime" to f.addTime, "type" to f.type, "content" to f.content, "isLock" to f.isLock, "isTop" to f.isTop,
            "isLike" to (me?.id in f.likes), "isCollect" to false, "countRepost" to feeds.values.count { it.repostId == f.id },
            "countBrowse" to f.browse, "countComment" to comments.values.count { it.feedId == f.id }, "countLike" to f.likes.size,
            "countCollect" to 0, "countReply" to 0, "user" to user(users[f.userId], me),
            "repost" to (orig?.let {
                obj("id" to it.id, "content" to it.content, "user" to user(users[it.userId], me), "image" to images(it.images),
                    "topic" to topic(topics[it.topicId], me), "voice" to listOfNotNull(voices[it.voiceId]).map { v -> voice(v, me) })
            } ?: obj()),
            "image" to images(f.images), "voice" to listOfNotNull(voices[f.voiceId]).map { voice(it, me) },
            "recordVoice" to (if (f.record.isEmpty()) listOf() else listOf(obj("name" to "record.mp3", "path" to file(f.record),
                "duration" to ((files[f.record] ?: generated(f.record))?.second?.let(::wavSeconds) ?: 0)))),
            "topic" to topic(topics[f.topicId], me), "city" to city(cities[f.cityId]),
        )
    }

    fun repliesOf(c: Comment) = comments.values.filter { it.rootId == c.id }

    fun comment(c: Comment, me: User?): JsonObject {
        val author = feeds[c.feedId]?.userId
        return obj(
            "id" to c.id, "activityId" to c.feedId, "addTime" to c.addTime, "content" to c.content, "countLike" to c.likes.size,
            "countReply" to repliesOf(c).size, "isLike" to (me?.id in c.likes), "isUnLike" to false,
            "isAuthorLike" to (author in c.likes), "user" to user(users[c.userId], me), "replyUser" to user(users[c.replyUserId], me),
            "reply" to (if (c.rootId == 0L) repliesOf(c).take(3).map { comment(it, me) } else listOf()),
        )
    }

    fun message(m: Message): JsonObject {
        val from = users[m.fromUser]
        return obj(
            "id" to m.id, "addTime" to m.addTime, "type" to m.type, "content" to m.content, "link" to m.link,
            "user" to user(from, null), "rawContent" to m.rawContent, "total" to (if (from == null) 0 else 1),
            "userList" to listOfNotNull(from).map { user(it, null) },
        )
    }
}
