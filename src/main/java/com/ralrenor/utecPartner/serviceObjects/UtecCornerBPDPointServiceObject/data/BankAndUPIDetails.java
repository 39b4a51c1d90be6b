/*
 * Groups an id, an integer financial type, bank account fields and a UPI id into one serializable
 * value that BPDPointDetails, BPDVerifyRedeemData and TransactionMethodDetails all share.
 */
package com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
public class BankAndUPIDetails implements Serializable {

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFinancial_type() {
        return financial_type;
    }

    public void setFinancial_type(int financial_type) {
        this.financial_type = financial_type;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getUpiId() {
        return upiId;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }

    public String getNameAtBank() {
        return nameAtBank;
    }

    public void setNameAtBank(String nameAtBank) {
        this.nameAtBank = nameAtBank;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * The all-fields constructor follows this declared order, so bankName comes fourth, before
     * upiId and nameAtBank, even though its getter is listed last.
     */
    private String id;
    /**
     * Primitive int that is 0 when never set; nothing here ties its value to which of the bank or
     * UPI fields are filled.
     */
    private int financial_type;
    private String bankAccountNo;
    private String bankName;
    private String upiId;
    private String nameAtBank;

}
