/*
 * The mode goes to AppCompatDelegate unchanged, so any of its night-mode constants applies
 * app-wide.
 */
package theme

import androidx.appcompat.app.AppCompatDelegate

/**
 * 主题管理：设置全局日/夜间模式（1 = 始终日间）
 */
object ThemeManager {
    fun setMode(mode: Int) {
        AppCompatDelegate.setDefaultNightMode(mode)
    }
}
