/*
 * Lets the user pick the main server address from two presets or type one, starting from
 * HttpConsts.getServer(). HostAdapter shows the static hosts list and highlights the row whose URL
 * equals the current text; tapping a row copies its URL into the field. Save checks the text,
 * stores it through HttpConsts.setServer, rebuilds the app injector and finishes with RESULT_OK,
 * while back just finishes.
 */
package com.obdator.autozierp.moudle.host.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpConsts;
import com.obdator.autozierp.app.App;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SelectHostActivity extends AppCompatActivity implements AdapterView.OnItemClickListener
{


	ListView listAppHost;
	EditText editAPPHost;
	ImageView back;
	TextView save;

	public static final Pattern Http_or_Https_URL_Pattern = Pattern.compile("(http|https|Http|Https|HTTP|HTTPS):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&amp;:/~\\+#]*[\\w\\-\\@?^=%&amp;/~\\+#])?");
	/**
	 * Static, filled once by the static block, and shared by the adapter rows and onItemClick, so
	 * a list position indexes it directly.
	 */
	private static final List<Host> hosts = new ArrayList<>();

	private HostAdapter appHostAdapter;

	static
	{
		hosts.add(new Host("正式", "http://main.example/"));
		hosts.add(new Host("测试", "http://203.0.113.10:6666/"));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_host_page);

		listAppHost = (ListView) findViewById(R.id.listview_app);
		editAPPHost = (EditText) findViewById(R.id.eidt_app_host);
		back = (ImageView) findViewById(R.id.back);
		save = (TextView) findViewById(R.id.save);


		appHostAdapter = new HostAdapter();


		// Selection is set here explicitly because the text watcher is added only after this
		// setText, so this first change does not reach the adapter.
		String host = HttpConsts.getServer();
		appHostAdapter.setSelectedHost(host);
		editAPPHost.setText(host);

		editAPPHost.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// Rows highlight only on an exact string match, so text that differs from a preset
				// by even a trailing slash leaves no row selected.
				appHostAdapter.setSelectedHost(editAPPHost.getText().toString());
			}
		});


		listAppHost.setAdapter(appHostAdapter);
		listAppHost.setOnItemClickListener(this);

		back.setOnClickListener(view -> finish());

		save.setOnClickListener(view ->
		{
			// On failure saveHost has already shown a toast and the page stays open; the injector
			// is rebuilt only after a successful save.
			if (saveHost())
			{
				App.getInstance().initInjector();
				setResult(RESULT_OK);
				finish();
			}
		});
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{

		String url = hosts.get(position).getUrl();

		if (parent.getId() == R.id.listview_app)
		{
			// setText also fires the watcher, which selects the same URL; the next line repeats
			// that selection.
			editAPPHost.setText(url);
			appHostAdapter.setSelectedHost(url);

		}


	}


	private boolean saveHost()
	{
		String app_host = editAPPHost.getText().toString();

		if (TextUtils.isEmpty(app_host))
		{
			ToastUtils.showToast("请选择B2B host");
			return false;
		}

		if (!isHttpAddr(app_host))
		{
			ToastUtils.showToast("B2B host 不是有效的http地址");
			return false;
		}

		if (!app_host.endsWith("/"))
			app_host += "/";

		HttpConsts.setServer(app_host);

		return true;
	}


	public static boolean isHttpAddr(String addr)
	{
		return Http_or_Https_URL_Pattern.matcher(addr).matches();
	}

	static class Holder
	{

		TextView name;
		TextView url;


	}

	class HostAdapter extends BaseAdapter
	{
		String selectedHost;


		public String getSelectedHost()
		{
			return selectedHost;
		}

		public void setSelectedHost(String selectedHost)
		{
			this.selectedHost = selectedHost;
			notifyDataSetChanged();
		}

		@Override
		public int getCount()
		{
			return hosts.size();
		}

		@Override
		public Object getItem(int position)
		{
			return hosts.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// Recycled views already carry a Holder tag; only freshly inflated views need one, and
			// inflateConvertView attaches it.
			if (convertView == null)
			{
				convertView = inflateConvertView();
			}

			Host host = (Host) getItem(position);
			Holder holder = (Holder) convertView.getTag();

			holder.name.setText(host.name);
			holder.url.setText(host.url);

			// Calling equals on the row URL keeps this false while selectedHost is null.
			boolean selected = host.url.equals(getSelectedHost());
			holder.name.setSelected(selected);

			return convertView;
		}


		private View inflateConvertView()
		{
			View convertView = View.inflate(getBaseContext(), R.layout.select_host_item, null);
			Holder holder = new Holder();

			holder.name = (TextView) convertView.findViewById(R.id.textview_name);
			holder.url = (TextView) convertView.findViewById(R.id.textview_url);

			convertView.setTag(holder);

			return convertView;
		}


	}

	public static class Host
	{
		private String name;
		private String url;

		public Host(String name, String url)
		{
			this.name = name;
			this.url = url;
		}

		public String getName()
		{
			return name;
		}

		public String getUrl()
		{
			return url;
		}
	}
}
