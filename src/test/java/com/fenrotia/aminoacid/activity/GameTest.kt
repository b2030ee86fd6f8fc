/*
 * Drives the quiz activity under Robolectric as a user would. Each test seeds shared preferences,
 * opens the activity with a problem type, picks one question item and one answer item in the
 * settings popup, then taps answer views and checks the texts, images, progress and saved state
 * that follow. open writes the saved position before the activity is built, choose toggles the
 * paired switch rows until exactly one of each is on, and every tap runs the main looper so posted
 * work lands before the next assertion. Waits are made by moving the main looper's clock with
 * idleFor, not by sleeping.
 */
package com.fenrotia.aminoacid.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.fenrotia.aminoacid.R
import com.fenrotia.aminoacid.function.AminoAcidData
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Index i in this list and in answerSwitches names the same item, so choose can pair them; the
     * tests use 1 for one-letter codes, 2 for three-letter codes and 3 for structures.
     */
    private val questionSwitches = listOf(R.id.switch1_1, R.id.switch2_1, R.id.switch3_1, R.id.switch4_1, R.id.switch5_1, R.id.switch6_1)
    private val answerSwitches = listOf(R.id.switch1_2, R.id.switch2_2, R.id.switch3_2, R.id.switch4_2, R.id.switch5_2, R.id.switch6_2)
    private val answers = listOf(R.id.txt_answer1, R.id.txt_answer2, R.id.txt_answer3, R.id.txt_answer4)
    /**
     * Lookup table that right uses to turn the shown one-letter question back into its
     * three-letter answer.
     */
    private val aminoAcidData = AminoAcidData()

    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Saving problemIndex<type> before setup makes the activity start at that position; for
     * example open(1, 3) stores problemIndex1 = 3, and the quiz then shows "3/29".
     */
    private fun open(type: Int, problemIndex: Int = 0): Game {
        prefs("problemIndex").edit().putInt("problemIndex$type", problemIndex).commit()
        return Robolectric.buildActivity(Game::class.java, Intent(app, Game::class.java).putExtra("problem_type", type)).setup().get()
    }

    /**
     * Depth-first search that returns the first shown TextView whose whole text matches, in child
     * order, or null if there is none.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0..<view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps a view as a finger would: only a shown view that takes clicks answers. */
    private fun tap(view: View?) {
        // The !! makes a missing view fail the test at once, while a hidden or unclickable view is
        // skipped without error, so the next assertion can check that nothing changed.
        if (view!!.isShown && view.isClickable) view.performClick()
        // idle runs only the work due now; delayed work waits for an idleFor.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun Game.tap(id: Int) = tap(findViewById<View>(id))

    private fun Game.tap(text: String) = tap(find(window.decorView, text))

    private fun Game.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Game.shows(text: String) = find(window.decorView, text) != null

    /** Settings with one question item and one answer item, then OK. */
    private fun Game.choose(question: Int, answer: Int) {
        // A tap toggles a switch, so each one is tapped only when its state differs from the
        // wanted one; for example choose(1, 2) after a saved q0 turns switch1_1 off and switch2_1
        // on.
        for (i in 0..5) {
            if (findViewById<CompoundButton>(questionSwitches[i]).isChecked != (i == question)) tap(questionSwitches[i])
            if (findViewById<CompoundButton>(answerSwitches[i]).isChecked != (i == answer)) tap(answerSwitches[i])
        }
        tap("OK")
    }

    /** With one-letter questions and three-letter answers, the choice that fits the question. */
    private fun Game.right() = answers.first { text(it) == aminoAcidData.getThreeLetters((0..<20).first { i -> aminoAcidData.getOneLetter(i) == text(R.id.txt_question) }) }

    @Test
    fun opensWithTheSavedSettingsOverAnInertQuiz() {
        // Saved keys q1 and a2 should turn on the second question switch and the third answer
        // switch.
        prefs("setting").edit().putBoolean("q1", true).putBoolean("a2", true).commit()
        val game = open(0)
        assertTrue(game.findViewById<View>(R.id.setting_popup).isShown)
        assertEquals(listOf(false, true, false, false, false, false), questionSwitches.map { game.findViewById<CompoundButton>(it).isChecked })
        assertEquals(listOf(false, false, true, false, false, false), answerSwitches.map { game.findViewById<CompoundButton>(it).isChecked })
        // Until OK is pressed the answer views do not take clicks.
        assertFalse(game.findViewById<View>(R.id.txt_answer1).isClickable)
        assertTrue(game.findViewById<View>(R.id.adView) is AdView)
    }

    @Test
    fun settingsOkRefusesAnEmptyOrSameChoiceElseShowsTheFirstQuestion() {
        val game = open(0)
        // With nothing chosen, OK shows err1; with the same item on both sides it shows err2, and
        // the popup stays open.
        game.tap("OK")
        assertTrue(game.shows(app.getString(R.string.err1)))
        game.choose(0, 0)
        assertTrue(game.shows(app.getString(R.string.err2)))
        assertTrue(game.findViewById<View>(R.id.setting_popup).isShown)

        // Adding a second answer item leaves question 0 with answers 0 and 1, which is accepted
        // and saved as exactly these three true keys.
        game.tap(R.id.switch2_2)
        game.tap("OK")
        assertFalse(game.findViewById<View>(R.id.setting_popup).isShown)
        assertEquals(mapOf("q0" to true, "a0" to true, "a1" to true), prefs("setting").all.filterValues { it == true })
        // The expected choices are four distinct one-letter texts, and mode 0 counts over 20
        // questions.
        assertEquals(4, answers.map { game.text(it) }.filter { it.length == 1 }.toSet().size)
        assertEquals("0/20", game.text(R.id.txt_progress))
        assertEquals(20, game.findViewById<ProgressBar>(R.id.progress_bar).max)
    }

    @Test
    fun questionsShowTwoLinesOrStructures() {
        // Residue 8 of glucagon is aspartic acid, whose name takes two lines.
        val names = open(1, 8)
        // Names as the question and structures as the answers: the name is split over two lines,
        // and all four answer images are loaded.
        names.choose(0, 3)
        assertEquals("Aspartic\nacid", names.text(R.id.txt_question))
        assertEquals(2, names.findViewById<TextView>(R.id.txt_question).maxLines)
        for (id in listOf(R.id.img_answer1, R.id.img_answer2, R.id.img_answer3, R.id.img_answer4)) {
            assertNotNull(names.findViewById<ImageView>(id).drawable)
        }

        val structures = open(1, 8)
        structures.choose(3, 0)
        // Swapping the items shows the question as a structure image; the shadow gives the
        // resource id the drawable was created from.
        assertEquals(R.drawable.aa_asp, shadowOf(structures.findViewById<ImageView>(R.id.img_question).drawable).createdFromResId)
    }

    @Test
    fun aRightChoiceMovesOnAndSavesAWrongOneBlocksForASecond() {
        // From saved index 3 of glucagon, the question is "G" and the progress reads "3/29".
        val game = open(1, 3)
        game.choose(1, 2)
        assertEquals("G", game.text(R.id.txt_question))
        assertEquals("3/29", game.text(R.id.txt_progress))

        // A wrong choice shows the black layer.
        game.tap(answers.first { it != game.right() })
        assertTrue(game.findViewById<View>(R.id.txt_black_layer).isShown)
        // While the layer is up, taps change nothing: a right tap at once and again 999 ms later
        // leaves the progress at 3/29; one more millisecond makes 1000 ms and the layer hides.
        game.tap(game.right())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        game.tap(game.right())
        assertEquals("3/29", game.text(R.id.txt_progress))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertFalse(game.findViewById<View>(R.id.txt_black_layer).isShown)

        // Only now does the right tap count: the next residue "T" appears and the saved index
        // becomes 4.
        game.tap(game.right())
        assertEquals("T", game.text(R.id.txt_question))
        assertEquals("4/29", game.text(R.id.txt_progress))
        assertEquals(4, prefs("problemIndex").getInt("problemIndex1", 0))
    }

    @Test
    fun theLastRightAnswerClearsTheModeAndGoesHome() {
        // Index 28 is the last of 29, so one right answer marks mode1 as cleared, starts Home and
        // finishes the quiz.
        val game = open(1, 28)
        game.choose(1, 2)
        game.tap(game.right())
        assertTrue(prefs("isCleared").getBoolean("mode1", false))
        assertEquals(Home::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
        assertTrue(game.isFinishing)

        val home = Robolectric.buildActivity(Home::class.java).setup().get()
        // Home then shows the movie icon on mode 1 and no background on mode 2, as HomeTest also
        // expects.
        assertEquals(R.drawable.movie_icon, shadowOf(home.findViewById<View>(R.id.txt_btn_mode1).background).createdFromResId)
        assertEquals(null, home.findViewById<View>(R.id.txt_btn_mode2).background)
    }

    @Test
    fun theSettingsButtonReopensThePopupAndBackGoesHome() {
        val game = open(0)
        game.choose(1, 2)
        game.tap(app.getString(R.string.settings))
        assertTrue(game.findViewById<View>(R.id.setting_popup).isShown)
        // The reopened popup's switches take clicks again.
        assertTrue(game.findViewById<View>(R.id.switch1_1).isClickable)

        game.tap("OK")
        // OK keeps the earlier choice; Back then starts Home and finishes the quiz.
        game.tap("Back")
        assertEquals(Home::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
        assertTrue(game.isFinishing)
    }

    @Test
    fun eachProteinModeAsksItsResiduesInOrder() {
        // The first two one-letter codes of each protein; for type 1, "H" is asked and "S" follows
        // after one right answer. open(type) also resets the saved position to 0.
        val starts = listOf("HS", "MS", "MN", "QY")
        for (type in 1..4) {
            val game = open(type)
            game.choose(1, 2)
            val asked = game.text(R.id.txt_question)
            game.tap(game.right())
            assertEquals(starts[type - 1], asked + game.text(R.id.txt_question))
        }
    }
}
