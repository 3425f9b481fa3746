/*
 * Describes one data medium named by an XKM file name. The constructor stores that name, derives
 * the matching idx file name from it and looks up the DMP module whose enum name appears in it.
 * The medium number starts at 1 and changes only through its setter.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;

import org.apache.commons.lang.StringUtils;

public class DataMedium {
    private EDmpModule dmpModule;
    private String xkmFilename = "";
    private String idxFilename = "";
    private int mediumNumber = 1;

    public DataMedium(String xkmFilename) {

        setXkmFilename(xkmFilename);
        // Trims the name and replaces "zip.XKM" with "idx", so " a.zip.XKM" becomes "a.idx". The
        // XKM name itself is kept untrimmed, and a null name throws a NullPointerException here.
        setIdxFilename(xkmFilename.trim().replace("zip.XKM", "idx"));
        EDmpModule edmpModule = findOutEdmpModule(xkmFilename);
        setDmpModule(edmpModule);
    }

    /**
     * Checks the constants in declaration order and returns the first whose name is a substring of
     * the file name, so an earlier-declared name wins when several occur.
     */
    private EDmpModule findOutEdmpModule(String xkmFilename) {
        EDmpModule[] eDmpModules = EDmpModule.values();
        for (EDmpModule module : eDmpModules) {
            boolean isModule = StringUtils.contains(xkmFilename, module.name());
            if (isModule) {
                return module;
            }
        }
        // Construction fails here when no module name occurs in the file name.
        throw new IllegalArgumentException("Could not process filename " + xkmFilename);
    }

    public String getXkmFilename() {
        return xkmFilename;
    }

    public void setXkmFilename(String xkmFilename) {
        this.xkmFilename = xkmFilename;
    }

    public String getIdxFilename() {
        return idxFilename;
    }

    public void setIdxFilename(String idxFilename) {
        this.idxFilename = idxFilename;
    }

    public int getMediumNumber() {
        return mediumNumber;
    }

    public void setMediumNumber(int mediumNumber) {
        this.mediumNumber = mediumNumber;
    }

    public void setDmpModule(EDmpModule dmpModule) {
        this.dmpModule = dmpModule;
    }

    public EDmpModule getDmpModule() {
        return dmpModule;
    }
}
