package span

import android.text.style.ForegroundColorSpan

/** 文本中的一个 @ 提及：蓝色显示，记着被提及用户的 id */
class MentionSpan(val id: String) : ForegroundColorSpan(0xFF2196F3.toInt())
