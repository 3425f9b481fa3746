/*
 * Holds two string arrays, the selected and the unselected entries, plus whether the counter
 * resets every year. The arrays are stored and returned by reference, not copied, so element
 * changes made by a caller show in this object.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

public class DtoSystemCaseNumber
{

    /**
     * Both arrays are null until their setters run.
     */
    private String[] unselected;
    private String[] selected;

    // true means the counter is reset every year
    private boolean counterResetEveryYear;

    public String[] getUnselected()
    {
        return unselected;
    }

    public void setUnselected( String[] unselected )
    {
        this.unselected = unselected;
    }

    public String[] getSelected()
    {
        return selected;
    }

    public void setSelected( String[] selected )
    {
        this.selected = selected;
    }

    public void setCounterResetEveryYear( boolean counterResetEveryYear )
    {
        this.counterResetEveryYear = counterResetEveryYear;
    }

    public boolean isCounterResetEveryYear()
    {
        return counterResetEveryYear;
    }

}
