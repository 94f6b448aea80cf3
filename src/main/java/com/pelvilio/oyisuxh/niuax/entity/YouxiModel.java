/*
 * LitePal-backed record made only of public string fields, with no methods of its own; every field
 * is null until assigned.
 */
package com.pelvilio.oyisuxh.niuax.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {

    public String title;
    public String biaoqian;
    public String renqi;
    public String image;
    public String score;
    public String yunyingshang;
    public String type;

    public String huamian;

    public String sysId;

}
