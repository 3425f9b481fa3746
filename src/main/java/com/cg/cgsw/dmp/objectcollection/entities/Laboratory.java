package com.cg.cgsw.dmp.objectcollection.entities;

import com.cg.cgsw.dmp.objectcollection.entities.enums.ELabValue;
import com.cg.cgsw.dmp.objectcollection.mapping.LabValueMapping;
import com.cg.cgsw.utilities.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Diese Klasse enthält die Daten zu den gemessenen Laborwerten. 
 */
public class Laboratory{
	/**
	 * Unlike the other fields, height is normalised in its setter and always holds either "" or a
	 * value with two decimals and a comma.
	 */
	private String height					= ""; // Körpergröße in Metern
	private String weight					= "";
	private String bloodPressureSys			= "";
	private String bloodPressureDiast		= "";
	private String smoker					= "";
	private String generalDate				= "";
	private String augenBefund				= "";
	private String physicalExamination		= "";
	private String technicalExamination		= "";
	private String hypoglykamien			= "";
	private String agreement1				= "";
	private String agreement2				= "";
	
	/**
	 * Used by the blood pressure and smoker setters to normalise their input before storing it.
	 */
	private LabValueMapping labValueMapping = new LabValueMapping();
	
	/**
	 * Enthält alle gespeicherten Laborwerte als LabValue-Objekte.
	 * Mapping: <String name, LabValue lab>
	 */
	private Map<String, LabValue> labValueMap;
	
	
	/**
	 * Fills the map with one empty LabValue per ELabValue constant, so lookups by an upper-cased
	 * enum name never return null.
	 */
	public Laboratory() {
		labValueMap = new HashMap<String, LabValue>();
		// Labwerte Initialisieren, sodass immer ein leerer Wert zurück- gegeben wird:
		for (ELabValue labValue : ELabValue.values()) {
			// Keys are upper-cased, so every lookup must upper-case the enum name the same way.
			labValueMap.put(labValue.name().toUpperCase(), new LabValue(labValue.name().toUpperCase()));
		}
	}
	
	/**
	 * Methode, um die Koerpergroesse zu erhalten.
	 * 
	 * @return Koerpergröße des Patienten in Metern
	 */
	public String getHeight() {
		return height;
	}
	
	/**
	 * Methode, um die Koerpergroesse zu setzen.
	 * 
	 * @param height Koerpergröße des Patienten
	 */
	public void setHeight(String height) {
		double resultHeight = 0;
		String parsedHeight;
		// Null or empty input clears the height instead of throwing.
		if (height == null || height.isEmpty()) {
			this.height = "";
			return;
		}
		// Versch. Zeichen möglich für das Komma, ',', '.':
		height = height.replace(".", ",");
		try {
			if (height.contains(",")) {
				height =height.replace(",", ".");
				// A value with a separator is read as metres, e.g. "1,80" gives 1.8.
				resultHeight = Double.parseDouble(height);
				if (resultHeight < 0 || resultHeight > 2.5) {
					this.height = "";
					return;
				}
			} else {
				// Wenn es sich um ganze Zahlen handelt, dann im Meter:
				resultHeight = Integer.parseInt(height)/100.0d;
			}
			// Wenn Höhenwert als String in Ordnung ist, dann diesen als String im Format nn,nn:
			if (resultHeight < 0 || resultHeight > 2.5) {
				this.height = "";
				return;
			} else {
				// Formats with the default locale, so the result may already contain a comma; the
				// following replace only turns a dot into a comma, e.g. 1.8 becomes "1,80".
				parsedHeight = String.format("%.2f", resultHeight);
				this.height = parsedHeight.replace(".", ",");
			}
		} catch (NumberFormatException e) {
			this.height = "";
			return;
		}
		
	}

	/**
	 * Methode, um das Koerpergewicht zu erhalten.
	 * 
	 * @return Koerpergewicht des Patienten
	 */
	public String getWeight() {
		return weight;
	}

	/**
	 * Methode, um das Koerpergewicht zu setzen.
	 * 
	 * @param weight Koerpergewicht des Patienten
	 */
	public void setWeight(String weight) {
		// Accepts only integer text below 300 with at most three characters; everything else,
		// including null, is stored as "".
		int tmpWeight;
		// Prüfung auf Integer, sonst Eintrag verwerfen
		try {
			// Null makes parseInt throw NumberFormatException, so null input ends up as "".
			tmpWeight = Integer.parseInt(weight);
			if(tmpWeight < 300) { // Gewicht muss unter 300 Kilogramm liegen
				// parseInt already rejects text with a separator, so this branch only guards
				// against such input.
				if(weight.contains(".") || weight.contains(",")){
					weight = "";
				} else {
					// Catches inputs like "0075" or "-100" that parse below 300 but are longer
					// than three characters.
					if (weight.length() > 3) {
						weight = "";
					} else {
						this.weight = weight;
					}
				}
			} else {
				weight = "";
			}
		} catch (NumberFormatException e) {
			weight = "";
		}
		// Final assignment: always stores either the accepted input or "" when any check above
		// failed.
		this.weight = weight;
	}

