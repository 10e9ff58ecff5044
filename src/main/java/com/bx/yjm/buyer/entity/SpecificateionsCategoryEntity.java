/*
 * Groups specification items under one category name. Callers find a group with containsName and
 * append to it with AddSpecification; items keep the order in which they were added.
 */
package com.bx.yjm.buyer.entity;

import android.text.TextUtils;

import com.bx.yjm.buyer.entity.goods.PackageSpecificationItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 同一分类下的规格
 */
public class SpecificateionsCategoryEntity {

	/** 分类名 */
	private String categoryName;
	private List<PackageSpecificationItemEntity> items = new ArrayList<PackageSpecificationItemEntity>();

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	/** 分类名是否为name */
	public boolean containsName(String name) {
		// TextUtils.equals is null-safe: two null names count as equal, and null against a
		// non-null name does not.
		return TextUtils.equals(categoryName, name);
	}

	public void AddSpecification(PackageSpecificationItemEntity item) {
		items.add(item);
	}

	/**
	 * Returns the list field itself, not a copy, so changes made through it change this group.
	 */
	public List<PackageSpecificationItemEntity> getItems() {
		return items;
	}
}
