// Stand-in for FFmpegCommand (com.coder.ffmpeg.jni.FFmpegCmd): runs each command line with Debian's ffmpeg program and returns its exit code.
package com.coder.ffmpeg.jni

import android.util.Log

object FFmpegCmd {
    private const val FFMPEG = "/usr/bin/ffmpeg"

    /** runCmd: blocks until ffmpeg ends; 0 is success. A leading "ffmpeg" names the program. */
    @JvmStatic
    fun a(cmd: Array<out String?>): Int {
        val args = cmd.filterNotNull().toMutableList()
        if (args.firstOrNull()?.let { it == "ffmpeg" || it.endsWith("/ffmpeg") } == true) args.removeAt(0)
        val line = mutableListOf(FFMPEG, "-nostdin", "-hide_banner", "-loglevel", "error")
        // Runs a separate ffmpeg process and adds -y unless -y or -n is given; the library runs
        // ffmpeg through native code inside the app.
        if ("-y" !in args && "-n" !in args) line.add("-y")
        line.addAll(args)
        return try {
            val process = ProcessBuilder(line).redirectErrorStream(true).start()
            val output = process.inputStream.bufferedReader().readText()
            process.waitFor().also { if (it != 0) Log.w("FFmpegCmd", "ffmpeg exit $it: ${args.joinToString(" ")}\n$output") }
        } catch (e: Exception) {
            if (e is InterruptedException) Thread.currentThread().interrupt()
            Log.w("FFmpegCmd", "ffmpeg failed: ${args.joinToString(" ")}", e)
            -1
        }
    }
}
