/*
 * Turns selected dispatch records into the objects used to build a dispatch list and a
 * documentation dispatch protocol, and resolves a dispatch method name to its enum.
 * createDtoDispatchList puts the given collections, the SDDA IK number and the practice address
 * fields into one new DispatchList. addToDocumentationDispatchConnection relies on ModuleMapping
 * to resolve each dispatch's module string.
 */
package com.cg.cgsw.dmp.objectcollection.mapping;

import com.cg.cgsw.dmp.objectcollection.dto.DataMedium;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDoctorShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationDispatchProtocol;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSddaShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPracticeShow;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDispatchMethod;
import com.cg.cgsw.dmp.objectcollection.entities.Dispatch;
import com.cg.cgsw.dmp.objectcollection.entities.DispatchList;

import java.util.Collection;

public class DispatchMapping {

    public DispatchList createDtoDispatchList(DtoKbvSddaShow dtoKbvSdda, Collection<Dispatch> dispatchCollection, Collection<DataMedium> dataMediumCollection,
                                              DtoPracticeShow dtoPracticeShow, Collection<DtoDoctorShow> doctorsCollection, String creationDate) {
        DispatchList dtoDispatchList = new DispatchList();
        dtoDispatchList.setDispatchCollection(dispatchCollection);
        dtoDispatchList.setDataMediumCollection(dataMediumCollection);
        dtoDispatchList.setDoctorCollection(doctorsCollection);
        // The SDDA and practice objects are read without null checks, so both must be non-null;
        // the BSRN is taken from the practice number.
        dtoDispatchList.setSddaIk(dtoKbvSdda.getIkNumber());
        dtoDispatchList.setBsrn(dtoPracticeShow.getNumber());
        dtoDispatchList.setPracticeCity(dtoPracticeShow.getResidence());
        dtoDispatchList.setPracticeName(dtoPracticeShow.getPracticeName());
        dtoDispatchList.setPracticeHouseNumber(dtoPracticeShow.getStreetnr());
        dtoDispatchList.setPracticeStreet(dtoPracticeShow.getStreet());
        dtoDispatchList.setPracticeZip(dtoPracticeShow.getZipcode());
        dtoDispatchList.setCreationDate(creationDate);
        return dtoDispatchList;
    }

    public void addToDocumentationDispatchConnection(Collection<Dispatch> selection,
                                                     DtoDocumentationDispatchProtocol dtoProtocol) {
        for (Dispatch dispatch : selection) {
            // Appends one connection per dispatch to the protocol's own documentation collection.
            // The inner instance is bound to dtoProtocol. ModuleMapping.map(String) returns null
            // for an unknown module name, so such an entry carries a null module.
            dtoProtocol.getDocumentations().add(dtoProtocol.new DtoDocumentationDispatchConnection(
                    dispatch.getDocId(), ModuleMapping.map(dispatch.getModule())));
        }
    }

    /**
     * Compares names exactly and case-sensitively; a null, unknown or differently cased name falls
     * back to NONE.
     */
    public static EDispatchMethod map(String dispatchMethod) {
        EDispatchMethod method = EDispatchMethod.NONE;

        for (EDispatchMethod m : EDispatchMethod.values()) {
            if (m.name().equals(dispatchMethod)) {
                method = m;
                break;
            }
        }
        return method;
    }
}
