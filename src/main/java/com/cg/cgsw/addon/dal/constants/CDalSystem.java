/*
 * Fixed absolute folder paths on drive C for letters, lists, reports and templates, plus the plain
 * strings standalone and services. The paths do not depend on the user or the install location.
 */
package com.cg.cgsw.addon.dal.constants;

public class CDalSystem {
    public static final String FORM_LETTER = "C:\\DMP-Assist\\Serienbrief";
    public static final String RECALL_LIST = "C:\\DMP-Assist\\Recall Liste";
    public static final String KVK_LIST = "C:\\DMP-Assist\\KVK Liste";
    public static final String SEND_REPORT = "C:\\DMP-Assist\\Versandbericht";
    public static final String TEMPLATE_PROTOCOL = "C:\\DMP-Assist\\Vorlage Statistik";
    public static final String TEMPLATE_STATISTIC = "C:\\DMP-Assist\\Vorlage Protokoll";
    public static final String STANDALONE = "standalone";
    public static final String SERVICES = "services";
}
