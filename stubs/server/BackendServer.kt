// Backend replacement (stand-in for the app's server): HTTP plumbing on 127.0.0.1 (JDK HttpServer).
// Seed: the `seed` argument of start(), else the file stubs/server/seed.json relative to the working
// directory (the project root under Maven). Every start() begins from a fresh state read from the seed.
// Run by hand: java -cp <classes>:<kotlin-stdlib>:<kotlinx-serialization-json> server.BackendServerKt [port]
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.PI
import kotlin.math.sin

object BackendServer {
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null
    private var routes: Map<String, (Req) -> Out> = emptyMap()
    lateinit var state: ServerState
        private set
    var port = 0
        private set
    val url get() = "http://127.0.0.1:$port/"

    fun start(port: Int = 0, seed: File? = null): Int {
        stop()
        val text = (seed ?: File("stubs/server/seed.json")).readText()
        state = ServerState(Json.parseToJsonElement(text).jsonObject)
        routes = Api(state).table
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { handle(it) }
        s.executor = Executors.newSingleThreadExecutor { r -> Thread(r, "backend-server").apply { isDaemon = true } }.also { pool = it }
        // Started from a daemon thread so that the dispatcher thread is a daemon too: a forgotten stop() won't hold the JVM.
        Thread { s.start() }.apply { isDaemon = true; start(); join() }
        server = s
        this.port = s.address.port
        return this.port
    }

    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val out = try {
            val req = parse(ex)
            synchronized(state) {
                req.user = req.token?.let { state.userByToken(it) }
                val route = routes["${req.method} ${req.path}"]
                when {
                    route != null -> route(req)
                    req.method == "GET" -> (state.files[req.path] ?: generated(req.path))
                        ?.let { Out(it.second, it.first) } ?: notFound()
                    else -> notFound()
                }
            }
        } catch (h: Halt) {
            h.out
        } catch (e: Exception) {
            e.printStackTrace()
            Out(env(-1, e.toString()).toString().toByteArray(), JSON, 500)
        }
        ex.responseHeaders["Content-Type"] = out.type
        if (out.type == JSON) ex.responseHeaders["Cache-Control"] = "no-store"
        out.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.sendResponseHeaders(out.status, if (out.body.isEmpty() || ex.requestMethod == "HEAD") -1 else out.body.size.toLong())
        ex.responseBody.use { if (ex.requestMethod != "HEAD") it.write(out.body) }
    }

    private fun notFound() = Out(env(-1, "not found").toString().toByteArray(), JSON, 404)
}

fun main(args: Array<String>) {
    val port = BackendServer.start(args.getOrNull(0)?.toIntOrNull() ?: 0)
    println(BackendServer.url + " (port $port)")
    Thread.sleep(Long.MAX_VALUE)
}

// ---- request -----------------------------------------------------------------------------------

class Upload(val name: String, val type: String, val bytes: ByteArray)

class Req(
    val method: String, val path: String, val token: String?,
    val params: Map<String, List<String>>, val files: Map<String, List<Upload>>,
) {
    var user: User? = null
    fun s(k: String) = params[k]?.firstOrNull()
    fun str(k: String, d: String = "") = s(k) ?: d
    fun long(k: String, d: Long = 0) = s(k)?.trim()?.toLongOrNull() ?: d
    fun int(k: String, d: Int = 0) = s(k)?.trim()?.toIntOrNull() ?: d
    fun flag(k: String) = s(k).let { it == "1" || it == "true" }
    fun has(k: String) = params.containsKey(k) || files.containsKey(k)
    fun ids(k: String) = params[k].orEmpty().flatMap { it.split(',') }.mapNotNull { it.trim().toLongOrNull() }
    val page get() = int("page", 1).coerceAtLeast(1)
    val take get() = int("take", 50).coerceAtLeast(1)
    /** The signed-in user, or the session-expired answer the app's converter expects. */
    fun me(): User = user ?: throw Halt(Out(env(-1, "请先登录").toString().toByteArray(), JSON, headers = mapOf("User-Account" to "invalid")))
}

