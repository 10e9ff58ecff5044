/*
 * Keeps one shared registry of open activities so exit can finish them all at once; every access
 * goes through the same monitor.
 */
package com.bx.yjm.common.uitl;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * activity管理: 记录打开的界面，退出程序时全部关闭
 */
public class ActivityColloner {

	private static ActivityColloner instance;

	/** 弱引用保存，已销毁的界面不会被一直持有；同一界面只记一次 */
	private final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

	public static synchronized ActivityColloner getInstance() {
		if (instance == null) {
			instance = new ActivityColloner();
		}
		return instance;
	}

	private ActivityColloner() {
	}

	public synchronized void addActivity(Activity activity) {
		if (activity != null) {
			activities.add(activity);
		}
	}

	/**
	 * 退出程序: 关闭所有记录的界面
	 */
	public synchronized void exit() {
		// Iterates a copy, since the weak set can lose entries to garbage collection while it is
		// walked.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		// Cleared so a later exit does not walk these activities again.
		activities.clear();
	}
}
