/*
 * Filter panel for the material search, holding six text conditions and three checkboxes. The host
 * activity receives the conditions through SearchConditionListener. The confirm button reads the
 * current views and passes their values to the host. The reset button clears the fields, restores
 * the checkbox defaults and notifies the host. A name set before the view exists is held back and
 * applied once onCreateView runs, and the getters read the live views.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obdator.autozierp.R;

/**
 * The filter drawer of the material search: name, brand, spec, OE, origin and car model, and the
 * switches in stock / shop goods / smart cabinet ("1" on, "0" off). "确定" hands the conditions to
 * the host (a SearchConditionListener), "重置" clears them.
 */
public class MaterialSearchConditionFragment extends Fragment {

    /**
     * The host activity implements this interface; if it does not, the two buttons change only
     * this panel.
     */
    public interface SearchConditionListener {
        void onSearchConditionChanged(String goodsName, String vehicleBrand, String vehicleSeries,
                                      String vehicleModel, String vehicleEngineDisplacement, String vehiclePower,
                                      String vehicleEngineModel, String vehicleOutputYear);

        void onSearchConditionReset();
    }

    private EditText etName;
    private TextView tvBrand;
    private EditText etFormat;
    private EditText etOe;
    private EditText etAddress;
    private EditText etCarmodel;
    private CheckBox cbStock;
    private CheckBox cbShop;
    private CheckBox cbBox;
    /**
     * Held only for callers; nothing in this class reads it.
     */
    private String type;
    /**
     * Remembers a name set before the views exist so that onCreateView can apply it.
     */
    private String pendingName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.erp_fragment_material_search, container, false);
        etName = view.findViewById(R.id.et_name);
        tvBrand = view.findViewById(R.id.tv_brand);
        etFormat = view.findViewById(R.id.et_format);
        etOe = view.findViewById(R.id.et_oe);
        etAddress = view.findViewById(R.id.et_address);
        etCarmodel = view.findViewById(R.id.et_carmodel);
        cbStock = view.findViewById(R.id.cb_stock);
        cbShop = view.findViewById(R.id.cb_shop);
        cbBox = view.findViewById(R.id.cb_box);
        // Applies a name passed in through setMaterialName before the layout was inflated.
        if (pendingName != null) etName.setText(pendingName);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Arguments go by position: name, brand, spec, OE, origin and car model, then the
            // in-stock and shop flags as "1" or "0".
            if (getActivity() instanceof SearchConditionListener) {
                ((SearchConditionListener) getActivity()).onSearchConditionChanged(getNameEt(), getBrandTv(),
                        getFormatEt(), getOeEt(), getAddressEt(), getCarmodelEt(), getStockCb(), getShopCb());
            }
        });
        view.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            // tvBrand is a TextView rather than an EditText, so the array is typed as TextView to
            // clear all six fields in one loop.
            for (TextView textView : new TextView[]{etName, tvBrand, etFormat, etOe, etAddress, etCarmodel}) {
                textView.setText("");
            }
            cbStock.setChecked(false);
            // After a reset the shop box is checked and the other two are not, so the reset state
            // is not all off.
            cbShop.setChecked(true);
            cbBox.setChecked(false);
            if (getActivity() instanceof SearchConditionListener) {
                ((SearchConditionListener) getActivity()).onSearchConditionReset();
            }
        });
        return view;
    }

    /**
     * Who searches (the "type" extra of the search screen); kept for the search.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Pre-fills the name, as when a material of the order is replaced.
     */
    public void setMaterialName(String name) {
        // The name is always stored, and it is also shown at once if the view already exists.
        pendingName = name;
        if (etName != null) etName.setText(name);
    }

    /**
     * These getters read the views directly, so they work only after onCreateView; before that the
     * fields are null and a call throws NullPointerException.
     */
    public String getNameEt() {
        return etName.getText().toString().trim();
    }

    public String getBrandTv() {
        return tvBrand.getText().toString().trim();
    }

    public String getFormatEt() {
        return etFormat.getText().toString().trim();
    }

    public String getOeEt() {
        return etOe.getText().toString().trim();
    }

    public String getAddressEt() {
        return etAddress.getText().toString().trim();
    }

    public String getCarmodelEt() {
        return etCarmodel.getText().toString().trim();
    }

    /**
     * A checked box gives "1" and an unchecked one "0".
     */
    public String getStockCb() {
        return cbStock.isChecked() ? "1" : "0";
    }

    public String getShopCb() {
        return cbShop.isChecked() ? "1" : "0";
    }

    public String getBoxCb() {
        return cbBox.isChecked() ? "1" : "0";
    }
}
