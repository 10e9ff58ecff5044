/*
 * Holds one withdrawal record taken from a server response: a log id, a type flag, an amount, a
 * time, a status and an error message. A parent response creates one instance per array element
 * and fills it through parserJson(JSONObject). Parsing writes the fields directly and fires no
 * listener. The setters let other code change a field and call triggerAttributeChangeListener with
 * the old and new values.
 */
package com.bx.yjm.buyer.entity.recommend;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询用户提现记录
 * Entity
 *
 */
public class WithdrawalsRecordItemEntity extends ServiceBaseEntity{

    /**
     * These defaults stay for any key that is absent or null in the parsed JSON, so a record
     * without withdrawsstatus reads as status 0.
     */
    private int id = 0;//日志Id
    private int withdrawsflag = 0;//艺赏金提现=1；商家名片提现=2；商单传名片=3；
    private String withdrawsprice = "";//提现金额
    private String withdrawstime = "";//提现时间
    private int withdrawsstatus = 0;//提现状态，0代表申请中，1代表提现成功，2代表提现失败
    private String withdrawsmsg = "";//提现错误消息

    public int getId() {
        return id;
    }

    /**
     * 日志Id
     * @param id
     */
    public void setId(int id) {
        // Each int setter fires only when the number differs, so setting the same id again is a
        // no-op.
        if (this.id != id) {
            int tmp = this.id;
            this.id = id;
            this.triggerAttributeChangeListener("id", tmp, this.id);
        }
    }

    public int getWithdrawsflag() {
        return withdrawsflag;
    }

    /**
     * 艺赏金提现=1；商家名片提现=2；商单传名片=3；
     * @param withdrawsflag
     */
    public void setWithdrawsflag(int withdrawsflag) {
        if (this.withdrawsflag != withdrawsflag) {
            int tmp = this.withdrawsflag;
            this.withdrawsflag = withdrawsflag;
            this.triggerAttributeChangeListener("withdrawsflag", tmp, this.withdrawsflag);
        }
    }

    public String getWithdrawsprice() {
        return withdrawsprice;
    }

    /**
     * 提现金额
     * @param withdrawsprice
     */
    public void setWithdrawsprice(String withdrawsprice) {
        // Strings are compared by reference, not by text. A new String with the same text still
        // counts as a change and fires the listener; only the same object is skipped.
        if (this.withdrawsprice != withdrawsprice) {
            String tmp = this.withdrawsprice;
            this.withdrawsprice = withdrawsprice;
            this.triggerAttributeChangeListener("withdrawsprice", tmp, this.withdrawsprice);
        }
    }

    public String getWithdrawstime() {
        return withdrawstime;
    }

    /**
     * 提现时间
     * @param withdrawstime
     */
    public void setWithdrawstime(String withdrawstime) {
        if (this.withdrawstime != withdrawstime) {
            String tmp = this.withdrawstime;
            this.withdrawstime = withdrawstime;
            this.triggerAttributeChangeListener("withdrawstime", tmp, this.withdrawstime);
        }
    }

    public int getWithdrawsstatus() {
        return withdrawsstatus;
    }

    /**
     * 提现状态，0代表申请中，1代表提现成功，2代表提现失败
     * @param withdrawsstatus
     */
    public void setWithdrawsstatus(int withdrawsstatus) {
        if (this.withdrawsstatus != withdrawsstatus) {
            int tmp = this.withdrawsstatus;
            this.withdrawsstatus = withdrawsstatus;
            this.triggerAttributeChangeListener("withdrawsstatus", tmp, this.withdrawsstatus);
        }
    }

    public String getWithdrawsmsg() {
        return withdrawsmsg;
    }

    /**
     * 提现错误消息
     * @param withdrawsmsg
     */
    public void setWithdrawsmsg(String withdrawsmsg) {
        if (this.withdrawsmsg != withdrawsmsg) {
            String tmp = this.withdrawsmsg;
            this.withdrawsmsg = withdrawsmsg;
            this.triggerAttributeChangeListener("withdrawsmsg", tmp, this.withdrawsmsg);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text returns false without touching any field; text that is not a JSON
        // object is logged and returns false.
        if(!TextUtils.isEmpty(jsonString)){
            try{
                JSONObject json = new JSONObject(jsonString);
                result = parserJson(json);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if(null != json){
            try{
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()){
                    String key = iterator.next().toString();
                    if(!json.isNull(key)){
                        Object obj = json.get(key);
                        if(null != obj){
                            // Keys are trimmed and lower-cased before matching, so
                            // "WithdrawsStatus" or " withdrawsstatus " both reach the status
                            // branch.
                            key = key.trim().toLowerCase();
                            // The int fields go through toString and then parseInt, so 2 and "2"
                            // both give 2. A value such as 2.0 or "abc" throws
                            // NumberFormatException, which is not caught here and leaves the
                            // method.
                            if(TextUtils.equals(key,"id"))
                                this.id = Integer.parseInt(obj.toString());

                            if(TextUtils.equals(key,"withdrawsflag"))
                                this.withdrawsflag = Integer.parseInt(obj.toString());

                            // Amount and time keep the server's value as text: a number 12.5 is
                            // stored as "12.5", not formatted or checked.
                            if(TextUtils.equals(key,"withdrawsprice"))
                                this.withdrawsprice = obj.toString();

                            if(TextUtils.equals(key,"withdrawstime"))
                                this.withdrawstime = obj.toString();

                            if(TextUtils.equals(key,"withdrawsstatus"))
                                this.withdrawsstatus = Integer.parseInt(obj.toString());

                            if(TextUtils.equals(key,"withdrawsmsg"))
                                this.withdrawsmsg = obj.toString();
                        }
                    }
                }
                // True after all keys are read, even if none was known. A JSONException part way
                // through returns false, and fields assigned before it keep their new values.
                result = true;
            }catch (JSONException e){}
        }
        return result;
    }
}
