/*
 * Carries one workshop car between screens as a Parcelable. The public constructor sets only four
 * fields, while the Parcel constructor and writeToParcel move all seven strings. The other three
 * stay null unless filled some other way; Parcel writes and reads nulls as null.
 */
package com.obdator.autozierp.moudle.repair.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A car in the workshop list; passed to the repair state screen under TAG.
 */
public class MachineShopBean implements Parcelable {
    public static final String TAG = "MachineShopBean";

    private String idMaintain;
    private String carNo;
    private String carModel;
    private String billType;
    private String brandImgUrl;
    private String deliveryTime;
    /** Index of the repair state page to open: 0 waiting, 1 working, 2 done. */
    private String completionStatus;

    public MachineShopBean(String idMaintain, String carNo, String carModel, String completionStatus) {
        this.idMaintain = idMaintain;
        this.carNo = carNo;
        this.carModel = carModel;
        this.completionStatus = completionStatus;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side only would shift every later value into the wrong field.
     */
    protected MachineShopBean(Parcel in) {
        idMaintain = in.readString();
        carNo = in.readString();
        carModel = in.readString();
        billType = in.readString();
        brandImgUrl = in.readString();
        deliveryTime = in.readString();
        completionStatus = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idMaintain);
        dest.writeString(carNo);
        dest.writeString(carModel);
        dest.writeString(billType);
        dest.writeString(brandImgUrl);
        dest.writeString(deliveryTime);
        dest.writeString(completionStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this to rebuild the bean from an Intent or Bundle; newArray just allocates an
     * array of nulls of the given size.
     */
    public static final Creator<MachineShopBean> CREATOR = new Creator<MachineShopBean>() {
        @Override
        public MachineShopBean createFromParcel(Parcel in) {
            return new MachineShopBean(in);
        }

        @Override
        public MachineShopBean[] newArray(int size) {
            return new MachineShopBean[size];
        }
    };

    public String getIdMaintain() {
        return idMaintain;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getBillType() {
        return billType;
    }

    public String getBrandImgUrl() {
        return brandImgUrl;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * Returned as stored; a caller that wants the page number must parse it, for example "2" to 2.
     */
    public String getCompletionStatus() {
        return completionStatus;
    }
}
