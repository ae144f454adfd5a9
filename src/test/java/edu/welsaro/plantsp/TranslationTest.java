package edu.welsaro.plantsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.FileNotFoundException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.junit.Test;

public class TranslationTest {

    private static final String DNA = "ATGGCTTAAGGTTGCCCAAAT";

    @Test
    public void dnaInEachReadingFrame() {
	// One character per base: the amino letter at a codon's first base, dots elsewhere, including
	// bases outside whole codons.
	assertEquals("M..A..*..G..C..P..N..", baseToAmino.translateBaseSequenceToAminoAcid(DNA.toCharArray(), 0).toString());
	assertEquals(".W..L..K..V..A..Q....", baseToAmino.translateBaseSequenceToAminoAcid(DNA.toCharArray(), 1).toString());
	assertEquals("..G..L..R..L..P..K...", baseToAmino.translateBaseSequenceToAminoAcid(DNA.toCharArray(), 2).toString());
    }

    @Test
    public void rnaWithTyrosineCodons() {
	// Lowercase RNA with u translates as DNA would.
	assertEquals("Y..Y..M..W..", baseToAmino.translateBaseSequenceToAminoAcid("uauuacaugugg".toCharArray(), 0).toString());
    }

    @Test
    public void codonFileGivesTheBuiltInTableForAll64Codons() {
	String bases = "ACGT", all = "";
	for (int i = 0; i < 64; i++)
	    all += "" + bases.charAt(i / 16) + bases.charAt(i / 4 % 4) + bases.charAt(i % 4);
	assertEquals(baseToAmino.translateBaseSequenceToAminoAcid(all.toCharArray(), 0).toString(),
		     baseToAmino2.translateBaseSequenceToAminoAcid(all.toCharArray(), 0).toString());
    }

    @Test
    public void missingCodonFileStopsTheFirstUseWithTheFileNotFound() throws Exception {
	String dir = System.getProperty("user.dir");
	System.setProperty("user.dir", Files.createTempDirectory("nocodons").toString());
	try {
	    URL classes = baseToAmino2.class.getProtectionDomain().getCodeSource().getLocation();
	    // A parentless loader loads the class afresh, so its static initializer runs under the
	    // moved user.dir.
	    Class.forName("edu.welsaro.plantsp.baseToAmino2", true, new URLClassLoader(new URL[] { classes }, null));
	    fail("loaded with an empty codon table");
	} catch (ExceptionInInitializerError e) {
	    // The FileNotFoundException arrives two causes deep.
	    assertTrue(e.getCause().getCause() instanceof FileNotFoundException);
	} finally {
	    System.setProperty("user.dir", dir);
	}
    }
}
