/*
 * Declares an activity that adds nothing, inheriting all behavior from EntryActivity.
 */
package caac.safety.mobile.wxapi;

public class WXPayEntryActivity extends EntryActivity {
}
