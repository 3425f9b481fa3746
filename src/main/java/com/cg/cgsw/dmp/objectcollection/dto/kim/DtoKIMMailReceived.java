/*
 * Holds one received-mail record whose date fields use Joda DateTime. convertDate turns a SQL
 * Timestamp into that type and returns null for null input, without touching any field.
 */
package com.cg.cgsw.dmp.objectcollection.dto.kim;

import java.sql.Timestamp;

import org.joda.time.DateTime;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
public class DtoKIMMailReceived
{
    String kimId;
    String messageId;
    String receivedMessageId;
    String errorCode;
    String errorMessage;
    DateTime dateReceived;
    DateTime dateSent;
    DateTime readDate;
    String sender;
    String recipient;
    String receiptPath;
    String userAcknowledgmentStatus;
    DateTime userAcknowledgmentDate;
    int eDmpModule;

    public DateTime convertDate(Timestamp input)
    {
        if (input == null)
        {
            return null;
        }
        // Builds the DateTime from the Timestamp's instant in the default time zone.
        DateTime dateTime = new DateTime(input);
        return dateTime;
    }
}
