/*
 * Runs one quiz session as an Android screen: it loads banner and interstitial ads, builds a
 * Problem from the "problem_type" intent extra and saved index preferences, and renders its
 * current question and four answer candidates as text or drawables. The play area stays
 * unclickable until the settings popup is confirmed through btnSettingOKOnClick, which stores the
 * chosen switches, configures the Problem and draws the first question. Each answer tap either
 * advances the Problem or locks the screen for one second. The touchPermission flag is shared by
 * every handler so that only one action runs at a time.
 */
package com.fenrotia.aminoacid.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.fenrotia.aminoacid.R
import com.fenrotia.aminoacid.databinding.GameBinding
import com.fenrotia.aminoacid.function.Problem
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.snackbar.Snackbar

class Game : AppCompatActivity() {
    private lateinit var binding: GameBinding
    private lateinit var problem: Problem
    /**
     * Single guard checked by every click handler; a handler clears it on entry and sets it again
     * when done, so taps that arrive in between (including during the one-second wrong-answer
     * delay) are ignored.
     */
    private var touchPermission = true
    /**
     * Read from the intent with a default of 0; it picks the Problem's mode and names the "mode"
     * key written to the "isCleared" preferences when the quiz ends.
     */
    private var problemType = 0
    /**
     * Stays null unless the random draw in loadInterstitialAd succeeds and the load completes, so
     * showAd may do nothing.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MobileAds.initialize(this) {}
        val adView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        loadInterstitialAd()

        problemType = intent.getIntExtra("problem_type", 0)

        problem = Problem(problemType, this.getSharedPreferences("problemIndex", Context.MODE_PRIVATE))

        // answerViewOnClick
        val answerTextViews: Array<TextView> = arrayOf(
            findViewById<TextView>(R.id.txt_answer1),
            findViewById<TextView>(R.id.txt_answer2),
            findViewById<TextView>(R.id.txt_answer3),
            findViewById<TextView>(R.id.txt_answer4),
        )
        // Each listener captures its own index i, so the text view and the image view at the same
        // position both report the same answer slot.
        for (i in 0..<answerTextViews.size) {
            answerTextViews[i].setOnClickListener { answerViewOnClick(i) }
        }
        val answerImageView: Array<ImageView> = arrayOf(
            findViewById<ImageView>(R.id.img_answer1),
            findViewById<ImageView>(R.id.img_answer2),
            findViewById<ImageView>(R.id.img_answer3),
            findViewById<ImageView>(R.id.img_answer4),
        )
        for (i in 0..<answerImageView.size) {
            answerImageView[i].setOnClickListener { answerViewOnClick(i) }
        }

        // layout view touched permission
        val mainLayout = findViewById<ConstraintLayout>(R.id.played_layout)
        // No question has been drawn yet, so the play area is locked until settings are confirmed.
        setAllChildViewsTouchable(mainLayout, false)

        // restore the setting switches from the saved preferences
        val prefs = this.getSharedPreferences("setting", Context.MODE_PRIVATE)
        val leftIds = arrayOf(R.id.switch1_1, R.id.switch2_1, R.id.switch3_1, R.id.switch4_1, R.id.switch5_1, R.id.switch6_1)
        val rightIds = arrayOf(R.id.switch1_2, R.id.switch2_2, R.id.switch3_2, R.id.switch4_2, R.id.switch5_2, R.id.switch6_2)
        // Switches are restored from keys q0..q5 and a0..a5, the same keys btnSettingOKOnClick
        // writes; a missing key leaves the switch off.
        for (i in 0..5) {
            findViewById<SwitchCompat>(leftIds[i]).setChecked(prefs.getBoolean("q${i}", false))
            findViewById<SwitchCompat>(rightIds[i]).setChecked(prefs.getBoolean("a${i}", false))
        }
    }

    private fun makePlayedLayout() {
        // make questions
        if (problem.questionAminoAcidItem == 3) {
            val imageView = findViewById<ImageView>(R.id.img_question)
            imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, problem.questionStr.toInt(), null)!!)
        } else {
            val textView = findViewById<TextView>(R.id.txt_question)
            // A question containing a line break gets two lines, and any other gets one.
            if (problem.questionStr.contains("\n")) {
                textView.maxLines = 2
            } else {
                textView.maxLines = 1
            }
            textView.text = problem.questionStr
        }

        // make answers
        if (problem.answerAminoAcidItem == 3) {
            val answerImageView: Array<ImageView> = arrayOf(
                findViewById<ImageView>(R.id.img_answer1),
                findViewById<ImageView>(R.id.img_answer2),
                findViewById<ImageView>(R.id.img_answer3),
                findViewById<ImageView>(R.id.img_answer4),
            )
            for (i in 0..<answerImageView.size) {
                answerImageView[i].setImageDrawable(ResourcesCompat.getDrawable(resources, problem.answerCandidateStrs[i].toInt(), null)!!)
            }
        } else {
            val answerTextView: Array<TextView> = arrayOf(
                findViewById<TextView>(R.id.txt_answer1),
                findViewById<TextView>(R.id.txt_answer2),
                findViewById<TextView>(R.id.txt_answer3),
                findViewById<TextView>(R.id.txt_answer4),
            )
            for (i in 0..<answerTextView.size) {
                if (problem.answerCandidateStrs[i].contains("\n")) {
                    answerTextView[i].maxLines = 2
                } else {
                    answerTextView[i].maxLines = 1
                }
                answerTextView[i].text = problem.answerCandidateStrs[i]
            }
        }

        // set progress bar & txt_progress
        val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.max = problem.problems.size
        progressBar.progress = problem.problemIndex // Set the current progress
        // For example, problemIndex 3 with 20 problems shows "3/20", matching the bar's progress
        // of 3 out of a maximum of 20.
        val progressStr = StringBuilder().append(problem.problemIndex).append('/').append(problem.problems.size).toString()
        findViewById<TextView>(R.id.txt_progress).text = progressStr
    }

    /**
     * Clears both the text and image versions of the question and all answers, so a switch between
     * text and image items leaves none of the previous problem's content behind.
     */
    private fun resetPlayedLayout() {
        val textViews: Array<TextView> = arrayOf(
            findViewById<TextView>(R.id.txt_question),
            findViewById<TextView>(R.id.txt_answer1),
            findViewById<TextView>(R.id.txt_answer2),
            findViewById<TextView>(R.id.txt_answer3),
            findViewById<TextView>(R.id.txt_answer4),
        )
        for (i in 0..<textViews.size) {
            textViews[i].text = ""
        }

        val imageViews: Array<ImageView> = arrayOf(
            findViewById<ImageView>(R.id.img_question),
            findViewById<ImageView>(R.id.img_answer1),
            findViewById<ImageView>(R.id.img_answer2),
            findViewById<ImageView>(R.id.img_answer3),
            findViewById<ImageView>(R.id.img_answer4),
        )
        for (i in 0..< imageViews.size) {
            imageViews[i].setImageDrawable(null)
        }
    }

