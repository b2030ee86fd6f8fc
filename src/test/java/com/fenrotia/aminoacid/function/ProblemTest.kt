/*
 * Tests the problem list model without any activity. Problem(type, prefs) builds a mode's list and
 * reads its saved position from the problemIndex preferences it is given. The first test checks
 * sequences, sizes, saving on each step and the reset after a finished mode; the second sets
 * question and answer items and checks the four generated choices.
 */
package com.fenrotia.aminoacid.function

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProblemTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("problemIndex", Context.MODE_PRIVATE)

    /**
     * Joins item 1, the one-letter code, of every amino acid index in the list.
     */
    private fun letters(problem: Problem) = problem.problems.joinToString("") { AminoAcid(it).getItem(1) }

    @Test
    fun proteinModesWalkTheirSequenceSaveAndResume() {
        val starts = listOf("HSQGTFTSDYSKYLDSRRAQDFVQWLMNT", "MSKGEELFTG", "MNGTEGPNFY", "QYSPNTQQGR")
        val sizes = listOf(29, 238, 348, 496)
        for (type in 1..4) {
            val problem = Problem(type, prefs)
            assertTrue(letters(problem).startsWith(starts[type - 1]))
            assertEquals(sizes[type - 1], problem.problems.size)
        }

        // Two steps are saved: a new Problem of the same type reads 2, while type 2 still reads 0.
        val glucagon = Problem(1, prefs)
        glucagon.addProblemIndex()
        glucagon.addProblemIndex()
        val resumed = Problem(1, prefs)
        assertEquals(2, resumed.problemIndex)
        assertEquals(0, Problem(2, prefs).problemIndex)
        // Stepping until isFinished stops at 29, the length of the glucagon list.
        while (!resumed.isFinished) resumed.addProblemIndex()
        assertEquals(29, resumed.problemIndex)
        // The finished mode starts over when it is opened again.
        assertEquals(0, Problem(1, prefs).problemIndex)
    }

    @Test
    fun theFourChoicesAreDistinctAndOnlyTheRightOneFits() {
        val problem = Problem(0, prefs)
        // Every ordered pair of different items, asked about the first problem.
        for (question in 0..5) for (answer in 0..5) {
            if (question == answer) continue
            problem.setItems(mutableListOf(question), mutableListOf(answer))
            problem.setQuestionAndAnswers()
            val right = problem.answerCandidateStrs[problem.answerIndex]
            assertEquals(4, problem.answerCandidateStrs.toSet().size)
            // For item 5, the right choice only has to be one of the amino acid's codons; any
            // other item must equal it exactly.
            if (answer == 5) {
                assertTrue(AminoAcidData().getCodons(problem.problems[0]).contains(right))
            } else {
                assertEquals(AminoAcid(problem.problems[0]).getItem(answer), right)
            }
        }
        // A property asked with names as choices: no wrong choice has that property.
        val names = (0..<20).map { AminoAcid(it).getItem(0) }
        for (index in 0..<20) {
            problem.problemIndex = index
            problem.setItems(mutableListOf(4), mutableListOf(0))
            problem.setQuestionAndAnswers()
            // Choice texts map back to indices through names.indexOf; exactly one choice may have
            // the asked property, and it is the asked residue's name at answerIndex.
            val fitting = problem.answerCandidateStrs.filter { AminoAcid(names.indexOf(it)).getItem(4) == problem.questionStr }
            assertEquals(listOf(AminoAcid(problem.problems[index]).getItem(0)), fitting)
            assertEquals(fitting[0], problem.answerCandidateStrs[problem.answerIndex])
        }
    }
}
