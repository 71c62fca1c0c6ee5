// Backend replacement (stand-in for the app's server): the handler table, "METHOD path" -> handler,
// for every path in app/net/api/ApiConfig.kt. Payment orders stay unpaid; QQ/WeChat sign-in is refused.
package server

import kotlinx.serialization.json.*

class Api(private val st: ServerState) {
    private fun <T> paged(r: Req, list: List<T>, f: (T) -> JsonElement) =
        ok(obj("count" to list.size, "result" to list.drop((r.page - 1) * r.take).take(r.take).map(f)))

    private fun userOr(id: Long) = st.users[id]?.takeIf { !it.destroyed } ?: fail("用户不存在")
    private fun voiceOr(r: Req) = st.voices[r.long("id")]?.takeIf { !it.isPrivate || it.userId == r.user?.id } ?: fail("语音包不存在")
    private fun feedOr(r: Req) = st.feeds[r.long("id")] ?: fail("动态不存在")
    private fun commentOr(id: Long) = st.comments[id] ?: fail("评论不存在")
    private fun owns(me: User, ownerId: Long, level: Int) = me.id == ownerId || me.permission >= level
    private fun store(up: Upload): String {
        val ext = up.name.substringAfterLast('.', "bin").lowercase().filter { it.isLetterOrDigit() }
        val path = "/files/${st.newId()}.$ext"
        st.files[path] = up.type to up.bytes
        return path
    }

    private fun notify(to: Long, type: Int, from: User?, content: String, raw: String, link: List<Long>) {
        if (to != from?.id && st.users[to] != null) st.messages += Message(st.newId(), to, type, from?.id ?: 0, content, raw, link)
    }

    /** "@name(id)" in a text notifies each user named. */
    private fun mentions(text: String, type: Int, from: User, link: List<Long>) =
        Regex("""@[^@()\s]+\((\d+)\)""").findAll(text).map { it.groupValues[1].toLong() }.toSet()
            .forEach { notify(it, type, from, "在内容中提到了你", text, link) }

    private fun spend(u: User, coin: Boolean, amount: Int, remark: String) {
        if ((if (coin) u.coin else u.point) < amount) fail(if (coin) "硬币不足" else "金币不足")
        if (coin) u.coin -= amount else u.point -= amount
        st.ledger += Entry(st.newId(), u.id, coin, amount, 1, remark)
    }

    private fun gain(u: User, coin: Boolean, amount: Int, remark: String) {
        if (coin) u.coin += amount else u.point += amount
        st.ledger += Entry(st.newId(), u.id, coin, amount, 0, remark)
    }

    private fun login(u: User): Out {
        if (u.lockedUntil > now()) fail("账号已被封禁至 ${u.lockedUntil}")
        val t = st.tokenFor(u)
        st.revoked -= t
        return ok(st.user(u, u), headers = mapOf("Set-Cookie" to "SESSION=$t; Path=/; Max-Age=31536000; HttpOnly"))
    }

    private fun publicVoices() = st.voices.values.filter { !it.isPrivate && st.users[it.userId]?.destroyed == false }
    private fun hot(v: Voice) = v.likes.size + v.collects.size + st.itemsOf(v).sumOf { it.downloads }

    private fun feedList(r: Req, list: List<Feed>, sort: Int): Out {
        val me = r.user
        val shown = list.filter { me == null || it.userId !in me.blacklist }
            .sortedWith(compareByDescending<Feed> { it.isTop }
                .thenByDescending { if (sort == 1) it.likes.size + st.comments.values.count { c -> c.feedId == it.id } else 0 }
                .thenByDescending { it.addTime }.thenByDescending { it.id })
        return paged(r, shown) { st.feed(it, me) }
    }

    private fun deleteComment(r: Req): Out {
        val me = r.me()
        val c = commentOr(r.long("id"))
        if (!owns(me, c.userId, 1) && st.feeds[c.feedId]?.userId != me.id) fail("无权删除")
        st.comments.values.removeIf { it.id == c.id || it.rootId == c.id }
        return ok()
    }

    private fun addComment(r: Req, rootId: Long, replyTo: Comment?): Out {
        val me = r.me()
        val f = st.feeds[r.long("id")] ?: st.comments[rootId]?.let { st.feeds[it.feedId] } ?: fail("动态不存在")
        if (f.isLock) fail("该动态已关闭评论")
        val content = r.str("content").trim().ifEmpty { fail("请输入内容") }
        val root = if (rootId > 0) commentOr(rootId) else null
        val c = Comment(st.newId(), f.id, me.id, content, rootId, (replyTo ?: root)?.userId ?: 0)
        st.comments[c.id] = c
        if (root == null) {
            notify(f.userId, 10, me, "评论了你的动态", f.content, listOf(c.id))
            mentions(content, 12, me, listOf(c.id))
        } else {
            notify(c.replyUserId, 13, me, "回复了你的评论", root.content, listOf(root.id, c.id))
            mentions(content, 15, me, listOf(root.id, c.id))
        }
        return ok(obj("detail" to st.comment(c, me)))
    }

