package com.cg.cgsw.utilities.xml;

import com.cg.cgsw.utilities.logger.Logger;

/*
 * Eine Kapselung der Standard XMLException. Dient zur Bereitstellung der Fehler für den DMP-XmlHandler.
 */
public class XmlException extends RuntimeException{

	/**
	 * Fixed serialization id for serialized instances.
	 */
	private static final long serialVersionUID = 6582308729123698885L;

	//enum mit typischen Exception Messages
	public static enum EXmlError{
		/**
		 * Enum constants are shared singletons, so one message edit shows up in every later use of
		 * that constant.
		 */
		XPATH("Fehler beim auslesen der XPath Anweisung!"),NO_FILE("Die angegebene Datei konnte nicht gefunden werden!"),
		READ_DOCUMENT("Fehler beim Zugriff auf das XML Dokument!");
		
		private final String baseMessage;
		private volatile String message;
		
		public String getMessage() {
			return this.message;
		}
		/**
		 * Appends the given text to the constant's original message, replacing any text
		 * set by an earlier call.
		 */
		public EXmlError setMessage(String message) {
			this.message = this.baseMessage + message;
			return this;
		}
				
		EXmlError(String message){
			this.baseMessage = message;
			this.message = message;
		}
}
	//Codemodul in welchem die Exception ausgelöst wurde.
	private Object codeModule = null;
	//Enum XmlError
	private EXmlError xmlError = null;
	//Exception welche gefangen wurde
	private Exception exception = null;
	//Getter
	public Object getCodeModule() {
		return this.codeModule;
	}
	public EXmlError getXmlError() {
		return this.xmlError;
	}
	public Exception getException() {
		return this.exception;
	}
	//CONSTRUCTORS
	public XmlException(Object codeModule, EXmlError xmlError) {
		this.codeModule=codeModule;
		this.xmlError=xmlError;
		
		//Ausgabe mit Logger
		putExceptionMessage(codeModule,xmlError.toString() + ": " + xmlError.getMessage());
	}
	
	/**
	 * Same as above, and also logs the caught exception together with the message.
	 */
	public XmlException(Object codeModule, EXmlError xmlError,Exception exception) {
		this.codeModule=codeModule;
		this.xmlError=xmlError;
		this.exception=exception;
	
		//Ausgabe mit Logger
		putExceptionMessage(codeModule, xmlError.toString() + ": " + xmlError.getMessage(), exception);
	}
	
	//Schreibt die Fehlermeldung als Error in den Logger.
	private final void putExceptionMessage(Object codeModule, String message)  {
		Logger.getInstance().error(codeModule, message);	
	}
	private final void putExceptionMessage(Object codeModule, String message, Exception exeception) {
		Logger.getInstance().error(codeModule, message, exeception);	
	}
}
