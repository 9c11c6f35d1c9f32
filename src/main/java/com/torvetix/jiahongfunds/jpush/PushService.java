/*
 * Empty subclass of the cn.jpush JCommonService, adding no behaviour of its own.
 */
package com.torvetix.jiahongfunds.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
