/*
 * Holds the findings of one DM document on top of what MedicalDoc holds: an HbA1c number, single
 * yes/no flags, fixed-size boolean arrays in which each slot is its own option, and int
 * selections. The constructor marks three of the int selections as unset. Array getters return the
 * live array, so writing into a returned array changes this document. Array setters store the
 * given reference as is, without checking its length or copying it.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

public class MedicalDocDM extends MedicalDoc
{
	/**
	 * Defaults to 0.0 until setHba1c is called; unlike the int selections below, no marker value
	 * tells an unset HbA1c apart from a real one.
	 */
	private double hba1c;

	/**
	 * The three urine flags are independent booleans; nothing in this class keeps only one of them
	 * true at a time.
	 */
	private boolean urinnottested;
	private boolean urinnormal;
	private boolean urinynotnormal;
	private boolean nephopathie;
	private boolean neuropathie;
	private boolean retinopathie;
	
	/**
	 * Each slot is a separate option that starts false; the length is fixed here, at three for
	 * these three arrays.
	 */
	private boolean[] pulse = new boolean[3];
	private boolean[] sensibility = new boolean[3];
	private boolean[] foot = new boolean[3];
	/**
	 * Wagner has six slots and Armstrong four, so valid indexes are 0 to 5 and 0 to 3 unless a
	 * setter swaps in an array of another length.
	 */
	private boolean[] wagner = new boolean[6];
	private boolean[] armstrong = new boolean[4];
	
	private boolean renaltherapy;
	private boolean blindness;
	private boolean amputation;
	private boolean cardiacinfarction;
	private boolean neitherevent;
	/**
	 * These three start at -1 from the constructor rather than Java's default 0, so 0 can be
	 * stored as a real selection.
	 */
	private int hypoglycemia;
	private int clinichba1c;
	private int clinicemergency;
	
	/**
	 * All six medication arrays share the same four-slot layout, each slot starting false.
	 */
	private boolean[] medicinsulin = new boolean[4];
	private boolean[] medictbah = new boolean[4];
	private boolean[] medicbb = new boolean[4];
	private boolean[] medicace = new boolean[4];
	private boolean[] medichmg = new boolean[4];
	private boolean[] medicother = new boolean[4];
	
	private boolean[] training = new boolean[3];
	/**
	 * Unlike the three int selections above, these two are not touched by the constructor, so they
	 * start at 0.
	 */
	private int diabetestraining;
	private int hypertinytraining;

	private boolean[] infos = new boolean[3];
	private boolean[] zielhba1c = new boolean[3];
	private boolean[] retinaltest = new boolean[3];
	
	/**
	 * The explicit literal gives the same result as new boolean[4]: four slots, all false.
	 */
	private boolean[] letter = new boolean []{false,false,false,false};

	/**
	 * The implicit super() call runs MedicalDoc's constructor first, then the three selections are
	 * reset.
	 */
	public MedicalDocDM()
	{
		// -1 means no value selected yet
		setHypoglycemia(-1);
		setClinichba1c(-1);
		setClinicemergency(-1);
	}

	public double getHba1c()
	{
		return hba1c;
	}

	public void setHba1c(double hba1c)
		{
			this.hba1c = hba1c;
		}


	public boolean isNephopathie()
	{
		return nephopathie;
	}


	public void setNephopathie(boolean nephopathie)
	{
		this.nephopathie = nephopathie;
	}


	public boolean isNeuropathie()
	{
		return neuropathie;
	}


	public void setNeuropathie(boolean neuropathie)
	{
		this.neuropathie = neuropathie;
	}


	public boolean isRetinopathie()
	{
		return retinopathie;
	}


	public void setRetinopathie(boolean retinopathie)
	{
		this.retinopathie = retinopathie;
	}


	public boolean isUrinnottested()
	{
		return urinnottested;
	}


	public void setUrinnottested(boolean urinnottested)
	{
		this.urinnottested = urinnottested;
	}


	public boolean isUrinnormal()
	{
		return urinnormal;
	}


	public void setUrinnormal(boolean urinnormal)
	{
		this.urinnormal = urinnormal;
	}


	public boolean isUrinynotnormal()
	{
		return urinynotnormal;
	}


	public void setUrinynotnormal(boolean urinynotnormal)
	{
		this.urinynotnormal = urinynotnormal;
	}

	public boolean isRenaltherapy()
	{
		return this.renaltherapy;
	}
	
	public void setRenaltherapy(boolean renaltherapy)
	{
		this.renaltherapy = renaltherapy;
	}
	
	public boolean isBlindness()
	{
		return this.blindness;
	}
	
	public void setBlindness(boolean blindness)
	{
		this.blindness = blindness;
	}

	public boolean isAmputation()
	{
		return this.amputation;
	}
	
	public void setAmputation(boolean amputation)
	{
		this.amputation = amputation;
	}
	

	public boolean isCardiacinfarction()
	{
		return this.cardiacinfarction;
	}
	
	public void setCardiacinfarction(boolean cardiacinfarction)
	{
		this.cardiacinfarction = cardiacinfarction;
	}
	
	public boolean isNeitherevent()
	{
		return this.neitherevent;
	}
	
	public void setNeitherevent(boolean neitherevent)
	{
		this.neitherevent = neitherevent;
	}

	public int getHypoglycemia()
	{
		return this.hypoglycemia;
	}

	public void setHypoglycemia(int hypoglycemia)
	{
		this.hypoglycemia = hypoglycemia;
	}


	public int getClinichba1c()
	{
		return this.clinichba1c;
	}

	public void setClinichba1c(int clinichba1c)
	{
		this.clinichba1c = clinichba1c;
	}

	public int getClinicemergency()
	{
		return this.clinicemergency;
	}

	public void setClinicemergency(int clinicemergency)
	{
		this.clinicemergency = clinicemergency;
	}


	/**
	 * Returns the field itself, for example getPulse()[0] = true marks slot 0 in this document
	 * without calling setPulse.
	 */
	public boolean[] getPulse()
	{
		return this.pulse;
	}

	/**
	 * Keeps the caller's array, so later changes to it show up here; a null argument is stored too
	 * and makes getPulse return null.
	 */
	public void setPulse(boolean[] pulse)
	{
		this.pulse = pulse;
	}


	public boolean[] getSensibility()
	{
		
		return this.sensibility;
	}

	public void setSensibility(boolean[] sensibility)
	{
		this.sensibility = sensibility;
	}
	
	public boolean[] getFoot()
	{
		return this.foot;
	}

	public void setFoot(boolean[] foot)
	{
		this.foot = foot;
	}
	
	
	public boolean[] getWagner()
	{
		return this.wagner;
	}

	public void setWagner(boolean[] wagner)	
	{
		this.wagner = wagner;
	}
	
	
	public boolean[] getArmstrong()
	{																												
		return this.armstrong;
	}

	public void setArmstrong(boolean[] armstrong)
	{
		this.armstrong = armstrong;
	}
	

	public boolean[] getMedicinsulin()
	{
		return this.medicinsulin;
	}

	/**
	 * Each medication setter takes its parameter as medic and replaces the whole four-slot array
	 * for that medication group.
	 */
	public void setMedicinsulin(boolean[] medic)
	{
		this.medicinsulin = medic;
	}
	
	
	public boolean[] getMedictbah()
	{
		return this.medictbah;
	}

	public void setMedictbah(boolean[] medic)
	{
		this.medictbah = medic;
	}


	public boolean[] getMedicbb()
	{
		return this.medicbb;
	}

	public void setMedicbb(boolean[] medic)		
	{
		this.medicbb = medic;
	}


	public boolean[] getMedicace()
	{
		return this.medicace;
	}

	public void setMedicace(boolean[] medic)	
	{
		this.medicace = medic;
	}



	public boolean[] getMedichmg()
	{
		return this.medichmg;
	}

	public void setMedichmg(boolean[] medic)	
	{
		this.medichmg = medic;
	}


	public boolean[] getMedicother()
	{
		return this.medicother;
	}

	public void setMedicother(boolean[] medic)		
	{
		this.medicother = medic;
	}
	
	
	public boolean[] getTraining()
	{
		return this.training;
	}

	public void setTraining(boolean[] medic)		
	{
		this.training = medic;
	}


	public int getDiabetestraining()
	{
		return this.diabetestraining;
	}

	public void setDiabetestraining(int diabetestraining)		
	{
		this.diabetestraining = diabetestraining;
	}


	public int getHypertinytraining()
	{
		return this.hypertinytraining;
	}

	public void setHypertinytraining(int hypertinytraining)
	{
		this.hypertinytraining = hypertinytraining;
	}




	public boolean[] getInfos()
	{
		return this.infos;
	}

	public void setInfos(boolean[] infos)
	{
		this.infos = infos;
	}


	public boolean[] getZielhba1c()
	{
		return this.zielhba1c;
	}

	public void setZielhba1c(boolean[] zhba1c)
	{
		this.zielhba1c = zhba1c;
	}


	public boolean[] getRetinaltest()
	{
		return this.retinaltest;
	}

	public void setRetinaltest(boolean[] retinaltest)
	{
		this.retinaltest = retinaltest;
	}
		
	public boolean[] getLetter()
	{
		return letter;
	}

	public void setLetter(boolean[] letter)
	{
		this.letter = letter;
	}
	
}
