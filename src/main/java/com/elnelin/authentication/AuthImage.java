/*
 * Holds one slot of the certificate image grid. It keeps a local image URI set when a picture is
 * picked, a server URL set after upload or prefill, a label, and three display flags.
 */
package com.elnelin.authentication;

public class AuthImage {
    private String imgUrl_local;
    private String imgUrl;
    private String name;
    private boolean showTag;
    private boolean showDel;
    private boolean showCamera;

    /**
     * Delegates to the full constructor with showCamera fixed to true, so every slot built through
     * this overload starts with the camera flag on.
     */
    public AuthImage(String imgUrl_local, String imgUrl, String name, boolean showTag, boolean showDel) {
        this(imgUrl_local, imgUrl, name, showTag, showDel, true);
    }

    public AuthImage(String imgUrl_local, String imgUrl, String name, boolean showTag, boolean showDel, boolean showCamera) {
        this.imgUrl_local = imgUrl_local;
        this.imgUrl = imgUrl;
        this.name = name;
        this.showTag = showTag;
        this.showDel = showDel;
        this.showCamera = showCamera;
    }

    public String getImgUrl_local() {
        return imgUrl_local;
    }

    public void setImgUrl_local(String imgUrl_local) {
        this.imgUrl_local = imgUrl_local;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * showTag has no setter, so it keeps the value given at construction for the slot's whole
     * life.
     */
    public boolean isShowTag() {
        return showTag;
    }

    public boolean isShowDel() {
        return showDel;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }
}
