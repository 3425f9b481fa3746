package com.cg.cgsw.dmp.objectcollection.dto;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DtoClonable;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;
import java.util.Collection;
import java.util.HashMap;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DtoDocumentation extends DtoClonable {

	//key- dmpmodule id, value- docState-type
private HashMap<Integer, DtoDocumentationState> documentState = new HashMap<Integer, DtoDocumentationState>();

	/**
	 * Any state stored under the module's number is replaced.
	 */
	public void setState(EDmpModule dmpModul, DtoDocumentationState dtoDocumentationState) {
		if(documentState.get(dmpModul) == null) {
			documentState.put(dmpModul.getModuleNumber(), dtoDocumentationState);
		}
		else{
			documentState.remove(dmpModul);
			documentState.put(dmpModul.getModuleNumber(), dtoDocumentationState);
		}
	}

	/**
	 * sets the state of one module - if an value is null - it will use the original value. to set a value to empty String - use ""
	 * @param dmpModul
	 * @param state
	 * @param type
	 * @param dataacceptanceId
	 */
	public void setState(int dmpModul,String state,String type,String dataacceptanceId){

		if(state == null){
			if(documentState.get(dmpModul) != null)
				state = getState(dmpModul).getDocumentationState();
			else
				state = "";
		}
		if(type == null){
			if(documentState.get(dmpModul) != null)
				type = getState(dmpModul).getDocumentationType();
			else
				type = "";
		}
		if(dataacceptanceId == null){
			if(documentState.get(dmpModul) != null)
				dataacceptanceId = getState(dmpModul).getDataacceptanceId();
			else
				dataacceptanceId = "";
		}



		if(documentState.get(dmpModul) == null) {
			documentState.put(dmpModul, new DtoDocumentationState(dmpModul, type, state, dataacceptanceId));
		}else{
			// The stored object is changed in place, so states already returned by getState or
			// getStates see the new values.
			DtoDocumentationState currentDocumentState = documentState.get(dmpModul);
			currentDocumentState.setDataacceptanceId(dataacceptanceId);
			currentDocumentState.setDocumentationState(state);
			currentDocumentState.setDocumentationType(type);
		}
	}

	public DtoDocumentationState getState(EDmpModule module){
		return getState(module.getModuleNumber());
	}

	public Collection<DtoDocumentationState> getStates(){
		return documentState.values();
	}

	/**
	 * An unknown module gets a new empty state that is not stored, so changes to it are lost.
	 */
	public DtoDocumentationState getState(int dmpModul) {
		if(documentState.get(dmpModul) != null) {
			return documentState.get(dmpModul);
		}
		else
			return new DtoDocumentationState();
	}

	private int[] documentModules;


	public Collection<EDmpModule> getDocumentModulesEnum() {
		return ModuleMapping.map(documentModules);
	}

	/**
	 * Both dates are parsed as "dd.MM.yyyy", and any text that does not parse yields false.
	 * Reaching the age on the creation day counts: born 15.03.2000 with age 18 and created
	 * 15.03.2018 gives true, while 14.03.2018 gives false.
	 */
	public static boolean checkIsAgeMinimum(String created, String birthDay,int ageToCompare) {
		try {
			DateTimeFormatter formatter = DateTimeFormat.forPattern("dd.MM.yyyy");
			DateTime birthDate = formatter.parseDateTime(birthDay);
			DateTime createdDate = formatter.parseDateTime(created);

			DateTime patientMinimumAge = birthDate.plusYears(ageToCompare);

			if (createdDate.isAfter(patientMinimumAge) || createdDate.equals(patientMinimumAge)){
				return true;
			}
		}
		catch (IllegalArgumentException e) {
			return false;
		}

		return false;
	}

	/***
	 * Method returns true if documentSet contains any Ed (otherwise false) together with else condition, that all documents are in state COMPLETED
	 * @return
	 */
	public boolean containsEdAndEverythingIsCompleted() {
		// An empty map gives false. Any state not exactly "COMPLETE" ends the loop with false;
		// otherwise the result is true only if at least one state is Ed.
		boolean ret = false;
		for (DtoDocumentationState state : documentState.values()) {
			if (!state.documentationState.equals("COMPLETE")) {
				ret = false;
				break;
			}
			if (state.isEd()) {
				ret = true;
			}
		}
		return ret;
	}

	public String getDocumentationTypeForModule(int dmpModule) {
		// Unlike getState, this throws NullPointerException when the module has no entry.
		return documentState.get(dmpModule).getDocumentationType();
	}
}
