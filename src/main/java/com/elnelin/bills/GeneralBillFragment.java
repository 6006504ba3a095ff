/*
 * Shows the enterprise's invoice title and taxpayer number in a single padded TextView built in
 * code. The text is filled in once the invoice-info request answers.
 */
package com.elnelin.bills;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.fragment.YYBaseFragment;
import com.elnelin.bills.model.EnterInvoiceBean;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;

/**
 * 普通发票：开票抬头与纳税人识别号，取自企业开票信息
 */
public class GeneralBillFragment extends YYBaseFragment {
    private TextView mInfo;

    public static Fragment newInstance() {
        return new GeneralBillFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInfo = new TextView(getActivity());
        // Converts 16dp to pixels, truncated toward zero; for example, a density of 3.0 gives 48
        // px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        mInfo.setPadding(pad, pad, pad, pad);
        // The request starts with every new view, so returning to this fragment after its view was
        // destroyed fetches the data again.
        HttpRequest.getEnterInvoice().subscribe(new ProgressSubscriber<EnterInvoiceBean>(getActivity()) {
            @Override
            public void onNext(EnterInvoiceBean data) {
                mInfo.setText("发票抬头：" + data.invoiceTitle + "\n纳税人识别号：" + data.taxIdentificationNumber);
            }
        });
        return mInfo;
    }
}
