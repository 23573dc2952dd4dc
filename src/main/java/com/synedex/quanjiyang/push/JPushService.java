package com.synedex.quanjiyang.push;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送
 */
public class JPushService extends JCommonService {}
