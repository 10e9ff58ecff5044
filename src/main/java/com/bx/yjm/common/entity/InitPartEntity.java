/*
 * Plain bean for a stored category row. Only partId, partName and type have accessors here; id and
 * flag have none.
 */
package com.bx.yjm.common.entity;

/**
 * 数据库中的品类: type 1 物料, 2 套餐。flag 0 的行在启动同步时整体替换。
 */
public class InitPartEntity {

	/** 自增主键 */
	private int id;
	/** 服务器品类id */
	private int partId;
	private String partName;
	private int type;
	private int flag = 0;

	public int getPartId() {
		return partId;
	}

	public void setPartId(int partId) {
		this.partId = partId;
	}

	public String getPartName() {
		return partName;
	}

	public void setPartName(String partName) {
		this.partName = partName;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
