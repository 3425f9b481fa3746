/*
 * Carries a documentation id string together with a numeric document id. Lombok's @Data generates
 * equals, hashCode and toString, while the accessors are written out explicitly.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import lombok.Data;

@Data
public class DtoDocumentationShortId {

  String idDocumentation;
  int documentId;

  public String getIdDocumentation() {
    return idDocumentation;
  }

  public int getDocumentId() {
    return documentId;
  }

  public void setIdDocumentation(String idDocumentation) {
    this.idDocumentation = idDocumentation;
  }

  public void setDocumentId(int documentId) {
    this.documentId = documentId;
  }
}