    private fun answerViewOnClick(answerIndex: Int) {
        if (touchPermission) {
            touchPermission = false
            // A correct answer advances the Problem. If that was the last problem, the mode is
            // marked cleared; otherwise the next question is drawn at once.
            if (answerIndex == problem.answerIndex) {
                problem.addProblemIndex()
                if (problem.isFinished) {
                    val sharedPref = this.getSharedPreferences("isCleared", Context.MODE_PRIVATE)
                    with (sharedPref.edit()) {
                        putBoolean("mode${problemType}", true)
                        // commit writes synchronously, so the cleared flag is stored before the
                        // activity finishes.
                        commit()
                    }
                    startActivity(Intent(this, Home::class.java))
                    // The ad is shown after Home has been started and before this activity
                    // finishes.
                    showAd()
                    finish()
                } else {
                    problem.setQuestionAndAnswers()
                    resetPlayedLayout()
                    makePlayedLayout()
                }
                touchPermission = true
            } else {
                // It makes the layout not touch-able with animation of black layer showing and hiding
                val mainLayout = findViewById<ConstraintLayout>(R.id.played_layout)
                // A wrong answer locks every child view and shows the black layer; touchPermission
                // stays false until the delayed task below restores both after 1000 ms.
                setAllChildViewsTouchable(mainLayout, false)
                findViewById<TextView>(R.id.txt_black_layer).visibility = View.VISIBLE

                // Create a Handler to delay the execution
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    setAllChildViewsTouchable(mainLayout, true)
                    findViewById<TextView>(R.id.txt_black_layer).visibility = View.INVISIBLE
                    touchPermission = true // Reset touchable after delay
                }, 1000)
            }
        }
    }

    /**
     * Validates the two switch columns, saves them and starts play. It returns false and keeps the
     * popup open when validation fails, and true otherwise, including when the tap is ignored
     * because another action is running.
     */
    fun btnSettingOKOnClick(view: View): Boolean {
        if (touchPermission) {
            touchPermission = false
            val settingPopUp = findViewById<ConstraintLayout>(R.id.setting_popup)
            // The popup's children are locked while validating and unlocked again on either
            // rejection path.
            setAllChildViewsTouchable(settingPopUp, false)

            // indices of the checked switches among the given ids
            fun getCheckedIndices(ids: Array<Int>): MutableList<Int> {
                val indecesList = mutableListOf<Int>()
                for (i in 0..<ids.size) {
                    if (findViewById<SwitchCompat>(ids[i]).isChecked()) {
                        indecesList.add(i)
                    }
                }
                return indecesList
            }

            val indecesLeft = getCheckedIndices(arrayOf(R.id.switch1_1, R.id.switch2_1, R.id.switch3_1, R.id.switch4_1, R.id.switch5_1, R.id.switch6_1))
            val indecesRight = getCheckedIndices(arrayOf(R.id.switch1_2, R.id.switch2_2, R.id.switch3_2, R.id.switch4_2, R.id.switch5_2, R.id.switch6_2))
            // Each column needs at least one checked switch. The second check rejects only the
            // case where both columns have exactly the same single item: left {2} with right {2}
            // fails, but left {2} with right {2,4} passes.
            if (indecesLeft.size == 0 || indecesRight.size == 0) { // demand to choose at least 1 item
                val snack = Snackbar.make(findViewById<View>(R.id.game_layout), resources.getString(R.string.err1), Snackbar.LENGTH_LONG)
                snack.show()
                touchPermission = true
                setAllChildViewsTouchable(settingPopUp, true)
                return false
            } else if (indecesLeft.size == 1 && indecesRight.size == 1 && indecesLeft[0] == indecesRight[0]) { // not the same item
                val snack = Snackbar.make(findViewById<View>(R.id.game_layout), resources.getString(R.string.err2), Snackbar.LENGTH_LONG)
                snack.show()
                touchPermission = true
                setAllChildViewsTouchable(settingPopUp, true)
                return false
            }

            val prefs = this.getSharedPreferences("setting", Context.MODE_PRIVATE)
            with(prefs.edit()) {
                // All six keys are rewritten, so switches that are now unchecked are stored as
                // false.
                for (i in 0..5) {
                    this.putBoolean("q${i}", indecesLeft.contains(i))
                    this.putBoolean("a${i}", indecesRight.contains(i))
                }
                this.commit()
            }

            // The items must be set before setQuestionAndAnswers so the new question uses the
            // chosen columns.
            problem.setItems(indecesLeft, indecesRight)
            problem.setQuestionAndAnswers()
            resetPlayedLayout()
            makePlayedLayout()

            // The play area is unlocked only here, after a valid configuration has produced a
            // question.
            val mainLayout = findViewById<ConstraintLayout>(R.id.played_layout)
            setAllChildViewsTouchable(mainLayout, true)
            touchPermission = true
            settingPopUp.isVisible = false
        }
        return true
    }

    /**
     * Goes back to Home and closes this screen without saving anything.
     */
    fun btnBackOnClick(view: View){
        if (touchPermission) {
            touchPermission = false
            startActivity(Intent(this, Home::class.java))
            finish()
        }
    }

    /**
     * Opens the popup over a locked play area; the flag is restored right away because the popup's
     * own OK button handles the rest.
     */
    fun btnSettingOnClick(view: View){
        if (touchPermission) {
            touchPermission = false
            val mainLayout = findViewById<ConstraintLayout>(R.id.played_layout)
            setAllChildViewsTouchable(mainLayout, false)
            val settingPopUp = findViewById<ConstraintLayout>(R.id.setting_popup)
            setAllChildViewsTouchable(settingPopUp, true)
            settingPopUp.isVisible = true
            touchPermission = true
        }
    }

    /**
     * Recursively sets isClickable on every descendant, but not on the layout passed in.
     */
    private fun setAllChildViewsTouchable(layout: ViewGroup, touchable: Boolean) {
        for (i in 0 until layout.childCount) {
            val childView = layout.getChildAt(i)
            childView.isClickable = touchable
            if (childView is ViewGroup) {
                setAllChildViewsTouchable(childView, touchable)
            }
        }
    }

    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        // (3 * random).toInt() yields 0, 1 or 2 about equally often, so an interstitial is
        // requested on roughly one in three screen creations.
        if ((3 * Math.random()).toInt() == 0 ) {
            InterstitialAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // A failed load clears any earlier ad, so showAd then does nothing.
                        mInterstitialAd = null
                    }
                }
            )
        }
    }

    private fun showAd() {
        // The safe call skips showing when no ad was loaded.
        mInterstitialAd?.show(this)
    }

    override fun onBackPressed() { // Override to disable the back button
    }
}
