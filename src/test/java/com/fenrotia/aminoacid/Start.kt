package com.fenrotia.aminoacid

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start: plays the host's part under Robolectric. It starts the manifest's launcher activity,
 * taps the views that -Dclick names by id, or by text where they have none (comma separated, in
 * order), as a finger would, follows each activity that the app starts and finishes, and prints
 * the screen.
 * mvn -q test -Dtest=Start -Dclick=txt_mode0
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var controller = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        for (name in System.getProperty("click", "").split(',').filter { it.isNotBlank() }) {
            val root = controller.get().window.decorView
            val view = root.findViewById(app.resources.getIdentifier(name, "id", app.packageName)) ?: byText(root, name)
            // A finger reaches only a shown view that takes clicks.
            if (view != null && view.isShown && view.isClickable) view.performClick()
            settle()
            val started = shadowOf(controller.get()).nextStartedActivity ?: continue
            controller.pause().stop()
            if (controller.get().isFinishing) controller.destroy()
            controller = launch(started)
        }
        println("== " + controller.get().javaClass.simpleName)
        print(controller.get().window.decorView, "")
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().also { settle() }

    /** Runs queued work, gives Glide's threads time to decode, then runs what is due within a second. */
    private fun settle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    }

    /** A view without an id, such as a button, is named by its text. */
    private fun byText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { byText(view.getChildAt(it), text) }
        else -> null
    }

    private fun print(view: View, indent: String) {
        if (!view.isShown) return
        val id = if (view.id <= 0) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        val text = (view as? TextView)?.text?.toString()?.replace("\n", "\\n") ?: ""
        val drawable = if (view is ImageView) view.drawable != null else view.background != null
        if (id.isNotEmpty() || text.isNotEmpty()) {
            println(indent + listOf(view.javaClass.simpleName, id, if (text.isEmpty()) "" else "\"$text\"",
                (view as? CompoundButton)?.let { "checked=${it.isChecked}" } ?: "",
                if (drawable) "drawable" else "").filter { it.isNotEmpty() }.joinToString(" "))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
