/*
 * Holds an integer serial number and a code string from a service result. It has a no-arg
 * constructor for binding and a two-argument one for building it directly, and Jackson ignores
 * unknown JSON properties.
 */
package com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceResultObj {
    public int getSRNO() {
        return this.SRNO;
    }

    public String getCode() {
        return this.Code;
    }

    public void setSRNO(int SRNO) {
        this.SRNO = SRNO;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }


    /**
     * A primitive int, so a missing SRNO reads as 0.
     */
    private int SRNO;
    private String Code;

    @Override public String toString() {
        return "ServiceResultObj(SRNO=" + this.getSRNO() + ", Code=" + this.getCode() + ")";
    }

    public ServiceResultObj(int SRNO, String Code) {
        this.SRNO = SRNO;
        this.Code = Code;
    }

    public ServiceResultObj() {
    }
}
