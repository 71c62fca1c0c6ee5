package span

/** 一个 @ 提及在文本中的范围 [start, end) */
class MentionRange(private var start: Int, private var end: Int) {
    fun start() = start

    fun end() = end

    /** 整段平移 n 个字符 */
    fun offset(n: Int) {
        start += n
        end += n
    }
}