    private fun like(r: Req, add: Boolean, set: MutableSet<Long>, to: Long, type: Int, raw: String, link: List<Long>): Out {
        val me = r.me()
        if (!add) set -= me.id else if (set.add(me.id)) notify(to, type, me, "赞了你", raw, link)
        return ok()
    }

    private fun fileOut(i: Item): Out {
        val f = st.files[i.file] ?: generated(i.file) ?: fail("文件不存在")
        return download("${i.id}.${i.file.substringAfterLast('.')}", f)
    }

    private fun itemOr(r: Req): Item {
        val i = st.items[r.long("id")] ?: fail("文件不存在")
        val v = st.voices[i.voiceId] ?: fail("语音包不存在")
        val me = r.user
        if (i.state != 0 && (me == null || !owns(me, v.userId, 1))) fail("文件审核中")
        if (v.isPrivate && v.userId != me?.id) fail("语音包不存在")
        return i
    }

    /** The pack of [ids]' items, else the pack "id" (the app sends item ids alone for pass, refuse, resubmit, delete). */
    private fun packOf(r: Req, ids: List<Long>) = ids.firstNotNullOfOrNull { st.items[it] }?.let { st.voices[it.voiceId] } ?: st.voices[r.long("id")] ?: fail("语音包不存在")

    private fun audit(r: Req, state: Int = r.int("state"), ids: List<Long> = r.ids("itemId") + r.ids("ids")): Out {
        val me = r.me()
        val v = packOf(r, ids)
        val remark = r.str("remark", r.str("reason"))
        if (if (state == 1) !owns(me, v.userId, 1) else me.permission < 1) fail("无权操作")
        val done = ids.mapNotNull { st.items[it] }.filter { it.voiceId == v.id }
        done.forEach { it.state = state; it.auditTime = now(); it.remark = remark }
        if (state != 1 && done.isNotEmpty()) notify(v.userId, 0, null,
            (if (state == 0) "你的语音《${v.name}》已通过审核" else "你的语音《${v.name}》未通过审核：$remark"), v.name, listOf(v.id))
        v.updateTime = now()
        return ok(obj("detail" to st.voice(v, me), "result" to done.map { st.item(it) }))
    }

    private fun sortItems(r: Req): Out {
        val me = r.me()
        val v = st.voices[r.long("voiceId", r.long("id"))] ?: fail("语音包不存在")
        if (!owns(me, v.userId, 2)) fail("无权操作")
        r.ids("ids").forEachIndexed { n, id -> st.items[id]?.takeIf { it.voiceId == v.id }?.sort = n }
        return ok()
    }

    private fun taskData(u: User): JsonObject {
        val todayIdx = (0..6).first { weekDay(it) == today() }
        val reSigned = u.tasks["${today()}:reSign"] ?: 0
        val week = (0..6).map { d ->
            obj("type" to 0, "day" to d + 1, "state" to (weekDay(d) in u.signed), "itemPosition" to d,
                "canReSign" to (d < todayIdx && weekDay(d) !in u.signed && reSigned == 0),
                "todayReSignLimitReached" to (reSigned > 0), "remark" to obj("coin" to 10 + 5 * d))
        }
        val sign = obj("type" to 0, "name" to "每日签到", "desc" to "连续签到奖励更多", "progress" to (0..6).count { weekDay(it) in u.signed },
            "targetProgress" to 7, "rewardCoin" to 10 + 5 * todayIdx, "list" to week, "state" to (today() in u.signed),
            "todayReSignLimitReached" to (reSigned > 0), "canReSign" to (reSigned == 0))
        return obj("tasks" to listOf(sign) + st.taskSeed.map { t ->
            val done = u.tasks["${today()}:${t["type"]}"] ?: 0
            JsonObject(t + mapOf("progress" to j(done), "state" to j(done >= (t["targetProgress"]?.jsonPrimitive?.int ?: 1))))
        })
    }

    private fun doTask(r: Req): Out {
        val u = r.me()
        val type = r.int("type")
        if (type == 0) {
            val action = r.str("action")
            val idx = if (action == "reSign") r.int("day", 1) - 1 else (0..6).first { weekDay(it) == today() }
            val date = weekDay(idx.coerceIn(0, 6))
            if (action == "reSign") {
                if (date >= today() || (u.tasks["${today()}:reSign"] ?: 0) > 0) fail("今天不能补签")
                u.tasks["${today()}:reSign"] = 1
            }
            if (!u.signed.add(date)) fail("今日已签到")
            gain(u, false, (10 + 5 * idx) * (if (action == "double") 2 else 1), "签到奖励")
            return ok(msg = "签到成功", code = 1)
        }
        if (!countTask(u, type)) fail("今日任务已完成")
        return ok()
    }

