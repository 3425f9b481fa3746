package com.cg.cgsw.dmp.objectcollection.entities;

/**
 * The doctor of a medical documentation: a person.
 */
public class Doctor extends Person {
}