	public String getBloodPressureSys() {
		return bloodPressureSys;
	}

	public void setBloodPressureSys(String bloodPressureSys) {
		this.bloodPressureSys = labValueMapping.mapInteger(bloodPressureSys);
	}

	public String getBloodPressureDiast() {
		return (bloodPressureDiast);
	}

	public void setBloodPressureDiast(String bloodPressureDiast) {
		this.bloodPressureDiast = labValueMapping.mapInteger(bloodPressureDiast);
	}

	public String getSmoker() {
		return smoker;
	}

	public void setSmoker(String smoker) {
		this.smoker = labValueMapping.mapSmoker(smoker);
	}
	
	public void setGeneralDate(String generalDate) {
		this.generalDate = generalDate;
	}
	
	public String getGeneralDate() {
		return this.generalDate;
	}
	
	/**
	 * Erhalte alle enthaltenen Laborwerte als Map <String name, LabValue lab>
	 * 
	 * @return
	 */
	public Map<String, LabValue> getLabValueMap() {
		return this.labValueMap;
	}
	
	/**
	 * Liefert den HbA1c-Wert; ohne eigenes Datum gilt das allgemeine Datum.
	 */
	public LabValue getHbA1c() {
		// Writes the general date into the shared LabValue when its own date is empty, so the
		// getter changes stored state.
		LabValue lab = labValueMap.get(ELabValue.HbA1c.name().toUpperCase());
		if (lab.getDate().isEmpty())
			lab.setDate(getGeneralDate());
		return lab;
	}
	
	/**
	 * Generic accessor with the same date fallback as the specific getters.
	 */
	public LabValue getLabValue(ELabValue val) {
		LabValue lab = labValueMap.get(val.name().toUpperCase());
		if (lab.getDate().isEmpty())
			lab.setDate(getGeneralDate());
		return lab;
	}

	/**
	 * Liefert den eGFR-Wert; ungültige Werte und Einheiten werden geleert.
	 */
	public  LabValue getEgfr() {
		
		// Cleans the stored value and unit in place; callers holding this LabValue see the
		// changes.
		LabValue lab = labValueMap.get(ELabValue.eGFR.name().toUpperCase());
		// Test auf Decimal:
		if (!lab.getValue().isEmpty()) {
			// eGFR must be a whole number; any decimal separator clears the value.
			if (lab.getValue().contains(",") || lab.getValue().contains(".")) {
				lab.setValue("");
			} else {
				char firstDigit = lab.getValue().charAt(0);
				// A leading zero such as "075" clears the value.
				if (firstDigit == '0') {
					lab.setValue("");
				} else {
					try {
						int modifiedValue = Integer.parseInt(lab.getValue());
						// Only 0 to 200 is kept; a negative value never gets here because
						// charAt(0) would be '-' and parseInt stays valid, so the range check
						// covers it.
						if (modifiedValue < 0 || modifiedValue > 200) {
							lab.setValue("");
						}
					} catch (Exception e) {
						// Non-numeric text is logged but kept as the value.
						Logger.getInstance().error(this,
								"Could not parse given eGFR value", e);
					}

				}
			}
		}
		
		if (lab.getUnit() == null) {
			lab.setUnit("");
		} else if (!lab.getUnit().equals("ml/min/1,73m2KOF")) {
			// Removes one space before KOF, so "ml/min/1,73m2 KOF" is accepted too.
			String unit = lab.getUnit().replace(" KOF", "KOF");
			// Accepts 16 characters with either decimal separator, e.g. "ml/min/1.73m2KOF", and
			// rewrites it to the comma form; any other unit is cleared.
			if (unit.length() == 16
					&& (unit.startsWith("ml/min/1,73m") || unit
							.startsWith("ml/min/1.73m"))
					&& unit.endsWith("KOF"))
				
				lab.setUnit("ml/min/1,73m2KOF");
			else
				lab.setUnit("");
		}

		if (lab.getDate().isEmpty())
			lab.setDate(getGeneralDate());
		
		return  lab;
	};
	
	/**
	 * Liefert den Kreatinin-Wert; ohne eigenes Datum gilt das allgemeine Datum.
	 */
	public LabValue getKrea() {
		LabValue lab = labValueMap.get(ELabValue.KREA.name().toUpperCase());
		if (lab.getDate().isEmpty())
			lab.setDate(getGeneralDate());
		return lab;
	}
	
