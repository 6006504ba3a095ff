/*
 * Upload reply with one address field per image purpose, so the caller picks the field that
 * matches the image it uploaded.
 */
package com.elnelin.authentication.model;

/**
 * 上传图片后的地址，按图片用途分字段
 */
public class ImageUploadBean {
    public String photoUrl;
    public String shopPhotoUrl;
    public String businessLicenseImagePath;
    public String insCodeImagePath;
    public String taxCertificateImagePath;
    public String lgCertFrontImagePath;
    public String lgCertBackImagePath;
    public String bankAccPrmImagePath;
}
