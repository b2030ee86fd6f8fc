/*
 * Holds reference data for the twenty standard amino acids in parallel arrays. Every getter takes
 * the same index from 0 to 19, and the arrays follow a fixed order, so index 0 is alanine and
 * index 19 is valine. Names and properties are returned in Japanese only when the default locale
 * is Japan, and in English otherwise. An index outside 0 to 19 throws
 * ArrayIndexOutOfBoundsException.
 */
package com.fenrotia.aminoacid.function

import com.fenrotia.aminoacid.R
import java.util.Locale

class AminoAcidData {
    private val oneLetterArray = arrayOf("A", "R", "N", "D", "C", "E", "Q", "G", "H", "I", "L", "K", "M", "F", "P", "S", "T", "W", "Y", "V")
    private val threeLettersArray = arrayOf("Ala", "Arg", "Asn", "Asp", "Cys", "Glu", "Gln", "Gly", "His", "Ile", "Leu", "Lys", "Met", "Phe", "Pro", "Ser", "Thr", "Trp", "Tyr", "Val")
    /**
     * The codons are written in the RNA alphabet with U. The lists hold 61 codons in total, and no
     * stop codons appear. For example, index 12 returns "M", "Met" and just "AUG".
     */
    private val codonsList = arrayOf(
        listOf("GCU", "GCC", "GCA", "GCG"),   // Ala
        listOf("CGU", "CGC", "CGA", "CGG", "AGA", "AGG"),   // Arg
        listOf("AAU", "AAC"),   // Asn
        listOf("GAU", "GAC"),   // Asp
        listOf("UGU", "UGC"),   // Cys
        listOf("GAA", "GAG"),   // Glu
        listOf("CAA", "CAG"),   // Gln
        listOf("GGU", "GGC", "GGA", "GGG"),   // Gly
        listOf("CAU", "CAC"),   // His
        listOf("AUU", "AUC", "AUA"),   // Ile
        listOf("UUA", "UUG", "CUU", "CUC", "CUA", "CUG"),   // Leu
        listOf("AAA", "AAG"),   // Lys
        listOf("AUG"),   // Met
        listOf("UUU", "UUC"),   // Phe
        listOf("CCU", "CCC", "CCA", "CCG"),   // Pro
        listOf("AGU", "AGC", "UCU", "UCC", "UCA", "UCG"),   // Ser
        listOf("ACU", "ACC", "ACA", "ACG"),   // Thr
        listOf("UGG"),   // Trp
        listOf("UAU", "UAC"),   // Tyr
        listOf("GUU", "GUC", "GUA", "GUG")     // Val
    )

    fun getName(index: Int): String {
        // Locale.JAPAN is exactly ja_JP, so a locale of plain "ja" or "ja" with another country
        // gets the English names.
        if (Locale.getDefault().equals(Locale.JAPAN)) {
            val japaneseNames = arrayOf("アラニン", "アルギニン", "アスパラギン", "アスパラギン酸", "システイン", "グルタミン酸", "グルタミン", "グリシン", "ヒスチジン", "イソロイシン", "ロイシン", "リシン", "メチオニン", "フェニルアラニン", "プロリン", "セリン", "スレオニン", "トリプトファン", "チロシン", "バリン")
            return japaneseNames[index]
        } else {
            // Two-word names contain a line break, so "Aspartic acid" at index 3 shows on two
            // lines.
            val englishNames = arrayOf("Alanine", "Arginine", "Asparagine", "Aspartic\nacid", "Cysteine", "Glutamic\nacid", "Glutamine", "Glycine", "Histidine", "Isoleucine", "Leucine", "Lysine", "Methionine", "Phenylalanine", "Proline", "Serine", "Threonine", "Tryptophan", "Tyrosine", "Valine")
            return englishNames[index]
        }
    }

    fun getOneLetter(index: Int): String {
        return oneLetterArray[index]
    }

    fun getThreeLetters(index: Int): String {
        return threeLettersArray[index]
    }

    fun getDrawableStr(index: Int): String {
        // The resource id is returned as a decimal string. Each row must stay paired with its
        // amino acid.
        val structureDrawableArray = arrayOf(R.drawable.aa_ala, R.drawable.aa_arg, R.drawable.aa_asn, R.drawable.aa_asp, R.drawable.aa_cys, R.drawable.aa_glu, R.drawable.aa_gln, R.drawable.aa_gly, R.drawable.aa_his, R.drawable.aa_ile, R.drawable.aa_leu, R.drawable.aa_lys, R.drawable.aa_met, R.drawable.aa_phe, R.drawable.aa_pro, R.drawable.aa_ser, R.drawable.aa_thr, R.drawable.aa_trp, R.drawable.aa_tyr, R.drawable.aa_val)
        // Returns a string, not an Int, so a caller has to parse it back before using it as a
        // drawable id.
        return structureDrawableArray[index].toString()
    }

    fun getProperty(index: Int): String {
        if (Locale.getDefault().equals(Locale.JAPAN)) {
            // This array uses the same locale test and the same index order as getName, so index 3
            // gives acidic here and "Acidic polar" in English.
            val propertiesJa = arrayOf("疎水性", "塩基性", "中性", "酸性", "中性", "酸性", "中性", "疎水性", "塩基性", "疎水性", "疎水性", "塩基性", "疎水性", "疎水性", "疎水性", "中性", "中性", "疎水性", "中性", "疎水性")
            return propertiesJa[index]
        } else {
            val propertiesEn = arrayOf("Nonpolar", "Basic polar", "Neutral polar", "Acidic polar", "Neutral polar", "Acidic polar", "Neutral polar", "Nonpolar", "Basic polar", "Nonpolar", "Nonpolar", "Basic polar", "Nonpolar", "Nonpolar", "Nonpolar", "Neutral polar", "Neutral polar", "Nonpolar", "Neutral polar", "Nonpolar")
            return propertiesEn[index]
        }
    }

    /**
     * Returns the list stored in the table itself, so index 1 gives the six arginine codons.
     */
    fun getCodons(index: Int): List<String> {
        return codonsList[index]
    }

}