    /** Counts one more of today's task [type] for [u] and gives its reward; false once today's target is reached. */
    private fun countTask(u: User, type: Int): Boolean {
        val t = st.taskSeed.firstOrNull { it["type"]?.jsonPrimitive?.int == type } ?: fail("任务不存在")
        val key = "${today()}:$type"
        if ((u.tasks[key] ?: 0) >= (t["targetProgress"]?.jsonPrimitive?.int ?: 1)) return false
        u.tasks[key] = (u.tasks[key] ?: 0) + 1
        gain(u, false, t["rewardCoin"]?.jsonPrimitive?.int ?: 0, t["name"]?.jsonPrimitive?.content ?: "任务奖励")
        val remark = t["remark"]?.jsonObject
        u.maxDownload += remark?.get("downloadCount")?.jsonPrimitive?.int ?: 0
        u.experience += remark?.get("experience")?.jsonPrimitive?.int ?: 0
        if (type == 6 && !u.isVip) u.vipEnd = daysFromNow(1)
        return true
    }

    /** The order info handed to the payment SDK, made from the order: its number, package, price and channel. */
    private fun orderInfo(o: Order): String {
        val pkg = o.pkg as? JsonObject
        // A plain query string with no signature, which real Alipay order strings carry.
        return "out_trade_no=${o.id}&subject=${pkg?.get("name")?.jsonPrimitive?.content.orEmpty()}" +
            "&total_amount=${pkg?.get("price")?.jsonPrimitive?.content.orEmpty()}&pay_type=${o.payType}"
    }

    private fun createFeed(r: Req): Out {
        val me = r.me()
        val repost = r.long("repostId").takeIf { it > 0 }?.let { st.feeds[it] ?: fail("原动态不存在") }
        val content = r.str("content").trim()
        val images = r.files["image"].orEmpty().map(::store)
        if (content.isEmpty() && images.isEmpty() && repost == null && !r.has("voice") && r.long("voiceId") == 0L) fail("请输入内容")
        val f = Feed(st.newId(), me.id, content).apply {
            this.images = images
            record = r.files["voice"]?.firstOrNull()?.let(::store).orEmpty()
            voiceId = r.long("voiceId").takeIf { st.voices[it] != null } ?: 0
            topicId = r.long("topicId").takeIf { st.topics[it] != null } ?: 0
            repostId = repost?.id ?: 0
        }
        st.feeds[f.id] = f
        repost?.let { notify(it.userId, 8, me, "转发了你的动态", it.content, listOf(it.id)) }
        mentions(content, 8, me, listOf(f.id))
        return ok(obj("detail" to st.feed(f, me)))
    }

    private fun createVoice(r: Req): Out {
        val me = r.me()
        val name = r.str("name").trim().ifEmpty { fail("请输入名称") }
        if (r.flag("isPrivate") && st.voices.values.count { it.userId == me.id && it.isPrivate } >= me.privateVoice) fail("私密语音包数量已达上限")
        val v = Voice(st.newId(), me.id, name).apply {
            introduce = r.str("introduce"); price = r.int("price").coerceAtLeast(0); tags = r.params["tag"].orEmpty()
            isHomemade = r.flag("isHomemade"); isPrivate = r.flag("isPrivate")
            cover = r.files["cover"]?.firstOrNull()?.let(::store).orEmpty()
        }
        st.voices[v.id] = v
        if (r.flag("isSync") && !v.isPrivate) Feed(st.newId(), me.id, "发布了语音包《$name》").apply { voiceId = v.id }.let { st.feeds[it.id] = it }
        return ok(obj("detail" to st.voice(v, me)))
    }

    private fun editVoice(r: Req): Out {
        val me = r.me()
        val v = voiceOr(r)
        if (!owns(me, v.userId, 2)) fail("无权操作")
        r.s("name")?.let { v.name = it }
        r.s("introduce")?.let { v.introduce = it }
        r.s("price")?.let { v.price = r.int("price").coerceAtLeast(0) }
        if (r.has("tag")) v.tags = r.params["tag"].orEmpty()
        r.s("isHomemade")?.let { v.isHomemade = r.flag("isHomemade") }
        r.s("isPrivate")?.let { v.isPrivate = r.flag("isPrivate") }
        r.files["cover"]?.firstOrNull()?.let { v.cover = store(it) }
        v.updateTime = now()
        return ok(obj("detail" to st.voice(v, me), "item" to st.itemsOf(v).map { st.item(it) }))
    }

    private fun upload(r: Req): Out {
        val me = r.me()
        val v = voiceOr(r)
        if (!owns(me, v.userId, 2)) fail("无权操作")
        val okList = mutableListOf<JsonObject>()
        val bad = mutableListOf<JsonObject>()
        r.files["file"].orEmpty().forEach { up ->
            if (up.bytes.isEmpty()) { bad += obj("name" to up.name, "msg" to "文件为空"); return@forEach }
            val i = Item(st.newId(), v.id, up.name, store(up)).apply {
                size = up.bytes.size.toLong(); mimeType = up.type; duration = wavSeconds(up.bytes); state = 1
            }
            st.items[i.id] = i
            okList += obj("name" to up.name, "msg" to "上传成功，等待审核")
        }
        v.updateTime = now()
        return ok(obj("result" to okList, "errorResult" to bad))
    }

