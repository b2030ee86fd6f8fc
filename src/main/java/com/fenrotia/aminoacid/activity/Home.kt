/*
 * Runs the home screen where the player picks one of five game modes, numbered 0 to 4, and starts
 * the Game activity with that number. It reads the "isCleared" shared preferences to decide which
 * modes may start and which mode buttons show a movie instead. A single touchPermission flag is
 * shared by all click handlers so that only one handler runs at a time. The movie popup is shown
 * by one handler and hidden by another, and the views behind it are made unclickable while it is
 * open.
 */
package com.fenrotia.aminoacid.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.fenrotia.aminoacid.R
import com.fenrotia.aminoacid.databinding.HomeBinding
import com.google.android.material.snackbar.Snackbar

class Home : AppCompatActivity() {
    private lateinit var binding: HomeBinding
    /**
     * Set to false when a handler begins and back to true when it ends. A second tap that arrives
     * while it is false is ignored. After a successful start of Game it stays false, because the
     * activity finishes.
     */
    private var touchPermission = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Request category text views onclick listening
        val txts = arrayOf(findViewById<TextView>(R.id.txt_mode0),
            findViewById<TextView>(R.id.txt_mode1),
            findViewById<TextView>(R.id.txt_mode2),
            findViewById<TextView>(R.id.txt_mode3),
            findViewById<TextView>(R.id.txt_mode4))
        // Each label passes its own index as the mode, so txt_mode0 starts mode 0 and txt_mode4
        // starts mode 4.
        for (i in txts.indices) {
            txts[i].setOnClickListener { txtMoveToGameOnClick(i) }
        }

        val problemTxts = arrayOf(findViewById<TextView>(R.id.txt_btn_mode1),
            findViewById<TextView>(R.id.txt_btn_mode2),
            findViewById<TextView>(R.id.txt_btn_mode3),
            findViewById<TextView>(R.id.txt_btn_mode4))
        for (i in problemTxts.indices) {
            // These buttons cover modes 1 to 4, so button i starts mode i+1. For example,
            // txt_btn_mode2 at index 1 starts mode 2.
            problemTxts[i].setOnClickListener { txtMoveToGameOnClick(i+1) }
        }

        // Set onclick for the problem which have cleared
        val pref = getSharedPreferences("isCleared", MODE_PRIVATE)
        for (i in problemTxts.indices) {
            // "i" is index of protein in text views
            // "i+1" is index of protein in proteins
            if (pref.getBoolean("mode${i+1}", false)) {
                problemTxts[i].background = ResourcesCompat.getDrawable(resources, R.drawable.movie_icon, null)!!
                // A view keeps only one click listener, so this replaces the game listener set
                // above. A cleared mode's button opens its movie instead of starting the game.
                problemTxts[i].setOnClickListener{ txtShowingMovieOnClick(i) }
                // Remove the background of the next problem
                if (i+1 != problemTxts.size) {
                    // This runs only when i is not the last button, so problemTxts[i+1] never goes
                    // out of bounds.
                    problemTxts[i+1].background = null
                }
            }
        }
    }

    private fun txtMoveToGameOnClick(problemType: Int) {
        if (touchPermission) {
            touchPermission = false
            val pref = getSharedPreferences("isCleared", MODE_PRIVATE)
            // Modes 0 and 1 are always open. Any higher mode needs the mode before it to be
            // cleared. For example, mode 3 starts only when "mode2" is stored as true.
            if (problemType == 0 || problemType == 1 || pref.getBoolean("mode${problemType-1}", false)) {
                val intent = Intent(this@Home, Game::class.java)
                intent.putExtra("problem_type", problemType)
                startActivity(intent)
                finish()
            } else {
                val mySnackbar = Snackbar.make(findViewById(R.id.home_layout), resources.getString(R.string.err0), Snackbar.LENGTH_LONG)
                mySnackbar.show()
                // The flag is reset here because the activity stays on screen after a refusal.
                touchPermission = true
            }
        }
    }

    /**
     * The index is the button position from 0 to 3, which matches both the name array and the GIF
     * array below.
     */
    private fun txtShowingMovieOnClick(index: Int) {
        if (touchPermission) {
            touchPermission = false
            // Set visible the pops-up
            val moviePopup = findViewById<LinearLayout>(R.id.movie_popup)
            moviePopup.visibility = View.VISIBLE
            // Set touch disable to other views
            setAllChildViewsTouchable(findViewById(R.id.scroll_content_layout), false)
            // Set title text
            val protein_names = arrayOf(R.string.mode1, R.string.mode2, R.string.mode3, R.string.mode4)
            val txtShowMovie = findViewById<TextView>(R.id.txt_show_movie_label)
            val label = resources.getString(protein_names[index])
            txtShowMovie.text = label
            // Set GIF into ImageView
            val imgGIF = findViewById<ImageView>(R.id.img_gif)
            val gifs = arrayOf(R.raw.glucagon, R.raw.gfp, R.raw.rhodopsin, R.raw.amylase)
            Glide.with(this)
                .load(gifs[index])
                .into(imgGIF)
            // This runs right after Glide is given the load request, so the flag comes back before
            // the GIF is shown.
            touchPermission = true
        }
    }

    fun btnMovieOKOnClick(view: View) {
        if (touchPermission) {
            touchPermission = false
            // Set invisible and off the pops-up layout
            val moviePopup = findViewById<LinearLayout>(R.id.movie_popup)
            moviePopup.visibility = View.INVISIBLE
            // Return touch permission to other views
            setAllChildViewsTouchable(findViewById(R.id.scroll_content_layout), true)
            touchPermission = true
        }
    }

    /**
     * Left empty so that the back button does nothing on this screen.
     */
    override fun onBackPressed() {}

    /**
     * Walks the tree depth first and sets the clickable flag on every descendant. The layout
     * passed in is itself left unchanged.
     */
    private fun setAllChildViewsTouchable(layout: ViewGroup, touchable: Boolean) {
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            child.isClickable = touchable
            if (child is ViewGroup) { setAllChildViewsTouchable(child, touchable) }
        }
    }
}
