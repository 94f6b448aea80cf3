/*
 * Response holder with public fields and named code constants; obj carries only privContent.
 */
package com.pelvilio.oyisuxh.niuax.entity;

public class PolicyModel {
    public static final  int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;
    public int code;
    public String msg;
    public Obj obj;

    public static class Obj{
        public String privContent;
    }
}
