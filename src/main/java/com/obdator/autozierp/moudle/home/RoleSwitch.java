/*
 * Shows the user's roles in a drop-down under an anchor view; tapping one closes the drop-down and
 * opens that role's home in place of the current one. show builds a PopupAdapter around the
 * current role, and toRole maps the tapped role text to a screen.
 */
package com.obdator.autozierp.moudle.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.home.adapter.PopupAdapter;
import com.obdator.autozierp.moudle.repair.view.activity.RepairmanHomeActivity;

/**
 * The role switch of the ERP homes: a drop-down of the user's other roles under the role label.
 */
public class RoleSwitch {

    public static void show(Activity activity, View anchor, String currentRole) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_down, null);
        // The last argument makes the window focusable, so it takes key input such as back while
        // shown.
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        PopupAdapter adapter = new PopupAdapter(currentRole);
        RecyclerView recyclerView = view.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            // The window is dismissed before navigating, so it is not left attached to the
            // activity that toRole finishes.
            window.dismiss();
            toRole(activity, adapter.getItem(position));
        });
        window.showAsDropDown(anchor);
    }

    /**
     * Opens the home of the role and closes the current home.
     */
    public static void toRole(Activity activity, String role) {
        // A role text outside the three cases returns early without finishing, so the current home
        // stays; a null role throws NullPointerException, as any String switch does.
        switch (role) {
            case "SA":
                NavigateUtils.startActivity(activity, HomeActivity.class);
                break;
            case "技师":
                NavigateUtils.startActivity(activity, RepairmanHomeActivity.class);
                break;
            case "采购":
                // The purchasing home is reached through the implicit action "mall_main" with the
                // extra index set to 4, not through a class.
                Intent intent = new Intent("mall_main");
                intent.putExtra("index", 4);
                activity.startActivity(intent);
                break;
            default:
                return;
        }
        // Finishing after starting the new home keeps the old home off the back stack.
        activity.finish();
    }
}
