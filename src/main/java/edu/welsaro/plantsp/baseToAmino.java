/*
 * Translates an array of nucleotide bases into a string of amino-acid letters, one letter per
 * three-base codon, laid out to line up with the input bases. Codons are looked up in a static map
 * that the private constructor fills from the "codon=aminoacid" pairs, which runs once when the
 * class loads.
 */
package edu.welsaro.plantsp;

import java.util.HashMap;
import java.util.StringTokenizer;

public class baseToAmino
implements baseToAminoInterface {

// private variables
  private static HashMap prop;
  private static baseToAmino instance_ = new baseToAmino();

  private baseToAmino(){
   // build the codon lookup table from the "codon=aminoacid" pairs
   prop = new HashMap(baseToAminoInterface.pairs.length);
   for (int idx = 0; idx < baseToAminoInterface.pairs.length; idx++){   
     // Each pair is split on "="; the first token becomes the codon key and the second the
     // amino-acid value.
     StringTokenizer st = new StringTokenizer(baseToAminoInterface.pairs[idx],"=");
     String key = st.nextToken();
     String value = st.nextToken();
     prop.put(key,value);
  }
 }

 public static StringBuffer translateBaseSequenceToAminoAcid(char bases[], int offset) {
      System.out.println("baseToAmino translateBaseToAA input = " + String.valueOf(bases) );
      int seqLength = bases.length;
      System.out.println("seqLength = " + seqLength );
      System.out.println("offset = " + offset );
      int numAA = seqLength/3;
      StringBuffer baseAAResult = new StringBuffer ( numAA );
      char base3[]  = new char[3];
      System.out.println("number of Amino Acids = " + numAA );
      int startPos = 0;
      boolean going = true;
      //apply offset
      for ( int i=0; i < offset; i++) {
       baseAAResult.append( "." );
      }
      startPos = offset; // start translating at offset
      while (going){
	if ( (startPos+3) <= seqLength ) {
          for (int j = 0; j < 3; j++) {
             base3[j] = bases[startPos + j];   
          }
           baseAAResult.append( translateBaseTriplet(base3) );
           // The two dots keep each letter in a three-character slot. For example, 7 bases with
           // offset 1 give ".X..Y..", so no padding is needed.
           baseAAResult.append( ".." );
       } else {
           going = false;
           break;
       }
      startPos += 3;     
     }
     // pad
      while (baseAAResult.length() < bases.length)
          baseAAResult.append(".");
       return baseAAResult;
  }

 public static char translateBaseTriplet(char bases[]){
       String bases3key = String.valueOf(bases);
      // The key is the exact three characters, and only the first character of the mapped value is
      // returned.
      return ((String)prop.get(bases3key)).charAt(0);
  }


}
