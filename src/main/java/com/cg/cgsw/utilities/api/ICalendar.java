/*
 * Declares no members; implementors share it only as a common type.
 */
package com.cg.cgsw.utilities.api;


public interface ICalendar  {

}
