package com.cg.cgsw.dmp.objectcollection.dto.kim;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EKvConnectDispatchStatus;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A simple DTO object for read out information about the outbtox
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class DtoKimOutboxEntry {

    private String packageName;

    private EDmpModule dmpModule;

    private int errorCode;

    private String errorMessage;

    private EKvConnectDispatchStatus dispatchStatus;

    /**
     * Any nonzero code, negative ones too, counts as an error; zero is the only "no error" value.
     */
    public boolean hasError(){
        return this.errorCode != 0;
    }

    /**
     * Formats the error message to a text suitable for HTML rendering.
     * @return if there is no error code it will just return an empty string.
     */
    public String getFormattedErrorMessage(){
        // Returning an empty string rather than null lets callers set it as a label without a null
        // check.
        String ret = "";
        if (this.errorCode != 0){
            // The message is put into the HTML as it is, so a null message shows as the text
            // "null".
            ret = "<html><font size =\"3\"><i>Fehler-Code: " + this.errorCode + " <br>"
                    + this.errorMessage +  "</i></font></html>";
        }
        return ret;
    }

}
