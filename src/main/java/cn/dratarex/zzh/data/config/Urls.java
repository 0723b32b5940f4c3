/*
 * Holds URL templates for web pages and for certificate and invoice downloads, plus local storage
 * paths, all built from ServerConfig's base addresses when the interface is first initialized. The
 * caller fills the %s slots in order, as with String.format.
 */
package cn.dratarex.zzh.data.config;

import android.os.Environment;

/**
 * Fields of an interface are implicitly public static final constants, so each value is fixed once
 * ServerConfig's static block has run.
 */
public interface Urls {

    /**
     * These are external storage paths; the log file sits inside appDir.
     */
    String appDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zzh/";
    String logPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zzh/log.txt";

    /************************** 证书 **************************/
    String planCertUrl = ServerConfig.apiBaseUrl + "plan/plan/webDownLoadCertCard?token=%s&id=%s";
    /**
     * apiBaseUrl ends with a slash, so these API paths start without one; e.g.
     * String.format(examCertUrl, token, id) yields apiBaseUrl +
     * "exam/examineCard/webDownLoadCertCard?token=" + token + "&id=" + id.
     */
    String examCertUrl = ServerConfig.apiBaseUrl + "exam/examineCard/webDownLoadCertCard?token=%s&id=%s";
    /**
     * Uses certId rather than id as its second query parameter.
     */
    String classCertUrl = ServerConfig.apiBaseUrl + "user/app/classCert/downloadCertPDF?token=%s&certId=%s";

    /************************** 直播分享 **************************/
    String shareLiveUrl = ServerConfig.webBaseUrl + "/testCard/sharelive.html?id=%s";

    /**************************** 联系我们 *****************************/
    String contactUsUrl = ServerConfig.webBaseUrl + "/testCard/contactUs.html";

    /**************************** 练习 *****************************/
    String practiceUrl = ServerConfig.webBaseUrl + "/practiceMobile/practiceMobile.html?type=1&id=%s&name=%s";

    /**************************** 考试准备页面  *****************************/
    String examPrepUrl = ServerConfig.webBaseUrl + "/examination/perpar.html?pcid=%s&ucid=%s&pid=%s&canExamNum=%s&token=%s&temp=%s";

    /**************************** 考试准备页面 - 考试次数限制 *****************************/
    String examPrepLimitUrl = ServerConfig.webBaseUrl + "/examination/perpar.html?pcid=%s&ucid=%s&pid=%s&isLimitNum=%s&token=%s&temp=%s";

    /**************************** 消息中心 *****************************/
    String messageUrl = ServerConfig.webBaseUrl + "/testCard/message.html?id=%s&token=%s";

    /**************************** 分享 *****************************/
    String shareUrl = ServerConfig.webBaseUrl + "/testCard/share.html?id=%s&uid=%s";

    /**************************** 帮助详情 *****************************/
    String helpDetailUrl = ServerConfig.webBaseUrl + "/testCard/helpDetails.html?id=%s";

    /**************************** 帮助中心 *****************************/
    String helpUrl = ServerConfig.webBaseUrl + "/testCard/help.html?id=%s";

    /*************************** 注册服务协议 *****************************/
    String regDealUrl = ServerConfig.webBaseUrl + "/testCard/RegDeal.html";

    /*************************** 服务协议 *****************************/
    String serviceDealUrl = ServerConfig.webBaseUrl + "/testCard/serviceDeal.html";

    /*************************** 隐私政策 *****************************/
    String privacyPolicyUrl = ServerConfig.webBaseUrl + "/testCard/PrivacyPolicy.html";

    /*************************** 电子发票URL ****************************/
    String invoiceUrl = ServerConfig.apiBaseUrl + "order/app/order/downLoadInvoice?token=%s&id=%s&downloadType=%s";
    /**
     * The template is identical to invoiceUrl, so any difference between the two comes from the
     * arguments the caller formats in.
     */
    String invoiceCopyUrl = ServerConfig.apiBaseUrl + "order/app/order/downLoadInvoice?token=%s&id=%s&downloadType=%s";

}
