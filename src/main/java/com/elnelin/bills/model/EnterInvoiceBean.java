/*
 * Invoice data on record: title, tax number, address, phone and bank details, plus paths of the
 * supporting document images.
 */
package com.elnelin.bills.model;

/**
 * 已录入的增值税专用发票资料
 */
public class EnterInvoiceBean {
    public String invoiceTitle;
    public String taxIdentificationNumber;
    public String taxAddress;
    public String taxPhone;
    public String bankName;
    public String bankAccount;
    public String businessLicenseImagePath;
    public String bankAccPrmImagePath;
    public String insCodeImagePath;
    public String taxCertificateImagePath;
}
