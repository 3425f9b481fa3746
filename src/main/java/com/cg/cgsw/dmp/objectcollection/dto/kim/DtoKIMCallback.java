/*
 * Builds a callback record from a parameter map, keeping only a fixed set of string keys plus the
 * package name and module number given by the caller. The constructor fills the fields and
 * brackets the message id. getCombinedErrorCode then turns the stored codes into one integer.
 */
package com.cg.cgsw.dmp.objectcollection.dto.kim;

import com.jalmenex.cgmassist.common.MultiHashMap;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
@ToString
public class DtoKIMCallback
{
    private String messageId;
    private String errorCode;
    private String errorCodeSmtp;
    private String errorMessage;
    private String senderUsername;
    private String senderEmail;
    private String packageName;
    private LocalDateTime sentDate;
    private Integer dmpModuleNumber;

    public DtoKIMCallback(MultiHashMap<String, Object> param, String packageName, Integer dmpModuleNumber)
    {
        // get relevant info from multihashmap
        this.messageId = (String) param.get("message.id");
        // Each value is cast to String, so a non-string value under one of these keys throws
        // ClassCastException.
        this.errorMessage = (String) param.get("error_msg");

        this.errorCode = (String) param.get("error_code");
        this.errorCodeSmtp = (String) param.get("error_code_smtp");

        this.senderUsername = (String) param.get("sender.username");
        this.senderEmail = (String) param.get("sender.email");

        this.packageName = packageName;
        this.dmpModuleNumber = dmpModuleNumber;

        // The sent date is the construction time, not a value read from the map.
        this.sentDate = LocalDateTime.now();

        // ensure the messageId is wrapped in < >
        if (this.messageId != null && (!messageId.startsWith("<") && !messageId.endsWith(">")))
        {
            // For example, "abc" becomes "<abc>", while "<abc>" is left unchanged.
            messageId = "<" + messageId + ">";
        }
    }

    // SMTP error code if present, otherwise the general error code
    public int getCombinedErrorCode()
    {
        if (this.errorCodeSmtp != null)
        {
            // Integer.parseInt throws NumberFormatException on non-numeric text, for example
            // "5.1.1".
            return Integer.parseInt(errorCodeSmtp);
        }
        // Reached only when no SMTP code exists; a null errorCode here also throws
        // NumberFormatException.
        return Integer.parseInt(errorCode);
    }
}
