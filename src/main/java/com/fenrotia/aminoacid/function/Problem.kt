/*
 * Builds multiple-choice questions over a list of amino acid indexes chosen by problem type.
 * setItems must run first, and then setQuestionAndAnswers picks which item is asked and which is
 * answered for the amino acid at problemIndex. addProblemIndex moves on to the next question and
 * saves the position for protein types.
 */
package com.fenrotia.aminoacid.function

import android.content.SharedPreferences
import java.util.Collections

class Problem (tmpProblemType: Int, sp: SharedPreferences) {

    private var problemType: Int = 0
    private val pref: SharedPreferences

    // Attribute of questions
    lateinit var questionStr: String
    var questionAminoAcidItem = 0
    private lateinit var questionAminoAcidItems: List<Int>

    // Attribute of answer candidates
    lateinit var answerCandidateStrs: MutableList<String>
    var answerAminoAcidItem = 1
    private lateinit var answerAminoAcidItems: List<Int>
    var answerIndex = 0

    // Attribute of this problem
    val problems: List<Int>
    var problemIndex: Int

    /**
     * Type 0 always starts at 0 over a fresh shuffle; protein types resume at the index saved
     * under "problemIndex<type>".
     */
    init {
        problemType = tmpProblemType
        pref = sp
        if (tmpProblemType == 0) {
            // Get problems of random 20 amino acids
            problems = (0..<20).shuffled()
            problemIndex = 0
        } else {
            // Get problems to name protein
            problems = ProteinData().getAminoAcidSequence(tmpProblemType - 1)
            // Get what index of this problem
            problemIndex = sp.getInt("problemIndex$tmpProblemType", 0)
        }
    }

    /**
     * Required before setQuestionAndAnswers, which shuffles these lists in place, so they must be
     * mutable at runtime.
     */
    fun setItems(tmpQuestionAminoAcidItems: List<Int>, tmpAnswerAminoAcidItems: List<Int>) {
        questionAminoAcidItems = tmpQuestionAminoAcidItems
        answerAminoAcidItems = tmpAnswerAminoAcidItems
    }


    fun setQuestionAndAnswers() {
        Collections.shuffle(questionAminoAcidItems)
        Collections.shuffle(answerAminoAcidItems)

        // Takes the first shuffled pair with different items. For example, questions [0,1] and
        // answers [0] give q=0,a=0 (skipped), then q=1,a=0. If every pair is equal, the previous
        // items stay.
        var judge = false
        for (q in questionAminoAcidItems) {
            for (a in answerAminoAcidItems) {
                if (q != a) {
                    questionAminoAcidItem = q
                    answerAminoAcidItem = a
                    judge = true
                    break
                }
            }
            if (judge) break
        }

        questionStr = AminoAcid(problems[problemIndex]).getItem(questionAminoAcidItem)
        val answerStr = AminoAcid(problems[problemIndex]).getItem(answerAminoAcidItem)
        answerCandidateStrs = mutableListOf(answerStr)
        // Wrong choices skip repeated strings and skip amino acids whose question item equals the
        // question, since they would fit it too. The list stops at 4, but it can end shorter.
        for (i in (0..<20).shuffled()) {
            val answerCandidateStr = AminoAcid(i).getItem(answerAminoAcidItem)
            if (answerCandidateStrs.contains(answerCandidateStr)) {
                continue
            }
            if (AminoAcid(i).getItem(questionAminoAcidItem) == questionStr) {
                continue
            }
            answerCandidateStrs.add(answerCandidateStr)
            if (answerCandidateStrs.size == 4) {
                break
            }
        }
        Collections.shuffle(answerCandidateStrs)
        // Candidates are distinct, so indexOf finds just the correct one.
        answerIndex = answerCandidateStrs.indexOf(answerStr)
    }


    /**
     * The saved value wraps to 0 after the last element, while the field reaches problems.size.
     * isFinished then turns true, and the next Problem of that type starts from 0.
     */
    fun addProblemIndex() {
        problemIndex++
        val editor = pref.edit()
        editor.putInt("problemIndex$problemType", problemIndex % problems.size)
        editor.commit()
    }

    val isFinished: Boolean
        get() = problemIndex >= problems.size
}
