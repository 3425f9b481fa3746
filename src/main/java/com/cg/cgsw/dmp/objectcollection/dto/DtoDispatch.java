/*
 * Represents one documentation dispatch with its status, message, module name and at most one
 * linked KV-Connect or KIM mail record. Status questions, such as the icon type or whether
 * KV-Connect is ok or pending, are answered by passing dispatchStatus to static helpers, so the
 * answers change whenever the status string changes. compareTo orders dispatches by the dates of
 * their linked mail, newest first.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.helpers.KimStatusHelper;
import com.cg.cgsw.dmp.objectcollection.dto.helpers.KvConnectStatusHelper;
import com.cg.cgsw.dmp.objectcollection.dto.kim.DtoKIMMailReceived;
import com.cg.cgsw.dmp.objectcollection.dto.kvConnect.DtoKvConnectMailReceived;

import org.joda.time.DateTime;

public class DtoDispatch implements Comparable<DtoDispatch> {
    private String idDocumentationDispatch;
    private String createDate;
    private String dispatchStatus;
    private String dispatchMessage;
    private boolean kvConnectReportRead;

    private DtoKvConnectMailReceived kvConnectMailReceived;
    private DtoKIMMailReceived kimMailReceived;

    private String eDMPModuleName;

    public KvConnectStatusHelper.DispatchIconType getKvConnectIconType() {
        return KvConnectStatusHelper.getDispatchIconType(dispatchStatus);
    }

    /**
     * Passes the argument, not the stored kimMailReceived field, together with dispatchStatus.
     * Callers that want the stored mail pass getKimMailReceived().
     */
    public KimStatusHelper.DispatchIconType getKimIconType(DtoKIMMailReceived kimMailReceived) {
        return KimStatusHelper.getDispatchIconType(dispatchStatus, kimMailReceived);
    }

    public boolean isKvConnectOk() {
        return KvConnectStatusHelper.isKvConnectOk(dispatchStatus);
    }

    public boolean isKvConnectPending() {
        return KvConnectStatusHelper.isKvConnectPending(dispatchStatus);
    }

    @Override
    public int compareTo(DtoDispatch compareDispatch) {
        DateTime thisDate = null;
        DateTime otherDate = null;
        // A KV-Connect mail wins even when both of its dates are null. The KIM mail is then not
        // consulted, and that side counts as undated.
        if (this.kvConnectMailReceived != null) {
            thisDate = this.kvConnectMailReceived.getDateReceived();
            if (thisDate == null) {
                thisDate = this.kvConnectMailReceived.getDateSent();
            }
        } else if (this.kimMailReceived != null) {
            thisDate = this.kimMailReceived.getDateReceived();
            if (thisDate == null) {
                thisDate = this.kimMailReceived.getDateSent();
            }
        }
        if (compareDispatch.kvConnectMailReceived != null) {
            otherDate = compareDispatch.kvConnectMailReceived.getDateReceived();
            if (otherDate == null) {
                otherDate = compareDispatch.kvConnectMailReceived.getDateSent();
            }
        } else if (compareDispatch.kimMailReceived != null) {
            otherDate = compareDispatch.kimMailReceived.getDateReceived();
            if (otherDate == null) {
                otherDate = compareDispatch.kimMailReceived.getDateSent();
            }
        }

        // Dispatches without any date sort after all dated ones, and two undated ones compare
        // equal. List.sort is stable, so equal items keep their input order.
        if ((thisDate == null) && (otherDate == null)) {
            return 0;
        } else if (thisDate == null) {
            return 1;
        } else if (otherDate == null) {
            return -1;
        }

        // The reversed operands give descending order. If this mail was received later than the
        // other, otherDate.compareTo(thisDate) is negative and this dispatch comes first.
        return otherDate.compareTo(thisDate);
    }

    public String getIdDocumentationDispatch() {
        return idDocumentationDispatch;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDispatchStatus() {
        return dispatchStatus;
    }


    public String getDispatchMessage() {
        return dispatchMessage;
    }

    public boolean isKvConnectReportRead() {
        return kvConnectReportRead;
    }

    public DtoKvConnectMailReceived getKvConnectMailReceived() {
        return kvConnectMailReceived;
    }

    public DtoKIMMailReceived getKimMailReceived() {
        return kimMailReceived;
    }

    public String getEDMPModuleName() {
        return eDMPModuleName;
    }

    public void setIdDocumentationDispatch(String idDocumentationDispatch) {
        this.idDocumentationDispatch = idDocumentationDispatch;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDispatchStatus(String dispatchStatus) {
        this.dispatchStatus = dispatchStatus;
    }

    public void setDispatchMessage(String dispatchMessage) {
        this.dispatchMessage = dispatchMessage;
    }

    public void setKvConnectReportRead(boolean kvConnectReportRead) {
        this.kvConnectReportRead = kvConnectReportRead;
    }

    public void setKvConnectMailReceived(DtoKvConnectMailReceived kvConnectMailReceived) {
        this.kvConnectMailReceived = kvConnectMailReceived;
    }

    public void setKimMailReceived(DtoKIMMailReceived kimMailReceived) {
        this.kimMailReceived = kimMailReceived;
    }

    public void setEDMPModuleName(String eDMPModuleName) {
        this.eDMPModuleName = eDMPModuleName;
    }
}