    private fun deleteItems(r: Req): Out {
        val me = r.me()
        val v = packOf(r, r.ids("itemId") + r.ids("ids"))
        if (!owns(me, v.userId, 2)) fail("无权操作")
        val ids = r.ids("itemId") + r.ids("ids")
        // no ids: "clean" removes the pack's items whose file is gone
        val gone = (if (ids.isEmpty()) st.itemsOf(v).filter { st.files[it.file] == null && generated(it.file) == null }
            else ids.mapNotNull { st.items[it] }).filter { it.voiceId == v.id }
        gone.forEach { st.items.remove(it.id) }
        if (me.id != v.userId && gone.isNotEmpty())
            notify(v.userId, 0, null, "你的语音《${v.name}》中的${gone.size}个文件被删除：${r.str("remark", r.str("reason"))}", v.name, listOf(v.id))
        return ok(obj("result" to gone.map { st.item(it) }))
    }

    private fun follow(r: Req, add: Boolean): Out {
        val me = r.me()
        val u = userOr(r.long("id"))
        if (!add) me.follows -= u.id
        else {
            if (u.id == me.id) fail("不能关注自己")
            if (me.id in u.blacklist) fail("对方已将你拉黑")
            if (me.follows.add(u.id)) notify(u.id, 0, me, "${me.name} 关注了你", "", listOf(me.id))
        }
        return ok()
    }

    private fun followList(r: Req, fans: Boolean): Out {
        val u = if (r.long("id") > 0) userOr(r.long("id")) else r.me()
        if (u.privacy && u.id != r.user?.id) return paged(r, listOf<User>()) { obj() }
        val list = if (fans) st.users.values.filter { u.id in it.follows } else u.follows.mapNotNull { st.users[it] }
        return paged(r, list.filter { !it.destroyed }) { st.user(it, r.user) }
    }

    private fun messages(r: Req, types: Set<Int>): Out {
        val me = r.me()
        val list = st.messages.filter { it.toUser == me.id && it.type in types }.reversed()
        val out = paged(r, list) { st.message(it) }
        list.forEach { it.read = true }
        return out
    }

    private fun unread(me: User, types: Set<Int>) = st.messages.count { it.toUser == me.id && !it.read && it.type in types }

    private fun report(kind: String) = { r: Req ->
        st.reports += Report(kind, r.me().id, r.long("id"), r.long("itemId"), r.str("remark"))
        ok()
    }

    private fun lockUser(r: Req): Out {
        val me = r.me()
        if (me.permission < 2) fail("无权操作")
        val u = userOr(r.long("id"))
        val until = r.str("endTime").trim()
        u.lockedUntil = until.toIntOrNull()?.let { daysFromNow(it) } ?: until
        u.lockRemark = r.str("remark")
        st.revoked += st.tokenFor(u)
        notify(u.id, 0, null, "你的账号已被封禁至 ${u.lockedUntil}：${u.lockRemark}", "", listOf())
        return ok()
    }

    private fun dropRole(r: Req): Out {
        if (r.me().permission < 2) fail("无权操作")
        userOr(r.long("id")).permission = 0
        return ok()
    }

    private val reply = setOf(10, 13)
    private val at = setOf(8, 12, 15)
    private val likes = setOf(1, 9, 11, 14)
    private val system = setOf(0)

