package com.cg.cgsw.dmp.objectcollection.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits entries of the form "name [BSNR]" into two parallel lists that share the same index.
 */
public class DtoGuiPracticeLogin {
 
    private String[] practice;
    private List<String> practiceNameList = new ArrayList<String>();
    private List<String> bsnrList = new ArrayList<String>();

    /**
     * Sets the practice.
     *
     * @param pPractice of type String[]
     */
    public void setPractice(String[] pPractice) {
        // The lists are never cleared, so each call appends again; calling twice with 2 entries
        // gives 4 names.
        practice = pPractice;
        parse();
    }
    
    
    private void parse(){
        // A null array throws here; an entry without "[" yields the whole trimmed text with its
        // last character dropped as the BSNR.
        for (int i = 0; i < practice.length; i++) {
            String[] split = practice[i].split("\\[");
            String practiceName = split[0].trim();
            practiceNameList.add(practiceName);
            // Uses the part after the last "[", so "A [x] [123]" gives "123]" and then "123".
            String bsnrTemp = split[split.length-1].trim();
            // Drops the final character, expected to be the closing "]"; an empty part throws
            // StringIndexOutOfBoundsException.
            bsnrTemp = bsnrTemp.substring(0,bsnrTemp.length()-1);
            bsnrList.add(bsnrTemp);
        }
    }
    
    /**
     * splits string of pattern like "Practice name [BSNR]"
     * @param entry
     * @return BSNR
     */
    public static String extractBSNR(String entry){
        String[] split = entry.split("\\[");
        // The trimmed result is discarded; this line has no effect.
        split[0].trim();
        String bsnrTemp = split[split.length-1].trim();
        bsnrTemp = bsnrTemp.substring(0,bsnrTemp.length()-1);
        return bsnrTemp;
    }

    /**
     * Returns the practice of this object.
     *
     * @return practice of type String[]
     */
    public String[] getPractice() {
        return practice;
    }


    /**
     * @return practice Names
     */
    public List<String> getPracticeNameList() {
        return practiceNameList;
    }

    /**
     * @return the bsnrList
     */
    public List<String> getBsnrList() {
        return bsnrList;
    }

}
