/*
 * Holds the text fields of a business licence record: company name, credit code, legal person,
 * capital, address, type, scope and validity dates. Unlike most classes here, it does not
 * implement Serializable.
 */
package com.torraro.tiaodongmds.entity;

public class BusinessCodeVo {

    public String title;
    public String registrationDate;
    public String creditCode;
    public String companyName;
    public String legalPerson;
    public String registeredCapital;
    public String businessAddress;
    public String companyType;
    public String validPeriod;
    public String validFromDate;
    public String validToDate;
    public String issueDate;
    public String companyForm;
    public String businessScope;
}