    val table: Map<String, (Req) -> Out> = mapOf(
        // ---- app ----
        "GET /client/android/main" to { r ->
            ok(obj("result" to st.home.map { h ->
                fun ids(k: String) = (h[k] as? JsonArray).orEmpty().map { it.jsonPrimitive.long }
                obj("title" to h["title"], "uri" to (h["uri"] ?: j("")),
                    "voice" to ids("voice").mapNotNull { st.voices[it] }.map { st.voice(it, r.user) },
                    "user" to ids("user").mapNotNull { st.users[it] }.map { st.user(it, r.user) },
                    "voiceItem" to ids("voiceItem").mapNotNull { st.items[it] }.map { st.voice(st.voices[it.voiceId], r.user, it) })
            }))
        },
        "GET /client/banner" to { r -> st.banners.filter { it["type"]?.jsonPrimitive?.int == r.int("type") }.let { ok(obj("count" to it.size, "result" to it)) } },
        "GET /client/android/configure" to { _ -> ok(st.config) },
        "GET /client/android/pendant" to { _ -> ok(obj("result" to st.pendants)) },
        "GET /client/android/pendantFile" to { r ->
            val p = st.pendants.firstOrNull { it["id"]?.jsonPrimitive?.long == r.long("id") } ?: fail("挂件不存在")
            val path = p["path"]?.jsonObject?.get("path")?.jsonPrimitive?.content.orEmpty()
            download("pendant${r.long("id")}.zip", st.files[path] ?: generated(path) ?: fail("文件不存在"))
        },
        "GET /client/android/update" to { _ -> ok(st.update) },
        "GET /client/task" to { r -> ok(taskData(r.me())) },
        "POST /client/task" to ::doTask,
        // ---- comments ----
        "GET /client/activity/comment" to { r ->
            val list = st.comments.values.filter { it.feedId == r.long("id") && it.rootId == 0L }.reversed()
            paged(r, if (r.int("sort", r.int("type")) == 1) list.sortedByDescending { it.likes.size } else list) { st.comment(it, r.user) }
        },
        "POST /client/activity/comment" to { r -> addComment(r, r.long("commentId"), null) },
        "DELETE /client/activity/comment" to ::deleteComment,
        "POST /client/activity/commentReply" to { r -> addComment(r, r.long("commentId"), st.comments[r.long("replyId")]) },
        "DELETE /client/activity/commentReply" to ::deleteComment,
        "GET /client/activity/commentDetail" to { r ->
            val c = commentOr(r.long("id"))
            val list = st.repliesOf(c)
            ok(obj("detail" to st.comment(c, r.user), "count" to list.size,
                "result" to list.drop((r.page - 1) * r.take).take(r.take).map { st.comment(it, r.user) }))
        },
        "POST /client/activity/commentLike" to { r ->
            val c = commentOr(r.long("id"))
            like(r, true, c.likes, c.userId, if (c.rootId == 0L) 11 else 14, c.content, listOfNotNull(c.rootId.takeIf { it > 0 }, c.id))
        },
        "DELETE /client/activity/commentLike" to { r -> like(r, false, commentOr(r.long("id")).likes, 0, 0, "", listOf()) },
        // ---- feeds ----
        "POST /client/activity" to ::createFeed,
        "GET /client/activity" to { r -> val f = feedOr(r); f.browse++; ok(obj("detail" to st.feed(f, r.user))) },
        "DELETE /client/activity" to { r ->
            val f = feedOr(r)
            if (!owns(r.me(), f.userId, 1)) fail("无权删除")
            st.feeds.remove(f.id)
            st.comments.values.removeIf { it.feedId == f.id }
            ok()
        },
        "PUT /client/activity" to { r ->
            val me = r.me()
            val f = feedOr(r)
            if (r.has("isTop")) { if (!owns(me, f.userId, 1)) fail("无权操作"); f.isTop = r.flag("isTop") }
            if (r.has("isLock")) { if (me.permission < 1) fail("无权操作"); f.isLock = r.flag("isLock") }
            ok()
        },
        "GET /client/activity/list" to { r ->
            feedList(r, st.feeds.values.filter {
                (r.long("cityId") <= 0 || it.cityId == r.long("cityId")) && (r.long("topicId") <= 0 || it.topicId == r.long("topicId")) &&
                    (r.long("userId") <= 0 || it.userId == r.long("userId"))
            }, r.int("sort"))
        },
        "GET /client/activity/follow" to { r -> feedList(r, r.user?.let { me -> st.feeds.values.filter { it.userId in me.follows } }.orEmpty(), 0) },
        "POST /client/activity/like" to { r -> val f = feedOr(r); like(r, true, f.likes, f.userId, 9, f.content, listOf(f.id)) },
        "DELETE /client/activity/like" to { r -> like(r, false, feedOr(r).likes, 0, 0, "", listOf()) },
        // ---- auth ----
        "POST /client/auth/smsLoginCaptcha" to { r ->
            val phone = r.str("phone").trim()
            if (phone.length != 11 || !phone.all { it.isDigit() }) fail("手机号格式不正确")
            // The code stays in server memory only; no SMS is sent, as a real sign-in service
            // would send.
            st.smsCodes[phone] = (100000..999999).random().toString()
            ok(msg = "验证码已发送")
        },
        "POST /client/auth/smsLogin" to { r ->
            val phone = r.str("phone").trim()
            if (st.smsCodes[phone] == null || st.smsCodes[phone] != r.str("code").trim()) fail("验证码错误")
            st.smsCodes.remove(phone)
            val u = st.userByPhone(phone) ?: User(st.newId(), phone, "用户${phone.takeLast(4)}").also {
                it.inviteId = r.str("inviteId"); st.users[it.id] = it
            }
            login(u)
        },
        "POST /client/auth/passwordLogin" to { r ->
            val u = st.userByPhone(r.str("phone").trim())
            if (u == null || u.password.isEmpty() || u.password != r.str("password")) fail("手机号或密码错误")
            login(u)
        },
        "POST /client/auth/qqLogin" to { _ -> fail("暂不支持QQ登录") },
        "POST /client/auth/wechatLogin" to { _ -> fail("暂不支持微信登录") },
        // ---- messages ----
        "GET /client/message/notify" to { r ->
            val me = r.user ?: return@to ok(obj("unRead" to obj()))
            ok(obj("unRead" to obj("countReply" to unread(me, reply), "countAt" to unread(me, at),
                "countLike" to unread(me, likes), "countNotify" to unread(me, system))))
        },
        "GET /client/message/notify/reply" to { r -> messages(r, reply) },
        "GET /client/message/notify/at" to { r -> messages(r, at) },
        "GET /client/message/notify/like" to { r -> messages(r, likes) },
        "GET /client/message/notify/system" to { r -> messages(r, system) },
        // ---- payment and shop (orders stay unpaid) ----
        "POST /client/pay/order" to { r ->
            val me = r.me()
            val kind = listOf("vip", "point", "coin").getOrElse(r.int("type")) { "vip" }
            val o = Order(st.newId(), me.id, r.int("type"), (st.packages[kind] as? JsonArray)?.getOrNull(r.int("id")), r.int("payType"))
            st.orders[o.id] = o
            ok(obj("id" to o.id, "orderinfo" to orderInfo(o)))
        },
        "GET /client/pay/order" to { r -> val o = st.orders[r.long("id")] ?: fail("订单不存在"); ok(obj("id" to o.id, "orderinfo" to orderInfo(o))) },
        "GET /client/pay/vipPackage" to { _ -> ok(obj("result" to st.packages["vip"])) },
        "GET /client/pay/pointPackage" to { _ -> ok(obj("result" to st.packages["point"])) },
        "GET /client/pay/coinPackage" to { _ -> ok(obj("result" to st.packages["coin"])) },
        "POST /client/pay/vipExchange" to { r ->
            val me = r.me()
            val code = r.str("code").trim()
            val c = st.redeemCodes[code]?.takeIf { code !in st.usedCodes } ?: fail("兑换码无效或已使用")
            st.usedCodes += code
            me.vipEnd = maxOf(me.vipEnd, c["endTime"]!!.jsonPrimitive.content)
            me.vipYear = c["isYear"]?.jsonPrimitive?.booleanOrNull ?: false
            ok(obj("isYear" to me.vipYear, "endTime" to me.vipEnd))
        },
        "POST /client/pay/shopCoin" to { _ -> ok() },
        "GET /client/shop/product" to { r ->
            paged(r, st.products) { p -> JsonObject(p + ("quantity" to j(st.stock[p["id"]!!.jsonPrimitive.long]))) }
        },
        "POST /client/shop/buy" to { r ->
            val me = r.me()
            val p = st.products.firstOrNull { it["id"]?.jsonPrimitive?.long == r.long("id") } ?: fail("商品不存在")
            val id = r.long("id")
            if (st.stock[id] == 0) fail("商品已售罄")
            spend(me, p["currencyType"]?.jsonPrimitive?.int == 1, p["price"]?.jsonPrimitive?.int ?: 0, "兑换 ${p["name"]?.jsonPrimitive?.content}")
            st.stock[id]?.let { st.stock[id] = it - 1 }
            ok()
        },
        // ---- reports ----
        "POST /client/report/user" to report("user"),
        "POST /client/report/voice" to report("voice"),
        "POST /client/report/activity" to report("activity"),
        "POST /client/report/activityComment" to report("activityComment"),
        // ---- search ----
        "GET /client/search/voice" to { r ->
            val k = r.str("keyword").trim()
            paged(r, publicVoices().filter { k.isNotEmpty() && (k in it.name || k in it.introduce || it.tags.any { t -> k in t }) }) { st.voice(it, r.user) }
        },
        "GET /client/search/voiceItem" to { r ->
            val k = r.str("keyword").trim()
            val pub = publicVoices().map { it.id }.toSet()
            paged(r, st.items.values.filter { k.isNotEmpty() && it.state == 0 && it.voiceId in pub && k in it.name }) { st.item(it) }
        },
        "GET /client/search/user" to { r ->
            val k = r.str("keyword").trim()
            paged(r, st.users.values.filter { !it.destroyed && k.isNotEmpty() && (k in it.name || k == it.id.toString()) }) { st.user(it, r.user) }
        },
        // ---- topics and cities ----
        "GET /client/topic" to { r -> val t = st.topics[r.long("id")] ?: fail("话题不存在"); t.browse++; ok(obj("detail" to st.topic(t, r.user))) },
        "GET /client/topic/list" to { r -> paged(r, st.topics.values.toList()) { st.topic(it, r.user) } },
        "POST /client/topic/follow" to { r -> (st.topics[r.long("id")] ?: fail("话题不存在")).followers += r.me().id; ok() },
        "DELETE /client/topic/follow" to { r -> (st.topics[r.long("id")] ?: fail("话题不存在")).followers -= r.me().id; ok() },
        "GET /client/city/detail" to { r -> ok(obj("detail" to st.city(st.cities[r.long("id")] ?: fail("城市不存在")))) },
        // ---- users ----
        "GET /client/user" to { r ->
            val u = if (r.long("id") > 0 && r.long("id") != r.user?.id) userOr(r.long("id")) else null
            if (u != null && u.lockedUntil > now()) fail("该用户已被封禁至 ${u.lockedUntil}")
            if (u != null) ok(obj("detail" to st.user(u, r.user)))
            else ok(st.userData(r.me()))
        },
        "PUT /client/user" to { r ->
            val me = r.me()
            r.s("name")?.let { me.name = it.trim().take(16).ifEmpty { fail("昵称不能为空") } }
            r.s("gender")?.let { me.gender = r.int("gender").coerceIn(0, 2) }
            r.s("signature")?.let { me.signature = it }
            r.files["avatar"]?.firstOrNull()?.let { me.avatar = store(it) }
            r.files["cover"]?.firstOrNull()?.let { me.cover = store(it) }
            ok(st.userData(me))
        },
        "GET /client/user/auth" to { r -> ok(st.userData(r.me())) },
        "DELETE /client/user/auth" to { r ->
            r.user?.let { st.revoked += st.tokenFor(it) }
            ok(headers = mapOf("Set-Cookie" to "SESSION=; Path=/; Max-Age=0"))
        },
        "GET /client/user/follow" to { r -> followList(r, false) },
        "POST /client/user/follow" to { r -> follow(r, true) },
        "DELETE /client/user/follow" to { r -> follow(r, false) },
        "GET /client/user/fans" to { r -> followList(r, true) },
        "GET /client/user/coin" to { r -> val me = r.me(); paged(r, st.ledger.filter { it.userId == me.id && it.coin }.reversed()) { e -> entry(e) } },
        "GET /client/user/point" to { r -> val me = r.me(); paged(r, st.ledger.filter { it.userId == me.id && !it.coin }.reversed()) { e -> entry(e) } },
        "PUT /client/user/password" to { r ->
            val me = r.me()
            if (me.password.isNotEmpty() && me.password != r.str("rawPassword")) fail("原密码错误")
            if (r.str("password").length < 6) fail("密码至少6位")
            me.password = r.str("password")
            ok()
        },
        "POST /client/user/destroyCaptcha" to { r -> st.smsCodes[r.me().phone] = (100000..999999).random().toString(); ok(msg = "验证码已发送") },
        "POST /client/user/destroy" to { r ->
            val me = r.me()
            if (st.smsCodes[me.phone] == null || st.smsCodes[me.phone] != r.str("code").trim()) fail("验证码错误")
            st.smsCodes.remove(me.phone)
            me.destroyed = true
            st.revoked += st.tokenFor(me)
            ok()
        },
        "PUT /client/user/thirdParty" to { _ -> fail("暂不支持绑定第三方账号") },
        "DELETE /client/user/thirdParty" to { r -> r.me().third.remove(r.int("type")); ok() },
        "GET /client/user/blacklist" to { r -> val me = r.me(); paged(r, me.blacklist.mapNotNull { st.users[it] }) { st.user(it, me) } },
        "POST /client/user/blacklist" to { r ->
            val me = r.me()
            val u = userOr(r.long("id"))
            if (u.id == me.id) fail("不能拉黑自己")
            me.blacklist += u.id; me.follows -= u.id; u.follows -= me.id
            ok()
        },
        "DELETE /client/user/blacklist" to { r -> r.me().blacklist -= r.long("id"); ok() },
        // Privacy switch (others no longer see the follow and fan lists); the flag's name is not in the tree.
        "POST /client/user/lock" to { r -> val me = r.me(); me.privacy = r.flag("isLock") || r.flag("state") || r.flag("value"); ok(st.userData(me)) },
        "PUT /client/user/lock" to { r -> val me = r.me(); me.privacy = r.flag("isLock") || r.flag("state") || r.flag("value"); ok(st.userData(me)) },
        "POST /client/user/disable" to ::lockUser,
        "DELETE /client/user/disable" to { r -> if (r.me().permission < 2) fail("无权操作"); userOr(r.long("id")).destroyed = true; ok() },
        // 取消 / 删除管理员：对方不再有管理权限
        "POST /client/user/supervise" to ::dropRole,
        "DELETE /client/user/supervise" to ::dropRole,
        // ---- voices ----
        "GET /client/voice" to { r ->
            val v = voiceOr(r)
            v.browse++
            val me = r.user
            val all = me != null && owns(me, v.userId, 1)
            ok(obj("detail" to st.voice(v, me), "item" to st.itemsOf(v).filter { all || it.state == 0 }.map { st.item(it) }))
        },
        "POST /client/voice" to ::createVoice,
        "PUT /client/voice" to ::editVoice,
        "DELETE /client/voice" to { r ->
            val v = voiceOr(r)
            if (!owns(r.me(), v.userId, 2)) fail("无权操作")
            st.voices.remove(v.id)
            st.items.values.removeIf { it.voiceId == v.id }
            ok()
        },
        "GET /client/voice/tag" to { _ -> ok(obj("result" to st.tags.map { obj("name" to it, "checked" to false) })) },
        "POST /client/voice/item/sort" to ::sortItems,
        "GET /client/voice/list" to { r ->
            val me = r.user
            val uid = r.long("userId")
            var list = if (r.flag("isPrivate")) st.voices.values.filter { it.isPrivate && it.userId == r.me().id } else publicVoices()
            if (uid > 0) list = list.filter { it.userId == uid }
            r.s("tag")?.takeIf { it.isNotEmpty() }?.let { t -> list = list.filter { t in it.tags } }
            r.s("startTime")?.takeIf { it.isNotEmpty() }?.let { t -> list = list.filter { it.addTime >= t } }
            list = when (r.int("sort")) {
                0 -> list.sortedByDescending { hot(it) }
                1 -> list.sortedByDescending { it.updateTime }
                else -> list.sortedByDescending { it.addTime }
            }
            paged(r, list) { st.voice(it, me) }
        },
        "GET /client/voice/collect" to { r -> val me = r.me(); paged(r, publicVoices().filter { me.id in it.collects }) { st.voice(it, me) } },
        "POST /client/voice/collect" to { r -> voiceOr(r).collects += r.me().id; ok() },
        "DELETE /client/voice/collect" to { r -> voiceOr(r).collects -= r.me().id; ok() },
        "GET /client/voice/buy" to { r -> val me = r.me(); paged(r, st.voices.values.filter { me.id in it.buyers }) { st.voice(it, me) } },
        "POST /client/voice/buy" to { r ->
            val me = r.me()
            val v = voiceOr(r)
            if (me.id in v.buyers || v.userId == me.id || v.price <= 0) fail("无需购买")
            spend(me, false, v.price, "购买语音包《${v.name}》")
            st.users[v.userId]?.let { gain(it, false, v.price, "语音包《${v.name}》被购买") }
            v.buyers += me.id
            ok()
        },
        "POST /client/voice/like" to { r ->
            val v = voiceOr(r)
            val me = r.me()
            // 点赞任务（type 4）：每个语音包每天只算一次
            if (me.tasks.putIfAbsent("${today()}:4:${v.id}", 1) == null) countTask(me, 4)
            like(r, true, v.likes, v.userId, 1, v.name, listOf(v.id))
        },
        "DELETE /client/voice/like" to { r -> like(r, false, voiceOr(r).likes, 0, 0, "", listOf()) },
        "POST /client/voice/reward" to { r ->
            val me = r.me()
            val v = voiceOr(r)
            val amount = r.int("amount")
            val coin = r.int("type") == 0
            if (amount <= 0) fail("打赏数量不正确")
            if (v.userId == me.id) fail("不能打赏自己")
            spend(me, coin, amount, "打赏语音包《${v.name}》")
            st.users[v.userId]?.let { gain(it, coin, amount, "语音包《${v.name}》收到打赏") }
            st.rewards += Reward(v.id, me.id, amount, r.int("type"))
            ok()
        },
        "GET /client/voice/reward" to { r ->
            val by = st.rewards.filter { it.voiceId == r.long("id") }.groupBy { it.userId }
                .map { (uid, rs) -> uid to rs }.sortedByDescending { (_, rs) -> rs.sumOf { it.amount } }
            paged(r, by) { (uid, rs) ->
                JsonObject(st.user(st.users[uid], r.user) + mapOf("amount" to j(rs.sumOf { it.amount }), "type" to j(rs.last().type), "addTime" to j(rs.last().addTime)))
            }
        },
        "GET /client/voice/audit" to { r ->
            if (r.me().permission < 1) fail("无权操作")
            paged(r, st.voices.values.filter { v -> st.itemsOf(v).any { it.state == 1 } }) { st.voice(it, r.user) }
        },
        "PUT /client/voice/audit" to { r -> audit(r) },
        "POST /client/voice/audit" to { r -> if (r.has("ids")) audit(r, 0) else audit(r, 1, listOf(r.long("id"))) },
        "POST /client/voice/refuse" to { r -> audit(r, 2) },
        "GET /client/voice/refuse" to { r ->
            if (r.me().permission < 1) fail("无权操作")
            val from = r.str("startTime"); val to = r.str("endTime", "9999")
            paged(r, st.voices.values.filter { v -> st.itemsOf(v).any { it.state == 2 && it.auditTime >= from && it.auditTime <= to } }) { st.voice(it, r.user) }
        },
        "POST /client/voice/item" to ::upload,
        "DELETE /client/voice/item" to ::deleteItems,
        "GET /client/voice/audition" to { r -> fileOut(itemOr(r)) },
        "GET /client/voice/download" to { r ->
            val me = r.me()
            val i = itemOr(r)
            val v = st.voices[i.voiceId]!!
            if (v.price > 0 && me.id !in v.buyers && !owns(me, v.userId, 2)) fail("请先购买该语音包")
            st.quota(me)
            if (!me.isVip && me.downloads >= me.maxDownload) fail("今日下载次数已用完")
            me.downloads++
            i.downloads++
            fileOut(i)
        },
        "GET /client/voice/rank" to { r -> paged(r, publicVoices().filter { it.weight > 0 }.sortedByDescending { it.weight }) { st.voice(it, r.user) } },
        "POST /client/voice/rank" to { r ->
            val me = r.me()
            val v = voiceOr(r)
            val price = r.int("price")
            if (price <= 0) fail("推荐价格须大于 0 金币")
            spend(me, false, price, "推荐语音包《${v.name}》${r.int("day")}天")
            v.weight += price // the ranking follows the 金币 paid
            ok()
        },
        "POST /client/voice/browse" to { r -> voiceOr(r).browse++; ok() },
    )

    private fun entry(e: Entry) = obj("id" to e.id, "amount" to e.amount, "type" to e.type, "remark" to e.remark, "addTime" to e.addTime)
}
