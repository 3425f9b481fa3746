package com.jalmenex.cgmassist.common;

/**
 * Told the name of each function registered as serial, through the flag or SerialProcessing.
 */
public interface ISerialCustomfunctionRegisterListener {

    /**
     * 
     * @param name Functionname of serial processig function
     */       
    public void serialCustomfunctionAdded(String name);
    
}
