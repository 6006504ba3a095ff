/*
 * Base FragmentActivity that owns the HTTP, cached-HTTP and GPS helpers and receives their
 * callbacks. The helpers are created in onCreate and rebuilt in onResume if they are null; pending
 * HTTP requests are cancelled in onDestroy. Each successful response first goes through
 * _responseJsonSuccess, which handles an invalid token by logging out and sending the user to the
 * login screen. Every other success goes on to responseJsonSuccess, which subclasses override,
 * like the other empty callback hooks.
 */
package com.yy.activity.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.elnelin.UserLoginViewPageActivity;
import com.yy.common.http.YYCacheHttpJson;
import com.yy.common.http.YYHttpGps;
import com.yy.common.http.YYHttpGpsDelegate;
import com.yy.common.http.YYHttpJson;
import com.yy.common.http.YYHttpJsonDelegate;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYUser;

public class YYBaseHttpActivity
        extends FragmentActivity
        implements YYHttpJsonDelegate, YYHttpGpsDelegate
{

    /**
     * Public so that subclasses can start requests with it directly.
     */
    public YYHttpJson baseHttpJson;
    private YYCacheHttpJson baseCacheHttpJson;
    private YYHttpGps baseHttpGps;

    @Override
    protected void onDestroy()
    {
        // Outstanding requests are cancelled before the activity is torn down, so their callbacks
        // do not reach a destroyed activity.
        if (YYAdditions.isNotNull(baseHttpJson))
        {
            baseHttpJson.cancelRequest();
        }

        if (YYAdditions.isNotNull(baseCacheHttpJson))
        {
            baseCacheHttpJson.cancelRequest();
        }

        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Each helper gets this activity twice, and its callbacks come back to the delegate
        // methods of this class.
        baseHttpJson = new YYHttpJson(this, this);
        baseCacheHttpJson = new YYCacheHttpJson(this, this);
        baseHttpGps = new YYHttpGps(this, this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Rebuilt only if the field was cleared; otherwise the helper created in onCreate is kept.
        if(baseHttpJson == null)
            baseHttpJson = new YYHttpJson(this, this);

        if(baseCacheHttpJson == null)
            baseCacheHttpJson = new YYCacheHttpJson(this, this);

    }

    @Override
    public void responseJsonStart(int requestCode)
    {

    }

    @Override
    public void _responseJsonSuccess(final YYResponse response, int requestCode)
    {
        // When the token is invalid, the user is logged out at once and a dialog that cannot be
        // cancelled shows the status message with a blank line above and below. Its button opens
        // the login screen and calls YYNavActivity.onLogout. responseJsonSuccess is not called for
        // this response.
        if (response.isTokenInvalid())
        {
            YYUser.getInstance().onLogout();
            AlertDialog.Builder dialog = new AlertDialog.Builder(YYBaseHttpActivity.this);
            dialog.setCancelable(false);
            dialog.setMessage("\n" + response.statusMsg + "\n");
            dialog.setNegativeButton("确定", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    Intent intent = new Intent(YYBaseHttpActivity.this, UserLoginViewPageActivity.class);
                    startActivity(intent);
                    YYNavActivity.onLogout();
                }
            });
            dialog.show();
        }
        else
        {
            responseJsonSuccess(response, requestCode);
        }
    }

    /**
     * Hook for subclasses; it is reached only for responses whose token is valid.
     */
    public void responseJsonSuccess(YYResponse response, int requestCode)
    {

    }

    @Override
    public void responseJsonFail(String errorMessage, int requestCode)
    {

    }

    @Override
    public void responseJsonFinished(int requestCode)
    {

    }

    @Override
    public void responseGpsStart()
    {

    }

    @Override
    public void responseGpsSuccess(YYHttpGps gps)
    {

    }

    @Override
    public void responseGpsFinished()
    {

    }

}
