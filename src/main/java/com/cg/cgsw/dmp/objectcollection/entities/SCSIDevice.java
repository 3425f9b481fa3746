package com.cg.cgsw.dmp.objectcollection.entities;

/**
 * The SCSI device of a burner (see DtoBurner); the device is handed on as it was found.
 */
public class SCSIDevice {
}
