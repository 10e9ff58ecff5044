/*
 * Process-wide registry that maps action strings to activity classes and routes an InfoSkipEntity
 * to one of them. single() lazily creates the one instance. addSkipActivity and removeSkipActivity
 * edit the map, and clear empties it. skipActivity either shows the entity's content as a message
 * for the action "A1000", or starts the activity registered for the entity's action with the
 * entity as the "info" extra.
 */
package com.bx.yjm.common.skip;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bx.frame.BxBaseActivity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.HashMap;
import java.util.Map;

/**
 * <dl>
 * <dt>InfoSkipActivity.java</dt>
 * <dd>Description:更新跳转页面</dd>
 * </dl>
 * 
 */
public class InfoSkipActivity {

	private static InfoSkipActivity skipManager = null;

	private Map<String, Class<? extends BxBaseActivity>> activitys;

	/**
	 * synchronized keeps two threads from both seeing null and creating separate instances.
	 */
	public static synchronized InfoSkipActivity single() {
		if (skipManager == null) {
			skipManager = new InfoSkipActivity();
		}
		return skipManager;
	}

	private InfoSkipActivity() {
		activitys = new HashMap<String, Class<? extends BxBaseActivity>>();
	}

	public void clear() {
		if (activitys == null) {
			activitys = new HashMap<String, Class<? extends BxBaseActivity>>();
		}
		activitys.clear();
	}

	/****
	 * 添加跳转界面
	 * 
	 * @param action
	 * @param activity
	 */
	public void addSkipActivity(String action,
			Class<? extends BxBaseActivity> activity) {
		if (activitys == null) {
			activitys = new HashMap<String, Class<? extends BxBaseActivity>>();
		}
		// The first registration for an action wins; adding an existing action is ignored, so
		// remove it first to replace it.
		if (!activitys.containsKey(action)) {
			activitys.put(action, activity);
		}

	}

	/***
	 * 删除跳转界面
	 * 
	 * @param action
	 */
	public void removeSkipActivity(String action) {
		if (activitys == null) {
			activitys = new HashMap<String, Class<? extends BxBaseActivity>>();
		}

		if (activitys.containsKey(action)) {
			activitys.remove(action);
		}

	}

	/***
	 * 根据更新地址跳转
	 * 
	 * @param infoSkipEntity
	 */
	public void skipActivity(Context context, InfoSkipEntity infoSkipEntity) {
		if (context == null || infoSkipEntity == null)
			return;
		// "A1000" is checked before the map lookup, so an activity registered under that key is
		// never started.
		if (TextUtils.equals("A1000", infoSkipEntity.getAction())) {
			yjmUtility.showMessage(context, infoSkipEntity.getContent());
		} else {
			Class<? extends BxBaseActivity> activity = activitys
					.get(infoSkipEntity.getAction());
			// An action with no registered class does nothing: no error and no message.
			if (activity != null) {
				Intent intent = new Intent(context, activity);
				intent.putExtra("info", infoSkipEntity);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// This second setFlags replaces the flags set on the line above. NEW_TASK lets a
				// non-Activity context start the activity, and CLEAR_TOP clears activities above
				// an existing instance of the target.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
			}
		}
	}
}
