/*
 * Passes the launching intent to the WeChat SDK, which calls back onReq or onResp on this
 * activity. A response is written into a Bundle and broadcast only to this app's own package, and
 * every path ends by finishing the activity.
 */
package caac.safety.mobile.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Broadcasts WeChat's answer in the app under ACTION_RESP. */
public class EntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String ACTION_RESP = "caac.safety.mobile.wxapi.RESP";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // setPackage limits delivery to receivers in this app. The extras hold the fields written
        // by toBundle, and the matching Resp constructor can read them back, as the test does.
        sendBroadcast(new Intent(ACTION_RESP).setPackage(getPackageName()).putExtras(extras));
        finish();
    }
}
