/*
 * Holds the six quiz items of one amino acid, read from AminoAcidData by index, with one codon
 * drawn at random per instance.
 */
package com.fenrotia.aminoacid.function

class AminoAcid(private val index: Int) {
    private val name: String
    private val oneLetter: String
    private val threeLetters: String
    private val structureDrawableStr: String
    private val property: String
    private val codons: List<String>
    private val codon: String

    init {
        val aminoAcidData = AminoAcidData()
        name = aminoAcidData.getName(index)
        oneLetter = aminoAcidData.getOneLetter(index)
        threeLetters = aminoAcidData.getThreeLetters(index)
        structureDrawableStr = aminoAcidData.getDrawableStr(index)
        property = aminoAcidData.getProperty(index)
        codons = aminoAcidData.getCodons(index)
        // Pick one of the codons at random
        codon = codons.shuffled()[0]
    }


    /**
     * itemIndex 0 to 5 gives name, one letter, three letters, drawable string, property, codon;
     * other values throw.
     */
    fun getItem(itemIndex: Int): String {
        return listOf(name, oneLetter, threeLetters, structureDrawableStr, property, codon)[itemIndex]
    }
}
