/*
 * Holds licence data whose defaults describe a demo licence: holder "Demolizenz", state "DEMO",
 * expired, and every module flag enabled. Lombok generates the accessors, equals, hashCode and
 * toString from the fields, and _setAllModules switches all twelve module flags at once through
 * the generated setters.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@SuppressWarnings("unused")
@Data
@EqualsAndHashCode
@ToString
public class DtoLicence {

    // Class variables
    private String licencekey = "";
    private String licencenumber = "";
    private String bsnr = "";
    private String lanr = "";
    private String licenceholder = "Demolizenz";
    private String validityupto = "";
    private String licencestate = "DEMO";
    private boolean expired = true;
    /**
     * Lombok drops the is prefix of these boolean fields, giving accessors such as isDm1() and
     * setDm1(), which _setAllModules relies on.
     */
    private boolean isDm1 = true;
    private boolean isDm2 = true;
    private boolean isKhk = true;
    private boolean isBk = true;
    private boolean isAb = true;
    private boolean isCopd = true;
    private boolean isHi = true;
    private boolean isDe = true;
    private boolean isCr = true;
    private boolean isRa = true;
    private boolean isOst = true;
    private boolean isDpass = true;

    /**
     * method to set all Modules
     *
     * @param allflag<br>
     */
    public void _setAllModules( boolean allflag ){
        // Each flag is set independently, so the call order does not matter.
        setAb( allflag );
        setCopd( allflag );
        setBk( allflag );
        setDm1( allflag );
        setDm2( allflag );
        setKhk( allflag );
        setHi( allflag );
        setDe( allflag );
        setCr( allflag );
        setRa( allflag );
        setOst( allflag );
        setDpass( allflag );
    }

    // Getter and setter
    // automatically supported by @Data

}
// class
