/*
 * Singleton holding one fixed list of 53 Android package names. The list is available both as the
 * static PACKAGES field and through getPACKAGES on INSTANCE.
 */
package io.nekohasekai.sfa.servers;

import java.util.List;

import unnamed.dq0;

public final class ChinaApps {
   public static final int $stable = 0;
   public static final ChinaApps INSTANCE = new ChinaApps();
   /**
    * The entries are distinct and keep their mixed case as written. Android package names are
    * case-sensitive, so any lookup must compare whole names exactly. The order is the order
    * written here.
    */
   public static final List<String> PACKAGES = dq0.H(
      "com.tencent.mm",
      "com.tencent.mobileqq",
      "com.tencent.wework",
      "com.alibaba.android.rimet",
      "com.ss.android.lark",
      "com.sina.weibo",
      "com.xingin.xhs",
      "com.zhihu.android",
      "com.eg.android.AlipayGphone",
      "com.unionpay",
      "com.icbc",
      "com.chinamworld.main",
      "com.chinamworld.bocmbci",
      "com.android.bankabc",
      "cmb.pb",
      "com.bankcomm.Bankcomm",
      "com.yitong.mbank.psbc",
      "com.taobao.taobao",
      "com.tmall.wireless",
      "com.taobao.idlefish",
      "com.jingdong.app.mall",
      "com.xunmeng.pinduoduo",
      "com.sankuai.meituan",
      "com.sankuai.meituan.takeoutnew",
      "me.ele",
      "com.dianping.v1",
      "com.wudaokou.hippo",
      "com.sdu.didi.psnger",
      "com.autonavi.minimap",
      "com.baidu.BaiduMap",
      "com.MobileTicket",
      "ctrip.android.view",
      "com.taobao.trip",
      "com.jingyao.easybike",
      "com.ss.android.ugc.aweme",
      "com.smile.gifmaker",
      "tv.danmaku.bili",
      "com.tencent.qqlive",
      "com.qiyi.video",
      "com.youku.phone",
      "com.netease.cloudmusic",
      "com.tencent.qqmusic",
      "com.kugou.android",
      "com.ss.android.article.news",
      "com.baidu.searchbox",
      "com.tencent.qqpimsecure",
      "cn.gov.tax.its",
      "com.tencent.tmgp.pubgmhd",
      "com.tencent.tmgp.sgame",
      "com.tencent.tmgp.cod",
      "com.tencent.lolm",
      "com.tencent.tmgp.speedmobile",
      "com.miHoYo.Yuanshen"
   );

   private ChinaApps() {
   }

   /**
    * Returns the same object as PACKAGES, not a copy.
    */
   public final List<String> getPACKAGES() {
      return PACKAGES;
   }
}
