/*
 * Bean for a stored demand category that also acts as an IRadioItem. getId and getName come from
 * the interface, rId holds the server id, and checked holds the selection state.
 */
package com.bx.yjm.common.entity;

/**
 * 数据库中的求购分类。flag 0 的行在启动同步时整体替换。
 */
public class RequriEntity implements IRadioItem {

	/** 自增主键 */
	private int id;
	/** 服务器分类id */
	private int rId;
	private String name;
	private int flag = 0;
	private boolean checked;

	/**
	 * Separate from getId, which returns the local key rather than the server id.
	 */
	public int getRId() {
		return rId;
	}

	public void setRId(int rId) {
		this.rId = rId;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public boolean getChecked() {
		return checked;
	}

	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
