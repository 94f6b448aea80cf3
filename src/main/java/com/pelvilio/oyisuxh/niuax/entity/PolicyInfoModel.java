/*
 * Holds a code, a message and a nested PolicyInfoObjModel, with getters, setters and a toString
 * that embeds the nested object's own toString.
 */
package com.pelvilio.oyisuxh.niuax.entity;

public final class PolicyInfoModel {
    private int code;
    private String msg = "";
    /**
     * obj starts as an empty object and msg as an empty string, so both read non-null until a
     * setter is given null.
     */
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final PolicyInfoObjModel getObj() {
        return this.obj;
    }

    public final void setObj(PolicyInfoObjModel obj) {
        this.obj = obj;
    }

    /**
     * Only pageUrl from obj appears in the output, because PolicyInfoObjModel's toString prints
     * nothing else.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PolicyInfoModel(code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", msg='");
        stringBuilder.append(this.msg);
        stringBuilder.append("', obj=");
        stringBuilder.append(this.obj);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
