/*
 * Normalizes one documentation DTO in place. It rewrites the patient sex code into the target code
 * set, with the set chosen by whether the documentation counts as the 2019-04 version, and turns
 * decimal commas into points in lab and measurement strings. Only string replacement happens; no
 * value is parsed or checked.
 */
package com.cg.cgsw.addon.dal.serviceinterface;

import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;

import org.apache.commons.lang.StringUtils;

public class DocumentationMapping {
    public static void mapPatientSex(XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos) {
        //  DTO Sex
        if (dtos.getDtoDocumentation().getAdminData().getPatientSex().equalsIgnoreCase("w")) {
            dtos.getDtoDocumentation().getAdminData().setPatientSex("f");
        }
        if (NewRecertificationHelper.isDocu_2019_04(dtos.getDtoDocumentation())) {
            // A case-insensitive match rewrites "X" to lowercase "x"; in the other branch x maps
            // to "un" instead.
            if (dtos.getDtoDocumentation().getAdminData().getPatientSex().equalsIgnoreCase("x")) {
                dtos.getDtoDocumentation().getAdminData().setPatientSex("x");
            }
            if (dtos.getDtoDocumentation().getAdminData().getPatientSex().equalsIgnoreCase("n")) {
                dtos.getDtoDocumentation().getAdminData().setPatientSex("un");
            }
        } else {
            if (dtos.getDtoDocumentation().getAdminData().getPatientSex().equalsIgnoreCase("x")) {
                dtos.getDtoDocumentation().getAdminData().setPatientSex("un");
            }
        }
        // Runs after either branch, so "n" or "N" ends as "un" whatever the version.
        if (dtos.getDtoDocumentation().getAdminData().getPatientSex().equalsIgnoreCase("n")) {
            dtos.getDtoDocumentation().getAdminData().setPatientSex("un");
        }

        // The getters here and in the unguarded lines below must return non-null strings, or a
        // NullPointerException is thrown. Replacing the micro sign turns "µmol/l" into "umol/l".
        dtos.getDtoDocumentation().getAnamnesisAll().setSerumKreatininUnit(
                dtos.getDtoDocumentation().getAnamnesisAll().getSerumKreatininUnit().replace("µ", "u"));


        dtos.getDtoDocumentation().getAnamnesisCopd().setFev1((dtos.getDtoDocumentation().getAnamnesisCopd().getFev1().replace(",", ".")));
        dtos.getDtoDocumentation().getAnamnesisAb().setFev1((dtos.getDtoDocumentation().getAnamnesisAb().getFev1().replace(",", ".")));


        dtos.getDtoDocumentation().getAnamnesisDm1().setHba1c(dtos.getDtoDocumentation().getAnamnesisDm1().getHba1c().replace(",", "."));
        dtos.getDtoDocumentation().getAnamnesisDm2().setHba1c(dtos.getDtoDocumentation().getAnamnesisDm2().getHba1c().replace(",", "."));

        String  hb1ac= dtos.getDtoDocumentation().getAnamnesisDm2Old().getHba1c();
        // isNotEmpty skips null and empty values, so only the guarded fields tolerate missing
        // data.
        if (StringUtils.isNotEmpty(hb1ac)) {
            dtos.getDtoDocumentation().getAnamnesisDm2Old().setHba1c(hb1ac.replace(",", "."));
        }

        String ldl= dtos.getDtoDocumentation().getAnamnesisKhk().getLdl();
        if (StringUtils.isNotEmpty(ldl)) {
            dtos.getDtoDocumentation().getAnamnesisKhk().setLdl(ldl.replace(",", "."));
        }

            // Example: "1,75" becomes "1.75"; a value already using a point is left unchanged.
            dtos.getDtoDocumentation().getAnamnesisAll().setHeight((dtos.getDtoDocumentation().getAnamnesisAll().getHeight().replace(",", ".")));

        dtos.getDtoDocumentation().getAnamnesisAll().setSerumKreatinin((dtos.getDtoDocumentation().getAnamnesisAll().getSerumKreatinin().replace(",", ".")));

        String das28= dtos.getDtoDocumentation().getAnamnesisRa().getDas28Value();
        if (StringUtils.isNotEmpty(das28)) {
            dtos.getDtoDocumentation().getAnamnesisRa().setDas28Value(das28.replace(",", "."));
        }
    }
}