private fun parse(ex: HttpExchange): Req {
    val params = linkedMapOf<String, MutableList<String>>()
    val files = linkedMapOf<String, MutableList<Upload>>()
    fun form(s: String?) = s?.split('&')?.filter { it.isNotEmpty() }?.forEach {
        val (k, v) = (it.split('=', limit = 2) + "").map { p -> URLDecoder.decode(p, Charsets.UTF_8) }
        params.getOrPut(k) { mutableListOf() }.add(v)
    }
    form(ex.requestURI.rawQuery)
    val body = ex.requestBody.readBytes()
    val ctype = ex.requestHeaders.getFirst("Content-Type").orEmpty()
    if (ctype.startsWith("multipart/", true)) {
        val boundary = ctype.substringAfter("boundary=").trim('"', ' ')
        multipart(body, boundary).forEach { (head, data) ->
            val name = Regex("""[; ]name="([^"]*)"""").find(head)?.groupValues?.get(1) ?: return@forEach
            val file = Regex("""filename="([^"]*)"""").find(head)?.groupValues?.get(1)
            if (file == null) params.getOrPut(name) { mutableListOf() }.add(String(data, Charsets.UTF_8))
            else files.getOrPut(name) { mutableListOf() }.add(Upload(file,
                Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream", data))
        }
    } else if (body.isNotEmpty()) form(String(body, Charsets.UTF_8))
    val h = ex.requestHeaders
    val token = h.getFirst("Cookie")?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("SESSION=") }?.substringAfter('=')?.trim('"')
        ?: h.getFirst("Authorization")?.removePrefix("Bearer ")?.trim() ?: h.getFirst("token")
    return Req(ex.requestMethod.uppercase(), ex.requestURI.path, token, params, files)
}

private fun multipart(body: ByteArray, boundary: String): List<Pair<String, ByteArray>> {
    val delim = "--$boundary".toByteArray()
    val parts = mutableListOf<Pair<String, ByteArray>>()
    var pos = indexOf(body, delim, 0)
    while (pos >= 0) {
        val start = pos + delim.size + 2
        if (start > body.size || body[start - 2] == '-'.code.toByte()) break
        val next = indexOf(body, delim, start).takeIf { it >= 0 } ?: break
        val part = body.copyOfRange(start, next - 2)
        val sep = indexOf(part, "\r\n\r\n".toByteArray(), 0)
        if (sep >= 0) parts += String(part, 0, sep, Charsets.UTF_8) to part.copyOfRange(sep + 4, part.size)
        pos = next
    }
    return parts
}

private fun indexOf(a: ByteArray, b: ByteArray, from: Int): Int {
    outer@ for (i in from..a.size - b.size) {
        for (j in b.indices) if (a[i + j] != b[j]) continue@outer
        return i
    }
    return -1
}

// ---- response ----------------------------------------------------------------------------------

const val JSON = "application/json; charset=utf-8"

class Out(val body: ByteArray, val type: String, val status: Int = 200, val headers: Map<String, String> = emptyMap())

class Halt(val out: Out) : RuntimeException(null, null, false, false)

fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to j(it.value) })
    is Iterable<*> -> JsonArray(v.map { j(it) })
    else -> JsonPrimitive(v.toString())
}

fun obj(vararg p: Pair<String, Any?>) = JsonObject(p.associate { it.first to j(it.second) })

fun env(code: Int, msg: String, data: JsonElement = obj()) = obj("code" to code, "msg" to msg, "data" to data)

/** The envelope {code, msg, data}; data is always an object (the app fails on "data": null). */
fun ok(data: JsonElement = obj(), msg: String = "", code: Int = 0, headers: Map<String, String> = emptyMap()) =
    Out(env(code, msg, data).toString().toByteArray(), JSON, headers = headers)

/** A business error: HTTP 200 with code -1 and a message (the app toasts it and the call fails). */
fun fail(msg: String): Nothing = throw Halt(ok(msg = msg, code = -1))

/** A download: the bytes with the Content-Disposition header the app's converter requires. */
fun download(name: String, f: Pair<String, ByteArray>) =
    Out(f.second, f.first, headers = mapOf("Content-Disposition" to "attachment; filename=$name"))

// ---- generated files (seeded media; no binary files in the repo) ----------------------------------

fun generated(path: String): Pair<String, ByteArray>? {
    val h = path.hashCode()
    return when {
        path == "/mobile/user-level.html" -> "text/html; charset=utf-8" to
            "<html><body><h3>用户等级</h3><p>LV0-LV9: 0,500,1000,2000,4000,8000,16000,32000,64000,128000</p></body></html>".toByteArray()
        !path.startsWith("/static/") -> null
        path.endsWith(".png") || path.endsWith(".jpg") -> "image/png" to png(h)
        path.endsWith(".wav") || path.endsWith(".mp3") -> "audio/wav" to wav(1.5, 300 + (h and 0x1ff))
        path.endsWith(".zip") -> "application/zip" to ByteArrayOutputStream().also { bo ->
            ZipOutputStream(bo).use { z -> for (i in 1..4) { z.putNextEntry(ZipEntry("$i.png")); z.write(png(h + i * 999)); z.closeEntry() } }
        }.toByteArray()
        else -> null
    }
}

fun wav(seconds: Double, freq: Int): ByteArray {
    val rate = 8000
    val n = (rate * seconds).toInt()
    val b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN)
    b.put("RIFF".toByteArray()).putInt(36 + n * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
        .putInt(rate).putInt(rate * 2).putShort(2).putShort(16).put("data".toByteArray()).putInt(n * 2)
    for (i in 0 until n) b.putShort((sin(2 * PI * freq * i / rate) * 6000).toInt().toShort())
    return b.array()
}

/** Seconds of a PCM WAV (0 for anything else). */
fun wavSeconds(b: ByteArray): Int =
    if (b.size > 44 && String(b, 0, 4) == "RIFF") ByteBuffer.wrap(b, 28, 4).order(ByteOrder.LITTLE_ENDIAN).int.let { if (it > 0) (b.size - 44) / it else 0 } else 0

fun png(seed: Int, w: Int = 48, h: Int = 48): ByteArray {
    val raw = ByteArrayOutputStream()
    repeat(h) { raw.write(0); repeat(w) { raw.write(seed shr 16); raw.write(seed shr 8); raw.write(seed) } }
    val out = ByteArrayOutputStream()
    val d = DataOutputStream(out)
    d.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
    fun chunk(t: String, data: ByteArray) {
        val td = t.toByteArray() + data
        d.writeInt(data.size); d.write(td); d.writeInt(CRC32().apply { update(td) }.value.toInt())
    }
    chunk("IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(8).put(2).put(0).put(0).put(0).array())
    chunk("IDAT", ByteArrayOutputStream().also { DeflaterOutputStream(it).use { z -> z.write(raw.toByteArray()) } }.toByteArray())
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}
