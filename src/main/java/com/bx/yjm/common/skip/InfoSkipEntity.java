/*
 * Holds an action code and its content, both fixed at construction; it is Serializable, so it can
 * travel as an Intent extra.
 */
package com.bx.yjm.common.skip;

import java.io.Serializable;

/**
 * 跳转信息: action 指明跳转的界面("A1000" 为只提示内容)，content 为内容
 */
public class InfoSkipEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String action;
	private String content;

	public InfoSkipEntity(String action, String content) {
		this.action = action;
		this.content = content;
	}

	public String getAction() {
		return action;
	}

	public String getContent() {
		return content;
	}
}
