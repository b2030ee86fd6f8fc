/*
 * Checks the start screen under Robolectric: which mode buttons it shows, which taps start the
 * quiz and with which problem type, and when a protein mode is refused or shows its movie instead.
 * Tests mark modes as cleared in the isCleared preferences before building Home, because the
 * screen reads them when it opens. tap returns the next started activity, so a refused tap reads
 * as null. Backgrounds are compared by the resource id they were created from, with 0 for none.
 */
package com.fenrotia.aminoacid.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenrotia.aminoacid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Writes mode<n> = true for each given number; for example clear(1, 2) sets mode1 and mode2.
     */
    private fun clear(vararg modes: Int) = with(app.getSharedPreferences("isCleared", Context.MODE_PRIVATE).edit()) {
        modes.forEach { putBoolean("mode$it", true) }
        commit()
    }

    private fun open(): Home = Robolectric.buildActivity(Home::class.java).setup().get()

    /** Taps a view as a finger would and gives back the activity that the tap started, if any. */
    private fun Home.tap(id: Int): Intent? {
        val view = findViewById<View>(id)
        if (view.isShown && view.isClickable) view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent off the shadow's queue, so each call sees only what
        // this tap started, or null.
        return shadowOf(this).nextStartedActivity
    }

    private fun Home.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * 0 stands for no background, so one list can hold locks, icons and empty buttons.
     */
    private fun Home.shown(id: Int) = findViewById<View>(id).background?.let { shadowOf(it).createdFromResId } ?: 0

    /**
     * The Material snackbar's text view, or null when no snackbar is shown.
     */
    private fun Home.snackbar() = window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun assertStartsGame(type: Int, started: Intent?) {
        assertEquals(Game::class.java.name, started!!.component!!.className)
        // The default -1 makes a missing extra fail.
        assertEquals(type, started.getIntExtra("problem_type", -1))
    }

    @Test
    fun opensWithTheModesAndLocks() {
        // With only mode 1 cleared, mode 1 shows the movie icon, mode 2 shows nothing since it is
        // now open, and modes 3 and 4 stay locked.
        clear(1)
        val home = open()
        assertEquals(listOf("The 20 amino acids", "Glucagon", "GFP", "Rhodopsin", "Amylase"),
            listOf(R.id.txt_mode0, R.id.txt_mode1, R.id.txt_mode2, R.id.txt_mode3, R.id.txt_mode4).map { home.text(it) })
        assertEquals(listOf(R.drawable.movie_icon, 0, R.drawable.lock, R.drawable.lock),
            listOf(R.id.txt_btn_mode1, R.id.txt_btn_mode2, R.id.txt_btn_mode3, R.id.txt_btn_mode4).map { home.shown(it) })
    }

    @Test
    fun theAminoAcidModeStartsAndHomeCloses() {
        val home = open()
        assertStartsGame(0, home.tap(R.id.txt_mode0))
        assertTrue(home.isFinishing)
    }

    @Test
    fun glucagonIsAlwaysOpen() {
        assertStartsGame(1, open().tap(R.id.txt_mode1))
        assertStartsGame(1, open().tap(R.id.txt_btn_mode1))
    }

    @Test
    fun aProteinModeRefusesUntilTheModeBeforeIsCleared() {
        val home = open()
        // Mode 2 before mode 1 is cleared starts nothing, shows err0 and leaves Home open; mode 4
        // by name is refused as well.
        assertNull(home.tap(R.id.txt_btn_mode2))
        assertEquals(app.getString(R.string.err0), home.snackbar())
        assertFalse(home.isFinishing)
        assertNull(home.tap(R.id.txt_mode4))

        // Each protein mode needs the one before it, so mode 4 opens only once mode 3 is cleared
        // too.
        clear(1, 2, 3)
        assertStartsGame(2, open().tap(R.id.txt_mode2))
        assertStartsGame(4, open().tap(R.id.txt_btn_mode4))
    }

    @Test
    fun aClearedProteinShowsItsMovieUntilOk() {
        clear(1, 2)
        val home = open()
        // The button of a cleared mode opens the movie popup, labelled with the protein name, and
        // the views beneath stop taking clicks.
        assertNull(home.tap(R.id.txt_btn_mode2))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.movie_popup).visibility)
        assertEquals("GFP", home.text(R.id.txt_show_movie_label))
        assertFalse(home.findViewById<View>(R.id.txt_mode0).isClickable)
        val gif = home.findViewById<ImageView>(R.id.img_gif)
        // The GIF is decoded off the main thread, so this polls up to 100 times, 100 ms apart, and
        // stops once a drawable is set.
        for (i in 0..<100) {
            if (gif.drawable != null) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(gif.drawable)

        home.tap(R.id.btn_gem_popup_ok)
        // OK makes the popup INVISIBLE, not GONE, and the mode views take taps again.
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.movie_popup).visibility)
        assertStartsGame(0, home.tap(R.id.txt_mode0))
    }

    @Test
    fun theBackKeyDoesNothing() {
        // Game is built without a problem_type extra; both screens get a full key down and up
        // pair.
        val screens = listOf(open(), Robolectric.buildActivity(Game::class.java).setup().get())
        for (screen in screens) {
            screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            assertFalse(screen.isFinishing)
        }
    }
}
