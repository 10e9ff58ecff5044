/*
 * Holds one goods review filled from JSON: reviewer nickname, a numeric grade, time text, message
 * text, a list of review images and an optional nested review of the same type. Callers pass text
 * or a JSONObject to parserJson. The text form parses the string and delegates to the object form,
 * which walks every key, trims and lowercases it, and copies matching values into the fields. Each
 * image entry is built as a GoodsEvaluateImage, and an "additionals" object recurses into a fresh
 * GoodsEvaluateEntity. Setters fire an attribute-change event with the old and new value when the
 * new value is a different reference.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsEvaluateEntity extends ServiceBaseEntity {

    private String nickname = "";
    private int commentgard = 0;
    private String commenttime = "";
    private String commentmessage = "";
    /**
     * Starts as an empty list and parsing appends to it, so getImages returns a non-null list
     * unless setImages was given null.
     */
    private List<GoodsEvaluateImage> images = new ArrayList<GoodsEvaluateImage>();
    /**
     * Stays null unless the JSON has an "additionals" key holding an object.
     */
    private GoodsEvaluateEntity additionals = null;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        if (this.nickname != nickname) {
            String item = this.nickname;
            this.nickname = nickname;
            // Listeners get the previous value, captured before the assignment, followed by the
            // new one.
            triggerAttributeChangeListener("nickname", item, this.nickname);
        }
    }

    public int getCommentgard() {
        return commentgard;
    }

    public void setCommentgard(int commentgard) {
        if (this.commentgard != commentgard) {
            int item = this.commentgard;
            this.commentgard = commentgard;
            triggerAttributeChangeListener("commentgard", item, this.commentgard);
        }
    }

    public String getCommenttime() {
        return commenttime;
    }

    public void setCommenttime(String commenttime) {
        if (this.commenttime != commenttime) {
            String item = this.commenttime;
            this.commenttime = commenttime;
            triggerAttributeChangeListener("commenttime", item, this.commenttime);
        }
    }

    public String getCommentmessage() {
        return commentmessage;
    }

    public void setCommentmessage(String commentmessage) {
        if (this.commentmessage != commentmessage) {
            String item = this.commentmessage;
            this.commentmessage = commentmessage;
            triggerAttributeChangeListener("commentmessage", item, this.commentmessage);
        }
    }

    public List<GoodsEvaluateImage> getImages() {
        return images;
    }

    public void setImages(List<GoodsEvaluateImage> images) {
        if (this.images != images) {
            List<GoodsEvaluateImage> item = this.images;
            this.images = images;
            triggerAttributeChangeListener("images", item, this.images);
        }
    }

    public GoodsEvaluateEntity getAdditionals() {
        return additionals;
    }

    public void setAdditionals(GoodsEvaluateEntity additionals) {
        // Unlike the other setters, this one fires no change event.
        this.additionals = additionals;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean rb = false;
        // Null or empty text skips parsing and returns false. Malformed JSON is printed and also
        // yields false.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                rb = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return rb;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean rb = false;
        if (json != null) {
            try {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // isNull is true for JSON null, so such keys leave the field at its previous
                    // value.
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            // After normalizing, keys such as " CommentGard" and "commentgard"
                            // both match the checks below.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "nickname")) {
                                nickname = val.toString();
                            }

                            if (TextUtils.equals(key, "commentgard")) {
                                String sitem = val.toString();
                                // A grade sent as 4 or as "4" becomes the text "4" and then the
                                // int 4. A non-integer text makes parseInt throw
                                // NumberFormatException, which is not a JSONException and so is
                                // not caught here.
                                commentgard = Integer.parseInt(sitem);
                            }

                            if (TextUtils.equals(key, "commenttime")) {
                                commenttime = val.toString();
                            }

                            if (TextUtils.equals(key, "commentmessage")) {
                                commentmessage = val.toString();
                            }

                            if (TextUtils.equals(key, "images") && (val instanceof JSONArray)) {
                                JSONArray jas = (JSONArray) val;
                                int count = jas.length();
                                for (int i1 = 0; i1 < count; i1++) {
                                    // getJSONObject throws JSONException when an element is not an
                                    // object. The catch below then makes the method return false,
                                    // and images added before that element stay in the list.
                                    JSONObject joi = jas.getJSONObject(i1);
                                    GoodsEvaluateImage citem = new GoodsEvaluateImage();
                                    citem.parserJson(joi);

                                    images.add(citem);
                                }
                            }

                            // A value that is not an object, such as an array, is skipped and
                            // additionals keeps its current value.
                            if (TextUtils.equals(key, "additionals") && (val instanceof JSONObject)) {
                                additionals = new GoodsEvaluateEntity();
                                additionals.parserJson((JSONObject) val);
                            }
                        }
                    }
                }
                // Reached only if every key was handled without a JSONException.
                rb = true;
            } catch (JSONException e) {
            }
        }
        return rb;
    }
}
