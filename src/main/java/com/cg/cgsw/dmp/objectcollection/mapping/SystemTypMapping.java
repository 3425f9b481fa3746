/*
 * Maps the standalone flag to a system type: true gives STANDALONE, false gives SERVICE.
 */
package com.cg.cgsw.dmp.objectcollection.mapping;

import com.cg.cgsw.dmp.objectcollection.entities.enums.ESystemTyp;

public class SystemTypMapping {

    public static ESystemTyp map(boolean standalone) {
        if (standalone) {
            return ESystemTyp.STANDALONE;
        }
        return ESystemTyp.SERVICE;
    }
}
