package com.cg.cgsw.dmp.objectcollection.mapping;

import com.cg.cgsw.dmp.objectcollection.dto.enums.ERecordtype;

/**
 * This Helper-Class provides a mapping-function to map the int registrationtype
 * to the internal ERecordType.
 *
 *
 */
public class RecordtypeMapping {

    /**
     *
     * @param recordtypeNumber
     * the number of the registration-type.
     * @return the ERecordtype mapped to the registration-typenumber.
     * @throws IllegalArgumentException
     * if no ERecordtype matches the given number.
     */
    public static ERecordtype map(int recordtypeNumber) throws IllegalArgumentException {
        // The first enum constant in declaration order with the matching number wins, so a
        // duplicate number can never be returned for a later constant.
        ERecordtype returnRecordtype = null;
        for (ERecordtype recordType : ERecordtype.values()) {
            if (recordType.getRecordNumber() == recordtypeNumber) {
                returnRecordtype = recordType;
                break;
            }
        }
        // A number that no constant has is rejected rather than mapped to null.
        if (returnRecordtype == null) {
            throw new IllegalArgumentException("RecordType: " + recordtypeNumber
                    + " could not be mapped to a EDmpModuleType");
        }
        return returnRecordtype;
    }
}
