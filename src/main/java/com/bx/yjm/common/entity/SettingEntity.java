package com.bx.yjm.common.entity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Class SettingEntity.
 */
public class SettingEntity {
	
	/**
	 * The Enum BuyerSeller.
	 */
	public enum BuyerSeller {
	      // 买家
	      Buyer(1),
	      // 卖家
	      Seller(2);
	      
	    private int value = 0;
	    
	    /**
    	 * Instantiates a new buyer seller.
    	 *
    	 * @param value the value
    	 */
    	private BuyerSeller(int value) {
	        this.value = value;
	    }
	    
    	/**
    	 * Value of.
    	 *
    	 * @param value the value
    	 * @return the buyer seller
    	 */
    	public static BuyerSeller valueOf(int value) {    //    手写的从int到enum的转换函数
	        // Maps only 1 and 2 and returns null for every other value.
	        switch (value) {
	        case 1:
	            return Buyer;
	        case 2:
	            return Seller;
	        default:
	            return null;
	        }
	    }
    	
	    /**
    	 * Value.
    	 *
    	 * @return the int
    	 */
    	public int value() {
	        return this.value;
	    }
	}

	/** is引导页. */
	private boolean isGuide= true;

	/** 是否登陆. */
	private boolean loginFlag = false;
	
	/** 买家 卖家 */
	private BuyerSeller buyerSeller = BuyerSeller.Buyer;
	
	/**
	 * Checks if is guide.
	 *
	 * @return true, if is guide
	 */
	public boolean isGuide() {
		return isGuide;
	}

	/**
	 * Sets the checks if is guide.
	 *
	 * @param isGuide the new checks if is guide
	 */
	public void setIsGuide(boolean isGuide) {
		this.isGuide = isGuide;
	}

	/**
	 * Gets the buyer seller.
	 *
	 * @return the buyer seller
	 */
	public BuyerSeller getBuyerSeller() {
		return buyerSeller;
	}

	/**
	 * Sets the buyer seller.
	 *
	 * @param buyerSeller the new buyer seller
	 */
	public void setBuyerSeller(BuyerSeller buyerSeller) {
		this.buyerSeller = buyerSeller;
	}

	/**
	 * Loading data.
	 *
	 * @param context the context
	 */
	public void loadingData(Context context) {
		if (context != null) {
			// "yjm" is a separate preferences file from the "BaseInfo" file MyFlag uses.
			SharedPreferences spf = context.getSharedPreferences("yjm", 0);
			// A first run has no stored value and so reads isGuide as true.
			isGuide = spf.getBoolean("isGuide", true);
			// A missing key reads as 1, which is Buyer. Any stored number other than 1 or 2 sets
			// buyerSeller to null.
			buyerSeller = BuyerSeller.valueOf(spf.getInt("buyerSeller", 1));
		}
	}
	
	/**
	 * Save data.
	 *
	 * @param context the context
	 */
	public void saveData(Context context) {
		if (context != null) {
			SharedPreferences mySharedPreferences=context.getSharedPreferences("yjm",0);  
			//实例化SharedPreferences对象  
			SharedPreferences.Editor loginFirst = mySharedPreferences.edit();
			loginFirst.putBoolean("isGuide", isGuide);
			// Stores the enum's number, not its ordinal, so Buyer is saved as 1 and Seller as 2.
			loginFirst.putInt("buyerSeller", buyerSeller.value());
			// loginFlag is never saved, so every new SettingEntity starts logged out.
			loginFirst.commit();
		}
	}

	/**
	 * Checks if is 登陆.
	 *
	 * @return true, if is 登陆
	 */
	public boolean isLoginFlag() {
		return loginFlag;
	}

	/**
	 * Sets the 登陆.
	 *
	 * @param loginFlag the new 登陆
	 */
	public void setLoginFlag(boolean loginFlag) {
		this.loginFlag = loginFlag;
	}
	
}
