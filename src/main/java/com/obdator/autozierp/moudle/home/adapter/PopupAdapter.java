package com.obdator.autozierp.moudle.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The roles the user may switch to: those in idAppRole ("0" SA, "1" 技师, "2" 采购) except the one
 * of the screen showing the list.
 */
public class PopupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private static final String[] ROLE_IDS = {"0", "1", "2"};
    private static final String[] ROLE_NAMES = {"SA", "技师", "采购"};

    public PopupAdapter(String currentRole) {
        super(R.layout.erp_item_role, otherRoles(currentRole));
    }

    /**
     * True when the user has more than one role, so that switching makes sense.
     */
    public static boolean isRoles() {
        return otherRoles(null).size() > 1;
    }

    private static List<String> otherRoles(String currentRole) {
        String roles = SaveUserUtils.getIdAppRole();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < ROLE_IDS.length; i++) {
            if (roles.contains(ROLE_IDS[i]) && !ROLE_IDS[i].equals(currentRole)) {
                names.add(ROLE_NAMES[i]);
            }
        }
        return names;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_role, item);
    }
}
