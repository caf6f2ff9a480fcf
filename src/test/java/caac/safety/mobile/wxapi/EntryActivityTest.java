/*
 * Robolectric tests for the WeChat entry flow. One plays WeChat sending a login response and
 * checks that the response is rebroadcast with the same code. Another checks that a launch without
 * WeChat data only finishes and sends no broadcast. A third checks the protection level of the
 * JPush message permission.
 */
package caac.safety.mobile.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import caac.safety.mobile.Manifest;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loginAnswerFromWeChatReachesTheApp() {
        SendAuth.Resp login = new SendAuth.Resp();
        login.code = "c1";
        // plays WeChat, as it hands back its answer
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        login.toBundle(args.bundle = new Bundle());
        // Makes a start fail for activities not declared in the manifest, so the send also proves
        // the target class is registered.
        shadowOf(app).checkActivities(true);
        MMessageActV2.send(app, args);
        // Takes the intent the SDK started and adds a token extra before the activity is launched
        // with it.
        Intent fromWeChat = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get().isFinishing());
        // Reading index 0 expects the response to be the first broadcast, and the code "c1" shows
        // that the fields survive the bundle round trip.
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(EntryActivity.ACTION_RESP, sent.getAction());
        assertEquals("c1", new SendAuth.Resp(sent.getExtras()).code);
    }

    @Test
    public void intentNotFromWeChatOnlyFinishes() {
        assertTrue(Robolectric.setupActivity(WXPayEntryActivity.class).isFinishing());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    public void jpushPermissionIsSignatureLevel() throws Exception {
        // 2 is PermissionInfo.PROTECTION_SIGNATURE.
        assertEquals(2, app.getPackageManager().getPermissionInfo(Manifest.permission.JPUSH_MESSAGE, 0).protectionLevel);
    }
}