	/**
	 * Liefert den LDL-Wert; ohne eigenes Datum gilt das allgemeine Datum.
	 */
	public LabValue getLdl() {
		LabValue lab = labValueMap.get(ELabValue.LDL.name().toUpperCase());
		if (lab.getDate().isEmpty())
			lab.setDate(getGeneralDate());
		return lab;
	}
	
	/**
	 * Liefert den Cholesterin-Wert; ohne eigenes Datum gilt das allgemeine Datum.
	 */
	public LabValue getChol() {
		LabValue lab = labValueMap.get(ELabValue.Chol.name().toUpperCase());
		if (lab.getDate().isEmpty())
			lab.setDate(getGeneralDate());
		return lab;
	}
	
	/**
	 * Liefert FEV1, ersatzweise FEV, falls FEV1 leer ist.
	 */
	public LabValue getFev1() {
		// Falls back to the FEV entry when FEV1 has no value; the date fallback then applies to
		// whichever was chosen.
		LabValue fev1 = labValueMap.get(ELabValue.FEV1.name().toUpperCase());
		if (fev1.getValue().isEmpty()) {
			fev1 = labValueMap.get(ELabValue.FEV.name().toUpperCase());
		}
		if (fev1.getDate().isEmpty())
			fev1.setDate(getGeneralDate());
		return fev1;
	}

	public String getAugenBefund() {
		return augenBefund;
	}

	public void setAugenBefund(String augenBefund) {
		this.augenBefund = augenBefund;
	}

	public String getPhysicalExamination() {
		return physicalExamination;
	}

	public void setPhysicalExamination(String physicalExamination) {
		this.physicalExamination = physicalExamination;
	}

	public String getTechnicalExamination() {
		return technicalExamination;
	}

	public void setTechnicalExamination(String technicalExamination) {
		this.technicalExamination = technicalExamination;
	}

	public String getHypoglykamien() {
		return hypoglykamien;
	}

	public void setHypoglykamien(String hypoglykamien) {
		this.hypoglykamien = hypoglykamien;
	}

	public String getAgreement1() {
		return agreement1;
	}

	public void setAgreement1(String agreement1) {
		this.agreement1 = agreement1;
	}

	public String getAgreement2() {
		return agreement2;
	}

	public void setAgreement2(String agreement2) {
		this.agreement2 = agreement2;
	}
	
	/**
	 * Diese Klasse enthält alle benötigten Attribute für einen Laborwert
	 */
	public class LabValue {
		/**
		 * All fields start as "", so getters never return null unless a setter stores it.
		 */
		private String					nameShort					= "";
		private String					nameLong					= "";
		private String					value							= "";
		private String					unit								= "";
		private String					date								= "";
		private String					withDrawalTime			= "";
		private String					standardValue				= "";
		private String					valueText						= "";
		private String					limiter							= "";
		
		public LabValue(String nameShort) {
			setNameShort(nameShort);
		}

		/**
		 * Equality and hash use only nameShort, so two values with the same short name are equal
		 * regardless of value or date.
		 */
		public int hashCode() {
			return this.nameShort.hashCode();
		}
		
		public boolean equals(Object o) {
			// Compares exact classes, so subclasses are never equal to a LabValue.
			if (o != null && o.getClass() == getClass()) {
				LabValue obj = (LabValue)o;
				return obj.getNameShort().equals(this.getNameShort());
			} else
				return false;
		}
		
		/**
		 * @return the nameShort
		 */
		public String getNameShort() {
			return nameShort;
		}
		public String getNameLong() {
			return nameLong;
		}
		public String getValue() {
			return value;
		}
		public String getUnit() {
			return unit;
		}
		public String getDate() {
			return date;
		}
		public String getWithDrawalTime() {
			return withDrawalTime;
		}
		public String getStandardValue() {
			return standardValue;
		}
		public String getValueText() {
			return valueText;
		}
		public String getLimiter() {
			return limiter;
		}
		
		public void setNameShort(String nameShort) {
			this.nameShort = nameShort;
		}
		
		public void setNameLong(String nameLong) {
			this.nameLong = nameLong;
		}
		
		public void setValue(String value) {
			this.value = value;
		}
		
		public void setUnit(String unit) {
			this.unit = unit;
		}
		
		public void setDate(String date) {
			this.date = date;
		}
		
		public void setWithDrawalTime(String withDrawalTime) {
			this.withDrawalTime = withDrawalTime;
		}
		
		public void setStandardValue(String standardValue) {
			this.standardValue = standardValue;
		}
		
		public void setValueText(String valueText) {
			this.valueText = valueText;
		}
		
		public void setLimiter(String limiter) {
			this.limiter = limiter;
		}
	}
}
