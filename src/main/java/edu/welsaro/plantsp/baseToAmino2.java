package edu.welsaro.plantsp;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

public class baseToAmino2 {

// private variables
private static final String propertiesFile = "basesToAminoAcids2.properties";
private static Properties prop;
private static baseToAmino2 instance_ = new baseToAmino2();

 private baseToAmino2(){
 // create a properties object that opens the properties file
 Hashtable sysProps = System.getProperties();
 String fileSeparator = (String)sysProps.get("file.separator");
 // The file is resolved against the working directory, so it must sit where the program is
 // started.
 String propFile = sysProps.get("user.dir") + fileSeparator + propertiesFile;
 try {
    prop = new Properties();
    System.out.println("propFile = " + propFile );
    FileInputStream in = new FileInputStream(propFile);
    try { prop.load(in); } finally { in.close(); }
 } catch (FileNotFoundException fnf) {
    System.out.println("FileNotFoundException: " + propertiesFile);
    // This is thrown during class initialization, so the first use fails with
    // ExceptionInInitializerError and later uses fail with NoClassDefFoundError.
    throw new IllegalStateException(fnf);
 } catch (IOException ioe) {
    System.out.println("IOException: " + propertiesFile);
    throw new IllegalStateException(ioe);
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
      // A negative offset can index before the array start. An offset past the end yields only
      // dots, longer than the input.
      startPos = offset; // start translating at offset
      while (going){
	// One or two trailing bases that cannot form a codon are skipped, and the padding below fills
	// their places.
	if ( (startPos+3) <= seqLength ) {
          for (int j = 0; j < 3; j++) {
             base3[j] = bases[startPos + j];   
          }
           baseAAResult.append( translateBaseTriplet(base3) );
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
      System.out.println("sequence length = " + bases.length );
      System.out.println("translated AA length = " + baseAAResult.length()   );
       return baseAAResult;
  }

 public static char translateBaseTriplet(char bases[]){
      String bases3key = String.valueOf(bases);
      // A key with no exact match returns null and throws NullPointerException. An empty value
      // throws on charAt.
      return prop.getProperty(bases3key).charAt(0);
  }


}
