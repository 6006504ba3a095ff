/*
 * Plain holder of the enterprise data already on record, from company name, contact and address to
 * the license and legal-person details. It also has one URL or path field for each uploaded
 * document image.
 */
package com.elnelin.authentication.model;

/**
 * 已提交的企业认证资料
 */
public class CertificationBean {
    public String name;
    public String connector;
    public String phone;
    public String email;
    public String areaId;
    public String areaName;
    public String address;
    public String businessLicense;
    public String registerPerson;
    public String legalPersonIdNo;
    public String shopPhotoUrl;
    public String businessLicenseUrl;
    public String businessLicenseImagePath;
    public String lgCertFrontImagePath;
    public String lgCertBackImagePath;
    public String taxRegistrationUrl;
    public String roadTransportUrl;
    public String insCodeImagePath;
}
