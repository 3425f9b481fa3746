/*
 * Holds the data of one received KV-Connect mail, on top of what DtoKvConnectMail carries. Lombok
 * @Data generates the accessors, equals, hashCode and toString. convertDate turns a database
 * Timestamp into the Joda DateTime used for dateReceived.
 */
package com.cg.cgsw.dmp.objectcollection.dto.kvConnect;

import java.sql.Timestamp;

import org.joda.time.DateTime;

import lombok.Data;

@Data
public class DtoKvConnectMailReceived extends DtoKvConnectMail
{
	public static final String EDMP_RECEIPT = "EDMP_RECEIPT";
	String serviceId;
	String originId;
	String origin;
	String mailSubject;
	DateTime dateReceived;
	String originalMessageId;
	String sender;
	String recipientUsername;
	String mailFolder;
	String originalMimemessage;
	String decryptedMimemessage;
	String signatureVerified;
	String Annotations;
	String assistPreviousstate;
	String receivedMessageID;
	int eDmpModule;

	public DateTime convertDate(Timestamp input)
	{
		// A null timestamp, such as one from an empty column, stays null. Any other value becomes
		// a DateTime at the same millisecond instant in the default time zone.
		if(input == null)
		{
			return null;
		}
		else
		{
			DateTime dateTime = new DateTime(input);
			return dateTime;
		}
	}
}
