package com.velvevia.mall.android.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
