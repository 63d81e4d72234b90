package run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.landevan.ajcxptrj.biz.NetConstants
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Starts the stand-in server, then the app under Robolectric from its launcher activity, and reads
 * commands from standard input, one a line (see README.md, "Start"). After each command it prints the
 * activity in front and the texts on screen. Run by build/start.sh; JUnit only provides Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val ui get() = ShadowInstrumentation.getInstrumentation().uiAutomation
    /** The app's task, front activity last. */
    private val stack = ArrayList<ActivityController<Activity>>()
    private var toasts = 0

    @Test
    fun run() {
        val server = StubServer.start(Integer.getInteger("start.port", 0))
        NetConstants.api_url = server.url()
        // Robolectric's native graphics look up their JNI classes on first use; when that first use
        // is on the app's image-loading threads it can fail now and then and abort the JVM ("Class
        // not found: java/nio/DoubleBuffer"), so make it here, on the main thread.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        println("stand-in server at ${server.url()}")
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle()
        show()
        val input = System.`in`.bufferedReader()
        while (stack.isNotEmpty()) {
            val line = (input.readLine() ?: break).trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            if (line == "quit") break
            if (System.console() == null) println("> $line")
            try {
                command(line.split(Regex("\\s+"), limit = 3))
                settle()
            } catch (e: Exception) {
                if (e !is IllegalArgumentException && e !is IllegalStateException) e.printStackTrace()
                println("error: $e")
            }
            if (stack.isEmpty()) println("(no activity left)") else show()
        }
        server.stop()
    }

    private fun command(c: List<String>) {
        require(c.size >= mapOf("tap" to 2, "item" to 3, "scroll" to 3, "type" to 2, "wait" to 2, "shot" to 2).getOrDefault(c[0], 1)) {
            "missing argument"
        }
        when (c[0]) {
            "tap" -> view(c[1], c.getOrNull(2)?.toInt() ?: 0).let {
                // performClick ignores the enabled state; a finger's tap on a disabled view does nothing.
                if (it.isEnabled) it.performClick() else println("${c[1]} is not enabled")
            }
            "item" -> {
                val list = view(c[1], 0) as RecyclerView
                val pos = c[2].toInt()
                list.scrollToPosition(pos)
                looper.idle()
                val row = list.findViewHolderForAdapterPosition(pos) ?: error("no row $pos in ${c[1]}")
                row.itemView.performClick()
            }
            // scrollBy moves the content as a drag does, and calls the view's scroll listeners.
            "scroll" -> view(c[1], 0).scrollBy(0, c[2].toInt())
            "type" -> (view(c[1], 0) as TextView).text = c.getOrElse(2) { "" }
            "back" -> for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
                val now = SystemClock.uptimeMillis()
                ui.injectInputEvent(KeyEvent(now, now, action, KeyEvent.KEYCODE_BACK, 0), true)
                looper.idle()
            }
            "wait" -> {
                var left = c[1].toLong()
                while (left > 0) {
                    val step = minOf(left, 20L)
                    Thread.sleep(step)
                    looper.idleFor(Duration.ofMillis(step))
                    settle()
                    left -= step
                }
            }
            "shot" -> {
                // Draws the windows one over the other, as Robolectric's UiAutomation.takeScreenshot does
                // (it calls List.getFirst, which needs Java 21), each placed by its gravity and dimming
                // what is behind it as its flags ask (Robolectric places every window at 0,0).
                val screen = stack.last().get().window.decorView
                val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(shot)
                for ((_, root) in windows()) {
                    val lp = root.layoutParams as WindowManager.LayoutParams
                    if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                        canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
                    }
                    val at = Rect()
                    Gravity.apply(lp.gravity, root.width, root.height, Rect(0, 0, shot.width, shot.height), lp.x, lp.y, at)
                    canvas.save()
                    canvas.translate(at.left.toFloat(), at.top.toFloat())
                    root.draw(canvas)
                    canvas.restore()
                }
                File(c.drop(1).joinToString(" ")).outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            else -> println("commands: tap ID [N] | item ID POS | scroll ID DY | type ID TEXT | back | wait MS | shot FILE | quit")
        }
    }

    /** Starts an activity of the app for [intent] in front, as the system would; prints other intents. */
    private fun open(intent: Intent) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) {
            println("intent not for the app: ${intent.toUri(0)}")
            return
        }
        val below = stack.lastOrNull()
        below?.pause()
        @Suppress("UNCHECKED_CAST")
        stack += Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup()
        if (below != null && !below.get().isFinishing) below.stop()
    }

    /** Runs the main looper; started activities come to the front, finished ones are destroyed. */
    private fun settle() {
        while (true) {
            looper.idle()
            val intent = shadowOf(app).nextStartedActivity
            if (intent != null) {
                open(intent)
                continue
            }
            val done = stack.filter { it.get().isFinishing }
            if (done.isEmpty()) return
            val front = stack.last()
            stack.removeAll(done)
            done.forEach { it.close() }
            if (front in done && stack.isNotEmpty()) stack.last().restart().resume()
        }
    }

    /** The front activity's window, then the windows of the dialogs it shows, with their names. */
    private fun windows(): List<Pair<String, View>> {
        val activity = stack.last().get()
        val out = mutableListOf(activity.javaClass.simpleName to activity.window.decorView)
        fun dialogs(fm: FragmentManager) {
            for (f in fm.fragments) {
                val dialog = (f as? DialogFragment)?.dialog
                if (dialog != null && dialog.isShowing) out += f.javaClass.simpleName to dialog.window!!.decorView
                if (f.isAdded) dialogs(f.childFragmentManager)
            }
        }
        if (activity is FragmentActivity) dialogs(activity.supportFragmentManager)
        return out
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun shown(v: View): Sequence<View> = sequence {
        if (v.isShown) {
            yield(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(shown(v.getChildAt(i)))
        }
    }

    private fun view(id: String, n: Int): View =
        windows().flatMap { (_, root) -> shown(root).filter { idName(it) == id } }.getOrNull(n)
            ?: error("no view $id${if (n > 0) " #$n" else ""} on screen")

    private fun show() {
        val count = ShadowToast.shownToastCount()
        if (count > toasts) println("toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = count
        windows().forEachIndexed { i, (name, root) ->
            println(if (i == 0) "[$name]" else "[dialog $name]")
            lines(root).forEach { println("  $it") }
        }
    }

    /** One line per text on screen; a RecyclerView gives one line per row, in adapter order. */
    private fun lines(v: View, named: Boolean = true): List<String> {
        if (!v.isShown) return emptyList()
        val id = idName(v)
        val name = if (named && id != null) "$id: " else ""
        return when {
            v is RecyclerView -> (0 until v.childCount).map { v.getChildAt(it) }
                .sortedBy { v.getChildAdapterPosition(it) }
                .map { "$id[${v.getChildAdapterPosition(it)}]: " + lines(it, false).joinToString(" | ") }
            v is EditText -> listOf("$name[${v.text}]" + if (v.text.isEmpty() && v.hint != null) " (${v.hint})" else "")
            v is TextView -> if (v.text.isBlank()) emptyList() else listOf(name + short(v.text))
            v !is ViewGroup -> if (id != null && v.isClickable) listOf("[$id]") else emptyList()
            else -> {
                val inner = (0 until v.childCount).flatMap { lines(v.getChildAt(it), named) }
                if (id != null && v.isClickable) listOf("[$id] " + inner.distinct().joinToString(" ")) else inner
            }
        }
    }

    private fun short(text: CharSequence): String =
        text.toString().replace(Regex("\\s+"), " ").let { if (it.length > 80) it.take(79) + "…" else it }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            args.firstOrNull()?.let { System.setProperty("start.port", it) }
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
