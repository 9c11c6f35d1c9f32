/*
 * Declares an empty subclass of the SDK's JCommonService in this package.
 */
package com.brinorix.android.push;

import cn.jpush.android.service.JCommonService;

public class PushCommonService extends JCommonService {
}
