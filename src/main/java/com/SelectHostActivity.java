/*
 * Lets the user pick the base URLs for three backends from preset lists or type them freely. The
 * preset lists are static and filled once; each ListView gets its own HostAdapter, which
 * highlights the row whose URL equals its selected host. Tapping a row copies its URL into the
 * matching edit field and selects it, while typing in the B2B field re-selects against the typed
 * text. The fields and selections start from HttpConsts' current values. The nav bar's right
 * button validates and saves through saveHost, closing with RESULT_OK only on success.
 */
package com;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.common.util.AppFormatUtil;
import com.common.util.URLApi;
import com.net.constants.HttpConsts;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectHostActivity extends YYNavActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.listview_app)
    ListView listAppHost;
    @BindView(R.id.listview_fatting)
    ListView listFattingHost;
    @BindView(R.id.listview_fx)
    ListView listFXHost;
    @BindView(R.id.eidt_o2o_host)
    EditText editO2OHost;
    @BindView(R.id.eidt_b2b_host)
    EditText editB2BHost;
    @BindView(R.id.eidt_fx_host)
    EditText editFXHost;


    /**
     * Names cross over: appHostAdapter shows jyjHosts in listAppHost and pairs with editO2OHost,
     * while mallHostAdapter shows hosts in listFattingHost and pairs with editB2BHost.
     */
    private HostAdapter appHostAdapter;
    private HostAdapter mallHostAdapter;
    private HostAdapter fxHostAdapter;
    /**
     * Shared by every instance of the activity; the adapters hold these same lists, and the order
     * of adds fixes the row positions that onItemClick indexes.
     */
    private static final List<Host> hosts = new ArrayList<>();
    private static final List<Host> jyjHosts = new ArrayList<>();
    private static final List<Host> fxHosts = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.select_host_page);
        navBar.showRightButton(true);
        navBar.setTitle("选择Host");
        navBar.setRightButtonText("保存  ");

        appHostAdapter = new HostAdapter(jyjHosts);
        mallHostAdapter = new HostAdapter(hosts);
        fxHostAdapter = new HostAdapter(fxHosts);

        // Selecting the current server highlights a preset only when its URL matches character for
        // character.
        editB2BHost.setText(HttpConsts.getServer());
        mallHostAdapter.setSelectedHost(HttpConsts.getServer());

        editO2OHost.setText(HttpConsts.getJyjServer());
        appHostAdapter.setSelectedHost(HttpConsts.getJyjServer());

        editFXHost.setText(HttpConsts.getFxServer());
        fxHostAdapter.setSelectedHost(HttpConsts.getFxServer());

        //选择自定义host时自动选中列表
        editB2BHost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the B2B field has this watcher; editing the other two fields leaves their
                // list highlight unchanged, and text matching no preset highlights no row.
                String host = editB2BHost.getText().toString();
                mallHostAdapter.setSelectedHost(host);
            }
        });

        listAppHost.setAdapter(appHostAdapter);
        listAppHost.setOnItemClickListener(this);

        listFattingHost.setAdapter(mallHostAdapter);
        listFattingHost.setOnItemClickListener(this);

        listFXHost.setAdapter(fxHostAdapter);
        listFXHost.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The list is told apart by its view id, and position indexes the same static list its
        // adapter draws from. For the B2B list, setText also fires the watcher, which selects the
        // same URL again.
        if (parent.getId() == R.id.listview_app) {
            editO2OHost.setText(jyjHosts.get(position).getUrl());
            appHostAdapter.setSelectedHost(jyjHosts.get(position).getUrl());
        } else if (parent.getId() == R.id.listview_fatting) {
            editB2BHost.setText(hosts.get(position).getUrl());
            mallHostAdapter.setSelectedHost(hosts.get(position).getUrl());
        } else if (parent.getId() == R.id.listview_fx){
            editFXHost.setText(fxHosts.get(position).getUrl());
            fxHostAdapter.setSelectedHost(fxHosts.get(position).getUrl());
        }
    }

    @Override
    public void navBarOnClickWithRightButton() {
        // A failed validation has already shown a toast, so the screen simply stays open.
        if (saveHost()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Checks run JYJ first, then B2B; the first failure returns false before any setter runs, so
     * nothing is half saved. The FX text gets no check and no added slash and is stored exactly as
     * typed, even when empty.
     */
    private boolean saveHost() {
        String o2oHost = editO2OHost.getText().toString();
        String b2bHost = editB2BHost.getText().toString();
        String fxHost=editFXHost.getText().toString();
        if (TextUtils.isEmpty(o2oHost)) {
            showToast("请选择JYJ host");
            return false;
        }
        if (!AppFormatUtil.isHttpAddr(o2oHost)) {
            showToast("JYJ host 不是有效的http地址");
            return false;
        }
        if (!o2oHost.endsWith("/")) {
            o2oHost += "/";
        }

        if (TextUtils.isEmpty(b2bHost)) {
            showToast("请选择B2B host");
            return false;
        }
        if (!AppFormatUtil.isHttpAddr(b2bHost)) {
            showToast("B2B host 不是有效的http地址");
            return false;
        }

        if (!b2bHost.endsWith("/")) {
            b2bHost += "/";
        }

        // The B2B host goes to URLApi as well as HttpConsts.
        URLApi.setFattingTestHost(b2bHost);
        HttpConsts.setServer(b2bHost);
        HttpConsts.setJyjServer(o2oHost);
        HttpConsts.setFxServer(fxHost);

        return true;
    }

    static {
        // Runs once per class load; a URL listed twice, as some in hosts are, highlights both rows
        // when selected because selection compares URLs.
        jyjHosts.add(new Host("积压件测试","http://jyj.staging.example/"));
        jyjHosts.add(new Host("积压件测试小b","http://jyj.pc.staging.example/"));
        jyjHosts.add(new Host("积压件正式","https://api.mall.example/"));
        jyjHosts.add(new Host("临时调试","http://tunnel.debug.example/"));
        jyjHosts.add(new Host("开发者A","http://172.16.2.246:8083/"));
        jyjHosts.add(new Host("数据平台","http://172.16.21.171:9888/"));
        jyjHosts.add(new Host("数据平台正式","http://gateway.mall.example/"));

        hosts.add(new Host("询价", "http://172.16.1.136:8083/"));
        hosts.add(new Host("开发者B", "http://172.16.2.114:8083/"));
        hosts.add(new Host("开发者C", "http://172.16.3.16:8083/"));
        hosts.add(new Host("开发者D", "http://172.16.1.147:8083/"));
        hosts.add(new Host("开发者E", "http://172.16.3.15:8083/"));
        hosts.add(new Host("开发者F", "http://172.16.3.17:8083/"));
        hosts.add(new Host("开发者G", "http://172.16.3.14:8099/"));
        hosts.add(new Host("开发者H", "http://172.16.1.243:8083/"));
        hosts.add(new Host("开发者I", "http://172.16.1.242:901/mobile/"));
        hosts.add(new Host("开发者J", "http://172.16.0.44:4040/"));
        hosts.add(new Host("开发者K", "http://172.16.0.155:8083/"));
        hosts.add(new Host("开发者L", "http://172.16.3.17:8083/"));
        hosts.add(new Host("开发者M", "http://172.16.3.15:8083/"));
        hosts.add(new Host("公测(B2C商城-外网)", "http://m.preview.example"));
        hosts.add(new Host("公测(B2C商城-内网)", "http://172.16.21.21:8080/mobile/"));
        hosts.add(new Host("正式(B2C商城)", "https://api.mall.example/"));
        hosts.add(new Host("Mobile测试(B2C商城)", "http://mobile.staging.example/"));
        hosts.add(new Host("Mobile测试(B2C商城)新", "http://mob.preview.example/"));
        hosts.add(new Host("Mobile测试(示例金融)", "http://mobile.finance.example/"));
        hosts.add(new Host("Mobile测试下单及申请贷款", "http://mtest.loan.example/"));

        fxHosts.add(new Host("开发者N", "http://172.16.3.10:8083/"));
    }

    /**
     * Holds a display label and a base URL, neither changed after construction.
     */
    public static class Host {
        private String name;
        private String url;

        public Host(String name, String url) {
            this.name = name;
            this.url = url;
        }


        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * An inner class so it can reach getContext for inflating rows.
     */
    class HostAdapter extends BaseAdapter {

        private List<Host> mHosts;
        String selectedHost;

        public HostAdapter(List<Host> mHosts) {
            this.mHosts = mHosts;
        }

        public String getSelectedHost() {
            return selectedHost;
        }

        public void setSelectedHost(String selectedHost) {
            this.selectedHost = selectedHost;
            // Redraws the rows so the highlight follows the new selection.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {

            return mHosts.size();
        }

        @Override
        public Object getItem(int position) {

            return mHosts.get(position);
        }

        @Override
        public long getItemId(int position) {

            // Row ids are just positions.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Recycled rows already carry their Holder tag from inflateConvertView, so the cast
            // below relies on every row coming from there.
            if (convertView == null) {
                convertView = inflateConvertView();
            }

            Host item = (Host) getItem(position);
            Holder holder = (Holder) convertView.getTag();
            holder.name.setText(item.name);
            holder.url.setText(item.url);
            // A null selected host never equals a URL, so no row is highlighted; the selected
            // state is applied to the name view only.
            boolean selected = item.url.equals(getSelectedHost());
            holder.name.setSelected(selected);

            return convertView;
        }

        private View inflateConvertView() {

            // Inflated without a parent, and the Holder is stored as the view's tag for reuse.
            View convertView = View.inflate(getContext(), R.layout.select_host_item, null);
            Holder holder = new Holder();
            holder.name = (TextView) convertView.findViewById(R.id.textview_name);
            holder.url = (TextView) convertView.findViewById(R.id.textview_url);
            convertView.setTag(holder);

            return convertView;
        }
    }

    /**
     * Caches a row's two text views so getView skips findViewById on recycled rows.
     */
    static class Holder {
        TextView name;
        TextView url;
    }
}
