/*
 * Plain serializable bean with no logic of its own. Its fields hold one cell of a picture grid: a
 * local picture (path and Bitmap), a server picture (id and thumbnail url), or the add cell.
 */
package com.bx.yjm.buyer.entity;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * 图片格子中的一张图片。最后一格是"添加"格(isAddFunction)。
 * flag 0: 本地新加、待上传; 1: 来自服务器(abbimg 为缩略图地址, id 为图片id)。
 */
public class PublishDemandEntity implements Serializable {

	/**
	 * A fixed serialVersionUID, so Java serialization does not derive one from the class's shape.
	 */
	private static final long serialVersionUID = 1L;

	/** 服务器图片id */
	private int id;
	/** 本地图片路径 */
	private String photoimg;
	/** 服务器缩略图地址 */
	private String abbimg;
	/** 本地图片(不随序列化传递) */
	private transient Bitmap bitmap;
	/** 是否为添加格 */
	private boolean isAddFunction;
	private int flag;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPhotoimg() {
		return photoimg;
	}

	public void setPhotoimg(String photoimg) {
		this.photoimg = photoimg;
	}

	public String getAbbimg() {
		return abbimg;
	}

	public void setAbbimg(String abbimg) {
		this.abbimg = abbimg;
	}

	/**
	 * Returns null on an instance that came through serialization, because the field is transient.
	 */
	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public boolean isAddFunction() {
		return isAddFunction;
	}

	public void setIsAddFunction(boolean isAddFunction) {
		this.isAddFunction = isAddFunction;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}
}
