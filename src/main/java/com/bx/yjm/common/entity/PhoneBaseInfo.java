/*
 * Collects device details into one process-wide instance. init fills the IP address, device
 * number, phone number, app version and OS version, and the getters return them. Each field starts
 * as an empty string, and init turns each missing value into an empty string, except sysVersion,
 * which is copied from Build.VERSION.RELEASE as is. Getters called before init return those empty
 * defaults, and calling init again reads everything afresh.
 */
package com.bx.yjm.common.entity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备基本信息: ip、设备号、手机号、软件版本、系统版本。YjmApplication 启动时初始化。
 */
public class PhoneBaseInfo {

	private static PhoneBaseInfo singleton;

	private String ip = "";
	private String deviceNumber = "";
	private String phoneMobile = "";
	private String softwareVersion = "";
	private String sysVersion = "";

	/**
	 * synchronized, so two threads calling at the same time still create only one instance.
	 */
	public static synchronized PhoneBaseInfo getSingleton() {
		if (singleton == null) {
			singleton = new PhoneBaseInfo();
		}
		return singleton;
	}

	private PhoneBaseInfo() {
	}

	/**
	 * 读取设备信息
	 */
	public void init(Context context) {
		ip = localIp();
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// ANDROID_ID may come back null, in which case it is stored as an empty string.
		deviceNumber = androidId == null ? "" : androidId;
		// Reset first, so that without the permission, or on a repeated init, no earlier number
		// remains.
		phoneMobile = "";
		// 有读取电话状态的权限时才读手机号
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			try {
				TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				String number = tm == null ? null : tm.getLine1Number();
				phoneMobile = number == null ? "" : number;
			} catch (SecurityException e) {
				// A SecurityException from the lookup leaves the number empty instead of failing
				// init.
				phoneMobile = "";
			}
		}
		try {
			softwareVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package and a null versionName both end up as an empty string through the
			// check below.
			softwareVersion = null;
		}
		if (softwareVersion == null) {
			softwareVersion = "";
		}
		sysVersion = Build.VERSION.RELEASE;
	}

	/** 第一个非回环的 IPv4 地址 */
	private static String localIp() {
		try {
			// Interfaces and addresses are walked in the order the system lists them, and the
			// first match wins.
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					// A 4-byte address is IPv4; IPv6 addresses have 16 bytes and are skipped.
					if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			// Any failure here, including a null enumeration passed to Collections.list, falls
			// through to an empty IP address.
			e.printStackTrace();
		}
		return "";
	}

	public String getIp() {
		return ip;
	}

	public String getDeviceNumber() {
		return deviceNumber;
	}

	public String getPhoneMobile() {
		return phoneMobile;
	}

	public String getSoftwareVersion() {
		return softwareVersion;
	}

	public String getSysVersion() {
		return sysVersion;
	}
}
