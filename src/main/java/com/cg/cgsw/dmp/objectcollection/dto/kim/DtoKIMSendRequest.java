package com.cg.cgsw.dmp.objectcollection.dto.kim;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Value object for providing data to send a package with kim.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DtoKIMSendRequest {

    /**
     * Only a plain holder for the send data; none of these fields is checked for null or emptiness
     * here.
     */
    private String kimId;

    private String packageName;


    private String recipient;

    private String senderUsername;

    private EDmpModule dmpModule;

}
