/*
 * Holds fixed server, page and download addresses, and builds the agreement and goods page
 * addresses by appending query parameters to ServiceUrl.
 */
package com.bx.yjm.common.uitl;

public class HttpConnectUrl {
	//业务service请求后台地址
	public static final String RequestUrl="http://203.0.113.10:8091/service/appService/myRequest.do";
	//上传service请求后台地址
	public static final String ServiceUrl="http://203.0.113.10:8091/service/";

	public static String getAgreementUrl(String userType){
		//协议地址
		return ServiceUrl+"appAgreement/agreement.do?action="+userType;
	}

	/**
	 * Values are appended as they are, without encoding: id 5 and type 2 end in "id=5&infoType=2".
	 */
	public static String getGoodsUrl(int id,int type){
		//商品url
		return ServiceUrl+"goods/goodsinfo.do?id="+id+"&infoType="+type;
	}

	//商品图文要求信息，h5网页地址
	public static final String upLoadGoodsInfo="http://www.store.example/page2.html";

	//下载url
	public static final String downloadDir="http://softfile.3g.qq.com:8080/msoft/179/1105/10753/MobileQQ1.0(Android)_Build0198.apk";
	//跳转url
	public static final String downUrl="http://www.store.example/page2.html";
}
