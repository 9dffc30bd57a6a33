package com.tordatix.utils

import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import android.widget.Toast
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess

/**
 * Catches uncaught exceptions: writes a crash log (app info, user info, stack trace), shows a
 * message, then hands the exception on to the handler that was installed before.
 */
class CrashReporter private constructor() : Thread.UncaughtExceptionHandler {

    /**
     * Fills the crash log's sections; each writes "key: value" pairs into the map it is given.
     */
    interface CrashCollector {
        fun crashCollectAppInfo(infos: MutableMap<String, String>?)
        fun crashCollectUserInfo(infos: MutableMap<String, String>?)
    }

    companion object {
        private const val TAG = "CrashReporter"
        /**
         * One shared instance, so the `installed` flag below covers every call to start.
         */
        val instance: CrashReporter by lazy { CrashReporter() }
    }

    private lateinit var app: Application
    private var dir = ""
    private var timeMs = 0
    private var msg = ""
    private var saveLog = true
    private var collector: CrashCollector? = null
    private var previous: Thread.UncaughtExceptionHandler? = null
    private var installed = false

    /**
     * [dir] is the log folder (created when needed), [timeMs] how long [msg] shows before the
     * process goes on to die, [saveLog] whether a log file is written.
     */
    @Synchronized
    fun start(
        app: Application,
        dir: String,
        timeMs: Int,
        msg: String,
        saveLog: Boolean,
        collector: CrashCollector
    ) {
        this.app = app
        this.dir = dir
        this.timeMs = timeMs
        this.msg = msg
        this.saveLog = saveLog
        this.collector = collector
        // Only the first start installs the handler; later calls only replace the settings. A
        // second install would record this object as `previous` and hand each crash back to itself
        // without end.
        if (!installed) {
            previous = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(this)
            installed = true
        }
    }

    /**
     * The order is log file, then message, then hand-on. The earlier handler usually ends the
     * process, so anything placed after it may never run.
     */
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e(TAG, "uncaught exception in ${thread.name}", throwable)
        if (saveLog) {
            runCatching { writeLog(thread, throwable) }
                .onFailure { Log.e(TAG, "crash log not written", it) }
        }
        // An empty message or a time of zero or less skips both the toast and the wait.
        if (msg.isNotEmpty() && timeMs > 0) {
            showMessage()
            // The crashing thread waits so the process stays alive while the toast shows. An
            // interrupt only cuts the wait short.
            runCatching { Thread.sleep(timeMs.toLong()) }
        }
        val next = previous
        if (next != null) {
            next.uncaughtException(thread, throwable)
        } else {
            // With no earlier handler the process is killed here. exitProcess only runs if
            // killProcess returns.
            Process.killProcess(Process.myPid())
            exitProcess(10)
        }
    }

    /** Builds the log text: time, device, app info, user info, then the stack trace. */
    private fun buildReport(thread: Thread, throwable: Throwable): String {
        val appInfo = LinkedHashMap<String, String>()
        val userInfo = LinkedHashMap<String, String>()
        // A failing collector must not stop the report.
        runCatching { collector?.crashCollectAppInfo(appInfo) }
            .onFailure { appInfo["collect error"] = it.toString() }
        runCatching { collector?.crashCollectUserInfo(userInfo) }
            .onFailure { userInfo["collect error"] = it.toString() }
        // printStackTrace also writes the "Caused by" chain, so nested causes reach the log.
        val trace = StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }.toString()
        return buildString {
            append("time: ").append(format("yyyy-MM-dd HH:mm:ss.SSS")).append('\n')
            append("thread: ").append(thread.name).append('\n')
            append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(" (SDK ").append(Build.VERSION.SDK_INT).append(")\n")
            append("\n[app]\n")
            appInfo.forEach { (k, v) -> append(k).append(": ").append(v).append('\n') }
            append("\n[user]\n")
            userInfo.forEach { (k, v) -> append(k).append(": ").append(v).append('\n') }
            append("\n[stack]\n").append(trace)
        }
    }

    private fun writeLog(thread: Thread, throwable: Throwable) {
        val folder = File(dir)
        // A folder that cannot be made throws. uncaughtException catches that, so the crash still
        // goes on to the message and the hand-on.
        if (!folder.isDirectory && !folder.mkdirs()) error("cannot create $dir")
        // Milliseconds in the name keep two crashes in the same second in separate files.
        val file = File(folder, "crash-${format("yyyyMMdd-HHmmss-SSS")}.log")
        file.writeText(buildReport(thread, throwable))
    }

    // The crashing thread may have no (working) Looper, so the toast gets a Looper thread of its own.
    private fun showMessage() {
        Thread {
            Looper.prepare()
            runCatching { Toast.makeText(app, msg, Toast.LENGTH_LONG).show() }
            val looper = Looper.myLooper()!!
            // Quitting after timeMs ends the loop and the thread. As a daemon, it cannot keep the
            // process alive by itself.
            Handler(looper).postDelayed({ looper.quit() }, timeMs.toLong())
            Looper.loop()
        }.apply { isDaemon = true }.start()
    }

    /**
     * A new SimpleDateFormat on each call, since one instance is not safe to share across threads.
     * Locale.US keeps the digits ASCII whatever the device language.
     */
    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.US).format(Date())
}
