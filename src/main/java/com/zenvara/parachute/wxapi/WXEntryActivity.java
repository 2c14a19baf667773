/*
 * Inherits all callback handling from WXCallbackActivity under the entry class name.
 */
package com.zenvara.parachute.wxapi;

public class WXEntryActivity extends WXCallbackActivity {

}
