package com.pelvilio.oyisuxh.niuax.entity;

import com.pelvilio.oyisuxh.niuax.App;
import com.reading.chasing.books.R;

/**
 * The channel this build is published on.
 */
public class ChannelIdConfig {

    public static String getValue() {
        return App.getContext().getString(R.string.channel);
    }
}
