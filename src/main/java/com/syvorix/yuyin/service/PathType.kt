package com.syvorix.yuyin.service

/**
 * 访问其他应用 Android/data 目录的方式：直接文件、SAF 文档树、Shizuku
 */
enum class PathType { FILE, DOCUMENT, SHIZUKU }
