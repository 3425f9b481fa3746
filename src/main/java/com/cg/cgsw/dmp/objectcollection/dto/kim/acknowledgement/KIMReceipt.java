/*
 * Pairs a KIMDmpEmpfangsquittung with a File, and Lombok supplies the all-args constructor and the
 * accessors.
 */
package com.cg.cgsw.dmp.objectcollection.dto.kim.acknowledgement;

import java.io.File;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class KIMReceipt
{
  KIMDmpEmpfangsquittung empfangsquittung;

  File receiptFile;
}
