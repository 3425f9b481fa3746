/*
 * Collects the results of one dispatch run: up to four files, the sdda and documentation-dispatch
 * ids, a date string, a DispatchList entity and the included documents, each as a document id with
 * its DMP module. The file and entity fields start null and are filled through setters. The
 * document collection starts empty and is filled by adding to the collection its getter returns.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.entities.DispatchList;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

public class DtoDocumentationDispatchProtocol {
    private File              dispatchList            = null;

    private File              dispatchListOriginal    = null;

    private File              dataMediumLable         = null;

    private File              transportLetter         = null;

    private String            idSdda;

    private String            idDocumentationDispatch;

    private DispatchList      dispatchListInformation = null;

    /**
     * Never null and has no setter; getDocumentations hands out this live list, so callers add
     * DtoDocumentationDispatchConnection entries to it directly.
     */
    private Collection<DtoDocumentationDispatchConnection> documentations = new ArrayList<DtoDocumentationDispatchConnection>();

    private String            date;

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public Collection<DtoDocumentationDispatchConnection> getDocumentations() {
        return documentations;
    }

    public void setIdSdda(String idSdda) {
        this.idSdda = idSdda;
    }

    public String getIdSdda() {
        return idSdda;
    }

    public void setTransportLetter(File transportLetter) {
        this.transportLetter = transportLetter;
    }

    public File getTransportLetter() {
        return transportLetter;
    }

    public void setDataMediumLable(File dataMediumLable) {
        this.dataMediumLable = dataMediumLable;
    }

    public File getDataMediumLable() {
        return dataMediumLable;
    }

    public void setDispatchList(File dispatchList) {
        this.dispatchList = dispatchList;
    }

    public File getDispatchList() {
        return dispatchList;
    }

    /**
     * The argument is stored in dispatchListOriginal.
     */
    public void setDispatchListOriginal(File dispatchListCopy) {
        this.dispatchListOriginal = dispatchListCopy;
    }

    public File getDispatchListOriginal() {
        return dispatchListOriginal;
    }

    public void setDispatchListInformation(DispatchList dispatchListInformation) {
        this.dispatchListInformation = dispatchListInformation;
    }

    public DispatchList getDispatchListInformation() {
        return dispatchListInformation;
    }

    public String getIdDocumentationDispatch() {
        return idDocumentationDispatch;
    }

    public void setIdDocumentationDispatch(String idDocumentationDispatch) {
        this.idDocumentationDispatch = idDocumentationDispatch;
    }

    /**
     * Inner, non-static class, so each instance needs an enclosing protocol, as in protocol.new
     * DtoDocumentationDispatchConnection(id, module); creating one does not add it to that
     * protocol's documentations list.
     */
    public class DtoDocumentationDispatchConnection {
        private String     documentId;
        private EDmpModule module;

        /**
         * Leaves documentId and module null until the setters run.
         */
        public DtoDocumentationDispatchConnection() {

        }

        public DtoDocumentationDispatchConnection(String documentId, EDmpModule module) {
            this.documentId = documentId;
            this.module = module;
        }

        public void setModule(EDmpModule module) {
            this.module = module;
        }

        public EDmpModule getModule() {
            return module;
        }

        public void setDocumentId(String documentId) {
            this.documentId = documentId;
        }

        public String getDocumentId() {
            return documentId;
        }
    }
}
